/*
 * Callbacks the order-detail view model uses to reach OrderDetailActivity. They cover messages and
 * progress, session and update alerts, setup steps called from onCreate, and the accept and
 * decline actions. They also deliver loaded data through setVM and setItemList and control the
 * broadcast receiver's registration.
 */
package com.zalrator.ui.orderdetail;

import com.zalrator.ui.drawer.home.adapter.RadioBean;
import com.zalrator.ui.orderdetail.adapter.OrderDetailAdapterViewModel;

import java.util.ArrayList;

public interface OrderDetailNavigator {
    void showValidationError(String message);

    String getStringResource(int id);

    void showProgress();

    void hideProgress();

    void ExpireSession(String message);

    void newUpdateAvailable(String message);

    void setCollapsingToolBar();

    void getSharedParam();

    void onAcceptClick();

    void onDeclineClick();

    void getIntentData();

    void setVM(OrderDetailViewModel orderDetailViewModel);

    void setItemList(ArrayList<OrderDetailAdapterViewModel> arrayList);

    void registeredBroadcast();

    void unregisteredBroadcast();

    void getOrderDetail();

    void acceptRejectResponse(String type);

    void showCancelRegionDialog(String orderId, ArrayList<RadioBean> radioList);

}
