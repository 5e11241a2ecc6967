/*
 * Bindable model for one home notification row. Its fields hold order and notification details as
 * strings. Each setter stores the value and calls notifyPropertyChanged with its BR id, so a view
 * bound to this row redraws that property. Click handlers forward the row itself to one static
 * HomeAdapterNavigator shared by every row, which must be set through setAdapterNavigator before
 * any tap arrives.
 */
package com.zalrator.ui.drawer.home.adapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zalrator.BR;

public class HomeAdapterViewModel extends BaseObservable {

    private String timeZone;
    private String date;
    private String orderId;
    private String orderType;
    private String notificationMessage;
    private String notificationId;
    private String seen;

    /**
     * Order details are all kept as plain text, such as a price or a product count, with no
     * parsing or checks in this class.
     */
    private String noOfProducts;
    private String price;
    private String paymentMode;
    private String pickupAddress;
    private String deliveryAddress;
    private String expectedTime;
    private String customerPhoneNumber;

    /**
     * Static, so one navigator serves all rows at once. Each call to setAdapterNavigator replaces
     * it for every existing row as well, and the field keeps its navigator until it is replaced.
     */
    private static HomeAdapterNavigator adapterNavigator;

    private static HomeAdapterNavigator getAdapterNavigator() {
        return adapterNavigator;
    }

    public static void setAdapterNavigator(HomeAdapterNavigator adapterNavigator) {
        HomeAdapterViewModel.adapterNavigator = adapterNavigator;
    }

    /**
     * Passes this row so the handler knows which entry was declined. With no navigator set, this
     * call throws a NullPointerException.
     */
    public void onDeclineClick() {
        getAdapterNavigator().onDeclineClick(this);
    }

    /**
     * Same forwarding for accept, with the same need for a navigator to be set first.
     */
    public void onAcceptClick() {
        getAdapterNavigator().onAcceptClick(this);
    }

    /**
     * Same forwarding for a tap on the whole row.
     */
    public void onRootClick() {
        getAdapterNavigator().onRootClick(this);
    }

    @Bindable
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Each setter notifies with its own BR id, so only views bound to that one property refresh.
     * Setting the same value again still fires the notification.
     */
    @Bindable
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
        notifyPropertyChanged(BR.timeZone);
    }

    @Bindable
    public String getDate() {
        return date;
    }

    @Bindable
    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    @Bindable
    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Bindable
    public String getOrderType() {
        return orderType;
    }

    @Bindable
    public void setOrderType(String orderType) {
        this.orderType = orderType;
        notifyPropertyChanged(BR.orderType);
    }

    @Bindable
    public String getNotificationMessage() {
        return notificationMessage;
    }

    @Bindable
    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
        notifyPropertyChanged(BR.notificationMessage);
    }

    @Bindable
    public String getNotificationId() {
        return notificationId;
    }

    @Bindable
    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
        notifyPropertyChanged(BR.notificationId);
    }

    @Bindable
    public String getSeen() {
        return seen;
    }

    @Bindable
    public void setSeen(String seen) {
        this.seen = seen;
        notifyPropertyChanged(BR.seen);
    }

    @Bindable
    public String getNoOfProducts() {
        return noOfProducts;
    }

    @Bindable
    public void setNoOfProducts(String noOfProducts) {
        this.noOfProducts = noOfProducts;
        notifyPropertyChanged(BR.noOfProducts);
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    @Bindable
    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    @Bindable
    public String getPaymentMode() {
        return paymentMode;
    }

    @Bindable
    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
        notifyPropertyChanged(BR.paymentMode);
    }

    @Bindable
    public String getPickupAddress() {
        return pickupAddress;
    }

    @Bindable
    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
        notifyPropertyChanged(BR.pickupAddress);
    }

    @Bindable
    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    @Bindable
    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
        notifyPropertyChanged(BR.deliveryAddress);
    }

    @Bindable
    public String getExpectedTime() {
        return expectedTime;
    }

    @Bindable
    public void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
        notifyPropertyChanged(BR.expectedTime);
    }

    @Bindable
    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    @Bindable
    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
        notifyPropertyChanged(BR.customerPhoneNumber);
    }
}
