/*
 * Backs an order detail screen with bindable text fields for the order, customer, driver,
 * addresses and charges, and with three server requests: load the order, accept or reject it, and
 * list cancel reasons. Each setter stores its value and then raises a data-binding change for its
 * BR id, so bound views re-read that getter. Each request first calls showProgress on the
 * navigator. Its callback always calls hideProgress before sending the result, an error or a
 * session or update notice back to the navigator. The loaded order arrives as a separate
 * OrderDetailViewModel that is passed to setVM, not copied into this instance.
 */
package com.zalrator.ui.orderdetail;

import androidx.databinding.Bindable;

import com.zalrator.BR;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.GetAllCancelResionResponse;
import com.zalrator.data.model.NotificationAcceptRejectResponse;
import com.zalrator.data.model.OrderDetailResponse;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.ui.drawer.home.adapter.RadioBean;
import com.zalrator.ui.orderdetail.adapter.OrderDetailAdapterViewModel;
import com.zalrator.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every screen effect goes through getNavigator(), typed by OrderDetailNavigator. The view model
 * keeps no request state of its own, so two overlapping requests each show and hide progress
 * independently.
 */
public class OrderDetailViewModel extends BaseViewModel<OrderDetailNavigator> {

    /**
     * All string fields start as "" rather than null, so getters return an empty string until a
     * setter runs, unless a setter is later given null.
     */
    private String id = "", orderId = "", bag = "", bagPrice = "", customerId = "", customerName = "", customerPhoneNumber = "";

    private String referenceId = "", driverImage = "", driverId = "", driverNumber = "",driverName="";
    private String detail = "";
    private String pickupAddress = "";
    private String pickupLat = "", pickupLong = "",deliveryAddress = "";
    private String deliveryAddressLat = "", deliveryAddressLng = "", driverRating = "";
    private String expectedArrivalTime = "",total = "";
    /**
     * Charges, discount, fees and total are kept exactly as set. Nothing here parses them or adds
     * them up, so total is never derived from the other amounts.
     */
    private String deliveryCharges = "", discountAmount = "", processingFees = "";
    private String price="";
    private String deliverType = "";
    private String orderTrackingState = "";
    private String date = "";
    private String shoppingFees = "";
    private String adminNumber = "";
    private String orderStatus = "";


    /**
     * Unlike the string fields, this list has no initial value: getArrayList returns null until
     * setArrayList is called.
     */
    private ArrayList<OrderDetailAdapterViewModel>arrayList;

    /**
     * Both click handlers only forward to the navigator. Nothing is sent to the server from here,
     * and no choice is recorded on this object.
     */
    public void onDeclineClick(){
        getNavigator().onDeclineClick();
    }

    public void onAcceptClick(){
        getNavigator().onAcceptClick();
    }

    /**
     * Sends a one-key request {"id": id} and expects an OrderDetailViewModel back from the
     * response parser. On success that new object goes to setVM, and the fields of this instance
     * stay unchanged.
     */
    void getOrderDetail(final AzoozPreference azoozPreference, String id) {
        getNavigator().showProgress();

        // The String argument selects the single-key prepareRequestHashMap overload, not the
        // four-argument one used for accept and reject.
        new OrderDetailResponse().doNetworkRequest(prepareRequestHashMap(id), azoozPreference, new NetworkResponseCallback<OrderDetailViewModel>() {
            @Override
            public void onResponse(OrderDetailViewModel orderDetailViewModel) {
                getNavigator().hideProgress();
                // hideProgress runs before setVM, so the spinner is gone before the screen starts
                // using the new view model.
                getNavigator().setVM(orderDetailViewModel);


            }

            @Override
            public void onFailure(String message) {
                getNavigator().hideProgress();
                // Failures and server errors both end in showValidationError with the given
                // message, so the screen cannot tell them apart.
                getNavigator().showValidationError(message);
            }

            @Override
            public void onServerError(String message) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(message);
            }

            @Override
            public void onSessionExpire(String message) {
                // The server's message is dropped in favour of a fixed text.
                getNavigator().hideProgress();
                getNavigator().ExpireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String message) {
                getNavigator().hideProgress();
                // Unlike session expiry, the server's own text is passed on here unchanged.
                getNavigator().newUpdateAvailable(message);
            }
        });
    }

    /**
     * Raw HashMap with one entry. A null id is stored as a null value, because HashMap accepts
     * null values.
     */
    private HashMap prepareRequestHashMap(String id) {
        HashMap map = new HashMap<>();
        map.put("id", id);
        return map;
    }

    /**
     * Posts an accept or reject decision for one order, with a reason id and reason text. The
     * server's reply reaches the screen as a plain String through acceptRejectResponse, and any
     * parsing of it happens there. Progress and error handling follow the same pattern as
     * getOrderDetail.
     */
    void setNotificationAccept(int orderID, String status,int reasonId,String reason, final AzoozPreference azoozPreference) {
        getNavigator().showProgress();

        new NotificationAcceptRejectResponse().doNetworkRequest(prepareRequestHashMap(orderID,status,reasonId,reason), azoozPreference, new NetworkResponseCallback<String>() {
            @Override
            public void onResponse(String notificationAcceptRejectResponse) {
                getNavigator().hideProgress();
                // The reply is forwarded only after hideProgress, matching the order used by the
                // other success paths.
                getNavigator().acceptRejectResponse(notificationAcceptRejectResponse);


            }

            @Override
            public void onFailure(String message) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(message);
            }

            @Override
            public void onServerError(String message) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(message);
            }

            @Override
            public void onSessionExpire(String message) {
                getNavigator().hideProgress();
                getNavigator().ExpireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String message) {
                getNavigator().hideProgress();
                getNavigator().newUpdateAvailable(message);
            }
        });
    }

    /**
     * The two ints and the reason are turned into strings with "" + value, while status is stored
     * as given. For example, orderID 42, reasonId 0 and reason null give "42", "0" and the
     * four-letter text "null", because string concatenation prints null that way. A null status
     * stays a real null value in the map.
     */
    private HashMap prepareRequestHashMap(int orderID,String status,int reasonId,String reason) {
        HashMap map = new HashMap<>();
        map.put("orderID", "" + orderID);
        map.put("status", status);
        map.put("reasonId", ""+ reasonId);
        map.put("reason", ""+ reason);
        return map;
    }

    /**
     * Fetches the list of cancel reasons. orderId is not sent to the server: it is only captured
     * by the callback so it can travel with the list to the dialog. Declaring it final lets the
     * anonymous callback use it.
     */
    void getCancelRegion(final String orderId,final AzoozPreference azoozPreference){
        getNavigator().showProgress();
        // A null request map means this call sends no parameters of its own.
        new GetAllCancelResionResponse().doNetworkRequest(null, azoozPreference, new NetworkResponseCallback<ArrayList<RadioBean>>() {
            @Override
            public void onResponse(ArrayList<RadioBean> getAllCancelResionResponse) {
                getNavigator().hideProgress();
                // The dialog gets both the order and the reasons as RadioBean entries, so a reason
                // picked there can be tied back to that order.
                getNavigator().showCancelRegionDialog(orderId,getAllCancelResionResponse);
            }

            @Override
            public void onFailure(String message) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(message);
            }

            @Override
            public void onServerError(String message) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(message);
            }

            @Override
            public void onSessionExpire(String message) {
                getNavigator().hideProgress();
                // Same expiry handling as the other two requests: a fixed message is shown.
                getNavigator().ExpireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String message) {
                getNavigator().hideProgress();
                // Same update notice as the other two requests: the server message is shown as
                // received.
                getNavigator().newUpdateAvailable(message);
            }
        });

    }

    @Bindable
    public String getId() {
        return id;
    }

    /**
     * The setter pattern here and below assigns first and then notifies. Reversing the order would
     * let observers read the old value.
     */
    @Bindable
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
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

    /**
     * getBag and getBagPrice are package-private, while every other getter is public.
     */
    @Bindable
    String getBag() {
        return bag;
    }

    @Bindable
    public void setBag(String bag) {
        this.bag = bag;
        notifyPropertyChanged(BR.bag);
    }

    @Bindable
    String getBagPrice() {
        return bagPrice;
    }

    @Bindable
    public void setBagPrice(String bagPrice) {
        this.bagPrice = bagPrice;
        notifyPropertyChanged(BR.bagPrice);
    }

    @Bindable
    public String getCustomerId() {
        return customerId;
    }

    @Bindable
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
        notifyPropertyChanged(BR.customerId);
    }
    @Bindable
    public String getCustomerName() {
        return customerName;
    }

    @Bindable
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        notifyPropertyChanged(BR.customerName);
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

    @Bindable
    public String getReferenceId() {
        return referenceId;
    }

    @Bindable
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
        notifyPropertyChanged(BR.referenceId);
    }

    @Bindable
    public String getDriverImage() {
        return driverImage;
    }

    @Bindable
    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
        notifyPropertyChanged(BR.driverImage);
    }

    @Bindable
    public String getDriverId() {
        return driverId;
    }

    @Bindable
    public void setDriverId(String driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(BR.driverId);
    }

    @Bindable
    public String getDriverNumber() {
        return driverNumber;
    }

    @Bindable
    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
        notifyPropertyChanged(BR.driverNumber);
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    @Bindable
    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(BR.driverName);
    }

    @Bindable
    public String getDetail() {
        return detail;
    }

    @Bindable
    public void setDetail(String detail) {
        this.detail = detail;
        notifyPropertyChanged(BR.detail);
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

    /**
     * Coordinates are plain strings. Nothing here checks that they are numbers or converts them,
     * so anything passed in is stored and shown as is.
     */
    @Bindable
    public String getPickupLat() {
        return pickupLat;
    }

    @Bindable
    public void setPickupLat(String pickupLat) {
        this.pickupLat = pickupLat;
        notifyPropertyChanged(BR.pickupLat);
    }

    @Bindable
    public String getPickupLong() {
        return pickupLong;
    }

    @Bindable
    public void setPickupLong(String pickupLong) {
        this.pickupLong = pickupLong;
        notifyPropertyChanged(BR.pickupLong);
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
    public String getDeliveryAddressLat() {
        return deliveryAddressLat;
    }

    @Bindable
    public void setDeliveryAddressLat(String deliveryAddressLat) {
        this.deliveryAddressLat = deliveryAddressLat;
        notifyPropertyChanged(BR.deliveryAddressLat);
    }

    @Bindable
    public String getDeliveryAddressLng() {
        return deliveryAddressLng;
    }

    @Bindable
    public void setDeliveryAddressLng(String deliveryAddressLng) {
        this.deliveryAddressLng = deliveryAddressLng;
        notifyPropertyChanged(BR.deliveryAddressLng);
    }

    @Bindable
    public String getDriverRating() {
        return driverRating;
    }

    @Bindable
    public void setDriverRating(String driverRating) {
        this.driverRating = driverRating;
        notifyPropertyChanged(BR.driverRating);
    }

    @Bindable
    public String getExpectedArrivalTime() {
        return expectedArrivalTime;
    }

    @Bindable
    public void setExpectedArrivalTime(String expectedArrivalTime) {
        this.expectedArrivalTime = expectedArrivalTime;
        notifyPropertyChanged(BR.expectedArrivalTime);
    }

    @Bindable
    public String getTotal() {
        return total;
    }

    @Bindable
    public void setTotal(String total) {
        this.total = total;
        notifyPropertyChanged(BR.total);
    }

    @Bindable
    public String getDeliveryCharges() {
        return deliveryCharges;
    }

    @Bindable
    public void setDeliveryCharges(String deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
        notifyPropertyChanged(BR.deliveryCharges);
    }

    @Bindable
    public String getDiscountAmount() {
        return discountAmount;
    }

    @Bindable
    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
        notifyPropertyChanged(BR.discountAmount);
    }

    @Bindable
    public String getProcessingFees() {
        return processingFees;
    }

    @Bindable
    public void setProcessingFees(String processingFees) {
        this.processingFees = processingFees;
        notifyPropertyChanged(BR.processingFees);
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
    public String getDeliverType() {
        return deliverType;
    }

    @Bindable
    public void setDeliverType(String deliverType) {
        this.deliverType = deliverType;
        notifyPropertyChanged(BR.deliverType);
    }

    /**
     * orderTrackingState and orderStatus are separate fields. Setting one does not update the
     * other.
     */
    @Bindable
    public String getOrderTrackingState() {
        return orderTrackingState;
    }

    @Bindable
    public void setOrderTrackingState(String orderTrackingState) {
        this.orderTrackingState = orderTrackingState;
        notifyPropertyChanged(BR.orderTrackingState);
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
    public String getShoppingFees() {
        return shoppingFees;
    }

    @Bindable
    public void setShoppingFees(String shoppingFees) {
        this.shoppingFees = shoppingFees;
        notifyPropertyChanged(BR.shoppingFees);
    }

    @Bindable
    public String getAdminNumber() {
        return adminNumber;
    }

    @Bindable
    public void setAdminNumber(String adminNumber) {
        this.adminNumber = adminNumber;
        notifyPropertyChanged(BR.adminNumber);
    }

    /**
     * Like every string getter, this returns the stored value with no default or mapping applied.
     */
    @Bindable
    public String getOrderStatus() {
        return orderStatus;
    }

    @Bindable
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(BR.orderStatus);
    }


    @Bindable
    public ArrayList<OrderDetailAdapterViewModel> getArrayList() {
        return arrayList;
    }

    /**
     * Stores the given list reference itself, not a copy. Later changes to that list are visible
     * through getArrayList, but no change notice is raised for them. Only calling this setter
     * again notifies BR.arrayList.
     */
    @Bindable
    public void setArrayList(ArrayList<OrderDetailAdapterViewModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }
}
