/*
 * Keeps one home row in step with its HomeAdapterViewModel. setRowHomeVM starts observing the
 * model, sets bit 0 and asks for a rebind, while property-change notices from the model reach
 * onChangeRowHomeVM through onFieldChange and set one bit per property. executeBindings takes and
 * clears the dirty word under the lock, recomputes only the texts whose mask matches, and writes
 * them to seven text views. Three click wrappers built in the constructor carry source ids 1 to 3
 * back into _internalCallbackOnClick, which forwards each click to whatever model is current at
 * that moment.
 */
package com.zalrator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrator.BR;
import com.zalrator.R;

/**
 * Binds one HomeAdapterViewModel to a home row. Bits 0-7 track the view model and its seven
 * displayed properties, and bit 8 marks a full invalidation.
 */
public class ItemHomeBindingImpl extends ItemHomeBinding implements com.zalrator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds every view by
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView7 receive texts, while mboundView8 and mboundView9 only get click
     * listeners, so their text comes from the layout.
     */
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * Public entry used when the layout is inflated; it gathers the views and delegates to the
     * private constructor.
     */
    public ItemHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0-9 are all tagged views; there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot n of bindings holds the view tagged n, so index 0 is the root LinearLayout and 1 to 9
     * are the text views.
     */
    private ItemHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed object, the row view model at local field 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view has been captured, and setRootTag then records this
        // binding on the root.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.zalrator.generated.callback.OnClickListener(this, 1);
        // Each wrapper holds this binding and a source id, and it is the id, not the view, that
        // selects the branch in _internalCallbackOnClick.
        mCallback15 = new com.zalrator.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.zalrator.generated.callback.OnClickListener(this, 3);
        // Called last because the first executeBindings attaches mCallback14 to mCallback16, which
        // must already exist, and the full-invalidation bit is the only one that triggers that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 8 only. That bit is in every mask in
                // executeBindings, so all texts are recomputed and the listeners are reattached.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a fresh binding reports pending work until its
            // first executeBindings.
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
        if (BR.rowHomeVM == variableId) {
            // A value of another type throws ClassCastException here before the setter runs; null
            // passes the cast.
            setRowHomeVM((com.zalrator.ui.drawer.home.adapter.HomeAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowHomeVM(@Nullable com.zalrator.ui.drawer.home.adapter.HomeAdapterViewModel RowHomeVM) {
        // Observation moves to the new row model at slot 0, and a null argument drops the old one.
        updateRegistration(0, RowHomeVM);
        this.mRowHomeVM = RowHomeVM;
        synchronized(this) {
            // Bit 0 is in every text mask but not in the listener mask, so a new model rewrites
            // all seven texts and leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding's rowHomeVM property that it changed; the rebind
        // itself is requested on the next line.
        notifyPropertyChanged(BR.rowHomeVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so the switch has one case, and any other slot
                // returns false, meaning no rebind.
                return onChangeRowHomeVM((com.zalrator.ui.drawer.home.adapter.HomeAdapterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowHomeVM(com.zalrator.ui.drawer.home.adapter.HomeAdapterViewModel RowHomeVM, int fieldId) {
        // _all marks the whole row as changed; any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.noOfProducts) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.paymentMode) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.pickupAddress) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryAddress) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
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
            // Clearing inside the lock means changes that arrive during this pass set fresh bits
            // and are handled by the next pass rather than lost.
            mDirtyFlags = 0;
        }
        java.lang.String rowHomeVMPaymentMode = null;
        java.lang.String stringHashRowHomeVMOrderId = null;
        java.lang.String rowHomeVMDeliveryAddress = null;
        java.lang.String rowHomeVMPrice = null;
        java.lang.String rowHomeVMDate = null;
        java.lang.String rowHomeVMNoOfProducts = null;
        java.lang.String rowHomeVMOrderId = null;
        java.lang.String mboundView4AndroidStringOmrRowHomeVMPrice = null;
        // Read once so that every text in this pass comes from the same model, even if the setter
        // runs meanwhile.
        com.zalrator.ui.drawer.home.adapter.HomeAdapterViewModel rowHomeVM = mRowHomeVM;
        java.lang.String rowHomeVMPickupAddress = null;

        // 0x1ff covers bits 0 to 8, so when no bit is set, no model getter is called.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // orderId "57" shows "# 57"; a null row model shows "# null".
            if ((dirtyFlags & 0x103L) != 0) {

                    if (rowHomeVM != null) {
                        // read rowHomeVM.orderId
                        rowHomeVMOrderId = rowHomeVM.getOrderId();
                    }


                    // read ("# ") + (rowHomeVM.orderId)
                    stringHashRowHomeVMOrderId = ("# ") + (rowHomeVMOrderId);
            }
            // A null model leaves the date null, and that null is passed straight to setText
            // below.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (rowHomeVM != null) {
                        // read rowHomeVM.date
                        rowHomeVMDate = rowHomeVM.getDate();
                    }
            }
            // Example: a change of noOfProducts alone gives 0x8. Since 0x8 & 0x103 is 0, orderId
            // is skipped, but 0x8 & 0x109 is 8, so noOfProducts is read.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (rowHomeVM != null) {
                        // read rowHomeVM.noOfProducts
                        rowHomeVMNoOfProducts = rowHomeVM.getNoOfProducts();
                    }
            }
            // The omr string resource is read through mboundView4, the view that shows the result,
            // followed by a space and the price.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (rowHomeVM != null) {
                        // read rowHomeVM.price
                        rowHomeVMPrice = rowHomeVM.getPrice();
                    }


                    // read (@string/omr) + (" ") + (rowHomeVM.price)
                    mboundView4AndroidStringOmrRowHomeVMPrice = ((mboundView4.getResources().getString(R.string.omr))
                        + (" ")) + (rowHomeVMPrice);
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (rowHomeVM != null) {
                        // read rowHomeVM.paymentMode
                        rowHomeVMPaymentMode = rowHomeVM.getPaymentMode();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (rowHomeVM != null) {
                        // read rowHomeVM.pickupAddress
                        rowHomeVMPickupAddress = rowHomeVM.getPickupAddress();
                    }
            }
            // Each remaining property pairs its own bit with bit 0 and bit 8, the same pattern as
            // the masks above.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (rowHomeVM != null) {
                        // read rowHomeVM.deliveryAddress
                        rowHomeVMDeliveryAddress = rowHomeVM.getDeliveryAddress();
                    }
            }
        }
        // Listeners are set only on full invalidation, since the three callbacks are final.
        // Callback 1 on the root calls onRootClick, 2 on mboundView8 onDeclineClick, and 3 on
        // mboundView9 onAcceptClick.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
            this.mboundView8.setOnClickListener(mCallback15);
            this.mboundView9.setOnClickListener(mCallback16);
        }
        // Each write uses the same mask as the matching computation above, so a view is written
        // only when its value was just computed; otherwise the still-null local would be written
        // over the shown text.
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringHashRowHomeVMOrderId);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowHomeVMDate);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowHomeVMNoOfProducts);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringOmrRowHomeVMPrice);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rowHomeVMPaymentMode);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rowHomeVMPickupAddress);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rowHomeVMDeliveryAddress);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any id other than 1, 2 or 3 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // rowHomeVM != null
                boolean rowHomeVMJavaLangObjectNull = false;
                // rowHomeVM
                com.zalrator.ui.drawer.home.adapter.HomeAdapterViewModel rowHomeVM = mRowHomeVM;


                // The model is read when the click happens, not when the listener was attached, so
                // a row rebound to another model reports clicks to the new one, and with no model
                // the click is ignored.
                rowHomeVMJavaLangObjectNull = (rowHomeVM) != (null);
                if (rowHomeVMJavaLangObjectNull) {


                    rowHomeVM.onRootClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // rowHomeVM != null
                boolean rowHomeVMJavaLangObjectNull = false;
                // rowHomeVM
                com.zalrator.ui.drawer.home.adapter.HomeAdapterViewModel rowHomeVM = mRowHomeVM;


                rowHomeVMJavaLangObjectNull = (rowHomeVM) != (null);
                if (rowHomeVMJavaLangObjectNull) {


                    // Same null check as case 1, so a decline tap on a row whose model was set to
                    // null is dropped.
                    rowHomeVM.onDeclineClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // rowHomeVM != null
                boolean rowHomeVMJavaLangObjectNull = false;
                // rowHomeVM
                com.zalrator.ui.drawer.home.adapter.HomeAdapterViewModel rowHomeVM = mRowHomeVM;


                rowHomeVMJavaLangObjectNull = (rowHomeVM) != (null);
                if (rowHomeVMJavaLangObjectNull) {


                    // Same pattern for accept: the current model, if any, gets onAcceptClick.
                    rowHomeVM.onAcceptClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowHomeVM
        flag 1 (0x2L): rowHomeVM.orderId
        flag 2 (0x4L): rowHomeVM.date
        flag 3 (0x8L): rowHomeVM.noOfProducts
        flag 4 (0x10L): rowHomeVM.price
        flag 5 (0x20L): rowHomeVM.paymentMode
        flag 6 (0x40L): rowHomeVM.pickupAddress
        flag 7 (0x80L): rowHomeVM.deliveryAddress
        flag 8 (0x100L): null
    flag mapping end*/
}
