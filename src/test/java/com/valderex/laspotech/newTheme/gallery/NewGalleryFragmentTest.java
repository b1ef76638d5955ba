/*
 * Drives the gallery fragment under Robolectric. One test waits for the album list, reads the
 * first row's title and follows a photo tap into GalleryViewActivity. The other runs the date
 * picker dialog and then the clear link against the same list. Both tests read the fragment's
 * fields directly, so renaming those fields breaks them.
 */
package com.valderex.laspotech.newTheme.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gallery lists the college's two event albums from the stand-in backend; a tap on a photo opens it full width in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class NewGalleryFragmentTest extends AppTestBase {
    @Test
    public void listsEventAlbums() throws Exception {
        NewGalleryFragment fragment = show(new NewGalleryFragment());
        // Both parts are needed: the adapter exists once the reply is bound, but getChildAt(0)
        // below only returns a row after the RecyclerView has laid it out.
        waitFor(() -> fragment.mAdapter != null && fragment.recyclerView.getChildCount() > 0);
        assertEquals(2, fragment.mAdapter.getItemCount());
        TextView title = fragment.recyclerView.getChildAt(0).findViewById(R.id.titleSection);
        assertEquals("Freshers party", title.getText().toString());

        fragment.recyclerView.getChildAt(0).findViewById(R.id.image).performClick();
        // The tap only records an Intent on the host activity's shadow, so the viewer is built by
        // hand from that Intent and its extras.
        GalleryViewActivity viewer = Robolectric.buildActivity(GalleryViewActivity.class,
                shadowOf(fragment.requireActivity()).getNextStartedActivity()).setup().get();
        // The image view must end up taller than half its width, which shows the photo was given
        // real size and not left collapsed.
        waitFor(() -> viewer.scroll_gallery_view.getHeight() > viewer.scroll_gallery_view.getWidth() / 2);
    }

    /** The date filter keeps the album uploaded on the picked day; its clear link, hidden until then, in words, brings all albums back. */
    @Test
    public void dateFilterKeepsThatDaysAlbum() throws Exception {
        NewGalleryFragment fragment = show(new NewGalleryFragment());
        waitFor(() -> fragment.mAdapter != null && fragment.recyclerView.getChildCount() == 2);
        assertEquals(android.view.View.GONE, fragment.clearDateFilter.getVisibility());
        fragment.fabSelectDate.performClick();
        // Idling lets the dialog's transaction commit, so findFragmentByTag can find it under
        // "Select Date".
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.valderex.laspotech.fragment.DateSelectDialogFragment picker =
                (com.valderex.laspotech.fragment.DateSelectDialogFragment) fragment.getChildFragmentManager().findFragmentByTag("Select Date");
        picker.widget.setSelectedDate(com.prolificinteractive.materialcalendarview.CalendarDay.from(2026, java.util.Calendar.NOVEMBER, 22));
        picker.requireView().findViewById(R.id.btnSelect).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, fragment.recyclerView.getVisibility());
        assertEquals(1, fragment.mAdapter.getItemCount());
        assertEquals("Annual fest", ((TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.titleSection)).getText().toString());
        assertEquals("Clear date filter", fragment.clearDateFilter.getText().toString());
        // The count is read with no idle in between, so the clear link must restore the full list
        // within its click handler.
        fragment.clearDateFilter.performClick();
        assertEquals(2, fragment.mAdapter.getItemCount());
    }
}
