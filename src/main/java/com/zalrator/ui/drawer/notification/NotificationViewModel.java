/*
 * Sends one notification page request and routes its outcome to the navigator. getNotificationList
 * picks the progress style, builds the page parameters and passes a callback to
 * GetNotificationListResponse. Every callback branch hides both progress indicators before it
 * acts. On success the callback receives a NotificationViewModel, and its list and JSON, read
 * through the getters below, go to setAdapter. Failures show a message, and checkList then
 * restores the layout and the paging gate.
 */
package com.zalrator.ui.drawer.notification;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.GetNotificationListResponse;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.ui.drawer.notification.adapter.NotificationAdapterViewModel;
import com.zalrator.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class NotificationViewModel extends BaseViewModel<NotificationNavigator> {
    /**
     * Carry one page's items and the response JSON to onResponse, which reads them through the
     * getters.
     */
    private ArrayList<NotificationAdapterViewModel> arrayList;
    private JSONObject jsonObject;

    public void onRefreshClick() {
        getNavigator().onRefreshClick();
    }

    void getNotificationList(AzoozPreference azoozPreference, boolean isFirstTimeLoading, int currentPage, int pageSize) {
        // The first load shows the blocking dialog; later pages show only the footer loader.
        if (isFirstTimeLoading) {
            getNavigator().hidePaginationProgress();
            getNavigator().showProgress();
        } else {
            getNavigator().hideProgress();
            getNavigator().showPaginationProgress();
        }
        GetNotificationListResponse getNotificationListResponse = new GetNotificationListResponse();
        getNotificationListResponse.doNetworkRequest(prepareRequestHashMap(currentPage, pageSize), azoozPreference, new NetworkResponseCallback<NotificationViewModel>() {
            @Override
            public void onResponse(NotificationViewModel notificationViewModel) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                getNavigator().setAdapter(notificationViewModel.getArrayList(), notificationViewModel.getJsonObject());
            }

            @Override
            public void onFailure(String message) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                getNavigator().showValidationError(message);
                // Reopens paging in the fragment after the error is shown. onSessionExpire and
                // onNewUpdateAvailable do not call it.
                getNavigator().checkList();
            }

            @Override
            public void onServerError(String message) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                getNavigator().showValidationError(message);
                getNavigator().checkList();
            }

            @Override
            public void onSessionExpire(String message) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                // The server's message is not used here; a fixed text is passed to the session
                // alert instead.
                getNavigator().ExpireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String message) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                getNavigator().newUpdateAvailable(message);
            }
        });
    }

    /**
     * Both values are sent as strings: page 2 with size 10 gives page=2 and pageSize=10.
     */
    private HashMap prepareRequestHashMap(int currentPage, int pageSize) {
        HashMap<String , String > hashMap = new HashMap<>();
        hashMap.put("page" , currentPage + "");
        hashMap.put("pageSize" ,pageSize + "" );
        return hashMap;
    }

    public ArrayList<NotificationAdapterViewModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<NotificationAdapterViewModel> arrayList) {
        this.arrayList = arrayList;
    }



    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
