package com.valderex.laspotech.visitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.visitor.expectedGuestVisitor.AddExpectedVisitorActivity;
import com.valderex.laspotech.visitor.expectedGuestVisitor.EditExpectedVisitorActivity;
import com.valderex.laspotech.visitor.expectedGuestVisitor.ReInviteExpectedVisitorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Expected guests against the stand-in backend: add two from the visitors list's add menu (the
 * first try without a name), edit one from its row, re-invite one who came and left from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpectedGuestVisitorTest extends AppTestBase {
    @Test
    public void addTwoGuestsEditOneReInviteOne() throws Exception {
        ArrivedExpectedVisitorFragment list = show(new ArrivedExpectedVisitorFragment());
        waitFor(() -> list.visitorTypes.size() == 4 && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter() != null && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 5); // the two at the gate and three who came and left

        AddExpectedVisitorActivity add = openAdd(list);
        add.addExpectedVisitorDialogBtn_ok.performClick();
        assertEquals(language.getString("please_add_visitor_name"), ShadowToast.getTextOfLatestToast());
        addGuest(list, add, "Ravi Kumar", "9876543210");
        addGuest(list, openAdd(list), "Asha Rao", "9876500000");
        waitFor(() -> list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 7 && row(list, "Asha Rao") != null);

        row(list, "Asha Rao").findViewById(R.id.iv_edit).performClick();
        Intent editIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        EditExpectedVisitorActivity edit = Robolectric.buildActivity(EditExpectedVisitorActivity.class, editIntent).setup().get();
        assertEquals("Asha Rao", edit.addExpectedVisitorDialogEt_visitor_name.getText().toString());
        edit.addExpectedVisitorDialogEt_visitor_name.setText("Asha Rao Menon");
        edit.addExpectedVisitorDialogBtn_ok.performClick();
        waitFor(edit::isFinishing);
        reload(list, editIntent);
        waitFor(() -> row(list, "Asha Rao Menon") != null && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 7);

        // Re-invite a guest who came and left, from the row.
        row(list, "Old Friend").findViewById(R.id.llReInvite).performClick();
        ReInviteExpectedVisitorActivity again = Robolectric.buildActivity(ReInviteExpectedVisitorActivity.class,
                shadowOf(list.requireActivity()).getNextStartedActivity()).setup().get();
        assertEquals("Old Friend", again.addExpectedVisitorDialogEt_visitor_name.getText().toString());
        again.addExpectedVisitorDialogBtn_ok.performClick();
        waitFor(again::isFinishing);
        list.callNetworkForGetExVisitorList();
        waitFor(() -> list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 8);
    }

    private AddExpectedVisitorActivity openAdd(ArrivedExpectedVisitorFragment list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        list.addVisitorFragmentFab_add_visitor.performClick();
        list.addVisitorFragmentRelativeGuest.performClick();
        Intent intent = shadowOf(list.requireActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(AddExpectedVisitorActivity.class, intent).setup().get();
    }

    private void addGuest(ArrivedExpectedVisitorFragment list, AddExpectedVisitorActivity add, String name, String mobile) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.addExpectedVisitorDialogEt_visitor_name.setText(name);
        add.addExpectedVisitorDialogEt_visitor_mobile.setText(mobile);
        add.addExpectedVisitorDialogEt_visitor_count.setText("2");
        add.addExpectedVisitorDialogBtn_ok.performClick();
        waitFor(add::isFinishing);
        reload(list, null);
    }

    /** The list's pull to refresh. */
    private static void reload(ArrivedExpectedVisitorFragment list, Intent request) {
        list.callNetworkForGetExVisitorList();
    }

    private static View row(ArrivedExpectedVisitorFragment list, String name) {
        return rowScrolled(list.arrivedVisitorFragmentRecy_arrived_list, R.id.tv_visitor_name, name);
    }
}
