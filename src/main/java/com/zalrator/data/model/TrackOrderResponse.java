/*
 * Requests the tracking state of one order and turns the JSON reply into a TrackingViewModel.
 * doNetworkRequest reads order_id from the map, keeps the callback in a field, and sends the
 * stored access token, the id and the device time zone id through Api.trackOrderStatus. Retrofit
 * later calls onResponse, which passes the reply to parseResponse, or onFailure. parseResponse
 * reports a filled model, a server error message or a non-200 reply to that callback, using
 * formatDate to reformat the three timestamps.
 */
package com.zalrator.data.model;

import android.util.Log;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.data.model.base.BaseModel;
import com.zalrator.data.remote.Api;
import com.zalrator.data.remote.ApiFactory;
import com.zalrator.ui.tracking.TrackingViewModel;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ExceptionHandler;
import com.zalrator.utils.NetworkResponseCallback;
import com.zalrator.utils.ServerResponseHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrackOrderResponse extends BaseModel<String, String>{

    /**
     * Shared between doNetworkRequest and the asynchronous handlers. A second request on the same
     * instance replaces it, so both replies then go to the newest callback.
     */
    private NetworkResponseCallback mNetworkResponseCallback;

    @Override
    public void doNetworkRequest(Map<String, String> map, final AzoozPreference azoozPreference, final NetworkResponseCallback mNetworkResponseCallback) {
        // Integer.valueOf throws NumberFormatException on a missing or non-numeric order_id, and
        // that exception reaches the caller before any request is sent.
        int order_id = Integer.valueOf(map.get("order_id"));
        this.mNetworkResponseCallback=mNetworkResponseCallback;
        ApiFactory.getClientWithoutHeader().create(Api.class).
                trackOrderStatus(azoozPreference.getValue(PreferenceKeys.ACCESS_TOKEN), order_id, TimeZone.getDefault().getID())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        Log.v("onResponse", "Response Code :" + response.code() + "");
                        parseResponse(response, azoozPreference);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Covers transport failures such as a lost connection or a timeout;
                        // replies with HTTP error codes arrive in onResponse instead.
                        TrackOrderResponse.this.mNetworkResponseCallback.onFailure(t.getMessage());
                    }
                });
    }

    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreferences) {
        try {
            // A 2xx code other than 200, for example 204, skips this branch and goes to
            // errorResponseHandler below.
            if (response != null && response.isSuccessful() && response.code() == 200) {

                String responseString = ServerResponseHandler.getResponseBody(response);
                JSONObject jsonObject = new JSONObject(responseString);
                // optString turns a JSON boolean true into the text true, so both a boolean flag
                // and a string flag match. Any other value, or a missing flag, reaches neither
                // branch and the callback is never called.
                if (jsonObject.optString("success").equalsIgnoreCase("true")) {
                    // A missing data object leaves dataobj null; the next line then throws
                    // NullPointerException, which the catch block reports as a server error.
                    JSONObject  dataobj=jsonObject.optJSONObject("data");

                    TrackingViewModel trackModel=new TrackingViewModel();
                    trackModel.setExpectedDeliveryTime(dataobj.optString("expected_delivery_time"));

                    String order_time=dataobj.optString("created_at");
                    if (!CommonUtils.isStringNullOrBlank(order_time)){
                        // The time part 14:05:00 comes out as 02:05 pm, lowercased from PM in an
                        // English locale. A value that fails to parse throws, and the whole result
                        // is lost to the catch block.
                        trackModel.setOrderTime(formatDate(order_time,"yyyy-MM-dd HH:mm:ss","dd/MM/yyyy hh:mm a").toLowerCase());
                    }

                    String out_for_delivery=dataobj.optString("out_for_delivery_time");
                    if (!CommonUtils.isStringNullOrBlank(out_for_delivery)){
                        trackModel.setOutForDeliveryTime(formatDate(out_for_delivery,"yyyy-MM-dd HH:mm:ss","dd/MM/yyyy hh:mm a").toLowerCase());
                    }

                    String order_delivered_time=dataobj.optString("order_delivered_time");
                    if (!CommonUtils.isStringNullOrBlank(order_delivered_time)){
                        trackModel.setOrderDeliveredTime(formatDate(order_delivered_time,"yyyy-MM-dd HH:mm:ss","dd/MM/yyyy hh:mm a").toLowerCase());
                    }

                    // optString yields an empty string for a missing key, so none of these setters
                    // receives null.
                    trackModel.setOutForDelivery(dataobj.optString("out_for_delivery"));
                    trackModel.setOrderDelivered(dataobj.optString("order_delivered"));
                    trackModel.setOrderStatus(dataobj.optString("order_status"));

                    trackModel.setLatitude(dataobj.optString("latitude"));
                    trackModel.setLongitude(dataobj.optString("longitude"));

                    trackModel.setPicLatitude(dataobj.optString("pickup_lat"));
                    trackModel.setPicLongitude(dataobj.optString("pickup_long"));
                    mNetworkResponseCallback.onResponse(trackModel);

                } else if (jsonObject.optString("success").equalsIgnoreCase("false")) {
                    JSONArray jsonArrayError = jsonObject.optJSONArray("error");
                    if (jsonArrayError == null) {
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(jsonObject));
                    } else {
                        // Only the first entry of the error array is reported.
                        JSONObject jsonObjectError = jsonArrayError.optJSONObject(0);
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(jsonObjectError));
                    }
                }
            } else if (response != null) {
                // Non-200 replies are handed over with an empty first argument; a null response
                // reports nothing at all.
                CommonUtils.errorResponseHandler("", response, mNetworkResponseCallback);
            }
        } catch (Exception exception) {
            // Every parse or format failure ends here, including a bad timestamp, and is reported
            // as the exception's text.
            ExceptionHandler.printStackTrace(exception);
            mNetworkResponseCallback.onServerError(exception.toString());
        }
    }
    /**
     * Parses and prints with the default locale and time zone on both sides, so the clock time
     * stays unchanged. A new SimpleDateFormat is made on each call, so no instance of that
     * non-thread-safe class is shared.
     */
    private String  formatDate(String dateTime,String inPattern,String outPattern) throws Exception {
        Date date=new SimpleDateFormat(inPattern).parse(dateTime);
        SimpleDateFormat dateFrmate=new SimpleDateFormat(outPattern);
        return dateFrmate.format(date);

    }

}
