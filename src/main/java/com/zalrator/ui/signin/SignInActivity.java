/*
 * Hosts the sign-in screen and implements the navigator that the sign-in view model calls back
 * into. onCreate attaches this activity as the navigator and creates the progress dialog helper.
 * The view model's onLoginClick calls startHomeActivity, which reads and trims both fields,
 * validates them through the view model, and checks connectivity before asking the view model to
 * sign in. After a successful request, the view model calls setLanguage and then openDashBoard,
 * and openDashBoard finishes this activity.
 */
package com.zalrator.ui.signin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.ActivitySigninBinding;
import com.zalrator.ui.base.BaseActivity;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.forgotpassword.ForgotPasswordActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ProgressDialogs;

public class SignInActivity extends BaseActivity<ActivitySigninBinding, SignInViewModel>
        implements SignInNavigator {

    private SignInViewModel mSignInViewModel;

    private ProgressDialogs progressDialogs;


    public SignInActivity() {
        // Created in the constructor rather than in onCreate, so getViewModel never returns null.
        mSignInViewModel = new SignInViewModel();
    }

    @Override
    public SignInViewModel getViewModel() {
        return mSignInViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any view model callback, since every callback goes through the
        // navigator.
        mSignInViewModel.setNavigator(this);
        progressDialogs = new ProgressDialogs(this);

    }

    @Override
    public int getBindingVariable() {
        return BR.signInVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signin;
    }

    @Override
    public void showValidationError(String msg) {
        // A message containing this text, such as one from a failed host lookup, is replaced with
        // the localized no-internet string. Any other message is shown as it is.
        if (msg.contains("Unable to resolve")) {
            CommonUtils.showMessage(getString(R.string.no_internet), SignInActivity.this);
        } else {
            CommonUtils.showMessage(msg, SignInActivity.this);
        }
    }

    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }

    @Override
    public void showProgress() {
        progressDialogs.showProgressDialog();
    }

    @Override
    public void hideProgress() {
        progressDialogs.hideProgressDialog();
    }

    @Override
    public void startHomeActivity() {

        // Both fields are trimmed, so a name of only spaces reaches validateFields as empty and
        // fails its first check.
        String userName = getViewDataBinding().userIdEditText.getText().toString().trim();
        String password = getViewDataBinding().passwordEditTex.getText().toString().trim();
        if (mSignInViewModel.validateFields(userName, password)) {
            // Validation runs first, so field errors still show when offline. Connectivity is
            // checked only once the input is valid.
            if (CommonUtils.isInternetOn(this)) {
                mSignInViewModel.signIn(userName, password, AzoozPreference.getInstance(this));
            } else
                CommonUtils.showMessage(getStringResource(R.string.no_internet), SignInActivity.this);
        }
    }

    @Override
    public void startForgetActivity() {
        startActivity(new Intent(SignInActivity.this, ForgotPasswordActivity.class));
        overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
    }

    @Override
    public void openDashBoard() {
        startActivity(new Intent(SignInActivity.this, DrawerActivity.class));
        overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
        // finish takes sign-in off the back stack, so pressing Back on the dashboard does not
        // return here.
        finish();
    }

    @Override
    public void newUpdateAvailable(String msg) {
        // The confirm action tries the store app's market link first. If no activity can handle
        // it, the store's web page opens instead.
        CommonUtils.newUpdateAvailableAlert(this, msg, () -> {
            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en")));
            }
        });
    }

    @Override
    public void setLanguage() {
        // Applies the language saved under APP_LANGUAGE in preferences to this activity.
        CommonUtils.setLocale(AzoozPreference.getInstance(SignInActivity.this).getValue(PreferenceKeys.APP_LANGUAGE), SignInActivity.this);
    }

    @Override
    public void expireSession(String msg) {
        CommonUtils.chnageSessionAlert(SignInActivity.this, msg, () -> {
            // Clears every saved preference, then restarts sign-in in a fresh task. NEW_TASK
            // combined with CLEAR_TASK removes every existing activity in the task, including this
            // one.
            AzoozPreference.getInstance(SignInActivity.this).clearSharedPreference();
            Intent intent = new Intent(SignInActivity.this, SignInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
        });
    }
}
