/*
 * Provides typed access to the views of the reset password screen and holds a
 * ResetPasswordViewModel. The static inflate and bind methods create an instance for
 * R.layout.fragment_reset_password, and the result is the concrete subclass. That subclass
 * implements the setter and connects the update button to the model.
 */
package com.zalrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.R;
import com.zalrator.ui.drawer.resetpassword.ResetPasswordViewModel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changePasswordView;

  @NonNull
  public final EditText confirmPasswordEditText;

  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final EditText oldPasswordEdiText;

  /**
   * A TextView used as the button; the concrete binding attaches the click listener that calls the
   * model.
   */
  @NonNull
  public final TextView updatePasswordBtn;

  /**
   * Null until the setter runs, and while it is null, taps on the update button are ignored.
   */
  @Bindable
  protected ResetPasswordViewModel mResetPasswordVM;

  /**
   * _localFieldCount is 1 in the concrete class, one observed slot for the view model.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changePasswordView, EditText confirmPasswordEditText,
      EditText newPasswordEditText, EditText oldPasswordEdiText, TextView updatePasswordBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordView = changePasswordView;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.newPasswordEditText = newPasswordEditText;
    this.oldPasswordEdiText = oldPasswordEdiText;
    this.updatePasswordBtn = updatePasswordBtn;
  }

  public abstract void setResetPasswordVM(@Nullable ResetPasswordViewModel resetPasswordVM);

  @Nullable
  public ResetPasswordViewModel getResetPasswordVM() {
    return mResetPasswordVM;
  }

  /**
   * Uses the app-wide default component. A non-null root supplies layout params, and attachToRoot
   * decides whether the inflated tree is added to it.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the root view has no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  /**
   * For a view already inflated from fragment_reset_password.
   */
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's result, which is keyed by layout id, to this layout's
    // type.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
