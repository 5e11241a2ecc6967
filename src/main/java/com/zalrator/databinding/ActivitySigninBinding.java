package com.zalrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.R;
import com.zalrator.ui.signin.SignInViewModel;

/**
 * Typed access to the two input fields of R.layout.activity_signin plus the SignInViewModel that
 * receives the login and forgot-password clicks. The fields have no bound expressions, so the
 * screen reads them through these references.
 */
public abstract class ActivitySigninBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordEditTex;

  @NonNull
  public final EditText userIdEditText;

  @Bindable
  protected SignInViewModel mSignInVM;

  protected ActivitySigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordEditTex, EditText userIdEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEditTex = passwordEditTex;
    this.userIdEditText = userIdEditText;
  }

  /**
   * Null is accepted; the clicks are then ignored.
   */
  public abstract void setSignInVM(@Nullable SignInViewModel signInVM);

  @Nullable
  public SignInViewModel getSignInVM() {
    return mSignInVM;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySigninBinding>inflateInternal(inflater, R.layout.activity_signin, null, false, component);
  }

  public static ActivitySigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySigninBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_signin.
    return (ActivitySigninBinding)bind(component, view, R.layout.activity_signin);
  }
}
