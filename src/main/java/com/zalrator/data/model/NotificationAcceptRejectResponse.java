/*
 * Sends an accept or reject decision for an order, together with a reason id and reason text. On
 * success, the same status string is handed back through the caller's callback. doNetworkRequest
 * converts the map values and stores the callback before queuing the call. parseResponse then
 * reports a server-side error, a non-200 status or a parse exception through that callback.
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

public class NotificationAcceptRejectResponse extends BaseModel<String, String> {
    /**
     * Set by doNetworkRequest before the call is queued. A later request on the same instance
     * replaces it for any reply still pending.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    /**
     * Receives the status that was sent, so a success can return it unchanged.
     */
    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreference, String status) {
        try {
            if (response != null) {
                // Only 200 is parsed. Other codes, including other 2xx codes, go to the shared
                // error handler.
                if (response.isSuccessful() && response.code() == 200) {
                    String result = ServerResponseHandler.getResponseBody(response);
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.optString("success").equalsIgnoreCase("true")) {

                        // The caller gets back the exact status string it put in the map, not a
                        // value read from the reply.
                        mNetworkResponseCallback.onResponse(status);

                    } else if (jsonObject.optString("success").equalsIgnoreCase("false")) {
                        // An error array contributes only its first element. Otherwise the whole
                        // reply goes to checkJsonErrorBody.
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
                    CommonUtils.errorResponseHandler("", response, mNetworkResponseCallback);
                }

            }
        }

        catch (Exception e)
        {
            // Parse failures, and exceptions thrown by the callback above, are reported as
            // onServerError.
            ExceptionHandler.printStackTrace(e);
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }

    @Override
    public void doNetworkRequest(Map<String, String> map, AzoozPreference azoozPreference, NetworkResponseCallback networkResponseCallback) {
        // Declared final so the anonymous callback below can pass it to parseResponse.
        final String status=map.get("status");
        // orderID and reasonId must be present decimal integers. Otherwise Integer.valueOf throws
        // NumberFormatException to the caller before the callback is stored or any request is
        // made.
        int orderID= Integer.valueOf(map.get("orderID"));
        int reasonID= Integer.valueOf(map.get("reasonId"));
        String reason =map.get("reason");
        mNetworkResponseCallback = networkResponseCallback;
        Api api = ApiFactory.getClientWithoutHeader().create(Api.class);
        // Arguments go in the order token, order id, status, reason id, reason text.
        Call<ResponseBody> call = api.getAcceptRequest(azoozPreference.getValue(PreferenceKeys.ACCESS_TOKEN),orderID,status,reasonID,reason);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response, azoozPreference, status);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures skip parsing, and only the throwable's possibly null message is
                // forwarded.
                mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });
    }
}
