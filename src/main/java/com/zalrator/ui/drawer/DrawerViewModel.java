/*
 * Sends the logout request and turns each of its five callback outcomes into a navigator call,
 * always hiding progress first.
 */
package com.zalrator.ui.drawer;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.LogoutResponse;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.utils.NetworkResponseCallback;

public class DrawerViewModel extends BaseViewModel<DrawerNavigator> {

    void logout(AzoozPreference azoozPreference) {

        getNavigator().showProgress();

        new LogoutResponse().doNetworkRequest(null, azoozPreference, new NetworkResponseCallback<String>() {

            @Override
            public void onResponse(String response) {
                getNavigator().hideProgress();
                // Success ends the session without reading the response string.
                getNavigator().closedSession();
            }

            @Override
            public void onFailure(String message) {
                getNavigator().hideProgress();
                // A plain failure and a server error are shown to the user in the same way.
                getNavigator().showValidationError(message);
            }

            @Override
            public void onServerError(String message) {
                getNavigator().hideProgress();
                getNavigator().showValidationError(message);
            }

            @Override
            public void onSessionExpire(String message) {
                getNavigator().hideProgress();
                // The server's message is ignored here, and a fixed English text is shown in its
                // place.
                getNavigator().expireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String message) {
                getNavigator().hideProgress();
                // The server's message is passed through unchanged for the update prompt.
                getNavigator().newUpdateAvailable(message);
            }
        });
    }


}
