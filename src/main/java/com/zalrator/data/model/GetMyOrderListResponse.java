/*
 * Fetches one page of the user's orders, filtered by the order_status entry of the request map.
 * Each JSON item is turned into an OrderAdapterViewModel, and the list is passed with a paging
 * object to the caller's callback. doNetworkRequest stores the callback in a field and queues the
 * HTTP call, and the queued callback hands the reply to parseResponse. parseResponse reports a
 * success, a server-side error, a non-200 status or a parse exception through that stored
 * callback. Network failures bypass parsing and go to onFailure.
 */
package com.zalrator.data.model;

import android.util.Log;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.data.model.base.BaseModel;
import com.zalrator.data.remote.Api;
import com.zalrator.data.remote.ApiFactory;
import com.zalrator.ui.drawer.order.OrderViewModel;
import com.zalrator.ui.drawer.order.adapter.OrderAdapterViewModel;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ExceptionHandler;
import com.zalrator.utils.NetworkResponseCallback;
import com.zalrator.utils.PriceFormatter;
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

public class GetMyOrderListResponse extends BaseModel<String, String> {
    /**
     * Assigned by each doNetworkRequest and read when the reply arrives. A second request on the
     * same instance before the first completes therefore takes over delivery of the first reply
     * too.
     */
    private NetworkResponseCallback mNetworkResponseCallback;
    /**
     * Rebuilt from scratch on each successful parse, then handed by reference to the
     * OrderViewModel.
     */
    private ArrayList<OrderAdapterViewModel> arrayList;
    /**
     * Results reach the caller only through mNetworkResponseCallback. Any exception thrown while
     * parsing is caught below, logged and passed to onServerError.
     */
    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreference) {
        try {
            if (response != null) {
                // Only status 200 is parsed. Any other code, including other 2xx codes that
                // isSuccessful accepts, goes to the shared error handler below.
                if (response.isSuccessful() && response.code() == 200) {
                    String result = ServerResponseHandler.getResponseBody(response);
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing success key reads as an empty string. That matches neither this
                    // branch nor the false branch, so no callback is made.
                    if (jsonObject.optString("success").equalsIgnoreCase("true")) {
                        // data, _meta and items must all be present. A missing one makes the next
                        // dereference throw, and the catch reports that as onServerError.
                        JSONObject object=jsonObject.optJSONObject("data");
                        JSONObject jsonObject_meta = object.optJSONObject("_meta");
                        JSONArray itemArray=object.optJSONArray("items");
                        arrayList = new ArrayList<>();
                        if (itemArray.length() > 0) {
                            for (int i = 0; i < itemArray.length(); i++) {
                                JSONObject currentObj = itemArray.optJSONObject(i);
                                OrderAdapterViewModel adapterViewModel = new OrderAdapterViewModel();
                                adapterViewModel.setId(currentObj.optString("id"));
                                adapterViewModel.setReferenceId(currentObj.optString("reference_id"));
                                // Commas become dots before formatting, so a total sent as 12,5 is
                                // passed on as 12.5.
                                adapterViewModel.setTotalAmount(PriceFormatter._formatPriceWithoutOMR(currentObj.optString("total_amount").replace(",",".")));
                                adapterViewModel.setCustomerPhoneNumber(currentObj.optString("customer_phone_number"));
                                // The remaining fields are copied as strings without conversion,
                                // with optString giving an empty string for any missing key.
                                adapterViewModel.setExpectedArrivalTime(currentObj.optString("expected_arrival_time"));
                                adapterViewModel.setLaterDate(currentObj.optString("later_date"));
                                adapterViewModel.setLaterTime(currentObj.optString("later_time"));
                                adapterViewModel.setDeliveryCharges(currentObj.optString("delivery_charges"));
                                adapterViewModel.setCancellationNote(currentObj.optString("cancellation_note"));
                                adapterViewModel.setEstimatedPrice(currentObj.optString("estimated_price"));
                                adapterViewModel.setCancellationReason(currentObj.optString("cancellation_reason"));
                                adapterViewModel.setOrderState(currentObj.optString("order_state"));
                                adapterViewModel.setTrackingStatus(currentObj.optString("tracking_status"));

                                // Coordinates are kept as strings and are empty when absent, so
                                // any code that turns them into numbers must handle the empty
                                // case.
                                adapterViewModel.setPickupLat(currentObj.optString("pickup_lat"));
                                adapterViewModel.setPickupLong(currentObj.optString("pickup_long"));
                                adapterViewModel.setDeliveryLat(currentObj.optString("delivery_lat"));
                                adapterViewModel.setDeliveryLong(currentObj.optString("delivery_long"));
                                adapterViewModel.setDeliveryAddress(currentObj.optString("delivery_address"));
                                adapterViewModel.setPickupAddress(currentObj.optString("pickup_address"));
                                adapterViewModel.setProcessingFees(currentObj.optString("processing_fees"));

                                // Unlike the other list parsers, this one stores the date exactly
                                // as received, with no reformatting.
                                String date = currentObj.optString("date");
                                // A missing date reads as empty and leaves the view model's date
                                // unset.
                                if (!date.isEmpty()) {
                                    adapterViewModel.setDate(date);
                                }
                                arrayList.add(adapterViewModel);
                            }
                        }
                        // optInt falls back to 0 for absent or non-numeric paging values.
                        int totalCount = jsonObject_meta.optInt("totalCount");
                        int pageCount = jsonObject_meta.optInt("pageCount");
                        int currentPage = jsonObject_meta.optInt("currentPage");
                        int perPage = jsonObject_meta.optInt("perPage");

                        // Copies only these four paging values into a new object for the view
                        // model, ignoring any other _meta keys.
                        JSONObject paging = new JSONObject();

                        paging.put("totalCount", totalCount);
                        paging.put("pageCount", pageCount);
                        paging.put("currentPage", currentPage);
                        paging.put("perPage", perPage);


                        OrderViewModel viewModel = new OrderViewModel();
                        viewModel.setArrayList(arrayList);
                        viewModel.setJsonObject(paging);

                        // An exception thrown by the receiver here is caught below and reported
                        // again through onServerError.
                        mNetworkResponseCallback.onResponse(viewModel);

                    } else if (jsonObject.optString("success").equalsIgnoreCase("false")) {
                        // An error array contributes only its first element. Otherwise the whole
                        // reply object is given to checkJsonErrorBody.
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
                    // Passes the raw response and the stored callback to the shared handler, which
                    // reports the non-200 outcome.
                    CommonUtils.errorResponseHandler("", response, mNetworkResponseCallback);
                }

            }
        }

        catch (Exception e)
        {
            // Covers JSON parsing and body-reading errors, as well as anything thrown by the
            // callback above.
            ExceptionHandler.printStackTrace(e);
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }

    @Override
    public void doNetworkRequest(Map<String, String> map, AzoozPreference azoozPreference, NetworkResponseCallback networkResponseCallback) {
        mNetworkResponseCallback = networkResponseCallback;
        Api api = ApiFactory.getClientWithoutHeader().create(Api.class);
        // Sends the stored access token, the device's default time zone ID, and the page, pageSize
        // and order_status entries of the map, in that order.
        Call<ResponseBody> call = api.getMyOrderList(azoozPreference.getValue(PreferenceKeys.ACCESS_TOKEN),TimeZone.getDefault().getID(),
                map.get("page"),
                map.get("pageSize"),
                map.get("order_status"));
        // Queued asynchronously, so doNetworkRequest returns before any callback fires.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response, azoozPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Connection-level failures skip parsing. Only the throwable's message, possibly
                // null, reaches the caller.
                mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });
    }

    private String formatDate(String date, String initDateFormat, String endDateFormat) throws Exception {
        Date initDate = new SimpleDateFormat(initDateFormat).parse(date);
        SimpleDateFormat formatter = new SimpleDateFormat(endDateFormat);
        String parsedDate = formatter.format(initDate);
        return parsedDate;
    }
}
