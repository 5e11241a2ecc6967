/*
 * Adds nothing to BaseViewModel; it only types the navigator as WebViewNavigator.
 */
package com.zalrator.ui.drawer.webview;

import com.zalrator.ui.base.BaseViewModel;

public class WebViewViewModel extends BaseViewModel<WebViewNavigator> {
}
