package com.valderex.laspotech.visitor.dailyVisitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.DailyVisitorResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Daily visitors against the stand-in backend: the two the gate knows are listed, one is added (valid for a month from today; the first
 * try without a name; company Other, whose field shows only once Other is chosen), one is edited (its valid-till date shown as kept; a camera photo, cropped), and one's attendance is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyVisitorsFragmentTest extends AppTestBase {
    /** The list's row at the position, the list laid out tall enough for all rows (a visitor's row is taller than the list). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView; // not a changed row's old view
    }

    @Test
    public void listAddEditAndAttendance() throws Exception {
        DailyVisitorsFragment fragment = show(new DailyVisitorsFragment());
        waitFor(() -> fragment.dailyVisitorAdapter != null && fragment.dailyVisitorAdapter.getItemCount() == 2 && fragment.visitorTypes.size() == 4);

        fragment.fabAddDailyVisitor.performClick();
        Intent addIntent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        AddDailyVisitorActivity add = Robolectric.buildActivity(AddDailyVisitorActivity.class, addIntent).setup().get();
        Calendar validTill = Calendar.getInstance();
        validTill.add(Calendar.MONTH, 1);
        assertEquals(new SimpleDateFormat("d-M-yyyy", Locale.ENGLISH).format(validTill.getTime()), add.et_visitor_date.getText().toString());
        add.btn_ok.performClick();
        assertEquals(language.getString("please_enter_visitor_name"), ShadowToast.getTextOfLatestToast());
        add.et_visitor_name.setText("Grace Nanny");
        add.et_visitor_mobile.setText("7000000555");
        add.et_start_time.setText("07:00 AM");
        add.et_end_time.setText("05:00 PM");
        ((Chip) add.weekdays.getChildAt(0)).setChecked(true);
        assertFalse(add.text_manual_company.isShown());
        add.et_selectCompany.performClick();
        Dialog companies = ShadowDialog.getLatestDialog();
        RecyclerView list = companies.findViewById(R.id.company_list);
        waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(2).performClick();
        companies.findViewById(R.id.done_btn).performClick();
        assertEquals("Other", add.et_selectCompany.getText().toString());
        assertTrue(add.text_manual_company.isShown());
        add.etmanual_company.setText("Green Cleaners");
        add.btn_ok.performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        fragment.onActivityResult(654, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        waitFor(() -> fragment.dailyVisitorAdapter.getItemCount() == 3);
        row(fragment.recy_visitro_list, 2).findViewById(R.id.iv_edit).performClick(); // the company typed for Other is kept
        assertEquals("Green Cleaners", Robolectric.buildActivity(EditDailyVisitorActivity.class, shadowOf(fragment.requireActivity()).getNextStartedActivity()).setup().get().et_selectCompany.getText().toString());

        row(fragment.recy_visitro_list, 1).findViewById(R.id.iv_edit).performClick();
        Intent editIntent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        EditDailyVisitorActivity edit = Robolectric.buildActivity(EditDailyVisitorActivity.class, editIntent).setup().get();
        assertEquals("John Cook", edit.et_visitor_name.getText().toString());
        assertEquals("31-12-2030", edit.et_visitor_date.getText().toString()); // valid till, kept as a date
        edit.et_visitor_name.setText("John Chef");
        takeCroppedPhoto(edit, edit.findViewById(R.id.addTenantActivityImgChangeProfile)); // the camera's photo goes to the crop screen, whose square is the visitor's photo
        edit.btn_ok.performClick();
        waitFor(edit::isFinishing);
        fragment.onActivityResult(654, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor(() -> "John Chef".equals(((TextView) row(fragment.recy_visitro_list, 1).findViewById(R.id.tv_visitor_name)).getText().toString()));

        row(fragment.recy_visitro_list, 0).findViewById(R.id.iv_attendence).performClick();
        Intent attend = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("8001", attend.getStringExtra("visitor_id"));
        DailyVisitorAttendanceActivity attendance = Robolectric.buildActivity(DailyVisitorAttendanceActivity.class, attend).setup().get();
        waitFor(() -> attendance.attendanceList != null && attendance.attendanceList.size() == 3);
        assertEquals(2, attendance.calendarDayHashSetPresent.size());
        assertEquals(1, attendance.calendarDayHashSetAbsent.size());
    }

    @Test
    public void aDailyHelpStoredWithNoSubTypeIsUpdated() throws Exception {
        DailyVisitorsFragment fragment = show(new DailyVisitorsFragment());
        waitFor(() -> fragment.dailyVisitorAdapter != null && fragment.dailyVisitorAdapter.getItemCount() == 2);
        row(fragment.recy_visitro_list, 0).findViewById(R.id.iv_edit).performClick();
        Intent editIntent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        DailyVisitorResponse.Visitor stored = (DailyVisitorResponse.Visitor) editIntent.getSerializableExtra("visitor");
        stored.setVisitorSubTypeId(null); // a daily help stored with no company sub type
        editIntent.putExtra("visitor", stored);
        EditDailyVisitorActivity edit = Robolectric.buildActivity(EditDailyVisitorActivity.class, editIntent).setup().get();
        edit.et_visitor_name.setText("Mary Nanny");
        edit.btn_ok.performClick(); // saved without opening the company picker
        waitFor(edit::isFinishing);
        fragment.onActivityResult(654, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor(() -> "Mary Nanny".equals(((TextView) row(fragment.recy_visitro_list, 0).findViewById(R.id.tv_visitor_name)).getText().toString()));
    }

    /** A list of more than 100 daily helps, whose rows wait for a tap: a row's views, after showing one help, show another's when recycled for it. */
    @Test
    public void aRecycledRowOfALongListShowsItsOwnHelp() throws Exception {
        StringBuilder helps = new StringBuilder();
        for (int i = 0; i < 101; i++)
            helps.append(i == 0 ? "" : ",").append("{\"visitor_name\":\"Help ").append(i).append("\",\"active_status\":\"0\",\"week_days\":\"\",\"vehicle_number\":\"\",\"visitor_status\":\"0\"}");
        DailyVisitorResponse response = new com.google.gson.Gson().fromJson("{\"visitor\":[" + helps + "]}", DailyVisitorResponse.class);
        Activity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.valderex.laspotech.visitor.adapter.DailyVisitorAdapter adapter = new com.valderex.laspotech.visitor.adapter.DailyVisitorAdapter(host, response.getVisitor());
        com.valderex.laspotech.visitor.adapter.DailyVisitorAdapter.MyVisiorHolder row = adapter.onCreateViewHolder(new android.widget.FrameLayout(host), 0);
        adapter.onBindViewHolder(row, 0);
        row.llViewMore.performClick(); // the first help's details
        adapter.onBindViewHolder(row, 1); // scrolled off, the row's views are the second help's
        assertEquals("Help 1", row.tv_visitor_name.getText().toString());
    }
}
