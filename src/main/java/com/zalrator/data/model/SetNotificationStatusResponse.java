/*
 * Sends a change of notification status for the signed-in user and reports only whether the server
 * accepted it. The whole objectMap goes out with the stored access token. parseResponse turns the
 * reply into a call on the callback kept in a field.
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

public class SetNotificationStatusResponse extends BaseModel<String, Object> {

    /**
     * Reassigned by each doNetworkRequest, so a reply still in flight is reported to the latest
     * caller's callback.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    @Override
    public void doNetworkRequest(Map<String, Object> objectMap, final AzoozPreference azoozPreference, NetworkResponseCallback networkResponseCallback) {
        mNetworkResponseCallback = networkResponseCallback;
        // Every entry of objectMap is forwarded as is; nothing here checks or adds keys.
        Call<ResponseBody> call = ApiFactory.getClientWithoutHeader().create(Api.class)
                .changeNotificationStatus(azoozPreference.getValue(PreferenceKeys.ACCESS_TOKEN),objectMap);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response, azoozPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Only the throwable's message is passed on, and it may be null.
                mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });

    }

    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreference) {
        try {
            // Only an exact 200 counts as success. Other codes, including other 2xx ones, go to
            // the shared error handler.
            if (response != null && response.isSuccessful() && response.code() == 200) {
                String json = ServerResponseHandler.getResponseBody(response);
                JSONObject jsonResponse = new JSONObject(json);
                if (jsonResponse.optString("success").equalsIgnoreCase("true")) {
                    // No data from the reply is read. Success is signalled with an empty string.
                    mNetworkResponseCallback.onResponse("");

                } else if (jsonResponse.optString("success").equalsIgnoreCase("false")) {
                    JSONArray errorArray = jsonResponse.optJSONArray("error");

                    // The error text comes from the whole body when there is no "error" array, and
                    // otherwise from the array's first entry only.
                    if (errorArray == null) {
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(jsonResponse));
                    } else {
                        JSONObject errorMessage = errorArray.optJSONObject(0);
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(errorMessage));
                    }
                }
            } else {
                if (response != null) {
                    CommonUtils.errorResponseHandler("",response,mNetworkResponseCallback);
                }
            }
        } catch (Exception e) {
            // Parse failures are logged and reported to the caller as a server error.
            ExceptionHandler.printStackTrace(e);
            // The exception's toString text is what the caller receives.
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }
}
