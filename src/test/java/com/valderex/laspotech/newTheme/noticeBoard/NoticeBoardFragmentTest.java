/*
 * The fragment is shown through show, then read through its fields once the notices are in.
 */
package com.valderex.laspotech.newTheme.noticeBoard;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notice board reads the college's two notices from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class NoticeBoardFragmentTest extends AppTestBase {
    @Test
    public void readsNotices() throws Exception {
        NoticeBoardFragment fragment = show(new NoticeBoardFragment());
        // The adapter is null until the reply is handled, hence the null check first; the item
        // count confirms the data, and the child count confirms that row 0 has been laid out.
        waitFor(() -> fragment.noticeBoardAdapter != null && fragment.noticeBoardAdapter.getItemCount() == 2 && fragment.recy_notice.getChildCount() > 0);
        TextView title = fragment.recy_notice.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("Exam schedule", title.getText().toString());
        assertEquals(View.GONE, fragment.linLayNoData.getVisibility());
    }
}
