package com.valderex.laspotech.newTheme.election;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Elections against the stand-in backend: the two upcoming ones, applying as a candidate, a vote
 * (first without a candidate), each by a button that reads as one and shown alone, and the result, once the college has closed that election, which counts
 * the vote beside its label.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectionFragmentTest extends AppTestBase {
    @Test
    public void applyVoteAndSeeResult() throws Exception {
        ElectionFragment election = show(new ElectionFragment());
        UpcomingElectionFragment upcoming = loaded(election, UpcomingElectionFragment.class);
        assertEquals(2, upcoming.electionAdapter.getItemCount());
        ApplyElectionForm apply = open(election, upcoming.ReVoting, 0);
        assertEquals("Election 1", apply.tvtitle.getText().toString());
        assertFalse(apply.tvResultTitle.isShown() || apply.tvPleaseWaitForResult.isShown() || apply.tv_text_total.isShown()); // no result (nor its count's label) while nominations are open
        assertReadable(apply.BtnVote);
        assertFalse(apply.BtnElectionVote.isShown()); // nominations open: nothing to vote on yet
        apply.BtnVote.performClick();
        waitFor(() -> !apply.isAdded()); // the sheet goes, the home screen stays
        assertFalse(election.requireActivity().isFinishing());
        assertEquals("For nomination added successfully", ShadowToast.getTextOfLatestToast());
        ElectionFragment again = show(new ElectionFragment());
        ApplyElectionForm applied = open(again, loaded(again, UpcomingElectionFragment.class).ReVoting, 0);
        waitFor(() -> applied.tv_no_status.getText().length() > 0);
        assertEquals(language.getString("applied_for_new_nomination"), applied.tv_no_status.getText().toString());

        ElectionFragment voting = show(new ElectionFragment());
        UpcomingElectionFragment list = loaded(voting, UpcomingElectionFragment.class);
        list.ReVoting.scrollToPosition(1);
        ApplyElectionForm vote = open(voting, list.ReVoting, 1);
        waitFor(() -> vote.electionAnsAdapter != null && vote.electionAnsAdapter.getItemCount() == 2);
        assertReadable(vote.BtnElectionVote);
        assertFalse(vote.BtnVote.isShown()); // voting open: nominations are over
        vote.BtnElectionVote.performClick();
        assertEquals(language.getString("please_select_any_option"), ShadowToast.getTextOfLatestToast());
        itemAt(vote.rvElection, 1).performClick();
        tapOnScreen(vote.BtnElectionVote); // below the candidates, as the user scrolls the sheet to it
        waitFor(() -> !vote.isAdded()); // the sheet goes, the home screen stays
        assertFalse(voting.requireActivity().isFinishing());
        assertEquals("Election vote added successfully", ShadowToast.getTextOfLatestToast());

        System.setProperty("backend.closed", "election:2");
        try {
            ElectionFragment done = show(new ElectionFragment());
            done.my_resources.performClick();
            CompletedElectionFragment completed = loaded(done, CompletedElectionFragment.class);
            ApplyElectionForm result = open(done, completed.ReVoting, 0);
            assertEquals("Election 2", result.tvtitle.getText().toString());
            waitFor(() -> result.total_votes.getText().length() > 0);
            assertEquals("Bola", result.tv_result.getText().toString()); // this vote, the only one
            assertEquals("1", result.total_votes.getText().toString());
            assertTrue(result.tvResultTitle.isShown());
            assertTrue(result.tv_text_total.isShown()); // the count's label beside it
            assertEquals(language.getString("total_votes"), result.tv_text_total.getText().toString());
            assertFalse(result.BtnVote.isShown() || result.BtnElectionVote.isShown()); // nothing to apply for or vote on
        } finally {
            System.clearProperty("backend.closed");
        }
    }

    @Test
    public void sheetComesBackAfterRotation() throws Exception {
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> host =
                org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
        new ApplyElectionForm("2", "Class representative", "Election 2", "3").show(host.get().getSupportFragmentManager(), "timeline");
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate(); // a rotation: the framework makes the sheet anew, by its no-argument constructor
        shadowOf(Looper.getMainLooper()).idle();
        ApplyElectionForm again = (ApplyElectionForm) host.get().getSupportFragmentManager().findFragmentByTag("timeline");
        assertEquals("Election 2", again.tvtitle.getText().toString());
        assertEquals(language.getString("election_close"), again.tv_no_status.getText().toString());
    }

    @Test
    public void offlineNominationStopsLoadingAndSaysTheConnectionIsLost() throws Exception {
        androidx.appcompat.app.AppCompatActivity host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        ApplyElectionForm apply = new ApplyElectionForm("1", "Class representative", "Election 1", "0");
        apply.show(host.getSupportFragmentManager(), "timeline");
        waitFor(() -> apply.getView() != null && apply.loading.getVisibility() == View.GONE); // nominations open, not applied yet
        backend.stop();
        apply.BtnVote.performClick();
        waitFor(() -> language.optString("no_internet_connection").equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // the loading, not left up
        assertTrue(apply.isAdded());
    }

    private static <F extends Fragment> F loaded(ElectionFragment election, Class<F> type) throws InterruptedException {
        waitFor(() -> {
            for (Fragment f : election.getChildFragmentManager().getFragments()) {
                if (f instanceof UpcomingElectionFragment u && type.isInstance(f) && u.electionAdapter != null) return true;
                if (f instanceof CompletedElectionFragment c && type.isInstance(f) && c.electionAdapter != null) return true;
            }
            return false;
        });
        for (Fragment f : election.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static View itemAt(RecyclerView list, int position) throws InterruptedException {
        // The clock moves on so that a shown window lays its list out.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.getLayoutManager().findViewByPosition(position) != null;
        });
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static ApplyElectionForm open(ElectionFragment election, RecyclerView list, int position) throws InterruptedException {
        itemAt(list, position).performClick();
        waitFor(() -> election.getChildFragmentManager().findFragmentByTag("timeline") instanceof ApplyElectionForm f && f.getView() != null);
        return (ApplyElectionForm) election.getChildFragmentManager().findFragmentByTag("timeline");
    }
}
