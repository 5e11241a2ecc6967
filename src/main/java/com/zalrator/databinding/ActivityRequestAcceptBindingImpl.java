/*
 * Binds the request-accept screen to a RequestAcceptViewModel: the order id, date, product count,
 * delivery address and price texts, plus three click handlers. Setting the view model or receiving
 * one of its property changes sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then calls only the getters whose mask overlaps the dirty bits and writes their text views. Bit
 * 6 marks a full invalidation and bit 0 a replaced view model; both appear in every view model
 * mask. Clicks on the arrow image and two text views go through numbered listeners to
 * _internalCallbackOnClick, which calls the current view model.
 */
package com.zalrator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrator.BR;
import com.zalrator.R;

public class ActivityRequestAcceptBindingImpl extends ActivityRequestAcceptBinding implements com.zalrator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 13 of the 14-slot bindings array hold views found by id. Slots 0 to 8 hold
        // the root and the views that receive text or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seperator, 9);
        sViewsWithIds.put(R.id.ringProgressBar, 10);
        sViewsWithIds.put(R.id.timerTextView, 11);
        sViewsWithIds.put(R.id.declineClickLayout, 12);
        sViewsWithIds.put(R.id.acceptClickLayout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2, 3, 5 and 6 show the order id, date, product count and price; mboundView7 and
     * mboundView8 receive the second and third click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Source ids 1, 2 and 3 select onDownClick, onDeclineClick and onAcceptClick in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivityRequestAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRequestAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the view model, under id 0. The two RelativeLayouts,
        // seperator, ringProgressBar and timerTextView are found by id and receive no values or
        // listeners from this class.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.zalrator.utils.RingProgressBar) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.arrowImage.setTag(null);
        this.deliveryAddressTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.zalrator.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.zalrator.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.zalrator.generated.callback.OnClickListener(this, 3);
        // Starts with bit 6 so the first pass fills all five texts and attaches the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; bit 6 alone suffices because it is in every mask.
                // It also replaces the all-ones start value that the field initializer gave
                // mDirtyFlags before this constructor body ran.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only requestacceptVM belongs to this layout. Any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.requestacceptVM == variableId) {
            // An object of another type throws ClassCastException at this cast.
            setRequestacceptVM((com.zalrator.ui.request_accept.RequestAcceptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestacceptVM(@Nullable com.zalrator.ui.request_accept.RequestAcceptViewModel RequestacceptVM) {
        // Moves the change registration to the new view model under local id 0, so its property
        // changes reach onFieldChange.
        updateRegistration(0, RequestacceptVM);
        this.mRequestacceptVM = RequestacceptVM;
        synchronized(this) {
            // Bit 0 is in every view model mask, so all five texts are recomputed; with a null
            // model, each getter is skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.requestacceptVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestacceptVM((com.zalrator.ui.request_accept.RequestAcceptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestacceptVM(com.zalrator.ui.request_accept.RequestAcceptViewModel RequestacceptVM, int fieldId) {
        // _all marks the whole view model as changed. Bit 0 is in every mask, so every
        // property is read again. Any other id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.orderID) {
            // Each property sets only its own bit, so only its view is rewritten. Example: BR.date
            // sets 0x4, which overlaps only the 0x45 mask, so the next pass calls getDate and
            // updates mboundView3.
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
        else if (fieldId == BR.deliveryAddress) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.noOfProduct) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.estimatedPrice) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Ids not listed here set no bit and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set after this point wait for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView6AndroidStringOmrRequestacceptVMEstimatedPrice = null;
        // A local copy keeps one view model for the whole pass, even if the setter runs meanwhile.
        com.zalrator.ui.request_accept.RequestAcceptViewModel requestacceptVM = mRequestacceptVM;
        java.lang.String stringHashRequestacceptVMOrderID = null;
        java.lang.String requestacceptVMEstimatedPrice = null;
        java.lang.String requestacceptVMOrderID = null;
        java.lang.String requestacceptVMDate = null;
        java.lang.String requestacceptVMNoOfProduct = null;
        java.lang.String requestacceptVMDeliveryAddress = null;

        // 0x7f covers bits 0 to 6, every flag this binding uses, so any non-empty snapshot enters
        // this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is bit 6, bit 1 (orderID) and bit 0. The later masks follow the same pattern
            // with bits 3, 4, 2 and 5.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (requestacceptVM != null) {
                        // read requestacceptVM.orderID
                        requestacceptVMOrderID = requestacceptVM.getOrderID();
                    }


                    // read ("# ") + (requestacceptVM.orderID)
                    stringHashRequestacceptVMOrderID = ("# ") + (requestacceptVMOrderID);
            }
            if ((dirtyFlags & 0x49L) != 0) {


                    if (requestacceptVM != null) {
                        // read requestacceptVM.deliveryAddress
                        requestacceptVMDeliveryAddress = requestacceptVM.getDeliveryAddress();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {


                    if (requestacceptVM != null) {
                        // read requestacceptVM.noOfProduct
                        requestacceptVMNoOfProduct = requestacceptVM.getNoOfProduct();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {


                    if (requestacceptVM != null) {
                        // read requestacceptVM.date
                        requestacceptVMDate = requestacceptVM.getDate();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (requestacceptVM != null) {
                        // read requestacceptVM.estimatedPrice
                        requestacceptVMEstimatedPrice = requestacceptVM.getEstimatedPrice();
                    }


                    // read (@string/omr) + (" ") + (requestacceptVM.estimatedPrice)
                    mboundView6AndroidStringOmrRequestacceptVMEstimatedPrice = ((mboundView6.getResources().getString(R.string.omr))
                        + (" ")) + (requestacceptVMEstimatedPrice);
            }
        }
        // Only a full invalidation attaches the listeners, so property changes leave them as they
        // are.
        if ((dirtyFlags & 0x40L) != 0) {

            this.arrowImage.setOnClickListener(mCallback18);
            this.mboundView7.setOnClickListener(mCallback19);
            this.mboundView8.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAddressTextView, requestacceptVMDeliveryAddress);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringHashRequestacceptVMOrderID);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, requestacceptVMDate);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, requestacceptVMNoOfProduct);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringOmrRequestacceptVMEstimatedPrice);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids match the constructor's listeners: 1 is the arrow image, 2 is mboundView7 and 3
        // is mboundView8. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // requestacceptVM != null
                boolean requestacceptVMJavaLangObjectNull = false;
                // requestacceptVM
                com.zalrator.ui.request_accept.RequestAcceptViewModel requestacceptVM = mRequestacceptVM;


                // With no view model set, the click is ignored.
                requestacceptVMJavaLangObjectNull = (requestacceptVM) != (null);
                if (requestacceptVMJavaLangObjectNull) {




                    requestacceptVM.onDownClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // requestacceptVM != null
                boolean requestacceptVMJavaLangObjectNull = false;
                // requestacceptVM
                com.zalrator.ui.request_accept.RequestAcceptViewModel requestacceptVM = mRequestacceptVM;


                requestacceptVMJavaLangObjectNull = (requestacceptVM) != (null);
                if (requestacceptVMJavaLangObjectNull) {




                    requestacceptVM.onDeclineClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // requestacceptVM != null
                boolean requestacceptVMJavaLangObjectNull = false;
                // requestacceptVM
                com.zalrator.ui.request_accept.RequestAcceptViewModel requestacceptVM = mRequestacceptVM;


                requestacceptVMJavaLangObjectNull = (requestacceptVM) != (null);
                if (requestacceptVMJavaLangObjectNull) {




                    requestacceptVM.onAcceptClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestacceptVM
        flag 1 (0x2L): requestacceptVM.orderID
        flag 2 (0x4L): requestacceptVM.date
        flag 3 (0x8L): requestacceptVM.deliveryAddress
        flag 4 (0x10L): requestacceptVM.noOfProduct
        flag 5 (0x20L): requestacceptVM.estimatedPrice
        flag 6 (0x40L): null
    flag mapping end*/
}
