/*
 * Callbacks SplashViewModel uses to reach SplashActivity: navigation, progress and messages,
 * permission and configuration requests, and loading of the stored token and language.
 */
package com.zalrator.ui.splash;

import org.json.JSONObject;

public interface SplashNavigator {
    void startApp();
    void showValidationError(String error);
    String getStringResource(int id);
    void showProgress();
    void hideProgress();
    void startHomeActivity();
    void startSignInActivity();
    void ExpireSession(String message);
    void newUpdateAvailable(String message);
    void initPerMissionChecks();
    void callApi();
    void getDetailConfigurationApi(JSONObject jsonObject);
    void getSharedParam();
    void setLanguage(String language);

}
