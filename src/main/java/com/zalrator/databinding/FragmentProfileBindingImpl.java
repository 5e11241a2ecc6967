/*
 * Concrete profile binding: it maps each view in the layout to a slot in an array, gives the views
 * to the base constructor, and keeps a three-bit dirty mask. Setting the view model sets bit 0x1,
 * a change notice for vehicleTypeName sets 0x2, and invalidateAll sets 0x4. Each call that sets a
 * bit requests a rebind, and executeBindings takes and clears the mask under a lock, reads the
 * model's getters, and writes the text views the mask selects. The mask field starts at all ones,
 * and the constructor calls invalidateAll, so the first pass writes every text view.
 */
package com.zalrator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrator.BR;
import com.zalrator.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

  /**
   * Null because the layout has no included sub-layouts to bind.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 to 7 are not listed; the
   * constructor reads them as the root scroll view and the seven text views that receive data, and
   * clears their tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.internetConnection, 8);
    sViewsWithIds.put(R.id.noOrderImageView, 9);
    sViewsWithIds.put(R.id.title_two, 10);
    sViewsWithIds.put(R.id.mainLayout, 11);
    sViewsWithIds.put(R.id.tv_my_information, 12);
    sViewsWithIds.put(R.id.userProfileImage, 13);
    sViewsWithIds.put(R.id.layout_name, 14);
    sViewsWithIds.put(R.id.iv_bullet1, 15);
    sViewsWithIds.put(R.id.tv_full_name, 16);
    sViewsWithIds.put(R.id.layout_email, 17);
    sViewsWithIds.put(R.id.iv_bullet2, 18);
    sViewsWithIds.put(R.id.tv_email, 19);
    sViewsWithIds.put(R.id.layout_mobile, 20);
    sViewsWithIds.put(R.id.iv_bullet3, 21);
    sViewsWithIds.put(R.id.tv_mobile_number, 22);
    sViewsWithIds.put(R.id.tv_license_information, 23);
    sViewsWithIds.put(R.id.layout_lic_number, 24);
    sViewsWithIds.put(R.id.iv_bullet4, 25);
    sViewsWithIds.put(R.id.tv_license_number, 26);
    sViewsWithIds.put(R.id.layout_lic_pic, 27);
    sViewsWithIds.put(R.id.iv_bullet6, 28);
    sViewsWithIds.put(R.id.tv_license_picture, 29);
    sViewsWithIds.put(R.id.licenseImageView, 30);
    sViewsWithIds.put(R.id.tv_vehicle_information, 31);
    sViewsWithIds.put(R.id.layout_vehicle_type, 32);
    sViewsWithIds.put(R.id.iv_bullet5, 33);
    sViewsWithIds.put(R.id.tv_vehicle_type, 34);
    sViewsWithIds.put(R.id.layout_vehicle_desc, 35);
    sViewsWithIds.put(R.id.iv_bullet7, 36);
    sViewsWithIds.put(R.id.tv_vehicle_description, 37);
    sViewsWithIds.put(R.id.layout_vehicle_number, 38);
    sViewsWithIds.put(R.id.iv_bullet8, 39);
    sViewsWithIds.put(R.id.tv_vehicle_number_plate, 40);
  }

  /**
   * mapBindings walks the inflated tree and returns a 41-entry array indexed by slot, 0 to 40,
   * which the private constructor unpacks.
   */
  public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match both the slot's view and the parameter order of the base constructor. For
   * example, slot 2 goes to email and slot 1 goes to fullName, so swapping two lines silently
   * binds the wrong views. The 1 reserves the single observed field, the view model at local id 0.
   */
  private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[35]
        , (android.widget.RelativeLayout) bindings[38]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[34]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the binding tags that mapBindings used to find these views; setRootTag then attaches
    // this binding to the root view.
    this.email.setTag(null);
    this.fullName.setTag(null);
    this.licenseNumber.setTag(null);
    this.mobileNumber.setTag(null);
    this.scrollView.setTag(null);
    this.vehicleDescription.setTag(null);
    this.vehicleNumberPlate.setTag(null);
    this.vehicleType.setTag(null);
    setRootTag(root);
    // Sets the 0x4 bit so that the first executeBindings writes every text view even before a
    // model is set.
    invalidateAll();
  }

  /**
   * Assigns 0x4 instead of OR-ing it in, because 0x4 already selects every write block. 0x4 & 0x5
   * = 0x4 and 0x4 & 0x7 = 0x4, so both blocks in executeBindings run.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Reports true while any bit is set; only executeBindings clears the mask.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The generic entry point keyed by BR id. It returns false for any other id so the caller can
   * tell the variable does not belong to this layout, and a value of the wrong type fails at the
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.profileVM == variableId) {
      setProfileVM((com.zalrator.ui.drawer.profile.ProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * updateRegistration(0, ...) moves the change listener at local field 0 from the old model to
   * the new one, so that later notices from the model reach onFieldChange. Bit 0x1 makes the next
   * pass reread every getter.
   */
  public void setProfileVM(@Nullable com.zalrator.ui.drawer.profile.ProfileViewModel ProfileVM) {
    updateRegistration(0, ProfileVM);
    this.mProfileVM = ProfileVM;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.profileVM);
    // Schedules executeBindings rather than running it now, so several setter calls made before it
    // runs are handled by a single pass over the OR-ed mask.
    super.requestRebind();
  }

  /**
   * Local id 0 is the only observed field. Returning true tells the base class that the mask
   * changed and a rebind is due.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProfileVM((com.zalrator.ui.drawer.profile.ProfileViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProfileVM(com.zalrator.ui.drawer.profile.ProfileViewModel ProfileVM, int fieldId) {
    // _all means the whole model changed, so every text is redone; vehicleTypeName marks only
    // the vehicle type dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.vehicleTypeName) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // Any other field id leaves the mask unchanged and requests nothing, so such a change appears
    // only after the model is set again or _all is notified.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the mask under the lock means a bit set by another thread during this
    // pass stays pending for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String profileVMCountryCodePhoneNumber = null;
    java.lang.String profileVMPhoneNumber = null;
    java.lang.String profileVMCountryCode = null;
    java.lang.String profileVMFullName = null;
    java.lang.String profileVMEmailId = null;
    java.lang.String profileVMVehicleTypeName = null;
    java.lang.String profileVMLicenseNumber = null;
    java.lang.String profileVMVehicleDescription = null;
    java.lang.String profileVMVehiclePlateNumber = null;
    // Reads the field once so the whole pass uses one model even if setProfileVM runs at the same
    // time.
    com.zalrator.ui.drawer.profile.ProfileViewModel profileVM = mProfileVM;

    if ((dirtyFlags & 0x7L) != 0) {


                // Only a new model (0x1) or a full invalidation (0x4) rereads these getters. A
                // change of vehicleTypeName alone gives 0x2 & 0x5 = 0, which skips this block.
                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null model every string stays null, and the concatenation below
                    // yields "null null" for the mobile text, because Java writes a null String as
                    // "null". With countryCode "+1" and phoneNumber "5550100", it yields "+1
                    // 5550100".
                    if (profileVM != null) {
                        // read profileVM.countryCode
                        profileVMCountryCode = profileVM.getCountryCode();
                        // read profileVM.phoneNumber
                        profileVMPhoneNumber = profileVM.getPhoneNumber();
                        // read profileVM.fullName
                        profileVMFullName = profileVM.getFullName();
                        // read profileVM.emailId
                        profileVMEmailId = profileVM.getEmailId();
                        // read profileVM.licenseNumber
                        profileVMLicenseNumber = profileVM.getLicenseNumber();
                        // read profileVM.vehicleDescription
                        profileVMVehicleDescription = profileVM.getVehicleDescription();
                        // read profileVM.vehiclePlateNumber
                        profileVMVehiclePlateNumber = profileVM.getVehiclePlateNumber();
                    }
                    // read (profileVMCountryCode) + (' ')
                    profileVMCountryCodePhoneNumber = (profileVMCountryCode) + (' ');
                    // read ((profileVMCountryCode) + (' ')) + (profileVMPhoneNumber)
                    profileVMCountryCodePhoneNumber = (profileVMCountryCodePhoneNumber) + (profileVMPhoneNumber);
                }


                // Read whenever any bit is set, because the outer 0x7 test also passes for the 0x2
                // bit alone.
                if (profileVM != null) {
                    // read profileVM.vehicleTypeName
                    profileVMVehicleTypeName = profileVM.getVehicleTypeName();
                }
    }
    // The same 0x5 test as above, so these six views are written only when their strings were just
    // read.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, profileVMEmailId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullName, profileVMFullName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.licenseNumber, profileVMLicenseNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumber, profileVMCountryCodePhoneNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleDescription, profileVMVehicleDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleNumberPlate, profileVMVehiclePlateNumber);
    }
    // Runs for any bit, so the vehicle type view is rewritten after a model swap, a full
    // invalidation or a vehicleTypeName notice.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vehicleType, profileVMVehicleTypeName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): profileVM
      flag 1 (0x2L): profileVM.vehicleTypeName
      flag 2 (0x4L): null
    flag mapping end*/
}
