package com.valderex.laspotech.housie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Housie: the info page's two games, the finished one's winners, and the history of two played games; the open game's
 * ticket, marked round by round and claimed (first too early); quitting the game whose ticket was laid out (its prompt's
 * Yes asks again, with one Quit).
 */
@RunWith(RobolectricTestRunner.class)
public class HosieInfoPageActivityTest extends AppTestBase {

    @Test
    public void gamesAndWinnersHistory() throws Exception {
        // The winners' screen's sound: Robolectric plays a sound only when told what it holds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // The page talks to the college's own server, stored at login.
        preferenceManager.setKeyValueString("baseUrl", System.getProperty("app.baseUrl"));
        HosieInfoPageActivity info = Robolectric.buildActivity(HosieInfoPageActivity.class).setup().get();
        waitFor(() -> info.recy_game.getAdapter() != null);
        assertEquals(2, info.recy_game.getAdapter().getItemCount());

        // The second game is over: its row opens its winners.
        info.recy_game.scrollToPosition(1);
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); return info.recy_game.findViewHolderForAdapterPosition(1) != null; });
        info.recy_game.findViewHolderForAdapterPosition(1).itemView.performClick();
        HousieWinnerActivity winners = Robolectric.buildActivity(HousieWinnerActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        waitFor(() -> winners.winnerReycler.getAdapter() != null);
        assertEquals(2, winners.winnerReycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, winners.share.getVisibility());

        info.Buttonhistory2.performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        WinnerHistory history = Robolectric.buildActivity(WinnerHistory.class, intent).setup().get();
        waitFor(() -> history.housieWinnerRecyclerAdapter != null);
        assertEquals(2, history.housieWinnerRecyclerAdapter.getItemCount());
    }

    @Test
    public void quitTheOngoingGame() throws Exception {
        preferenceManager.setKeyValueString("baseUrl", System.getProperty("app.baseUrl"));
        preferenceManager.setKeyValueBoolean("TicketGenerate", true); // a ticket of the open game (room 11) was laid out
        preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "11");
        String quit = language.getString("quit");
        HosieInfoPageActivity info = Robolectric.buildActivity(HosieInfoPageActivity.class).setup().get();
        waitFor(() -> info.fincasysDialog.isShowing());
        // Yes asks again, with one Quit (beside Cancel).
        tap(info.fincasysDialog, language.getString("yes"));
        assertEquals(List.of(language.getString("cancel"), quit), buttons(info.fincasysDialog).stream().map(b -> b.getText().toString()).toList());
        tap(info.fincasysDialog, quit);
        // Quit on the prompt ends the game for this phone: no ticket opens, nor does the prompt come back.
        HosieInfoPageActivity again = Robolectric.buildActivity(HosieInfoPageActivity.class).setup().get();
        waitFor(() -> again.fincasysDialog.isShowing());
        tap(again.fincasysDialog, quit);
        assertFalse(again.fincasysDialog.isShowing());
        assertNull(shadowOf(again).getNextStartedActivity());
        HosieInfoPageActivity later = Robolectric.buildActivity(HosieInfoPageActivity.class).setup().get();
        waitFor(() -> later.recy_game.getAdapter() != null);
        assertFalse(later.fincasysDialog.isShowing());
    }

    private static void tap(Dialog dialog, String words) {
        buttons(dialog).stream().filter(b -> b.getText().toString().equals(words)).findFirst().get().performClick();
    }

    /** The dialog's buttons that show, in their row's order. */
    private static List<Button> buttons(Dialog dialog) {
        ArrayList<View> all = new ArrayList<>();
        dialog.getWindow().getDecorView().addTouchables(all);
        return all.stream().filter(v -> v instanceof Button && v.isShown()).map(v -> (Button) v).toList();
    }

    @Test
    public void openAGameMarkItsTicketAndClaim() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        preferenceManager.setKeyValueString("baseUrl", System.getProperty("app.baseUrl"));
        HosieInfoPageActivity info = Robolectric.buildActivity(HosieInfoPageActivity.class).setup().get();
        waitFor(() -> info.recy_game.getAdapter() != null && info.recy_game.getChildCount() > 0);
        // The first game is open: its row opens its ticket, the game under way at question 1.
        info.recy_game.getChildAt(0).performClick();
        TicketViewActivity ticket = Robolectric.buildActivity(TicketViewActivity.class, shadowOf(info).getNextStartedActivity()).setup().get();
        List<TextView> cells = List.of(ticket.OneOfOne, ticket.OneOfTwo, ticket.OneOfThree, ticket.OneOfFour, ticket.TwoOfOne, ticket.TwoOfTwo,
                ticket.TwoOfThree, ticket.TwoOfFour, ticket.ThreeOfOne, ticket.ThreeOfTwo, ticket.ThreeOfThree, ticket.ThreeOfFour, ticket.FourOfOne,
                ticket.FourOfTwo, ticket.FourOfThree, ticket.FourOfFour, ticket.FiveOfOne, ticket.FiveOfTwo, ticket.FiveOfThree, ticket.FiveOfFour);
        waitFor(() -> cells.stream().filter(c -> c.length() > 0).count() == 15 && ticket.ruleRecycler.getChildCount() == 2);
        assertEquals("Largest planet", ticket.Qus.getText().toString());
        // The ticket stands as its grid: each line's four cells side by side, the five lines one under another.
        int[] at = new int[2], next = new int[2];
        for (int i = 1; i < cells.size(); i++) {
            cells.get(i - 1).getLocationInWindow(at);
            cells.get(i).getLocationInWindow(next);
            assertTrue(i % 4 == 0 ? next[1] > at[1] : next[1] == at[1] && next[0] > at[0]);
        }

        // Early five claimed with nothing marked is refused.
        View earlyFive = ticket.ruleRecycler.getChildAt(0);
        assertEquals("Early five", ((TextView) earlyFive.findViewById(R.id.Rule_name)).getText().toString());
        earlyFive.findViewById(R.id.btn_claim).performClick();
        assertEquals(language.getString("sorry_invalid_claim"), ShadowToast.getTextOfLatestToast());

        // Five rounds: each question's answer is marked on the ticket; a second mark in a round has to wait.
        for (int round = 1; round <= 5; round++) {
            String answer = ticket.Ans.getText().toString();
            cells.stream().filter(c -> c.getText().toString().equals(answer)).findFirst().get().performClick();
            if (round == 1) {
                cells.stream().filter(c -> c.length() > 0 && !c.getText().toString().equals(answer)).findFirst().get().performClick();
                assertEquals(language.getString("wait_for_next_question"), ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the answer, then the next question
        }
        assertEquals(5, ticket.click_count);
        earlyFive.findViewById(R.id.btn_claim).performClick();
        waitFor(() -> "Your claim is accepted".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> ((TextView) ticket.ruleRecycler.getChildAt(0).findViewById(R.id.Claim_player)).getText().toString().endsWith(": 1"));
    }
}
