package com.valderex.laspotech.housie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Housie: the info page's two coming games, and from it the history of two played games with their winners. */
@RunWith(RobolectricTestRunner.class)
public class HosieInfoPageActivityTest extends AppTestBase {

    @Test
    public void gamesAndWinnersHistory() throws Exception {
        // The page talks to the college's own server, stored at login.
        preferenceManager.setKeyValueString("baseUrl", System.getProperty("app.baseUrl"));
        HosieInfoPageActivity info = Robolectric.buildActivity(HosieInfoPageActivity.class).setup().get();
        waitFor(() -> info.recy_game.getAdapter() != null);
        assertEquals(2, info.recy_game.getAdapter().getItemCount());

        info.Buttonhistory2.performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        WinnerHistory history = Robolectric.buildActivity(WinnerHistory.class, intent).setup().get();
        waitFor(() -> history.housieWinnerRecyclerAdapter != null);
        assertEquals(2, history.housieWinnerRecyclerAdapter.getItemCount());
    }
}
