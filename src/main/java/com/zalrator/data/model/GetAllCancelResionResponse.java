/*
 * Fetches the list of cancellation reasons with the stored access token and the fixed value
 * "driver", and delivers them to a NetworkResponseCallback as an ArrayList of RadioBean.
 * doNetworkRequest keeps the callback in a field and enqueues the call. Retrofit's onResponse
 * hands the reply to parseResponse, which builds one bean per element of the data array, and
 * onFailure reports the throwable's message. Server-declared failures, non-200 statuses and parse
 * exceptions each end in one error callback. Each new request on the same instance replaces both
 * the callback field and the list field.
 */
package com.zalrator.data.model;

import android.util.Log;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.data.model.base.BaseModel;
import com.zalrator.data.remote.Api;
import com.zalrator.data.remote.ApiFactory;
import com.zalrator.ui.drawer.home.adapter.RadioBean;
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

public class GetAllCancelResionResponse extends BaseModel<String, Object> {


    private NetworkResponseCallback mNetworkResponseCallback;
    /**
     * A new list is built on each successful reply and handed to the callback; the same object
     * stays referenced here afterwards, so changes the receiver makes to it show up in this field.
     */
    private ArrayList<RadioBean> arrayList;


    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreference) {
        try {
            if (response != null && response.isSuccessful() && response.code() == 200) {

                JSONObject object = new JSONObject(ServerResponseHandler.getResponseBody(response));

                if (object.optString("success").equalsIgnoreCase("true")) {

                    // If "data" is absent, this is null and the loop throws. The catch then logs
                    // the exception and reports it as a server error. An empty array delivers an
                    // empty list.
                    JSONArray array = object.optJSONArray("data");
                    arrayList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // A non-object element yields null here and the next line throws, so one
                        // bad entry fails the whole list through the catch block.
                        JSONObject jsonObject = array.optJSONObject(i);
                        RadioBean bean = new RadioBean();
                        bean.setId(jsonObject.optString("id"));
                        // Every bean starts with status false regardless of the reply.
                        bean.setStatus(false);
                        // The server's "reason" field becomes the title; optString turns a missing
                        // field into an empty string rather than failing.
                        bean.setTitle(jsonObject.optString("reason"));
                        bean.setCreatedAt(jsonObject.optString("created_at"));
                        bean.setUpdatedAt(jsonObject.optString("updated_at"));
                        bean.setCancellationReasonId(jsonObject.optString("cancellation_reason_id"));
                        bean.setLanguageId(jsonObject.optString("language_id"));
                        arrayList.add(bean);
                    }

                    // For data [{"id":3,"reason":"Busy"}], the list holds one bean with id "3",
                    // title "Busy" and the other string fields empty.
                    mNetworkResponseCallback.onResponse(arrayList);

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
            // Parse failures are logged and reported to the caller as a server error.
            ExceptionHandler.printStackTrace(e);
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }

    @Override
    public void doNetworkRequest(Map<String, Object> payloadParams, AzoozPreference azoozPreference, NetworkResponseCallback mNetworkResponseCallback) {
        this.mNetworkResponseCallback = mNetworkResponseCallback;
        Api api = ApiFactory.getClientWithoutHeader().create(Api.class);

        Call<ResponseBody> call = api.getCancelResion(azoozPreference.getValue(PreferenceKeys.ACCESS_TOKEN),"driver");

        call.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response, azoozPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                GetAllCancelResionResponse.this.mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });

    }
}
