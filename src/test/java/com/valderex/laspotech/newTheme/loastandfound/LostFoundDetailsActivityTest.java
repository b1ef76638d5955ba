/*
 * Runs the lost-and-found flow on a bare FragmentActivity host. Items are reported through the
 * list's add button, the list reloads, one item is opened in its details and edited, and the edit
 * is then checked in the list. A second test opens details directly from an Intent carrying a
 * parsed item with no user_id. report drives AddLostAndFoundActivity from the Intent that the
 * list's button started.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.LostFoundResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Two reported items listed; one opens in its details and is edited there (an emptied title is refused first). */
@RunWith(RobolectricTestRunner.class)
public class LostFoundDetailsActivityTest extends AppTestBase {
    @Test
    public void opensAndEditsAnItem() throws Exception {
        // A plain FragmentActivity hosts the list, so the fragment runs without the home screen
        // around it.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        LostAndFoundFragment list = new LostAndFoundFragment();
        // commitNow attaches the fragment at once, so fab_add and requireActivity work in report
        // straight after.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        report(list, "Blue umbrella", true);
        report(list, "Student card", false);
        long t0 = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - t0 > 1500); // the uploads run on after the screens close
        // The pause and resume cycle is what the test relies on to make the list load again now
        // that both uploads have had time.
        host.pause().resume();
        waitFor(() -> list.lostFoundAdapter != null && list.recy_list.getChildCount() == 2);

        list.recy_list.getChildAt(0).performClick();
        LostFoundDetailsActivity details = Robolectric.buildActivity(LostFoundDetailsActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup().get();
        // The details show each word capitalised, while the edit form below holds the text as
        // typed.
        assertEquals("Blue Umbrella", details.tv_title.getText().toString());
        assertEquals(View.VISIBLE, details.fabEditLostFound.getVisibility()); // the reporter's own item

        details.fabEditLostFound.performClick();
        Intent editIntent = shadowOf(details).getNextStartedActivity();
        EditLostAndFoundActivity edit = Robolectric.buildActivity(EditLostAndFoundActivity.class, editIntent).setup().get();
        assertEquals("Blue umbrella", edit.et_what.getText().toString());
        edit.et_what.setText("");
        edit.btn_sub_mit.performClick();
        // An emptied title must set an error on the field and keep the screen open.
        assertNotNull(edit.et_what.getError());
        assertFalse(edit.isFinishing());
        // Idling between the two submits lets the first click's handlers finish before the second
        // click.
        shadowOf(Looper.getMainLooper()).idle();
        edit.et_what.setText("Black umbrella");
        edit.btn_sub_mit.performClick();
        // Finishing follows the submit only later, so it is waited for and not asserted at once.
        waitFor(edit::isFinishing);

        long t1 = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - t1 > 1500);
        host.pause().resume();
        // The count must stay two while the first title turns into "Black Umbrella", so the edit
        // replaced the item and did not add one.
        waitFor(() -> list.recy_list.getChildCount() == 2
                && "Black Umbrella".equals(((TextView) list.recy_list.getChildAt(0).findViewById(R.id.lost_found_tv_title)).getText().toString()));
    }

    @Test
    public void opensAnItemWithNoPosterId() throws Exception {
        // an item the office posted names no student, and its mobile is private
        LostFoundResponse.Lostfound item = new Gson().fromJson("{\"lost_found_title\":\"Blue umbrella\",\"lost_found_type\":\"Lost\","
                + "\"user_full_name\":\"Campus office\",\"user_mobile\":\"9000000009\",\"public_mobile\":\"1\"}", LostFoundResponse.Lostfound.class);
        // The item travels as the "data" extra, which needs LostFoundResponse.Lostfound to be
        // Serializable or Parcelable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LostFoundDetailsActivity.class).putExtra("data", item);
        LostFoundDetailsActivity details = Robolectric.buildActivity(LostFoundDetailsActivity.class, intent).setup().get();
        // With public_mobile "1", the number must be replaced by the localised "private" string.
        assertEquals(language.getString("private"), details.tv_mobile.getText().toString());
        // With no user_id the item is not the reader's own, so the edit button must be gone.
        assertEquals(View.GONE, details.fabEditLostFound.getVisibility());
    }

    /**
     * Fills and submits the add form opened by the list's button, choosing lost or found. It
     * returns once the form is finishing, before its upload is known to have ended.
     */
    private void report(LostAndFoundFragment list, String what, boolean lost) throws Exception {
        list.fab_add.performClick();
        AddLostAndFoundActivity add = Robolectric.buildActivity(AddLostAndFoundActivity.class, shadowOf(list.requireActivity()).getNextStartedActivity()).setup().get();
        add.et_what.setText(what);
        add.et_where.setText("Near the library");
        (lost ? add.tvLost : add.addlostandfound_tvFound).performClick();
        // Idling lets the lost or found choice take effect before submit.
        shadowOf(Looper.getMainLooper()).idle();
        add.btn_sub_mit.performClick();
        waitFor(add::isFinishing);
    }
}
