/*
 * Runs the change-password screen inside DrawerActivity and serves as the navigator its view model
 * calls back into. A click sent through the view model reaches changedPassword, which reads and
 * trims the three fields, has the view model validate them, checks connectivity and starts the
 * request. The view model's network callbacks then return here as progress, error, session-expiry,
 * update or success calls. The navigator and progress dialog are set only in onViewCreated, so no
 * callback should arrive before the view exists.
 */
package com.zalrator.ui.drawer.resetpassword;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.FragmentResetPasswordBinding;
import com.zalrator.ui.base.BaseFragment;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ProgressDialogs;

public class ResetPasswordFragment extends BaseFragment<FragmentResetPasswordBinding,ResetPasswordViewModel> implements ResetPasswordNavigator {

    /**
     * Created with the fragment but linked to this navigator only in onViewCreated; getViewModel
     * returns this same instance.
     */
    private ResetPasswordViewModel mResetPasswordViewModel = new ResetPasswordViewModel();
    private DrawerActivity drawerActivity;
    private ProgressDialogs progressDialogs;

    @Override
    public ResetPasswordViewModel getViewModel() {
        return mResetPasswordViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
       mResetPasswordViewModel.setNavigator(this);
       // The cast requires the host to be a DrawerActivity, and any other host throws
       // ClassCastException; messages below are shown against this activity.
       drawerActivity = (DrawerActivity) getActivity();
       progressDialogs = new ProgressDialogs(getActivity());
    }

    @Override
    public void showValidationError(String error) {

        // Any error whose text contains "Unable to resolve" is replaced by the no-internet string,
        // and every other error is shown as given.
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
    public void showProgress() {
        progressDialogs.showProgressDialog();
    }

    @Override
    public void hideProgress() {
      progressDialogs.hideProgressDialog();
    }

    @Override
    public void expireSession(String error) {
        CommonUtils.chnageSessionAlert(getActivity(), error, ()->{

            // The language is read before the preferences are wiped and written back afterwards,
            // so the chosen language survives logout; reading it after clearSharedPreference would
            // lose it.
            String language = AzoozPreference.getInstance(getActivity()).getValue(PreferenceKeys.APP_LANGUAGE);
            AzoozPreference.getInstance(getActivity()).clearSharedPreference();
            Intent intent = new Intent(getActivity(), SignInActivity.class);
            // CLEAR_TASK together with NEW_TASK starts SignInActivity as the only activity of a
            // new task, so Back cannot return to the signed-in screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_for_in,R.anim.slide_for_out);
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.APP_LANGUAGE,language);
            // The three page URLs are added again after the wipe, so they are present for the
            // signed-out app.
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.FAQ_URL, "https://driverapp.example/site/faq?language=");
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.TERMS_URL,"https://driverapp.example/site/terms-and-condition?language=");
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.PRIVACY_URL, "https://driverapp.example/site/privacy-policy?language=");
        });

    }

    @Override
    public void newUpdateAvailable(String message) {

        CommonUtils.newUpdateAvailableAlert(getActivity(),message,()->{

            final String appPackageName = getActivity().getPackageName(); // package name of the app
            // The market: scheme opens an installed store app; if no app handles it,
            // ActivityNotFoundException falls back to the same listing over https.
            try {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }

        });
    }

    @Override
    public void changedPassword() {
        // Inputs are trimmed before validation and sending, so "  abcd1234 " counts as 8
        // characters and leading or trailing spaces never become part of a password.
        String currentPassword = getViewDataBinding().oldPasswordEdiText.getText().toString().trim();
        String newPassword = getViewDataBinding().newPasswordEditText.getText().toString().trim();
        String confirmPassword = getViewDataBinding().confirmPasswordEditText.getText().toString().trim();
        // validateFields shows its own error when it fails, so nothing more is done here; the
        // network check runs only after the fields pass.
        if (mResetPasswordViewModel.validateFields(currentPassword,newPassword,confirmPassword)){
            if (CommonUtils.isInternetOn(getActivity()))

                mResetPasswordViewModel.changePassword(currentPassword,newPassword,AzoozPreference.getInstance(getActivity()));

            else
                CommonUtils.showMessage(getStringResource(R.string.no_internet), getActivity());
        }
    }

    @Override
    public void openDashboard(String message) {
        // When the alert's action runs, DrawerActivity is restarted as a fresh task, which drops
        // this screen and its back stack.
        CommonUtils.chnageSessionAlert(getActivity(),message,()->{

            Intent intent = new Intent(getActivity(), DrawerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_for_in,R.anim.slide_for_out);
        });
    }

    @Override
    public int getBindingVariable() {
        return BR.resetPasswordVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reset_password;
    }
}
