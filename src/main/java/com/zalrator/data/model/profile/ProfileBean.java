package com.zalrator.data.model.profile;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Observable profile holder. Every setter stores the value and then notifies bound views, so
 * fields should change only through the setters.
 */
public class ProfileBean extends BaseObservable {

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

    @Bindable
    public void setFullName(String fullName) {
        // Notifies even when the new value equals the old one.
        this.fullName = fullName;
        // The integer is the data-binding property id for this field. It must match the id the
        // binding layer uses, or views bound to this property stop refreshing.
        notifyPropertyChanged(96);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Bindable
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(76);
    }

    public String getEmailId() {
        return emailId;
    }

    @Bindable
    public void setEmailId(String emailId) {
        this.emailId = emailId;
        notifyPropertyChanged(58);
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Bindable
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        notifyPropertyChanged(39);
    }

    @Bindable
    public String getProfileImage() {
        return profileImage;
    }

    @Bindable
    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
        notifyPropertyChanged(59);
    }

    @Bindable
    public String getLicenseImage() {
        return licenseImage;
    }

    @Bindable
    public void setLicenseImage(String licenseImage) {
        this.licenseImage = licenseImage;
        notifyPropertyChanged(54);
    }

    public String getVehiclePlateNumber() {
        return vehiclePlateNumber;
    }

    @Bindable
    public void setVehiclePlateNumber(String vehiclePlateNumber) {
        this.vehiclePlateNumber = vehiclePlateNumber;
        notifyPropertyChanged(63);
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    @Bindable
    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
        notifyPropertyChanged(42);
    }

    public String getVehicleType() {
        return vehicleType;
    }

    @Bindable
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
        notifyPropertyChanged(17);
    }

    public String getVehicleDescription() {
        return vehicleDescription;
    }

    @Bindable
    public void setVehicleDescription(String vehicleDescription) {
        this.vehicleDescription = vehicleDescription;
        notifyPropertyChanged(52);
    }
}
