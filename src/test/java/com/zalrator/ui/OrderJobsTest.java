/*
 * Drives the driver's order screens end to end under Robolectric: signing in, opening an order's
 * detail from the Home list or from the My orders history, accepting or declining it, and moving
 * it through tracking. It also checks what the backend recorded afterwards. Each test reaches a
 * screen by tapping rows through tapRow, and waits for asynchronous loads with waitFor before
 * reading views. Texts are read through the shown helpers, and dialogs are matched by their
 * message with awaitAlert. The backend object supplies the order data and is also where status,
 * driver and decline reason are checked.
 */
package com.zalrator.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.AppTest;
import com.zalrator.R;
import com.zalrator.ui.drawer.DrawerActivity;
import com.zalrator.ui.drawer.order.OrderFragment;
import com.zalrator.ui.orderdetail.OrderDetailActivity;
import com.zalrator.ui.tracking.TrackingActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Order detail (from Home and from My orders) and tracking, as the driver uses them. */
public class OrderJobsTest extends AppTest {

    @Test
    public void homeRowDetailShowsTheOrderAndAcceptOpensMyOrders() {
        // Signs in as the driver the backend stores as "7", as the accepted order's driver check
        // below expects; the controller is kept so the drawer's lifecycle can be driven by hand.
        ActivityController<DrawerActivity> drawer = signIn("driver@example.com", "secret123");
        tapRow(drawer.get(), R.id.notificationRecyclerView, "# 201", null);
        // Stops the drawer the way Android would once the detail screen covers it, so that
        // restart() and resume() later are legal lifecycle steps.
        drawer.pause().stop();
        OrderDetailActivity detail = awaitStart(OrderDetailActivity.class);
        // The detail loads asynchronously, so the order id text is awaited before any field is
        // read; reading earlier would see the layout's default text.
        waitFor(() -> shows(detail, R.id.orderId, "# ZR-201"));
        assertEquals("# ZR-201", shown(detail, R.id.orderId));
        assertEquals("30 min", shown(detail, R.id.time));
        assertEquals("Way 3015, Al Khuwair, Muscat", shown(detail, R.id.deliveryAddressTextView));
        assertEquals("98700201", shown(detail, R.id.mobilenumber));
        assertEquals("OMR 0.000", shown(detail, R.id.discountText));
        assertEquals("OMR 0.200", shown(detail, R.id.processingFee));
        assertEquals("OMR 1.000", shown(detail, R.id.deliveryFeeTextView));
        // The expected figures add up: product 0.450 plus processing fee 0.200 plus delivery
        // 1.000, less discount 0.000, gives 1.650.
        assertEquals("OMR 1.650", shown(detail, R.id.totalText));
        assertEquals("Plastic bag", shown(detail, R.id.bag_text));
        assertEquals("Free", shown(detail, R.id.text_bg_price));
        assertEquals("1", shown(detail, R.id.counttxt));
        RecyclerView products = detail.findViewById(R.id.productRecyclerView);
        // Product rows are bound by the adapter only after the data arrives, so the test waits for
        // exactly one child before reading it.
        waitFor(() -> products.getChildCount() == 1);
        View product = products.getChildAt(0);
        assertEquals("Fresh milk 1L", shown(product, R.id.textProductName));
        assertEquals("1 L", shown(product, R.id.textProductQuantity));
        assertEquals("1", shown(product, R.id.textProductQuantity2));
        assertEquals("OMR 0.450", shown(product, R.id.textProductPrice));
        assertNotNull(((ImageView) product.findViewById(R.id.imgProductInCart)).getDrawable());
        // An order opened from Home offers the accept and decline buttons; the My orders test
        // expects this container gone.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.buttonContainer).getVisibility());

        clickOn(detail, R.string.label_accept);
        // The backend checks come before the dialog is dismissed, so the accept request must
        // already have completed by the time the confirmation is showing.
        AlertDialog accepted = awaitAlert(detail.getString(R.string.accept_order));
        assertEquals("accepted", backend.orderStatus("201"));
        assertEquals("7", backend.orderDriver("201"));
        // Confirming closes the detail screen; bringing the drawer back must then show the My
        // orders fragment rather than Home.
        accepted.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(detail.isFinishing());
        drawer.restart().resume();
        idle();
        assertTrue(shown(drawer.get()) instanceof OrderFragment);
    }

    @Test
    public void homeDetailDeclineSendsTheChosenReasonAndCloses() {
        signIn();
        // Launches the detail directly with the extras a Home row would pass, "id" and "type" set
        // to "Home", skipping the list tap.
        OrderDetailActivity detail = launch(OrderDetailActivity.class,
                new Intent().putExtra("id", "212").putExtra("type", "Home"));
        waitFor(() -> shows(detail, R.id.orderId, "# ZR-212"));
        clickOn(detail, R.string.label_decline);
        // The reasons dialog is a list dialog, so the wait also requires its ListView to exist
        // before the count is read.
        waitFor(() -> latestDialog() instanceof AlertDialog && ((AlertDialog) latestDialog()).getListView() != null);
        AlertDialog reasons = (AlertDialog) latestDialog();
        assertEquals(3, reasons.getListView().getCount());
        // Picks the second of the three reasons (position 1); the backend must then hold "Vehicle
        // problem" for order 212.
        reasons.getListView().performItemClick(null, 1, 1);
        reasons.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog declined = awaitAlert(detail.getString(R.string.decline_order));
        assertEquals("Vehicle problem", backend.declineReason("212"));
        declined.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void myOrdersDetailHasNoButtonsAndShowsDeliveredOrCancelled() {
        DrawerActivity drawer = signIn();
        // Drawer row 4 is My Orders; the history card switches it to the list of finished orders,
        // rvDeliveredOrder.
        tapDrawer(drawer, 4, R.id.linearLayout);
        click(drawer, R.id.historyOrdercard);
        // Each case holds the row's reference text, the order id the detail must show, and the
        // status label expected for a delivered or a cancelled order.
        String[][] cases = {{"# REF103", "# ZR-103", drawer.getString(R.string.label_delivered)},
                {"# REF104", "# ZR-104", drawer.getString(R.string.cancelled)}};
        for (String[] c : cases) {
            tapRow(drawer, R.id.rvDeliveredOrder, c[0], null);
            OrderDetailActivity detail = awaitStart(OrderDetailActivity.class);
            waitFor(() -> shows(detail, R.id.orderId, c[1]));
            // Opened from My orders, the detail hides the action buttons and the time estimate and
            // shows the final status instead.
            assertEquals(View.GONE, detail.findViewById(R.id.buttonContainer).getVisibility());
            assertEquals(View.GONE, detail.findViewById(R.id.time).getVisibility());
            assertEquals(View.VISIBLE, detail.findViewById(R.id.order_delivered_text).getVisibility());
            assertEquals(c[2], shown(detail, R.id.order_delivered_text));
        }
    }

    @Test
    public void trackingMovesTheOrderStepByStepAndOffersCallDirectionsDetail() {
        DrawerActivity drawer = signIn();
        tapDrawer(drawer, 4, R.id.linearLayout);
        // Taps the track label inside order 101's row instead of the row itself, which opens
        // tracking rather than detail.
        tapRow(drawer, R.id.rvDeliveredOrder, "# REF101", drawer.getString(R.string.lists_track));
        TrackingActivity tracking = awaitStart(TrackingActivity.class);
        waitFor(() -> shows(tracking, R.id.textPlacedTime, "20/05/2024 09:10 am"));
        assertEquals("20/05/2024 09:10 am", shown(tracking, R.id.textPlacedTime));
        assertEquals("30 min", shown(tracking, R.id.textExpectedValue));
        // The out-for-delivery time stays empty until the running step is taken.
        assertEquals("", shown(tracking, R.id.textOutTime));

        // Delivery is tapped before running; the delivered time must still be empty after the
        // running step, so this early tap must not complete the order.
        click(tracking, R.id.layoutDelivery);
        click(tracking, R.id.layoutRunning);
        waitFor(() -> !shown(tracking, R.id.textOutTime).isEmpty());
        assertEquals("running", backend.orderStatus("101"));
        assertEquals("", shown(tracking, R.id.textDeliveredTime));
        // Only after running does the delivery tap mark the order completed and reveal the
        // delivered banner.
        click(tracking, R.id.layoutDelivery);
        waitFor(() -> tracking.findViewById(R.id.order_delivered).getVisibility() == View.VISIBLE);
        assertEquals("completed", backend.orderStatus("101"));
        assertFalse(shown(tracking, R.id.textDeliveredTime).isEmpty());
        // None of the steps above may have raised a toast, such as an error message.
        assertNull(ShadowToast.getTextOfLatestToast());

        ArrayList<View> call = new ArrayList<>();
        // The call button is found by its content description, not by visible text.
        tracking.getWindow().getDecorView().findViewsWithText(call, tracking.getString(R.string.label_call_customer),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        call.get(0).performClick();
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:99112233", dial.getDataString());

        // With no maps app installed the directions button only shows a toast; the package manager
        // is then given a maps activity that handles http VIEW intents in the default category, so
        // the second tap can resolve it.
        clickOn(tracking, R.string.label_directions);
        assertEquals(tracking.getString(R.string.google_map_application_check), ShadowToast.getTextOfLatestToast());
        ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(maps, filter);
        clickOn(tracking, R.string.label_directions);
        Intent route = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", route.getPackage());
        // The route runs from saddr to daddr as latitude,longitude pairs and is sent to the maps
        // package.
        assertEquals("http://maps.google.com/maps?saddr=23.5957,58.5434&daddr=23.5880,58.3829", route.getDataString());

        clickOn(tracking, R.string.label_order_details);
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("id"));
        // Tracking hands the detail screen the type "MyOrder", the same type the history list
        // uses, which hides the accept and decline buttons.
        assertEquals("MyOrder", detail.getStringExtra("type"));
    }

    /** A 200 answer without the order's data ends the spinner of detail and tracking with an error. */
    @Test
    public void answerWithoutDataEndsTheSpinnerWithAnError() throws Exception {
        // Every backend call answers 200 with only a success flag; try-with-resources closes the
        // server after both screens are checked.
        try (AutoCloseable server = answerEveryCall("{\"success\":true}")) {
            for (Class<? extends Activity> screen : Arrays.asList(OrderDetailActivity.class, TrackingActivity.class)) {
                // Toasts are reset per screen so the second screen's check can't be satisfied by
                // the first screen's toast.
                ShadowToast.reset();
                launch(screen, new Intent().putExtra("id", "101").putExtra("type", "MyOrder"));
                waitFor(() -> !latestDialog().isShowing());
                // The screen's simple name is the assertion message, telling which of the two
                // screens left its spinner running or showed no error.
                assertFalse(screen.getSimpleName(), latestDialog().isShowing());
                assertNotNull(screen.getSimpleName(), ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** Taps the list row that shows the given text, or the view in it labelled part. */
    private static void tapRow(Activity activity, int listId, String rowText, String part) {
        RecyclerView list = activity.findViewById(listId);
        // A one-element array lets the waitFor lambda store the matching view, since a local
        // variable captured by a lambda can't be assigned.
        View[] row = new View[1];
        waitFor(() -> (row[0] = withText(list, rowText)) != null);
        assertNotNull(rowText, row[0]);
        // withText may return a nested text view; climbing parents until reaching the list's
        // direct child yields the row's item view, so the click lands on the whole row.
        while (row[0].getParent() != list) {
            row[0] = (View) row[0].getParent();
        }
        (part == null ? row[0] : withText(row[0], part)).performClick();
        // Lets the click's effects, such as starting an activity, run before the caller checks
        // them.
        idle();
    }

    private static AlertDialog awaitAlert(String message) {
        // Waits for the latest dialog to be a showing AlertDialog whose message matches; dialogs
        // with no message view, such as the decline reasons list, are skipped.
        waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing()
                && latestDialog().findViewById(android.R.id.message) != null
                && message.equals(text(latestDialog().findViewById(android.R.id.message))));
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertEquals(message, text(dialog.findViewById(android.R.id.message)));
        return dialog;
    }

    private static boolean shows(Activity activity, int id, String value) {
        return value.equals(shown(activity, id));
    }

    private static String shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    private static String shown(View in, int id) {
        // String.valueOf turns the CharSequence into a String so assertEquals compares by content;
        // an id missing from the view makes findViewById return null, and the call then throws
        // NullPointerException.
        return String.valueOf(((TextView) in.findViewById(id)).getText());
    }
}
