/*
 * Callbacks ResetPasswordViewModel uses to reach its screen: messages, string lookup, progress,
 * session expiry, updates and navigation.
 */
package com.zalrator.ui.drawer.resetpassword;

public interface ResetPasswordNavigator {
    void showValidationError(String error);
    String getStringResource(int id);
    void showProgress();
    void hideProgress();
    void expireSession(String error);
    void newUpdateAvailable(String message);
    void changedPassword();
    void openDashboard(String message);


}
