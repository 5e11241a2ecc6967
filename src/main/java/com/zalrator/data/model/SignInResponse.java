/*
 * Signs a driver in and, on success, saves session and profile values from the reply into
 * AzoozPreference instead of returning a model. doNetworkRequest sends objectMap together with the
 * currently stored app language and keeps the callback in a field. parseResponse writes the token,
 * user fields, order coordinates and language, then signals success with an empty string. The
 * ACCESS_TOKEN saved here is the value that ProfileResponse, OrderDetailResponse and
 * SetNotificationStatusResponse read when they build their calls.
 */
package com.zalrator.data.model;

import android.util.Log;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.data.model.base.BaseModel;
import com.zalrator.data.remote.Api;
import com.zalrator.data.remote.ApiFactory;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ExceptionHandler;
import com.zalrator.utils.NetworkResponseCallback;
import com.zalrator.utils.ServerResponseHandler;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInResponse extends BaseModel<String, Object> {

    /**
     * Overwritten on each doNetworkRequest, so a reply is reported to whichever callback was
     * stored last.
     */
    private NetworkResponseCallback mNetworkResponseCallback;

    @Override
    public void doNetworkRequest(Map<String, Object> objectMap, final AzoozPreference azoozPreference, NetworkResponseCallback networkResponseCallback) {
        mNetworkResponseCallback = networkResponseCallback;
        Api api= ApiFactory.getClientWithoutHeader().create(Api.class);
        azoozPreference.getValue(PreferenceKeys.APP_LANGUAGE);
        // The language sent is the one already stored, which may have been saved by an earlier
        // sign-in.
        Call<ResponseBody> call = api
                .driverLogin(azoozPreference.getValue(PreferenceKeys.APP_LANGUAGE),objectMap);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response, azoozPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });

    }

    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreference) {
        try {
            // An exact 200 is required. Other codes, including other 2xx ones, go to the shared
            // error handler.
            if (response != null && response.isSuccessful() && response.code() == 200) {
                String json = ServerResponseHandler.getResponseBody(response);
                JSONObject jsonResponse = new JSONObject(json);
                if (jsonResponse.optString("success").equalsIgnoreCase("true")) {
                    JSONObject dataObject = jsonResponse.optJSONObject("data");
                    // If "data" is missing, this line throws a NullPointerException. If "user" is
                    // missing, getJSONObject throws. Either way the catch reports a server error
                    // and nothing has been saved yet.
                    JSONObject jsonObject = dataObject.getJSONObject("user");
                    // Values are saved one by one as they are read. A later exception, such as a
                    // missing "running_order" or "language" key, leaves these earlier values
                    // stored while the caller is told sign-in failed.
                    azoozPreference.addValue(PreferenceKeys.ACCESS_TOKEN,dataObject.optString("access_token"));
                    azoozPreference.addValue(PreferenceKeys.USER_EMAIL,jsonObject.optString("email"));
                    azoozPreference.addValue(PreferenceKeys.PHONE_NUMBER,jsonObject.optString("phone_number"));
                    azoozPreference.addValue(PreferenceKeys.FULL_NAME,jsonObject.optString("name"));
                    azoozPreference.addValue(PreferenceKeys.USER_ID,jsonObject.optString("id"));
                    azoozPreference.addValue(PreferenceKeys.COUNTRY_CODE,jsonObject.optString("code"));
                    azoozPreference.addValue(PreferenceKeys.IS_NOTIFICATIONS_ENABLE,jsonObject.optString("is_notification_enable"));
                    azoozPreference.addValue(PreferenceKeys.CUSTOMER_PHONE_NUMBER,dataObject.optString("customer_phone_number"));
                    azoozPreference.addValue(PreferenceKeys.EXPECTED_TIME,dataObject.optString("expected_time"));
                    azoozPreference.addValue(PreferenceKeys.PICKUP_LAT,dataObject.optString("pickup_lat"));
                    azoozPreference.addValue(PreferenceKeys.PICKUP_LONG,dataObject.optString("pickup_long"));
                    azoozPreference.addValue(PreferenceKeys.DELIVERY_LAT,dataObject.optString("delivery_lat"));
                    azoozPreference.addValue(PreferenceKeys.DELIVERY_LONG,dataObject.optString("delivery_long"));
                    // getString, unlike optString, throws when the key is absent. Order values are
                    // saved only when running_order is something other than "0" or "". Otherwise
                    // any RUNNING_ORDER and TRACKING_STATUS saved before are left untouched.
                    String str_order=dataObject.getString("running_order");
                    if(!str_order.equals("0") && !str_order.equals("")){
                        azoozPreference.addValue(PreferenceKeys.RUNNING_ORDER,dataObject.optString("running_order"));
                        azoozPreference.addValue(PreferenceKeys.TRACKING_STATUS,dataObject.optString("tracking_status"));
                    }
                   String language=jsonObject.getString("language");
                    // For a JSON null, getString yields the text "null", so both null and "" fall
                    // back to "en". Any other value, for example "fr", is saved as given.
                    if(language.equals("") || language.equals("null")) azoozPreference.addValue(PreferenceKeys.APP_LANGUAGE,"en");
                    else azoozPreference.addValue(PreferenceKeys.APP_LANGUAGE,language);

                    // Called only after every value has been saved, so the caller can read the
                    // preferences straight away.
                    mNetworkResponseCallback.onResponse("");
                } else if (jsonResponse.optString("success").equalsIgnoreCase("false")) {
                    JSONArray errorArray = jsonResponse.optJSONArray("error");

                    // Without an "error" array the whole body goes to checkJsonErrorBody.
                    // Otherwise only the array's first entry is reported.
                    if (errorArray == null) {
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(jsonResponse));
                    } else {
                        JSONObject errorMessage = errorArray.optJSONObject(0);
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(errorMessage));
                    }
                }
            } else {
                // A null response is dropped without a callback. Other failed replies go to the
                // shared handler with an empty first argument.
                if (response != null) {
                    CommonUtils.errorResponseHandler("",response,mNetworkResponseCallback);
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and reported to the caller as a server error.
            ExceptionHandler.printStackTrace(e);
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }
}
