/*
 * Sends a logout request carrying the stored access token and reports through the caller's
 * callback whether the server accepted it. doNetworkRequest stores the callback and queues the
 * call, and the queued callback passes the reply to parseResponse. Only the success flag of a
 * successful reply is read; errors and non-200 statuses go to onServerError or the shared error
 * handler.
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

public class LogoutResponse extends BaseModel<String, Object> {

    /**
     * Assigned in doNetworkRequest before the call is queued, so it is set by the time either
     * Retrofit method runs.
     */
    private NetworkResponseCallback mNetworkResponseCallback;

    /**
     * Results reach the caller only through the callback. A parsing exception is logged and
     * passed to onServerError.
     */
    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreference) {
        try {
            if (response != null) {
                // Only status 200 is examined, and every other code goes to the shared error
                // handler below.
                if (response.isSuccessful() && response.code() == 200) {
                    String result = ServerResponseHandler.getResponseBody(response);
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("success").equalsIgnoreCase("true")) {
                        // A successful logout carries no parsed data; only the success flag is
                        // checked.
                        mNetworkResponseCallback.onResponse("");
                    } else if (jsonObject.optString("success").equalsIgnoreCase("false")) {
                        // The first element of an error array is reported. Without an array, the
                        // whole reply is passed to checkJsonErrorBody.
                        JSONArray errorArr = jsonObject.optJSONArray("error");
                        if(errorArr==null)
                        {
                            mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(jsonObject));

                        }
                        else {

                            JSONObject errorObject = errorArr.optJSONObject(0);

                            mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(errorObject));
                        }

                    }
                } else if (response != null) {
                    // Non-200 replies are handed, with the stored callback, to the shared handler
                    // that reports them.
                    CommonUtils.errorResponseHandler("", response, mNetworkResponseCallback);
                }

            }
        } catch (Exception e) {
            // Body-reading and JSON errors, and anything thrown by the callback above, end here as
            // onServerError.
            ExceptionHandler.printStackTrace(e);
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }

    @Override
    public void doNetworkRequest(Map<String, Object> map, AzoozPreference azoozPreference, NetworkResponseCallback networkResponseCallback) {
        mNetworkResponseCallback = networkResponseCallback;
        Api api = ApiFactory.getClientWithoutHeader().create(Api.class);
        // Only the stored access token is sent, and the map argument is not read.
        Call<ResponseBody> call = api.logoutApi(azoozPreference.getValue(PreferenceKeys.ACCESS_TOKEN));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response, azoozPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures skip parsing, and the throwable's message, which can be null,
                // is forwarded.
                mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });
    }
}
