/*
 * Shows a web page inside the drawer by loading the URL stored in preferences under
 * PreferenceKeys.URL into the fragment's WebView. If the device is offline nothing is loaded and a
 * no-internet message is shown instead. Otherwise a progress bar stays visible until the first
 * page finishes loading. Links clicked in the page stay inside the same WebView.
 */
package com.zalrator.ui.drawer.webview;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.FragmentWebViewBinding;
import com.zalrator.ui.base.BaseFragment;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.utils.CommonUtils;

public class WebViewFragment extends BaseFragment<FragmentWebViewBinding,WebViewViewModel> implements WebViewNavigator{

    private WebViewViewModel mWebViewViewModel=new WebViewViewModel();
    private DrawerActivity drawerActivity;

    @Override
    public WebViewViewModel getViewModel() {
        return mWebViewViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebViewViewModel.setNavigator(this);

        drawerActivity = (DrawerActivity)getActivity();

        String virtualClassUrl = AzoozPreference.getInstance(getActivity()).getValue(PreferenceKeys.URL);

        if (CommonUtils.isInternetOn(getContext())) {
            getViewDataBinding().progressBarVirtual.setVisibility(View.VISIBLE);
            // JavaScript and DOM storage are turned on before loadUrl, so the first page already
            // runs with them.
            getViewDataBinding().webViewVirtualClass.getSettings().setJavaScriptEnabled(true);
            getViewDataBinding().webViewVirtualClass.getSettings().setDomStorageEnabled(true);
            getViewDataBinding().webViewVirtualClass.setWebViewClient(new MyWebViewClient());
            getViewDataBinding().webViewVirtualClass.loadUrl(virtualClassUrl);
        }
        else {
            showValidationError(getStringResource(R.string.no_internet));
        }

    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Every navigation loads in this same WebView, and returning true tells the WebView the
         * load was handled, so no external browser opens.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // The bar is made visible only in onViewCreated, so after the first page finishes it
            // stays hidden during later navigations.
            getViewDataBinding().progressBarVirtual.setVisibility(View.GONE);
        }

    }
    @Override
    public void showValidationError(String error) {
        // Same mapping as the reset-password screen: text containing "Unable to resolve" becomes
        // the no-internet string.
        if (error.contains("Unable to resolve"))
            CommonUtils.showMessage(getString(R.string.no_internet),drawerActivity);

        else

            CommonUtils.showMessage(error ,drawerActivity);
    }

    @Override
    public String getStringResource(int resId) {
        return getResources().getString(resId);
    }

    @Override
    public int getBindingVariable() {
        return BR.webViewVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view;
    }
}
