/*
 * Loads the signed-in driver's profile and maps the JSON reply onto a ProfileViewModel.
 * doNetworkRequest keeps the callback in a field and enqueues an asynchronous call that carries
 * only the stored access token, so objectMap is not sent. The Retrofit callback passes the
 * response to parseResponse. That method fills the model from "data" and its nested
 * "profile_detail" and delivers it through the same field.
 */
package com.zalrator.data.model;

import android.util.Log;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.data.model.base.BaseModel;
import com.zalrator.data.remote.Api;
import com.zalrator.data.remote.ApiFactory;
import com.zalrator.ui.drawer.profile.ProfileViewModel;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ExceptionHandler;
import com.zalrator.utils.NetworkResponseCallback;
import com.zalrator.utils.ServerResponseHandler;
import com.zalrator.utils.Utils;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileResponse extends BaseModel<String, Object> {

    /**
     * Replaced by every doNetworkRequest, so overlapping requests on one instance all report to
     * the most recent caller's callback.
     */
    private NetworkResponseCallback mNetworkResponseCallback;

    @Override
    public void doNetworkRequest(Map<String, Object> objectMap, final AzoozPreference azoozPreference, NetworkResponseCallback networkResponseCallback) {
        mNetworkResponseCallback = networkResponseCallback;
        Call<ResponseBody> call = ApiFactory.getClientWithoutHeader().create(Api.class)
                .driverProfile(azoozPreference.getValue(PreferenceKeys.ACCESS_TOKEN));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.v("onResponse", "Response Code :" + response.code());
                parseResponse(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure reports only the throwable's message, which may be null.
                mNetworkResponseCallback.onFailure(t.getMessage());
            }
        });

    }

    private void parseResponse(Response<ResponseBody> response) {
        try {
            // Both isSuccessful and an exact 200 are required. Any other code, including other 2xx
            // codes, goes to the shared error handler in the else branch.
            if (response != null && response.isSuccessful() && response.code() == 200) {
                String json = ServerResponseHandler.getResponseBody(response);
                JSONObject jsonResponse = new JSONObject(json);
                // The flag is matched as text ignoring case, so a JSON boolean true and the string
                // "TRUE" both pass. An absent flag gives "", which matches neither branch, and
                // then no callback fires.
                if (jsonResponse.optString("success").equalsIgnoreCase("true")) {
                    // getJSONObject throws when "data" is missing. The exception lands in the
                    // catch below, which reports it as a server error.
                    JSONObject jsonObject = jsonResponse.getJSONObject("data");
                    ProfileViewModel profileViewModel = new ProfileViewModel();
                    // Only the name is reformatted, through Utils.makeFirstLetterInUpperCase. The
                    // other fields keep the raw optString text, which is "" for missing keys.
                    profileViewModel.setFullName(Utils.makeFirstLetterInUpperCase(jsonObject.optString("name")));
                    profileViewModel.setPhoneNumber(jsonObject.optString("phone_number"));
                    profileViewModel.setEmailId(jsonObject.optString("email"));
                    profileViewModel.setCountryCode(jsonObject.optString("country_code"));
                    profileViewModel.setProfileImage(jsonObject.optString("image"));


                    // Vehicle and licence fields live under "profile_detail". If that object is
                    // absent, they are read from an empty object and so are empty.
                    JSONObject profileDetail = jsonObject.optJSONObject("profile_detail");
                    if (profileDetail == null) profileDetail = new JSONObject();
                    profileViewModel.setLicenseImage(profileDetail.optString("license_image"));
                    profileViewModel.setVehiclePlateNumber(profileDetail.optString("vehicle_number"));
                    profileViewModel.setLicenseNumber(profileDetail.optString("license_number"));
                    // The vehicle type's id is stored as the vehicle type, while its display name
                    // goes separately to vehicleTypeName.
                    profileViewModel.setVehicleType(profileDetail.optString("vehicle_type_id"));
                    profileViewModel.setVehicleDescription(profileDetail.optString("vehicle_detail"));
                    profileViewModel.setVehicleTypeName(profileDetail.optString("vehicle_type_name"));
                    mNetworkResponseCallback.onResponse(profileViewModel);
                } else if (jsonResponse.optString("success").equalsIgnoreCase("false")) {
                    JSONArray errorArray = jsonResponse.optJSONArray("error");

                    // Without an "error" array the whole body goes to checkJsonErrorBody.
                    // Otherwise only the array's first entry does.
                    if (errorArray == null) {
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(jsonResponse));
                    } else {
                        JSONObject errorMessage = errorArray.optJSONObject(0);
                        mNetworkResponseCallback.onServerError(ServerResponseHandler.checkJsonErrorBody(errorMessage));
                    }
                }
            } else {
                // A null response is dropped without a callback. Other failed replies go to the
                // shared handler with an empty first argument.
                if (response != null) {
                    CommonUtils.errorResponseHandler("", response, mNetworkResponseCallback);
                }
            }
        } catch (Exception e) {
            ExceptionHandler.printStackTrace(e);
            // Parsing exceptions, including a missing "data" object, reach the caller as the
            // exception's toString text.
            mNetworkResponseCallback.onServerError(e.toString());
        }
    }
}
