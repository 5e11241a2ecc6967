/*
 * Screen that shows an incoming delivery request to the driver with a countdown, a notification
 * sound and accept or decline actions. onCreate copies the request fields from the launching
 * intent into the view model, starts the default notification sound and begins a one-second Timer
 * that counts a ring progress bar and hh:mm:ss text down to zero, then closes the screen. While
 * the screen is resumed, a broadcast receiver can replace the shown request with one saved as JSON
 * in preferences and restart the countdown. Accept and decline both go through the view model,
 * which reports back through setListInAcceptRejectCase; onDestroy also cancels the timer and stops
 * the sound.
 */
package com.zalrator.ui.request_accept;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.ActivityRequestAcceptBinding;
import com.zalrator.ui.base.BaseActivity;
import com.zalrator.ui.drawer.home.adapter.RadioBean;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ExceptionHandler;
import com.zalrator.utils.ProgressDialogs;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class RequestAcceptActivity extends BaseActivity<ActivityRequestAcceptBinding, RequestAcceptViewModel>
        implements RequestAcceptNavigator {

    /**
     * time is the remaining countdown in milliseconds and status the remaining seconds;
     * ringProgress resets both and each tick lowers them together on the UI thread.
     */
    private long time, status;
    /**
     * Holds the countdown currently running; ringProgress replaces it with a new Timer, so any
     * earlier one has to be cancelled first.
     */
    private Timer timer;
    /**
     * Created in registeredBroadcast on each resume and unregistered on pause and destroy.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * getViewModel returns this same instance, so the binding and every click handler here work on
     * one view model.
     */
    private RequestAcceptViewModel requestAcceptViewModel = new RequestAcceptViewModel();
    private ProgressDialogs progressDialogs;
    private Ringtone player;

    @Override
    public RequestAcceptViewModel getViewModel() {
        return requestAcceptViewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.requestacceptVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_request_accept;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntentData must run before setRingProgress, because the countdown length is the timer
        // count read from the intent.
        overridePendingTransition(R.anim.slide_up_animation, R.anim.slide_down_animation);
        requestAcceptViewModel.setNavigator(this);
        progressDialogs = new ProgressDialogs(this);
        getIntentData();
        playSound();
        setRingProgress(requestAcceptViewModel);
    }

    @Override
    public void showValidationError(String error) {
        // Messages containing this phrase are shown as the localized no-internet text instead of
        // the raw error.
        if (error.contains("Unable to resolve")) {
            CommonUtils.showMessage(getString(R.string.no_internet), this);
        } else
            CommonUtils.showMessage(error, this);
        // Only the sound stops here; the countdown keeps running and the screen stays open.
        if (player != null)
            player.stop();
    }


    @Override
    public String getStringResource(int stringResourceId) {
        return getResources().getString(stringResourceId);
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
    public void expireSession(String error) {
        CommonUtils.chnageSessionAlert(this, error, () -> {
            // The language is read before the preferences are cleared and written back afterwards,
            // so it survives the sign-out.
            String lang=AzoozPreference.getInstance(RequestAcceptActivity.this).getValue(PreferenceKeys.APP_LANGUAGE);
            AzoozPreference.getInstance(RequestAcceptActivity.this).clearSharedPreference();
            Intent intent = new Intent(RequestAcceptActivity.this, SignInActivity.class);
            // NEW_TASK with CLEAR_TASK makes sign-in the only activity left in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
            AzoozPreference.getInstance(RequestAcceptActivity.this).addValue(PreferenceKeys.APP_LANGUAGE, lang);
            // The three page URLs are restored after clearing; each ends in a language parameter
            // with no value of its own.
            AzoozPreference.getInstance(RequestAcceptActivity.this).addValue(PreferenceKeys.FAQ_URL, "https://portal.example/site/faq?language=");
            AzoozPreference.getInstance(RequestAcceptActivity.this).addValue(PreferenceKeys.TERMS_URL, "https://portal.example/site/terms-and-condition?language=");
            AzoozPreference.getInstance(RequestAcceptActivity.this).addValue(PreferenceKeys.PRIVACY_URL, "https://portal.example/site/privacy-policy?language=");

            if (player != null)
                player.stop();
        });
    }

    @Override
    public void newUpdateAvailable(String update) {
        CommonUtils.newUpdateAvailableAlert(this, update, () -> {
            String appPackageName = getPackageName();
            try {
                // Tries the store app's market URI first; if no app can open it, the catch opens
                // the same listing as a web page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en")));
            }
        });
    }

    @Override
    public void onDownClick() {
        // The timer is cancelled before finish so a pending tick cannot call finish again or touch
        // the views of a closing screen.
        if (timer != null)
            timer.cancel();
        if (player != null)
            player.stop();
        finish();
        overridePendingTransition(R.anim.slide_up_animation, R.anim.slide_down_animation);
    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            requestAcceptViewModel.setOrderID(getIntent().getStringExtra("order_id"));
            requestAcceptViewModel.setNoOfProduct(getIntent().getStringExtra("no_of_product"));
            requestAcceptViewModel.setPickupAddress(getIntent().getStringExtra("pickup_address"));
            requestAcceptViewModel.setDeliveryAddress(getIntent().getStringExtra("delivery_address"));
            requestAcceptViewModel.setEstimatedPrice(getIntent().getStringExtra("estimated_price"));
            // This extra must hold an integer: parseInt throws on null or non-numeric text.
            requestAcceptViewModel.setTimerCount(Integer.parseInt(getIntent().getStringExtra("time_of_acceptance_of_driver")));
            requestAcceptViewModel.setPaymentMode(getIntent().getStringExtra("payment_type"));
            String dateString = getIntent().getStringExtra("order_date");
            if (!CommonUtils.isStringNullOrBlank(dateString)) {
                String date = null;
                try {
                    // Turns a 24-hour timestamp into a 12-hour one, for example a time part of
                    // 14:05:00 becomes 02:05 PM; if formatting throws, date stays null and null is
                    // still passed to setDate.
                    date = CommonUtils.formatDate(dateString, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy hh:mm a");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                requestAcceptViewModel.setDate(date);
            }

            // Set after all fields are filled so the layout reads the complete request.
            getViewDataBinding().setRequestacceptVM(requestAcceptViewModel);
        }
    }

    @Override
    public void playSound() {
        try {
            Uri alarmSound = RingtoneManager.getDefaultUri
                    (RingtoneManager.TYPE_NOTIFICATION);
            // Kept in a field so every path that closes the screen can stop the sound. It is null
            // when the device has no default notification sound.
            player = RingtoneManager.getRingtone(getApplicationContext(), alarmSound);
            // When getRingtone returned null this call throws, and the catch below logs it, so the
            // screen opens without sound.
            player.play();

        } catch (Exception e) {
            ExceptionHandler.printStackTrace(e);
        }
    }

    @Override
    public void setRingProgress(RequestAcceptViewModel requestAcceptViewModel) {
        // A timer count of zero or less falls back to a 60-second countdown.
        if (requestAcceptViewModel.getTimerCount() > 0)
            ringProgress(requestAcceptViewModel.getTimerCount());
        else
            ringProgress(60);
    }

    @Override
    public void registeredBroadcast() {
        // The filter matches only this action string, and the receiver is registered as not
        // exported, so only broadcasts from this app reach it.
        IntentFilter mStatusIntentFilter = new IntentFilter("ACTION_REFRESH_USER.intent.MAIN");

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getStringExtra("Broadcast_Action");
                String type = intent.getStringExtra("TYPE");
                // Both the action and TYPE extras must be present: a switch on a null String
                // throws NullPointerException.
                switch (action) {
                    case "action_refresh_user":
                        switch (type) {
                            case "driver_assigned":
                                if (intent.getExtras() != null) {
                                    // The new request comes from JSON saved in preferences, not
                                    // from the broadcast extras; the saved value is set to empty
                                    // right after parsing so the same payload is not applied
                                    // again.
                                    String message = AzoozPreference.getInstance(RequestAcceptActivity.this).getValue(PreferenceKeys.JSON);
                                    if (!CommonUtils.isStringNullOrBlank(message)) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(message);
                                            AzoozPreference.getInstance(RequestAcceptActivity.this).addValue(PreferenceKeys.JSON, "");
                                            requestAcceptViewModel.setOrderID(jsonObject.optString("order_id"));
                                            requestAcceptViewModel.setNoOfProduct(jsonObject.optString("no_of_product"));
                                            requestAcceptViewModel.setPickupAddress(jsonObject.optString("pickup_address"));
                                            requestAcceptViewModel.setDeliveryAddress(jsonObject.optString("delivery_address"));
                                            requestAcceptViewModel.setEstimatedPrice(jsonObject.optString("estimated_price"));
                                            // optString returns an empty string for a missing key,
                                            // so parseInt throws here and the catch below leaves
                                            // the fields already set in place with the old
                                            // countdown cancelled only if this line is passed.
                                            requestAcceptViewModel.setTimerCount(Integer.parseInt(jsonObject.optString("time_of_acceptance_of_driver")));
                                            requestAcceptViewModel.setPaymentMode(jsonObject.optString("payment_type"));
                                            String dateString = jsonObject.optString("order_date");
                                            if (!CommonUtils.isStringNullOrBlank(dateString)) {
                                                String date = CommonUtils.formatDate(dateString, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy hh:mm a");
                                                requestAcceptViewModel.setDate(date);
                                            }
                                            getViewDataBinding().setRequestacceptVM(requestAcceptViewModel);
                                            // The old countdown must be cancelled before a new one
                                            // starts; otherwise two timers would both lower the
                                            // shared status and time fields, counting down twice
                                            // as fast.
                                            if (timer!=null)
                                                timer.cancel();
                                            setRingProgress(requestAcceptViewModel);
                                        } catch (Exception e) {
                                            ExceptionHandler.printStackTrace(e);
                                        }
                                    }
                                }
                                break;
                        }
                        break;
                }
            }
        };
        ContextCompat.registerReceiver(this, broadcastReceiver, mStatusIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDeclineClick(RequestAcceptViewModel requestAcceptViewModel) {
        // Declining sends no response here; it asks the view model for cancel reasons, and the
        // "no" response with the chosen reason is sent from showCancelReasonDialog.
        if (CommonUtils.isInternetOn(RequestAcceptActivity.this))
            this.requestAcceptViewModel.getCancelReason(requestAcceptViewModel, AzoozPreference.getInstance(this));
        else showValidationError(getStringResource(R.string.no_internet));
    }

    @Override
    public void onAcceptClick(RequestAcceptViewModel requestAcceptViewModel) {
        Log.e("Azooz_driver","onAcceptClick---");
        // The order id is parsed before the connectivity check, so a non-numeric id throws whether
        // or not the device is online.
        int orderId = Integer.parseInt(requestAcceptViewModel.getOrderID());
        // Accepting sends "yes" with reason id 0 and an empty reason name, since no reason
        // applies.
        if (CommonUtils.isInternetOn(RequestAcceptActivity.this))
            this.requestAcceptViewModel.setNotificationAccept(orderId, "yes", 0, "", AzoozPreference.getInstance(this));
        else
            showValidationError(getStringResource(R.string.no_internet));
    }

    @Override
    public void setListInAcceptRejectCase(String response) {
        // Both branches cancel the countdown, stop the sound and close the screen; only a response
        // other than "no" also sets OPENSCREEN to true in preferences.
        if (response.equals("no")) {
            if (timer != null)
                timer.cancel();
            if (player != null)
                player.stop();
            finish();
        } else {
            if (timer != null)
                timer.cancel();
            if (player != null)
                player.stop();
            AzoozPreference.getInstance(this).addBoolean(PreferenceKeys.OPENSCREEN,true);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a request is shown
    }

    @Override
    public void showCancelReasonDialog(RequestAcceptViewModel requestAcceptViewModel, ArrayList<RadioBean> cancelReaonList) {
        // The dialog returns the chosen reason id as a string, which must parse as an integer
        // before the "no" response is sent.
        CommonUtils.orderReject(RequestAcceptActivity.this, cancelReaonList, (resonId, resonName) -> {

            int orderId = Integer.parseInt(requestAcceptViewModel.getOrderID());
            int cancelId = Integer.parseInt(resonId);
            if (CommonUtils.isInternetOn(RequestAcceptActivity.this))
                this.requestAcceptViewModel.setNotificationAccept(orderId, "no", cancelId, resonName, AzoozPreference.getInstance(this));
            else
                showValidationError(getStringResource(R.string.no_internet));
        });
    }

    /**
     * Example: status 30 gives time 30000; the first tick runs at once and shows 29 on the ring
     * and 00:00:29, and the thirtieth tick reaches time 0, cancels the timer, stops the sound and
     * finishes the screen.
     */
    private void ringProgress( long status) {
        Log.e("Azooz_driver", "Timer Values are =====>>>>>> " + status);
        this.status = status;
        time = this.status * 1000;
        timer = new Timer();
        // The ring's maximum is the full number of seconds, so progress falls by one step per tick
        // from full to empty.
        getViewDataBinding().ringProgressBar.setMax((int) this.status);
        getViewDataBinding().ringProgressBar.setProgress((int) this.status);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer ticks run on a background thread; view updates and changes to status and
                // time are posted to the UI thread, so every tick changes them on the same thread.
                runOnUiThread(() -> {
                    try {
                        RequestAcceptActivity.this.status -= 1;
                        getViewDataBinding().ringProgressBar.setProgress((int) RequestAcceptActivity.this.status);
                        time = time - 1000;
                        // Each field subtracts the larger unit already counted: time 3725000 gives
                        // hours 1, minutes 62 - 60 = 2 and seconds 3725 - 3720 = 5, shown as
                        // 01:02:05.
                        String hms = String.format("%02d:%02d:%02d",
                                TimeUnit.MILLISECONDS.toHours(time) - TimeUnit.HOURS.toHours(TimeUnit.MILLISECONDS.toDays(time)),
                                TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(time)),
                                TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time)));
                        getViewDataBinding().timerTextView.setText(hms);
                        // time starts as a whole number of seconds and falls by exactly 1000 per
                        // tick, so it reaches exactly 0.
                        if (time == 0) {
                            timer.cancel();
                            if (player != null)
                                player.stop();
                            finish();
                        }
                    } catch (Exception e) {
                        ExceptionHandler.printStackTrace(e);
                        // After an exception the countdown stops but the screen stays open.
                        timer.cancel();
                    }
                });
            }
        }, TimeUnit.SECONDS.toMillis(0), TimeUnit.SECONDS.toMillis(1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering on resume and unregistering on pause means request updates are handled only
        // while this screen is in the foreground.
        registeredBroadcast();
    }

    @Override
    public void unregisteredBroadcast() {
        // onDestroy follows onPause and unregisters the same receiver again; unregisterReceiver
        // throws for a receiver that is no longer registered, and the catch absorbs that.
        try {
            if (broadcastReceiver != null)
                unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            ExceptionHandler.printStackTrace(e);
        }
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
        if (timer != null)
            timer.cancel();
        if (player != null)
            player.stop();
    }

}
