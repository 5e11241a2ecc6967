/*
 * Callbacks through which the language view model reaches its screen: progress and error display,
 * the outcomes of the server request, and the option, submit and close actions.
 */
package com.zalrator.ui.changelanguage;

public interface ChangeLanguageNavigator {

    void showValidationError(String message);

    String getStringResource(int id);

    void showProgress();

    void hideProgress();

    void openDashboard();

    void expireSession(String message);

    void newUpdateAvailable(String message);

    void getSharedParam();

    void setLanguage(String appLanguage);

    void submit();

    void textEnglishclick();

    void textArabicclick();

    void setArabicData();

    void setEnglishData();

    void clickOnCross();
}
