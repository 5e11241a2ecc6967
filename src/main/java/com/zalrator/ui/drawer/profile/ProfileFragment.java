/*
 * Shows the signed-in user's profile inside the drawer activity and serves as the navigator that
 * ProfileViewModel reports back to. onViewCreated registers this fragment as the navigator, keeps
 * the host activity and a progress dialog, then calls getProfileData. When online, the view model
 * fetches the profile and hands the result to setVM. When offline, the fragment builds a model
 * from stored preferences and sends it through the same setVM. setVM binds that model to the
 * layout and loads the profile and licence images with Glide. A session-expired callback clears
 * stored preferences and restarts at sign-in, keeping the app language.
 */
package com.zalrator.ui.drawer.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.zalrator.BR;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.FragmentProfileBinding;
import com.zalrator.ui.base.BaseFragment;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ProgressDialogs;
import com.zalrator.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding, ProfileViewModel> implements ProfileNavigator {
    /**
     * Returned by getViewModel and used to start requests. setVM binds a different instance to the
     * layout, so this object's own fields are not what the screen shows.
     */
    private ProfileViewModel profileViewModel = new ProfileViewModel();
    private DrawerActivity drawerActivity;
    private ProgressDialogs progressDialogs;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    public int getBindingVariable() {
        // generated data-binding variable id for the profile view model
        return BR.profileVM;
    }

    @Override
    public ProfileViewModel getViewModel() {
        return profileViewModel;
    }

    @Override
    public void onViewCreated(View view,   Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before getProfileData, because the view model calls getNavigator() at once to
        // show progress, and the offline branch also goes through it.
        profileViewModel.setNavigator(this);
        // Assumes the host is a DrawerActivity; any other host throws ClassCastException here.
        drawerActivity = (DrawerActivity) getActivity();
        progressDialogs = new ProgressDialogs(getActivity());
        getProfileData();
    }

    @Override
    public void showValidationError(String message) {
        // Errors whose text contains "Unable to resolve" show the no-internet string. All other
        // errors are shown as received. A null message throws here.
        if (message.contains("Unable to resolve")){
            CommonUtils.showMessage(getString(R.string.no_internet), drawerActivity);
        }else{
            CommonUtils.showMessage(message, drawerActivity);
        }
    }

    /**
     * Server errors reach here after the view model has hidden progress; nothing is shown to the
     * user.
     */
    @Override
    public void showNetworkError(String errorMessage) {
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
    public void expireSession(String message) {
        // The language is read before the preferences are cleared and written back afterwards, so
        // it survives the logout. The three page URLs are stored again as well. The flags clear
        // the task, so Back cannot return to the signed-out screen.
        CommonUtils.chnageSessionAlert(getActivity(), message, () -> {
            String language = AzoozPreference.getInstance(getActivity()).getValue(PreferenceKeys.APP_LANGUAGE);
            AzoozPreference.getInstance(getActivity()).clearSharedPreference();
            Intent intent = new Intent(getActivity(), SignInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.APP_LANGUAGE, language);
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.FAQ_URL, "https://ridehub.example/site/faq?language=");
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.TERMS_URL, "https://ridehub.example/site/terms-and-condition?language=");
            AzoozPreference.getInstance(getActivity()).addValue(PreferenceKeys.PRIVACY_URL, "https://ridehub.example/site/privacy-policy?language=");
        });
    }

    @Override
    public void newUpdateAvailable(String message) {
        // Tries the store app's market scheme first. If no activity handles it,
        // ActivityNotFoundException falls back to the store's web page for the same package.
        CommonUtils.newUpdateAvailableAlert(getActivity(), message, () -> {
            final String appPackageName = getActivity().getPackageName();
            try {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });
    }

    @Override
    public void getProfileData() {
        // Both branches hide the no-internet view and show the main layout; they differ only in
        // where the profile data comes from.
        if (CommonUtils.isInternetOn(getActivity())) {
            getViewDataBinding().internetConnection.setVisibility(View.GONE);
            getViewDataBinding().mainLayout.setVisibility(View.VISIBLE);
            profileViewModel.getProfileData(AzoozPreference.getInstance(getActivity()));
        } else {
            CommonUtils.showMessage(getString(R.string.no_internet), drawerActivity);
            getViewDataBinding().internetConnection.setVisibility(View.GONE);
            getViewDataBinding().mainLayout.setVisibility(View.VISIBLE);
            // Builds the offline model from preference values. The licence and vehicle fields are
            // set to empty strings, so those views show blank.
            ProfileViewModel model = new ProfileViewModel();
            model.setFullName(Utils.makeFirstLetterInUpperCase(AzoozPreference.getInstance(getActivity()).getValue(PreferenceKeys.FULL_NAME)));
            model.setPhoneNumber(AzoozPreference.getInstance(getActivity()).getValue(PreferenceKeys.PHONE_NUMBER));
            model.setEmailId(AzoozPreference.getInstance(getActivity()).getValue(PreferenceKeys.USER_EMAIL));
            model.setCountryCode(AzoozPreference.getInstance(getActivity()).getValue(PreferenceKeys.COUNTRY_CODE));
            model.setProfileImage(AzoozPreference.getInstance(getActivity()).getValue(PreferenceKeys.USER_IMAGE_URL));
            model.setLicenseImage("");
            model.setVehiclePlateNumber("");
            model.setLicenseNumber("");
            model.setVehicleType("");
            model.setVehicleDescription("");
            model.setVehicleTypeName("");
            // Routed through the navigator, which is this fragment, so offline data takes the same
            // setVM path as a network response.
            profileViewModel.getNavigator().setVM(model);
        }
    }

    @Override
    public void setVM(ProfileViewModel model) {
        // Binding the passed model replaces whatever model the layout held before.
        getViewDataBinding().setProfileVM(model);
        String licenceImageUrl = model.getLicenseImage();
        String profileImageUrl = model.getProfileImage();
        System.out.println("licenceImageUrl:- " + licenceImageUrl);
        System.out.println("profileImageUrl:- " + profileImageUrl);
        // The bitmap target is overridden so the cropped bitmap is shown as a circular
        // RoundedBitmapDrawable. If the load fails, the default user icon is shown instead.
        Glide.with(getActivity()).load(profileImageUrl).asBitmap().centerCrop().into(new BitmapImageViewTarget(getViewDataBinding().userProfileImage) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(getActivity().getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                getViewDataBinding().userProfileImage.setImageDrawable(circularBitmapDrawable);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                getViewDataBinding().userProfileImage.setImageResource(R.mipmap.ic_default_user);
            }
        });
        // The placeholder stays in place while loading. In the offline path the URL is an empty
        // string.
        Glide.with(getActivity()).load(licenceImageUrl).placeholder(R.mipmap.licence_placeholder).into(getViewDataBinding().licenseImageView);
    }
}
