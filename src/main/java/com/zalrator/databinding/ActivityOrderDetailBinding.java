/*
 * Declares the abstract binding for the order-detail layout: twenty-one final view references set
 * once in the constructor, two @Bindable variables that the concrete subclass's setters fill, and
 * static factories. The factories without a component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins, which hand R.layout.activity_order_detail to ViewDataBinding; bind
 * then casts whatever binding is resolved for the view.
 */
package com.zalrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.R;
import com.zalrator.ui.orderdetail.OrderDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Typed access to the views of R.layout.activity_order_detail with two bindable variables: the
 * OrderDetailViewModel and the adapter of the product list.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and filled only by the constructor, so a reference taken once keeps
   * pointing at the same view for the binding's life; being public, the fields let the screen
   * reach views that no expression binds.
   */
  @NonNull
  public final RelativeLayout acceptClickLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView bagText;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final CollapsingToolbarLayout collapseToolBar;

  @NonNull
  public final TextView counttxt;

  @NonNull
  public final RelativeLayout declineClickLayout;

  @NonNull
  public final TextView deliveryAddressTextView;

  @NonNull
  public final TextView deliveryFeeTextView;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView mobilenumber;

  @NonNull
  public final TextView orderDeliveredText;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView processingFee;

  /**
   * The list that receives the mAdapter variable; an adapter set directly on this view bypasses
   * that field, so getAdapter then still returns the bound value.
   */
  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView textBgPrice;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalText;

  @Bindable
  protected OrderDetailViewModel mOrderdetailVM;

  /**
   * Set only through setAdapter; the concrete binding hands it to productRecyclerView.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * View arguments follow the field declaration order; the references are final.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout acceptClickLayout, AppBarLayout appBar, TextView bagText,
      LinearLayout buttonContainer, CollapsingToolbarLayout collapseToolBar, TextView counttxt,
      RelativeLayout declineClickLayout, TextView deliveryAddressTextView,
      TextView deliveryFeeTextView, TextView discountText, TextView etaText, ImageView img,
      TextView mobilenumber, TextView orderDeliveredText, TextView orderId, TextView processingFee,
      RecyclerView productRecyclerView, TextView textBgPrice, TextView time, Toolbar toolbar,
      TextView totalText) {
    // The subclass chooses _localFieldCount, which fixes how many observable slots ViewDataBinding
    // allocates for registrations.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments mirror the parameter order, so adding a view means changing this signature
    // and the subclass's argument list together.
    this.acceptClickLayout = acceptClickLayout;
    this.appBar = appBar;
    this.bagText = bagText;
    this.buttonContainer = buttonContainer;
    this.collapseToolBar = collapseToolBar;
    this.counttxt = counttxt;
    this.declineClickLayout = declineClickLayout;
    this.deliveryAddressTextView = deliveryAddressTextView;
    this.deliveryFeeTextView = deliveryFeeTextView;
    this.discountText = discountText;
    this.etaText = etaText;
    this.img = img;
    this.mobilenumber = mobilenumber;
    this.orderDeliveredText = orderDeliveredText;
    this.orderId = orderId;
    this.processingFee = processingFee;
    this.productRecyclerView = productRecyclerView;
    this.textBgPrice = textBgPrice;
    this.time = time;
    this.toolbar = toolbar;
    this.totalText = totalText;
  }

  /**
   * Implemented by the concrete binding, which alone knows which slots and flags the model
   * touches; the annotation allows null.
   */
  public abstract void setOrderdetailVM(@Nullable OrderDetailViewModel orderdetailVM);

  /**
   * Returns the field as last stored, or null until the setter runs.
   */
  @Nullable
  public OrderDetailViewModel getOrderdetailVM() {
    return mOrderdetailVM;
  }

  /**
   * Implemented by the concrete binding; the annotation allows the adapter to be cleared with
   * null.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below is the one path into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must attach getRoot() itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the default component.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_order_detail.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
