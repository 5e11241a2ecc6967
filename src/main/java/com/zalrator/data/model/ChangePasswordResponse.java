/*
 * Submits a password change with the stored access token and reports the outcome to a
 * NetworkResponseCallback. doNetworkRequest keeps the callback in a field before enqueuing, so
 * Retrofit's onResponse and onFailure, which run later, can reach it. parseResponse turns a 200
 * reply with success true into a fixed confirmation text and success false into a server error
 * taken from the error array or the body. Other statuses go to errorResponseHandler, and
 * exceptions become a server error carrying the exception text.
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

public class ChangePasswordResponse extends BaseModel<String,Object>{
    private NetworkResponseCallback mNetworkResponseCallback;

    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreference) {
        try {
            if (response != null && response.isSuccessful() && response.code() == 200) {
                JSONObject object = new JSONObject(ServerResponseHandler.getResponseBody(response));

                // The comparison ignores case, so "True" also counts as success; any other value,
                // including a missing key, fires no callback.
                if(object.optString("success").equalsIgnoreCase("true")){

                    // The confirmation text is fixed; any message the server sends with success is
                    // not passed on.
                    mNetworkResponseCallback.onResponse("Change password successfully");

                }else if(object.optString("success").equalsIgnoreCase("false")){

                    JSONArray array = object.optJSONArray("error");

                    if(array==null){
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(object));
                    }else {
                        JSONObject oj = array.optJSONObject(0);
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(oj));
                    }

                }

            } else if (response != null) {
                CommonUtils.errorResponseHandler("", response, mNetworkResponseCallback);
            }

        } catch (Exception e) {
            // A parse exception is logged and reported to the caller as a server error.
            ExceptionHandler.printStackTrace(e);
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }

    @Override

    public void doNetworkRequest(Map<String, Object> payloadParams, AzoozPreference azoozPreference, NetworkResponseCallback mNetworkResponseCallback) {
        // This is assigned before enqueue because the asynchronous callbacks read the field, not
        // the parameter.
        this.mNetworkResponseCallback=mNetworkResponseCallback;

        Api api= ApiFactory.getClientWithoutHeader().create(Api.class);

        Call<ResponseBody> call=api.changePassword(payloadParams,azoozPreference.getValue(PreferenceKeys.ACCESS_TOKEN));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response,azoozPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The explicit outer-instance reference reads the field rather than the same-named
                // parameter, so it sees whichever callback the latest doNetworkRequest stored.
                ChangePasswordResponse.this.mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });
    }
}
