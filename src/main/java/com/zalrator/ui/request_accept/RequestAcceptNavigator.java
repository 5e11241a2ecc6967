/*
 * Contract for the request-accept screen: RequestAcceptActivity implements it and passes itself to
 * its view model through setNavigator, giving the view model access to screen actions such as
 * progress, error messages, the cancel-reason dialog and closing the screen after a response.
 */
package com.zalrator.ui.request_accept;

import com.zalrator.ui.drawer.home.adapter.RadioBean;

import java.util.ArrayList;

public interface RequestAcceptNavigator {
    void expireSession(String error);

    void newUpdateAvailable(String update);

    void onDownClick();

    void getIntentData();

    void playSound();

    void setRingProgress(RequestAcceptViewModel requestAcceptViewModel);

    void registeredBroadcast();

    void onDeclineClick(RequestAcceptViewModel requestAcceptViewModel);

    void onAcceptClick(RequestAcceptViewModel requestAcceptViewModel);

    /**
     * The activity treats "no" as a decline and any other value as an accept.
     */
    void setListInAcceptRejectCase(String response);

    void showCancelReasonDialog(RequestAcceptViewModel requestAcceptViewModel, ArrayList<RadioBean> cancelReaonList);

    void unregisteredBroadcast();

    void showProgress();

    void hideProgress();

    String getStringResource(int id);

    void showValidationError(String error);
}
