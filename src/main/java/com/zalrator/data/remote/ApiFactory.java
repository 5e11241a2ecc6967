package com.zalrator.data.remote;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for Api. No auth header is added here: the token goes with each call
 * as its "access-token" header.
 */
public class ApiFactory {

    /**
     * System property that overrides the base URL, e.g. to point at a local backend.
     */
    private static final String API_URL_PROPERTY = "zalrator.api.url";

    /**
     * Shipped base URL. Endpoints in Api are relative, so it must end with '/'.
     */
    private static final String DEFAULT_BASE_URL = "https://driverapp.example/api/";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Gson serializes the Map bodies; responses stay raw ResponseBody. Callbacks are posted to the
     * main looper, since the callers touch views and start Handlers.
     */
    public static Retrofit getClientWithoutHeader() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, DEFAULT_BASE_URL))
                .client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
