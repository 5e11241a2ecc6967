/*
 * Validates the entered email and sends the forgot-password request, routing each outcome back
 * through the navigator. Every network callback hides the progress dialog before reacting, so the
 * dialog shown at the start of forgetPassword is dismissed whichever way the request ends.
 */
package com.zalrator.ui.forgotpassword;

import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.ForgotPasswordResponse;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.NetworkResponseCallback;

import java.util.HashMap;

public class ForgotPasswordViewModel extends BaseViewModel<ForgotPasswordNavigator> {

    /**
     * Called from the layout binding; both click handlers only delegate to the navigator.
     */
    public void onBackClick() {
        getNavigator().startBackActivity();
    }

    public void forgetButtonClick() {
        getNavigator().forgetClick();
    }

    /**
     * Returns true only when the address is non-empty and passes CommonUtils.isEmailValid. Each
     * failing check shows its own message and returns false: "" shows enter_email, and a non-empty
     * string that fails the check shows enter_valid_email.
     */
    boolean validateFields(String userName) {
        if (userName.equals("")) {
            getNavigator().showValidationError(getNavigator().getStringResource(R.string.enter_email));
            return false;
        } else if (!CommonUtils.isEmailValid(userName)) {
            getNavigator().showValidationError(getNavigator().getStringResource(R.string.enter_valid_email));
            return false;
        }
        return true;
    }

    void forgetPassword(String userName, AzoozPreference sharedParam) {
        // Shown before the request starts; each callback below hides it first.
        getNavigator().showProgress();
        new ForgotPasswordResponse().doNetworkRequest(prepareRequestHashMap(userName), sharedParam
                , new NetworkResponseCallback<String>() {
                    @Override
                    public void onResponse(String result) {
                        getNavigator().hideProgress();
                        // On success, the server's result text is passed to the alert that then
                        // closes the screen.
                        getNavigator().resetPasswordActivity(result);
                    }

                    @Override
                    public void onFailure(String error) {
                        getNavigator().hideProgress();
                        // Failure, server-error and session-expire callbacks all show their text
                        // through showValidationError.
                        getNavigator().showValidationError(error);
                    }

                    @Override
                    public void onServerError(String message) {
                        getNavigator().hideProgress();
                        getNavigator().showValidationError(message);
                    }

                    @Override
                    public void onSessionExpire(String message) {
                        getNavigator().hideProgress();
                        getNavigator().showValidationError(message);
                    }

                    @Override
                    public void onNewUpdateAvailable(String message) {
                        getNavigator().hideProgress();
                        getNavigator().newUpdateAvailable(message);
                    }
                });
    }

    private HashMap prepareRequestHashMap(String userName) {

        HashMap params = new HashMap();
        // The entered email goes under the phone_number key, together with type "email", an empty
        // code and user_type "driver".
        params.put("phone_number", userName);
        params.put("type", "email");
        params.put("code", "");
        params.put("user_type", "driver");
        return params;
    }
}
