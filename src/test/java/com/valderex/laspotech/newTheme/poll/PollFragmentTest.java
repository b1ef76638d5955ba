package com.valderex.laspotech.newTheme.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Polls against the stand-in backend: the two current polls, a vote (first without an option) by a button that reads as one, which the poll's
 * result then counts, the two completed polls and one's result.
 */
@RunWith(RobolectricTestRunner.class)
public class PollFragmentTest extends AppTestBase {
    @Test
    public void voteInCurrentPollAndSeeCompletedResult() throws Exception {
        PollFragment poll = show(new PollFragment());
        waitFor(() -> child(poll, CurrentPollFragment.class) != null && child(poll, CurrentPollFragment.class).votingAdapter != null);
        CurrentPollFragment current = child(poll, CurrentPollFragment.class);
        assertEquals(2, current.votingAdapter.getItemCount());
        assertEquals(0, current.ReVoting.getVisibility());

        PollingDetails details = open(current.ReVoting, 0, poll);
        waitFor(() -> details.recy_option.getAdapter() != null && details.recy_option.getAdapter().getItemCount() == 2);
        assertEquals("Poll question 1", details.tvtitle.getText().toString());
        assertReadable(details.BtnVote);
        details.BtnVote.performClick();
        assertEquals(language.getString("please_select_any_option"), ShadowToast.getTextOfLatestToast());
        itemAt(details.recy_option, 0).performClick();
        tapOnScreen(details.BtnVote); // below the options, as the user scrolls the sheet to it
        waitFor(() -> "Vote added successfully".equals(ShadowToast.getTextOfLatestToast()));
        details.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Opened again, the poll shows its result: this Yes beside the other students' Yes and No.
        PollingDetails counted = open(current.ReVoting, 0, poll);
        waitFor(() -> "3".equals(counted.total_option_votes.getText().toString()));
        assertEquals("67 %", ((TextView) itemAt(counted.ElectionResult, 0).findViewById(R.id.tv_per)).getText().toString());
        counted.dismiss();

        poll.completed.performClick();

        waitFor(() -> child(poll, CompletedPollFragment.class) != null && child(poll, CompletedPollFragment.class).votingAdapter != null);
        CompletedPollFragment completed = child(poll, CompletedPollFragment.class);
        assertEquals(2, completed.votingAdapter.getItemCount());
        PollingDetails result = open(completed.ReVoting, 0, poll);
        waitFor(() -> result.ElectionResult.getAdapter() != null);
        assertEquals(2, result.ElectionResult.getAdapter().getItemCount());
        assertEquals("Poll question 3", result.tvtitle.getText().toString());
    }

    /** The current (and completed) polls' subscriber, told the load failed (offline) during a pull-to-refresh, stops both spinners and shows the no-data view. */
    @Test
    public void aFailedLoadOfTheCurrentPollsStopsSpinning() throws Exception {
        CurrentPollFragment current = show(new CurrentPollFragment()); // its loader shows
        current.swipeRefreshLayout.setRefreshing(true);
        new CurrentPollFragment$3(current).onError(new java.io.IOException("offline"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(current.swipeRefreshLayout.isRefreshing());
        assertEquals(View.GONE, current.lin_ps_load.getVisibility());
        assertEquals(View.VISIBLE, current.linLayNoData.getVisibility());
        CompletedPollFragment completed = show(new CompletedPollFragment()); // the completed tab's twin
        completed.swipeRefreshLayout.setRefreshing(true);
        new CompletedPollFragment$3(completed).onError(new java.io.IOException("offline"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(completed.swipeRefreshLayout.isRefreshing());
        assertEquals(View.GONE, completed.lin_ps_load.getVisibility());
        assertEquals(View.VISIBLE, completed.linLayNoData.getVisibility());
    }

    /** A poll sheet's options (and result) observer, told the load failed (offline), hides the sheet's loader. */
    @Test
    public void aFailedLoadOfAPollSheetHidesItsLoader() throws Exception {
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        PollingDetails open = new PollingDetails("2", "About poll 2", "Poll question 2", VariableBag.OPEN_POLL);
        open.show(host.getSupportFragmentManager(), "Voting Details");
        shadowOf(Looper.getMainLooper()).idle(); // its loader shows
        new PollingDetails$2(open, true).onError(new java.io.IOException("offline"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, open.loading.getVisibility());
        PollingDetails closed = new PollingDetails("3", "About poll 3", "Poll question 3", "1"); // the result's twin
        closed.show(host.getSupportFragmentManager(), "Result Details");
        shadowOf(Looper.getMainLooper()).idle();
        new PollingDetails$4(closed).onError(new java.io.IOException("offline"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, closed.loading.getVisibility());
    }

    /** A poll's sheet made anew after a rotation still shows its poll, and loads its options. */
    @Test
    public void thePollSheetOutlivesARotation() throws Exception {
        PollingDetails again = recreated(new PollingDetails("2", "About poll 2", "Poll question 2", VariableBag.OPEN_POLL));
        assertEquals("Poll question 2", again.tvtitle.getText().toString());
        waitFor(() -> again.recy_option.getAdapter() != null && again.recy_option.getAdapter().getItemCount() == 2);
    }

    private static <F extends Fragment> F child(PollFragment poll, Class<F> type) {
        for (Fragment f : poll.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static android.view.View itemAt(RecyclerView list, int position) throws InterruptedException {
        // The clock moves on so that a shown dialog's window lays its list out.
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); return list.getChildCount() > position; });
        return list.getChildAt(position);
    }

    private static PollingDetails open(RecyclerView list, int position, PollFragment poll) throws InterruptedException {
        itemAt(list, position).performClick();
        waitFor(() -> poll.getChildFragmentManager().findFragmentByTag("Voting Details") instanceof PollingDetails
                && ((PollingDetails) poll.getChildFragmentManager().findFragmentByTag("Voting Details")).getView() != null);
        return (PollingDetails) poll.getChildFragmentManager().findFragmentByTag("Voting Details");
    }
}
