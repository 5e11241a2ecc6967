/*
 * Observable model for one row of the my-orders lists. Setters store the value, and most of them
 * also call notifyPropertyChanged with their BR id so that bound views redraw. Taps on a row go
 * through onRootClick and onTrackClick, which pass the whole model to the single static navigator.
 * The navigator decides what to do next from the values the model exposes, such as getId and
 * getOrderState. The adapter must register that navigator with setAdapterNavigator before any row
 * can be tapped.
 */
package com.zalrator.ui.drawer.order.adapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalrator.BR;

/**
 * Model for one row of the my-orders lists. Every value is kept as a String exactly as set;
 * totalAmount is already formatted and date is the server's raw text. Fields without a
 * data-binding id are plain properties.
 */
public class OrderAdapterViewModel extends BaseObservable {

    /**
     * Every value is held as a String, so numbers, coordinates and dates are neither parsed nor
     * checked here.
     */
    private String id;
    private String referenceId;
    private String totalAmount;
    private String customerPhoneNumber;
    private String expectedArrivalTime;
    private String laterDate;
    private String laterTime;
    private String deliveryCharges;
    private String cancellationNote;
    private String estimatedPrice;
    private String cancellationReason;
    private String orderState;
    private String trackingStatus;
    private String pickupLat;
    private String pickupLong;
    private String deliveryLat;
    private String deliveryLong;
    private String deliveryAddress;
    private String pickupAddress;
    private String processingFees;
    private String date;

    /**
     * Static, so one navigator serves every row and the latest setAdapterNavigator call replaces
     * the earlier one. The click methods throw NullPointerException until it is set.
     */
    private static OrderAdapterNavigator adapterNavigator;

    /**
     * No instance is needed, and rows created before the call use the new navigator too, because
     * none holds its own reference.
     */
    public static void setAdapterNavigator(OrderAdapterNavigator adapterNavigator) {
        OrderAdapterViewModel.adapterNavigator = adapterNavigator;
    }

    /**
     * A tap on the row opens the order's detail.
     */
    public void onRootClick() {
        // Passing this gives the navigator the entire row, so it can read any exposed value
        // without the adapter looking up the position.
        adapterNavigator.onRootClick(this);
    }

    /**
     * The track action; the navigator decides whether the order's state allows tracking.
     */
    public void onTrackClick() {
        // The navigator reads getOrderState from the model it receives, since this method does no
        // state checks itself.
        adapterNavigator.onTrackClick(this);
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
        notifyPropertyChanged(BR.referenceId);
    }

    /**
     * Stored without a notice and with no getter here, so the value is only held.
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    @Bindable
    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
        notifyPropertyChanged(BR.customerPhoneNumber);
    }

    /**
     * Sends a change notice although this class has no getter for the value.
     */
    public void setExpectedArrivalTime(String expectedArrivalTime) {
        this.expectedArrivalTime = expectedArrivalTime;
        notifyPropertyChanged(BR.expectedArrivalTime);
    }

    public void setLaterDate(String laterDate) {
        this.laterDate = laterDate;
    }

    public void setLaterTime(String laterTime) {
        this.laterTime = laterTime;
    }

    public void setDeliveryCharges(String deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
        notifyPropertyChanged(BR.deliveryCharges);
    }

    public void setCancellationNote(String cancellationNote) {
        this.cancellationNote = cancellationNote;
    }

    @Bindable
    public String getEstimatedPrice() {
        return estimatedPrice;
    }

    public void setEstimatedPrice(String estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
        notifyPropertyChanged(BR.estimatedPrice);
    }

    public void setCancellationReason(String cancellationReason) {
        this.cancellationReason = cancellationReason;
    }

    /**
     * A plain getter, and setOrderState sends no notice, so a layout bound to it would not redraw
     * on a state change; code reads it directly instead.
     */
    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public void setTrackingStatus(String trackingStatus) {
        this.trackingStatus = trackingStatus;
    }

    /**
     * The pickup coordinates announce their changes, while the delivery coordinates below are
     * stored without a notice.
     */
    public void setPickupLat(String pickupLat) {
        this.pickupLat = pickupLat;
        notifyPropertyChanged(BR.pickupLat);
    }

    public void setPickupLong(String pickupLong) {
        this.pickupLong = pickupLong;
        notifyPropertyChanged(BR.pickupLong);
    }

    public void setDeliveryLat(String deliveryLat) {
        // Stored without notification.
        this.deliveryLat = deliveryLat;
    }

    public void setDeliveryLong(String deliveryLong) {
        this.deliveryLong = deliveryLong;
    }

    @Bindable
    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
        notifyPropertyChanged(BR.deliveryAddress);
    }

    @Bindable
    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
        notifyPropertyChanged(BR.pickupAddress);
    }

    public void setProcessingFees(String processingFees) {
        this.processingFees = processingFees;
        notifyPropertyChanged(BR.processingFees);
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        // The field is set before the notice, so listeners read the new date.
        this.date = date;
        notifyPropertyChanged(BR.date);
    }
}
