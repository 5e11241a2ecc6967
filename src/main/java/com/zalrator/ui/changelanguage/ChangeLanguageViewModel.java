/*
 * Sends the chosen language to the server and turns each outcome into navigator calls; the other
 * public methods forward layout clicks to the navigator.
 */
package com.zalrator.ui.changelanguage;

import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.model.ChangeLanguageResponse;
import com.zalrator.ui.base.BaseViewModel;
import com.zalrator.utils.NetworkResponseCallback;

import java.util.HashMap;

public class ChangeLanguageViewModel extends BaseViewModel<ChangeLanguageNavigator> {


    /**
     * Every outcome first hides the progress shown here. Success opens the dashboard, failure and
     * server error show the message, and session expiry shows a fixed message instead of the
     * server's.
     */
    void changeLanguage(String lang, AzoozPreference sharedPrefs) {
        getNavigator().showProgress();
        new ChangeLanguageResponse().doNetworkRequest(prepareRequestHashMap(lang), sharedPrefs, new NetworkResponseCallback<String>() {
            @Override
            public void onResponse(String response) {

                getNavigator().hideProgress();

                getNavigator().openDashboard();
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
                getNavigator().hideProgress();
                getNavigator().expireSession("Your last login session is expired, please login again");
            }

            @Override
            public void onNewUpdateAvailable(String msg) {
                getNavigator().hideProgress();
                // The server's message goes straight to the update prompt.
                getNavigator().newUpdateAvailable(msg);
            }
        });
    }


    /**
     * The request body holds one entry, for example {language=ar}.
     */
    private HashMap prepareRequestHashMap(String lang) {
        HashMap params = new HashMap();
        params.put("language", lang);
        return params;
    }

    /**
     * These click handlers need the navigator set, which the screen does in its onCreate.
     */
    public void submit() {
        getNavigator().submit();
    }

    public void clickOnCross() {
        getNavigator().clickOnCross();
    }

    public void onEnglishClicked() {
        getNavigator().textEnglishclick();
    }

    public void onArabicClicked() {
        getNavigator().textArabicclick();
    }

}
