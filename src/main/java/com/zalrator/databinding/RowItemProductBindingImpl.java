/*
 * Binds one product row of the order detail list to an OrderDetailAdapterViewModel, showing its
 * image, name, two optional attribute texts, price and quantity. The constructor collects the
 * row's views, hands them to the base class, then marks everything dirty. Setting the view model,
 * or any property change it reports, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those flags under the lock, then re-reads and applies
 * only the views whose mask matches. Bit 0x80 makes every mask match, which forces a full first
 * pass.
 */
package com.zalrator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.ui.orderdetail.adapter.OrderDetailAdapterViewModel;

public class RowItemProductBindingImpl extends RowItemProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; they take indexes 7 to 9 in the
        // bindings array, after the seven bound views at 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.quantityLayout, 8);
        sViewsWithIds.put(R.id.quantityListLayout, 9);
    }
    @NonNull
    private final TextView mboundView4;

    public RowItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the total view count collected into the array: the seven bound views plus the
        // three id-only layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RowItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is just the view model, known below as
        // local field id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // mapBindings found these views by their tags, so the tags are cleared once each view is
        // held in a field.
        this.cardItemProduct.setTag(null);
        this.imgProductInCart.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textProductName.setTag(null);
        this.textProductPrice.setTag(null);
        this.textProductQuantity.setTag(null);
        this.textProductQuantity2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks every view dirty, so the first binding pass fills them all even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which every mask in executeBindings contains (for example 0x83
                // and 0xc1), so each bound view is refreshed. Plain assignment replaces any bits
                // already pending.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setter and onFieldChange use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than roworderdetailVM, so the caller can tell this layout
        // has no such variable.
        boolean variableSet = true;
        if (BR.roworderdetailVM == variableId) {
            setRoworderdetailVM((com.zalrator.ui.orderdetail.adapter.OrderDetailAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoworderdetailVM(@Nullable OrderDetailAdapterViewModel RoworderdetailVM) {
        // Moves the change listener for local field 0 onto the new view model, so its property
        // notifications reach onFieldChange; passing null only stops observing.
        updateRegistration(0, RoworderdetailVM);
        this.mRoworderdetailVM = RoworderdetailVM;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so a new view model refreshes all
            // seven bound views.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself learn that the variable changed.
        notifyPropertyChanged(BR.roworderdetailVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRoworderdetailVM((OrderDetailAdapterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoworderdetailVM(OrderDetailAdapterViewModel RoworderdetailVM, int fieldId) {
        // _all means all properties changed. Each other id sets one bit. Unknown ids return
        // false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.attributeOption1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.attributeOption2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.finalPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.quantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roworderdetailVMImage = null;
        java.lang.String roworderdetailVMQuantity = null;
        int roworderdetailVMAttributeOption2AndroidVisibilityGoneAndroidVisibilityVISIBLE = 0;
        int roworderdetailVMAttributeOption1AndroidVisibilityGoneAndroidVisibilityVISIBLE = 0;
        java.lang.String roworderdetailVMAttributeOption2 = null;
        java.lang.String textProductPriceAndroidStringOmrRoworderdetailVMFinalPrice = null;
        java.lang.String roworderdetailVMName = null;
        java.lang.String roworderdetailVMAttributeOption1 = null;
        com.zalrator.ui.orderdetail.adapter.OrderDetailAdapterViewModel roworderdetailVM = mRoworderdetailVM;
        java.lang.String roworderdetailVMFinalPrice = null;
        boolean roworderdetailVMAttributeOption2JavaLangObjectNull = false;
        boolean roworderdetailVMAttributeOption1JavaLangObjectNull = false;

        // 0xff covers flags 0 to 7, meaning any change at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change to name alone sets 0x4, which fails the 0x83 test, so the image is
            // not read again. A new view model (0x1) passes every mask.
            if (((dirtyFlags & 0x83L) != 0) && roworderdetailVM != null) {
                    // read roworderdetailVM.image
                    roworderdetailVMImage = roworderdetailVM.getImage();
            }
            if (((dirtyFlags & 0xc1L) != 0) && roworderdetailVM != null) {
                    // read roworderdetailVM.quantity
                    roworderdetailVMQuantity = roworderdetailVM.getQuantity();
            }
            if (((dirtyFlags & 0x85L) != 0) && roworderdetailVM != null) {
                    // read roworderdetailVM.name
                    roworderdetailVMName = roworderdetailVM.getName();
            }
            // 0x91 is flag 0 (_all), flag 4 (attributeOption2) and flag 7 (full invalidate).
            if ((dirtyFlags & 0x91L) != 0) {

                // With no view model, attributeOption2 stays null, so its view ends up hidden with
                // empty text.
                if (roworderdetailVM != null) {
                        // read roworderdetailVM.attributeOption2
                        roworderdetailVMAttributeOption2 = roworderdetailVM.getAttributeOption2();
                }

                if((dirtyFlags & 0x91L) != 0) {
                    if(roworderdetailVMAttributeOption2 != null) {

                        roworderdetailVMAttributeOption2JavaLangObjectNull = true;
                        if((dirtyFlags & 0x91L) != 0) { dirtyFlags |= 0x200L; }
                    }
                    else {

                        roworderdetailVMAttributeOption2JavaLangObjectNull = false;
                        if((dirtyFlags & 0x91L) != 0) { dirtyFlags |= 0x100L; }
                    }
                }

                        // hidden when attributeOption2 is null
                        roworderdetailVMAttributeOption2JavaLangObjectNull = !roworderdetailVMAttributeOption2JavaLangObjectNull;
                    // Example: a null attributeOption2 leaves the flag false, which the negation
                    // turns true, giving GONE. A non-null value gives VISIBLE.
                    if(roworderdetailVMAttributeOption2JavaLangObjectNull) {

                            roworderdetailVMAttributeOption2AndroidVisibilityGoneAndroidVisibilityVISIBLE = android.view.View.GONE;
                    } else {

                            roworderdetailVMAttributeOption2AndroidVisibilityGoneAndroidVisibilityVISIBLE = android.view.View.VISIBLE;
                    }
            }
            // 0x89 is flag 0, flag 3 (attributeOption1) and flag 7, and the same null-to-GONE rule
            // applies as for attributeOption2.
            if ((dirtyFlags & 0x89L) != 0) {

                if (roworderdetailVM != null) {
                        // read roworderdetailVM.attributeOption1
                        roworderdetailVMAttributeOption1 = roworderdetailVM.getAttributeOption1();
                }

                if((dirtyFlags & 0x89L) != 0) {
                    if(roworderdetailVMAttributeOption1 != null) {

                        roworderdetailVMAttributeOption1JavaLangObjectNull = true;
                        if((dirtyFlags & 0x89L) != 0) { dirtyFlags |= 0x800L; }
                    }
                    else {

                        roworderdetailVMAttributeOption1JavaLangObjectNull = false;
                        if((dirtyFlags & 0x89L) != 0) { dirtyFlags |= 0x400L; }
                    }
                }

                        // hidden when attributeOption1 is null
                        roworderdetailVMAttributeOption1JavaLangObjectNull = !roworderdetailVMAttributeOption1JavaLangObjectNull;
                    if(roworderdetailVMAttributeOption1JavaLangObjectNull) {

                            roworderdetailVMAttributeOption1AndroidVisibilityGoneAndroidVisibilityVISIBLE = android.view.View.GONE;
                    } else {

                            roworderdetailVMAttributeOption1AndroidVisibilityGoneAndroidVisibilityVISIBLE = android.view.View.VISIBLE;
                    }
            }
            // The price text is the R.string.omr resource, then a space, then finalPrice. Example:
            // a finalPrice of "12.500" becomes the resource text followed by " 12.500".
            if ((dirtyFlags & 0xa1L) != 0) {


                if (roworderdetailVM != null) {
                        // read roworderdetailVM.finalPrice
                        roworderdetailVMFinalPrice = roworderdetailVM.getFinalPrice();
                }


                        // read (@string/omr) + (" ") + (roworderdetailVM.finalPrice)
                        textProductPriceAndroidStringOmrRoworderdetailVMFinalPrice = (textProductPrice.getResources().getString(R.string.omr)) + (" ")
                        + (roworderdetailVMFinalPrice);
            }
        }
        // Image loading goes through the static loadProductImage1 on the view model class, which
        // gets null when no view model is set.
        if ((dirtyFlags & 0x83L) != 0) {

            OrderDetailAdapterViewModel.loadProductImage1(this.imgProductInCart, roworderdetailVMImage);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Visibility is set before the text, and both use values computed under the same 0x91
            // mask.
            this.mboundView4.setVisibility(roworderdetailVMAttributeOption2AndroidVisibilityGoneAndroidVisibilityVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, roworderdetailVMAttributeOption2);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.textProductName, roworderdetailVMName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.textProductPrice, textProductPriceAndroidStringOmrRoworderdetailVMFinalPrice);
        }
        // textProductQuantity shows attributeOption1 and follows its visibility; the quantity
        // itself goes to textProductQuantity2 below.
        if ((dirtyFlags & 0x89L) != 0) {

            this.textProductQuantity.setVisibility(roworderdetailVMAttributeOption1AndroidVisibilityGoneAndroidVisibilityVISIBLE);
            TextViewBindingAdapter.setText(this.textProductQuantity, roworderdetailVMAttributeOption1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.textProductQuantity2, roworderdetailVMQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roworderdetailVM._all
        flag 1 (0x2L): roworderdetailVM.image
        flag 2 (0x4L): roworderdetailVM.name
        flag 3 (0x8L): roworderdetailVM.attributeOption1
        flag 4 (0x10L): roworderdetailVM.attributeOption2
        flag 5 (0x20L): roworderdetailVM.finalPrice
        flag 6 (0x40L): roworderdetailVM.quantity
        flag 7 (0x80L): null
        flag 8 (0x100L): roworderdetailVM.attributeOption2 == null
        flag 9 (0x200L): roworderdetailVM.attributeOption2 != null
        flag 10 (0x400L): roworderdetailVM.attributeOption1 == null
        flag 11 (0x800L): roworderdetailVM.attributeOption1 != null
    flag mapping end*/
}
