/*
 * Fetches one page of in-app notifications, converts each JSON item into a
 * NotificationAdapterViewModel and passes the list with a paging object to the caller's callback.
 * doNetworkRequest stores the callback and queues the HTTP call, and the queued callback hands the
 * reply to parseResponse. parseResponse reports a success, a server-side error, a non-200 status
 * or a parse exception through the stored callback. Network failures reach onFailure directly.
 */
package com.zalrator.data.model;

import android.util.Log;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.data.model.base.BaseModel;
import com.zalrator.data.remote.Api;
import com.zalrator.data.remote.ApiFactory;
import com.zalrator.ui.drawer.notification.NotificationViewModel;
import com.zalrator.ui.drawer.notification.adapter.NotificationAdapterViewModel;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ExceptionHandler;
import com.zalrator.utils.NetworkResponseCallback;
import com.zalrator.utils.ServerResponseHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetNotificationListResponse extends BaseModel<String, String> {
    /**
     * Overwritten by every doNetworkRequest and read when the reply arrives. Overlapping requests
     * on one instance therefore all report to the latest callback.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    /**
     * A new list is built on each successful parse and handed by reference to the
     * NotificationViewModel.
     */
    private ArrayList<NotificationAdapterViewModel> arrayList;
    /**
     * Results reach the caller only through mNetworkResponseCallback. Any exception thrown while
     * parsing is caught below, logged and passed to onServerError.
     */
    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreference) {
        try {
            if (response != null) {
                // Only 200 is parsed. Every other status, including other 2xx codes, is handled by
                // the shared error handler below.
                if (response.isSuccessful() && response.code() == 200) {
                    String result = ServerResponseHandler.getResponseBody(response);
                    JSONObject jsonObject = new JSONObject(result);
                    // A success value other than true or false, or a missing one, matches no
                    // branch, and nothing is reported.
                    if (jsonObject.optString("success").equalsIgnoreCase("true")) {
                        // data, _meta and items are required. A missing one causes a throw that
                        // the catch turns into onServerError.
                        JSONObject object=jsonObject.optJSONObject("data");
                        JSONObject jsonObject_meta = object.optJSONObject("_meta");
                        JSONArray itemArray=object.optJSONArray("items");
                        arrayList = new ArrayList<>();
                        if (itemArray.length() > 0) {
                            for (int i = 0; i < itemArray.length(); i++) {
                                JSONObject currentObj = itemArray.optJSONObject(i);
                                NotificationAdapterViewModel adapterViewModel = new NotificationAdapterViewModel();
                                // Identifiers are kept as strings, and each missing key becomes an
                                // empty string.
                                adapterViewModel.setId(currentObj.optString("id"));
                                adapterViewModel.setOrderId(currentObj.optString("order_id"));
                                adapterViewModel.setItemId(currentObj.optString("item_id"));
                                adapterViewModel.setFromId(currentObj.optString("from_id"));
                                adapterViewModel.setToId(currentObj.optString("to_id"));
                                adapterViewModel.setSubject(currentObj.optString("subject"));
                                adapterViewModel.setMessage(currentObj.optString("message"));
                                adapterViewModel.setStatus(currentObj.optString("status"));
                                adapterViewModel.setState(currentObj.optString("state"));
                                adapterViewModel.setSeen(currentObj.optString("seen"));
                                // created_at is stored as received, while updated_at below is
                                // reformatted.
                                adapterViewModel.setCreatedAt(currentObj.optString("created_at"));
                                String date = currentObj.optString("updated_at");
                                // A blank or missing updated_at leaves the field unset instead of
                                // reaching formatDate.
                                if (!CommonUtils.isStringNullOrBlank(date)) {
                                    // Reorders the date to day/month/year and converts to a
                                    // 12-hour clock with the locale's AM/PM marker, so an hour of
                                    // 09 keeps 09 with the AM marker. A mismatching string throws,
                                    // and the whole page is then reported as onServerError.
                                    String dateFormat = formatDate(date, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy hh:mm aa");
                                    adapterViewModel.setUpdatedAt(dateFormat);
                                }
                                arrayList.add(adapterViewModel);
                            }
                        }
                        // optInt returns 0 for absent or non-numeric paging values.
                        int totalCount = jsonObject_meta.optInt("totalCount");
                        int pageCount = jsonObject_meta.optInt("pageCount");
                        int currentPage = jsonObject_meta.optInt("currentPage");
                        int perPage = jsonObject_meta.optInt("perPage");

                        // Only these four paging values are copied into the object the view model
                        // receives.
                        JSONObject paging = new JSONObject();

                        paging.put("totalCount", totalCount);
                        paging.put("pageCount", pageCount);
                        paging.put("currentPage", currentPage);
                        paging.put("perPage", perPage);


                        NotificationViewModel viewModel = new NotificationViewModel();
                        viewModel.setArrayList(arrayList);
                        viewModel.setJsonObject(paging);
                        // If this call throws, the catch below reports the exception through
                        // onServerError as well.
                        mNetworkResponseCallback.onResponse(viewModel);

                    } else if (jsonObject.optString("success").equalsIgnoreCase("false")) {
                        // An error array contributes only its first element. Without one, the
                        // entire reply is given to checkJsonErrorBody.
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
                    // Non-200 replies are delegated with the stored callback to the shared
                    // handler.
                    CommonUtils.errorResponseHandler("", response, mNetworkResponseCallback);
                }

            }
        }

        catch (Exception e)
        {
            ExceptionHandler.printStackTrace(e);
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }

    @Override
    public void doNetworkRequest(Map<String, String> map, AzoozPreference azoozPreference, NetworkResponseCallback networkResponseCallback) {
        mNetworkResponseCallback = networkResponseCallback;
        Api api = ApiFactory.getClientWithoutHeader().create(Api.class);
        // Sends the stored access token, the device's default time zone ID, and the page and
        // pageSize map entries.
        Call<ResponseBody> call = api.getAppNotificationList(azoozPreference.getValue(PreferenceKeys.ACCESS_TOKEN),TimeZone.getDefault().getID(),map.get("page"),map.get("pageSize"));
        // The call runs asynchronously, and exactly one of the two methods below receives its
        // outcome.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response, azoozPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures skip parsing, and the throwable's message, which may be null,
                // is forwarded.
                mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Both formatters use the default locale and time zone, so parsing and formatting do not shift
     * the clock time. Input that does not match initDateFormat throws ParseException.
     */
    private String formatDate(String date, String initDateFormat, String endDateFormat) throws Exception {
        Date initDate = new SimpleDateFormat(initDateFormat).parse(date);
        SimpleDateFormat formatter = new SimpleDateFormat(endDateFormat);
        String parsedDate = formatter.format(initDate);
        return parsedDate;
    }
}
