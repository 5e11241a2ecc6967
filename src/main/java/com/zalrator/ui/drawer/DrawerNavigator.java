/*
 * Callbacks the drawer screen implements so its view model can show progress, end or expire the
 * session, report errors and prompt updates.
 */
package com.zalrator.ui.drawer;

public interface DrawerNavigator {

    String getStringResource(int id);

    void collapsingToolBar();

    void closedSession();

    void showProgress();

    void hideProgress();

    void getIntentParam();

    void getSharedParam();

    void setAdapter();

    void addDrawerLayoutItem();

    void expireSession(String message);

    void showValidationError(String message);

    void newUpdateAvailable(String message);

    void startLocationService();

}
