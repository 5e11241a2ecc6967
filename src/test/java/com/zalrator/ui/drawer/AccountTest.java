/*
 * Covers the profile, change-password and change-language screens reached from the drawer. Each
 * test signs in and opens a screen with tapDrawer by row position: 3 for profile, 0 for the
 * header's change-password link and 7 for language. It then checks fields, toasts, dialogs and
 * what the backend and preferences stored. update fills the three password fields and submits
 * them. resId reads which resource an ImageView's drawable came from, so placeholders can be
 * compared.
 */
package com.zalrator.ui.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrator.R;
import com.zalrator.data.local.PreferenceKeys;
import com.zalrator.ui.changelanguage.ChangeLanguageActivity;
import com.zalrator.ui.drawer.resetpassword.ResetPasswordFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J14 Profile, J15 Change password and J16 Change language. */
public class AccountTest extends DrawerJobTest {

    private static int resId(ImageView image) {
        Drawable drawable = image.getDrawable();
        // Returns 0 when the view has no drawable, which matches no real resource id; otherwise
        // Robolectric's shadow reports the resource id the drawable was created from.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void profileShowsTheDriversDetailsAndImagePlaceholders() {
        DrawerActivity drawer = signIn();
        tapDrawer(drawer, 3, R.id.linearLayout);
        // The licence number is awaited as the sign that the profile's data has arrived and been
        // bound.
        waitFor(() -> !text(view(drawer, R.id.licenseNumber)).isEmpty());
        assertEquals("Ahmed al balushi", text(view(drawer, R.id.fullName)));
        assertEquals("+968 91234567", text(view(drawer, R.id.mobileNumber)));
        assertEquals("driver@example.com", text(view(drawer, R.id.email)));
        assertEquals("DL-778812", text(view(drawer, R.id.licenseNumber)));
        assertEquals("OM 4521 A", text(view(drawer, R.id.vehicleNumberPlate)));
        assertEquals("Car", text(view(drawer, R.id.vehicleType)));
        assertEquals("White Toyota Corolla 2019", text(view(drawer, R.id.vehicleDescription)));
        ImageView user = (ImageView) view(drawer, R.id.userProfileImage);
        ImageView licence = (ImageView) view(drawer, R.id.licenseImageView);
        // Both images must show their placeholder resources; the user image is awaited in case it
        // is set after the text fields.
        waitFor(() -> resId(user) == R.mipmap.ic_default_user);
        assertEquals(R.mipmap.ic_default_user, resId(user));
        assertEquals(R.mipmap.licence_placeholder, resId(licence));
    }

    private static void update(DrawerActivity drawer, String current, String fresh, String confirm) {
        ((TextView) view(drawer, R.id.oldPasswordEdiText)).setText(current);
        ((TextView) view(drawer, R.id.newPasswordEditText)).setText(fresh);
        ((TextView) view(drawer, R.id.confirmPasswordEditText)).setText(confirm);
        // Every field is filled before submitting, so each case sets all three even when only one
        // matters.
        view(drawer, R.id.updatePasswordBtn).performClick();
        idle();
    }

    @Test
    public void changePasswordChecksEachField() {
        DrawerActivity drawer = signIn();
        tapDrawer(drawer, 0, R.id.changePasswordTextView);
        // Each case breaks one rule while the fields checked before it are valid, in this order:
        // empty current, too-short current, empty new, too-short new, empty confirmation,
        // mismatch.
        String[][] cases = {{"", "newsecret1", "newsecret1"}, {"abc", "newsecret1", "newsecret1"}, {"secret123", "", ""},
                {"secret123", "short", "short"}, {"secret123", "newsecret1", ""}, {"secret123", "newsecret1", "newsecret2"}};
        // Parallel to cases: messages[i] is the toast expected for cases[i].
        int[] messages = {R.string.current_password, R.string.old_pass_length, R.string.enter_new_password,
                R.string.new_pass_length, R.string.enter_confirm_password, R.string.pass_did_not_match};
        for (int i = 0; i < cases.length; i++) {
            update(drawer, cases[i][0], cases[i][1], cases[i][2]);
            assertEquals(drawer.getString(messages[i]), ShadowToast.getTextOfLatestToast());
        }
        // This input passes every local check, so only the server can reject it; its message is
        // awaited, and the backend password of driver "7" must stay "secret123".
        update(drawer, "wrongpass", "newsecret1", "newsecret1");
        waitFor(() -> "Current password is incorrect".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Current password is incorrect", ShadowToast.getTextOfLatestToast());
        assertEquals("secret123", backend.driverValue("7", "password"));
    }

    @Test
    public void changePasswordRestartsTheDrawerAndTheNewPasswordSignsIn() {
        // Uses the second driver, stored by the backend as "8", and keeps only the activity from
        // the returned controller.
        DrawerActivity drawer = signIn("driver2@example.com", "secret456").get();
        tapDrawer(drawer, 0, R.id.changePasswordTextView);
        assertTrue(shown(drawer) instanceof ResetPasswordFragment);
        assertEquals(drawer.getString(R.string.change_password_txt), title(drawer));
        update(drawer, "secret456", "newsecret8", "newsecret8");
        waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        AlertDialog alert = (AlertDialog) latestDialog();
        assertEquals(drawer.getString(R.string.change_password_msg), text(alert.findViewById(android.R.id.message)));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the success alert restarts the drawer; afterwards the new password must be
        // stored and must sign in.
        awaitStart(DrawerActivity.class);
        assertEquals("newsecret8", backend.driverValue("8", "password"));
        signIn("driver2@example.com", "newsecret8");
    }

    @Test
    public void changeLanguageRestartsTheDrawerInArabic() {
        DrawerActivity drawer = signIn();
        tapDrawer(drawer, 7, R.id.linearLayout);
        ChangeLanguageActivity choose = awaitStart(ChangeLanguageActivity.class);
        ((View) choose.findViewById(R.id.arabicText).getParent()).performClick();
        click(choose, R.id.doneSelectingLanguage);
        // Picking Arabic restarts the drawer; the choice must be saved both on the backend and in
        // local preferences.
        DrawerActivity arabic = awaitStart(DrawerActivity.class);
        assertEquals("ar", backend.driverValue("7", "language"));
        assertEquals("ar", prefs().getValue(PreferenceKeys.APP_LANGUAGE));
        assertEquals("الرئيسية", title(arabic));
        // The restarted window is laid out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getWindow().getDecorView().getLayoutDirection());
        RecyclerView rows = arabic.findViewById(R.id.drawerRecylerView);
        layOut(rows);
        // texts ends each text with "|", so row 7, the language row, must now show only the
        // English label.
        assertEquals("English|", texts(rows.findViewHolderForAdapterPosition(7).itemView));
        Toolbar toolbar = arabic.findViewById(R.id.mDrawerToolbar);
        String icon = shadowOf(((BitmapDrawable) toolbar.getNavigationIcon()).getBitmap()).getDescription();
        // Robolectric describes a decoded bitmap by its resource path, so this check shows the
        // menu icon switched to the Arabic variant.
        assertTrue(icon, icon.contains("mipmap/ic_menu_arbic"));
    }
}
