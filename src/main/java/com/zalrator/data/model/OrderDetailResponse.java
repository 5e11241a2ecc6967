/*
 * Fetches one order's details for the signed-in user and turns the JSON reply into an
 * OrderDetailViewModel that holds a list of per-item OrderDetailAdapterViewModel rows.
 * doNetworkRequest stores the caller's callback in a field and enqueues an asynchronous Retrofit
 * call. Retrofit's onResponse hands the raw response to parseResponse, which reads that same field
 * to report the outcome. A built model goes to onResponse, server-side and parsing errors go to
 * onServerError, transport failures go to onFailure, and failed HTTP replies go to the shared
 * error handler.
 */
package com.zalrator.data.model;

import android.util.Log;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.data.model.base.BaseModel;
import com.zalrator.data.remote.Api;
import com.zalrator.data.remote.ApiFactory;
import com.zalrator.ui.orderdetail.OrderDetailViewModel;
import com.zalrator.ui.orderdetail.adapter.OrderDetailAdapterViewModel;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ExceptionHandler;
import com.zalrator.utils.NetworkResponseCallback;
import com.zalrator.utils.PriceFormatter;
import com.zalrator.utils.ServerResponseHandler;
import com.zalrator.utils.Utils;

import java.util.ArrayList;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailResponse extends BaseModel<String, String> {

    /**
     * Holds the item rows of the last parsed reply. It is replaced only when a reply has at least
     * one item, so on a fresh instance an empty items array leaves the view model with null.
     */
    private ArrayList<OrderDetailAdapterViewModel> arrayList;
    /**
     * Set on each doNetworkRequest and read later when the reply arrives. If two requests overlap
     * on one instance, both replies are reported to the callback of the later call.
     */
    private NetworkResponseCallback mNetworkResponseCallback;

    /**
     * Only the "id" entry of objectMap is sent, and other entries are ignored. The stored access
     * token and the device's default time zone ID (for example "Europe/London") go with it.
     */
    @Override
    public void doNetworkRequest(Map<String, String> objectMap, final AzoozPreference azoozPreference, NetworkResponseCallback networkResponseCallback) {
        mNetworkResponseCallback = networkResponseCallback;
        Call<ResponseBody> call = ApiFactory.getClientWithoutHeader().create(Api.class)
                .orderDetail(azoozPreference.getValue(PreferenceKeys.ACCESS_TOKEN), TimeZone.getDefault().getID(), objectMap.get("id"));
        // enqueue returns at once, and the outcome arrives later through the Callback below.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response, azoozPreference);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures such as a timeout are reported only as the throwable's
                // message, which may be null.
                mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });

    }

    /**
     * Runs entirely inside one try. Any missing required piece (no "data", no "items" array, an
     * item without "attribute", a non-numeric price) aborts the whole parse and is reported
     * through onServerError instead of yielding a partial model.
     */
    private void parseResponse(Response<ResponseBody> response, AzoozPreference azoozPreference) {
        try {
            // Requires an exact 200 as well as isSuccessful, so other 2xx codes such as 204 fall
            // to the else branch and the shared error handler.
            if (response != null && response.isSuccessful() && response.code() == 200) {
                String json = ServerResponseHandler.getResponseBody(response);
                JSONObject jsonResponse = new JSONObject(json);
                // "success" is compared as text ignoring case, so both a JSON boolean true and the
                // string "True" match. optString gives "" when the key is absent, which matches
                // neither branch.
                if (jsonResponse.optString("success").equalsIgnoreCase("true")) {

                    JSONObject dataObject = jsonResponse.optJSONObject("data");
                    JSONArray itemsArray = dataObject.optJSONArray("items");
                    OrderDetailViewModel orderDetailViewModel = new OrderDetailViewModel();
                    orderDetailViewModel.setId(dataObject.optString("id"));
                    orderDetailViewModel.setOrderId(dataObject.optString("order_id"));
                    orderDetailViewModel.setCustomerId(dataObject.optString("customer_id"));
                    orderDetailViewModel.setCustomerName(dataObject.optString("customer_name"));
                    orderDetailViewModel.setCustomerPhoneNumber(dataObject.optString("customer_phone_number"));
                    orderDetailViewModel.setReferenceId(dataObject.optString("reference_id"));
                    orderDetailViewModel.setDriverImage(dataObject.optString("driver_image"));
                    orderDetailViewModel.setDriverId(dataObject.optString("driver_id"));
                    orderDetailViewModel.setDriverNumber(dataObject.optString("driver_number"));
                    orderDetailViewModel.setDriverName(dataObject.optString("driver_name"));
                    // Only the detail field passes through Utils.ifNullReplace. Every other field
                    // is stored exactly as optString returns it, which is "" for absent keys.
                    orderDetailViewModel.setDetail(Utils.ifNullReplace(dataObject.optString("detail")));
                    orderDetailViewModel.setPickupAddress(dataObject.optString("pickup_address"));
                    orderDetailViewModel.setPickupLat(dataObject.optString("pickup_lat"));
                    orderDetailViewModel.setPickupLong(dataObject.optString("pickup_long"));
                    orderDetailViewModel.setDeliveryAddress(dataObject.optString("delivery_address"));
                    orderDetailViewModel.setDeliveryAddressLat(dataObject.optString("delivery_address_lat"));
                    orderDetailViewModel.setDeliveryAddressLng(dataObject.optString("delivery_address_lng"));
                    orderDetailViewModel.setDriverRating(dataObject.optString("driver_rating"));
                    orderDetailViewModel.setExpectedArrivalTime(dataObject.optString("expected_arrival_time"));
                    orderDetailViewModel.setTotal(dataObject.optString("total"));
                    orderDetailViewModel.setDeliveryCharges(dataObject.optString("delivery_charges"));
                    orderDetailViewModel.setDiscountAmount(dataObject.optString("discount_amount"));
                    orderDetailViewModel.setProcessingFees(dataObject.optString("processing_fees"));
                    orderDetailViewModel.setPrice(dataObject.optString("price"));
                    orderDetailViewModel.setDeliverType(dataObject.optString("deliver_type"));
                    orderDetailViewModel.setOrderTrackingState(dataObject.optString("order_tarcking_state"));
                    orderDetailViewModel.setDate(dataObject.optString("date"));
                    orderDetailViewModel.setShoppingFees(dataObject.optString("shoppingFees"));
                    orderDetailViewModel.setAdminNumber(dataObject.optString("admin_number"));
                    orderDetailViewModel.setOrderStatus(dataObject.optString("order_status"));
                    orderDetailViewModel.setBag(dataObject.optString("bag"));
                    orderDetailViewModel.setBagPrice(dataObject.optString("bag_price"));

                    // With an empty items array no new list is built, and the field keeps whatever
                    // value it already had.
                    if (itemsArray.length() > 0) {
                        arrayList = new ArrayList<>();
                        for (int i = 0; i < itemsArray.length(); i++) {
                            JSONObject itemsObject = itemsArray.optJSONObject(i);
                            OrderDetailAdapterViewModel orderDetailAdapterViewModel = new OrderDetailAdapterViewModel();

                            orderDetailAdapterViewModel.setId(itemsObject.optString("id"));
                            orderDetailAdapterViewModel.setOrderId(itemsObject.optString("order_id"));
                            orderDetailAdapterViewModel.setProductId(itemsObject.optString("product_id"));
                            orderDetailAdapterViewModel.setCategory(itemsObject.optString("category"));
                            orderDetailAdapterViewModel.setName(itemsObject.optString("name"));
                            orderDetailAdapterViewModel.setDescription(itemsObject.optString("desciption"));
                            orderDetailAdapterViewModel.setPrice(itemsObject.optString("price"));
                            orderDetailAdapterViewModel.setQuantity(itemsObject.optString("quantity"));
                            orderDetailAdapterViewModel.setTotal(itemsObject.optString("total"));
                            orderDetailAdapterViewModel.setAnyDetail(itemsObject.optString("any_detail"));
                            orderDetailAdapterViewModel.setImage(itemsObject.optString("image"));
                            orderDetailAdapterViewModel.setCreated_at(itemsObject.optString("created_at"));
                            // The line total is unit price times quantity. For example, price
                            // "2.500" and quantity "3" give 7.5, which becomes "7.5" before
                            // formatting. Quantity must be a whole-number string: "3.0" or an
                            // absent key ("") throws NumberFormatException, and the whole reply
                            // becomes a server error.
                            Double finalPrice = Double.parseDouble(itemsObject.optString("price")) * Integer.parseInt(itemsObject.optString("quantity"));
                            orderDetailAdapterViewModel.setFinalPrice(PriceFormatter._formatPriceWithoutOMR(finalPrice + ""));
                            JSONArray attributeArray = itemsObject.optJSONArray("attribute");
                            // Only arrays of one or two attributes are copied. With one attribute
                            // the second option is set to null. With three or more, neither setter
                            // is called.
                            if (attributeArray.length() > 0) {
                                if (attributeArray.length() == 1) {
                                    JSONObject attributeObject = attributeArray.optJSONObject(0);
                                    String attributeOption = attributeObject.optString("attribut_option");
                                    orderDetailAdapterViewModel.setAttributeOption1(attributeOption);
                                    orderDetailAdapterViewModel.setAttributeOption2(null);
                                } else if (attributeArray.length() == 2) {
                                    JSONObject attributeObject1 = attributeArray.optJSONObject(0);
                                    JSONObject attributeObject2 = attributeArray.optJSONObject(1);
                                    String attributeOption1 = attributeObject1.optString("attribut_option");
                                    String attributeOption2 = attributeObject2.optString("attribut_option");
                                    orderDetailAdapterViewModel.setAttributeOption1(attributeOption1);
                                    orderDetailAdapterViewModel.setAttributeOption2(attributeOption2);
                                }
                            }
                            arrayList.add(orderDetailAdapterViewModel);
                        }
                    }
                    // The list object itself is attached to the model, which is then delivered.
                    orderDetailViewModel.setArrayList(arrayList);
                    mNetworkResponseCallback.onResponse(orderDetailViewModel);
                } else if (jsonResponse.optString("success").equalsIgnoreCase("false")) {
                    JSONArray errorArray = jsonResponse.optJSONArray("error");

                    // Without an "error" array the whole body goes to checkJsonErrorBody.
                    // Otherwise only the array's first entry is reported, and any further entries
                    // are dropped.
                    if (errorArray == null) {
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(jsonResponse));
                    } else {
                        JSONObject errorMessage = errorArray.optJSONObject(0);
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(errorMessage));
                    }
                }
            } else {
                // A null response reports nothing. Any other failed reply is handed to
                // CommonUtils.errorResponseHandler with an empty first argument.
                if (response != null) {
                    CommonUtils.errorResponseHandler("", response, mNetworkResponseCallback);
                }
            }
        } catch (Exception e) {
            // Any exception while parsing is logged and reported to the caller as a server error.
            ExceptionHandler.printStackTrace(e);
            // The caller receives the exception's toString text, which includes the exception
            // class name.
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }
}
