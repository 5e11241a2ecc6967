/*
 * Shows one delivery order's tracking screen and lets the driver move it from accepted to running
 * to completed, call the customer, open directions or open the order details. onCreate reads the
 * order id and phone from the launching intent, builds the collapsing toolbar and asks
 * TrackingViewModel to load the tracking data. The view model reports back through the
 * TrackingNavigator methods implemented here: progress, errors, session expiry, update prompts and
 * afterSuccessUi. afterSuccessUi swaps in the view model built from the response and keeps its
 * coordinates for directions. A local broadcast closes the screen when the order is cancelled,
 * reassigned or completed elsewhere.
 */
package com.zalrator.ui.tracking;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zalrator.BR;
import com.zalrator.MyApplication;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.ActivityTrackingBinding;
import com.zalrator.ui.base.BaseActivity;
import com.zalrator.ui.orderdetail.OrderDetailActivity;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ProgressDialogs;

/**
 * <h1>TrackingActivity</h1>
 * TrackingActivity is the class for showing the order tracking screen.
 *
 */

public class TrackingActivity extends BaseActivity<ActivityTrackingBinding, TrackingViewModel> implements TrackingNavigator {


    /**
     * Only the first instance; afterSuccessUi replaces it with the view model parsed from each
     * successful tracking response, so later reads of order status see server data.
     */
    private TrackingViewModel mTrackingViewModel = new TrackingViewModel();
    /**
     * Both stay null when the launching intent has no extras; orderId is then sent as is in every
     * request.
     */
    private String orderId, customer_phone;
    private ProgressDialogs progressDialogs;
    /**
     * A {@link BroadcastReceiver} that closes this screen when the order is changed elsewhere
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Null until the first successful tracking response fills them in afterSuccessUi, so
     * directionClick has no route before that.
     */
    private String customerLatitude, customerLongitude, storeLatitude, storeLongitude;


    @Override
    public TrackingViewModel getViewModel() {
        return mTrackingViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.trackingVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tracking;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before getTrackingstatus, because trackOrderStatus calls
        // getNavigator().showProgress() straight away.
        mTrackingViewModel.setNavigator(this);
        // Created before getTrackingstatus runs, since showProgress uses it during the first load.
        progressDialogs = new ProgressDialogs(this);
        // Runs before getTrackingstatus so orderId is set when the tracking request is built.
        getIntentData();
        collapsingToolBar();
        getTrackingstatus();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home arrow set up in collapsingToolBar closes the screen; every other item is also
        // reported as handled, because true is returned for all items.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        /*This is BroadcastReceiver intent filter*/
        IntentFilter filter = new IntentFilter("ACTION_REFRESH_USER.intent.MAIN");

        // The null check makes onResume register the receiver only once, however often the screen
        // resumes; onDestroy unregisters it.
        if (broadcastReceiver == null) {
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        // A missing extra makes equals throw here, and the catch below only logs
                        // it, so such a broadcast is ignored.
                        String BroadcastValue = intent.getStringExtra("Broadcast_Action");
                        String TYPE = intent.getStringExtra("TYPE");

                        // Each listed TYPE finishes the screen, since the order it shows is no
                        // longer this driver's active order; any other TYPE leaves it open.
                        if (BroadcastValue.equals("action_refresh_user")) {
                            if (TYPE.equals("cancelled_order_notification_to_driver")) {
                                finish();
                            } else if (TYPE.equals("reassign_driver")) {
                                finish();
                            } else if (TYPE.equals("completed")) {
                                finish();
                            } else if (TYPE.equals("admin_assigned")) {
                                finish();
                            } else if (TYPE.equals("new_driver")) {
                                finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this
            // receiver.
            ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (broadcastReceiver != null)
            unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void getIntentData() {
        if (getIntent().getExtras() != null) {
            orderId = getIntent().getStringExtra("id");
            customer_phone = getIntent().getStringExtra("customer_phone");
        }
    }

    @Override
    public void getTrackingstatus() {
        if (CommonUtils.isInternetOn(this)) {
            // Status is sent empty: a tracking request only needs the order id, and
            // prepareRequestHashMap still puts the empty status key.
            mTrackingViewModel.trackOrderStatus(orderId, "", AzoozPreference.getInstance(this));
        } else
            showValidationError(getStringResource(R.string.no_internet));
    }

    @Override
    public void callaction() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so a blank number is skipped entirely.
        if (!CommonUtils.isStringNullOrBlank(customer_phone)) {
            Intent in = new Intent(Intent.ACTION_DIAL);
            in.setData(Uri.parse("tel:" + customer_phone));
            startActivity(in);
        }
    }


    /**
     * Shows some validation errors
     *
     * @param errorMsg corresponding error message
     */
    @Override
    public void showValidationError(String errorMsg) {
        // Messages that contain this text are shown as the localized no-internet string instead of
        // the raw error text.
        if (errorMsg.contains("Unable to resolve"))
            CommonUtils.showMessage(getString(R.string.no_internet), this);
        else
            CommonUtils.showMessage(errorMsg, TrackingActivity.this);
    }

    @Override
    public String getStringResource(int resourceId) {
        return getResources().getString(resourceId);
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
    public void onRunningClick() {
        // Only an order in state "accepted" (any case) can be moved to "running"; in any other
        // state the tap does nothing.
        if (mTrackingViewModel.getOrderStatus().equalsIgnoreCase("accepted"))
            changeStatusOnClick("running");
    }

    @Override
    public void onDeliverdClick() {
        // Only a "running" order can be completed, so the steps go accepted, running, completed,
        // one tap at a time.
        if (mTrackingViewModel.getOrderStatus().equalsIgnoreCase("running"))
            changeStatusOnClick("completed");
    }

    @Override
    public void showUI(String orderState) {
        mTrackingViewModel.setOrderstate(orderState);
        getViewDataBinding().setTrackingVM(mTrackingViewModel);
    }

    @Override
    public void afterSuccessUi(TrackingViewModel viewModel) {
        // The coordinates are kept on the activity so directionClick can build the route. The
        // response object is a new instance, so the next lines give it this navigator and bind it.
        // Without that, button taps routed through the new view model would not reach this screen.
        this.customerLatitude = viewModel.getLatitude();
        this.customerLongitude = viewModel.getLongitude();
        this.storeLatitude = viewModel.getPicLatitude();
        this.storeLongitude = viewModel.getPicLongitude();
        this.mTrackingViewModel = viewModel;
        this.mTrackingViewModel.setNavigator(this);
        getViewDataBinding().setTrackingVM(mTrackingViewModel);
        // For "true" (any case) the delivered label is shown and the expected-time views are
        // hidden. Other values leave visibility as it already was.
        if (mTrackingViewModel.getOrderDelivered().equalsIgnoreCase("true")) {
            getViewDataBinding().orderDelivered.setVisibility(View.VISIBLE);
            getViewDataBinding().textExpectedTime.setVisibility(View.GONE);
            getViewDataBinding().textExpectedValue.setVisibility(View.GONE);
        }

    }

    @Override
    public void ExpireSession(String errorMsg) {
        CommonUtils.chnageSessionAlert(this, errorMsg, () -> {

            // The language is read before clearSharedPreference wipes every key, then written back
            // afterwards so the sign-in screen keeps the user's language.
            String currentLang = AzoozPreference.getInstance(TrackingActivity.this).getValue(PreferenceKeys.APP_LANGUAGE);
            AzoozPreference.getInstance(TrackingActivity.this).clearSharedPreference();

            Intent intento = new Intent(TrackingActivity.this, SignInActivity.class);
            // These flags clear the whole task, so back cannot return to screens of the expired
            // session.
            intento.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intento);
            overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
            AzoozPreference.getInstance(TrackingActivity.this).addValue(PreferenceKeys.APP_LANGUAGE, currentLang);
            // The page URLs are written back too because clearing the preferences removed them.
            AzoozPreference.getInstance(TrackingActivity.this).addValue(PreferenceKeys.FAQ_URL, "https://app.example/site/faq?language=");
            AzoozPreference.getInstance(TrackingActivity.this).addValue(PreferenceKeys.TERMS_URL, "https://app.example/site/terms-and-condition?language=");
            AzoozPreference.getInstance(TrackingActivity.this).addValue(PreferenceKeys.PRIVACY_URL, "https://app.example/site/privacy-policy?language=");
        });
    }

    @Override
    public void newUpdateAvailable(String errorMsg) {
        CommonUtils.newUpdateAvailableAlert(this, errorMsg, () -> {

            final String appPackageName = getPackageName();
            try {
                // Tries the store app's market scheme first. If no app handles it,
                // ActivityNotFoundException falls back to the store's web page for the same
                // package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en")));
            }
        });
    }


    @Override
    public void changeStatusOnClick(String status) {
        if (CommonUtils.isInternetOn(this)) {
            // On success the view model reloads tracking, so the screen shows the new status the
            // server returns.
            mTrackingViewModel.changeStatus(orderId, status, AzoozPreference.getInstance(this));
        } else
            showValidationError(getStringResource(R.string.no_internet));
    }

    public void collapsingToolBar() {
        // Margins for the expanded title, converted by CommonUtils.getPixelValue from 20, 50, 20
        // and 10, in left, top, right, bottom order.
        int left = CommonUtils.getPixelValue(this, 20);
        int top = CommonUtils.getPixelValue(this, 50);
        int right = CommonUtils.getPixelValue(this, 20);
        int bottom = CommonUtils.getPixelValue(this, 10);
        // The toolbar must be set as the support action bar before getSupportActionBar can return
        // it for the up arrow setup below.
        setSupportActionBar(getViewDataBinding().toolbar);
        getViewDataBinding().collapseToolBarTracking.setTitle(getResources().getString(R.string.track_order));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back);
        }
        getViewDataBinding().collapseToolBarTracking.setCollapsedTitleTextAppearance(R.style.collapsedappbar);
        getViewDataBinding().collapseToolBarTracking.setExpandedTitleTextAppearance(R.style.expandedappbar);
        getViewDataBinding().collapseToolBarTracking.setExpandedTitleMargin(left, top, right, bottom);
        getViewDataBinding().collapseToolBarTracking.setCollapsedTitleGravity(Gravity.START);
        getViewDataBinding().collapseToolBarTracking.setExpandedTitleGravity(Gravity.START);
        Typeface myfont = MyApplication.getFont(R.font.robotobold);
        getViewDataBinding().collapseToolBarTracking.setCollapsedTitleTypeface(myfont);
        getViewDataBinding().collapseToolBarTracking.setExpandedTitleTypeface(myfont);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


    }

    @Override
    public void directionClick() {
        if (CommonUtils.isInternetOn(this)) {
            // Route from store (saddr) to customer (daddr). Store 1.0,2.0 and customer 3.0,4.0
            // give saddr=1.0,2.0&daddr=3.0,4.0.
            String uri = "http://maps.google.com/maps?saddr=" + storeLatitude + "," + storeLongitude + "&daddr=" + customerLatitude + "," + customerLongitude;

            if (!CommonUtils.isStringNullOrBlank(customerLatitude)) {
                Uri gmmIntentUri = Uri.parse(uri);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Pinned to the Google Maps package. resolveActivity returns null when that app is
                // not installed, which shows the toast instead of starting the intent.
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(mapIntent);
                } else {
                    Toast.makeText(this, getString(R.string.google_map_application_check), Toast.LENGTH_SHORT).show();
                }
            }
        } else
            showValidationError(getStringResource(R.string.no_internet));

    }

    @Override
    public void orderDetailClick() {
        if (CommonUtils.isInternetOn(this)) {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("id", orderId);
            // The "MyOrder" type is passed along with the order id for OrderDetailActivity to
            // read.
            intent.putExtra("type", "MyOrder");
            startActivity(intent);
            overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
        } else {
            showValidationError(getStringResource(R.string.no_internet));
        }
    }
}
