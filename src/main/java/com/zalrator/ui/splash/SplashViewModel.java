/*
 * Decides the launch route and runs the configuration request for the splash screen, acting only
 * through its SplashNavigator. callApi and checkPermission pass straight back to the activity.
 * callToGetConfigurationApi forwards a successful configuration JSON to getDetailConfigurationApi
 * and an update notice to the activity. Its failure, server-error and session-expiry callbacks do
 * nothing.
 */
package com.zalrator.ui.splash;

import android.os.Handler;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.utils.NetworkResponseCallback;

import java.util.HashMap;

public class SplashViewModel extends BaseViewModel<SplashNavigator> {


    void validateAccessToken(String token) {

        if (token.equals("")) {
            // An empty token routes to sign-in and anything else to the home screen, each after a
            // 2000 ms delay on a Handler bound to the calling thread's looper.
            new Handler().postDelayed(getNavigator()::startSignInActivity, 2000);

        } else {
            new Handler().postDelayed(getNavigator()::startHomeActivity, 2000);
        }

    }

    void checkPermission() {
        getNavigator().initPerMissionChecks();
    }

    void callApi(){
        getNavigator().callApi();
    }

    void callToGetConfigurationApi(AzoozPreference azoozPreference) {
        HashMap<String, String> map = new HashMap<>();
        ConfigurationApiResponse api = new ConfigurationApiResponse();
        api.doNetworkRequest(map, azoozPreference, new NetworkResponseCallback<ConfigurationApiResponse>() {
            @Override
            public void onResponse(ConfigurationApiResponse response) {
                getNavigator().getDetailConfigurationApi(response.getJsonObject());
            }

            @Override
            public void onNewUpdateAvailable(String message) {
                getNavigator().hideProgress();
                getNavigator().newUpdateAvailable(message);
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onServerError(String error) {

            }

            @Override
            public void onSessionExpire(String message) {

            }
        });
    }

}
