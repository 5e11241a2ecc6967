package com.zalrator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.ui.forgotpassword.ForgotPasswordViewModel;

/**
 * Binds the forgot-password screen. The back image and the submit button forward to
 * ForgotPasswordViewModel through numbered click callbacks.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.zalrator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are found by tag and slot 3 by this id, so 4 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phoneNumberEditText, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            );
        // Tags used to find the views are cleared once the views are mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        // Source id 1 is the back image at slot 1, 2 the submit button at slot 2.
        mCallback10 = new com.zalrator.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.zalrator.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 installs the listeners, so setting a new model never reattaches
                // them.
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
        if (BR.forgotPasswordVM == variableId) {
            setForgotPasswordVM((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForgotPasswordVM(@Nullable ForgotPasswordViewModel ForgotPasswordVM) {
        // Observes the model in slot 0, replacing any earlier one.
        updateRegistration(0, ForgotPasswordVM);
        this.mForgotPasswordVM = ForgotPasswordVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.forgotPasswordVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForgotPasswordVM((ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotPasswordVM(ForgotPasswordViewModel ForgotPasswordVM, int fieldId) {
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
        ForgotPasswordViewModel forgotPasswordVM = mForgotPasswordVM;
        // The handlers read mForgotPasswordVM at click time, so a model set later still receives
        // clicks.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView2.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ForgotPasswordViewModel forgotPasswordVM = mForgotPasswordVM;
                // With no view model set, the click is dropped.
                boolean forgotPasswordVMJavaLangObjectNull = false;



                forgotPasswordVMJavaLangObjectNull = (forgotPasswordVM) != (null);
                if (forgotPasswordVMJavaLangObjectNull) {




                    forgotPasswordVM.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ForgotPasswordViewModel forgotPasswordVM = mForgotPasswordVM;
                boolean forgotPasswordVMJavaLangObjectNull = false;



                forgotPasswordVMJavaLangObjectNull = (forgotPasswordVM) != (null);
                if (forgotPasswordVMJavaLangObjectNull) {




                    forgotPasswordVM.forgetButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotPasswordVM
        flag 1 (0x2L): null
    flag mapping end*/
}
