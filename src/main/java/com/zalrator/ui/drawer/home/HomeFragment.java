/*
 * Shows a paged list of order requests in the drawer's home screen and lets the user accept,
 * decline or open each one. HomeViewModel does the network work and calls back through
 * HomeNavigator, chiefly setAdapter, which appends each page to the list the adapter shares. A
 * scroll listener asks for the next page when the scroll view reaches its bottom. onResume resets
 * the list and page counter and reloads from page one. A drawer switch toggles notifications, and
 * a stored preference decides whether the list or the disabled-notifications layout is shown.
 */
package com.zalrator.ui.drawer.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.FragmentHomeBinding;
import com.zalrator.ui.base.BaseFragment;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.drawer.home.adapter.HomeAdapter;
import com.zalrator.ui.drawer.home.adapter.HomeAdapterNavigator;
import com.zalrator.ui.drawer.home.adapter.HomeAdapterViewModel;
import com.zalrator.ui.drawer.home.adapter.RadioBean;
import com.zalrator.ui.orderdetail.OrderDetailActivity;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ProgressDialogs;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The hosting activity must be a DrawerActivity, because onViewCreated casts it and registers this
 * fragment as its switch listener.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> implements HomeNavigator, HomeAdapterNavigator, DrawerActivity.SwitchButtonListener {
    private HomeAdapter adapter;
    /**
     * This same list instance is given to HomeAdapter, so addAll, remove and clear followed by
     * notifyDataSetChanged are enough to update the screen.
     */
    private ArrayList<HomeAdapterViewModel> notificationList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private HomeViewModel homeViewModel = new HomeViewModel();
    private ProgressDialogs progressDialogs;
    private DrawerActivity drawerActivity;
    /**
     * currentPage is the next page to request; setAdapter sets it to the server's page plus one.
     * pageCount and pageSize come from the last response and the fixed page size of 10.
     */
    private int currentPage = 1, pageCount = 0, pageSize = 10;
    /**
     * True when a further page may be requested. It is cleared before each page request and set
     * again in setAdapter, or when the footer hides after a failed page, so repeated scroll events
     * cannot send duplicate requests.
     */
    private boolean loading = true;
    /**
     * serverTotalItemCount is the server's totalCount; paging stops once the local list holds that
     * many items.
     */
    private int pastVisibleItems, visibleItemCount, totalItemCount, serverTotalItemCount;
    /**
     * Passed to the view model as firstTimeLoading: true for a reload from page one, false for a
     * scroll-triggered page.
     */
    private boolean isFirstTimeLoading = false;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    @Override
    public HomeViewModel getViewModel() {
        return homeViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.homeVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        drawerActivity = (DrawerActivity) getActivity();
        // The navigator must be set before checkNetwork in onResume starts the first request,
        // since replies come back through it.
        homeViewModel.setNavigator(this);
        progressDialogs = new ProgressDialogs(getActivity());
        // Registers this fragment with the drawer so its switch changes arrive in switchButton.
        drawerActivity.notificationListener(this);
        adapter = new HomeAdapter(getActivity(), notificationList);
        getViewDataBinding().notificationRecyclerView.setAdapter(adapter);
        isFirstTimeLoading = true;
        getViewDataBinding().notificationRecyclerView.setFocusableInTouchMode(false);
        linearLayoutManager = new LinearLayoutManager(getContext());
        getViewDataBinding().notificationRecyclerView.setLayoutManager(linearLayoutManager);
        // The RecyclerView sits inside a scroll view and does not scroll itself, so paging is
        // detected on the outer scroll view below.
        getViewDataBinding().notificationRecyclerView.setNestedScrollingEnabled(false);
        scrollListener = () -> {
            // The last child of the scroll view is its content; its bottom is compared with the
            // visible bottom edge.
            View view1 = getViewDataBinding().scrollView.getChildAt(getViewDataBinding().scrollView.getChildCount() - 1);
            // A diff of 0 means the bottom was reached. For example, content bottom 2000, height
            // 800 and scrollY 1200 give 2000 - (800 + 1200) = 0.
            int diff = (view1.getBottom() - (getViewDataBinding().scrollView.getHeight() + getViewDataBinding().scrollView.getScrollY()));
            if (diff == 0 && CommonUtils.isInternetOn(getActivity())) {
                visibleItemCount = linearLayoutManager.getChildCount();
                totalItemCount = linearLayoutManager.getItemCount();
                pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                if (loading) {
                    // A page is requested only when the last item is visible, a further page
                    // exists, and fewer items are held than the server total. With pageCount 3, a
                    // currentPage of 4 stops requests.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount && (currentPage <= pageCount) && notificationList.size() < serverTotalItemCount) {
                        loading = false;
                        isFirstTimeLoading = false;
                        Log.e("get-list=====", ">>>>>>>>>>>");
                        getNotificationList(isFirstTimeLoading, currentPage, pageSize);
                    }

                }

            }
        };
        getViewDataBinding().scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page one, so accepted or declined requests made on other
        // screens are not shown stale.
        notificationList.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        isFirstTimeLoading = true;
        checkNetwork();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scroll listener sits on the window's observer, which outlives this view.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    @Override
    public void showValidationError(String message) {
        // A message containing "Unable to resolve" is shown as the no-internet string; any other
        // message is shown as given.
        if (message.contains("Unable to resolve")) {
            CommonUtils.showMessage(getString(R.string.no_internet), getActivity());
        } else
            CommonUtils.showMessage(message, getActivity());
    }

    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }

    @Override
    public void showProgress() {
        progressDialogs.showProgressDialog();
    }

    @Override
    public void hideProgress() {
        progressDialogs.hideProgressDialog();
    }

    @Override
    public void expireSession(String data) {
        // The callback runs when the user confirms the session alert.
        CommonUtils.chnageSessionAlert(getActivity(), data, () -> {
            // The language is read before the preferences are cleared and written back afterwards,
            // so the chosen language survives sign-out; the three URL preferences are restored the
            // same way.
            String language = AzoozPreference.getInstance(getActivity()).getValue(PreferenceKeys.APP_LANGUAGE);
            AzoozPreference.getInstance(getActivity()).clearSharedPreference();
            Intent intent = new Intent(getActivity(), SignInActivity.class);
            // These flags start sign-in in a new task and clear the old one, so back cannot return
            // to the drawer.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.APP_LANGUAGE, language);
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.FAQ_URL, "https://service.example/site/faq?language=");
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.TERMS_URL, "https://service.example/site/terms-and-condition?language=");
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.PRIVACY_URL, "https://service.example/site/privacy-policy?language=");
        });

    }

    @Override
    public void newUpdateAvailable(String data) {
        CommonUtils.newUpdateAvailableAlert(getActivity(), data, () -> {
            final String appPackageName = getActivity().getPackageName(); // getPackageName() from Context or Activity object
            try {
                // Opens the store app by its market URI; when no app handles it,
                // ActivityNotFoundException leads to the web store page.
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en")));
            }
        });
    }

    @Override
    public void getNotificationList(boolean firstTimeLoading, int currentPageNumber, int pageSize) {
        // Each network action here checks connectivity first and shows the no-internet message
        // instead of calling the view model.
        if (CommonUtils.isInternetOn(getActivity())) {
            homeViewModel.getNotificationList(AzoozPreference.getInstance(getActivity()), firstTimeLoading, currentPageNumber, pageSize);
        } else
            showValidationError(getStringResource(R.string.no_internet));
    }

    @Override
    public void checkNetwork() {
        if (CommonUtils.isInternetOn(getActivity())) {
            getViewDataBinding().networkLayout.setVisibility(View.GONE);
            // Uses the current page and first-load flag, so after onResume this requests page one.
            getNotificationList(isFirstTimeLoading, currentPage, pageSize);
        } else {
            // Offline, only the network layout is left visible; both content layouts are hidden.
            getViewDataBinding().networkLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().noNotificationLayout.setVisibility(View.GONE);
            getViewDataBinding().ListingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        if (CommonUtils.isInternetOn(getActivity())) {
            checkNetwork();
        } else {
            Toast.makeText(drawerActivity, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setAdapter(ArrayList<HomeAdapterViewModel> list, JSONObject jsonMeta) {
        loading = true;
        // optInt returns 0 for a missing key, so meta without pageCount stops further paging
        // because currentPage 1 is not <= 0.
        pageCount = jsonMeta.optInt("pageCount");
        Log.e("page-count====", ">>>>>>>>>" + pageCount);
        currentPage = jsonMeta.optInt("currentPage");
        serverTotalItemCount = jsonMeta.optInt("totalCount");
        // The server's page number plus one becomes the next request: a reply for page 2 makes the
        // next scroll ask for page 3.
        currentPage++;
        // Pages are appended, not replaced; only onResume clears the list.
        this.notificationList.addAll(list);
        // The stored notification setting decides which layout shows, whatever the list holds.
        if (AzoozPreference.getInstance(getActivity()).getValue(PreferenceKeys.IS_NOTIFICATIONS_ENABLE).equals("true")) {
            getViewDataBinding().noNotificationLayout.setVisibility(View.GONE);
            getViewDataBinding().ListingLayout.setVisibility(View.VISIBLE);
            if (notificationList != null && notificationList.size() > 0) {
                getViewDataBinding().totalNotificationCount.setText(String.format("%d", serverTotalItemCount));
                getViewDataBinding().notificationRecyclerView.setVisibility(View.VISIBLE);
                getViewDataBinding().counLay.setVisibility(View.VISIBLE);
                getViewDataBinding().noOrderLay.setVisibility(View.GONE);
                // Sets this fragment as the adapter navigator, so row clicks reach onAcceptClick,
                // onDeclineClick and onRootClick.
                HomeAdapterViewModel.setAdapterNavigator(this);
                adapter.notifyDataSetChanged();
            } else {
                getViewDataBinding().notificationRecyclerView.setVisibility(View.GONE);
                getViewDataBinding().counLay.setVisibility(View.GONE);
                getViewDataBinding().noOrderLay.setVisibility(View.VISIBLE);
            }
        } else {
            getViewDataBinding().noNotificationLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().ListingLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void changeLayoutAccordingSwitchButton(String status) {
        // "1" enables notifications; any other status stores "false" and shows the disabled
        // layout. switchButton sends "1" or "0".
        if (status.equals("1")) {
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.IS_NOTIFICATIONS_ENABLE, "true");
            getViewDataBinding().noNotificationLayout.setVisibility(View.GONE);
            // Enabling shows the data already loaded, without a new request.
            if (notificationList != null && notificationList.size() > 0) {
                getViewDataBinding().totalNotificationCount.setText(String.format("%d", serverTotalItemCount));
                HomeAdapterViewModel.setAdapterNavigator(this);
                adapter.notifyDataSetChanged();
                getViewDataBinding().ListingLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().notificationRecyclerView.setVisibility(View.VISIBLE);
                getViewDataBinding().counLay.setVisibility(View.VISIBLE);
                getViewDataBinding().noOrderLay.setVisibility(View.GONE);
            } else {
                getViewDataBinding().ListingLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().notificationRecyclerView.setVisibility(View.GONE);
                getViewDataBinding().counLay.setVisibility(View.GONE);
                getViewDataBinding().noOrderLay.setVisibility(View.VISIBLE);
            }
        } else {
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.IS_NOTIFICATIONS_ENABLE, "false");
            getViewDataBinding().noNotificationLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().ListingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListInAcceptRejectCase(String value, HomeAdapterViewModel model) {
        // On "yes" the drawer opens item 4 and the list is left unchanged.
        if (value.equalsIgnoreCase("yes")) {
            drawerActivity.openDrawerItem(4, "", "");
        } else {
            // Removal uses the model object, so it matches the same instance the adapter row
            // holds.
            notificationList.remove(model);
            // When the last item is removed, the empty-orders layout replaces the list.
            if (notificationList.size() == 0) {
                getViewDataBinding().ListingLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().notificationRecyclerView.setVisibility(View.GONE);
                getViewDataBinding().counLay.setVisibility(View.GONE);
                getViewDataBinding().noOrderLay.setVisibility(View.VISIBLE);
            } else {
                adapter.notifyDataSetChanged();
                // The declined request leaves the server total too, so each decline lowers it.
                serverTotalItemCount--;
                getViewDataBinding().totalNotificationCount.setText(String.format("%d", serverTotalItemCount));
                getViewDataBinding().ListingLayout.setVisibility(View.VISIBLE);
                getViewDataBinding().notificationRecyclerView.setVisibility(View.VISIBLE);
                getViewDataBinding().counLay.setVisibility(View.VISIBLE);
                getViewDataBinding().noOrderLay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDeclineClick(HomeAdapterViewModel model) {
        if (CommonUtils.isInternetOn(getActivity())) {
            // Declining first fetches the cancel reasons; the view model then calls
            // showCancelReasonDialog with them.
            homeViewModel.getCancelReason(model, AzoozPreference.getInstance(getActivity()));
        } else
            showValidationError(getStringResource(R.string.no_internet));
    }

    @Override
    public void showCancelReasonDialog(HomeAdapterViewModel model, ArrayList<RadioBean> cancelList) {
        CommonUtils.orderReject(getActivity(), cancelList, (id, reason) -> {
            // The order id and the chosen reason id must be decimal integers, or Integer.parseInt
            // throws NumberFormatException.
            int orderId = Integer.parseInt(model.getOrderId());
            int cancelID = Integer.parseInt(id);
            if (CommonUtils.isInternetOn(getActivity())) {
                // Declines send "no" with the chosen reason id and text; onAcceptClick sends "yes"
                // with 0 and an empty reason.
                homeViewModel.setNotificationAccept(orderId, "no", cancelID, reason, model, AzoozPreference.getInstance(getActivity()));
            } else
                showValidationError(getStringResource(R.string.no_internet));
        });
    }

    @Override
    public void onAcceptClick(HomeAdapterViewModel model) {
        Log.e("Azooz_driver", "onAcceptClick---");
        // The id is parsed before the connectivity check, so a non-numeric order id throws even
        // when offline.
        int orderId = Integer.parseInt(model.getOrderId());
        if (CommonUtils.isInternetOn(getActivity())) {
            homeViewModel.setNotificationAccept(orderId, "yes", 0, "", model, AzoozPreference.getInstance(getActivity()));
        } else
            showValidationError(getStringResource(R.string.no_internet));
    }

    @Override
    public void onRootClick(HomeAdapterViewModel model) {
        if (CommonUtils.isInternetOn(getActivity())) {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            // OrderDetailActivity receives the order id as a string and "Home" as the opening
            // screen.
            intent.putExtra("id", model.getOrderId());
            intent.putExtra("type", "Home");
            startActivity(intent);
        } else
            showValidationError(getStringResource(R.string.no_internet));
    }


    @Override
    public void switchButton(boolean isChecked) {
        if (CommonUtils.isInternetOn(getActivity())) {
            if (isChecked) {
                // The view model is sent "1" for on and "0" for off.
                homeViewModel.setNotificationStatus("1", AzoozPreference.getInstance(getActivity()));
            } else {
                homeViewModel.setNotificationStatus("0", AzoozPreference.getInstance(getActivity()));
            }
        } else
            showValidationError(getStringResource(R.string.no_internet));

    }

    @Override
    public void showPaginationProgress() {
        // The footer is shown only during page requests.
        getViewDataBinding().loadMoreData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePaginationProgress() {
        // The page request has ended, so a further page may be asked for.
        loading = true;
        getViewDataBinding().loadMoreData.setVisibility(View.GONE);
    }
}
