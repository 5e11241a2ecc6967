/*
 * Callbacks the web view screen provides: showing an error and looking up a string.
 */
package com.zalrator.ui.drawer.webview;

public interface WebViewNavigator {

    void showValidationError(String error);
    String getStringResource(int id);
}
