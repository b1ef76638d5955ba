/*
 * Runs the visitors list fragment with the three guest forms (add, edit, re-invite), as the
 * delivery and cab tests do. Each form is built from the Intent the list starts, submitted, and
 * its result fed back to the list with receiveResult. The list's adapter count then shows whether
 * a row was added or replaced. The second test removes the type whose code is "0" from the
 * fragment's visitorTypes before opening the add form. It checks that the form still saves with
 * RESULT_OK.
 */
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
 * Expected guests against the stand-in backend: add one from the visitors list's add menu (the
 * first try without a name; its camera photo cropped), edit one from its row, re-invite one who came and left from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpectedGuestVisitorTest extends AppTestBase {
    @Test
    public void addAGuestEditOneReInviteOne() throws Exception {
        ArrivedExpectedVisitorFragment list = show(new ArrivedExpectedVisitorFragment());
        waitFor(() -> list.visitorTypes.size() == 4 && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter() != null && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 5); // the two at the gate and three who came and left

        list.addVisitorFragmentFab_add_visitor.performClick();
        list.addVisitorFragmentRelativeGuest.performClick();
        Intent addIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        AddExpectedVisitorActivity add = Robolectric.buildActivity(AddExpectedVisitorActivity.class, addIntent).setup().get();
        assertEquals(language.getString("visitor_name") + "*", // the name field tells what to type (as the phone reads it out)
                String.valueOf(add.addExpectedVisitorDialogEt_visitor_name.createAccessibilityNodeInfo().getHintText()));
        // assertUnder checks that the OK button lies below the reason field.
        assertUnder(add.addExpectedVisitorDialogEt_visitor_reason, add.addExpectedVisitorDialogBtn_ok);
        // A first submit with every field empty stops at the name check, so no save is attempted.
        add.addExpectedVisitorDialogBtn_ok.performClick();
        assertEquals(language.getString("please_add_visitor_name"), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.addExpectedVisitorDialogEt_visitor_name.setText("Asha Rao");
        add.addExpectedVisitorDialogEt_visitor_mobile.setText("9876500000");
        add.addExpectedVisitorDialogEt_visitor_count.setText("2");
        // The camera's photo goes to the crop screen, whose square is the visitor's photo.
        takeCroppedPhoto(add, add.addTenantActivityImgChangeProfile);
        add.addExpectedVisitorDialogBtn_ok.performClick();
        waitFor(add::isFinishing);
        shadowOf(list.requireActivity()).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent()); // the list reloads on it
        waitFor(() -> list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 6 && row(list, "Asha Rao") != null);
        assertReadable((TextView) row(list, "Asha Rao").findViewById(R.id.tv_visitor_status)); // not arrived yet, on its picture

        row(list, "Asha Rao").findViewById(R.id.iv_edit).performClick();
        Intent editIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        EditExpectedVisitorActivity edit = Robolectric.buildActivity(EditExpectedVisitorActivity.class, editIntent).setup().get();
        assertEquals("Asha Rao", edit.addExpectedVisitorDialogEt_visitor_name.getText().toString());
        // The test adds the guest without picking a date, and the edit form shows today's date in
        // dd-MM-yyyy form.
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()),
                edit.addExpectedVisitorDialogEt_visitor_date.getText().toString());
        edit.addExpectedVisitorDialogEt_visitor_name.setText("Asha Rao Menon");
        edit.addExpectedVisitorDialogBtn_ok.performClick();
        waitFor(edit::isFinishing);
        // This success text is compared as a literal, not looked up from the language strings.
        assertEquals("Ex visitor updated successfully", ShadowToast.getTextOfLatestToast());
        shadowOf(list.requireActivity()).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The count staying at six shows the rename replaced the row rather than adding one.
        waitFor(() -> row(list, "Asha Rao Menon") != null && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 6);

        // Re-invite a guest who came and left, from the row.
        row(list, "Old Friend").findViewById(R.id.llReInvite).performClick();
        Intent againIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        ReInviteExpectedVisitorActivity again = Robolectric.buildActivity(ReInviteExpectedVisitorActivity.class, againIntent).setup().get();
        assertEquals("Old Friend", again.addExpectedVisitorDialogEt_visitor_name.getText().toString());
        java.time.LocalDateTime at = java.time.LocalDateTime.now().plusHours(1); // an hour ahead, on its date
        // The date and time helpers from the cab test are reused. The hour-ahead time is written
        // back in the picker's hh:mm AM/PM form, which shown rebuilds.
        CabTaxiVisitorTest.pickDate(again, again.addExpectedVisitorDialogEt_visitor_date, at.toLocalDate());
        CabTaxiVisitorTest.pickTime(again, again.addExpectedVisitorDialogEt_visitor_time, at.getHour(), at.getMinute());
        assertEquals(CabTaxiVisitorTest.shown(at.toLocalTime()), again.addExpectedVisitorDialogEt_visitor_time.getText().toString());
        again.addExpectedVisitorDialogBtn_ok.performClick();
        waitFor(again::isFinishing);
        shadowOf(list.requireActivity()).receiveResult(againIntent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // Seven rows means the re-invite added a pending row beside the left one.
        waitFor(() -> list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 7);
    }

    @Test
    public void aGuestIsAddedWhereNoTypeIsTheNormalVisitors() throws Exception {
        ArrivedExpectedVisitorFragment list = show(new ArrivedExpectedVisitorFragment());
        // Only the four types are awaited here, because this test checks no row counts.
        waitFor(() -> list.visitorTypes.size() == 4);
        list.visitorTypes.removeIf(type -> type.getVisitorType().equals("0")); // the college lists no guest type
        list.addVisitorFragmentFab_add_visitor.performClick();
        list.addVisitorFragmentRelativeGuest.performClick();
        Intent addIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        AddExpectedVisitorActivity add = Robolectric.buildActivity(AddExpectedVisitorActivity.class, addIntent).setup().get();
        add.addExpectedVisitorDialogEt_visitor_name.setText("Asha Rao");
        add.addExpectedVisitorDialogEt_visitor_mobile.setText("9876500000");
        add.addExpectedVisitorDialogEt_visitor_count.setText("2");
        add.addExpectedVisitorDialogBtn_ok.performClick();
        waitFor(add::isFinishing); // saved
        // RESULT_OK alone shows the save succeeded without a guest type; this test does not reload
        // the list.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    /**
     * Finds the row whose visitor name view shows this text, using the base class's rowScrolled.
     */
    private static View row(ArrivedExpectedVisitorFragment list, String name) {
        return rowScrolled(list.arrivedVisitorFragmentRecy_arrived_list, R.id.tv_visitor_name, name);
    }
}
