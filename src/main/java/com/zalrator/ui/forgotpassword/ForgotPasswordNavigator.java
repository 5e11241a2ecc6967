/*
 * Callbacks the forgot-password view model uses for errors, progress, alerts and navigation,
 * implemented by ForgotPasswordActivity.
 */
package com.zalrator.ui.forgotpassword;

public interface ForgotPasswordNavigator {

    void showValidationError(String message);

    String getStringResource(int id);

    void showProgress();

    void hideProgress();

    void expireSession(String message);

    void newUpdateAvailable(String message);

    void startBackActivity();

    void resetPasswordActivity(String message);

    void forgetClick();
}
