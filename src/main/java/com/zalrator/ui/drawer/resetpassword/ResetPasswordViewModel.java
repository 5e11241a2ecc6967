/*
 * Validates the change-password fields and sends the change request, reporting each outcome back
 * through the navigator. The fragment calls validateFields first and calls changePassword only
 * when validation passes. Each network callback hides the progress that changePassword showed,
 * then routes to the matching navigator call.
 */
package com.zalrator.ui.drawer.resetpassword;

import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.ChangePasswordResponse;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.utils.NetworkResponseCallback;

import java.util.HashMap;

public class ResetPasswordViewModel extends BaseViewModel<ResetPasswordNavigator> {

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows. For an
     * old password "abc12" the length rule fails (5 < 6) before the new password is checked, and a
     * 7-character new password fails the 8-character rule even if the confirmation matches.
     */
    boolean validateFields(String oldPassword, String newPassword, String confirmPassword){

        if (oldPassword.equals("")){
            getNavigator().showValidationError(getNavigator().getStringResource(R.string.current_password));
            return false;
        }
        if (oldPassword.length() < 6){
            getNavigator().showValidationError(getNavigator().getStringResource(R.string.old_pass_length));
            return false;
        }
        if (newPassword.equals("")){
            getNavigator().showValidationError(getNavigator().getStringResource(R.string.enter_new_password));
            return false;
        }
        if (newPassword.length() < 8){
            getNavigator().showValidationError(getNavigator().getStringResource(R.string.new_pass_length));
            return false;
        }
        if (confirmPassword.equals("")){
            getNavigator().showValidationError(getNavigator().getStringResource(R.string.enter_confirm_password));
            return false;
        }
        // The blank check on the confirmation runs first, so an empty field gets its own message
        // instead of the mismatch message.
        if (!newPassword.equals(confirmPassword)){
            getNavigator().showValidationError(getNavigator().getStringResource(R.string.pass_did_not_match));
            return false;
        }
        return true;
    }

    void changePassword(String currentPassword, String newPassword,AzoozPreference azoozPreference) {

        getNavigator().showProgress();
        new ChangePasswordResponse().doNetworkRequest(prepareRequestHashMap(currentPassword,newPassword),azoozPreference,new NetworkResponseCallback<String>() {
            @Override

            public void onResponse(String responseData) {
                getNavigator().hideProgress();
                // Success is recognised only by this exact server text, ignoring case; any other
                // response just closes the progress dialog and shows no message.
                if (responseData.equalsIgnoreCase("Change password successfully"))
                getNavigator().openDashboard(getNavigator().getStringResource(R.string.change_password_msg));
            }


            @Override
            public void onFailure(String error) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(error);

            }

            @Override
            public void onServerError(String error) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(error);

            }

            @Override
            public void onSessionExpire(String error) {
                getNavigator().hideProgress();
                // The server's error text is not passed on; a fixed message is shown instead.
                getNavigator().expireSession("Your last login session is expired, please login again");

            }

            @Override
            public void onNewUpdateAvailable(String message) {
                getNavigator().hideProgress();
                getNavigator().newUpdateAvailable(message);

            }
        });
    }

    private HashMap<String,Object> prepareRequestHashMap(String currentPassword,String newPassword){
        HashMap<String,Object> request=new HashMap<>();
        request.put("current_password", currentPassword);
        request.put("new_password", newPassword);
        // confirm_password is filled from newPassword; validateFields has already required the two
        // to be equal.
        request.put("confirm_password", newPassword);
        return request;
    }


    public void onChangePasswordClick(){
        getNavigator().changedPassword();
    }
}
