/*
 * Posts an order-status change built from the caller's payload, with the stored access token, and
 * reports the outcome through a NetworkResponseCallback. doNetworkRequest stores the callback,
 * enqueues the call and lets Retrofit's callbacks route the reply: onResponse passes it to
 * parseResponse, and onFailure reports the throwable's message. parseResponse delivers an empty
 * string on success and a server error otherwise. Every request on one instance shares the stored
 * callback, so each instance should have only one request in flight.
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

public class ChangeOrderStatusResponse extends BaseModel<String,Object>{

    private NetworkResponseCallback mNetworkResponseCallback;

    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreference) {
        try {
            // A null response skips both branches and leaves the callback uncalled.
            if (response != null && response.isSuccessful() && response.code() == 200) {

                JSONObject object = new JSONObject(ServerResponseHandler.getResponseBody(response));

                if (object.optString("success").equalsIgnoreCase("true")) {
                    mNetworkResponseCallback.onResponse("");

                } else if (object.optString("success").equalsIgnoreCase("false")) {

                    // optJSONArray returns null when "error" is absent or not an array; then the
                    // whole object goes to checkJsonErrorBody, and otherwise only the array's
                    // first element does.
                    JSONArray array = object.optJSONArray("error");

                    if (array == null) {
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(object));
                    } else {
                        // An empty error array makes optJSONObject(0) return null, and that null
                        // is what reaches checkJsonErrorBody.
                        JSONObject oj = array.optJSONObject(0);
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(oj));
                    }

                }

            } else if (response != null) {
                CommonUtils.errorResponseHandler("", response, mNetworkResponseCallback);
            }

        } catch (Exception e) {
            // Exceptions are logged and reported to the caller as a server error.
            ExceptionHandler.printStackTrace(e);
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }

    @Override
    public void doNetworkRequest(Map<String, Object> payloadParams, AzoozPreference azoozPreference, NetworkResponseCallback mNetworkResponseCallback) {
        this.mNetworkResponseCallback = mNetworkResponseCallback;

        Api api = ApiFactory.getClientWithoutHeader().create(Api.class);

        String lang = azoozPreference.getValue(PreferenceKeys.APP_LANGUAGE);
        Call<ResponseBody> call = api.changeStatus(azoozPreference.getValue(PreferenceKeys.ACCESS_TOKEN), payloadParams);

        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response, azoozPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Throwable.getMessage may be null, so onFailure can receive null.
                ChangeOrderStatusResponse.this.mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });

    }
}
