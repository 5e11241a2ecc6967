/*
 * Runs the forgot-password screen. The bound view model forwards button clicks here, and
 * forgetClick reads and validates the email field before starting the request. The view model's
 * network request reports back through the navigator methods this class implements. Errors become
 * short messages, a success alert returns to the previous screen, and update alerts lead to the
 * store. The view model and the progress dialog are wired in onCreate, so every navigator call
 * depends on that setup having run.
 */
package com.zalrator.ui.forgotpassword;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.ActivityForgotPasswordBinding;
import com.zalrator.ui.base.BaseActivity;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ProgressDialogs;

public class ForgotPasswordActivity extends BaseActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel> implements ForgotPasswordNavigator {

    /**
     * Created with the activity and returned by getViewModel, so the binding and this class share
     * one instance.
     */
    private ForgotPasswordViewModel mForgotPasswordViewModel = new ForgotPasswordViewModel();

    private ProgressDialogs progressDialogs;

    @Override
    public int getBindingVariable() {
        return BR.forgotPasswordVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public ForgotPasswordViewModel getViewModel() {
        return mForgotPasswordViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so that callbacks from the view model reach this activity.
        mForgotPasswordViewModel.setNavigator(this);
        progressDialogs = new ProgressDialogs(this);
    }


    @Override
    public void showValidationError(String message) {
        // Any message containing this phrase, such as "Unable to resolve host ...", is shown as
        // the localized no-internet text instead of the raw error.
        if (message.contains("Unable to resolve")) {
            CommonUtils.showMessage(getString(R.string.no_internet), this);
        } else {
            CommonUtils.showMessage(message, this);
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
    public void expireSession(String message) {
        CommonUtils.chnageSessionAlert(this, message, () -> {
            // The language is read before clearing because clearSharedPreference would erase it,
            // and it is written back once the sign-in screen has been started.
            final String language = AzoozPreference.getInstance(ForgotPasswordActivity.this).getValue(PreferenceKeys.APP_LANGUAGE);
            AzoozPreference.getInstance(ForgotPasswordActivity.this).clearSharedPreference();

            Intent intent = new Intent(ForgotPasswordActivity.this, SignInActivity.class);
            // Together these flags drop the existing task, so back navigation from sign-in cannot
            // return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

            overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
            AzoozPreference.getInstance(ForgotPasswordActivity.this).addValue(PreferenceKeys.APP_LANGUAGE, language);
            // After the clear, the FAQ, terms and privacy address prefs are written back so they
            // stay set while signed out.
            AzoozPreference.getInstance(ForgotPasswordActivity.this).addValue(PreferenceKeys.FAQ_URL, "https://portal.example/site/faq?language=");
            AzoozPreference.getInstance(ForgotPasswordActivity.this).addValue(PreferenceKeys.TERMS_URL, "https://portal.example/site/terms-and-condition?language=");
            AzoozPreference.getInstance(ForgotPasswordActivity.this).addValue(PreferenceKeys.PRIVACY_URL, "https://portal.example/site/privacy-policy?language=");
        });
    }

    @Override
    public void newUpdateAvailable(String message) {
        CommonUtils.newUpdateAvailableAlert(this, message, () -> {
            final String appPackageName = getPackageName();
            try {
                // The market scheme opens the store app; when no app handles it,
                // ActivityNotFoundException falls back to the web store page.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
    }

    @Override
    public void startBackActivity() {
        finish();
        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
    }

    @Override
    public void resetPasswordActivity(String message) {
        // The alert shows the server's success text, and confirming it closes this screen the same
        // way the back button does.
        CommonUtils.chnageSessionAlert(this, message, this::startBackActivity);
    }

    @Override
    public void forgetClick() {
        // Trimming means input made only of spaces reaches validateFields as an empty string.
        final String userName = getViewDataBinding().phoneNumberEditText.getText().toString().trim();
        if (mForgotPasswordViewModel.validateFields(userName)) {
            // Validation runs first, so the no-internet message only appears for a well-formed
            // address.
            if (CommonUtils.isInternetOn(this))
                mForgotPasswordViewModel.forgetPassword(userName, AzoozPreference.getInstance(ForgotPasswordActivity.this));
            else
                CommonUtils.showMessage(getStringResource(R.string.no_internet), this);
        }
    }
}
