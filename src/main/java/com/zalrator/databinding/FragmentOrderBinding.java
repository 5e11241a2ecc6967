/*
 * Wraps the order screen in ten final view references and two bindable variables, the order view
 * model and a RecyclerView adapter. inflate builds fragment_order and bind wraps a view already
 * built from it, each falling back to DataBindingUtil's default component when none is passed.
 * Both variables sit in protected fields filled by the abstract setters, so getOrderVM and
 * getAdapter return whatever the subclass last stored, or null before any call.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.R;
import com.zalrator.ui.drawer.order.OrderViewModel;

/**
 * Holds the views of fragment_order and the orderVM and adapter variables. The subclass decides
 * how setting a variable updates the views.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final CardView currentOrdercard;

  @NonNull
  public final TextView currentOrdertxt;

  @NonNull
  public final CardView historyOrdercard;

  @NonNull
  public final TextView historyOrdertxt;

  @NonNull
  public final LinearLayout layoutViews;

  @NonNull
  public final RelativeLayout loadMoreData;

  @NonNull
  public final LinearLayout networkLayout;

  @NonNull
  public final LinearLayout noLayouts;

  @NonNull
  public final RecyclerView rvDeliveredOrder;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected OrderViewModel mOrderVM;

  /**
   * Raw RecyclerView.Adapter type, so any adapter fits; it is held as a plain variable, not as an
   * observed model.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * _localFieldCount is the number of observed slots the subclass uses. Each view argument is
   * stored as given.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView currentOrdercard, TextView currentOrdertxt, CardView historyOrdercard,
      TextView historyOrdertxt, LinearLayout layoutViews, RelativeLayout loadMoreData,
      LinearLayout networkLayout, LinearLayout noLayouts, RecyclerView rvDeliveredOrder,
      NestedScrollView scrollView) {
    // FragmentOrderBindingImpl passes 1: only the order view model is observed, not the adapter.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentOrdercard = currentOrdercard;
    this.currentOrdertxt = currentOrdertxt;
    this.historyOrdercard = historyOrdercard;
    this.historyOrdertxt = historyOrdertxt;
    this.layoutViews = layoutViews;
    this.loadMoreData = loadMoreData;
    this.networkLayout = networkLayout;
    this.noLayouts = noLayouts;
    this.rvDeliveredOrder = rvDeliveredOrder;
    this.scrollView = scrollView;
  }

  /**
   * Abstract; in FragmentOrderBindingImpl the model is registered for change events and its click
   * handlers are read from it when a card or the try-again button is tapped.
   */
  public abstract void setOrderVM(@Nullable OrderViewModel orderVM);

  @Nullable
  public OrderViewModel getOrderVM() {
    return mOrderVM;
  }

  /**
   * Abstract; in FragmentOrderBindingImpl a new adapter is handed to rvDeliveredOrder on the next
   * binding pass, and null is passed through as is.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds fragment_order and returns the binding created for that layout.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no parent-derived layout parameters until it is
    // added to a container.
    return ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static FragmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_order.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
