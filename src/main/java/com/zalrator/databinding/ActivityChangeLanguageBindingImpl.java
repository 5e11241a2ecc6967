/*
 * Locates the views of activity_change_language in a twelve-slot array, passes eight of them to
 * ActivityChangeLanguageBinding and installs five click listeners. Each listener carries a source
 * id and calls back into _internalCallbackOnClick, which forwards the click to the current
 * ChangeLanguageViewModel. mDirtyFlags records pending work. Bit 0x2, set by invalidateAll, makes
 * executeBindings attach the listeners. Bit 0x1, set when the view model changes, schedules a
 * rebind that does nothing more.
 */
package com.zalrator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.ui.changelanguage.ChangeLanguageViewModel;

public class ActivityChangeLanguageBindingImpl extends ActivityChangeLanguageBinding implements com.zalrator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_arabic, 6);
        sViewsWithIds.put(R.id.englishText, 7);
        sViewsWithIds.put(R.id.checkboxEnglish, 8);
        sViewsWithIds.put(R.id.img_english, 9);
        sViewsWithIds.put(R.id.arabicText, 10);
        sViewsWithIds.put(R.id.checkboxArabic, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ActivityChangeLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangeLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, the view model in local field 0. bindings[1] is
        // close and bindings[4] is doneSelectingLanguage.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tags that were used to find these views during mapping.
        this.close.setTag(null);
        this.doneSelectingLanguage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.zalrator.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.zalrator.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.zalrator.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.zalrator.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.zalrator.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also drops bit 0x1 and replaces the all-ones
                // starting value.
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
        // Any other variable id returns false, so callers can tell the variable was not taken.
        if (BR.changelanguageVM == variableId) {
            setChangelanguageVM((ChangeLanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangelanguageVM(@Nullable ChangeLanguageViewModel ChangelanguageVM) {
        // Observes the new model under local field 0, so its change notices reach onFieldChange;
        // this replaces the previous model's registration.
        updateRegistration(0, ChangelanguageVM);
        this.mChangelanguageVM = ChangelanguageVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.changelanguageVM);
        // Bit 0x1 alone changes no view in executeBindings. Clicks still pick up the new model
        // because the handlers read mChangelanguageVM at click time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangelanguageVM((ChangeLanguageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangelanguageVM(ChangeLanguageViewModel ChangelanguageVM, int fieldId) {
        // 0 is the id for "all properties changed"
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
        // The flags are copied and cleared under the lock, so a flag set while the views are being
        // updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeLanguageViewModel changelanguageVM = mChangelanguageVM;
        // Listeners are attached only after invalidateAll, and they never depend on which model is
        // set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.close.setOnClickListener(mCallback24);
            this.doneSelectingLanguage.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback25);
            this.mboundView3.setOnClickListener(mCallback26);
            this.mboundView5.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                ChangeLanguageViewModel changelanguageVM = mChangelanguageVM;
                boolean changelanguageVMJavaLangObjectNull = false;



                changelanguageVMJavaLangObjectNull = (changelanguageVM) != (null);
                if (changelanguageVMJavaLangObjectNull) {




                    changelanguageVM.submit();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                ChangeLanguageViewModel changelanguageVM = mChangelanguageVM;
                boolean changelanguageVMJavaLangObjectNull = false;



                changelanguageVMJavaLangObjectNull = (changelanguageVM) != (null);
                // The text in slot 5 triggers the same submit as doneSelectingLanguage.
                if (changelanguageVMJavaLangObjectNull) {




                    changelanguageVM.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ChangeLanguageViewModel changelanguageVM = mChangelanguageVM;
                boolean changelanguageVMJavaLangObjectNull = false;



                changelanguageVMJavaLangObjectNull = (changelanguageVM) != (null);
                if (changelanguageVMJavaLangObjectNull) {




                    changelanguageVM.onEnglishClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ChangeLanguageViewModel changelanguageVM = mChangelanguageVM;
                boolean changelanguageVMJavaLangObjectNull = false;



                changelanguageVMJavaLangObjectNull = (changelanguageVM) != (null);
                if (changelanguageVMJavaLangObjectNull) {




                    changelanguageVM.onArabicClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ChangeLanguageViewModel changelanguageVM = mChangelanguageVM;
                boolean changelanguageVMJavaLangObjectNull = false;



                changelanguageVMJavaLangObjectNull = (changelanguageVM) != (null);
                if (changelanguageVMJavaLangObjectNull) {




                    changelanguageVM.clickOnCross();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changelanguageVM
        flag 1 (0x2L): changelanguageVM
    flag mapping end*/
}
