/*
 * Typed holder for the views of one product row and the model bound to it. Every factory ends in
 * ViewDataBinding's inflateInternal or bind, which builds the concrete subclass and passes the
 * row's views to the constructor in field order. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). An adapter inflates one binding per
 * row, then hands it that row's OrderDetailAdapterViewModel through setRoworderdetailVM.
 */
package com.zalrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.R;
import com.zalrator.ui.orderdetail.adapter.OrderDetailAdapterViewModel;

/**
 * Typed access to the views of one product row (R.layout.row_item_product) with its bindable
 * OrderDetailAdapterViewModel. The root card is itself a field.
 */
public abstract class RowItemProductBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CardView cardItemProduct;

  @NonNull
  public final ImageView imgProductInCart;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final LinearLayout quantityListLayout;

  @NonNull
  public final TextView textProductName;

  @NonNull
  public final TextView textProductPrice;

  @NonNull
  public final TextView textProductQuantity;

  /**
   * Unlike the other text views this one is typed AppCompatTextView, so code using it gets that
   * class's API without a cast.
   */
  @NonNull
  public final AppCompatTextView textProductQuantity2;

  /**
   * getRoworderdetailVM returns whatever this holds, which is null before any model is stored.
   */
  @Bindable
  protected OrderDetailAdapterViewModel mRoworderdetailVM;

  /**
   * View arguments follow the field declaration order; the references are final.
   */
  protected RowItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, CardView cardItemProduct, ImageView imgProductInCart,
      LinearLayout quantityLayout, LinearLayout quantityListLayout, TextView textProductName,
      TextView textProductPrice, TextView textProductQuantity,
      AppCompatTextView textProductQuantity2) {
    // The base class receives the root and the count of observed local fields before any view
    // field is set, since it keeps the root that getRoot later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cardItemProduct = cardItemProduct;
    this.imgProductInCart = imgProductInCart;
    this.quantityLayout = quantityLayout;
    this.quantityListLayout = quantityListLayout;
    this.textProductName = textProductName;
    this.textProductPrice = textProductPrice;
    this.textProductQuantity = textProductQuantity;
    this.textProductQuantity2 = textProductQuantity2;
  }

  /**
   * Abstract here; the concrete subclass stores the model and schedules the rebind.
   */
  public abstract void setRoworderdetailVM(@Nullable OrderDetailAdapterViewModel roworderdetailVM);

  @Nullable
  public OrderDetailAdapterViewModel getRoworderdetailVM() {
    return mRoworderdetailVM;
  }

  /**
   * Adapters pass their parent with attachToRoot false; the RecyclerView attaches the row.
   */
  @NonNull
  public static RowItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_item_product into root, attaching only when attachToRoot is true, and returns
    // the binding already cast to this type.
    return ViewDataBinding.<RowItemProductBinding>inflateInternal(inflater, R.layout.row_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row root's layout parameters are not resolved against a
    // container; adapters use the three-argument form instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<RowItemProductBinding>inflateInternal(inflater, R.layout.row_item_product, null, false, component);
  }

  public static RowItemProductBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_item_product, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from row_item_product.
    return (RowItemProductBinding)bind(component, view, R.layout.row_item_product);
  }
}
