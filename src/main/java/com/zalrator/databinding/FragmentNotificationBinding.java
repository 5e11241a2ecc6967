/*
 * Wraps the notification screen in seven final view references (a recycler view, a nested scroll
 * view, a text view and four layouts) plus the notification view model. Instances come from
 * inflate, which builds fragment_notification, or bind, which wraps a view already built from it;
 * each overload that omits the component uses DataBindingUtil's default. The model lives in
 * mNotificationVM, filled by the abstract setNotificationVM and read by getNotificationVM, so the
 * concrete subclass decides what a model change redraws.
 */
package com.zalrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.R;
import com.zalrator.ui.drawer.notification.NotificationViewModel;

/**
 * Holds the views of fragment_notification and the notificationVM variable. The subclass decides
 * how setting the variable updates the views.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutViews;

  @NonNull
  public final RelativeLayout loadMoreData;

  @NonNull
  public final LinearLayout networkLayout;

  @NonNull
  public final LinearLayout noLayouts;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView totalNotificationCount;

  /**
   * Protected so the subclass setter can store it; getNotificationVM returns null until a model
   * has been set.
   */
  @Bindable
  protected NotificationViewModel mNotificationVM;

  /**
   * _localFieldCount is the number of observed slots the subclass uses. Each view argument is
   * stored as given.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutViews, RelativeLayout loadMoreData, LinearLayout networkLayout,
      LinearLayout noLayouts, RecyclerView notificationRecyclerView, NestedScrollView scrollView,
      TextView totalNotificationCount) {
    // FragmentNotificationBindingImpl passes 1 here, for the single observed view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutViews = layoutViews;
    this.loadMoreData = loadMoreData;
    this.networkLayout = networkLayout;
    this.noLayouts = noLayouts;
    this.notificationRecyclerView = notificationRecyclerView;
    this.scrollView = scrollView;
    this.totalNotificationCount = totalNotificationCount;
  }

  /**
   * In FragmentNotificationBindingImpl this registers the model for change events, marks it dirty
   * and schedules a rebind; null unregisters the old model.
   */
  public abstract void setNotificationVM(@Nullable NotificationViewModel notificationVM);

  @Nullable
  public NotificationViewModel getNotificationVM() {
    return mNotificationVM;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds fragment_notification and returns the binding created for that
    // layout.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no parent-derived layout parameters until it is
    // added to a container.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_notification.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
