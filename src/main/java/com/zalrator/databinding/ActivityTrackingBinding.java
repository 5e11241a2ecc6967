/*
 * Gives callers eighteen final view references to the tracking layout, each filled once by the
 * protected constructor from views the subclass has already located. An instance comes from
 * inflate, which builds activity_tracking, or from bind, which wraps a view already built from it.
 * Each overload that omits the component falls back to DataBindingUtil's default, so all paths end
 * in inflateInternal or bind with the same layout id. The model is kept in mTrackingVM, written by
 * the subclass's setTrackingVM and read back through getTrackingVM, so what a model change redraws
 * depends entirely on that subclass.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.R;
import com.zalrator.ui.tracking.TrackingViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Typed access to the views of R.layout.activity_tracking with one bindable TrackingViewModel. The
 * concrete subclass fills the order steps and wires the clicks.
 */
public abstract class ActivityTrackingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolBarTracking;

  @NonNull
  public final ImageView imageOrderDelivered;

  @NonNull
  public final ImageView imageOrderPlaced;

  @NonNull
  public final ImageView imageOrderRunning;

  @NonNull
  public final RelativeLayout layoutDelivery;

  @NonNull
  public final RelativeLayout layoutPlaced;

  @NonNull
  public final RelativeLayout layoutRunning;

  @NonNull
  public final TextView orderDelivered;

  @NonNull
  public final TextView textDeliveredTime;

  @NonNull
  public final TextView textExpectedTime;

  @NonNull
  public final TextView textExpectedValue;

  @NonNull
  public final TextView textOrderDelivered;

  @NonNull
  public final TextView textOrderOut;

  @NonNull
  public final TextView textOrderPlaced;

  @NonNull
  public final TextView textOutTime;

  @NonNull
  public final TextView textPlacedTime;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected TrackingViewModel mTrackingVM;

  /**
   * View arguments follow the field declaration order; _localFieldCount is the number of observed
   * slots in the concrete binding.
   */
  protected ActivityTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapseToolBarTracking,
      ImageView imageOrderDelivered, ImageView imageOrderPlaced, ImageView imageOrderRunning,
      RelativeLayout layoutDelivery, RelativeLayout layoutPlaced, RelativeLayout layoutRunning,
      TextView orderDelivered, TextView textDeliveredTime, TextView textExpectedTime,
      TextView textExpectedValue, TextView textOrderDelivered, TextView textOrderOut,
      TextView textOrderPlaced, TextView textOutTime, TextView textPlacedTime, Toolbar toolbar) {
    // The superclass is set up with the slot count first; each final view field is then assigned
    // exactly once, so a view added to the layout needs a new parameter here and a matching
    // argument in the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapseToolBarTracking = collapseToolBarTracking;
    this.imageOrderDelivered = imageOrderDelivered;
    this.imageOrderPlaced = imageOrderPlaced;
    this.imageOrderRunning = imageOrderRunning;
    this.layoutDelivery = layoutDelivery;
    this.layoutPlaced = layoutPlaced;
    this.layoutRunning = layoutRunning;
    this.orderDelivered = orderDelivered;
    this.textDeliveredTime = textDeliveredTime;
    this.textExpectedTime = textExpectedTime;
    this.textExpectedValue = textExpectedValue;
    this.textOrderDelivered = textOrderDelivered;
    this.textOrderOut = textOrderOut;
    this.textOrderPlaced = textOrderPlaced;
    this.textOutTime = textOutTime;
    this.textPlacedTime = textPlacedTime;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: storing the model, observing it and refreshing views on a change are left to the
   * subclass; null is accepted.
   */
  public abstract void setTrackingVM(@Nullable TrackingViewModel trackingVM);

  @Nullable
  public TrackingViewModel getTrackingVM() {
    return mTrackingVM;
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on untyped; inflateInternal pairs it with the layout id to create
    // the binding.
    return ViewDataBinding.<ActivityTrackingBinding>inflateInternal(inflater, R.layout.activity_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no parent-derived layout parameters until the
    // caller adds it to a container.
    return ViewDataBinding.<ActivityTrackingBinding>inflateInternal(inflater, R.layout.activity_tracking, null, false, component);
  }

  public static ActivityTrackingBinding bind(@NonNull View view) {
    // For a view already inflated from activity_tracking; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_tracking.
    return (ActivityTrackingBinding)bind(component, view, R.layout.activity_tracking);
  }
}
