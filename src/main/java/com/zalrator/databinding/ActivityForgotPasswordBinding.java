/*
 * Declares the abstract binding for the forgot-password layout: one view reference fixed in the
 * constructor, one bindable view-model field that the concrete subclass's setter fills, and static
 * factories. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_forgot_password, and those without a component first supply
 * DataBindingUtil.getDefaultComponent().
 */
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
import com.zalrator.ui.forgotpassword.ForgotPasswordViewModel;

/**
 * Typed access to the email field of R.layout.activity_forgot_password plus the
 * ForgotPasswordViewModel that receives the back and submit clicks.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * Found by its id rather than by a tag, and bound to no expression, so whatever the screen needs
   * from this field is read straight from this reference.
   */
  @NonNull
  public final EditText phoneNumberEditText;

  @Bindable
  protected ForgotPasswordViewModel mForgotPasswordVM;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneNumberEditText) {
    // The count comes from the subclass; the shown one passes 1, the single observed slot used for
    // the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumberEditText = phoneNumberEditText;
  }

  /**
   * Null is accepted; the clicks are then ignored.
   */
  public abstract void setForgotPasswordVM(@Nullable ForgotPasswordViewModel forgotPasswordVM);

  /**
   * Returns the model last passed to the setter, or null before any has been set.
   */
  @Nullable
  public ForgotPasswordViewModel getForgotPasswordVM() {
    return mForgotPasswordVM;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component makes the deprecated overload below the one path that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_forgot_password.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
