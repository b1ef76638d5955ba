/*
 * Opens the quiz game list, then opens the result screen for two of its rows through the result
 * helper. The helper scrolls a row into view, taps its result label, checks that the tap started
 * the result activity and builds that activity from the started intent. The first game's winners
 * and visible share row are then compared with the second game's hidden share row and refused
 * share.
 */
package com.valderex.laspotech.KBG;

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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * A quiz game's winners from the game list: the student is among the first game's two winners and
 * may share; in the second game he is not, and sharing is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class KBGResultActivityTest extends AppTestBase {

    @Test
    public void winnersOfAGameAndSharingOnlyForAWinner() throws Exception {
        KBGListNewActivity list = Robolectric.buildActivity(KBGListNewActivity.class).setup().get();
        waitFor(() -> list.gameListAdpter != null);

        KBGResultActivity first = result(list, 0);
        assertEquals("Quiz 1", first.tvGameName.getText().toString());
        assertEquals(2, first.kbgGameResultAdapter.getItemCount());
        // Highest points first.
        assertEquals("Ada Obi 2", first.winnerUser.get(0).getUserName());
        assertEquals(View.VISIBLE, first.lin_share.getVisibility());

        KBGResultActivity second = result(list, 1);
        assertEquals(2, second.kbgGameResultAdapter.getItemCount());
        assertEquals(View.GONE, second.lin_share.getVisibility());
        // The share row is GONE here, so it cannot be tapped; the handler is called directly, and
        // its refusal shows as a toast.
        second.lin_share();
        assertEquals(language.getString("You_not_participated_this_game"), ShadowToast.getTextOfLatestToast());
    }

    private static KBGResultActivity result(KBGListNewActivity list, int position) throws InterruptedException {
        // Scrolling first lets the RecyclerView bind a view holder for a row outside the first
        // screen; findViewHolderForAdapterPosition returns null for a row that is not bound.
        list.wingPicker.scrollToPosition(position);
        // Each pass advances the main looper by 100 ms so the scroll and layout can run before the
        // check repeats.
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); return list.wingPicker.findViewHolderForAdapterPosition(position) != null; });
        ((GameListAdpter.ViewHolder) list.wingPicker.findViewHolderForAdapterPosition(position)).tvResult.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(KBGResultActivity.class.getName(), intent.getComponent().getClassName());
        // The result list is filled after setup returns, so the caller gets the activity only once
        // its adapter is set.
        KBGResultActivity shown = Robolectric.buildActivity(KBGResultActivity.class, intent).setup().get();
        waitFor(() -> shown.kbgGameResultAdapter != null);
        return shown;
    }
}
