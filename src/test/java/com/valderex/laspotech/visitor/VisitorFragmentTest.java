/*
 * Drives the visitors screen inside the home activity under Robolectric, polling with waitFor
 * until each asynchronous load or reload lands before asserting. Most tests start from
 * openVisitors, which opens VisitorFragment through the home's checkCall; the static find then
 * picks its child ArrivedExpectedVisitorFragment once that fragment has a view, and listedVisitors
 * goes one step further by waiting for five rows. Rows are found by their text through the
 * inherited rowShowing and rowScrolled helpers. Confirmations are read back from ShadowDialog's
 * latest dialog and answered with tapShowing. Failure cases either stop the backend mid-test or
 * call request subscribers' onError directly, then check that the latest dialog has closed.
 */
package com.valderex.laspotech.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.visitor.dailyVisitor.DailyVisitorsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The visitors list from its home menu key against the stand-in backend: the two visitors at the gate
 * (arrived, waiting) and the three expected ones who came and left; a search for no one shows the
 * no-data view; a visitor's photo opens; the waiting one is accepted from the list, also when a search shows it alone. The gate's push that a visitor entered loads the open list again
 * and marks the home's Visitors item new. The Daily tab, chosen, reads and shows each daily help's status.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorFragmentTest extends AppTestBase {
    @Test
    public void listArrivedAndExpectedVisitorsAndOpenOne() throws Exception {
        VisitorFragment visitors = openVisitors();
        // find returns null until the child fragment's view exists, so once this wait passes the
        // lookup on the next line cannot return null.
        waitFor(() -> find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class) != null);
        ArrivedExpectedVisitorFragment list = find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class);
        RecyclerView rows = list.arrivedVisitorFragmentRecy_arrived_list;
        // Asks the list for a layout pass so its rows get laid out before they are counted and
        // looked up.
        rows.requestLayout();
        // Waits on the adapter's item count rather than on attached child views; rowScrolled below
        // scrolls to reach rows that are not yet on screen.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);

        // Arrived rows and expected rows use different view ids (arrivedVisitorAdapterTv_* against
        // tv_*), so each lookup names the id set of its own row kind.
        View gate = rowScrolled(rows, R.id.arrivedVisitorAdapterTv_visitor_name, "Gate Guest Two");
        assertEquals(language.getString("waiting_for_in"), text(gate, R.id.arrivedVisitorAdapterTv_visitor_status));
        View left = rowScrolled(rows, R.id.tv_visitor_name, "Old Friend");
        assertEquals(language.getString("exited"), text(left, R.id.tv_visitor_status));
        // The exit time is shown day first, as dd-MM-yyyy followed by a 12-hour time with AM/PM.
        assertEquals("01-12-2026 11:00 AM", text(left, R.id.tv_exit_date));

        // setText runs the search filter at once, so the no-data view and the hidden list are
        // asserted without any wait.
        list.etSearch.setText("Nobody");
        assertEquals(View.VISIBLE, list.arrivedVisitorFragmentLinLayNoData.getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
        list.etSearch.setText("");
        assertEquals(View.VISIBLE, rows.getVisibility());

        gate.findViewById(R.id.arrivedVisitorAdapterIv_visitor_profile).performClick();
        // The photo dialog is added to the list's own child fragment manager under the tag
        // dialogPop, not to the activity's manager.
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("dialogPop") instanceof ImageViewFragment);
        assertTrue(((ImageViewFragment) list.getChildFragmentManager().findFragmentByTag("dialogPop")).getShowsDialog());

        // Accepting the waiting visitor from the list: the list reloads with the visitor accepted, the question and the loading gone.
        gate.findViewById(R.id.arrivedVisitorAdapterBtn_accept).performClick();
        // The latest dialog here is the confirmation that the accept click opened; it is held in a
        // local so the same dialog can be checked again after the reload.
        android.app.Dialog question = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tapShowing(question.getWindow().getDecorView(), language.getString("ok"));
        String accepted = language.getString("accepted");
        // Each poll looks the row up again, because the reload rebinds rows; it passes only when
        // the name and the accepted status resolve to one and the same row view.
        waitFor(() -> { // the row shows its status
            View now = rowScrolled(rows, R.id.arrivedVisitorAdapterTv_visitor_name, "Gate Guest Two");
            return now != null && rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_status, accepted) == now;
        });
        assertFalse(question.isShowing());
        // After the question closes, the latest dialog is the loading one, so this checks that the
        // loading has ended too.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newVisitorPushRefreshesTheOpenList() throws Exception {
        // Unlike openVisitors, this test sets the login session and then reaches the list by
        // tapping the home's Visitors menu row.
        preferenceManager.setLoginSession();
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        waitFor(() -> home.homeMenuAdapter != null && home.recyclerView.getChildCount() > 0);
        rowScrolled(home.recyclerView, R.id.tvHomeMenu, "Visitors").performClick(); // scrolled to, it stands at the menu's bottom edge
        waitFor(() -> find(home.getSupportFragmentManager().getFragments(), VisitorFragment.class) != null);
        VisitorFragment visitors = find(home.getSupportFragmentManager().getFragments(), VisitorFragment.class);
        waitFor(() -> find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class) != null);
        RecyclerView rows = find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class).arrivedVisitorFragmentRecy_arrived_list;
        waitFor(() -> home.homeMenuAdapter != null && rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_name, "Gate Guest One") != null);
        // The property carries the same visitor id that the answer below posts, and the finally
        // block clears it so that later tests run without it.
        System.setProperty("backend.gate", "9001");
        try {
            // The result of this first take is not used; only the second one is delivered to the
            // app.
            take("101"); // the gate's alert, answered on another phone of the student
            // A raw HTTP POST to the backend's visitor controller, made outside the app, with the
            // form fields acceptVisitor and visitor_id=9001.
            java.net.HttpURLConnection answer = (java.net.HttpURLConnection) new java.net.URL(System.getProperty("app.baseUrl") + "user_visitor_controller.php").openConnection();
            answer.setDoOutput(true);
            answer.getOutputStream().write("acceptVisitor=acceptVisitor&visitor_id=9001".getBytes());
            // Reading the whole response makes the POST finish before the next push is taken.
            answer.getInputStream().readAllBytes();
            deliver(take("101")); // the gate lets the visitor in
        } finally {
            System.clearProperty("backend.gate");
        }
        String entered = language.getString("entered");
        // The status must reach entered on the same row as Gate Guest One; any other row showing
        // entered does not count.
        waitFor(() -> {
            View now = rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_name, "Gate Guest One");
            return now != null && rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_status, entered) == now;
        });
        assertReadable((TextView) rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_status, entered).findViewById(R.id.arrivedVisitorAdapterTv_visitor_status)); // on its own ground
        home.onBackPressed(); // back on the home, its Visitors item shows the new mark, whole
        android.graphics.Rect seen = new android.graphics.Rect();
        waitFor(() -> {
            // rowScrolled returns null while the menu is laid out again, and waitFor simply tries
            // again.
            View row = rowScrolled(home.recyclerView, R.id.tvHomeMenu, "Visitors"); // scrolled to, as it was tapped (none while the menu is laid out again)
            View mark = row == null ? null : row.findViewById(R.id.viewHomeMenuNew);
            // The mark counts as whole only when its visible rect is as tall as the view; for
            // example, a 20-pixel mark clipped to 12 visible pixels gives 12 != 20 and keeps the
            // wait going.
            return mark != null && mark.isShown() && mark.getGlobalVisibleRect(seen) && seen.height() == mark.getHeight();
        });
    }

    /** The switch on "expected" lists the three expected visitors only; off, all five again. */
    @Test
    public void theExpectedSwitchListsOnlyTheExpectedVisitors() throws Exception {
        // listedVisitors has already waited for all five rows, so the counts after each toggle are
        // compared against a full list.
        ArrivedExpectedVisitorFragment list = listedVisitors();
        RecyclerView rows = list.arrivedVisitorFragmentRecy_arrived_list;
        // The counts are asserted right after each tap with no wait, so the switch filters the
        // adapter synchronously.
        tapOnScreen(list.expVisitorActivitySwitchFilter);
        assertEquals(3, rows.getAdapter().getItemCount());
        tapOnScreen(list.expVisitorActivitySwitchFilter);
        assertEquals(5, rows.getAdapter().getItemCount());
    }

    @Test
    public void onlyARejectedVisitorOffersDelete() throws Exception {
        VisitorFragment visitors = openVisitors();
        waitFor(() -> find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class) != null);
        RecyclerView rows = find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class).arrivedVisitorFragmentRecy_arrived_list;
        waitFor(() -> rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_name, "Gate Guest One") != null);
        rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_name, "Gate Guest One").findViewById(R.id.arrivedVisitorAdapterBtn_reject).performClick();
        tapShowing(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("ok"));
        String rejected = language.getString("rejected");
        // Waits for any row to show rejected; Gate Guest One is the only one rejected here.
        waitFor(() -> rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_status, rejected) != null);
        assertTrue(rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_status, rejected).findViewById(R.id.arrivedVisitorAdapterIv_delete).isShown());
        assertFalse(rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_name, "Gate Guest Two").findViewById(R.id.arrivedVisitorAdapterIv_delete).isShown()); // still waiting
    }

    /** A search that shows the second waiting visitor alone: accepting that row accepts that visitor, not the list's first. */
    @Test
    public void acceptingTheOneSearchedVisitorAcceptsThatVisitor() throws Exception {
        ArrivedExpectedVisitorFragment list = listedVisitors();
        RecyclerView rows = list.arrivedVisitorFragmentRecy_arrived_list;
        list.etSearch.setText("Gate Guest Two");
        // A child count of 1 confirms the search left a single row, so child 0 below is that row
        // and not one left over from the full list.
        waitFor(() -> rows.getChildCount() == 1 && rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_name, "Gate Guest Two") != null);
        rows.getChildAt(0).findViewById(R.id.arrivedVisitorAdapterBtn_accept).performClick();
        tapShowing(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("ok"));
        String accepted = language.getString("accepted");
        waitFor(() -> rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_status, accepted) != null); // the list reloaded, one visitor accepted
        // The name is read inside whichever row shows accepted, which ties the accepted status to
        // the searched visitor.
        assertEquals("Gate Guest Two", text(rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_status, accepted), R.id.arrivedVisitorAdapterTv_visitor_name));
    }

    @Test
    public void anAnswerWithoutConnectionEndsItsLoading() throws Exception {
        VisitorFragment visitors = openVisitors();
        waitFor(() -> find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class) != null);
        RecyclerView rows = find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class).arrivedVisitorFragmentRecy_arrived_list;
        waitFor(() -> rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_name, "Gate Guest Two") != null);
        // Stopped only after the list has loaded, so the accept request alone goes without a
        // connection.
        backend.stop(); // no connection
        rowShowing(rows, R.id.arrivedVisitorAdapterTv_visitor_name, "Gate Guest Two").findViewById(R.id.arrivedVisitorAdapterBtn_accept).performClick();
        tapShowing(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("ok"));
        waitFor(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // the failed answer leaves the list usable
        // Being a ProgressDialog shows that the closed latest dialog is the request's loading, not
        // the question.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog); // its loading, closed
    }

    /** The action and dialog requests' subscribers: a failure ends the loading the request showed. */
    @Test
    public void aFailedActionRequestEndsItsLoading() throws Exception {
        VisitorFragment visitors = openVisitors();
        waitFor(() -> find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class) != null);
        ArrivedExpectedVisitorFragment list = find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class);
        // Each of the four subscribers is built on the same list; the loop shows the loading
        // before each onError, so every subscriber must close a loading of its own.
        for (rx.Subscriber<?> request : java.util.List.of(new ArrivedExpectedVisitorFragment$13(list), new ArrivedExpectedVisitorFragment$14(list),
                new ArrivedExpectedVisitorFragment$15(list), new ArrivedExpectedVisitorFragment$16(list))) {
            list.tools.showLoading();
            request.onError(new java.io.IOException("no connection"));
            // Idling the main looper runs any dismissal that onError posted before the dialog is
            // checked.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void aDateFilterWithoutConnectionShowsNoLoader() throws Exception {
        VisitorFragment visitors = openVisitors();
        waitFor(() -> find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class) != null);
        ArrivedExpectedVisitorFragment list = find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class);
        // tapOnScreen needs views that are on screen, so the wait covers both the filter icon and
        // the list.
        waitFor(() -> list.imgFilter.isShown() && list.arrivedVisitorFragmentRecy_arrived_list.isShown());
        tapOnScreen(list.imgFilter);
        // Stopped after the filter opens, so only the load started by the date pick fails.
        backend.stop(); // no connection
        tapOnScreen(list.arrivedVisitorFragmentTv_endDate);
        waitFor(() -> list.getChildFragmentManager().findFragmentByTag("Select Date") instanceof com.valderex.laspotech.fragment.DateSelectDialogFragment);
        ((com.valderex.laspotech.fragment.DateSelectDialogFragment) list.getChildFragmentManager().findFragmentByTag("Select Date")).btnSelect.performClick(); // today
        waitFor(() -> list.arrivedVisitorFragmentLinLayNoData.isShown());
        // With the load failed, the no-data view shows while neither the loader nor the list does.
        assertFalse(list.arrivedVisitorFragmentLin_ps_load.isShown());
        assertFalse(list.arrivedVisitorFragmentRecy_arrived_list.isShown());
    }

    @Test
    public void dailyTabShowsTheHelpsStatus() throws Exception {
        VisitorFragment visitors = openVisitors();
        // visitorFragmentTvUpcoming is the Daily tab; choosing it moves the pager to page 1.
        tapOnScreen(visitors.visitorFragmentTvUpcoming); // the Daily tab
        waitFor(() -> visitors.visitorFragmentViewpager.getCurrentItem() == 1);
        assertReadable(visitors.visitorFragmentTvUpcoming); // chosen, it reads on its picture
        // The DailyVisitorsFragment is read from VisitorFragment's child fragments, and find
        // requires its view to exist.
        RecyclerView rows = find(visitors.getChildFragmentManager().getFragments(), DailyVisitorsFragment.class).recy_visitro_list;
        for (String name : new String[]{"Mary Maid", "John Cook"}) { // outside, as the gate holds them until it lets them in
            // The enhanced-for variable is effectively final, so the lambda can capture name.
            waitFor(() -> rowScrolled(rows, R.id.tv_visitor_name, name) != null);
            View status = rowScrolled(rows, R.id.tv_visitor_name, name).findViewById(R.id.tv_visitor_status);
            assertEquals(language.getString("outside_adapter"), ((TextView) status).getText().toString());
            assertTrue(status.isShown());
        }
    }

    /** Visitors opened from the home, as its menu key does. */
    private VisitorFragment openVisitors() throws Exception {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        // Opens VisitorFragment through the home's checkCall, without tapping the menu row.
        home.checkCall(-1, "VisitorFragment", "Visitors", false, "");
        waitFor(() -> find(home.getSupportFragmentManager().getFragments(), VisitorFragment.class) != null);
        return find(home.getSupportFragmentManager().getFragments(), VisitorFragment.class);
    }

    /** The visitors' list, its five visitors listed. */
    private ArrivedExpectedVisitorFragment listedVisitors() throws Exception {
        VisitorFragment visitors = openVisitors();
        waitFor(() -> find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class) != null);
        ArrivedExpectedVisitorFragment list = find(visitors.getChildFragmentManager().getFragments(), ArrivedExpectedVisitorFragment.class);
        waitFor(() -> list.arrivedVisitorFragmentRecy_arrived_list.getAdapter() != null && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 5);
        return list;
    }

    private static <F> F find(java.util.List<Fragment> fragments, Class<F> type) {
        // Fragments without a view are skipped, so one that has been added but not yet created
        // reads as absent and waitFor keeps polling; the first match in list order wins.
        for (Fragment f : fragments) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    private static String text(View row, int id) {
        // Throws if the id is missing from the row or names a view that is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
