package com.zalrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.R;
import com.zalrator.ui.drawer.order.adapter.OrderAdapterViewModel;

/**
 * Base type for one current-order row (with a Track action).
 * tvOrderDate is written by the adapter, not by a binding expression.
 */
public abstract class ItemMyCurrentOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderDate;

  @Bindable
  protected OrderAdapterViewModel mRoworderVM;

  protected ItemMyCurrentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderDate = tvOrderDate;
  }

  public abstract void setRoworderVM(@Nullable OrderAdapterViewModel roworderVM);

  @Nullable
  public OrderAdapterViewModel getRoworderVM() {
    return mRoworderVM;
  }

  @NonNull
  public static ItemMyCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMyCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCurrentOrderBinding>inflateInternal(inflater, R.layout.item_my_current_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMyCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyCurrentOrderBinding>inflateInternal(inflater, R.layout.item_my_current_order, null, false, component);
  }

  public static ItemMyCurrentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMyCurrentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyCurrentOrderBinding)bind(component, view, R.layout.item_my_current_order);
  }
}
