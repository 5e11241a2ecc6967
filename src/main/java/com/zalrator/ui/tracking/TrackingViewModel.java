/*
 * Holds one order's tracking fields as bindable properties and runs the two server calls for the
 * tracking screen: loading tracking data and changing order status. Button handlers only forward
 * to the navigator, which TrackingActivity implements. Each request first calls showProgress, and
 * each callback calls hideProgress before it reports. A successful status change triggers a fresh
 * tracking load. A successful load hands a new TrackingViewModel, parsed from the response, to
 * afterSuccessUi, which then replaces the activity's instance. The navigator must be set before
 * either request or any click handler runs, because they all call getNavigator().
 */
package com.zalrator.ui.tracking;

import androidx.databinding.Bindable;

import com.zalrator.BR;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.ChangeOrderStatusResponse;
import com.zalrator.data.model.TrackOrderResponse;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.utils.NetworkResponseCallback;

import java.util.HashMap;

/**
 * {@link BaseViewModel} for {@link TrackingNavigator}
 * <p>
 * This is the view model class for a {@link TrackingActivity}.  This holds all the view model
 */
public class TrackingViewModel extends BaseViewModel<TrackingNavigator> {


    /**
     * Time and out-for-delivery values shown on the screen; their setters notify the binding so
     * bound views refresh.
     */
    private String orderTime, orderDeliveredTime, expectedDeliveryTime, outForDelivery, outForDeliveryTime;

    public String getPicLatitude() {
        return picLatitude;
    }

    public void setPicLatitude(String picLatitude) {
        this.picLatitude = picLatitude;
    }

    public String getPicLongitude() {
        return picLongitude;
    }

    public void setPicLongitude(String picLongitude) {
        this.picLongitude = picLongitude;
    }

    /**
     * Store (pickup) coordinates. Unlike the customer's, these setters send no change notice, so
     * they are read directly rather than by binding.
     */
    private String picLatitude, picLongitude;

    @Bindable
    public String getLatitude() {
        return latitude;
    }

    @Bindable
    public void setLatitude(String latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(BR.latitude);
    }

    @Bindable
    public String getLongitude() {
        return longitude;
    }

    @Bindable
    public void setLongitude(String longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(BR.longitude);
    }

    /**
     * Customer coordinates used as the route destination in directionClick.
     */
    private String latitude, longitude;

    @Bindable
    public String getOrderstate() {
        return orderstate;
    }

    @Bindable
    public void setOrderstate(String orderstate) {
        this.orderstate = orderstate;
        notifyPropertyChanged(BR.orderstate);
    }

    /**
     * Set through showUI; bound views update through the notice in setOrderstate.
     */
    private String orderstate;
    /**
     * orderStatus drives which status change the running and delivered buttons allow;
     * orderDelivered "true" switches the screen to its delivered layout.
     */
    private String orderStatus, orderDelivered;

    @Bindable
    public String getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    @Bindable
    public void setExpectedDeliveryTime(String expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
        notifyPropertyChanged(BR.expectedDeliveryTime);
    }

    @Bindable
    public String getOutForDelivery() {
        return outForDelivery;
    }

    @Bindable
    public void setOutForDelivery(String outForDelivery) {
        this.outForDelivery = outForDelivery;
        notifyPropertyChanged(BR.outForDelivery);
    }

    public String getOutForDeliveryTime() {
        return outForDeliveryTime;
    }

    @Bindable
    public void setOutForDeliveryTime(String outForDeliveryTime) {
        this.outForDeliveryTime = outForDeliveryTime;
        notifyPropertyChanged(BR.outForDeliveryTime);
    }

    @Bindable
    public String getOrderDelivered() {
        return orderDelivered;
    }

    @Bindable
    public void setOrderDelivered(String orderDelivered) {
        this.orderDelivered = orderDelivered;
        notifyPropertyChanged(BR.orderDelivered);
    }

    @Bindable
    public String getOrderDeliveredTime() {
        return orderDeliveredTime;
    }

    @Bindable
    public void setOrderDeliveredTime(String orderDeliveredTime) {
        this.orderDeliveredTime = orderDeliveredTime;
        notifyPropertyChanged(BR.orderDeliveredTime);
    }

    @Bindable
    public String getOrderTime() {
        return orderTime;
    }

    @Bindable
    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
        notifyPropertyChanged(BR.orderTime);
    }

    @Bindable
    public String getOrderStatus() {
        return orderStatus;
    }

    @Bindable
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(BR.orderStatus);
    }

    /**
     * Click handlers only delegate to the navigator, so the checks and actions stay in
     * TrackingActivity.
     */
    public void onDirectionClick() {
        getNavigator().directionClick();
    }

    public void onOrderDetailClick() {
        getNavigator().orderDetailClick();
    }

    public void onRunningButtonClick() {
        getNavigator().onRunningClick();
    }

    public void onDeliverdButtonClick() {
        getNavigator().onDeliverdClick();
    }

    public void onCallButtonClick() {
        getNavigator().callaction();
    }


    //This is the server call method of change order status
    void changeStatus(String orderId, String status, AzoozPreference azoozPreference) {
        // The progress dialog stays up until one of the callbacks below hides it, and every
        // callback does so first.
        getNavigator().showProgress();
        ChangeOrderStatusResponse changeOrderStatusResponse = new ChangeOrderStatusResponse();
        changeOrderStatusResponse.doNetworkRequest(prepareRequestHashMap(orderId, status), azoozPreference, new NetworkResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                getNavigator().hideProgress();
                // Instead of changing fields locally, a full tracking load is started, so the
                // displayed status always comes from the server.
                getNavigator().getTrackingstatus();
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
                // The fixed session message is shown instead of the server's message.
                getNavigator().ExpireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String message) {
                getNavigator().hideProgress();
                getNavigator().newUpdateAvailable(message);
            }
        });

    }

    //Builds the request parameters with order id and status
    private HashMap prepareRequestHashMap(String orderId, String status) {
        // Raw map with two keys, order_id and status, e.g. {order_id=42, status=running}. For
        // tracking loads status is the empty string.
        HashMap changeStatusMap = new HashMap();
        changeStatusMap.put("order_id", orderId);
        changeStatusMap.put("status", status);
        return changeStatusMap;
    }


    //This is the server call method of track order
    void trackOrderStatus(String orderId, String status, AzoozPreference azoozPreference) {
        getNavigator().showProgress();
        TrackOrderResponse trackOrderResponse = new TrackOrderResponse();
        // The callback receives an already parsed TrackingViewModel instead of a raw string; this
        // new instance has no navigator until afterSuccessUi sets one.
        trackOrderResponse.doNetworkRequest(prepareRequestHashMap(orderId, status), azoozPreference, new NetworkResponseCallback<TrackingViewModel>() {
            @Override
            public void onResponse(TrackingViewModel response) {
                getNavigator().hideProgress();
                getNavigator().afterSuccessUi(response);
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
                // As in changeStatus, the fixed session message is shown rather than the server's.
                getNavigator().ExpireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String message) {
                getNavigator().hideProgress();
                // The server's message is passed on, and the activity's alert offers the store
                // link.
                getNavigator().newUpdateAvailable(message);
            }
        });


    }
}
