/*
 * Binds the order detail screen's views to an OrderDetailViewModel and a RecyclerView adapter.
 * Setters and property-change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and updates only the text views, adapter and click
 * listeners whose mask overlaps the snapshot. Each view model mask holds bit 11 (full
 * invalidation), bit 0 (view model replaced) and the property's own bit, so one property change
 * touches one view while a new view model refreshes them all. Two click listeners route back
 * through _internalCallbackOnClick to the view model's decline and accept handlers.
 */
package com.zalrator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrator.BR;
import com.zalrator.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements com.zalrator.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array: slots 13 to 24 hold views looked
        // up by id, and slots 0 to 12 hold the root and the views that receive bound values or
        // listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.collapseToolBar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.eta_text, 16);
        sViewsWithIds.put(R.id.order_delivered_text, 17);
        sViewsWithIds.put(R.id.counttxt, 18);
        sViewsWithIds.put(R.id.img, 19);
        sViewsWithIds.put(R.id.bag_text, 20);
        sViewsWithIds.put(R.id.text_bg_price, 21);
        sViewsWithIds.put(R.id.buttonContainer, 22);
        sViewsWithIds.put(R.id.declineClickLayout, 23);
        sViewsWithIds.put(R.id.acceptClickLayout, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView11 and mboundView12 receive the decline and accept click listeners, and
     * mboundView6 shows the view model's detail text; the base class has no fields for these
     * views.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback30 carries source id 1 and mCallback31 carries source id 2; both are created once
     * in the constructor and report clicks to _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the root view tree and fills a 25-element array (indices 0 to 24), which
     * the private constructor then unpacks.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, registered under
        // local id 0 by setOrderdetailVM. Each cast must match the view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for other use.
        this.deliveryAddressTextView.setTag(null);
        this.deliveryFeeTextView.setTag(null);
        this.discountText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mobilenumber.setTag(null);
        this.orderId.setTag(null);
        this.processingFee.setTag(null);
        this.productRecyclerView.setTag(null);
        this.time.setTag(null);
        this.totalText.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new com.zalrator.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.zalrator.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind so the first executeBindings pass sets every text, the adapter and
        // both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. Bit 11 alone is enough because every
                // mask in executeBindings contains it. The assignment also replaces the all-ones
                // start value of mDirtyFlags, because the field initializer runs before this
                // constructor body calls invalidateAll.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made before it runs share a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set while a pass is already running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false, telling the
     * caller the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.orderdetailVM == variableId) {
            // An object of any other type throws ClassCastException at this cast.
            setOrderdetailVM((com.zalrator.ui.orderdetail.OrderDetailViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderdetailVM(@Nullable com.zalrator.ui.orderdetail.OrderDetailViewModel OrderdetailVM) {
        // Moves the property-change registration to the new view model under local id 0, so its
        // later changes arrive in onFieldChange.
        updateRegistration(0, OrderdetailVM);
        this.mOrderdetailVM = OrderdetailVM;
        synchronized(this) {
            // Bit 0 is in every view model mask, so a new view model, or null, recomputes every
            // derived text.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its orderdetailVM variable changed.
        notifyPropertyChanged(BR.orderdetailVM);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // The adapter is not observed, so this setter is the only place that marks it dirty.
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 1 matters only to the 0x802 mask and is left out of 0xffd, so an adapter change
            // on its own skips every view model read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderdetailVM((com.zalrator.ui.orderdetail.OrderDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each bindable property id to its own dirty bit; returning true makes the base class
     * request a rebind. Example: BR.total sets 0x400, so the next pass enters only the 0xc01
     * branch and rewrites totalText.
     */
    private boolean onChangeOrderdetailVM(com.zalrator.ui.orderdetail.OrderDetailViewModel OrderdetailVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.expectedArrivalTime) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryAddress) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.customerPhoneNumber) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.detail) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.discountAmount) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.processingFees) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryCharges) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Property ids not listed above change no bit and return false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives after this point sets fresh
        // bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderdetailVMDeliveryAddress = null;
        java.lang.String processingFeeAndroidStringOmrOrderdetailVMProcessingFees = null;
        java.lang.String orderdetailVMProcessingFees = null;
        java.lang.String discountTextAndroidStringOmrOrderdetailVMDiscountAmount = null;
        java.lang.String orderdetailVMExpectedArrivalTime = null;
        java.lang.String orderdetailVMDeliveryCharges = null;
        // Copying the fields into locals makes the whole pass use one view model and one adapter,
        // even if a setter runs meanwhile.
        com.zalrator.ui.orderdetail.OrderDetailViewModel orderdetailVM = mOrderdetailVM;
        java.lang.String orderdetailVMCustomerPhoneNumber = null;
        java.lang.String orderdetailVMDiscountAmount = null;
        java.lang.String orderdetailVMOrderId = null;
        java.lang.String totalTextAndroidStringOmrOrderdetailVMTotal = null;
        java.lang.String orderdetailVMDetail = null;
        java.lang.String deliveryFeeTextViewAndroidStringOmrOrderdetailVMDeliveryCharges = null;
        java.lang.String orderdetailVMTotal = null;
        java.lang.String stringHashOrderdetailVMOrderId = null;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // 0xffd is bits 0 to 11 without bit 1. The view model is therefore read whenever anything
        // other than the adapter is dirty. Example: a snapshot of 0x2 skips this block, while
        // 0x100 enters it.
        if ((dirtyFlags & 0xffdL) != 0) {


            // Each mask combines bit 11, bit 0 and one property bit; here the property is
            // processingFees at bit 8, giving 0x800 | 0x100 | 0x1 = 0x901.
            if ((dirtyFlags & 0x901L) != 0) {
                    if (orderdetailVM != null) {
                        // read orderdetailVM.processingFees
                        orderdetailVMProcessingFees = orderdetailVM.getProcessingFees();
                    }


                    // read (@string/omr) + (" ") + (orderdetailVM.processingFees)
                    processingFeeAndroidStringOmrOrderdetailVMProcessingFees = ((processingFee.getResources().getString(R.string.omr)) + (" ")) + (orderdetailVMProcessingFees);
            }
            // 0x821 adds bit 5, customerPhoneNumber.
            if ((dirtyFlags & 0x821L) != 0) {


                    if (orderdetailVM != null) {
                        // read orderdetailVM.customerPhoneNumber
                        orderdetailVMCustomerPhoneNumber = orderdetailVM.getCustomerPhoneNumber();
                    }
            }
            // 0xc01 adds bit 10, total.
            if ((dirtyFlags & 0xc01L) != 0) {


                    if (orderdetailVM != null) {
                        // read orderdetailVM.total
                        orderdetailVMTotal = orderdetailVM.getTotal();
                    }


                    // read (@string/omr) + (" ") + (orderdetailVM.total)
                    totalTextAndroidStringOmrOrderdetailVMTotal = ((totalText.getResources().getString(R.string.omr)) + (" ")) + (orderdetailVMTotal);
            }
            // 0x841 adds bit 6, detail.
            if ((dirtyFlags & 0x841L) != 0) {


                    if (orderdetailVM != null) {
                        // read orderdetailVM.detail
                        orderdetailVMDetail = orderdetailVM.getDetail();
                    }
            }
            // 0x881 adds bit 7, discountAmount.
            if ((dirtyFlags & 0x881L) != 0) {


                    if (orderdetailVM != null) {
                        // read orderdetailVM.discountAmount
                        orderdetailVMDiscountAmount = orderdetailVM.getDiscountAmount();
                    }


                    // read (@string/omr) + (" ") + (orderdetailVM.discountAmount)
                    discountTextAndroidStringOmrOrderdetailVMDiscountAmount = ((discountText.getResources().getString(R.string.omr)) + (" ")) + (orderdetailVMDiscountAmount);
            }
            // 0x811 adds bit 4, deliveryAddress.
            if ((dirtyFlags & 0x811L) != 0) {


                    if (orderdetailVM != null) {
                        // read orderdetailVM.deliveryAddress
                        orderdetailVMDeliveryAddress = orderdetailVM.getDeliveryAddress();
                    }
            }
            // 0x809 adds bit 3, expectedArrivalTime.
            if ((dirtyFlags & 0x809L) != 0) {


                    if (orderdetailVM != null) {
                        // read orderdetailVM.expectedArrivalTime
                        orderdetailVMExpectedArrivalTime = orderdetailVM.getExpectedArrivalTime();
                    }
            }
            // 0xa01 adds bit 9, deliveryCharges.
            if ((dirtyFlags & 0xa01L) != 0) {


                    if (orderdetailVM != null) {
                        // read orderdetailVM.deliveryCharges
                        orderdetailVMDeliveryCharges = orderdetailVM.getDeliveryCharges();
                    }


                    // read (@string/omr) + (" ") + (orderdetailVM.deliveryCharges)
                    deliveryFeeTextViewAndroidStringOmrOrderdetailVMDeliveryCharges = (deliveryFeeTextView.getResources().getString(R.string.omr)) + (" ") + (orderdetailVMDeliveryCharges);
            }
            // 0x805 adds bit 2, orderId.
            if ((dirtyFlags & 0x805L) != 0) {


                    if (orderdetailVM != null) {
                        // read orderdetailVM.orderId
                        orderdetailVMOrderId = orderdetailVM.getOrderId();
                    }


                    // read ("# ") + (orderdetailVM.orderId)
                    stringHashOrderdetailVMOrderId = ("# ") + (orderdetailVMOrderId);
            }
        }
        // Runs for a full invalidation or a new adapter, never for a view model change.
        if ((dirtyFlags & 0x802L) != 0) {

            this.productRecyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddressTextView, orderdetailVMDeliveryAddress);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryFeeTextView, deliveryFeeTextViewAndroidStringOmrOrderdetailVMDeliveryCharges);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, discountTextAndroidStringOmrOrderdetailVMDiscountAmount);
        }
        // Only the full-invalidation bit attaches the listeners, so they are set on the first pass
        // and after invalidateAll, not on every property change.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView11.setOnClickListener(mCallback30);
            this.mboundView12.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderdetailVMDetail);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobilenumber, orderdetailVMCustomerPhoneNumber);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, stringHashOrderdetailVMOrderId);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processingFee, processingFeeAndroidStringOmrOrderdetailVMProcessingFees);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, orderdetailVMExpectedArrivalTime);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalTextAndroidStringOmrOrderdetailVMTotal);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 comes from
        // mboundView11 and calls onDeclineClick, and 2 comes from mboundView12 and calls
        // onAcceptClick. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // orderdetailVM != null
                boolean orderdetailVMJavaLangObjectNull = false;
                // orderdetailVM
                com.zalrator.ui.orderdetail.OrderDetailViewModel orderdetailVM = mOrderdetailVM;


                // A click while no view model is set is dropped without any call.
                orderdetailVMJavaLangObjectNull = (orderdetailVM) != (null);
                if (orderdetailVMJavaLangObjectNull) {




                    orderdetailVM.onDeclineClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // orderdetailVM
                com.zalrator.ui.orderdetail.OrderDetailViewModel orderdetailVM = mOrderdetailVM;
                // orderdetailVM != null
                boolean orderdetailVMJavaLangObjectNull = false;


                orderdetailVMJavaLangObjectNull = (orderdetailVM) != (null);
                if (orderdetailVMJavaLangObjectNull) {




                    orderdetailVM.onAcceptClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderdetailVM
        flag 1 (0x2L): adapter
        flag 2 (0x4L): orderdetailVM.orderId
        flag 3 (0x8L): orderdetailVM.expectedArrivalTime
        flag 4 (0x10L): orderdetailVM.deliveryAddress
        flag 5 (0x20L): orderdetailVM.customerPhoneNumber
        flag 6 (0x40L): orderdetailVM.detail
        flag 7 (0x80L): orderdetailVM.discountAmount
        flag 8 (0x100L): orderdetailVM.processingFees
        flag 9 (0x200L): orderdetailVM.deliveryCharges
        flag 10 (0x400L): orderdetailVM.total
        flag 11 (0x800L): null
    flag mapping end*/
}
