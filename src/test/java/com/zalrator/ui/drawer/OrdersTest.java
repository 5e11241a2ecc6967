/*
 * Accepts and declines order requests from Home, then checks My orders with its current and
 * history tabs, and the Notifications list. Each test signs in through DrawerJobTest and moves
 * between screens by drawer position: 2 is Home, 4 is My orders and 6 is Notifications. It
 * confirms each action against the backend's recorded order status, driver id and decline reason.
 * It also pins paging, where a failed next page hides its footer and a later scroll retries. Empty
 * lists for a second account are checked, and an unreachable API must show a message naming the
 * refused port.
 */
package com.zalrator.ui.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zalrator.R;
import com.zalrator.ui.drawer.order.OrderFragment;

import java.net.ServerSocket;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J7 accept / decline from Home, J10 My orders and J13 Notifications. */
public class OrdersTest extends DrawerJobTest {

    /** The Home row of an order request, once the list shows. */
    private static View homeRow(DrawerActivity drawer, String orderId) {
        // Returns the recycler child at the matching index. The trailing bar stops id "20" from
        // matching "# 201|".
        List<String> rows = rows(drawer, R.id.notificationRecyclerView);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith("# " + orderId + "|")) return list(drawer, R.id.notificationRecyclerView).getChildAt(i);
        }
        throw new AssertionError("no row for " + orderId + " in " + rows);
    }

    @Test
    public void acceptOpensMyOrdersWithTheOrderAndTheTabPages() {
        DrawerActivity drawer = signIn();
        tapIn(homeRow(drawer, "203"), R.string.lists_accept);
        waitFor(() -> shown(drawer) instanceof OrderFragment);
        // Accepting records the order as accepted and assigns it to driver 7, the signed-in
        // account.
        assertEquals("accepted", backend.orderStatus("203"));
        assertEquals("7", backend.orderDriver("203"));
        assertEquals("My Orders", title(drawer));
        waitFor(() -> rows(drawer, R.id.rvDeliveredOrder).toString().contains("# REF203|"));
        assertTrue(rows(drawer, R.id.rvDeliveredOrder).toString().contains("# REF203|"));

        // 2 seed orders and 9 accepted make a second page in the current tab
        for (String id : new String[]{"201", "202", "207", "208", "209", "210", "211", "212"}) {
            // Each accept leaves Home for My orders, so every loop reopens Home through position
            // 2. The wait on the backend's driver ensures the accept landed before the next tap.
            tapDrawer(drawer, 2, R.id.linearLayout);
            tapIn(homeRow(drawer, id), R.string.lists_accept);
            waitFor(() -> shown(drawer) instanceof OrderFragment && "7".equals(backend.orderDriver(id)));
        }
        // With 11 orders in the current tab, the first page stops at 10, so the scroll below must
        // fetch the 11th.
        waitFor(() -> itemCount(drawer, R.id.rvDeliveredOrder) == 10);
        // a next page that fails hides its footer, and a later scroll asks for it again
        unreachable(() -> scrollToEnd(drawer));
        assertFalse(visible(drawer, R.id.loadMoreData));
        scrollToEnd(drawer);
        waitFor(() -> itemCount(drawer, R.id.rvDeliveredOrder) == 11);
        assertEquals(11, rows(drawer, R.id.rvDeliveredOrder).size());
        assertFalse(visible(drawer, R.id.loadMoreData));
    }

    @Test
    public void declineSendsTheChosenReasonAndDropsTheRow() {
        DrawerActivity drawer = signIn();
        // The count is read before the two declines, so the end check expects count - 2 (12 gives
        // 10) whatever the seed total is.
        int count = Integer.parseInt(text(view(drawer, R.id.totalNotificationCount)));
        for (String id : new String[]{"204", "205"}) {
            tapIn(homeRow(drawer, id), R.string.lists_decline);
            waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) latestDialog();
            // The dialog offers three reasons. Position 1, "Vehicle problem", is selected and then
            // confirmed with the positive button, and the backend must store that text.
            assertEquals(3, dialog.getListView().getAdapter().getCount());
            assertEquals("Vehicle problem", dialog.getListView().getAdapter().getItem(1));
            dialog.getListView().performItemClick(null, 1, 1);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The row only disappears after the decline's answer arrives, so the test waits before
            // asserting.
            waitFor(() -> !rows(drawer, R.id.notificationRecyclerView).toString().contains("# " + id + "|"));
            assertEquals("Vehicle problem", backend.declineReason(id));
            assertFalse(rows(drawer, R.id.notificationRecyclerView).toString().contains("# " + id + "|"));
        }
        assertEquals(String.valueOf(count - 2), text(view(drawer, R.id.totalNotificationCount)));
    }

    @Test
    public void myOrdersTabsListCurrentAndPastOrdersWithDates() {
        DrawerActivity drawer = signIn();
        tapDrawer(drawer, 4, R.id.linearLayout);
        List<String> current = rows(drawer, R.id.rvDeliveredOrder);
        // On the current tab REF101 at 09:10 comes before REF102 at 08:30, and both rows carry the
        // full date and time.
        assertTrue(current.toString(), current.get(0).startsWith("# REF101|20/05/2024 09:10 AM|"));
        assertTrue(current.toString(), current.get(1).startsWith("# REF102|20/05/2024 08:30 AM|"));

        // The history card switches the same recycler to past orders, so the wait watches for
        // REF103 as the new first row.
        view(drawer, R.id.historyOrdercard).performClick();
        waitFor(() -> rows(drawer, R.id.rvDeliveredOrder).get(0).startsWith("# REF103|"));
        List<String> history = rows(drawer, R.id.rvDeliveredOrder);
        assertEquals(3, history.size());
        assertTrue(history.toString(), history.get(2).startsWith("# REF105|16/05/2024 07:40 PM|"));
    }

    @Test
    public void emptyListsShowTheEmptyView() {
        // The second account has no orders and no notifications, so both screens show the
        // noLayouts view instead of layoutViews.
        DrawerActivity drawer = signIn("driver2@example.com", "secret456").get();
        tapDrawer(drawer, 4, R.id.linearLayout);
        rows(drawer, R.id.rvDeliveredOrder);
        view(drawer, R.id.historyOrdercard).performClick();
        waitFor(() -> visible(drawer, R.id.noLayouts));
        assertTrue(visible(drawer, R.id.noLayouts));
        assertFalse(visible(drawer, R.id.layoutViews));
        tapDrawer(drawer, 6, R.id.linearLayout);
        waitFor(() -> visible(drawer, R.id.noLayouts));
        assertTrue(visible(drawer, R.id.noLayouts));
        assertFalse(visible(drawer, R.id.layoutViews));
    }

    @Test
    public void notificationsListWithCountAndNextPage() {
        DrawerActivity drawer = signIn();
        tapDrawer(drawer, 6, R.id.linearLayout);
        List<String> rows = rows(drawer, R.id.notificationRecyclerView);
        assertEquals(10, rows.size());
        // A notification row is its title, body and date joined by bars.
        assertEquals("Order assigned|Order #ZR-101 has been assigned to you|20/05/2024 09:15 AM|", rows.get(0));
        assertEquals("12", text(view(drawer, R.id.totalNotificationCount)));
        scrollToEnd(drawer);
        waitFor(() -> itemCount(drawer, R.id.notificationRecyclerView) == 12);
        assertEquals(12, rows(drawer, R.id.notificationRecyclerView).size());
    }

    @Test
    public void notificationsFailedNextPageHidesTheFooterAndALaterScrollLoadsIt() {
        DrawerActivity drawer = signIn();
        tapDrawer(drawer, 6, R.id.linearLayout);
        rows(drawer, R.id.notificationRecyclerView);
        unreachable(() -> scrollToEnd(drawer));
        assertFalse(visible(drawer, R.id.loadMoreData));
        assertEquals(10, itemCount(drawer, R.id.notificationRecyclerView));

        scrollToEnd(drawer);
        waitFor(() -> itemCount(drawer, R.id.notificationRecyclerView) == 12);
        assertEquals(12, rows(drawer, R.id.notificationRecyclerView).size());
        assertFalse(visible(drawer, R.id.loadMoreData));
    }

    @Test
    public void notificationsUnreachableShowTheMessageAndTheEmptyView() throws Exception {
        DrawerActivity drawer = signIn();
        int closedPort;
        // Binding port 0 gets a free local port, and closing the socket leaves nothing listening
        // there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("zalrator.api.url", "http://127.0.0.1:" + closedPort + "/");
        try {
            tapDrawer(drawer, 6, R.id.linearLayout);
            waitFor(() -> visible(drawer, R.id.noLayouts));
        } finally {
            // Restoring the backend URL in finally keeps later tests on the backend even when the
            // wait above fails.
            System.setProperty("zalrator.api.url", backend.baseUrl());
        }
        assertTrue(visible(drawer, R.id.noLayouts));
        // The toast must name the refused port, showing the connection error reaches the user as
        // well as the empty view.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains(String.valueOf(closedPort)));
    }
}
