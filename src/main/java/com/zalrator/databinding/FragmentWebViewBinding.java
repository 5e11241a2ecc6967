/*
 * Base binding for the fragment_web_view layout. It exposes the progress bar and web view as
 * public final fields and keeps the webViewVM variable, whose setter is left to a subclass. The
 * inflate overloads build R.layout.fragment_web_view through ViewDataBinding.inflateInternal, and
 * the bind overloads attach to a view already inflated from that layout. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated Object-typed
 * twin, so every path ends in one of those two calls.
 */
package com.zalrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.R;
import com.zalrator.ui.drawer.webview.WebViewViewModel;

/**
 * Holds the views of fragment_web_view and the webViewVM variable, which no view expression reads.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found in the layout, and never
   * reassigned.
   */
  @NonNull
  public final ProgressBar progressBarVirtual;

  @NonNull
  public final WebView webViewVirtualClass;

  /**
   * Written only by the subclass setter, so getWebViewVM returns null until a model has been set.
   */
  @Bindable
  protected WebViewViewModel mWebViewVM;

  /**
   * _localFieldCount is the number of observable objects the subclass watches, and it is passed
   * through unchanged.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarVirtual, WebView webViewVirtualClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarVirtual = progressBarVirtual;
    this.webViewVirtualClass = webViewVirtualClass;
  }

  public abstract void setWebViewVM(@Nullable WebViewViewModel webViewVM);

  @Nullable
  public WebViewViewModel getWebViewVM() {
    return mWebViewVM;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
