/*
 * Declares the HTTP endpoints as Retrofit methods. Every one returns an unparsed
 * Call<ResponseBody>, so callers such as TrackOrderResponse read the JSON themselves. Most calls
 * pass a token in an access-token header. The three list calls take timezone, page and page_size
 * as query strings, and calls that send data pass a Map as the request body.
 */
package com.zalrator.data.remote;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {

    /**
     * Provides us the information i.e. configuration for the application
     **/
    @GET("setting")
    Call<ResponseBody> getConfigurationSetting();

    /**
     * Driver login
     **/
    @POST("login/driver-login")
    Call<ResponseBody> driverLogin(@Header("language") String lang,
                                   @Body Map<String, Object> body);

    /**
     * Returns My Profile's details
     **/
    @POST("driver/profile")
    Call<ResponseBody> driverProfile(@Header("access-token") String accessToken);

    /**
     * Returns Logout Response
     **/
    @POST("account/logout")
    Call<ResponseBody> logoutApi(@Header("access-token") String accessToken);

    /**
     * Returns Change Password's Success or Failure Message
     **/
    @POST("account/change-password")
    Call<ResponseBody> changePassword(@Body Map<String, Object> body,
                                      @Header("access-token") String accessToken);

    //Reset Password Api
    @POST("account/reset-password")
    Call<ResponseBody> resetPassword(@Body Map<String, String> resetPassword);

    //Language Change Api Response
    @POST("account/change-language")
    Call<ResponseBody> changeLanguage(@Body Map<String, String> body, @Header("access-token") String accessToken);


    //Notification List
    @GET("driver/notification")
    Call<ResponseBody> getNotificationList(@Header("access-token") String accessToken, @Query("timezone") String timezone, @Query("page") String page, @Query("page_size") String page_size);


    //App Notification List
    @GET("driver/notification-list")
    Call<ResponseBody> getAppNotificationList(@Header("access-token") String accessToken, @Query("timezone") String timezone, @Query("page") String page, @Query("page_size") String page_size);


    // on off notification
    @POST("account/change-notification-status")
    Call<ResponseBody> changeNotificationStatus(@Header("access-token") String accessToken, @Body Map<String, Object> body);


    //Order List
    @GET("driver/my-order-list")
    Call<ResponseBody> getMyOrderList(@Header("access-token") String token,
                                      @Query("timezone") String timezone,
                                      @Query("page") String page,
                                      @Query("page_size") String page_size,
                                      @Query("order_status") String order_status);

    //Order Detail
    @GET("customer/order-detail")
    Call<ResponseBody> orderDetail(@Header("access-token") String accessToken, @Query("timezone") String timezone, @Query("id") String id);

    //Accept or reject an order request
    @GET("driver/accept-request")
    Call<ResponseBody> getAcceptRequest(@Header("access-token") String token,
                                        @Query("order_id") int orderId,
                                        @Query("accept") String isAccept,
                                        @Query("reason_id") int reason_id,
                                        @Query("reason") String reason);

    //Status Change
    @POST("driver/change-order-status")
    Call<ResponseBody> changeStatus(@Header("access-token") String token, @Body Map<String, Object> changeStatus);

    //Cancellation reasons list
    @POST("list/cancellation-reason")
    Call<ResponseBody> getCancelResion(@Header("access-token") String token, @Query("user_type") String user_type);

    //Order Tracking

    @GET("customer/track-order")
    Call<ResponseBody> trackOrderStatus(@Header("access-token") String accessToken,
                                        @Query("order_id") int orderId,
                                        @Query("timezone") String timeZone);

}
