/*
 * Sends a language-change request with the stored access token and turns the server's reply into
 * one call on the caller's NetworkResponseCallback. doNetworkRequest saves the callback in a
 * field, builds the call and enqueues it. Retrofit's onResponse hands the reply to parseResponse,
 * while onFailure reports transport errors directly. parseResponse sorts the reply into success, a
 * server-declared failure, a non-200 status or an exception. Because the callback lives in a
 * field, a second request on the same instance replaces it before the first answer arrives.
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

public class ChangeLanguageResponse extends BaseModel<String, String> {

    /**
     * parseResponse and onFailure read this after the request completes; each doNetworkRequest
     * sets it first.
     */
    private NetworkResponseCallback mNetworkResponseCallback;

    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreference) {
        try {
            // isSuccessful accepts any 2xx, but only 200 is parsed; a 204, for example, goes to
            // errorResponseHandler instead.
            if (response != null && response.isSuccessful() && response.code() == 200) {

                JSONObject object = new JSONObject(ServerResponseHandler.getResponseBody(response));

                // optString yields "" when "success" is missing, so neither branch runs and no
                // callback fires; a JSON boolean true reads as "true".
                if (object.optString("success").equalsIgnoreCase("true")) {
                    mNetworkResponseCallback.onResponse("");

                } else if (object.optString("success").equalsIgnoreCase("false")) {

                    JSONArray array = object.optJSONArray("error");

                    if (array == null) {
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(object));
                    } else {
                        JSONObject oj = array.optJSONObject(0);
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(oj));
                    }

                }

            } else if (response != null) {
                CommonUtils.errorResponseHandler("", response, mNetworkResponseCallback);
            }

        } catch (Exception e) {
            // A body that fails to parse is logged here and reported to the caller as a server
            // error.
            ExceptionHandler.printStackTrace(e);
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }

    @Override
    public void doNetworkRequest(Map<String, String> payloadParams, AzoozPreference azoozPreference, NetworkResponseCallback mNetworkResponseCallback) {
        this.mNetworkResponseCallback = mNetworkResponseCallback;

        Api api = ApiFactory.getClientWithoutHeader().create(Api.class);

        Call<ResponseBody> call = api.changeLanguage(payloadParams,azoozPreference.getValue(PreferenceKeys.ACCESS_TOKEN));
        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response, azoozPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ChangeLanguageResponse.this.mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });

    }
}
