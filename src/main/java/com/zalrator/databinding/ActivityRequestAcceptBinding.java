/*
 * Declares the view fields and bindable view model of the request-accept layout, along with the
 * static inflate and bind factories that produce its binding. The constructor only stores the
 * views that the subclass extracts from the mapped layout. setRequestacceptVM is left abstract for
 * the implementation class to provide.
 */
package com.zalrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.R;
import com.zalrator.ui.request_accept.RequestAcceptViewModel;
import com.zalrator.utils.RingProgressBar;

public abstract class ActivityRequestAcceptBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout acceptClickLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout declineClickLayout;

  @NonNull
  public final TextView deliveryAddressTextView;

  @NonNull
  public final RingProgressBar ringProgressBar;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView timerTextView;

  /**
   * Kept here so getRequestacceptVM works on the base type; the subclass's setter writes it.
   */
  @Bindable
  protected RequestAcceptViewModel mRequestacceptVM;

  /**
   * Called by the implementation class with views taken from its bindings array; _localFieldCount
   * is the number of observable objects it tracks.
   */
  protected ActivityRequestAcceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout acceptClickLayout, ImageView arrowImage, RelativeLayout declineClickLayout,
      TextView deliveryAddressTextView, RingProgressBar ringProgressBar, View seperator,
      TextView timerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptClickLayout = acceptClickLayout;
    this.arrowImage = arrowImage;
    this.declineClickLayout = declineClickLayout;
    this.deliveryAddressTextView = deliveryAddressTextView;
    this.ringProgressBar = ringProgressBar;
    this.seperator = seperator;
    this.timerTextView = timerTextView;
  }

  public abstract void setRequestacceptVM(@Nullable RequestAcceptViewModel requestacceptVM);

  @Nullable
  public RequestAcceptViewModel getRequestacceptVM() {
    return mRequestacceptVM;
  }

  @NonNull
  public static ActivityRequestAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default DataBindingComponent was set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRequestAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityRequestAcceptBinding>inflateInternal(inflater, R.layout.activity_request_accept, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRequestAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityRequestAcceptBinding>inflateInternal(inflater, R.layout.activity_request_accept, null, false, component);
  }

  public static ActivityRequestAcceptBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_request_accept instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRequestAcceptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout producing this binding type.
    return (ActivityRequestAcceptBinding)bind(component, view, R.layout.activity_request_accept);
  }
}
