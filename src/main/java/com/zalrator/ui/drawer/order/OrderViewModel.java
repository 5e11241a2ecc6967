/*
 * Fetches one page of the user's orders and relays the outcome to the OrderNavigator.
 * getMyOrderList picks the full dialog or the footer spinner, sends page, size and status through
 * GetMyOrderListResponse, and each callback hides both indicators before passing on the rows, the
 * error, or the session or update alert. The arrayList and jsonObject accessors are what
 * onResponse reads from the OrderViewModel it receives, and the click methods forward layout
 * actions to the navigator.
 */
package com.zalrator.ui.drawer.order;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.GetMyOrderListResponse;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.ui.drawer.order.adapter.OrderAdapterViewModel;
import com.zalrator.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class OrderViewModel extends BaseViewModel<OrderNavigator> {

    /**
     * Read from the OrderViewModel passed to onResponse; holds the rows of one page.
     */
    private ArrayList<OrderAdapterViewModel> arrayList;
    /**
     * Paging data for that page; setAdapter reads pageCount and currentPage from it.
     */
    private JSONObject jsonObject;

    public void onRefreshClick() {
        getNavigator().onRefreshClick();
    }

    void getMyOrderList(AzoozPreference azoozPreference, boolean canshowProgressDialog, int currentPage, int pageSize, String orderState) {
        // True for a tab's first page, which blocks with the dialog; false for later pages, which
        // only show the spinner below the list.
        if (canshowProgressDialog) {
            getNavigator().hidePaginationProgress();
            getNavigator().showProgress();
        } else {
            getNavigator().showPaginationProgress();
        }
        GetMyOrderListResponse getMyOrderListResponse = new GetMyOrderListResponse();
        getMyOrderListResponse.doNetworkRequest(prepareRequestHashMap(currentPage, pageSize, orderState), azoozPreference, new NetworkResponseCallback<OrderViewModel>() {
            @Override
            public void onResponse(OrderViewModel response) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                getNavigator().setAdapter(response.getArrayList(), response.getJsonObject());
            }

            @Override
            public void onFailure(String message) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                getNavigator().showValidationError(message);
                // checkList reopens the fragment's paging gate so a later scroll can retry the
                // same page.
                getNavigator().checkList();
            }

            @Override
            public void onServerError(String message) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                // An empty result reported as "No order found" is not shown as an error; checkList
                // then shows the no-orders layout if nothing is loaded.
                if (!message.equalsIgnoreCase("No order found")) {
                    getNavigator().showValidationError(message);
                }
                getNavigator().checkList();
            }

            @Override
            public void onSessionExpire(String message) {
                getNavigator().hideProgress();
                getNavigator().hidePaginationProgress();
                // The fragment clears preferences, keeping language and page URLs, only after the
                // user confirms the alert, and the server's message is replaced by fixed text.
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
     * Values are sent as strings; page 2, size 10 and status "completed" give page="2",
     * pageSize="10", order_status="completed".
     */
    private HashMap prepareRequestHashMap(int currentPage, int pageSize, String orderState) {
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("page", "" + currentPage);
        hashMap.put("pageSize", "" + pageSize);
        hashMap.put("order_status", orderState);
        return hashMap;
    }

    public ArrayList<OrderAdapterViewModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<OrderAdapterViewModel> arrayList) {
        this.arrayList = arrayList;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public void onCurrentClick() {
        getNavigator().currentList();
    }

    public void onHistoryClick() {
        getNavigator().historyList();
    }
}
