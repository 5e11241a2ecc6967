package com.zalrator.ui.tracking;

/**
 * <h1>TrackingNavigator</h1>
 * TrackingNavigator is the interface which used as methods for showing details
 * according to the API response from a {@link TrackingActivity}.
 */
public interface TrackingNavigator {

    /**
     * this method used for getting Intent data
     */
    void getIntentData();

    /**
     * this method used for getting tracking status
     */
    void getTrackingstatus();

    /**
     * this method used for calling direct customer.
     */
    void callaction();

    /**
     * this method used for showing ProgressBar
     */
    void showProgress();

    /**
     * this method used for hideProgressBar.
     */
    void hideProgress();

    /**
     * this method used for showing error message
     */
    void showValidationError(String message);

    /**
     * this method used for getting String Resource
     */
    String getStringResource(int id);

    /**
     * this method used for change order status when driver arrived to receive the order.
     */
    void onRunningClick();

    /**
     * this method used for change order status when driver deliver the order.
     */
    void onDeliverdClick();

    /**
     * this method used for showing UI for the given order state
     */
    void showUI(String orderState);

    /**
     * this method used for showing UI after getting success response.
     */
    void afterSuccessUi(TrackingViewModel viewModel);


    /**
     * this method used for handling session.
     */
    void ExpireSession(String errorMsg);


    /**
     * this method used for handling new update available.
     */
    void newUpdateAvailable(String errorMsg);

    /**
     * this method used for change order status on user action
     */
    void changeStatusOnClick(String status);

    /**
     * this method used for finding direction from store to customer.
     */
    void directionClick();

    /**
     * this method used for showing OrderDetail of an order.
     */
    void orderDetailClick();

}
