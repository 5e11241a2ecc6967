/*
 * Fetches the configuration settings over Retrofit and reports the outcome through a
 * NetworkResponseCallback. doNetworkRequest stores the callback in a field and then enqueues the
 * call. The asynchronous Retrofit callback hands the response to parseResponse, which reads that
 * field, so the callback must be set before the request is sent, and a second request on the same
 * instance replaces it. A successful result is delivered as a new ConfigurationApiResponse whose
 * only content is the parsed JSON object.
 */
package com.zalrator.ui.splash;

import android.util.Log;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.base.BaseModel;
import com.zalrator.data.remote.Api;
import com.zalrator.data.remote.ApiFactory;
import com.zalrator.ui.orderdetail.adapter.OrderDetailAdapterViewModel;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ExceptionHandler;
import com.zalrator.utils.NetworkResponseCallback;
import com.zalrator.utils.ServerResponseHandler;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigurationApiResponse extends BaseModel<String,String> {

    /**
     * parseResponse sets this only on the new result instance passed to onResponse, not on the
     * instance that makes the request.
     */
    private JSONObject jsonObject;
    private  ArrayList<OrderDetailAdapterViewModel> arrayList;
    private  NetworkResponseCallback mNetworkResponseCallback;
    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }


    /**
     * Only HTTP 200 with "success" equal to "true" (any case) counts as a result. "false" reports
     * the first entry of an "error" array, or the whole object if there is no array. Any other or
     * missing "success" reports nothing. Exceptions are logged and passed to onServerError.
     */
    private void parseResponse(retrofit2.Response<ResponseBody> response, AzoozPreference azoozPreference) {

        try {
            // isSuccessful accepts any 2xx code, and the extra check narrows it to exactly 200; a
            // 204, for example, goes to errorResponseHandler with the other non-200 responses.
            if (response != null && response.isSuccessful() && response.code() == 200) {
                String responseData = ServerResponseHandler.getResponseBody(response);
                // A body that is not a JSON object throws here and ends in the catch below, which
                // reports it through onServerError.
                JSONObject jsonObject = new JSONObject(responseData);
                if (jsonObject.optString("success").equalsIgnoreCase("true")) {

                    ConfigurationApiResponse model = new ConfigurationApiResponse();
                    model.setJsonObject(jsonObject);
                    mNetworkResponseCallback.onResponse(model);

                } else if (jsonObject.optString("success").equalsIgnoreCase("false")) {
                    JSONArray jsonError = jsonObject.optJSONArray("error");
                    if (jsonError == null) {
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(jsonObject));
                    } else {
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(jsonError.optJSONObject(0)));
                    }
                }
            } else if (response != null) {
                CommonUtils.errorResponseHandler("", response,mNetworkResponseCallback);
            }
        } catch (Exception e) {
            ExceptionHandler.printStackTrace(e);
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }

    @Override
    public void doNetworkRequest(Map<String, String> fields, AzoozPreference azoozPreference, final NetworkResponseCallback networkResponseCallback) {
        this.mNetworkResponseCallback = networkResponseCallback;

        // Sent through the header-less client built by ApiFactory; the body is kept as a raw
        // ResponseBody and parsed by hand in parseResponse.
        ApiFactory.getClientWithoutHeader().create(Api.class)
                .getConfigurationSetting().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response, azoozPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Transport failures, such as no connection, arrive here and pass only the
                    // throwable's message to onFailure.
                    mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });
    }
}
