package com.valderex.laspotech.compaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Complaints against the stand-in backend: add two (the first try without a title), list them,
 * open one and load its details.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplainTest extends AppTestBase {
    @Test
    public void addTwoComplaintsListAndOpenOne() throws Exception {
        AddComplain add = Robolectric.buildActivity(AddComplain.class).setup().get();
        // The placeholder and the four categories the backend seeds.
        waitFor(() -> add.addComplainLinaSpinnerComplaintCategory.getCount() == 5);
        add.addComplainLinaSpinnerComplaintCategory.setSelection(2);
        add.addComplainEtcomplaindescription.setText("The fan in room 4 is broken");
        add.addComplainBtnComlainSave.performClick();
        assertEquals(language.getString("please_add_complaint_title"), ShadowToast.getTextOfLatestToast());

        add.addComplainEtcomplainname.setText("Broken fan");
        add.addComplainBtnComlainSave.performClick();
        waitFor(add::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("added"));

        AddComplain second = Robolectric.buildActivity(AddComplain.class).setup().get();
        waitFor(() -> second.addComplainLinaSpinnerComplaintCategory.getCount() == 5);
        second.addComplainLinaSpinnerComplaintCategory.setSelection(1);
        second.addComplainEtcomplainname.setText("Leaking tap");
        second.addComplainEtcomplaindescription.setText("Tap in the hostel washroom leaks");
        second.addComplainBtnComlainSave.performClick();
        waitFor(second::isFinishing);

        ComplainFragment fragment = show(new ComplainFragment());
        FragmentActivity host = fragment.requireActivity();
        waitFor(() -> fragment.complainAdapter != null && fragment.complainAdapter.getItemCount() == 2);
        waitFor(() -> fragment.complainFragRe_Complains.getChildCount() > 0);
        TextView title = fragment.complainFragRe_Complains.getChildAt(0).findViewById(R.id.complainRawTvComplainName);
        assertEquals("Broken fan", title.getText().toString());

        fragment.complainFragRe_Complains.getChildAt(0).findViewById(R.id.lin_click).performClick();
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(ComplainDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Broken fan", details.getStringExtra("complainTitle"));

        ComplainDetailsActivity detailsActivity = Robolectric.buildActivity(ComplainDetailsActivity.class, details).setup().get();
        waitFor(() -> detailsActivity.complainDetailsAdapter != null);
        assertEquals(details.getStringExtra("complainNo") + "-Broken fan", detailsActivity.complainDetailsActivityTv_title.getText().toString());
    }
}
