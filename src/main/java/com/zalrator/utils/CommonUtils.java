package com.zalrator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.ui.drawer.home.adapter.RadioBean;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Helpers shared by the screens: connectivity, messages, dialogs, locale and formatting.
 */
public class CommonUtils {

    private static final String TAG = "Azooz_driver";

    /**
     * HTTP status for an access token that is no longer valid.
     */
    private static final int HTTP_SESSION_EXPIRED = 401;

    /**
     * HTTP status for an app version the server no longer accepts.
     */
    private static final int HTTP_UPDATE_REQUIRED = 426;

    /**
     * Receives the chosen cancel reason: its id and its title.
     */
    public interface RejectReasonCallback {
        void onReasonSelected(String id, String reason);
    }

    /**
     * Routes a non-200 answer: 401 to onSessionExpire, 426 to onNewUpdateAvailable, any other
     * status to onServerError. The text is the error body's "message", else defaultMessage when
     * not empty, else the HTTP status text.
     */
    public static void errorResponseHandler(String defaultMessage, Response<ResponseBody> response, NetworkResponseCallback callback) {
        String message = null;
        try {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                message = new JSONObject(errorBody.string()).optString("message");
            }
        } catch (Exception e) {
            Log.d(TAG, "error body without message, HTTP " + response.code());
        }
        if (isStringNullOrBlank(message)) {
            message = isStringNullOrBlank(defaultMessage) ? response.message() : defaultMessage;
        }
        if (response.code() == HTTP_SESSION_EXPIRED) {
            callback.onSessionExpire(message);
        } else if (response.code() == HTTP_UPDATE_REQUIRED) {
            callback.onNewUpdateAvailable(message);
        } else {
            callback.onServerError(message);
        }
    }

    public static boolean isInternetOn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows nothing when the context is null: a fragment that has already left its activity has
     * no screen for an answer that arrives late.
     */
    public static void showMessage(String message, Context context) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isStringNullOrBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Applies "ar" or "en" to the activity's and the application's resources, so strings loaded
     * afterwards come in that language.
     */
    public static void setLocale(String lang, Activity activity) {
        Locale locale = new Locale(lang);
        updateLocale(activity.getResources(), locale);
        updateLocale(activity.getApplicationContext().getResources(), locale);
    }

    private static void updateLocale(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Titles sit on the right for Arabic and on the left otherwise.
     */
    public static void setToolBarGravity(CollapsingToolbarLayout collapsingToolbarLayout, Activity activity) {
        String language = AzoozPreference.getInstance(activity).getValue(PreferenceKeys.APP_LANGUAGE);
        int side = language.equals("ar") ? Gravity.RIGHT : Gravity.LEFT;
        collapsingToolbarLayout.setCollapsedTitleGravity(side | Gravity.CENTER_VERTICAL);
        collapsingToolbarLayout.setExpandedTitleGravity(side | Gravity.BOTTOM);
    }

    public static int getPixelValue(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static String formatDate(String date, String inPattern, String outPattern) throws ParseException {
        Date parsed = new SimpleDateFormat(inPattern).parse(date);
        return new SimpleDateFormat(outPattern).format(parsed);
    }

    /**
     * Session expired: the message with OK; onConfirm runs when OK is pressed.
     */
    public static void chnageSessionAlert(Activity activity, String message, Runnable onConfirm) {
        showConfirmAlert(activity, message, onConfirm);
    }

    /**
     * A newer app version is required: the message with OK; onConfirm (opening the store) runs
     * when OK is pressed.
     */
    public static void newUpdateAvailableAlert(Activity activity, String message, Runnable onConfirm) {
        showConfirmAlert(activity, message, onConfirm);
    }

    public static void showDialogAlert(Activity activity, String message, Runnable onConfirm) {
        showConfirmAlert(activity, message, onConfirm);
    }

    private static void showConfirmAlert(Activity activity, String message, Runnable onConfirm) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .show();
    }

    /**
     * Asks before logging out; onConfirm runs only on OK.
     */
    public static void logoutDialog(Activity activity, Runnable onConfirm) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.logout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Lists the cancel reasons (a fresh list, none chosen) as single-choice items. Choosing one
     * marks it (status true, the others false); OK hands back the chosen reason's id and title.
     * OK without a choice does nothing.
     */
    public static void orderReject(Activity activity, ArrayList<RadioBean> reasons, RejectReasonCallback callback) {
        String[] titles = new String[reasons.size()];
        for (int i = 0; i < reasons.size(); i++) {
            titles[i] = reasons.get(i).getTitle();
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(titles, -1, (dialog, which) -> {
                    for (int i = 0; i < reasons.size(); i++) {
                        reasons.get(i).setStatus(i == which);
                    }
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    for (RadioBean bean : reasons) {
                        if (bean.isStatus()) {
                            callback.onReasonSelected(bean.getId(), bean.getTitle());
                            return;
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
