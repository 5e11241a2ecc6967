package com.zalrator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrator.BR;
import com.zalrator.R;

/**
 * Binds one OrderAdapterViewModel to a current-order row; the Track text calls onTrackClick().
 * Bits 1-4 track referenceId, pickupAddress, deliveryAddress and estimatedPrice; orderState is not
 * observable and is reread only with bit 0 (a new row model) or bit 5 (a full invalidation).
 */
public class ItemMyCurrentOrderBindingImpl extends ItemMyCurrentOrderBinding implements com.zalrator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderDate, 7);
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
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemMyCurrentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0-6 are the tagged views and 7 is tvOrderDate, so 8 slots are requested.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyCurrentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed object, the row view model at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.zalrator.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.zalrator.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.roworderVM == variableId) {
            setRoworderVM((com.zalrator.ui.drawer.order.adapter.OrderAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoworderVM(@Nullable com.zalrator.ui.drawer.order.adapter.OrderAdapterViewModel RoworderVM) {
        // Observation moves to the new row model at slot 0, and a null argument drops the old one.
        updateRegistration(0, RoworderVM);
        this.mRoworderVM = RoworderVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roworderVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoworderVM((com.zalrator.ui.drawer.order.adapter.OrderAdapterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoworderVM(com.zalrator.ui.drawer.order.adapter.OrderAdapterViewModel RoworderVM, int fieldId) {
        // _all marks the whole row as changed; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.referenceId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.pickupAddress) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryAddress) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.estimatedPrice) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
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
        java.lang.String roworderVMOrderState = null;
        java.lang.String roworderVMPickupAddress = null;
        java.lang.String stringHashRoworderVMReferenceId = null;
        java.lang.String roworderVMReferenceId = null;
        java.lang.String mboundView4AndroidStringOmrRoworderVMEstimatedPrice = null;
        java.lang.String roworderVMEstimatedPrice = null;
        com.zalrator.ui.drawer.order.adapter.OrderAdapterViewModel roworderVM = mRoworderVM;
        java.lang.String roworderVMDeliveryAddress = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // referenceId "1024" shows "# 1024"; a null row model shows "# null".
            if ((dirtyFlags & 0x23L) != 0) {

                    if (roworderVM != null) {
                        // read roworderVM.referenceId
                        roworderVMReferenceId = roworderVM.getReferenceId();
                    }


                    // read ("# ") + (roworderVM.referenceId)
                    stringHashRoworderVMReferenceId = ("# ") + (roworderVMReferenceId);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (roworderVM != null) {
                        // read roworderVM.pickupAddress
                        roworderVMPickupAddress = roworderVM.getPickupAddress();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (roworderVM != null) {
                        // read roworderVM.deliveryAddress
                        roworderVMDeliveryAddress = roworderVM.getDeliveryAddress();
                    }
            }
            // The omr string resource is read through mboundView4, the view that shows the result,
            // followed by a space and the price.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (roworderVM != null) {
                        // read roworderVM.estimatedPrice
                        roworderVMEstimatedPrice = roworderVM.getEstimatedPrice();
                    }


                    // read (@string/omr) + (" ") + (roworderVM.estimatedPrice)
                    mboundView4AndroidStringOmrRoworderVMEstimatedPrice = ((mboundView4.getResources().getString(R.string.omr))
                        + (" ")) + (roworderVMEstimatedPrice);
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (roworderVM != null) {
                        // read roworderVM.orderState
                        roworderVMOrderState = roworderVM.getOrderState();
                    }
            }
        }
        // Listeners are set only on full invalidation, since the callbacks are final.
        // Callback 1 on the root calls onRootClick and 2 on mboundView6 onTrackClick.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback32);
            this.mboundView6.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringHashRoworderVMReferenceId);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, roworderVMPickupAddress);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, roworderVMDeliveryAddress);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringOmrRoworderVMEstimatedPrice);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, roworderVMOrderState);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // roworderVM != null
                boolean roworderVMJavaLangObjectNull = false;
                // roworderVM
                com.zalrator.ui.drawer.order.adapter.OrderAdapterViewModel roworderVM = mRoworderVM;


                roworderVMJavaLangObjectNull = (roworderVM) != (null);
                if (roworderVMJavaLangObjectNull) {


                    roworderVM.onRootClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // roworderVM != null
                boolean roworderVMJavaLangObjectNull = false;
                // roworderVM
                com.zalrator.ui.drawer.order.adapter.OrderAdapterViewModel roworderVM = mRoworderVM;


                roworderVMJavaLangObjectNull = (roworderVM) != (null);
                if (roworderVMJavaLangObjectNull) {


                    roworderVM.onTrackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roworderVM
        flag 1 (0x2L): roworderVM.referenceId
        flag 2 (0x4L): roworderVM.pickupAddress
        flag 3 (0x8L): roworderVM.deliveryAddress
        flag 4 (0x10L): roworderVM.estimatedPrice
        flag 5 (0x20L): null
    flag mapping end*/
}
