/*
 * Binds a TrackingViewModel to the order-tracking screen. It puts the view model's time strings
 * into four text views, chooses a pickup or unchecked icon for two status images, and sends clicks
 * on five views back to view-model methods. setTrackingVM and change notifications from the
 * registered model set bits in mDirtyFlags. executeBindings later takes and clears those bits
 * under the lock, and refreshes only the views whose mask overlaps them. Bit 0x40 stands for a
 * full refresh: it is part of every mask that executeBindings checks, and it alone attaches the
 * click listeners.
 */
package com.zalrator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that one method, _internalCallbackOnClick, serves all
 * five click listeners, which it tells apart by the source id each listener was built with.
 */
public class ActivityTrackingBindingImpl extends ActivityTrackingBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 21 of the bindings array; the bound views in slots 0 to 11 have
     * no entry here and are located by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.collapseToolBarTracking, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.text_expected_time, 15);
        sViewsWithIds.put(R.id.order_delivered, 16);
        sViewsWithIds.put(R.id.layoutPlaced, 17);
        sViewsWithIds.put(R.id.image_order_placed, 18);
        sViewsWithIds.put(R.id.text_order_placed, 19);
        sViewsWithIds.put(R.id.text_order_out, 20);
        sViewsWithIds.put(R.id.text_order_delivered, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView10, mboundView11 and mboundView2 are the click targets for listeners 4, 5 and 1,
     * which executeBindings attaches to them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener wraps this binding with a fixed source id, from mCallback5 (1) up to
     * mCallback9 (5); a click calls _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array, one slot per bound view,
     * which the private constructor then hands out to fields.
     */
    public ActivityTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model is registered, in slot
        // 0. Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // Clears the tags only of views located by tag (slots 0 to 11); views located by id, such
        // as imageOrderPlaced, keep theirs.
        this.imageOrderDelivered.setTag(null);
        this.imageOrderRunning.setTag(null);
        this.layoutDelivery.setTag(null);
        this.layoutRunning.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textDeliveredTime.setTag(null);
        this.textExpectedValue.setTag(null);
        this.textOutTime.setTag(null);
        this.textPlacedTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and schedules the first
        // pass, which sets every value and attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40 rather than every bit; because 0x40 is in every mask in
                // executeBindings, this alone forces all views and listeners to refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the lone 0x40 left by invalidateAll.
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
        // Only trackingVM is accepted; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.trackingVM == variableId) {
            setTrackingVM((com.zalrator.ui.tracking.TrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTrackingVM(@Nullable com.zalrator.ui.tracking.TrackingViewModel TrackingVM) {
        // Registers the new model in observer slot 0, replacing any earlier registration, so that
        // its notifications reach onFieldChange. Bit 0x1 is in every value mask, so all six values
        // are read again. With a null model, all strings stay null and both flags stay false, so
        // the texts are cleared and both images show ic_unchecked.
        updateRegistration(0, TrackingVM);
        this.mTrackingVM = TrackingVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trackingVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTrackingVM((com.zalrator.ui.tracking.TrackingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrackingVM(com.zalrator.ui.tracking.TrackingViewModel TrackingVM, int fieldId) {
        // BR._all means any property may have changed; bit 0x1 is in every value mask, so all six
        // values are read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expectedDeliveryTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.orderTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.outForDelivery) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.orderDelivered) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.orderDeliveredTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step; a change that arrives while views are
        // being set adds fresh bits, and the next pass handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean trackingVMOutForDeliveryTimeEmptyBoolean = false;
        java.lang.String trackingVMOutForDelivery = null;
        boolean trackingVMOutForDeliveryEqualsTrue = false;
        android.graphics.drawable.Drawable imageOrderDeliveredAndroidImageDrawableImageOrderDeliveredAndroidDrawableOrderPickupImageOrderDeliveredAndroidDrawableUnchecked = null;
        java.lang.String trackingVMOutForDeliveryTime = null;
        java.lang.String trackingVMOutForDeliveryTimeEmptyJavaLangStringTrackingVMOutForDeliveryTime = null;
        java.lang.String trackingVMExpectedDeliveryTime = null;
        android.graphics.drawable.Drawable imageOrderRunningAndroidImageDrawableImageOrderRunningAndroidDrawableOrderPickupImageOrderRunningAndroidDrawableUnchecked = null;
        java.lang.String trackingVMOrderDeliveredTime = null;
        java.lang.String trackingVMOrderTime = null;
        java.lang.String trackingVMOrderDelivered = null;
        boolean trackingVMOrderDeliveredEqualsTrue = false;
        boolean trackingVMOrderDeliveredTimeEmptyBoolean = false;
        java.lang.String trackingVMOrderDeliveredTimeEmptyJavaLangStringTrackingVMOrderDeliveredTime = null;
        // The model is read into a local once, so the whole pass uses one instance even if
        // setTrackingVM runs meanwhile.
        com.zalrator.ui.tracking.TrackingViewModel trackingVM = mTrackingVM;

        // 0x7f covers bits 0 to 6: the model, its five tracked properties and the full-refresh
        // bit. If none of these is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x41 means the model was replaced or a full refresh is pending. A null time leaves
            // the empty flag false, so setText later receives null rather than "--".
            if ((dirtyFlags & 0x41L) != 0) {
                    if (trackingVM != null) {
                        // read trackingVM.outForDeliveryTime
                        trackingVMOutForDeliveryTime = trackingVM.getOutForDeliveryTime();
                    }


                    if (trackingVMOutForDeliveryTime != null) {
                        // read trackingVM.outForDeliveryTime.isEmpty()
                        trackingVMOutForDeliveryTimeEmptyBoolean = trackingVMOutForDeliveryTime.isEmpty();
                    }
                // Records in the local copy which branch the empty check took, as bit 0x1000 or
                // 0x800; these branch bits are never written back to mDirtyFlags.
                if((dirtyFlags & 0x41L) != 0) {
                    if(trackingVMOutForDeliveryTimeEmptyBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }


            // 0x49 adds the outForDelivery bit, so a change to that property alone also causes it
            // to be read again.
            if ((dirtyFlags & 0x49L) != 0) {
                    if (trackingVM != null) {
                        // read trackingVM.outForDelivery
                        trackingVMOutForDelivery = trackingVM.getOutForDelivery();
                    }


                    // The test ignores case, so "TRUE" or "True" selects ic_order_pickup; null or
                    // any other text leaves the flag false and selects ic_unchecked.
                    if (trackingVMOutForDelivery != null) {
                        // read trackingVM.outForDelivery.equalsIgnoreCase("true")
                        trackingVMOutForDeliveryEqualsTrue = trackingVMOutForDelivery.equalsIgnoreCase(
                        "true"
);
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(trackingVMOutForDeliveryEqualsTrue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read trackingVM.outForDelivery.equalsIgnoreCase("true") ? @drawable/ic_order_pickup : @drawable/ic_unchecked
                imageOrderRunningAndroidImageDrawableImageOrderRunningAndroidDrawableOrderPickupImageOrderRunningAndroidDrawableUnchecked = (trackingVMOutForDeliveryEqualsTrue) ? (getDrawableFromResource(imageOrderRunning, R.drawable.ic_order_pickup)) : (getDrawableFromResource(imageOrderRunning, R.drawable.ic_unchecked));
            }


            // 0x45: orderTime goes to textPlacedTime unchanged, null included.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (trackingVM != null) {
                        // read trackingVM.orderTime
                        trackingVMOrderTime = trackingVM.getOrderTime();
                    }
            }


            // 0x51 applies the same true/false test to orderDelivered, and its result chooses the
            // icon for imageOrderDelivered.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (trackingVM != null) {
                        // read trackingVM.orderDelivered
                        trackingVMOrderDelivered = trackingVM.getOrderDelivered();
                    }


                    if (trackingVMOrderDelivered != null) {
                        // read trackingVM.orderDelivered.equalsIgnoreCase("true")
                        trackingVMOrderDeliveredEqualsTrue = trackingVMOrderDelivered.equalsIgnoreCase(
                        "true"
);
                    }
                if((dirtyFlags & 0x51L) != 0) {
                    if(trackingVMOrderDeliveredEqualsTrue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read trackingVM.orderDelivered.equalsIgnoreCase("true") ? @drawable/ic_order_pickup : @drawable/ic_unchecked
                imageOrderDeliveredAndroidImageDrawableImageOrderDeliveredAndroidDrawableOrderPickupImageOrderDeliveredAndroidDrawableUnchecked = (trackingVMOrderDeliveredEqualsTrue) ? (getDrawableFromResource(imageOrderDelivered, R.drawable.ic_order_pickup)) : (getDrawableFromResource(imageOrderDelivered, R.drawable.ic_unchecked));
            }


            // 0x43: expectedDeliveryTime is shown as it is, with no "--" substitution.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (trackingVM != null) {
                        // read trackingVM.expectedDeliveryTime
                        trackingVMExpectedDeliveryTime = trackingVM.getExpectedDeliveryTime();
                    }
            }


            // 0x61: an empty orderDeliveredTime becomes "--" below, but null stays null, because
            // the empty flag is set only for a non-null value.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (trackingVM != null) {
                        // read trackingVM.orderDeliveredTime
                        trackingVMOrderDeliveredTime = trackingVM.getOrderDeliveredTime();
                    }


                    if (trackingVMOrderDeliveredTime != null) {
                        // read trackingVM.orderDeliveredTime.isEmpty()
                        trackingVMOrderDeliveredTimeEmptyBoolean = trackingVMOrderDeliveredTime.isEmpty();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(trackingVMOrderDeliveredTimeEmptyBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // Example: "" gives "--", while "10:30" is passed through unchanged.
        if ((dirtyFlags & 0x61L) != 0) {
            // read trackingVM.orderDeliveredTime.isEmpty() ? '--' : trackingVM.orderDeliveredTime
            trackingVMOrderDeliveredTimeEmptyJavaLangStringTrackingVMOrderDeliveredTime = ((trackingVMOrderDeliveredTimeEmptyBoolean) ? "--" : (trackingVMOrderDeliveredTime));
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // read trackingVM.outForDeliveryTime.isEmpty() ? '--' : trackingVM.outForDeliveryTime
            trackingVMOutForDeliveryTimeEmptyJavaLangStringTrackingVMOutForDeliveryTime = ((trackingVMOutForDeliveryTimeEmptyBoolean) ? "--" : (trackingVMOutForDeliveryTime));
        }

        // Each setter runs only when its own mask overlaps the bits taken, so one property change
        // touches one view; for example, bit 0x8 alone updates only imageOrderRunning.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageOrderDelivered, imageOrderDeliveredAndroidImageDrawableImageOrderDeliveredAndroidDrawableOrderPickupImageOrderDeliveredAndroidDrawableUnchecked);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageOrderRunning, imageOrderRunningAndroidImageDrawableImageOrderRunningAndroidDrawableOrderPickupImageOrderRunningAndroidDrawableUnchecked);
        }
        // Only a full refresh (0x40) attaches the listeners. They are fixed objects that read the
        // current model at click time, so replacing the model does not require attaching them
        // again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutDelivery.setOnClickListener(mCallback7);
            this.layoutRunning.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView2.setOnClickListener(mCallback5);
        }
        // textDeliveredTime and textOutTime receive the strings with "--" substituted;
        // textExpectedValue and textPlacedTime receive the raw values.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDeliveredTime, trackingVMOrderDeliveredTimeEmptyJavaLangStringTrackingVMOrderDeliveredTime);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExpectedValue, trackingVMExpectedDeliveryTime);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOutTime, trackingVMOutForDeliveryTimeEmptyJavaLangStringTrackingVMOutForDeliveryTime);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlacedTime, trackingVMOrderTime);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // trackingVM != null
        boolean trackingVMJavaLangObjectNull = false;
        // trackingVM
        com.zalrator.ui.tracking.TrackingViewModel trackingVM = mTrackingVM;



        // Dispatches on the id each listener was built with: 1 is mboundView2 to
        // onCallButtonClick, 2 is layoutRunning to onRunningButtonClick, 3 is layoutDelivery to
        // onDeliverdButtonClick, 4 is mboundView10 to onDirectionClick, and 5 is mboundView11 to
        // onOrderDetailClick. The model is read at click time; with no model set, or with an
        // unknown id, the click does nothing.
        switch(sourceId) {
            case 4: {
                // trackingVM.onDirectionClick()
                trackingVMJavaLangObjectNull = (trackingVM) != (null);
                if (trackingVMJavaLangObjectNull) {
                    trackingVM.onDirectionClick();
                }
                break;
            }
            case 2: {
                // trackingVM.onRunningButtonClick()
                trackingVMJavaLangObjectNull = (trackingVM) != (null);
                if (trackingVMJavaLangObjectNull) {
                    trackingVM.onRunningButtonClick();
                }
                break;
            }
            case 5: {
                // trackingVM.onOrderDetailClick()
                trackingVMJavaLangObjectNull = (trackingVM) != (null);
                if (trackingVMJavaLangObjectNull) {
                    trackingVM.onOrderDetailClick();
                }
                break;
            }
            case 3: {
                // trackingVM.onDeliverdButtonClick()
                trackingVMJavaLangObjectNull = (trackingVM) != (null);
                if (trackingVMJavaLangObjectNull) {
                    trackingVM.onDeliverdButtonClick();
                }
                break;
            }
            case 1: {
                // trackingVM.onCallButtonClick()
                trackingVMJavaLangObjectNull = (trackingVM) != (null);
                if (trackingVMJavaLangObjectNull) {
                    trackingVM.onCallButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackingVM
        flag 1 (0x2L): trackingVM.expectedDeliveryTime
        flag 2 (0x4L): trackingVM.orderTime
        flag 3 (0x8L): trackingVM.outForDelivery
        flag 4 (0x10L): trackingVM.orderDelivered
        flag 5 (0x20L): trackingVM.orderDeliveredTime
        flag 6 (0x40L): null
        flag 7 (0x80L): trackingVM.outForDelivery.equalsIgnoreCase("true") == false
        flag 8 (0x100L): trackingVM.outForDelivery.equalsIgnoreCase("true") == true
        flag 9 (0x200L): trackingVM.orderDeliveredTime.isEmpty() == false
        flag 10 (0x400L): trackingVM.orderDeliveredTime.isEmpty() == true
        flag 11 (0x800L): trackingVM.outForDeliveryTime.isEmpty() == false
        flag 12 (0x1000L): trackingVM.outForDeliveryTime.isEmpty() == true
        flag 13 (0x2000L): trackingVM.orderDelivered.equalsIgnoreCase("true") == false
        flag 14 (0x4000L): trackingVM.orderDelivered.equalsIgnoreCase("true") == true
    flag mapping end*/
}
