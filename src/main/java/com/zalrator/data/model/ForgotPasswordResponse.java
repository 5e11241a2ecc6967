/*
 * Sends a password-reset request built only from the caller's payload, with no access token, and
 * reports the result to a NetworkResponseCallback. doNetworkRequest stores the callback in a
 * field, and parseResponse and onFailure read it later, when Retrofit ends the enqueued request.
 * On a 200 reply with success true, the caller gets the text checkJsonMessageBody pulls from the
 * body. Success false becomes a server error built from the first error entry or from the body
 * itself.
 */
package com.zalrator.data.model;

import android.util.Log;

import com.zalrator.data.local.AzoozPreference;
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

public class ForgotPasswordResponse extends BaseModel<String, String> {
    private NetworkResponseCallback mNetworkResponseCallback;

    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreference) {
        try {
            // Any 2xx other than 200 fails this test and is handed to errorResponseHandler.
            if (response != null && response.isSuccessful() && response.code() == 200) {

                JSONObject object = new JSONObject(ServerResponseHandler.getResponseBody(response));

                if (object.optString("success").equalsIgnoreCase("true")) {
                    // Unlike the other request classes, the success payload here is the server's
                    // message rather than an empty or fixed string.
                    mNetworkResponseCallback.onResponse(ServerResponseHandler.checkJsonMessageBody(object));

                } else if (object.optString("success").equalsIgnoreCase("false")) {

                    // optJSONArray gives null if "error" is missing or is not an array, which
                    // sends the whole object to checkJsonErrorBody.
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
            // Exceptions are logged and reported to the caller as a server error.
            ExceptionHandler.printStackTrace(e);
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }

    @Override

    public void doNetworkRequest(Map<String, String> payloadParams, AzoozPreference azoozPreference, NetworkResponseCallback mNetworkResponseCallback) {
        this.mNetworkResponseCallback = mNetworkResponseCallback;

        Api api = ApiFactory.getClientWithoutHeader().create(Api.class);

        Call<ResponseBody> call = api.resetPassword(payloadParams);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response, azoozPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // getMessage can be null, in which case onFailure receives null.
                ForgotPasswordResponse.this.mNetworkResponseCallback.onFailure(t.getMessage());

            }
        });

    }
}
