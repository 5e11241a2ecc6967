/*
 * Runs the launch screen. It seeds default help-page URLs and fetches configuration to replace
 * them, applies the stored or device language, reads any notification extras and asks for location
 * permission. Granting permission leads to a Play Services location-settings check. Once
 * high-accuracy location is on, either directly or after the user accepts the resolution dialog,
 * startApp hands the stored access token to SplashViewModel, which after a delay opens
 * DrawerActivity or SignInActivity. Denying the permission or cancelling the dialog finishes the
 * activity.
 */
package com.zalrator.ui.splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.ActivitySplashBinding;
import com.zalrator.ui.base.BaseActivity;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.utils.AppConstants;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ProgressDialogs;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> implements SplashNavigator, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Loaded from preferences in getSharedParam and read by startApp; an empty value sends the
     * user to sign-in.
     */
    private String accessToken = "";
    private SplashViewModel mSplashViewModel;
    private ProgressDialogs progressDialogs;
    /**
     * Holds the stored language code, but when nothing was stored setLanguage overwrites it with
     * the device's display language name.
     */
    private String systemLanguage;
    /**
     * Created once by enableGPS and disconnected in onDestroy; a non-null value also means the
     * settings check has already been started.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Filled from launch extras when both notification_type and order_id are present, otherwise
     * left empty, and forwarded to DrawerActivity.
     */
    String notificationType = "";
    String notificationOrderID = "";

    public SplashActivity() {
        mSplashViewModel = new SplashViewModel();
    }

    @Override
    public int getBindingVariable() {
        return BR.splashVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public SplashViewModel getViewModel() {
        return mSplashViewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashViewModel.setNavigator(this);
        progressDialogs = new ProgressDialogs(this);
        // callApi writes the default URLs before the configuration request, so the preferences
        // hold usable values even if the request fails or is skipped for lack of internet.
        mSplashViewModel.callApi();
        mSplashViewModel.checkPermission();
        // Loads the access token and language; startApp reads the token later, from the
        // location-settings callbacks.
        getSharedParam();

        try {
            if (getIntent().getExtras() != null) {
                // The condition does not depend on key, so every pass copies the same two values
                // and the loop only adds per-key logging; any exception is logged and the fields
                // keep their earlier values.
                for (String key : getIntent().getExtras().keySet()) {
                    Log.d("DRAwerActivity Splash: ", "Key: " + key + " Value: " + getIntent().getExtras().get(key));
                    if (getIntent().getExtras().get("notification_type") != null && getIntent().getExtras().get("order_id") != null) {
                        notificationType = getIntent().getExtras().get("notification_type").toString();
                        notificationOrderID = getIntent().getExtras().get("order_id").toString();
                    }
                }
            }

        } catch (Exception e) {
            Log.e("Azooz_driver", e.getMessage());
        }

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.splash_bg));
        }

    }

    @Override
    public void getDetailConfigurationApi(JSONObject jsonObject) {
        // Expects "data" to be a non-empty array whose first element holds a "data" object, e.g.
        // {"data":[{"data":{"faq_url":"..."}}]}. optString gives an empty string for a missing
        // key, so an absent field overwrites the default URL with empty text.
        JSONArray jsonDataArray = jsonObject.optJSONArray("data");
        JSONObject jsonDataObject = jsonDataArray.optJSONObject(0).optJSONObject("data");
        AzoozPreference.getInstance(SplashActivity.this).addValue(PreferenceKeys.FAQ_URL, jsonDataObject.optString("faq_url"));
        AzoozPreference.getInstance(SplashActivity.this).addValue(PreferenceKeys.TERMS_URL, jsonDataObject.optString("terms_conditions"));
        AzoozPreference.getInstance(SplashActivity.this).addValue(PreferenceKeys.PRIVACY_URL, jsonDataObject.optString("privacy_policy"));

    }

    @Override
    public void callApi() {
        // Defaults are stored before the request so the three keys hold a value even without
        // internet or a configuration response; a successful response replaces them through
        // getDetailConfigurationApi.
        AzoozPreference.getInstance(SplashActivity.this).addValue(PreferenceKeys.FAQ_URL, "https://driverapp.example/site/faq" + "?language=");
        AzoozPreference.getInstance(SplashActivity.this).addValue(PreferenceKeys.TERMS_URL, "https://driverapp.example/site/terms-and-condition" + "?language=");
        AzoozPreference.getInstance(SplashActivity.this).addValue(PreferenceKeys.PRIVACY_URL, "https://driverapp.example/site/privacy-policy" + "?language=");
        // Without internet the request is skipped and only the defaults remain.
        if (CommonUtils.isInternetOn(SplashActivity.this)) {
            mSplashViewModel.callToGetConfigurationApi(AzoozPreference.getInstance(SplashActivity.this));
        }

    }

    @Override
    public void initPerMissionChecks() {
        checkPermission(this, AppConstants.LOCATION_PERMISSION);
    }

    @Override
    public void startApp() {
        // Reached from the settings callback with SUCCESS or from onActivityResult with RESULT_OK.
        mSplashViewModel.validateAccessToken(accessToken);
    }

    @Override
    public void showValidationError(String error) {
        // Uses the same mapping as the sign-up screen: text containing "Unable to resolve" becomes
        // the no_internet string.
        if (error.contains("Unable to resolve")) {
            String message = getString(R.string.no_internet);
            CommonUtils.showMessage(message, this);
        } else {
            CommonUtils.showMessage(error, this);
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
    public void startHomeActivity() {
        // The notification extras go under the keys order_id and TYPE, as empty strings when the
        // launch carried none; finish removes the splash from the back stack.
        Intent intent = new Intent(SplashActivity.this, DrawerActivity.class);
        intent.putExtra("order_id", notificationOrderID);
        intent.putExtra("TYPE", notificationType);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
    }

    @Override
    public void startSignInActivity() {
        startActivity(new Intent(SplashActivity.this, SignInActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
    }

    @Override
    public void ExpireSession(String message) {

        // On confirmation every stored preference is cleared, and sign-in starts with the existing
        // task cleared.
        CommonUtils.chnageSessionAlert(SplashActivity.this, message, () -> {
            AzoozPreference.getInstance(SplashActivity.this).clearSharedPreference();
            // should move to sign in activity here
            Intent intent = new Intent(SplashActivity.this, SignInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
        });
    }


    @Override
    public void newUpdateAvailable(String message) {
        CommonUtils.newUpdateAvailableAlert(SplashActivity.this, message, () -> {
            String appPackageName = getPackageName(); // package name of the app
            Intent browserIntent;
            try {
                // Tries the store app for this package first; ActivityNotFoundException falls back
                // to the web listing.
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                startActivity(browserIntent);
            } catch (ActivityNotFoundException anfe) {
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en"));
                startActivity(browserIntent);
            }
        });
    }


    @Override
    public void getSharedParam() {
        accessToken = AzoozPreference.getInstance(SplashActivity.this).getValue(PreferenceKeys.ACCESS_TOKEN);
        Log.e("Azooz_driver", "Shared param are ====>>>>>   loaded");
        systemLanguage = AzoozPreference.getInstance(SplashActivity.this).getValue(PreferenceKeys.APP_LANGUAGE);
        setLanguage(systemLanguage);
    }


    @Override
    public void setLanguage(String selectedLanguage) {

        // On first run with no stored language, the system locale's language name, rendered in the
        // default locale, decides between ar and en, and the choice is saved. For example, a
        // display name of "Arabic" saves "ar" and "French" saves "en".
        if (systemLanguage.equals("")) {
            String languageName = Resources.getSystem().getConfiguration().locale.getDisplayLanguage(Locale.getDefault());
            // From here on, systemLanguage holds a display name rather than a code for the rest of
            // this activity.
            systemLanguage = languageName;
            if (languageName.equals("العربية") || languageName.equals("Arabic")) {
                setLocale("ar");
                AzoozPreference.getInstance(SplashActivity.this).addValue(PreferenceKeys.APP_LANGUAGE, "ar");

            } else {
                setLocale("en");
                AzoozPreference.getInstance(SplashActivity.this).addValue(PreferenceKeys.APP_LANGUAGE, "en");

            }

        } else if (!systemLanguage.equals("")) {
            if (systemLanguage.equals("ar")) {
                setLocale("ar");
            }
            else if (systemLanguage.equals("en")) {
                setLocale("en");
            }
            else {
                setLocale("en");
            }

        }
    }


    /**
     * Applies the locale through CommonUtils.setLocale. A stored "ar" gives ar and any other
     * stored value gives en. With nothing stored, only the name checked on the first branch gives
     * ar, and every other case ends in en. It needs only the activity, for preferences and locale,
     * so any activity can call it.
     */
    public static void setLanguageByDevice(Activity activity) {
        String language = AzoozPreference.getInstance(activity).getValue(PreferenceKeys.APP_LANGUAGE);
        if (language.equals("")) {
            String languageName = Resources.getSystem().getConfiguration().locale.getDisplayLanguage(Locale.getDefault());
            if (languageName.equals("العربية")) {
                CommonUtils.setLocale("ar", activity);
            } else if (languageName.equals("en")) {
                CommonUtils.setLocale("en", activity);
            } else {
                CommonUtils.setLocale("en", activity);
            }
        } else if (!language.equals("")) {
            if (language.equals("ar")) {
                CommonUtils.setLocale("ar", activity);
            } else if (language.equals("en")) {
                CommonUtils.setLocale("en", activity);
            } else {
                CommonUtils.setLocale("en", activity);
            }
        }
    }


    public void setLocale(String lang) {
        // The argument is not used: the locale always comes from setLanguageByDevice re-reading
        // APP_LANGUAGE. In setLanguage's first-run branch, which calls this before saving, the
        // device language therefore decides.
        setLanguageByDevice(this);
    }

    @Override
    protected void rxPermissionDenied() {
        // Denial closes the splash, so the app does not continue without the permission.
        super.rxPermissionDenied();
        finish();
    }

    @Override
    protected void rxPermissionGranted() {
        super.rxPermissionGranted();
        enableGPS();
    }

    private void enableGPS() {
        // Because of the null check, repeated grants start the client and the settings check only
        // once.
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            mGoogleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // The 30 s interval and 5 s fastest interval only describe the request for the
            // settings check; no location updates are requested here.
            locationRequest.setInterval(30 * 1000);
            locationRequest.setFastestInterval(5000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

            // Shows the settings dialog without a "never" option.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi
                            .checkLocationSettings(mGoogleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();


                    // SUCCESS continues straight to startApp. RESOLUTION_REQUIRED shows the system
                    // dialog, whose answer comes back in onActivityResult under request code 1000.
                    // SETTINGS_CHANGE_UNAVAILABLE only logs, so the splash stays open with no
                    // navigation.
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            Log.v("Azooz_driver", "LocationSettingsStatusCodes.SUCCESS");
                            startApp();
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                status.startResolutionForResult(SplashActivity.this, 1000);

                            } catch (Exception e) {
                                Log.e("Azooz_driver", e.getMessage());
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            Log.v("Azooz_driver", "LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE");
                            break;
                    }
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Non-null only if enableGPS ran, that is, after permission was granted.
        if (mGoogleApiClient != null)
            mGoogleApiClient.disconnect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 must match the request code passed to startResolutionForResult. Cancelling the
        // dialog closes the splash; any other result code does nothing.
        if (requestCode == 1000) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    startApp();
                    break;
                case Activity.RESULT_CANCELED:
                    finish();
                    break;
            }

        }
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.e("Azooz_driver", "onConnected");

    }

    @Override
    public void onConnectionSuspended(int i) {
        Log.e("Azooz_driver", "onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.e("Azooz_driver", "onConnectionFailed");
    }
}
