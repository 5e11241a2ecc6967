/*
 * Declares the view fields and the inflate and bind entry points for the fragment_home layout. It
 * also holds two bindable variables, the home view model and a RecyclerView adapter, whose setters
 * a subclass implements. Every inflate and bind overload ends in a ViewDataBinding helper keyed to
 * R.layout.fragment_home. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.zalrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.zalrator.ui.drawer.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ListingLayout;

  @NonNull
  public final LinearLayout counLay;

  @NonNull
  public final RelativeLayout loadMoreData;

  @NonNull
  public final LinearLayout networkLayout;

  @NonNull
  public final RelativeLayout nextlayout;

  @NonNull
  public final LinearLayout noNotificationLayout;

  @NonNull
  public final LinearLayout noOrderLay;

  @NonNull
  public final RecyclerView notificationRecyclerView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView totalNotificationCount;

  @NonNull
  public final Button tryAgainButton;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable variables the subclass
   * registers, and each view argument is stored in the final field of the same name.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ListingLayout, LinearLayout counLay, RelativeLayout loadMoreData,
      LinearLayout networkLayout, RelativeLayout nextlayout, LinearLayout noNotificationLayout,
      LinearLayout noOrderLay, RecyclerView notificationRecyclerView, ProgressBar progressbar,
      NestedScrollView scrollView, TextView textView1, TextView totalNotificationCount,
      Button tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ListingLayout = ListingLayout;
    this.counLay = counLay;
    this.loadMoreData = loadMoreData;
    this.networkLayout = networkLayout;
    this.nextlayout = nextlayout;
    this.noNotificationLayout = noNotificationLayout;
    this.noOrderLay = noOrderLay;
    this.notificationRecyclerView = notificationRecyclerView;
    this.progressbar = progressbar;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.totalNotificationCount = totalNotificationCount;
    this.tryAgainButton = tryAgainButton;
  }

  /**
   * The subclass stores the value in mHomeVM, which getHomeVM returns, and then requests a rebind.
   */
  public abstract void setHomeVM(@Nullable HomeViewModel homeVM);

  @Nullable
  public HomeViewModel getHomeVM() {
    return mHomeVM;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @Bindable
  @Nullable
  protected HomeViewModel mHomeVM;

  @Bindable
  @Nullable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Inflates with the given parent; attachToRoot decides whether the new view is added to that
   * parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back unattached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_home instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
