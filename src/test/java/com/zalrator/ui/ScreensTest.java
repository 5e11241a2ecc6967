package com.zalrator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zalrator.AppTest;
import com.zalrator.ui.changelanguage.ChangeLanguageActivity;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.drawer.home.HomeFragment;
import com.zalrator.ui.drawer.notification.NotificationFragment;
import com.zalrator.ui.drawer.order.OrderFragment;
import com.zalrator.ui.drawer.profile.ProfileFragment;
import com.zalrator.ui.drawer.webview.WebViewFragment;
import com.zalrator.ui.forgotpassword.ForgotPasswordActivity;
import com.zalrator.ui.orderdetail.OrderDetailActivity;
import com.zalrator.ui.request_accept.RequestAcceptActivity;
import com.zalrator.ui.signup.SignUpActivity;
import com.zalrator.ui.splash.SplashActivity;
import com.zalrator.ui.tracking.TrackingActivity;

import org.junit.Test;

/** Every activity and every drawer fragment inflates its data-bound layout. */
public class ScreensTest extends AppTest {

    @Test
    public void everyScreenInflates() {
        allowLocation();
        Class<?>[] plain = {SplashActivity.class, ForgotPasswordActivity.class, SignUpActivity.class, ChangeLanguageActivity.class};
        for (Class<?> type : plain) {
            Activity activity = launch(type.asSubclass(Activity.class), new Intent());
            assertTrue(type.getSimpleName(), activity.getWindow().getDecorView().isShown());
        }
        launch(OrderDetailActivity.class, new Intent().putExtra("id", "101").putExtra("type", "Home"));
        launch(TrackingActivity.class, new Intent().putExtra("id", "101").putExtra("customer_phone", "91111111"));
        launch(RequestAcceptActivity.class, new Intent().putExtra("order_id", "201").putExtra("time_of_acceptance_of_driver", "30"));

        DrawerActivity drawer = (DrawerActivity) signIn();
        int[] items = {2, 3, 4, 6, 8};
        Class<?>[] fragments = {HomeFragment.class, ProfileFragment.class, OrderFragment.class, NotificationFragment.class, WebViewFragment.class};
        for (int i = 0; i < items.length; i++) {
            drawer.openDrawerItem(items[i], "", "");
            idle();
            Fragment shown = drawer.getSupportFragmentManager().findFragmentByTag("fragment");
            assertEquals(fragments[i], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
    }
}
