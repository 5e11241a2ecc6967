/*
 * Shows the user's orders in two tabs, current and completed, loaded a page at a time as the
 * scroll view reaches its bottom. Each load goes through getOrderList to OrderViewModel, whose
 * callbacks come back through the OrderNavigator methods: setAdapter appends the page to mainList
 * and advances currentPage, while checkList reopens the paging gate after a failure. The tab
 * switches and onResume reset the paging fields and clear mainList before calling checkNetwork, so
 * every visit and tab change starts from page 0. Row clicks arrive through OrderAdapterNavigator
 * and open the tracking or order detail screen.
 */
package com.zalrator.ui.drawer.order;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.FragmentOrderBinding;
import com.zalrator.ui.base.BaseFragment;
import com.zalrator.ui.drawer.order.adapter.OrderAdapter;
import com.zalrator.ui.drawer.order.adapter.OrderAdapterNavigator;
import com.zalrator.ui.drawer.order.adapter.OrderAdapterViewModel;
import com.zalrator.ui.orderdetail.OrderDetailActivity;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.ui.tracking.TrackingActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ProgressDialogs;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrderFragment extends BaseFragment<FragmentOrderBinding, OrderViewModel> implements OrderNavigator, OrderAdapterNavigator {

    /**
     * Created with the fragment and returned by getViewModel, so the base class and this class
     * work with the same instance.
     */
    private OrderViewModel orderViewModel = new OrderViewModel();
    private ProgressDialogs progressDialogs;
    /**
     * currentPage is the next page to request, taken from the server's reply plus one; pageCount
     * is the server's page total; pageSize is sent with each request and set back to 10 on every
     * reset.
     */
    private int currentPage = 0, pageCount = 0, pageSize = 10;
    /**
     * loading gates paging. It is set false when a page request starts and set true again only by
     * setAdapter, checkList after a failure, or a reset, so only one page request runs at a time.
     */
    private boolean loading = true, isFirstTimeLoading = false;
    /**
     * Snapshots of the list's layout state, refreshed on each bottom-of-scroll event and used only
     * to decide whether the last row is on screen.
     */
    private int pastVisibleItems, visibleItemCount, totalItemCount;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Accumulates every page loaded for the current tab; a new OrderAdapter is built over it after
     * each page, and it is cleared on every reset.
     */
    private ArrayList<OrderAdapterViewModel> mainList = new ArrayList<>();
    /**
     * Sent as order_status; currentList sets "non-complete" and historyList sets "completed".
     */
    private String tabType = "non-complete";
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    @Override
    public OrderViewModel getViewModel() {
        return orderViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.orderVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        orderViewModel.setNavigator(this);
        progressDialogs = new ProgressDialogs(getActivity());
        isFirstTimeLoading = true;
        // Load the next page once the scroll view reaches its bottom
        scrollListener = () -> {
            // The scroll view's last child holds the content, so its bottom minus the visible
            // bottom edge is the distance left to scroll; a child bottom of 2400, height 800 and
            // scrollY 1600 gives 0, which counts as the end.
            View views = getViewDataBinding().scrollView.getChildAt(getViewDataBinding().scrollView.getChildCount() - 1);
            int diff = (views.getBottom() - (getViewDataBinding().scrollView.getHeight() + getViewDataBinding().scrollView.getScrollY()));
            if (diff == 0) {
                // Offline, reaching the bottom does nothing and shows no message.
                if (CommonUtils.isInternetOn(getActivity())) {
                    visibleItemCount = getViewDataBinding().rvDeliveredOrder.getLayoutManager().getChildCount();
                    totalItemCount = getViewDataBinding().rvDeliveredOrder.getLayoutManager().getItemCount();
                    linearLayoutManager = ((LinearLayoutManager) getViewDataBinding().rvDeliveredOrder.getLayoutManager());
                    pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        // The first visible position plus the visible row count reaching the item
                        // count means the last row is showing; with 10 items, 4 visible from
                        // position 6 gives 10 >= 10.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Stops after the last page: if the server reports pageCount 3 and the
                            // last reply had currentPage 3, currentPage becomes 4 and no further
                            // request is made.
                            if (currentPage <= pageCount) {
                                // The gate is closed before the request so scroll events during
                                // the call do nothing; passing false makes the view model show the
                                // footer spinner instead of the full dialog.
                                loading = false;
                                isFirstTimeLoading = false;
                                getOrderList(false, currentPage, pageSize, tabType);
                            }
                        }
                    }
                }
            }
        };
        getViewDataBinding().scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scroll listener sits on the window's observer, which outlives this view.
        getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
    }

    @Override
    public void onRefreshClick() {
        // Retry action; without a connection only a toast is shown and the current layout stays.
        if (CommonUtils.isInternetOn(getActivity())) {
            checkNetwork();
        } else {
            Toast.makeText(getActivity(), R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        // Resets paging and reloads from page 0 each time the fragment resumes, so returning from
        // detail or tracking shows fresh data; the empty adapter is set first so old rows
        // disappear while the request runs.
        super.onResume();
        pastVisibleItems = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        currentPage = 0;
        pageCount = 0;
        pageSize = 10;
        loading = true;
        isFirstTimeLoading = true;
        mainList.clear();
        getViewDataBinding().setAdapter(new OrderAdapter(getActivity(), mainList, tabType));
        checkNetwork();
    }

    @Override
    public void showValidationError(String message) {
        // A message containing "Unable to resolve", as raised when a host name cannot be looked
        // up, is replaced by the localized no-internet text.
        if (message.contains("Unable to resolve")) {
            CommonUtils.showMessage(getString(R.string.no_internet), getActivity());
        } else {
            CommonUtils.showMessage(message, getActivity());
        }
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
    public void ExpireSession(String message) {
        // Runs only when the user accepts the alert. The language is read before the preferences
        // are cleared and written back afterwards together with the three page URL values, so
        // these survive the logout; the intent flags clear the task so the back button cannot
        // return to signed-in screens.
        CommonUtils.chnageSessionAlert(getActivity(), message, () -> {
            String savedLanguage = AzoozPreference.getInstance(getActivity()).getValue(PreferenceKeys.APP_LANGUAGE);
            AzoozPreference.getInstance(getActivity()).clearSharedPreference();
            Intent loginIntent = new Intent(getActivity(), SignInActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(loginIntent);
            getActivity().overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.APP_LANGUAGE, savedLanguage);
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.FAQ_URL, "https://ordersapp.example/site/faq?language=");
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.TERMS_URL, "https://ordersapp.example/site/terms-and-condition?language=");
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.PRIVACY_URL, "https://ordersapp.example/site/privacy-policy?language=");
        });
    }

    @Override
    public void newUpdateAvailable(String message) {
        CommonUtils.newUpdateAvailableAlert(getActivity(), message, () -> {
            String packageName = getActivity().getPackageName();
            // The store app's scheme is tried first; if no activity handles it, the same package
            // page is opened as a web address.
            try {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        });
    }

    @Override
    public void getOrderList(boolean isFirstTimeLoading, int currentPage, int pageSize, String tabType) {
        // Without a connection no request is made and only the no-internet message appears.
        if (CommonUtils.isInternetOn(getActivity())) {
            orderViewModel.getMyOrderList(AzoozPreference.getInstance(getActivity()), isFirstTimeLoading, currentPage, pageSize, tabType);
        } else {
            showValidationError(getStringResource(R.string.no_internet));
        }
    }

    @Override
    public void showPaginationProgress() {
        getViewDataBinding().loadMoreData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePaginationProgress() {
        getViewDataBinding().loadMoreData.setVisibility(View.GONE);
    }

    @Override
    public void setAdapter(ArrayList<OrderAdapterViewModel> orderAdapterViewModelArrayList, JSONObject jsonObject) {
        // Reopens the paging gate that the scroll listener closed.
        loading = true;
        pageCount = jsonObject.optInt("pageCount");
        // The server's page index is raised by one so the next scroll asks for the following page;
        // optInt yields 0 when a key is missing.
        currentPage = jsonObject.optInt("currentPage");
        currentPage = currentPage + 1;
        // Pages are appended, and a fresh adapter over the whole list replaces the old one after
        // every page.
        mainList.addAll(orderAdapterViewModelArrayList);
        if (!mainList.isEmpty()) {
            // Set through OrderAdapterViewModel's static method, so row clicks reach whichever
            // fragment called this last.
            OrderAdapterViewModel.setAdapterNavigator(this);
            getViewDataBinding().setAdapter(new OrderAdapter(getActivity(), mainList,tabType));
            getViewDataBinding().layoutViews.setVisibility(View.VISIBLE);
            getViewDataBinding().noLayouts.setVisibility(View.GONE);
            getViewDataBinding().networkLayout.setVisibility(View.GONE);
        } else {
            // An empty list after a reply, such as an empty first page, shows the no-orders
            // layout.
            getViewDataBinding().layoutViews.setVisibility(View.GONE);
            getViewDataBinding().noLayouts.setVisibility(View.VISIBLE);
            getViewDataBinding().networkLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void checkNetwork() {
        if (CommonUtils.isInternetOn(getActivity())) {
            // Uses the isFirstTimeLoading field, which every reset sets true, so a tab's first
            // page shows the full progress dialog; offline it shows the network layout instead of
            // requesting.
            getOrderList(isFirstTimeLoading, currentPage, pageSize, tabType);
        } else {
            getViewDataBinding().networkLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().layoutViews.setVisibility(View.GONE);
            getViewDataBinding().noLayouts.setVisibility(View.GONE);
        }
    }

    @Override
    public void checkList() {
        // Called after a failed request, so paging may go on.
        loading = true;
        // With nothing loaded the no-orders layout is shown; otherwise the rows already loaded
        // stay visible after the failed page.
        if (mainList.isEmpty()) {
            getViewDataBinding().noLayouts.setVisibility(View.VISIBLE);
            getViewDataBinding().layoutViews.setVisibility(View.GONE);
        } else {
            getViewDataBinding().noLayouts.setVisibility(View.GONE);
            getViewDataBinding().networkLayout.setVisibility(View.GONE);
            getViewDataBinding().layoutViews.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void currentList() {
        // Highlights the current tab's card and text and dims the other, then resets paging and
        // reloads; historyList does the same for completed orders.
        tabType = "non-complete";
        getViewDataBinding().currentOrdercard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        getViewDataBinding().currentOrdertxt.setTextColor(Color.parseColor("#D92226"));
        getViewDataBinding().historyOrdercard.setCardBackgroundColor(Color.parseColor("#F8F8F8"));
        getViewDataBinding().historyOrdertxt.setTextColor(Color.parseColor("#353535"));
        pastVisibleItems = 0;
        visibleItemCount = 0;
        totalItemCount = 0;
        currentPage = 0;
        pageCount = 0;
        pageSize = 10;
        loading = true;
        isFirstTimeLoading = true;
        mainList.clear();
        getViewDataBinding().setAdapter(new OrderAdapter(getActivity(), mainList, tabType));
        checkNetwork();
    }

    @Override
    public void historyList() {
        tabType = "completed";
        getViewDataBinding().currentOrdercard.setCardBackgroundColor(Color.parseColor("#F8F8F8"));
        getViewDataBinding().currentOrdertxt.setTextColor(Color.parseColor("#353535"));
        getViewDataBinding().historyOrdercard.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        getViewDataBinding().historyOrdertxt.setTextColor(Color.parseColor("#D92226"));
        // Only the paging fields are reset here; the three scroll snapshots are reassigned by the
        // listener before they are read.
        currentPage = 0;
        pageCount = 0;
        pageSize = 10;
        loading = true;
        isFirstTimeLoading = true;
        mainList.clear();
        getViewDataBinding().setAdapter(new OrderAdapter(getActivity(), mainList, tabType));
        checkNetwork();
    }

    @Override
    public void onTrackClick(OrderAdapterViewModel orderAdapterViewModel) {
        try{
        // Only running or accepted orders open tracking; other states ignore the click, and any
        // exception, such as from a null state, is caught and printed.
        if (orderAdapterViewModel.getOrderState().equalsIgnoreCase("running") || orderAdapterViewModel.getOrderState().equalsIgnoreCase("accepted")) {
            Intent intent = new Intent(getContext(), TrackingActivity.class);
            intent.putExtra("id", orderAdapterViewModel.getId());
            intent.putExtra("state", orderAdapterViewModel.getOrderState());
            intent.putExtra("customer_phone", orderAdapterViewModel.getCustomerPhoneNumber());
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
        }}catch (Exception e){
            System.out.println("=exception iii======="+e);
        }
    }

    @Override
    public void onRootClick(OrderAdapterViewModel orderAdapterViewModel) {
        // Order detail opens only when online and is told the request comes from this list through
        // type "MyOrder".
        if (CommonUtils.isInternetOn(getActivity())) {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("id", orderAdapterViewModel.getId());
            intent.putExtra("type", "MyOrder");
            startActivity(intent);
        } else {
            showValidationError(getStringResource(R.string.no_internet));
        }
    }
}
