/*
 * Holds ten profile text fields for data binding. Each setter stores its value and calls
 * notifyPropertyChanged with the matching BR id, so views bound to that property refresh. The
 * getters only return the field.
 */
package com.zalrator.data.model.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalrator.BR;

public class ProfileBean extends BaseObservable {

    /**
     * Every field starts null, and the setters accept any value, including null, without checks.
     */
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

    public String getFullName() {
        return fullName;
    }

    /**
     * The BR id passed to notifyPropertyChanged must name this same property, or the wrong bound
     * views are refreshed.
     */
    @Bindable
    public void setFullName(String fullName) {
        this.fullName = fullName;
        // notifyPropertyChanged only signals the change; bound views read the new value back
        // through the getter on their next rebind.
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

    @Bindable
    public String getProfileImage() {
        return profileImage;
    }

    @Bindable
    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
        notifyPropertyChanged(BR.profileImage);
    }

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
        // As in the other setters, the notice is sent after the field is written, so a listener
        // that reads the getter sees the new value.
        notifyPropertyChanged(BR.vehicleDescription);
    }
}
