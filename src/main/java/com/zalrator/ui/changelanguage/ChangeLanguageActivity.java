/*
 * Lets the user choose between Arabic and English and saves the choice on the server before
 * applying it. onCreate reads the stored language and highlights it, and the option handlers
 * change only the pending selection and the check marks. submit asks the view model to send the
 * selection. The model answers through the navigator methods here: success applies the locale,
 * stores it and reopens the dashboard, while failures show a message, end the session or offer an
 * update.
 */
package com.zalrator.ui.changelanguage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.ActivityChangeLanguageBinding;
import com.zalrator.ui.base.BaseActivity;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ProgressDialogs;

public class ChangeLanguageActivity extends BaseActivity<ActivityChangeLanguageBinding, ChangeLanguageViewModel> implements ChangeLanguageNavigator {

    /**
     * Created with the activity, so it already exists when BaseActivity.onCreate asks getViewModel
     * for it during binding.
     */
    private ChangeLanguageViewModel changeLanguageViewModel = new ChangeLanguageViewModel();
    private ProgressDialogs progressDialogs;
    private String appLanguage, selectedLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the bound views exist when getSharedParam below colours
        // them.
        changeLanguageViewModel.setNavigator(this);
        progressDialogs = new ProgressDialogs(this);
        getSharedParam();
    }

    @Override
    public void showValidationError(String message) {
        CommonUtils.showMessage(message, this);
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
    public void openDashboard() {
        // The locale is applied and stored before the dashboard starts. The flags clear the
        // existing task, so only a fresh dashboard remains; this screen then closes with its slide
        // animation.
        CommonUtils.setLocale(selectedLanguage, this);
        AzoozPreference.getInstance(this).addValue(PreferenceKeys.APP_LANGUAGE, selectedLanguage);
        Intent intent = new Intent(this, DrawerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        clickOnCross();
    }

    @Override
    public void expireSession(String message) {
        CommonUtils.chnageSessionAlert(this, message, () -> {

            // The language is read before the preferences are cleared and written back afterwards,
            // so signing out keeps it; the FAQ, terms and privacy URL entries are restored with
            // fixed values in the same way.
            String lang = AzoozPreference.getInstance(this).getValue(PreferenceKeys.APP_LANGUAGE);

            AzoozPreference.getInstance(this).clearSharedPreference();

            Intent i = new Intent(this, SignInActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);

            AzoozPreference.getInstance(this).addValue(PreferenceKeys.APP_LANGUAGE, lang);
            AzoozPreference.getInstance(this).addValue(PreferenceKeys.FAQ_URL, "https://app.example/site/faq?language=");
            AzoozPreference.getInstance(this).addValue(PreferenceKeys.TERMS_URL, "https://app.example/site/terms-and-condition?language=");
            AzoozPreference.getInstance(this).addValue(PreferenceKeys.PRIVACY_URL, "https://app.example/site/privacy-policy?language=");
        });
    }

    @Override
    public void newUpdateAvailable(String message) {
        CommonUtils.newUpdateAvailableAlert(this, message, () -> {
            String appPackageName = this.getPackageName();
            try {
                // Opens the store app first; when no app handles the market scheme, the web store
                // page opens instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName + "&hl=en")));
            }
        });
    }

    @Override
    public void getSharedParam() {
        appLanguage = AzoozPreference.getInstance(this).getValue(PreferenceKeys.APP_LANGUAGE);
        setLanguage(appLanguage);
    }

    @Override
    public void setLanguage(String appLanguage) {
        // "ar" selects Arabic, and "en" or an empty value selects English; any other value
        // highlights nothing and leaves selectedLanguage unchanged.
        if (appLanguage.equals("ar")) {
            setArabicData();
        } else if (appLanguage.equals("en")) {
            setEnglishData();
        } else if (appLanguage.equals("")) {
            setEnglishData();
        }
    }

    @Override
    public void submit() {
        // selectedLanguage is the pending choice and appLanguage the stored one; nothing is sent
        // when they match, and offline only a message is shown.
        if (!appLanguage.equals(selectedLanguage)) {
            if (CommonUtils.isInternetOn(this)) {
                // The view model shows the progress dialog itself and reports back through this
                // activity's navigator methods.
                changeLanguageViewModel.changeLanguage(selectedLanguage, AzoozPreference.getInstance(this));
            } else {
                CommonUtils.showMessage(getStringResource(R.string.no_internet), this);
            }
        }

    }

    @Override
    public void textEnglishclick() {
        setEnglishData();
    }

    @Override
    public void textArabicclick() {
        setArabicData();
    }

    @Override
    public void setArabicData() {

        // Only the pending choice and the check marks change here; the stored language changes
        // only in openDashboard, after the server accepts the submission.
        getViewDataBinding().englishText.setTextColor(getResources().getColor(R.color.gray_color));
        getViewDataBinding().arabicText.setTextColor(getResources().getColor(R.color.black));
        selectedLanguage = "ar";
        getViewDataBinding().checkboxArabic.setImageResource(R.mipmap.ic_checked);
        getViewDataBinding().checkboxEnglish.setImageResource(R.mipmap.ic_unchecked);
    }

    @Override
    public void setEnglishData() {
        // Mirror of setArabicData, with the English option marked.
        getViewDataBinding().englishText.setTextColor(getResources().getColor(R.color.black));
        getViewDataBinding().arabicText.setTextColor(getResources().getColor(R.color.gray_color));
        selectedLanguage = "en";
        getViewDataBinding().checkboxArabic.setImageResource(R.mipmap.ic_unchecked);
        getViewDataBinding().checkboxEnglish.setImageResource(R.mipmap.ic_checked);
    }

    @Override
    public void clickOnCross() {
        finish();
        // The slide animation is set after finish, so it governs this screen's exit.
        overridePendingTransition(R.anim.slide_up_animation, R.anim.slide_down_animation);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Applies the same exit animation as the close button.
        overridePendingTransition(R.anim.slide_up_animation, R.anim.slide_down_animation);
    }

    @Override
    public int getBindingVariable() {
        // data binding id of the view model variable
        return BR.changelanguageVM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_language;
    }

    @Override
    public ChangeLanguageViewModel getViewModel() {
        return changeLanguageViewModel;
    }
}
