/*
 * Callbacks that ProfileViewModel uses to drive its screen: progress, error messages, session
 * expiry, update prompts, fetching, and handing over the loaded profile through setVM.
 */
package com.zalrator.ui.drawer.profile;

public interface ProfileNavigator {

    void showValidationError(String message);

    void showNetworkError(String errorMessage);

    String getStringResource(int id);

    void showProgress();

    void hideProgress();

    void expireSession(String message);

    void newUpdateAvailable(String message);

    void getProfileData();

    void setVM(ProfileViewModel model);

}
