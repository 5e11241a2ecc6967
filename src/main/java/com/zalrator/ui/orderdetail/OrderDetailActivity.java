/*
 * Shows one order's details to a driver and lets them accept or decline it. onCreate reads the app
 * language and the intent's id and type, builds the toolbar, and requests the order. The view
 * model later hands a filled view model back through setVM, which rebinds the screen and fills the
 * item list, bag and status views. Accept and decline go through the view model, and its replies
 * arrive at acceptRejectResponse or showCancelRegionDialog. While the screen is resumed, a
 * receiver watches for cancel or complete notices about this same order and sends the driver to
 * the drawer screen.
 */
package com.zalrator.ui.orderdetail;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zalrator.BR;
import com.zalrator.MyApplication;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.ActivityOrderDetailBinding;
import com.zalrator.ui.base.BaseActivity;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.drawer.home.adapter.RadioBean;
import com.zalrator.ui.orderdetail.adapter.OrderDetailAdapter;
import com.zalrator.ui.orderdetail.adapter.OrderDetailAdapterViewModel;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ExceptionHandler;
import com.zalrator.utils.ProgressDialogs;

import java.util.ArrayList;

import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel> implements OrderDetailNavigator {

    /**
     * Replaced by setVM once the details load, so this field is reassigned.
     */
    private OrderDetailViewModel orderDetailViewModel = new OrderDetailViewModel();
    private String appLanguage;
    /**
     * Kept as the raw string from the intent and parsed to int only when accept or reject is sent.
     */
    private String orderId;
    private ProgressDialogs progressDialogs;
    private BroadcastReceiver broadcastReceiver;
    /**
     * The intent's type extra; "Home", in any case, shows the accept and decline buttons.
     */
    private String type;

    @Override
    public int getBindingVariable() {
        return BR.orderdetailVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public OrderDetailViewModel getViewModel() {
        return orderDetailViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        orderDetailViewModel.setNavigator(this);
        progressDialogs = new ProgressDialogs(this);
        // The order matters: appLanguage, orderId and type are read first because
        // setCollapsingToolBar, getOrderDetail and setGravity all use them.
        getSharedParam();
        getIntentData();
        setCollapsingToolBar();
        getOrderDetail();
        setGravity();
    }

    public void setGravity() {
        // Only "ar", in any case, gives the four amount fields START; any other language gives
        // them END.
        if (appLanguage.equalsIgnoreCase("ar")) {
            getViewDataBinding().discountText.setGravity(Gravity.START);
            getViewDataBinding().processingFee.setGravity(Gravity.START);
            getViewDataBinding().deliveryFeeTextView.setGravity(Gravity.START);
            getViewDataBinding().totalText.setGravity(Gravity.START);
        } else {
            getViewDataBinding().discountText.setGravity(Gravity.END);
            getViewDataBinding().processingFee.setGravity(Gravity.END);
            getViewDataBinding().deliveryFeeTextView.setGravity(Gravity.END);
            getViewDataBinding().totalText.setGravity(Gravity.END);
        }
    }

    @Override
    public void showValidationError(String message) {
        // Messages containing this phrase are replaced by the localized no-internet text.
        if (message.contains("Unable to resolve")) {
            CommonUtils.showMessage(getString(R.string.no_internet), this);
        } else {
            CommonUtils.showMessage(message, this);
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
        CommonUtils.chnageSessionAlert(this, message, () -> {
            // The language is read before the clear and restored afterwards, so it survives the
            // sign-out.
            String language = AzoozPreference.getInstance(OrderDetailActivity.this).getValue(PreferenceKeys.APP_LANGUAGE);
            AzoozPreference.getInstance(OrderDetailActivity.this).clearSharedPreference();
            Intent intent = new Intent(OrderDetailActivity.this, SignInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
            AzoozPreference.getInstance(OrderDetailActivity.this).addValue(PreferenceKeys.APP_LANGUAGE, language);
            AzoozPreference.getInstance(OrderDetailActivity.this).addValue(PreferenceKeys.FAQ_URL, "https://portal.example/site/faq?language=");
            AzoozPreference.getInstance(OrderDetailActivity.this).addValue(PreferenceKeys.TERMS_URL, "https://portal.example/site/terms-and-condition?language=");
            AzoozPreference.getInstance(OrderDetailActivity.this).addValue(PreferenceKeys.PRIVACY_URL, "https://portal.example/site/privacy-policy?language=");
        });
    }


    @Override
    public void newUpdateAvailable(String message) {
        CommonUtils.newUpdateAvailableAlert(this, message, () ->
        {
            String appPackageName = getPackageName();
            try {
                // When no store app handles the market scheme, the catch opens the web store page
                // instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
    }

    @Override
    public void setCollapsingToolBar() {
        // The four expanded-title margins come from CommonUtils.getPixelValue applied to 20, 50,
        // 20 and 10, in start, top, end, bottom order.
        int start = CommonUtils.getPixelValue(this, 20),
                top = CommonUtils.getPixelValue(this, 50),
                end = CommonUtils.getPixelValue(this, 20),
                bottom = CommonUtils.getPixelValue(this, 10);
        // The toolbar must become the support action bar before getSupportActionBar below can
        // return it.
        setSupportActionBar(getViewDataBinding().toolbar);
        getViewDataBinding().collapseToolBar.setTitle(getResources().getString(R.string.order_detail_txt));
        getViewDataBinding().collapseToolBar.setCollapsedTitleTextAppearance(R.style.collapsedappbar);
        getViewDataBinding().collapseToolBar.setExpandedTitleTextAppearance(R.style.expandedappbar);
        getViewDataBinding().collapseToolBar.setExpandedTitleMargin(start, top, end, bottom);
        getViewDataBinding().collapseToolBar.setCollapsedTitleGravity(Gravity.START);
        getViewDataBinding().collapseToolBar.setExpandedTitleGravity(Gravity.START);
        Typeface myTypeface = MyApplication.getFont(R.font.robotobold);
        getViewDataBinding().collapseToolBar.setCollapsedTitleTypeface(myTypeface);
        getViewDataBinding().collapseToolBar.setExpandedTitleTypeface(myTypeface);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Only an exact "en" gets ic_back; any other value, including "EN", gets
            // ic_back_arabic.
            if (appLanguage.equals("en"))
                getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back);
            else
                getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_back_arabic);
        }
        // Only a type of "Home", in any case, shows the button container; every other type hides
        // it.
        if (type.equalsIgnoreCase("Home"))
            getViewDataBinding().buttonContainer.setVisibility(View.VISIBLE);
        else
            getViewDataBinding().buttonContainer.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home)
            finish();
        // Returns true for every item, whether or not it was the home button.
        return true;
    }

    @Override
    public void getSharedParam() {
        appLanguage = AzoozPreference.getInstance(this).getValue(PreferenceKeys.APP_LANGUAGE);
    }

    @Override
    public void onAcceptClick() {
        Log.e("Azooz_driver", "onAcceptClick---");
        // The id is parsed before the connectivity check, so a non-numeric id throws even when
        // offline. Accept sends "yes" with cancel id 0 and an empty reason.
        int order_id = Integer.parseInt(orderId);
        if (CommonUtils.isInternetOn(this))
            orderDetailViewModel.setNotificationAccept(order_id, "yes", 0, "", AzoozPreference.getInstance(OrderDetailActivity.this));
        else
            showValidationError(getStringResource(R.string.no_internet));
    }

    @Override
    public void onDeclineClick() {
        // Decline does not reject yet: it calls getCancelRegion with the string id, and the "no"
        // reply is sent only from showCancelRegionDialog.
        if (CommonUtils.isInternetOn(this))
            orderDetailViewModel.getCancelRegion(orderId, AzoozPreference.getInstance(this));
        else
            showValidationError(getStringResource(R.string.no_internet));
    }

    @Override
    public void getOrderDetail() {
        // Called once from onCreate; without a connection only the message is shown, and the
        // screen stays unfilled.
        if (CommonUtils.isInternetOn(this))
            orderDetailViewModel.getOrderDetail(AzoozPreference.getInstance(this), orderId);
        else
            showValidationError(getStringResource(R.string.no_internet));
    }

    @Override
    public void getIntentData() {
        // With no extras, orderId and type keep their null defaults.
        if (getIntent().getExtras() != null) {
            orderId = getIntent().getStringExtra("id");
            type = getIntent().getStringExtra("type");
        }
    }

    @Override
    public void setVM(OrderDetailViewModel orderDetailViewModel) {
        // The new view model gets this activity as its navigator and is set on the binding, so
        // layout expressions read the loaded data.
        this.orderDetailViewModel = orderDetailViewModel;
        this.orderDetailViewModel.setNavigator(this);
        getViewDataBinding().setOrderdetailVM(this.orderDetailViewModel);
        setItemList(this.orderDetailViewModel.getArrayList());
        // The count label is set only for a non-empty list; otherwise it keeps its layout text.
        if (this.orderDetailViewModel.getArrayList() != null && this.orderDetailViewModel.getArrayList().size() != 0)
            getViewDataBinding().counttxt.setText(String.format("%d", this.orderDetailViewModel.getArrayList().size()));
        System.out.println("Order Status :- " + this.orderDetailViewModel.getOrderStatus());
        // Both end states hide the ETA views and show orderDeliveredText. Only cancelled also
        // changes that text, so completed keeps the layout's wording.
        if (this.orderDetailViewModel.getOrderStatus().equalsIgnoreCase("completed")) {
            getViewDataBinding().time.setVisibility(View.GONE);
            getViewDataBinding().etaText.setVisibility(View.GONE);
            getViewDataBinding().orderDeliveredText.setVisibility(View.VISIBLE);
        }
        if (this.orderDetailViewModel.getOrderStatus().equalsIgnoreCase("cancelled")) {
            getViewDataBinding().time.setVisibility(View.GONE);
            getViewDataBinding().etaText.setVisibility(View.GONE);
            getViewDataBinding().orderDeliveredText.setVisibility(View.VISIBLE);
            getViewDataBinding().orderDeliveredText.setText(getString(R.string.cancelled));
        }
        // Matching is by case-sensitive substring. A bag containing "Plastic" gets the plastic
        // label and the free price, one containing "Re-usable" gets the eco label with its price,
        // and any other bag shows its raw name and price.
        if (this.orderDetailViewModel.getBag().contains("Plastic")) {
            getViewDataBinding().bagText.setText(getString(R.string.plastic_bag));
            getViewDataBinding().textBgPrice.setText(getString(R.string.free));
        } else if (this.orderDetailViewModel.getBag().contains("Re-usable")) {
            getViewDataBinding().bagText.setText(getString(R.string.environment_friendly_bag));
            getViewDataBinding().textBgPrice.setText(this.orderDetailViewModel.getBagPrice());
        } else {
            getViewDataBinding().bagText.setText(String.format("%s", this.orderDetailViewModel.getBag()));
            getViewDataBinding().textBgPrice.setText(this.orderDetailViewModel.getBagPrice());
        }
    }

    @Override
    public void setItemList(ArrayList<OrderDetailAdapterViewModel> arrayList) {
        // A null or empty list hides the recycler view instead of setting an adapter.
        if (arrayList != null && arrayList.size() > 0) {
            OrderDetailAdapter adapter = new OrderDetailAdapter(OrderDetailActivity.this, arrayList);
            getViewDataBinding().setAdapter(adapter);
        } else
            getViewDataBinding().productRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void registeredBroadcast() {
        // Only broadcasts with this action reach the receiver, and it is registered as not
        // exported.
        IntentFilter intentFilter = new IntentFilter("ACTION_REFRESH_USER.intent.MAIN");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    String action = intent.getStringExtra("Broadcast_Action");
                    String notType = intent.getStringExtra("TYPE");
                    // A switch on a null String throws NullPointerException, so a broadcast
                    // missing either extra ends in the catch below.
                    switch (action) {
                        case "action_refresh_user":
                            String json = AzoozPreference.getInstance(OrderDetailActivity.this).getValue(PreferenceKeys.JSON);
                            // Only react to notifications that belong to the order shown here
                            if (CommonUtils.isStringNullOrBlank(json) || !(new JSONObject(json)).optString("order_id").equals(orderId))
                                break;
                            switch (notType) {
                                // A cancelled or completed notice shows an alert. Confirming it
                                // opens DrawerActivity with CLEAR_TOP and the same TYPE extra,
                                // then finishes this screen.
                                case "cancelled_order_notification_to_driver":
                                    CommonUtils.showDialogAlert(OrderDetailActivity.this, getResources().getString(R.string.cancel_driver_message), () -> {
                                        Intent drawerIntent = new Intent(OrderDetailActivity.this, DrawerActivity.class);
                                        drawerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        drawerIntent.putExtra("TYPE", "cancelled_order_notification_to_driver");
                                        startActivity(drawerIntent);
                                        finish();
                                    });
                                    break;
                                case "completed":
                                    CommonUtils.showDialogAlert(OrderDetailActivity.this, getResources().getString(R.string.order_success), () -> {
                                        Intent drawerIntent = new Intent(OrderDetailActivity.this, DrawerActivity.class);
                                        drawerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        drawerIntent.putExtra("TYPE", "completed");
                                        startActivity(drawerIntent);
                                        finish();
                                    });
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    ExceptionHandler.printStackTrace(e);
                }
            }
        };
        // Registering as not exported means broadcasts from other apps do not reach this receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause, so notices are handled only while the
        // screen is in front; each resume creates a new receiver.
        registeredBroadcast();
    }

    @Override
    public void unregisteredBroadcast() {
        try {
            // onDestroy calls this again after onPause has already unregistered.
            // unregisterReceiver throws for a receiver that is no longer registered, and the catch
            // logs that exception.
            if (broadcastReceiver != null)
                unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            ExceptionHandler.printStackTrace(e);
        }
    }


    @Override
    public void acceptRejectResponse(String type) {
        // Only "no" counts as a decline, which finishes after the alert. Any other value is
        // treated as an accept, which also sets OPENSCREEN to true before finishing.
        if (type.equals("no"))
            CommonUtils.showDialogAlert(OrderDetailActivity.this,
                    getResources().getString(R.string.decline_order),
                    this::finish);
        else
            CommonUtils.showDialogAlert(OrderDetailActivity.this,
                    getResources().getString(R.string.accept_order),
                    () -> {
                        AzoozPreference.getInstance(OrderDetailActivity.this).addBoolean(PreferenceKeys.OPENSCREEN, true);
                        finish();
                    });
    }


    @Override
    public void showCancelRegionDialog(String orderId, ArrayList<RadioBean> radioList) {
        // This uses the orderId parameter, not the field. Both ids are parsed before the
        // connectivity check, so non-numeric values throw inside the dialog callback. The
        // rejection sends "no" with the chosen reason id and text.
        CommonUtils.orderReject(this, radioList, (id, reason) -> {
            int orderIdInt = Integer.parseInt(orderId);
            int cancelId = Integer.parseInt(id);
            if (CommonUtils.isInternetOn(this))
                orderDetailViewModel.setNotificationAccept(orderIdInt, "no", cancelId, reason, AzoozPreference.getInstance(this));
            else
                showValidationError(getStringResource(R.string.no_internet));
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisteredBroadcast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisteredBroadcast();
    }
}
