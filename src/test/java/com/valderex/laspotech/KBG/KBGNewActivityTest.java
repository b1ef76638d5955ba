package com.valderex.laspotech.KBG;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * Playing a quiz from the game list: the first question answered right, the second wrong, which
 * ends the game with its message and submits the score, which the game's results list under the player's name and date.
 */
@RunWith(RobolectricTestRunner.class)
public class KBGNewActivityTest extends AppTestBase {

    @Test
    public void answerRightThenWrongEndsTheGame() throws Exception {
        // The game's sounds: Robolectric plays a sound only when told what it holds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        KBGListNewActivity list = Robolectric.buildActivity(KBGListNewActivity.class).setup().get();
        waitFor(() -> list.gameListAdpter != null);
        waitFor(() -> { idle(100); return list.wingPicker.findViewHolderForAdapterPosition(0) != null; });
        ((GameListAdpter.ViewHolder) list.wingPicker.findViewHolderForAdapterPosition(0)).ivPlayGame.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        KBGNewActivity game = Robolectric.buildActivity(KBGNewActivity.class, intent).setup().get();
        waitFor(() -> game.questionList.size() == 3);
        assertEquals("Quiz 1 question 1", game.tvQuestion.getText().toString());
        assertEquals("1 / 2", game.tvQCounter.getText().toString());

        answer(game, game.llAnsOne);
        Dialog prize = ShadowDialog.getLatestDialog();
        assertEquals(language.getString("congratulations_nyour_answer_is_correct"), text(prize, R.id.tvCongratulation));
        prize.findViewById(R.id.btnKBGSubmit).performClick();
        waitFor(() -> "Quiz 1 question 2".equals(game.tvQuestion.getText().toString()));

        answer(game, game.llAnsTwo);
        Dialog wrong = ShadowDialog.getLatestDialog();
        assertEquals(language.getString("oops_your_answer_is_wrong"), text(wrong, R.id.tvAnswerWrongTitle));
        // A second later the score goes in and the result shows.
        waitFor(() -> { idle(200); return ShadowDialog.getLatestDialog() != wrong && ShadowDialog.getLatestDialog().findViewById(R.id.tvGamePointsWin) != null; });
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(new java.util.Date());
        assertEquals("(" + today + ")", text(ShadowDialog.getLatestDialog(), R.id.tvGameDate));

        // The score is listed among the game's results under the player's own name, on the day played.
        idle(1000);
        ((GameListAdpter.ViewHolder) list.wingPicker.findViewHolderForAdapterPosition(0)).tvResult.performClick();
        KBGResultActivity results = Robolectric.buildActivity(KBGResultActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> results.kbgGameResultAdapter != null);
        assertEquals(3, results.winnerUser.size());
        assertEquals(1, results.winnerUser.stream().filter(w -> "Test Student".equals(w.getUserName()) && today.equals(w.getGameDate())).count());
    }

    /** Waits out the start count-down until the answers take taps, then picks one and confirms. */
    private static void answer(KBGNewActivity game, android.view.View option) throws InterruptedException {
        waitFor(() -> { idle(500); return option.isEnabled() && option.isClickable(); });
        option.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnKBGAnsYes).performClick();
        idle(100);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
