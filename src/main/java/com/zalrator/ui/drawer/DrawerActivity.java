/*
 * Runs the main drawer screen. On creation it reads the saved language, applies it, styles the
 * toolbar, builds the drawer labels and their adapter, opens a first screen chosen from the launch
 * intent's extras, and starts a socket connection and a location job. Drawer taps, launch extras,
 * in-app broadcasts and a one-shot preference flag all end in openDrawerItem. That method maps a
 * list position to a fragment swap, a toolbar title and the visibility of the notification switch.
 * The label order built in addDrawerLayoutItem must match its case numbers, and getSharedParam
 * must run before anything that reads appLanguage.
 */
package com.zalrator.ui.drawer;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.BR;
import com.zalrator.MyApplication;
import com.zalrator.R;
import com.zalrator.data.local.AzoozPreference;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.databinding.ActivityDrawerBinding;
import com.zalrator.services.LocationMonitoringService;
import com.zalrator.ui.base.BaseActivity;
import com.zalrator.ui.changelanguage.ChangeLanguageActivity;
import com.zalrator.ui.drawer.home.HomeFragment;
import com.zalrator.ui.drawer.notification.NotificationFragment;
import com.zalrator.ui.drawer.order.OrderFragment;
import com.zalrator.ui.drawer.profile.ProfileFragment;
import com.zalrator.ui.drawer.resetpassword.ResetPasswordFragment;
import com.zalrator.ui.drawer.webview.WebViewFragment;
import com.zalrator.ui.orderdetail.OrderDetailActivity;
import com.zalrator.ui.signin.SignInActivity;
import com.zalrator.utils.CommonUtils;
import com.zalrator.utils.ProgressDialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the navigator of its own view model, so progress, error, session and update
 * callbacks from the view model arrive in the methods below.
 */
public class DrawerActivity extends BaseActivity<ActivityDrawerBinding, DrawerViewModel> implements DrawerNavigator {

    /**
     * Language code read once in getSharedParam. The value "en" picks the English menu icon and
     * adds the arabic drawer entry; any other value picks the other icon and adds the english_text
     * entry.
     */
    private String appLanguage;
    private ProgressDialogs progressDialogs;
    /**
     * Created at field initialisation so it already exists when onCreate sets the navigator; the
     * same instance later performs logout.
     */
    private DrawerViewModel mDrawerViewModel = new DrawerViewModel();
    /**
     * Drawer labels indexed by position; the index of each label must equal the case number in
     * openDrawerItem that handles it.
     */
    private List<String> drawerItem;
    /**
     * Receiver created anew on each resume, with the previous one unregistered first; it is
     * unregistered again in onDestroy.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Set through notificationListener and called by the notification switch's change listener.
     */
    public SwitchButtonListener switchButtonListeners;
    @Override
    public DrawerViewModel getViewModel() {
        return mDrawerViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigator is set first so any callback the view model fires during the rest of setup
        // has a target.
        mDrawerViewModel.setNavigator(this);


        progressDialogs = new ProgressDialogs(this);
        // Must come before setLocale, addDrawerLayoutItem and the toolbar updates, which all read
        // appLanguage.
        getSharedParam();
        CommonUtils.setLocale(appLanguage, this);
        collapsingToolBar();
        // The label list has to exist before setAdapter hands it to the adapter.
        addDrawerLayoutItem();
        setAdapter();
        // Runs after the adapter is set because every branch of openDrawerItem closes the drawer
        // and updates the toolbar.
        getIntentParam();
        startLocationService();

        // The location job starts only when the network location provider is enabled; the socket
        // from startLocationService is attempted either way.
        LocationManager service = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (service.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            Log.v("Azooz_driver","NETWORK_PROVIDER check");
            createJobService();
        }

    }


    @Override
    public void collapsingToolBar() {
        getViewDataBinding().collapseToolBar.setCollapsedTitleTextAppearance(R.style.collapsedappbar);
        getViewDataBinding().collapseToolBar.setExpandedTitleTextAppearance(R.style.expandedappbar);

    }

    /**
     * Resets the action bar on every call and replaces the home indicator with the menu bitmap
     * scaled to 70 by 70 pixels. The check is exact and case-sensitive, so only "en" gives
     * ic_menu; every other value gives ic_menu_arbic.
     */
    public void CollapsingToolBarUpdate(String title) {
        setSupportActionBar(getViewDataBinding().mDrawerToolbar);
        getViewDataBinding().collapseToolBar.setTitle(title);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            if (appLanguage.equals("en")) {

                Bitmap b = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_menu)).getBitmap();
                BitmapDrawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, 70, 70, true));
                getSupportActionBar().setHomeAsUpIndicator(d);
            } else {

                Bitmap b = ((BitmapDrawable) getResources().getDrawable(R.mipmap.ic_menu_arbic)).getBitmap();
                BitmapDrawable d = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(b, 70, 70, true));
                getSupportActionBar().setHomeAsUpIndicator(d);

            }

        }

        getViewDataBinding().collapseToolBar.setCollapsedTitleTextAppearance(R.style.collapsedappbar);
        getViewDataBinding().collapseToolBar.setExpandedTitleTextAppearance(R.style.expandedappbar);

        // Applied after the title is set so the gravity matches the current language.
        CommonUtils.setToolBarGravity(getViewDataBinding().collapseToolBar, this);

    }


    @Override
    public void addDrawerLayoutItem() {

        // Rebuilt from scratch each call, so labels follow the locale applied just before.
        drawerItem = new ArrayList<>();
        // The null at index 0 keeps later labels on the positions openDrawerItem expects: home at
        // 2, profile 3, orders 4, notifications 6, language 7, faq 8, terms 9, privacy 10, logout
        // 11. Positions 1 and 5 have no case there and do nothing.
        drawerItem.add(null);
        drawerItem.add(getResources().getString(R.string.my_details));
        drawerItem.add(getResources().getString(R.string.home));
        drawerItem.add(getResources().getString(R.string.profile));
        drawerItem.add(getResources().getString(R.string.my_orders));
        drawerItem.add(getResources().getString(R.string.others));
        drawerItem.add(getResources().getString(R.string.notifications));
        // Position 7 always names the language the user can switch to, the opposite of the current
        // one.
        if (appLanguage.equalsIgnoreCase("en")) {
            drawerItem.add(getResources().getString(R.string.arabic));

        } else {

            drawerItem.add(getResources().getString(R.string.english_text));
        }
        drawerItem.add(getResources().getString(R.string.faq));
        drawerItem.add(getResources().getString(R.string.terms_conditions));
        drawerItem.add(getResources().getString(R.string.privacy_policy));
        drawerItem.add(getResources().getString(R.string.logout));
    }

    /**
     * Replaces whatever occupies frameLayout and tags the new fragment "fragment"; onResume looks
     * it up by that tag. commitAllowingStateLoss lets the swap run even after the activity state
     * has been saved, as when a broadcast arrives late. Any exception is only logged, and the old
     * fragment stays.
     */
    private void changeFragment(Fragment fragment) {
        try {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .replace(R.id.frameLayout, fragment, "fragment").setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e("Azooz_driver", e.getMessage());
        }
    }

    @Override
    public void getSharedParam() {

        // Read only here, so a later change to the stored language is not seen until the activity
        // is recreated, which onActivityResult does.
        appLanguage = AzoozPreference.getInstance(this).getValue(PreferenceKeys.APP_LANGUAGE);

    }

    @Override
    public void showValidationError(String message) {

        // A message containing "Unable to resolve", the text of a failed host lookup, is shown as
        // the localized no_internet string; other messages are shown as given.
        if (message.contains("Unable to resolve")) {
            CommonUtils.showMessage(getString(R.string.no_internet), this);

        } else {
            CommonUtils.showMessage(message, this);
        }
    }

    /**
     * Gives the view model access to string resources through the navigator interface.
     */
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
        // Runs only after the user confirms the alert. It keeps the language, wipes every
        // preference, starts sign-in in a cleared task, and then writes back the language and the
        // three page base URLs that the wipe removed.
        CommonUtils.chnageSessionAlert(this, message, () -> {
            String language = AzoozPreference.getInstance(DrawerActivity.this).getValue(PreferenceKeys.APP_LANGUAGE);
            AzoozPreference.getInstance(DrawerActivity.this).clearSharedPreference();
            Intent intent = new Intent(DrawerActivity.this, SignInActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_for_in, R.anim.slide_for_out);
            AzoozPreference.getInstance(DrawerActivity.this).addValue(PreferenceKeys.APP_LANGUAGE, language);
            // Each base URL ends in "?language=" so openDrawerItem can append the current language
            // code to it.
            AzoozPreference.getInstance(DrawerActivity.this).addValue(PreferenceKeys.FAQ_URL, "https://driverapp.example/site/faq?language=");
            AzoozPreference.getInstance(DrawerActivity.this).addValue(PreferenceKeys.TERMS_URL, "https://driverapp.example/site/terms-and-condition?language="
            );
            AzoozPreference.getInstance(DrawerActivity.this).addValue(PreferenceKeys.PRIVACY_URL, "https://driverapp.example/site/privacy-policy?language=");
        });


    }

    @Override
    public void newUpdateAvailable(String message) {
        // On confirmation, tries the store app through the market scheme. If no app handles it,
        // ActivityNotFoundException falls back to the store's web page in a browser.
        CommonUtils.newUpdateAvailableAlert(this, message, () -> {

            final String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }


        });
    }

    @Override
    public void closedSession() {
        String language = AzoozPreference.getInstance(this).getValue(PreferenceKeys.APP_LANGUAGE);
        AzoozPreference.getInstance(this).clearSharedPreference();
        Intent intent = new Intent(this, SignInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AzoozPreference.getInstance(this).addValue(PreferenceKeys.APP_LANGUAGE, language);
        AzoozPreference.getInstance(this).addValue(PreferenceKeys.FAQ_URL, "https://driverapp.example/site/faq?language=");
        AzoozPreference.getInstance(this).addValue(PreferenceKeys.TERMS_URL, "https://driverapp.example/site/terms-and-condition?language="
        );
        AzoozPreference.getInstance(this).addValue(PreferenceKeys.PRIVACY_URL, "https://driverapp.example/site/privacy-policy?language=");
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }


    @Override
    public void getIntentParam() {

        try {
            String type = getIntent().getStringExtra("TYPE");
            String orderId = getIntent().getStringExtra("order_id");
            System.out.println("===========drawer ===11212212121splash===" + type + "=============order id " + orderId);
            if (type.equalsIgnoreCase("driver_assigned")) {  // open home fragment
                openDrawerItem(2, orderId, type);
            } else if (type.equalsIgnoreCase("cancelled_order_notification_to_driver")) {   // open order fragment
                openDrawerItem(4, orderId, type);
            } else if (type.equalsIgnoreCase("reassign_driver")) {     // open order fragment
                openDrawerItem(4, orderId, type);
            } else if (type.equalsIgnoreCase("completed")) {     // open order fragment
                openDrawerItem(4, orderId, type);
            } else if (type.equalsIgnoreCase("admin_assigned")) { // open order fragment
                openDrawerItem(4, orderId, type);
            } else if (type.equalsIgnoreCase("new_driver")) {
                openDrawerItem(4, orderId, type);
            } else if (type.equalsIgnoreCase("offer")) {  // open notification fragment
                openDrawerItem(6, orderId, type);
            } else { // home fragment
                openDrawerItem(2, "", type);
            }

        } catch (Exception e) {

            openDrawerItem(2, "", "");

        }


    }

    /**
     * Does nothing for a null or empty id. Without a connection it shows the no_internet message
     * instead of opening the detail screen, which receives the id and the fixed type "MyOrder".
     */
    private void moveToOrderDetail(String orderId) {

        try {
            if (orderId != null && !orderId.equalsIgnoreCase("")) {
                if (CommonUtils.isInternetOn(this)) {
                    Intent intent = new Intent(this, OrderDetailActivity.class);
                    intent.putExtra("id", "" + orderId);
                    intent.putExtra("type", "MyOrder");
                    startActivity(intent);
                } else {
                    showValidationError(getStringResource(R.string.no_internet));
                }

            }
        } catch (Exception e) {
            Log.e("Azooz_driver", e.getMessage());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // OPENSCREEN is a one-shot flag. It is cleared before acting so the next resume does not
        // reopen the orders screen, and the orders screen is skipped when the tagged fragment is
        // already an OrderFragment.
        if (AzoozPreference.getInstance(this).getBoolean(PreferenceKeys.OPENSCREEN)) {
            AzoozPreference.getInstance(this).addBoolean(PreferenceKeys.OPENSCREEN, false);
            if (getSupportFragmentManager().findFragmentByTag("fragment") instanceof OrderFragment) {
                Log.e("Azooz_driver", "instanceof");
            } else {
                openDrawerItem(4, "", "");
            }
        }


        // Only intents with exactly this action string reach the receiver.
        IntentFilter intentFilter = new IntentFilter("ACTION_REFRESH_USER.intent.MAIN");

        // drop the receiver of an earlier resume so only one stays registered
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The outer switch handles only "action_refresh_user"; any other action value is
                // ignored.
                String msg_for_me = intent.getStringExtra("Broadcast_Action");
                String type = intent.getStringExtra("TYPE");
                String orderId="";
                try {
                    orderId = intent.getStringExtra("order_id");
                } catch (Exception e) {
                    Log.e("Azooz_driver", e.getMessage());
                }
                switch (msg_for_me) {
                    case "action_refresh_user":
                        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(ACTIVITY_SERVICE);
                        // getRunningTasks(1) yields the front task. The receiver acts only when
                        // its top activity is this class, so a broadcast that arrives while
                        // another screen, such as order detail, is in front changes nothing. The
                        // check compares the full class name as a literal string.
                        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
                        ComponentName componentInfo = taskInfo.get(0).topActivity;
                        if (componentInfo.getClassName().equals("com.zalrator.ui.drawer.DrawerActivity")) {
                            // Same mapping as getIntentParam except that "driver_assigned" and
                            // unknown types do nothing here instead of opening home.
                            switch (type) {
                                case "new_driver":  // open order fragment
                                case "admin_assigned":  // open order fragment
                                case "cancelled_order_notification_to_driver":   // open order fragment
                                case "reassign_driver":     // open order fragment
                                case "completed":     // open order fragment
                                    openDrawerItem(4, orderId, type);
                                    break;
                                case "offer":  // open notification fragment
                                    openDrawerItem(6, orderId, type);
                                    break;

                            }
                        }
                        break;
                }

            }

        };
        // RECEIVER_NOT_EXPORTED means only broadcasts sent from inside this app are delivered.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void startLocationService() {


     // The connection is opened only while the application's mSocket is null, so recreating this
     // activity does not open a second one. The listener only logs.
     if (MyApplication.getInstance().mSocket==null){
        MyApplication.getInstance().publicSocket( new MyApplication.TrackLocationListener() {
             @Override
             public void onLocationGet(double lat, double lng) {
                 Log.e("Azooz_driver","onLocationGet");

             }

             @Override
             public void onConnected() {
                 Log.e("Azooz_driver","onConnected");

             }
         });
     }

    }
    private void createJobService() {

        // Starts the work through the LocationMonitoringService singleton, passing this activity
        // as its context.
        LocationMonitoringService.getInstance().onStartJob(this);
    }

    @Override
    public void setAdapter() {

        DrawerAdapter drawerAdapter = new DrawerAdapter(this, drawerItem);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        getViewDataBinding().drawerRecylerView.setLayoutManager(linearLayoutManager);
        getViewDataBinding().drawerRecylerView.setHasFixedSize(true);
        getViewDataBinding().drawerRecylerView.setItemAnimator(new DefaultItemAnimator());
        getViewDataBinding().drawerRecylerView.setAdapter(drawerAdapter);
        drawerAdapter.notifyDataSetChanged();


        // Dispatches on the clicked view's id. The change-password text opens the reset fragment
        // directly without openDrawerItem, a row passes its adapter position, and the arrow only
        // closes the drawer.
        drawerAdapter.setOnCardItemClickListener((view, position) -> {

            switch (view.getId()) {

                case R.id.changePasswordTextView:

                    getViewDataBinding().drawerLayout.closeDrawer(getViewDataBinding().drawerRecylerView, true);
                    CollapsingToolBarUpdate(getResources().getString(R.string.change_password_txt));
                    getViewDataBinding().notificationSwitch.setVisibility(View.GONE);
                    changeFragment(new ResetPasswordFragment());
                    break;

                case R.id.linearLayout:

                    openDrawerItem(position, "", "");
                    break;

                case R.id.drawerArrowImage:
                    getViewDataBinding().drawerLayout.closeDrawer(getViewDataBinding().drawerRecylerView, true);
                    break;
            }
        });

        // Only the exact stored string "true" checks the switch. This runs before the listener is
        // attached, so restoring the state does not call the listener.
        if (AzoozPreference.getInstance(this).getValue(PreferenceKeys.IS_NOTIFICATIONS_ENABLE).equals("true")) {
            getViewDataBinding().notificationSwitch.setChecked(true);
        } else {
            getViewDataBinding().notificationSwitch.setChecked(false);
        }
        // Offline, the switch is put back to its previous state and an error is shown.
        // CompoundButton does not notify listeners again while it is already notifying, so that
        // revert does not loop back here. Online, the registered listener gets the new state.
        getViewDataBinding().notificationSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked == true) {
                if (CommonUtils.isInternetOn(this)) {
                    switchButtonListeners.switchButton(true);
                } else {
                    getViewDataBinding().notificationSwitch.setChecked(false);
                    showValidationError(getStringResource(R.string.no_internet));
                }

            } else if (isChecked == false) {
                if (CommonUtils.isInternetOn(this)) {
                    switchButtonListeners.switchButton(false);

                } else {
                    getViewDataBinding().notificationSwitch.setChecked(true);
                    showValidationError(getStringResource(R.string.no_internet));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button opens the drawer from the start edge; every item reports as
        // handled.
        switch (item.getItemId()) {

            case android.R.id.home:
                getViewDataBinding().drawerLayout.openDrawer(GravityCompat.START);
                break;

        }

        return true;
    }

    /**
     * Fragment cases reapply the locale, swap the fragment, close the drawer and set the toolbar
     * title. The notification switch is visible only on home. Positions without a case change
     * nothing.
     */
    public void openDrawerItem(int position, String orderId, String type) {
        switch (position) {

            case 2:
                CommonUtils.setLocale(appLanguage, this);
                changeFragment(new HomeFragment());
                getViewDataBinding().drawerLayout.closeDrawer(getViewDataBinding().drawerRecylerView, true);
                getViewDataBinding().notificationSwitch.setVisibility(View.VISIBLE);
                CollapsingToolBarUpdate(getResources().getString(R.string.he_home));
                break;

            case 3:

                CommonUtils.setLocale(appLanguage, this);
                changeFragment(new ProfileFragment());
                getViewDataBinding().drawerLayout.closeDrawer(getViewDataBinding().drawerRecylerView, true);
                getViewDataBinding().notificationSwitch.setVisibility(View.GONE);
                CollapsingToolBarUpdate(getResources().getString(R.string.he_profile));
                break;

            case 4:

                CommonUtils.setLocale(appLanguage, this);
                getViewDataBinding().notificationSwitch.setVisibility(View.GONE);
                changeFragment(new OrderFragment());
                getViewDataBinding().drawerLayout.closeDrawer(getViewDataBinding().drawerRecylerView, true);
                CollapsingToolBarUpdate(getResources().getString(R.string.he_my_orders));
                System.out.println("==========NOTIFICATION ORDER ID =======" + orderId);
                // Only cancelled and completed notifications also open that order's detail on top
                // of the list; other types show just the list.
                if (type.equalsIgnoreCase("cancelled_order_notification_to_driver") || type.equalsIgnoreCase("completed")) {
                    moveToOrderDetail(orderId);
                }
                break;


            case 6:

                CommonUtils.setLocale(appLanguage, this);
                getViewDataBinding().notificationSwitch.setVisibility(View.GONE);
                changeFragment(new NotificationFragment());
                getViewDataBinding().drawerLayout.closeDrawer(getViewDataBinding().drawerRecylerView, true);
                CollapsingToolBarUpdate(getResources().getString(R.string.he_notifications));
                break;
            case 7:

                CommonUtils.setLocale(appLanguage, this);
                getViewDataBinding().drawerLayout.closeDrawer(getViewDataBinding().drawerRecylerView, true);
                getViewDataBinding().notificationSwitch.setVisibility(View.GONE);
                // The language screen is opened for a result; onActivityResult handles what comes
                // back.
                startActivityForResult(new Intent(this, ChangeLanguageActivity.class), 701);
                overridePendingTransition(R.anim.slide_up_animation, R.anim.slide_down_animation);
                break;

                case 8:

                CommonUtils.setLocale(appLanguage, this);
                getViewDataBinding().notificationSwitch.setVisibility(View.GONE);
                changeFragment(new WebViewFragment());
                getViewDataBinding().drawerLayout.closeDrawer(getViewDataBinding().drawerRecylerView, true);
                // The link is the stored base URL plus the stored language; for example, a base
                // ending in "?language=" plus "en" ends with "?language=en". It is saved under the
                // URL key. Cases 9 and 10 do the same with the terms and privacy bases.
                String faq = AzoozPreference.getInstance(this).getValue(PreferenceKeys.FAQ_URL) + AzoozPreference.getInstance(this).getValue(PreferenceKeys.APP_LANGUAGE);
                AzoozPreference.getInstance(this).addValue(PreferenceKeys.URL, faq);
                CollapsingToolBarUpdate(getResources().getString(R.string.he_faq));
                break;

            case 9:

                CommonUtils.setLocale(appLanguage, this);
                getViewDataBinding().notificationSwitch.setVisibility(View.GONE);
                changeFragment(new WebViewFragment());
                getViewDataBinding().drawerLayout.closeDrawer(getViewDataBinding().drawerRecylerView, true);
                String terms = AzoozPreference.getInstance(this).getValue(PreferenceKeys.TERMS_URL) + AzoozPreference.getInstance(this).getValue(PreferenceKeys.APP_LANGUAGE);
                AzoozPreference.getInstance(this).addValue(PreferenceKeys.URL, terms);
                CollapsingToolBarUpdate(getResources().getString(R.string.he_terms_conditions));
                break;
            case 10:

                CommonUtils.setLocale(appLanguage, this);
                getViewDataBinding().notificationSwitch.setVisibility(View.GONE);
                changeFragment(new WebViewFragment());
                getViewDataBinding().drawerLayout.closeDrawer(getViewDataBinding().drawerRecylerView, true);
                String privacy = AzoozPreference.getInstance(this).getValue(PreferenceKeys.PRIVACY_URL) + AzoozPreference.getInstance(this).getValue(PreferenceKeys.APP_LANGUAGE);
                AzoozPreference.getInstance(this).addValue(PreferenceKeys.URL, privacy);
                CollapsingToolBarUpdate(getResources().getString(R.string.he_privacy_policy));
                break;
            case 11:

                CommonUtils.setLocale(appLanguage, this);
                getViewDataBinding().drawerLayout.closeDrawer(getViewDataBinding().drawerRecylerView, true);
                // Connectivity is checked before the dialog. The view model's logout runs only if
                // the user confirms.
                if (CommonUtils.isInternetOn(this)) {
                    CommonUtils.logoutDialog(this, () -> mDrawerViewModel.logout(AzoozPreference.getInstance(this)));

                } else {
                    showValidationError(getStringResource(R.string.no_internet));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 701 relaunches this activity in a cleared task, so onCreate reads the stored
        // language again and rebuilds every label with it.
        if (resultCode == 701) {
            Intent intent = new Intent(this, DrawerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
    /**
     * Callback for the notification switch; isOn carries the switch's new checked state.
     */
    public interface SwitchButtonListener{
        public void switchButton(boolean isOn);
    }
    /**
     * Keeps a single listener, and each call replaces the previous one.
     */
    public void notificationListener(SwitchButtonListener switchButtonListeners) {
        this.switchButtonListeners=switchButtonListeners;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onResume.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public int getBindingVariable() {
        // generated BR id of the view model variable in the layout
        return BR.drawerVM;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every bound view used here: toolbar, collapsing toolbar, drawer
        // layout, drawer list, notification switch and frameLayout.
        return R.layout.activity_drawer;
    }
}
