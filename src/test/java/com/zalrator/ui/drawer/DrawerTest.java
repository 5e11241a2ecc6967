/*
 * Checks the drawer activity's shell: the header's texts, and which fragment and title each menu
 * row opens. It also covers the menu button that opens the drawer, the fragment chosen by a "TYPE"
 * intent extra, the web pages for FAQ, terms and privacy, and the look of rows after recycling.
 * Rows are addressed by adapter position, with row 0 the header.
 */
package com.zalrator.ui.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.R;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.ui.drawer.home.HomeFragment;
import com.zalrator.ui.drawer.notification.NotificationFragment;
import com.zalrator.ui.drawer.order.OrderFragment;
import com.zalrator.ui.drawer.profile.ProfileFragment;
import com.zalrator.ui.drawer.webview.WebViewFragment;
import com.zalrator.ui.orderdetail.OrderDetailActivity;
import com.zalrator.ui.splash.SplashActivity;

import org.junit.Test;

/** J5 drawer shell and J17 web pages. */
public class DrawerTest extends DrawerJobTest {

    @Test
    public void headerRowsTitlesAndMenuButton() {
        DrawerActivity drawer = signIn();
        View header = ((androidx.recyclerview.widget.RecyclerView) drawer.findViewById(R.id.drawerRecylerView)).getChildAt(0);
        // The header's texts, each ended by "|", give name, email, mobile and the change-password
        // link in that order.
        assertEquals("Ahmed al balushi|driver@example.com|+968 91234567|Change Password|", texts(header));

        // rows, screens and titles are parallel arrays; Home, row 2, is tapped last, so the drawer
        // ends on Home.
        int[] rows = {3, 4, 6, 2};
        Class<?>[] screens = {ProfileFragment.class, OrderFragment.class, NotificationFragment.class, HomeFragment.class};
        String[] titles = {"Profile", "My Orders", "Notifications", "Home"};
        for (int i = 0; i < rows.length; i++) {
            tapDrawer(drawer, rows[i], R.id.linearLayout);
            assertEquals(screens[i], shown(drawer).getClass());
            assertEquals(titles[i], title(drawer));
            // The notification switch must be visible only while Home is shown.
            assertEquals(rows[i] == 2, drawer.findViewById(R.id.notificationSwitch).isShown());
        }

        Toolbar toolbar = drawer.findViewById(R.id.mDrawerToolbar);
        String icon = shadowOf(((BitmapDrawable) toolbar.getNavigationIcon()).getBitmap()).getDescription();
        // Robolectric's bitmap description records the resource and its scaling, showing the menu
        // icon was scaled to 70 x 70.
        assertTrue(icon, icon.contains("mipmap/ic_menu scaled to 70 x 70"));
        // The toolbar's navigation button is the ImageButton among its children; clicking it
        // should open the drawer.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        DrawerLayout layout = drawer.findViewById(R.id.drawerLayout);
        waitFor(() -> {
            // computeScroll advances the drawer's slide, so the open state can be reached while
            // the test polls.
            layout.computeScroll();
            return layout.isDrawerOpen(GravityCompat.START);
        });
        assertTrue(layout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void typeExtraOpensItsScreen() {
        signIn();
        String[] types = {"offer", "completed", "driver_assigned", "new_driver", "unknown"};
        // Parallel to types: "unknown" falls back to Home, as does an intent with no extra at all.
        Class<?>[] screens = {NotificationFragment.class, OrderFragment.class, HomeFragment.class, OrderFragment.class, HomeFragment.class};
        for (int i = 0; i < types.length; i++) {
            DrawerActivity drawer = launch(DrawerActivity.class, new Intent().putExtra("TYPE", types[i]).putExtra("order_id", "103"));
            assertEquals(types[i], screens[i], shown(drawer).getClass());
            if (types[i].equals("completed")) {
                // "completed" also starts the detail of the order named by "order_id", typed
                // "MyOrder".
                Intent detail = started(OrderDetailActivity.class);
                assertEquals("103", detail.getStringExtra("id"));
                assertEquals("MyOrder", detail.getStringExtra("type"));
            }
        }
        assertEquals(HomeFragment.class, shown(launch(DrawerActivity.class, new Intent())).getClass());
    }

    @Test
    public void faqTermsAndPrivacyOpenTheStoredLinkInTheLanguage() {
        // The splash screen stores the web page links in preferences, so it runs first and the
        // test waits for the FAQ link.
        launch(SplashActivity.class, new Intent());
        waitFor(() -> !prefs().getValue(PreferenceKeys.FAQ_URL).isEmpty());
        DrawerActivity drawer = signIn();
        int[] rows = {8, 9, 10};
        PreferenceKeys[] links = {PreferenceKeys.FAQ_URL, PreferenceKeys.TERMS_URL, PreferenceKeys.PRIVACY_URL};
        String[] titles = {"FAQ", "Terms & Conditions", "Privacy Policy"};
        for (int i = 0; i < rows.length; i++) {
            tapDrawer(drawer, rows[i], R.id.linearLayout);
            assertEquals(WebViewFragment.class, shown(drawer).getClass());
            assertEquals(titles[i], title(drawer));
            // Stored links end in an empty language parameter; the web view must load them with
            // "en" appended, the language of this session.
            assertTrue(prefs().getValue(links[i]).endsWith("?language="));
            assertEquals(prefs().getValue(links[i]) + "en", shadowOf((WebView) view(drawer, R.id.webViewVirtualClass)).getLastLoadedUrl());
        }
    }

    @Test
    public void rowsScrolledIntoAShortDrawerKeepTheirOwnLook() {
        DrawerActivity drawer = signIn();
        RecyclerView list = drawer.findViewById(R.id.drawerRecylerView);
        // A list only 250 pixels high shows a few rows at a time, so scrolling makes the
        // RecyclerView reuse row views for other positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 250);
        // Scrolls down forty steps of 40 pixels, then back up by the same amount, checking every
        // visible row after each step.
        for (int step : new int[]{40, -40}) {
            for (int i = 0; i < 40; i++) {
                list.scrollBy(0, step);
                for (int c = 0; c < list.getChildCount(); c++) {
                    int position = list.getChildAdapterPosition(list.getChildAt(c));
                    // Skips the header at position 0 and views with no adapter position (-1), such
                    // as rows being removed.
                    if (position <= 0) continue;
                    TextView row = list.getChildAt(c).findViewById(R.id.drawerTextView);
                    // Positions 1 and 5 must be drawn in #F298AA and all others in white, while
                    // positions 1 and 6 must be disabled; a reused view that kept another
                    // position's colour or enabled state fails here.
                    boolean label = position == 1 || position == 5;
                    assertEquals(row.getText().toString(), label ? Color.parseColor("#F298AA") : Color.WHITE, row.getCurrentTextColor());
                    assertEquals(row.getText().toString(), position != 1 && position != 6, row.isEnabled());
                }
            }
        }
    }
}
