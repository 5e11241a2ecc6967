/*
 * Callbacks through which HomeViewModel drives the home screen: progress and error display,
 * session and update alerts, list paging, notification-switch layout, and accept or decline
 * results. HomeFragment implements every method.
 */
package com.zalrator.ui.drawer.home;

import com.zalrator.ui.drawer.home.adapter.HomeAdapterViewModel;
import com.zalrator.ui.drawer.home.adapter.RadioBean;

import java.util.ArrayList;

import org.json.JSONObject;

public interface HomeNavigator {
    void showValidationError(String message);

    String getStringResource(int id);

    void showProgress();

    void hideProgress();

    void expireSession(String data);

    void newUpdateAvailable(String data);

    void getNotificationList(boolean firstTimeLoading, int currentPageNumber, int pageSize);

    void checkNetwork();

    void onRefresh();

    /**
     * jsonMeta should carry pageCount, currentPage and totalCount; HomeFragment reads them with
     * optInt, so missing keys become 0.
     */
    void setAdapter(ArrayList<HomeAdapterViewModel> list, JSONObject jsonMeta);

    void changeLayoutAccordingSwitchButton(String status);

    void setListInAcceptRejectCase(String value, HomeAdapterViewModel model);

    void showCancelReasonDialog(HomeAdapterViewModel model, ArrayList<RadioBean> cancelList);

    void showPaginationProgress();

    void hidePaginationProgress();

}
