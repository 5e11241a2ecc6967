/*
 * Callbacks through which OrderViewModel drives OrderFragment: progress indicators, page results,
 * failures, session and update alerts, and tab and refresh actions.
 */
package com.zalrator.ui.drawer.order;

import com.zalrator.ui.drawer.order.adapter.OrderAdapterViewModel;

import java.util.ArrayList;

import org.json.JSONObject;

public interface OrderNavigator {

    void showValidationError(String message);

    String getStringResource(int id);

    void showProgress();

    void hideProgress();

    void newUpdateAvailable(String message);

    void ExpireSession(String message);

    /**
     * canshowProgressDialog true selects the full progress dialog; false selects the footer
     * spinner used for later pages.
     */
    void getOrderList(boolean canshowProgressDialog, int currentPage, int pageSize, String tabType);

    void showPaginationProgress();

    void hidePaginationProgress();

    void setAdapter(ArrayList<OrderAdapterViewModel> orderAdapterViewModelArrayList, JSONObject jsonObject);

    void checkNetwork();

    void checkList();

    void currentList();

    void historyList();

    void onRefreshClick();
}
