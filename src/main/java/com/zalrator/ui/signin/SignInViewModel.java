/*
 * Drives sign-in. The click handlers route to the navigator, validateFields checks the user name
 * and password, and signIn posts them with device details. signIn shows progress, and each
 * callback hides it before acting. Success applies the saved language and then opens the
 * dashboard. Failure, server error and session expiry all show their message through
 * showValidationError.
 */
package com.zalrator.ui.signin;

import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.SignInResponse;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.NetworkResponseCallback;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;

public class SignInViewModel extends BaseViewModel<SignInNavigator> {

    public void onLoginClick() {
        getNavigator().startHomeActivity();
    }

    public void onForgetClick() {
        getNavigator().startForgetActivity();
    }

    /**
     * Returns true only when input may be sent. Each failure shows one message and stops. An
     * all-digit user name is treated as a phone number and must be 4 to 15 digits. Any other name
     * must pass the email check. Then the password must be non-empty and at least 6 characters.
     */
    boolean validateFields(String userName, String password) {  // validate input fields
        // Both arguments must be non-null, because calling equals on null throws. The activity
        // satisfies this by passing getText().toString().
        if (userName.equals("")) {
            getNavigator().showValidationError(getNavigator().getStringResource(R.string.enter_email_number));
            return false;
        }
        // For example, "0501234" matches the pattern and has 7 digits, so it passes, while "123"
        // fails the length check. A name with a leading + or any non-digit skips this branch and
        // must pass the email check instead.
        if (userName.matches("^[0-9]+$")) {
            if (userName.length() < 4 || userName.length() > 15) {
                getNavigator().showValidationError(getNavigator().getStringResource(R.string.mob_length));
                return false;
            }
        } else if (!(CommonUtils.isEmailValid(userName))) {
            getNavigator().showValidationError(getNavigator().getStringResource(R.string.enter_valid_email));
            return false;
        }
        if (password.equals("")) {
            getNavigator().showValidationError(getNavigator().getStringResource(R.string.enter_password));
            return false;
        } else if (password.length() < 6) {
            getNavigator().showValidationError(getNavigator().getStringResource(R.string.pass_length));
            return false;
        }
        return true;
    }

    /**
     * Performs no validation of its own; callers run validateFields first, as the activity does.
     */
    void signIn(final String userName, final String password, final AzoozPreference preference) {
        getNavigator().showProgress();

        SignInResponse responseModel = new SignInResponse();
        responseModel.doNetworkRequest(prepareRequestHashMap(userName, password), preference, new NetworkResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                getNavigator().hideProgress();
                getNavigator().setLanguage();
                getNavigator().openDashBoard();
            }

            @Override
            public void onFailure(String msg) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(msg);
            }

            @Override
            public void onServerError(String msg) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(msg);
            }

            @Override
            public void onSessionExpire(String msg) {
                // On this screen, session expiry is shown as a plain message rather than through
                // expireSession.
                getNavigator().hideProgress();
                getNavigator().showValidationError(msg);
            }

            @Override
            public void onNewUpdateAvailable(String msg) {
                getNavigator().hideProgress();
                getNavigator().newUpdateAvailable(msg);
            }
        });
    }

    private HashMap prepareRequestHashMap(String userName, String password) {
        HashMap requestObject = new HashMap();
        // device_id is the Firebase instance token as read at request time. If no token has been
        // generated yet, getToken returns null and the map holds null.
        requestObject.put("device_id", FirebaseInstanceId.getInstance().getToken());
        requestObject.put("device_type", "android");
        requestObject.put("certification_type", "string");
        // The user name is sent under phone_number whether it is digits or an email.
        requestObject.put("phone_number", userName);
        requestObject.put("password", password);
        // user_role is fixed to driver and code is always empty.
        requestObject.put("user_role", "driver");
        requestObject.put("code", "");

        return requestObject;
    }
}
