/*
 * Callbacks the notification view model uses to drive its screen: progress, errors, session
 * expiry, update prompts and delivering a page. NotificationFragment implements it.
 */
package com.zalrator.ui.drawer.notification;

import com.zalrator.ui.drawer.notification.adapter.NotificationAdapterViewModel;

import java.util.ArrayList;

import org.json.JSONObject;

public interface NotificationNavigator {
    void onRefreshClick();
    void showValidationError(String message);
    String getStringResource(int id);
    void showProgress();
    void hideProgress();
    void ExpireSession(String message);
    void newUpdateAvailable(String message);
    void getNotificationList(boolean isFirstTimeLoading, int currentPage, int pageSize);
    void checkNetwork();
    /**
     * Receives one page's items plus the response JSON that carries the paging counts.
     */
    void setAdapter(ArrayList<NotificationAdapterViewModel> arrayList, JSONObject jsonObject);
    void checkList();
    void showPaginationProgress();
    void hidePaginationProgress();
}
