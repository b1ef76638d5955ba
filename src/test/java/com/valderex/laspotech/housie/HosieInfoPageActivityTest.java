package com.valderex.laspotech.housie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Housie: the info page's two games, the finished one's winners, and the history of two played games. */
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
}
