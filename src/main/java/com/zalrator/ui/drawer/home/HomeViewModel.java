/*
 * Drives the home notification screen. Each request method shows a progress indicator and builds
 * its parameter map with one overload of prepareRequestHashMap. It then sends one request through
 * a response class's doNetworkRequest. The answer comes back through an anonymous
 * NetworkResponseCallback that reports to the HomeNavigator. Every callback branch calls the hide
 * methods first and then acts: failures and server errors show the message, session expiry shows a
 * fixed login prompt, and the update case passes its message on. The list request's reply is
 * itself a HomeViewModel, read only for its row list and raw JSON.
 */
package com.zalrator.ui.drawer.home;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.GetAllCancelResionResponse;
import com.zalrator.data.model.GetAllHomeListResponse;
import com.zalrator.data.model.NotificationAcceptRejectResponse;
import com.zalrator.data.model.SetNotificationStatusResponse;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.ui.drawer.home.adapter.HomeAdapterViewModel;
import com.zalrator.ui.drawer.home.adapter.RadioBean;
import com.zalrator.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class HomeViewModel extends BaseViewModel<HomeNavigator> {

    /**
     * Holds the rows when an instance of this class arrives as a list reply; getNotificationList's
     * callback reads it back through getArrayList.
     */
    private ArrayList<HomeAdapterViewModel> arrayList;
    /**
     * Raw JSON carried with the rows in a list reply and passed unchanged to setAdapter.
     */
    private JSONObject jsonObject;

    /**
     * isLoader picks the indicator while the page loads: true shows the main progress, false shows
     * the pagination progress. The other indicator is hidden first so only one is visible.
     */
    void getNotificationList(final AzoozPreference preference, final boolean isLoader, int page, int pageSize) {

        if (isLoader) {
            getNavigator().hidePaginationProgress();
            getNavigator().showProgress();
        } else {
            getNavigator().hideProgress();
            getNavigator().showPaginationProgress();
        }

        GetAllHomeListResponse response = new GetAllHomeListResponse();
        response.doNetworkRequest(prepareRequestHashMap(page, pageSize), preference, new NetworkResponseCallback<HomeViewModel>() {

            @Override
            public void onResponse(HomeViewModel body) {
                // Both indicators are hidden rather than only the one isLoader chose, so every
                // branch is the same whichever was shown.
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                // Rows and JSON come from the reply object, not from this instance's fields, which
                // are left as they were.
                getNavigator().setAdapter(body.getArrayList(), body.getJsonObject());
            }

            @Override
            public void onFailure(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                getNavigator().showValidationError(errorMessage);
            }

            @Override
            public void onServerError(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                getNavigator().showValidationError(errorMessage);
            }

            @Override
            public void onSessionExpire(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                // The server's text is dropped here; the user always sees the same fixed session
                // message.
                getNavigator().expireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                getNavigator().newUpdateAvailable(errorMessage);
            }
        });

    }

    /**
     * Values are sent as strings, so page 2 and pageSize 10 give {"page": "2", "pageSize": "10"}.
     */
    private HashMap prepareRequestHashMap(int page, int pageSize) {
        HashMap hashMap = new HashMap();
        hashMap.put("page", page + "");
        hashMap.put("pageSize", pageSize + "");
        return hashMap;
    }

    /**
     * changeLayoutAccordingSwitchButton runs only on success, with the status that was sent; the
     * reply body is not read. On any failure the layout is not told to change.
     */
    void setNotificationStatus(final String status, final AzoozPreference preference) {
        getNavigator().showProgress();

        SetNotificationStatusResponse response = new SetNotificationStatusResponse();
        response.doNetworkRequest(prepareRequestHashMap(status), preference, new NetworkResponseCallback<String>() {

            @Override
            public void onResponse(String body) {
                getNavigator().hideProgress();
                getNavigator().changeLayoutAccordingSwitchButton(status);
            }

            @Override
            public void onFailure(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(errorMessage);
            }

            @Override
            public void onServerError(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(errorMessage);
            }

            @Override
            public void onSessionExpire(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().expireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().newUpdateAvailable(errorMessage);
            }
        });

    }

    /**
     * One-key map; the status string is passed as it is, null included.
     */
    private HashMap<String, Object> prepareRequestHashMap(String status) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("status", status);
        return hashMap;
    }

    /**
     * The row model is the row that was acted on. It is handed back with the
     * response body so the navigator can update that entry.
     */
    void setNotificationAccept(int orderId, String status, int reasonId, String reason, final HomeAdapterViewModel model, final AzoozPreference preference) {
        getNavigator().showProgress();

        NotificationAcceptRejectResponse response = new NotificationAcceptRejectResponse();
        response.doNetworkRequest(prepareRequestHashMap(orderId, status, reasonId, reason), preference, new NetworkResponseCallback<String>() {

            @Override
            public void onResponse(String body) {
                getNavigator().hideProgress();
                getNavigator().setListInAcceptRejectCase(body, model);
            }

            @Override
            public void onFailure(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(errorMessage);
            }

            @Override
            public void onServerError(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(errorMessage);
            }

            @Override
            public void onSessionExpire(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().expireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().newUpdateAvailable(errorMessage);
            }
        });

    }

    /**
     * Every value becomes a string by concatenation: orderId 42 and reasonId 0 give "42" and "0".
     * A null reason becomes the text "null", since reason + "" never yields null.
     */
    private HashMap<String, String> prepareRequestHashMap(int orderId, String status, int reasonId, String reason) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("orderID", orderId + "");
        hashMap.put("status", status);
        hashMap.put("reasonId", reasonId + "");
        hashMap.put("reason", reason + "");
        return hashMap;
    }

    /**
     * The request carries null instead of a parameter map. On success, the row that asked is
     * handed to showCancelReasonDialog together with the list of reasons.
     */
    void getCancelReason(final HomeAdapterViewModel viewModel, final AzoozPreference preference) {
        getNavigator().showProgress();

        GetAllCancelResionResponse response = new GetAllCancelResionResponse();
        response.doNetworkRequest(null, preference, new NetworkResponseCallback<ArrayList<RadioBean>>() {

            @Override
            public void onResponse(ArrayList<RadioBean> body) {
                getNavigator().hideProgress();
                getNavigator().showCancelReasonDialog(viewModel,body);
            }

            @Override
            public void onFailure(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(errorMessage);
            }

            @Override
            public void onServerError(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(errorMessage);
            }

            @Override
            public void onSessionExpire(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().expireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String errorMessage) {
                getNavigator().hideProgress();
                getNavigator().newUpdateAvailable(errorMessage);
            }
        });

    }


    /**
     * Only forwards to the navigator's onRefresh; no request is made here.
     */
    public void onRefreshClick() {
        getNavigator().onRefresh();
    }

    /**
     * The list is returned by reference, not copied, so the caller and this instance share it.
     */
    public ArrayList<HomeAdapterViewModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<HomeAdapterViewModel> arrayList) {
        this.arrayList = arrayList;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
