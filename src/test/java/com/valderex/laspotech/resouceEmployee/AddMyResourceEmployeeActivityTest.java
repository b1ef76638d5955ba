/*
 * Drives the add, edit and delete screens for My resources through Robolectric against the test
 * backend, where two resources are already seeded, and checks the results through fresh
 * MyResourcesFragment instances. The static add helper fills and submits
 * AddMyResourceEmployeeActivity and is also used by other test classes. Each check reloads the
 * list by showing a new fragment instead of reusing the old one. byText finds confirm and success
 * buttons by their localized labels.
 */
package com.valderex.laspotech.resouceEmployee;

import static com.valderex.laspotech.requestUserParking.ParkingFragmentTest.byText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.resouceEmployee.fragment.MyResourcesFragment;
import com.valderex.laspotech.resouceEmployee.fragment.MyResourcesFragment$3;
import com.valderex.laspotech.resouceEmployee.fragment.MyResourcesFragment$4;
import com.valderex.laspotech.resouceEmployee.fragment.MyResourcesFragment$5;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My resources: two are added (the first try without a name), listed, one renamed and then removed; a type tapped
 * and then cancelled is not taken by a later Done.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMyResourceEmployeeActivityTest extends AppTestBase {
    /**
     * The list counts follow from the two seeded resources: 2 + 2 added = 4 rows, and the first
     * added one, Amaka, sits at position 2 after seeded rows 0 and 1. After one delete the count
     * is 4 − 1 = 3.
     */
    @Test
    public void addTwoListEditAndRemoveOne() throws Exception {
        // A null mobile takes add's early branch, which taps Add on an empty form, so the
        // name-required toast is expected and no resource is created.
        add("", null);
        assertEquals(language.getString("please_enter_resource_name"), ShadowToast.getTextOfLatestToast());
        add("Amaka Cook", "8012345671");
        add("Musa Driver", "8012345672");

        MyResourcesFragment mine = show(new MyResourcesFragment());
        waitFor(() -> mine.myResourcesFragRecy_MyStaffManageList.getAdapter() != null
                && mine.myResourcesFragRecy_MyStaffManageList.getAdapter().getItemCount() == 4 // after the two seeded ones
                && mine.myResourcesFragRecy_MyStaffManageList.getChildCount() > 0);
        assertEquals("Amaka Cook", ((TextView) row(mine.myResourcesFragRecy_MyStaffManageList, 2)
                .findViewById(R.id.myResourcesAdapterTvt_staffName)).getText().toString());
        row(mine.myResourcesFragRecy_MyStaffManageList, 2).findViewById(R.id.myResourcesAdapterIv_edit).performClick();
        // The edit icon starts EditMyResourceEmployeeActivity rather than editing in place, so the
        // captured intent is used to build that activity with the resource's data.
        Intent editing = shadowOf(mine.requireActivity()).getNextStartedActivity();
        EditMyResourceEmployeeActivity edit = Robolectric.buildActivity(EditMyResourceEmployeeActivity.class, editing).setup().get();
        assertEquals("8012345671", edit.addEditMyResourcesDialogFragEdtEmpMobile.getText().toString());
        edit.addEditMyResourcesDialogFragEdtEmpName.setText("Amaka Okafor");
        edit.addEditMyResourcesDialogFragBtn_add.performClick();
        // The edit activity finishing is taken as the sign that the save was answered; the rename
        // is then checked in a freshly loaded list.
        waitFor(edit::isFinishing);

        MyResourcesFragment edited = show(new MyResourcesFragment());
        waitFor(() -> edited.myResourcesFragRecy_MyStaffManageList.getChildCount() > 0);
        assertEquals("Amaka Okafor", ((TextView) row(edited.myResourcesFragRecy_MyStaffManageList, 2)
                .findViewById(R.id.myResourcesAdapterTvt_staffName)).getText().toString());
        row(edited.myResourcesFragRecy_MyStaffManageList, 2).findViewById(R.id.myResourcesAdapterIv_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        byText(confirm.getWindow().getDecorView(), language.getString("delete")).performClick();
        // The success dialog follows the answer, and "Loading..." goes.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FincasysDialog && ShadowDialog.getLatestDialog() != confirm);
        // After the delete succeeds, no ProgressDialog shown along the way may still be on screen.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        MyResourcesFragment after = show(new MyResourcesFragment());
        waitFor(() -> after.myResourcesFragRecy_MyStaffManageList.getAdapter() != null);
        assertEquals(3, after.myResourcesFragRecy_MyStaffManageList.getAdapter().getItemCount());
    }

    /** Both resources deleted, the last one's reload comes back empty: no resource stays listed beside the no-data view. */
    @Test
    public void deletingTheLastResourceLeavesNoneListed() throws Exception {
        MyResourcesFragment mine = show(new MyResourcesFragment());
        RecyclerView list = mine.myResourcesFragRecy_MyStaffManageList;
        // The loop runs with left = 2, then 1, deleting row 0 each time. count copies left because
        // the waitFor lambda needs an effectively final value.
        for (int left = 2; left > 0; left--) {
            int count = left;
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
            row(list, 0).findViewById(R.id.myResourcesAdapterIv_del).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            byText(confirm.getWindow().getDecorView(), language.getString("delete")).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof FincasysDialog && ShadowDialog.getLatestDialog() != confirm);
            // Tapping OK on the success dialog triggers the reload, so the next pass waits for one
            // row fewer.
            byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("ok")).performClick(); // the list reloads
        }
        waitFor(() -> mine.myResourcesFragLinLayNoData.getVisibility() == android.view.View.VISIBLE);
        assertFalse(list.isShown());
    }

    /** A delete answered after My resources was left, and the list's, delete's and bell's subscribers failing then: nothing fails. */
    @Test
    public void leavingBeforeTheDeleteIsAnsweredFailsNothing() throws Exception {
        MyResourcesFragment mine = show(new MyResourcesFragment());
        RecyclerView list = mine.myResourcesFragRecy_MyStaffManageList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        row(list, 0).findViewById(R.id.myResourcesAdapterIv_del).performClick();
        // A CopyOnWriteArrayList is used because RxJava may report errors from threads other than
        // the test thread.
        java.util.List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        rx.plugins.RxJavaHooks.setOnError(errors::add);
        try {
            byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("delete")).performClick();
            // commitNow removes the fragment synchronously, so it is already gone before the
            // pending delete is answered.
            mine.getParentFragmentManager().beginTransaction().remove(mine).commitNow();
            MyResourcesFragment after = show(new MyResourcesFragment()); // its list is answered after the delete
            waitFor(() -> after.myResourcesFragRecy_MyStaffManageList.getAdapter() != null && after.myResourcesFragRecy_MyStaffManageList.getAdapter().getItemCount() == 1);
            // New subscribers bound to the removed fragment get a network error directly, which
            // imitates late failures from the list, delete and bell requests. The hook must then
            // have collected nothing.
            for (rx.Subscriber<?> request : java.util.List.of(new MyResourcesFragment$3(mine), new MyResourcesFragment$4(mine), new MyResourcesFragment$5(mine)))
                request.onError(new java.io.IOException("no connection"));
            assertEquals(java.util.List.of(), errors);
        } finally {
            // The global RxJava hook is reset even when an assertion fails, so it cannot affect
            // later tests.
            rx.plugins.RxJavaHooks.reset();
        }
    }

    @Test
    public void cancelledTypeIsNotTakenByALaterDone() throws Exception {
        AddMyResourceEmployeeActivity add = Robolectric.buildActivity(AddMyResourceEmployeeActivity.class).setup().get();
        // The type picker's rows come from employeeType, so the test waits for it to load before
        // opening the picker.
        waitFor(() -> add.employeeType != null);
        add.addEditMyResourcesDialogFragRelEmpType.performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView list = types.findViewById(R.id.ParkingFragment_area_list_rv);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.select_area_rb).performClick();
        types.findViewById(R.id.ParkingFragment_cancel_bt).performClick();
        add.addEditMyResourcesDialogFragRelEmpType.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // Done pressed without a new tap must not pick up the row that was tapped before Cancel.
        // The label keeps its default text, and the id stays −1, meaning no type.
        again.findViewById(R.id.ParkingFragment_done_btn).performClick(); // no row tapped this time
        assertEquals(language.getString("resource_type"), add.addEditMyResourcesDialogFragTvEmploymentType.getText().toString());
        assertEquals(-1, add.selectedEmpTypeId);
    }

    /** The list's row at the position, the list laid out tall enough for all rows. */
    private static android.view.View row(RecyclerView list, int position) {
        // A 480 × 4000 exact layout is tall enough for all four rows to be laid out. Otherwise
        // findViewHolderForAdapterPosition can return null for a row that is off screen.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A resource added through the form (the first type), or a try without a name when the mobile is null. */
    static void add(String name, String mobile) throws Exception {
        AddMyResourceEmployeeActivity add = Robolectric.buildActivity(AddMyResourceEmployeeActivity.class).setup().get();
        // The form is only used after employeeType has loaded, since the type picker depends on
        // it.
        waitFor(() -> add.employeeType != null);
        if (mobile == null) {
            add.addEditMyResourcesDialogFragBtn_add.performClick();
            return;
        }
        add.addEditMyResourcesDialogFragEdtEmpName.setText(name);
        add.addEditMyResourcesDialogFragEdtEmpMobile.setText(mobile);
        add.addEditMyResourcesDialogFragEdtEmpAddress.setText("Staff quarters");
        // A temp file stands as the ID proof. Its path is passed to onIdProofFileResult as a
        // RESULT_OK "filePath" extra, which skips the system file picker.
        File proof = File.createTempFile("id-proof", ".pdf");
        add.onIdProofFileResult(new ActivityResult(Activity.RESULT_OK, new Intent().putExtra("filePath", proof.getPath())));
        add.addEditMyResourcesDialogFragRelEmpType.performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView list = types.findViewById(R.id.ParkingFragment_area_list_rv);
        waitFor(() -> list.getChildCount() > 0);
        // The first listed type is tapped and confirmed with Done, so every resource added here
        // gets the same type.
        list.getChildAt(0).findViewById(R.id.select_area_rb).performClick();
        types.findViewById(R.id.ParkingFragment_done_btn).performClick();
        add.addEditMyResourcesDialogFragBtn_add.performClick();
        // The helper returns only once the activity finishes, so callers can load the list right
        // after it returns.
        waitFor(add::isFinishing);
    }
}
