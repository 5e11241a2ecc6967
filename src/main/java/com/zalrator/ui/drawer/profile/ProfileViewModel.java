/*
 * Holds the profile and vehicle fields that the profile layout binds to, and starts the profile
 * request. getProfileData shows progress, then passes a callback to
 * ProfileResponse.doNetworkRequest. Each outcome hides progress and then calls one navigator
 * method: success goes to setVM with a filled ProfileViewModel, failure to showValidationError,
 * server error to showNetworkError, session expiry to expireSession, and a new version to
 * newUpdateAvailable. A navigator must be set before getProfileData is called, since it is used
 * immediately and in every callback. Each setter stores its value and calls notifyPropertyChanged
 * with the matching BR id, so bound views refresh.
 */
package com.zalrator.ui.drawer.profile;

import androidx.databinding.Bindable;

import com.zalrator.BR;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.ProfileResponse;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.utils.NetworkResponseCallback;

public class ProfileViewModel extends BaseViewModel<ProfileNavigator> {
    private String fullName;
    private String phoneNumber;
    private String emailId;
    private String countryCode;
    private String profileImage;
    private String licenseImage;
    private String vehiclePlateNumber;
    private String licenseNumber;
    private String vehicleType;
    private String vehicleDescription;
    private String vehicleTypeName;

    /**
     * The preference store passed by the fragment goes straight to the request; the first argument
     * is always null here.
     */
    void getProfileData(AzoozPreference azoozPreference){
        getNavigator().showProgress();
        ProfileResponse profileResponse = new ProfileResponse();
        profileResponse.doNetworkRequest(null, azoozPreference, new NetworkResponseCallback<ProfileViewModel>() {
            @Override
            public void onResponse(ProfileViewModel response) {
                getNavigator().hideProgress();
                // The result is a separate ProfileViewModel, not this one; the fragment binds that
                // instance.
                getNavigator().setVM(response);
            }

            @Override
            public void onFailure(String message) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(message);
            }

            @Override
            public void onServerError(String message) {
                getNavigator().hideProgress();
                getNavigator().showNetworkError(message);
            }

            @Override
            public void onSessionExpire(String message) {
                getNavigator().hideProgress();
                // The server's message is not passed on; a fixed English sentence goes to the
                // session-expiry dialog.
                getNavigator().expireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String updateMessage) {
                getNavigator().hideProgress();
                getNavigator().newUpdateAvailable(updateMessage);
            }
        });
    }

    @Bindable
    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    /**
     * The fragment's offline path sets this field and the other licence and vehicle fields to
     * empty strings.
     */
    @Bindable
    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
        notifyPropertyChanged(BR.vehicleTypeName);
    }

    public String getFullName() {
        return fullName;
    }

    @Bindable
    public void setFullName(String fullName) {
        this.fullName = fullName;
        notifyPropertyChanged(BR.fullName);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Bindable
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    public String getEmailId() {
        return emailId;
    }

    @Bindable
    public void setEmailId(String emailId) {
        this.emailId = emailId;
        notifyPropertyChanged(BR.emailId);
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Bindable
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        notifyPropertyChanged(BR.countryCode);
    }

    /**
     * Read by the fragment's setVM as the URL that Glide loads into the circular profile picture.
     */
    @Bindable
    public String getProfileImage() {
        return profileImage;
    }

    @Bindable
    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
        notifyPropertyChanged(BR.profileImage);
    }

    /**
     * Read by the fragment's setVM as the URL that Glide loads into the licence image view, behind
     * a placeholder.
     */
    @Bindable
    public String getLicenseImage() {
        return licenseImage;
    }

    @Bindable
    public void setLicenseImage(String licenseImage) {
        this.licenseImage = licenseImage;
        notifyPropertyChanged(BR.licenseImage);
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    @Bindable
    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
        notifyPropertyChanged(BR.vehiclePlateNumber);
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    @Bindable
    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
        notifyPropertyChanged(BR.licenseNumber);
    }

    public String getVehicleType() {
        return vehicleType;
    }

    @Bindable
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
        notifyPropertyChanged(BR.vehicleType);
    }

    public String getVehicleDescription() {
        return vehicleDescription;
    }

    @Bindable
    public void setVehicleDescription(String vehicleDescription) {
        this.vehicleDescription = vehicleDescription;
        notifyPropertyChanged(BR.vehicleDescription);
    }
}
