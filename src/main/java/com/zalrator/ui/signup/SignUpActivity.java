/*
 * Hosts the sign-up screen, a data-bound activity whose layout activity_signup receives a
 * SignUpViewModel created in the constructor. onCreate registers the activity as the view model's
 * SignUpNavigator and builds the progress dialog helper. The navigator callbacks that show
 * progress, messages, session-expiry and update dialogs therefore work only after onCreate has
 * run.
 */
package com.zalrator.ui.signup;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.databinding.ActivitySignupBinding;
import com.zalrator.ui.base.BaseActivity;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ProgressDialogs;

public class SignUpActivity extends BaseActivity<ActivitySignupBinding, SignUpViewModel> implements SignUpNavigator {
    /**
     * Created once per activity instance in the constructor and returned by getViewModel, so the
     * binding and the navigator share the same object.
     */
    private SignUpViewModel mSignUpViewModel;
    private ProgressDialogs progressDialogs;

    public SignUpActivity() {
        mSignUpViewModel = new SignUpViewModel();
    }

    @Override
    public int getBindingVariable() {
        return BR.signUpVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_signup;
    }

    @Override
    public SignUpViewModel getViewModel() {
        return mSignUpViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSignUpViewModel.setNavigator(this);
        progressDialogs= new ProgressDialogs(this);
    }

    @Override
    public void showValidationError(String error) {

        // Error text containing "Unable to resolve" is treated as lost connectivity and replaced
        // by the localized no_internet message; any other text is shown as it is.
        if (error.contains("Unable to resolve")) {
            String message = getString(R.string.no_internet);
            CommonUtils.showMessage(message, this);
        }else {
            CommonUtils.showMessage(error, this);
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
    public void ExpireSession(String message) {

        // When the alert's action runs, all stored preferences are cleared and sign-in starts on a
        // fresh task, so Back cannot return to this screen.
        CommonUtils.chnageSessionAlert(SignUpActivity.this, message, () -> {
            AzoozPreference.getInstance(SignUpActivity.this).clearSharedPreference();
            // should move to sign in activity here
            Intent intent = new Intent(SignUpActivity.this, SignInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_for_in,R.anim.slide_for_out);
        });
    }

    @Override
    public void newUpdateAvailable(String message) {
        CommonUtils.newUpdateAvailableAlert(SignUpActivity.this, message, () -> {
            String appPackageName = getPackageName(); // package name of the app
            Intent browserIntent;
            try {
                // Opens the store listing for this app's own package; if no app handles the market
                // scheme, startActivity throws ActivityNotFoundException and the web listing opens
                // instead.
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                startActivity(browserIntent);
            } catch (ActivityNotFoundException anfe) {
                browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en"));
                startActivity(browserIntent);
            }
        });
    }




}
