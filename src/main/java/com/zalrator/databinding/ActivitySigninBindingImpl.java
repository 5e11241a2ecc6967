package com.zalrator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.ui.signin.SignInViewModel;

/**
 * Binds the sign-in screen. The forgot-password text and the login button forward to
 * SignInViewModel through numbered click callbacks.
 */
public class ActivitySigninBindingImpl extends ActivitySigninBinding implements com.zalrator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are found by tag and 3 to 4 by these ids, so 5 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userIdEditText, 3);
        sViewsWithIds.put(R.id.passwordEditTex, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ActivitySigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        // Tags used to find the views are cleared once the views are mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        // Source id 1 is the forgot-password text at slot 1, 2 the login button at slot 2.
        mCallback12 = new com.zalrator.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.zalrator.generated.callback.OnClickListener(this, 2);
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
        if (BR.signInVM == variableId) {
            setSignInVM((SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignInVM(@Nullable SignInViewModel SignInVM) {
        // Observes the model in slot 0, replacing any earlier one.
        updateRegistration(0, SignInVM);
        this.mSignInVM = SignInVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signInVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignInVM((SignInViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInVM(SignInViewModel SignInVM, int fieldId) {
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
        SignInViewModel signInVM = mSignInVM;
        // The handlers read mSignInVM at click time, so a model set later still receives clicks.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback12);
            this.mboundView2.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SignInViewModel signInVM = mSignInVM;
                // With no view model set, the click is dropped.
                boolean signInVMJavaLangObjectNull = false;



                signInVMJavaLangObjectNull = (signInVM) != (null);
                if (signInVMJavaLangObjectNull) {




                    signInVM.onForgetClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SignInViewModel signInVM = mSignInVM;
                boolean signInVMJavaLangObjectNull = false;



                signInVMJavaLangObjectNull = (signInVM) != (null);
                if (signInVMJavaLangObjectNull) {




                    signInVM.onLoginClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInVM
        flag 1 (0x2L): null
    flag mapping end*/
}
