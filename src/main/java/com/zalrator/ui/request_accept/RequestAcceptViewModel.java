/*
 * Holds the details of an incoming order request as bindable properties for the layout, and sends
 * the accept or decline decision. The click handlers forward to the navigator, and the accept and
 * decline handlers pass this view model along with the call. setNotificationAccept and
 * getCancelReason share one pattern: show progress, start a network request, and hide progress in
 * every callback branch before routing the outcome to the navigator. Success goes to
 * setListInAcceptRejectCase or showCancelReasonDialog. Failures and server errors go to
 * showValidationError, session expiry to expireSession, and update notices to newUpdateAvailable.
 */
package com.zalrator.ui.request_accept;

import androidx.databinding.Bindable;

import com.zalrator.BR;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.GetAllCancelResionResponse;
import com.zalrator.data.model.NotificationAcceptRejectResponse;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.ui.drawer.home.adapter.RadioBean;
import com.zalrator.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class RequestAcceptViewModel extends BaseViewModel<RequestAcceptNavigator> {
    /**
     * Display values for the request. Each has a bindable getter, and each setter fires the
     * matching generated BR id so that bound views re-read the value.
     */
    private String date, orderID, noOfProduct, pickupAddress, deliveryAddress,paymentMode;
    private String estimatedPrice;
    /**
     * Countdown value for the layout. Its getter and setter are package-private, so only classes
     * in this package can change it.
     */
    private int timerCount;

    public void onDownClick() {
        getNavigator().onDownClick();
    }

    public void onAcceptClick() {
        getNavigator().onAcceptClick(this);
    }

    public void onDeclineClick() {
        getNavigator().onDeclineClick(this);
    }


    @Bindable
    public String getDate() {
        return date;
    }

    @Bindable
    public void setDate(String date) {
        this.date = date;
        // Without this notification the bound view keeps showing the old date. Every setter below
        // follows the same assign-then-notify order.
        notifyPropertyChanged(BR.date);
    }

    @Bindable
    public String getOrderID() {
        return orderID;
    }

    @Bindable
    public void setOrderID(String orderID) {
        this.orderID = orderID;
        notifyPropertyChanged(BR.orderID);
    }

    @Bindable
    public String getNoOfProduct() {
        return noOfProduct;
    }

    @Bindable
    void setNoOfProduct(String noOfProduct) {
        this.noOfProduct = noOfProduct;
        notifyPropertyChanged(BR.noOfProduct);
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
    public String getEstimatedPrice() {
        return estimatedPrice;
    }

    @Bindable
    void setEstimatedPrice(String estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
        notifyPropertyChanged(BR.estimatedPrice);
    }

    @Bindable
    int getTimerCount() {
        return timerCount;
    }

    @Bindable
    void setTimerCount(int timerCount) {
        this.timerCount = timerCount;
        notifyPropertyChanged(BR.timerCount);
    }

    @Bindable
    public String getPaymentMode() {
        return paymentMode;
    }

    @Bindable
    void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
        notifyPropertyChanged(BR.paymentMode);
    }

    /**
     * Sends one accept or reject decision. status is passed through unchanged, and reasonID and
     * Reason carry the chosen cancel reason. All of them go into the request body as strings.
     */
    void setNotificationAccept(final int orderID, final String status, final int reasonID, final String Reason, final AzoozPreference preference) {
        getNavigator().showProgress();

        // A new response model is made for each call. Each callback branch calls hideProgress
        // first, so the dialog opened above closes whatever the outcome.
        NotificationAcceptRejectResponse responseModel = new NotificationAcceptRejectResponse();
        responseModel.doNetworkRequest(prepareRequestHashMap(orderID, status, reasonID, Reason), preference, new NetworkResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                getNavigator().hideProgress();
                getNavigator().setListInAcceptRejectCase(response);
            }

            @Override
            public void onFailure(String msg) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(msg);
            }

            @Override
            public void onServerError(String msg) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(msg);
            }

            @Override
            public void onSessionExpire(String msg) {
                getNavigator().hideProgress();
                // The server's msg is ignored here, and a fixed text is shown in its place.
                getNavigator().expireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String msg) {
                getNavigator().hideProgress();
                getNavigator().newUpdateAvailable(msg);
            }
        });
    }

    /**
     * Converts values by concatenating them with an empty string. For example, orderID 42 and
     * reasonID 3 become "42" and "3", and a null Reason becomes the text "null". The map is a raw
     * HashMap, so its keys and values are untyped.
     */
    private HashMap prepareRequestHashMap(int orderID, String status, int reasonID, String Reason) {
        HashMap requestObject = new HashMap();
        requestObject.put("orderID", orderID + "");
        requestObject.put("status", status);
        requestObject.put("reasonId", reasonID + "");
        requestObject.put("reason", Reason + "");
        return requestObject;
    }

    /**
     * Fetches the cancel reasons with a null request map. The resulting list is handed to the
     * navigator's dialog together with the view model given here.
     */
    void getCancelReason(final RequestAcceptViewModel viewModel, final AzoozPreference preference) {
        getNavigator().showProgress();
        GetAllCancelResionResponse responseModel = new GetAllCancelResionResponse();
        responseModel.doNetworkRequest(null, preference, new NetworkResponseCallback<ArrayList<RadioBean>>() {
            @Override
            public void onResponse(ArrayList<RadioBean> response) {
                getNavigator().hideProgress();
                getNavigator().showCancelReasonDialog(viewModel,response);
            }

            @Override
            public void onFailure(String msg) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(msg);
            }

            @Override
            public void onServerError(String msg) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(msg);
            }

            @Override
            public void onSessionExpire(String msg) {
                getNavigator().hideProgress();
                getNavigator().expireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String msg) {
                getNavigator().hideProgress();
                getNavigator().newUpdateAvailable(msg);
            }
        });
    }
}
