/*
 * Callbacks the sign-in view model uses to drive the screen: messages, progress, navigation,
 * language, and session and update prompts.
 */
package com.zalrator.ui.signin;

public interface SignInNavigator {
    void showValidationError(String msg);

    String getStringResource(int id);

    void showProgress();

    void hideProgress();

    void startHomeActivity();

    void startForgetActivity();

    void openDashBoard();

    void newUpdateAvailable(String msg);

    void setLanguage();

    void expireSession(String msg);
}
