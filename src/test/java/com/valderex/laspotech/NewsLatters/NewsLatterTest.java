/*
 * Drives the newsletter flow end to end under Robolectric. The test checks the ministries
 * fragment's list, clicks its second row and replays the recorded intent into NewsLatterActivity.
 * It then checks that activity's month rows, where each month's header click folds or unfolds that
 * month's PDF list. The whole test shares the main looper, so the test idles it after each scroll
 * for rows to bind.
 */
package com.valderex.laspotech.NewsLatters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The newsletters from the home menu: the ministries' list, one opened by month with its PDFs, a month folded open. */
@RunWith(RobolectricTestRunner.class)
public class NewsLatterTest extends AppTestBase {
    @Test
    public void ministriesListedAndOneOpensByMonth() throws Exception {
        listNewsLatterFragment list = show(new listNewsLatterFragment());
        assertEquals(10, list.listRecycler.getAdapter().getItemCount());
        // A RecyclerView binds a row only once it is laid out. Without the scroll and the 20 ms
        // idle, findViewHolderForAdapterPosition can return null.
        list.listRecycler.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View second = list.listRecycler.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Ministry Of Agriculture - 2020", ((TextView) second.findViewById(R.id.tvMinistaryName)).getText().toString());
        second.performClick();
        // Robolectric records the start instead of launching it. The same intent is handed to
        // buildActivity so the month screen sees whatever extras the row put in.
        Intent open = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(NewsLatterActivity.class.getName(), open.getComponent().getClassName());

        NewsLatterActivity months = Robolectric.buildActivity(NewsLatterActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(12, months.recyclerView.getAdapter().getItemCount());
        View january = months.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        RecyclerView pdfs = january.findViewById(R.id.rvPhotos);
        // January opens with its five PDFs showing, so the header click below must hide them.
        assertEquals(View.VISIBLE, pdfs.getVisibility());
        assertEquals(5, pdfs.getAdapter().getItemCount());
        january.findViewById(R.id.rel_collapse).performClick();
        assertEquals(View.GONE, pdfs.getVisibility());
        months.recyclerView.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View february = months.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("21st-Feb-2021", ((TextView) february.findViewById(R.id.titleDate)).getText().toString());
        // February's header click is expected to leave its PDF list showing.
        february.findViewById(R.id.rel_collapse).performClick();
        assertEquals(View.VISIBLE, february.findViewById(R.id.rvPhotos).getVisibility());
    }
}
