/*
 * Provides typed access to the views of the profile screen and holds the ProfileViewModel that
 * fills them. The static inflate and bind methods create an instance for R.layout.fragment_profile
 * through ViewDataBinding, and the result is the concrete subclass, since this class is abstract.
 * setProfileVM is left to that subclass, which registers for change notices from the model and
 * schedules a rebind that copies the model's strings into the text views. Get the binding from
 * inflate or bind first, then set the view model; getProfileVM only returns what was last set.
 */
package com.zalrator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrator.R;
import com.zalrator.ui.drawer.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView email;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final LinearLayout internetConnection;

  @NonNull
  public final ImageView ivBullet1;

  @NonNull
  public final ImageView ivBullet2;

  @NonNull
  public final ImageView ivBullet3;

  @NonNull
  public final ImageView ivBullet4;

  @NonNull
  public final ImageView ivBullet5;

  @NonNull
  public final ImageView ivBullet6;

  @NonNull
  public final ImageView ivBullet7;

  @NonNull
  public final ImageView ivBullet8;

  @NonNull
  public final RelativeLayout layoutEmail;

  @NonNull
  public final RelativeLayout layoutLicNumber;

  @NonNull
  public final RelativeLayout layoutLicPic;

  @NonNull
  public final RelativeLayout layoutMobile;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutVehicleDesc;

  @NonNull
  public final RelativeLayout layoutVehicleNumber;

  @NonNull
  public final RelativeLayout layoutVehicleType;

  @NonNull
  public final ImageView licenseImageView;

  @NonNull
  public final TextView licenseNumber;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final ImageView noOrderImageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLicenseInformation;

  @NonNull
  public final TextView tvLicenseNumber;

  @NonNull
  public final TextView tvLicensePicture;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMyInformation;

  @NonNull
  public final TextView tvVehicleDescription;

  @NonNull
  public final TextView tvVehicleInformation;

  @NonNull
  public final TextView tvVehicleNumberPlate;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final CircleImageView userProfileImage;

  @NonNull
  public final TextView vehicleDescription;

  @NonNull
  public final TextView vehicleNumberPlate;

  @NonNull
  public final TextView vehicleType;

  /**
   * Set only by the subclass setter, which reports the change under BR.profileVM. It is null until
   * that setter runs, and while it is null a rebind writes null to every bound text view.
   */
  @Bindable
  protected ProfileViewModel mProfileVM;

  /**
   * Receives every view after the subclass has located it. _localFieldCount sizes the base class's
   * table of observed objects; the concrete class passes 1, one slot for the view model.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView email, TextView fullName, LinearLayout internetConnection, ImageView ivBullet1,
      ImageView ivBullet2, ImageView ivBullet3, ImageView ivBullet4, ImageView ivBullet5,
      ImageView ivBullet6, ImageView ivBullet7, ImageView ivBullet8, RelativeLayout layoutEmail,
      RelativeLayout layoutLicNumber, RelativeLayout layoutLicPic, RelativeLayout layoutMobile,
      RelativeLayout layoutName, RelativeLayout layoutVehicleDesc,
      RelativeLayout layoutVehicleNumber, RelativeLayout layoutVehicleType, ImageView licenseImageView,
      TextView licenseNumber, LinearLayout mainLayout, TextView mobileNumber,
      ImageView noOrderImageView, NestedScrollView scrollView, TextView titleTwo, TextView tvEmail,
      TextView tvFullName, TextView tvLicenseInformation, TextView tvLicenseNumber,
      TextView tvLicensePicture, TextView tvMobileNumber, TextView tvMyInformation,
      TextView tvVehicleDescription, TextView tvVehicleInformation, TextView tvVehicleNumberPlate,
      TextView tvVehicleType, CircleImageView userProfileImage, TextView vehicleDescription,
      TextView vehicleNumberPlate, TextView vehicleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.fullName = fullName;
    this.internetConnection = internetConnection;
    this.ivBullet1 = ivBullet1;
    this.ivBullet2 = ivBullet2;
    this.ivBullet3 = ivBullet3;
    this.ivBullet4 = ivBullet4;
    this.ivBullet5 = ivBullet5;
    this.ivBullet6 = ivBullet6;
    this.ivBullet7 = ivBullet7;
    this.ivBullet8 = ivBullet8;
    this.layoutEmail = layoutEmail;
    this.layoutLicNumber = layoutLicNumber;
    this.layoutLicPic = layoutLicPic;
    this.layoutMobile = layoutMobile;
    this.layoutName = layoutName;
    this.layoutVehicleDesc = layoutVehicleDesc;
    this.layoutVehicleNumber = layoutVehicleNumber;
    this.layoutVehicleType = layoutVehicleType;
    this.licenseImageView = licenseImageView;
    this.licenseNumber = licenseNumber;
    this.mainLayout = mainLayout;
    this.mobileNumber = mobileNumber;
    this.noOrderImageView = noOrderImageView;
    this.scrollView = scrollView;
    this.titleTwo = titleTwo;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvLicenseInformation = tvLicenseInformation;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvLicensePicture = tvLicensePicture;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMyInformation = tvMyInformation;
    this.tvVehicleDescription = tvVehicleDescription;
    this.tvVehicleInformation = tvVehicleInformation;
    this.tvVehicleNumberPlate = tvVehicleNumberPlate;
    this.tvVehicleType = tvVehicleType;
    this.userProfileImage = userProfileImage;
    this.vehicleDescription = vehicleDescription;
    this.vehicleNumberPlate = vehicleNumberPlate;
    this.vehicleType = vehicleType;
  }

  /**
   * The concrete class must register the model for change notices at local field 0 and mark it
   * dirty, so that setting a new model redraws the texts.
   */
  public abstract void setProfileVM(@Nullable ProfileViewModel profileVM);

  @Nullable
  public ProfileViewModel getProfileVM() {
    return mProfileVM;
  }

  /**
   * Same as the four-argument form with the app-wide default binding component. As with
   * LayoutInflater, a non-null root supplies layout params and attachToRoot decides whether the
   * inflated tree is added to it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated entry that lets the caller choose the binding component handed to the binding.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, because there is no parent to attach to.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * For a view already inflated from fragment_profile, for example one inflated without data
   * binding; it uses the default component.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by layout id and returns a ViewDataBinding, so the cast narrows it to
    // this layout's type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
