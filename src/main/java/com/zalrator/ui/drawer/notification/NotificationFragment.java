/*
 * Shows a paged list of notifications inside a scroll view, and asks for the next page when the
 * user scrolls to the bottom. The fragment is the navigator for NotificationViewModel, which sends
 * each request. On success the view model calls setAdapter; on failure it calls
 * showValidationError and then checkList. The paging state lives in fields here. setAdapter stores
 * the server's page count, total count and next page number, and the scroll listener reads these,
 * with the loading gate, before it asks for more. Each page is appended to mainList, which is
 * given to the adapter.
 */
package com.zalrator.ui.drawer.notification;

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
import com.zalrator.databinding.FragmentNotificationBinding;
import com.zalrator.ui.base.BaseFragment;
import com.zalrator.ui.drawer.notification.adapter.NotificationAdapter;
import com.zalrator.ui.drawer.notification.adapter.NotificationAdapterViewModel;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ProgressDialogs;

import java.util.ArrayList;

import org.json.JSONObject;

public class NotificationFragment extends BaseFragment<FragmentNotificationBinding, NotificationViewModel > implements NotificationNavigator {
    /**
     * Every page received is appended here, and nothing in this class clears it. Its size is
     * compared with the server total to decide whether more pages exist.
     */
    private ArrayList<NotificationAdapterViewModel> mainList = new ArrayList<>();
    /**
     * Returned by getViewModel and given this fragment as its navigator in onViewCreated, so its
     * callbacks land in the methods below.
     */
    private NotificationViewModel notificationViewModel = new NotificationViewModel ();
    /**
     * Paging gate. True means another page may be requested. It is cleared just before a
     * scroll-triggered request and set back to true in setAdapter, or in checkList after a failure.
     */
    private boolean loading = true;
    private NotificationAdapter adapter;
    private ProgressDialogs progressDialogs;
    /**
     * These are filled from the last response in setAdapter and all start at 0. Before the first
     * response, page 0 is requested, and scroll paging is blocked because mainList.size() <
     * serverTotalItemCount is 0 < 0.
     */
    private int serverTotalItemCount,currentPage = 0,pageCount = 0;
    /**
     * The number of items asked for in each request, sent as the pageSize parameter.
     */
    private   int pageSize = 10; ;
    private   LinearLayoutManager linearLayoutManager;
   /**
    * A snapshot of the layout manager, taken each time a scroll reaches the bottom. Only the
    * listener reads it.
    */
   private int visibleItemCount,totalItemCount,pastVisibleItems;
   /**
    * Chooses the progress style: true shows the full dialog, false shows the footer loader. It is
    * set true on view creation and false once a scroll requests a further page. checkNetwork
    * passes its current value, so a refresh after paging uses the footer loader and the page held
    * in currentPage.
    */
   private boolean isFirstTimeLoading = false;
    /**
     * Kept in a field so that onDestroyView can hand the same instance to
     * removeOnScrollChangedListener.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    @Override
    public NotificationViewModel getViewModel() {
        return notificationViewModel ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification;
    }

    @Override
    public int getBindingVariable() {
        return BR.notificationVM;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before checkNetwork below, because that starts a request whose callbacks go
        // through the navigator.
        notificationViewModel.setNavigator(this);
        progressDialogs = new ProgressDialogs(getActivity());
        isFirstTimeLoading = true;
        adapter = new NotificationAdapter(getActivity(), mainList);
        // The adapter is attached before any data arrives. setAdapter later appends to mainList
        // and calls notifyDataSetChanged.
        getViewDataBinding().notificationRecyclerView.setAdapter(adapter);
       getViewDataBinding().notificationRecyclerView.setFocusableInTouchMode(false);
        linearLayoutManager = new LinearLayoutManager(getContext());
        getViewDataBinding().notificationRecyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off and scrolling is tracked on the outer scroll view, whose
        // listener below drives paging.
        getViewDataBinding().notificationRecyclerView.setNestedScrollingEnabled(false);
        // When online, this starts the first request: page 0, with the progress dialog. When
        // offline, it shows the network layout instead.
        checkNetwork();
        scrollListener = () -> {
                    // diff is how far the bottom of the scroll view's last child lies below the
                    // visible bottom edge. Example: child bottom 2000, view height 800 and scrollY
                    // 1200 give 0, so the end has been reached.
                    View view1 = getViewDataBinding().scrollView.getChildAt(getViewDataBinding().scrollView.getChildCount() - 1);
                    int diff = (view1.getBottom() - (getViewDataBinding().scrollView.getHeight() + getViewDataBinding().scrollView.getScrollY()));

                    // Only an exact 0 triggers paging; a scroll that stops even one pixel short
                    // does nothing.
                    if (diff == 0) {
                        if (CommonUtils.isInternetOn(getActivity())) {
                            // your pagination code
                            visibleItemCount         = linearLayoutManager.getChildCount();
                            totalItemCount         = linearLayoutManager.getItemCount();
                            pastVisibleItems       = linearLayoutManager.findFirstVisibleItemPosition();
                            if (loading) {
                                // True when the last item is on screen. For example, 4 visible
                                // children starting at position 6 out of 10 items give 4 + 6 >=
                                // 10.
                                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                    // Limits come from the last response. With pageCount 3, pages
                                    // up to 3 may be requested. The item check then stops paging
                                    // once mainList holds totalCount items, e.g. 10 + 10 + 5 = 25
                                    // of 25.
                                    if(currentPage <= pageCount) {
                                        if (mainList.size() < serverTotalItemCount) {
                                            // Cleared before the request so that further scroll
                                            // events at the bottom send no duplicate request while
                                            // this one is in flight.
                                            loading    = false;
                                            isFirstTimeLoading = false;
                                            Log.e("get-list=====", ">>>>>>>>>>>");
                                            getNotificationList(isFirstTimeLoading, currentPage, pageSize);
                                        }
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
        checkNetwork();
    }

    @Override
    public void showValidationError(String message) {
        // A message containing this text, such as one from a failed host lookup, is shown as the
        // no-internet string instead. message must not be null, since contains is called on it.
        if(message.contains("Unable to resolve")){
            CommonUtils.showMessage(getString(R.string.no_internet),getActivity());
        }else {
            CommonUtils.showMessage(message,getActivity());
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
        CommonUtils.chnageSessionAlert(getActivity(), message, () -> {
            // The language is read before the preferences are cleared and written back afterwards,
            // so it survives the logout. The three URL preferences are stored again as well.
            String language = AzoozPreference.getInstance(getActivity()).getValue(PreferenceKeys.APP_LANGUAGE);
            AzoozPreference.getInstance(getActivity()).clearSharedPreference();
            Intent intent = new Intent(getActivity(), SignInActivity.class);
            // NEW_TASK with CLEAR_TASK starts sign-in as the root of a fresh task, so going back
            // cannot return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.APP_LANGUAGE, language);
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.FAQ_URL, "https://rides.example/site/faq?language=");
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.TERMS_URL, "https://rides.example/site/terms-and-condition?language=");
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.PRIVACY_URL, "https://rides.example/site/privacy-policy?language=");
        });
    }

    @Override
    public void newUpdateAvailable(String message) {
        CommonUtils.newUpdateAvailableAlert(getActivity(), message, () -> {
            String appPackageName = getActivity().getPackageName();
            try {
                // Tries the store app's market scheme first. If no app handles it,
                // ActivityNotFoundException is caught and the same listing opens as a web page.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" +  appPackageName)));
            }
        });
    }

    @Override
    public void getNotificationList(boolean isFirstTimeLoading, int currentPage, int pageSize) {
        // When offline, no request is sent and the no-internet message is shown through
        // showValidationError.
        if (CommonUtils.isInternetOn(getActivity())) {
            AzoozPreference azoozPreference = AzoozPreference.getInstance(getActivity());
            notificationViewModel.getNotificationList(azoozPreference, isFirstTimeLoading, currentPage, pageSize);
        } else {
            showValidationError(getStringResource(R.string.no_internet));
        }
    }

    @Override
    public void checkNetwork() {
        if (CommonUtils.isInternetOn(getActivity())) {
            getViewDataBinding().networkLayout.setVisibility(View.GONE);
            getViewDataBinding().layoutViews.setVisibility(View.VISIBLE);
            // Requests the page held in currentPage, with the progress style chosen by
            // isFirstTimeLoading.
            getNotificationList(isFirstTimeLoading, currentPage, pageSize);
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            getViewDataBinding().networkLayout.setVisibility(View.VISIBLE);
            getViewDataBinding().layoutViews.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAdapter(ArrayList<NotificationAdapterViewModel> arrayList, JSONObject jsonObject) {
        // Reopens the paging gate that the scroll listener closed before its request.
        loading  = true;
        // optInt returns 0 for a missing key. A response without these keys therefore leaves a
        // total of 0, which blocks further paging.
        pageCount = jsonObject.optInt("pageCount");
        Log.e("page-count====", ">>>>>>>>>" + pageCount);
        currentPage = jsonObject.optInt("currentPage");
        serverTotalItemCount = jsonObject.optInt("totalCount");
        // Stores the next page to request: if the server reports currentPage 2, the next scroll
        // asks for page 3.
        currentPage++;
        mainList.addAll(arrayList);
        // Tests the accumulated list, not the new page, so an empty later page still leaves the
        // earlier items showing.
        if (!mainList.isEmpty()) {
            // Shows the server's total count, not the number of items loaded so far.
            getViewDataBinding().totalNotificationCount.setText(String.format("%d" ,serverTotalItemCount));
            getViewDataBinding().layoutViews.setVisibility(View.VISIBLE);
            getViewDataBinding().noLayouts.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            getViewDataBinding().layoutViews.setVisibility(View.GONE);
            getViewDataBinding().noLayouts.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called after failures. The list stays visible if earlier pages are already loaded, and
     * paging may go on.
     */
    @Override
    public void checkList() {
        loading = true;
        if (mainList.isEmpty()) {
            getViewDataBinding().noLayouts.setVisibility(View.VISIBLE);
            getViewDataBinding().layoutViews.setVisibility(View.GONE);
        } else {
            getViewDataBinding().noLayouts.setVisibility(View.GONE);
            getViewDataBinding().layoutViews.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPaginationProgress() {
        // The footer loader is used for later pages; the first load uses the progress dialog
        // instead.
        getViewDataBinding().loadMoreData.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePaginationProgress() {
        getViewDataBinding().loadMoreData.setVisibility(View.GONE);
    }
}
