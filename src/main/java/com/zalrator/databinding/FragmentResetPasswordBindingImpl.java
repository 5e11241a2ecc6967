/*
 * Concrete reset password binding. The constructor maps the views, creates one click listener with
 * source id 1 that calls back into this binding, and invalidates everything. The first
 * executeBindings attaches that listener to the update button, and each tap then reaches
 * _internalCallbackOnClick, which calls onChangePasswordClick on whatever model is set at that
 * moment. Bit 0x1 marks the model and bit 0x2 marks the full invalidation.
 */
package com.zalrator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrator.BR;
import com.zalrator.R;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.zalrator.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1, the root layout and the update button, are not listed because they are found
    // by their binding tags, which the constructor then clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.change_password_view, 2);
    sViewsWithIds.put(R.id.oldPasswordEdiText, 3);
    sViewsWithIds.put(R.id.newPasswordEditText, 4);
    sViewsWithIds.put(R.id.confirmPasswordEditText, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback22;

  /**
   * mapBindings fills a six-entry array, slots 0 to 5, for the private constructor.
   */
  public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // The root has no public field in the base class, so it is kept here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.updatePasswordBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback22 = new com.zalrator.generated.callback.OnClickListener(this, 1);
    // Runs after the listener is created, because the first executeBindings attaches mCallback22
    // and would otherwise attach null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x2 bit is the only one executeBindings acts on.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.resetPasswordVM == variableId) {
      setResetPasswordVM((com.zalrator.ui.drawer.resetpassword.ResetPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets only bit 0x1, which executeBindings ignores. No rebind of the button is needed, because
   * the click handler reads mResetPasswordVM when the tap happens.
   */
  public void setResetPasswordVM(@Nullable com.zalrator.ui.drawer.resetpassword.ResetPasswordViewModel ResetPasswordVM) {
    updateRegistration(0, ResetPasswordVM);
    this.mResetPasswordVM = ResetPasswordVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.resetPasswordVM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeResetPasswordVM((com.zalrator.ui.drawer.resetpassword.ResetPasswordViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only _all marks the model dirty; any other field id requests no rebind.
   */
  private boolean onChangeResetPasswordVM(com.zalrator.ui.drawer.resetpassword.ResetPasswordViewModel ResetPasswordVM, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalrator.ui.drawer.resetpassword.ResetPasswordViewModel resetPasswordVM = mResetPasswordVM;
    // Only invalidateAll sets 0x2. A setter call alone gives 0x1 & 0x2 = 0, so the listener is not
    // attached again.
    if ((dirtyFlags & 0x2L) != 0) {

        this.updatePasswordBtn.setOnClickListener(mCallback22);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // resetPasswordVM != null
    boolean resetPasswordVMJavaLangObjectNull = false;
    // resetPasswordVM
    com.zalrator.ui.drawer.resetpassword.ResetPasswordViewModel resetPasswordVM = mResetPasswordVM;



    // The field is read at tap time. With no model set, the tap does nothing, and sourceId is not
    // checked because only one callback exists.
    resetPasswordVMJavaLangObjectNull = (resetPasswordVM) != (null);
    if (resetPasswordVMJavaLangObjectNull) {




        resetPasswordVM.onChangePasswordClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): resetPasswordVM
      flag 1 (0x2L): null
    flag mapping end*/
}
