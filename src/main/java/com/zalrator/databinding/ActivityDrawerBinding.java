/*
 * Abstract binding for the activity_drawer layout. It exposes eight views, among them the drawer,
 * the toolbar, a RecyclerView and a notification switch, plus one DrawerViewModel variable. Its
 * static inflate and bind methods all pass R.layout.activity_drawer to ViewDataBinding, using the
 * default binding component when none is given. A subclass fills the view fields through the
 * constructor and implements setDrawerVM.
 */
package com.zalrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.R;
import com.zalrator.ui.drawer.DrawerViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityDrawerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapseToolBar;

  @NonNull
  public final ImageView crossToolBarImage;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView drawerRecylerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Toolbar mDrawerToolbar;

  @NonNull
  public final SwitchCompat notificationSwitch;

  /**
   * Null until a subclass's setDrawerVM stores a model; getDrawerVM returns it unchanged.
   */
  @Bindable
  protected DrawerViewModel mDrawerVM;

  /**
   * The views arrive already located in the inflated layout and are kept as final fields, so they
   * cannot be swapped after construction.
   */
  protected ActivityDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapseToolBar, ImageView crossToolBarImage,
      DrawerLayout drawerLayout, RecyclerView drawerRecylerView, FrameLayout frameLayout,
      Toolbar mDrawerToolbar, SwitchCompat notificationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapseToolBar = collapseToolBar;
    this.crossToolBarImage = crossToolBarImage;
    this.drawerLayout = drawerLayout;
    this.drawerRecylerView = drawerRecylerView;
    this.frameLayout = frameLayout;
    this.mDrawerToolbar = mDrawerToolbar;
    this.notificationSwitch = notificationSwitch;
  }

  public abstract void setDrawerVM(@Nullable DrawerViewModel drawerVM);

  @Nullable
  public DrawerViewModel getDrawerVM() {
    return mDrawerVM;
  }

  /**
   * With attachToRoot true, the new root view is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variants take an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawerBinding>inflateInternal(inflater, R.layout.activity_drawer, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_drawer rather than inflating a new hierarchy.
   */
  public static ActivityDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDrawerBinding)bind(component, view, R.layout.activity_drawer);
  }
}
