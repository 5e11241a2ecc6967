/*
 * Drives the Home screen of a signed-in driver through the shared DrawerJobTest helpers, and
 * checks the result in the views, the backend's stored values and the preferences. Rows are
 * matched by their leading text, "# id|date|". The first page holds 10 of the 12 requests, and
 * scrolling to the end loads the other 2. The tests cover paging, a driver with notifications off,
 * losing the network, the notification switch, a next page or reload that fails, and leaving Home
 * while its loads are still in flight.
 */
package com.zalrator.ui.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import com.zalrator.R;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.ui.drawer.order.OrderFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** J6 Home (pending order requests) and J9 the notification switch. */
public class HomeTest extends DrawerJobTest {

    @Test
    public void listsRequestsWithCountAndLoadsNextPageAtTheEnd() {
        DrawerActivity drawer = signIn();
        List<String> rows = rows(drawer, R.id.notificationRecyclerView);
        assertEquals(10, rows.size());
        // Rows 0 and 8 pin both the list order and the date format, while the count view shows the
        // 12-request total rather than the 10 rows on screen.
        assertTrue(rows.get(0), rows.get(0).startsWith("# 201|21/05/2024 08:01 AM|"));
        assertTrue(rows.get(8), rows.get(8).startsWith("# 209|21/05/2024 12:01 PM|"));
        assertEquals("12", text(view(drawer, R.id.totalNotificationCount)));

        scrollToEnd(drawer);
        // Only the 2 requests left over from 12 arrive on the second page, so the footer must be
        // hidden once they land.
        waitFor(() -> itemCount(drawer, R.id.notificationRecyclerView) == 12);
        rows = rows(drawer, R.id.notificationRecyclerView);
        assertEquals(12, rows.size());
        assertTrue(rows.get(11), rows.get(11).startsWith("# 212|"));
        assertFalse(visible(drawer, R.id.loadMoreData));
    }

    @Test
    public void notificationsOffShowsTheOffView() {
        // The second account has notifications off, so its Home starts on the off view with the
        // switch unchecked.
        DrawerActivity drawer = signIn("driver2@example.com", "secret456").get();
        waitFor(() -> visible(drawer, R.id.noNotificationLayout));
        assertTrue(visible(drawer, R.id.noNotificationLayout));
        assertFalse(visible(drawer, R.id.ListingLayout));
        assertFalse(((CompoundButton) drawer.findViewById(R.id.notificationSwitch)).isChecked());
    }

    @Test
    public void offlineShowsNetworkViewAndTryAgainReloads() {
        DrawerActivity drawer = signIn();
        setOnline(false);
        // Drawer position 2 reopens Home, here while offline, so the network view takes the place
        // of the list.
        tapDrawer(drawer, 2, R.id.linearLayout);
        assertTrue(visible(drawer, R.id.networkLayout));
        assertFalse(visible(drawer, R.id.ListingLayout));

        setOnline(true);
        // Try again reloads the first page, giving 10 rows and hiding the network view.
        view(drawer, R.id.tryAgainButton).performClick();
        assertEquals(10, rows(drawer, R.id.notificationRecyclerView).size());
        assertFalse(visible(drawer, R.id.networkLayout));
    }

    @Test
    public void switchTurnsNotificationsOffAndOn() {
        DrawerActivity drawer = signIn();
        rows(drawer, R.id.notificationRecyclerView);
        CompoundButton toggle = drawer.findViewById(R.id.notificationSwitch);
        assertTrue(toggle.isChecked());

        toggle.performClick();
        waitFor(() -> visible(drawer, R.id.noNotificationLayout));
        // Turning the switch off must reach both the backend's value for driver 7 and the local
        // preference.
        assertEquals("false", backend.driverValue("7", "is_notification_enable"));
        assertEquals("false", prefs().getValue(PreferenceKeys.IS_NOTIFICATIONS_ENABLE));
        assertFalse(visible(drawer, R.id.ListingLayout));

        // A fresh activity reads the stored preference. Its list fills to 10 items even though the
        // off view covers it.
        DrawerActivity off = launch(DrawerActivity.class, new Intent());
        waitFor(() -> itemCount(off, R.id.notificationRecyclerView) == 10);
        assertTrue(visible(off, R.id.noNotificationLayout));
        off.findViewById(R.id.notificationSwitch).performClick();
        waitFor(() -> visible(off, R.id.ListingLayout));
        assertEquals("true", backend.driverValue("7", "is_notification_enable"));
        assertEquals("true", prefs().getValue(PreferenceKeys.IS_NOTIFICATIONS_ENABLE));
        assertFalse(visible(off, R.id.noNotificationLayout));
        assertTrue(visible(off, R.id.notificationRecyclerView));
        assertEquals(10, rows(off, R.id.notificationRecyclerView).size());
        assertEquals("12", text(view(off, R.id.totalNotificationCount)));
    }

    @Test
    public void aFailedNextPageHidesTheFooterAndALaterScrollLoadsIt() {
        DrawerActivity drawer = signIn();
        rows(drawer, R.id.notificationRecyclerView);
        // The scroll to the end runs under unreachable, so the next page fails: the footer goes
        // and the 10 rows stay.
        unreachable(() -> scrollToEnd(drawer));
        assertFalse(visible(drawer, R.id.loadMoreData));
        assertEquals(10, itemCount(drawer, R.id.notificationRecyclerView));

        // A later scroll asks for the same page again and gets the 2 missing rows.
        scrollToEnd(drawer);
        waitFor(() -> itemCount(drawer, R.id.notificationRecyclerView) == 12);
        assertEquals(12, rows(drawer, R.id.notificationRecyclerView).size());
        assertFalse(visible(drawer, R.id.loadMoreData));
    }

    @Test
    public void aFailedReloadOnReturnShowsNoOldRows() {
        // Signing in with the credentials keeps the controller, which pause and resume need.
        ActivityController<DrawerActivity> controller = signIn("driver@example.com", "secret123");
        DrawerActivity drawer = controller.get();
        assertEquals(10, rows(drawer, R.id.notificationRecyclerView).size());
        // the return reloads Home from its first page, which fails: the old rows go with their data
        unreachable(() -> controller.pause().resume());
        // The list only empties after the failed reload's answer, so the assert needs this wait.
        waitFor(() -> list(drawer, R.id.notificationRecyclerView).getChildCount() == 0);
        assertEquals(0, list(drawer, R.id.notificationRecyclerView).getChildCount());
    }

    @Test
    public void leavingHomeAtItsEndThenScrollingMyOrdersKeepsTheAppRunning() {
        DrawerActivity drawer = signIn();
        rows(drawer, R.id.notificationRecyclerView);
        scrollToEnd(drawer);
        waitFor(() -> itemCount(drawer, R.id.notificationRecyclerView) == 12);
        rows(drawer, R.id.notificationRecyclerView);
        // This scroll at the end of the full list is still being watched when Home is left.
        scrollToEnd(drawer);
        // Home's end-of-list watch leaves with its screen, so scrolling another one reaches only that one's
        tapDrawer(drawer, 4, R.id.linearLayout);
        rows(drawer, R.id.rvDeliveredOrder);
        scrollToEnd(drawer);
        // My orders shows its 2 seed orders, so scrolling that list reached only its own listener.
        assertEquals(2, rows(drawer, R.id.rvDeliveredOrder).size());
    }

    @Test
    public void leavingHomeBeforeItsListArrivesKeepsTheAppRunning() {
        ActivityController<DrawerActivity> controller = signIn("driver@example.com", "secret123");
        DrawerActivity drawer = controller.get();
        rows(drawer, R.id.notificationRecyclerView);
        controller.pause().stop();
        // an accepted request leaves this set: the return opens My orders over the reloading Home
        prefs().addBoolean(PreferenceKeys.OPENSCREEN, true);
        synchronized (backend) { // the answers wait until My orders has taken Home's place
            controller.restart().resume();
            // Two seconds of main-looper time pass while the backend lock is held, so the screen
            // switch happens before any list arrives.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        // The wait sits outside the lock, so the held answers can now reach My orders.
        waitFor(() -> shown(drawer) instanceof OrderFragment && itemCount(drawer, R.id.rvDeliveredOrder) > 0);
        assertEquals(2, rows(drawer, R.id.rvDeliveredOrder).size());
    }
}
