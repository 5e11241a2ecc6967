package com.zalrator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrator.BR;

/**
 * Binds one NotificationAdapterViewModel to a notification row. Bits 1-3 track subject, message and
 * updatedAt, and bit 4 marks a full invalidation. The row has no clicks.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0-3 are all tagged views; there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed object, the row view model at local field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Any other id returns false.
        if (BR.rownotificationVM == variableId) {
            setRownotificationVM((com.zalrator.ui.drawer.notification.adapter.NotificationAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRownotificationVM(@Nullable com.zalrator.ui.drawer.notification.adapter.NotificationAdapterViewModel RownotificationVM) {
        // Observation moves to the new row model at slot 0, and a null argument drops the old one.
        updateRegistration(0, RownotificationVM);
        this.mRownotificationVM = RownotificationVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rownotificationVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRownotificationVM((com.zalrator.ui.drawer.notification.adapter.NotificationAdapterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRownotificationVM(com.zalrator.ui.drawer.notification.adapter.NotificationAdapterViewModel RownotificationVM, int fieldId) {
        // _all marks the whole row as changed; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subject) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.message) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.updatedAt) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        java.lang.String rownotificationVMMessage = null;
        java.lang.String rownotificationVMUpdatedAt = null;
        com.zalrator.ui.drawer.notification.adapter.NotificationAdapterViewModel rownotificationVM = mRownotificationVM;
        java.lang.String rownotificationVMSubject = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (rownotificationVM != null) {
                        // read rownotificationVM.subject
                        rownotificationVMSubject = rownotificationVM.getSubject();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (rownotificationVM != null) {
                        // read rownotificationVM.message
                        rownotificationVMMessage = rownotificationVM.getMessage();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (rownotificationVM != null) {
                        // read rownotificationVM.updatedAt
                        rownotificationVMUpdatedAt = rownotificationVM.getUpdatedAt();
                    }
            }
        }
        // Each view is written only when its own property, the row model or a full invalidation is
        // dirty.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rownotificationVMSubject);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rownotificationVMMessage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rownotificationVMUpdatedAt);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rownotificationVM
        flag 1 (0x2L): rownotificationVM.subject
        flag 2 (0x4L): rownotificationVM.message
        flag 3 (0x8L): rownotificationVM.updatedAt
        flag 4 (0x10L): null
    flag mapping end*/
}
