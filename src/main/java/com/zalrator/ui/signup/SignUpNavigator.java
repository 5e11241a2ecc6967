/*
 * Callbacks SignUpViewModel uses to drive its activity: messages, progress, session expiry and
 * update prompts.
 */
package com.zalrator.ui.signup;

public interface SignUpNavigator {
    void showValidationError(String error);
    String getStringResource(int id);
    void showProgress();
    void hideProgress();
    void ExpireSession(String message);
    void newUpdateAvailable(String message);
}
