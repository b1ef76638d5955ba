/*
 * Opens the home's navigation drawer through its toolbar toggle and taps five entries by their
 * visible labels. Each tap must start the matching activity. The toggle is found by its content
 * description and the entries by text through viewShowing and tapShowing. A changed label
 * therefore fails the test, with the label as the message.
 */
package com.valderex.laspotech.newTheme.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.MyActivities.MyActivity;
import com.valderex.laspotech.newTheme.reminder.ReminderActivity;
import com.valderex.laspotech.newTheme.settings.SettingsActivity;
import com.valderex.laspotech.newTheme.transaction.TransactionActivity;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.wallet.WalletHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The home's drawer: its toolbar button opens it, and each entry opens its screen by the label the user sees. */
@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest extends AppTestBase {
    @Test
    public void entriesOpenTheirScreens() throws Exception {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        waitFor(() -> preferenceManager.getKeyValueBoolean(VariableBag.WALLET_VIEW)); // the university's settings have come (the wallet's on)
        ArrayList<View> button = new ArrayList<>();
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches the toggle by its accessibility text, and
        // the first match is taken as the button.
        home.getWindow().getDecorView().findViewsWithText(button, "Open navigation drawer", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        button.get(0).performClick();
        // 700 ms of looper time runs the drawer's opening slide through to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        View screen = home.getWindow().getDecorView(); // a frame once the slide's time is up (Robolectric draws none): the drawer settles open
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        // The drawer must be fully open before any entry is checked for isShown.
        assertTrue(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        // A LinkedHashMap keeps insertion order, so the entries are tapped in the order listed,
        // and a failure names the first label that breaks.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("My activities", MyActivity.class);
        screens.put("Settings", SettingsActivity.class);
        screens.put("My wallet", WalletHomeActivity.class);
        screens.put("Reminder", ReminderActivity.class);
        screens.put("My transaction", TransactionActivity.class);
        for (Map.Entry<String, Class<?>> s : screens.entrySet()) {
            // isShown fails when the label exists but sits in a hidden part of the menu.
            assertTrue(s.getKey(), viewShowing(home.findViewById(R.id.nav_view), s.getKey()).isShown());
            tapShowing(home.findViewById(R.id.nav_view), s.getKey());
            // getNextStartedActivity consumes the Intent, so each loop pass reads only the start
            // its own tap caused.
            assertEquals(s.getKey(), s.getValue().getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
