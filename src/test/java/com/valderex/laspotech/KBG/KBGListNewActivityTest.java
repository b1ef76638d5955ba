/*
 * Opens the quiz game list, waits until its adapter field is set, since the list is filled after
 * setup returns, then checks that two games are listed and that the count line joins that number
 * with the localized "available" word.
 */
package com.valderex.laspotech.KBG;

import static org.junit.Assert.assertEquals;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quiz game list against the stand-in backend: two games and the count line. */
@RunWith(RobolectricTestRunner.class)
public class KBGListNewActivityTest extends AppTestBase {
    @Test
    public void listsGamesWithTheirCount() throws Exception {
        KBGListNewActivity list = Robolectric.buildActivity(KBGListNewActivity.class).setup().get();
        waitFor(() -> list.gameListAdpter != null);
        assertEquals(2, list.gameListAdpter.getItemCount());
        assertEquals("2 " + language.getString("available"), list.tvNoEvent.getText().toString());
    }
}
