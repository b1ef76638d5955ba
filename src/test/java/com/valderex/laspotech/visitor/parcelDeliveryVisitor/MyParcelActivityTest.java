package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Parcels against the stand-in backend: add three from My parcels (the first try without a count; the third from
 * company Other, which sends the company typed in the field that Other shows), list them (in Visitors too, with no vehicle line), edit one and see the list reload;
 * the delivery that came waits at the gate until marked collected (the filter's tabs follow), one not come yet is deleted (the screen closes).
 */
@RunWith(RobolectricTestRunner.class)
public class MyParcelActivityTest extends AppTestBase {
    @Test
    public void addThreeParcelsListAndEditOne() throws Exception {
        MyParcelActivity parcels = Robolectric.buildActivity(MyParcelActivity.class).setup().get();
        waitFor(() -> parcels.visitorTypes.size() == 4);
        addParcel(parcels, 0, "");
        assertEquals(language.getString("please_enter_no_of_parcel"), ShadowToast.getTextOfLatestToast());
        addParcel(parcels, 0, "2");
        addParcel(parcels, 1, "1");
        addParcel(parcels, 2, "1");
        waitFor(() -> parcels.parcelAdapter != null && parcels.parcelAdapter.getItemCount() == 4); // and the one delivered before
        assertEquals("1", ((TextView) row(parcels, "Blue Dart").findViewById(R.id.tvNoOfParcel)).getText().toString());
        android.view.View food = row(parcels, "Food Delivery");
        assertEquals("1", ((TextView) food.findViewById(R.id.tvNoOfParcel)).getText().toString());
        com.valderex.laspotech.visitor.ArrivedExpectedVisitorFragment visitors = show(new com.valderex.laspotech.visitor.ArrivedExpectedVisitorFragment());
        waitFor(() -> rowScrolled(visitors.arrivedVisitorFragmentRecy_arrived_list, R.id.tvCompanyName, "(Blue Dart)") != null);
        assertEquals(android.view.View.GONE, rowScrolled(visitors.arrivedVisitorFragmentRecy_arrived_list, R.id.tvCompanyName, "(Blue Dart)")
                .findViewById(R.id.linearVehicleNo).getVisibility()); // in Visitors' expected list: a parcel has no vehicle number

        food.findViewById(R.id.iv_edit).performClick();
        Intent intent = shadowOf(parcels).getNextStartedActivity();
        EditParcelVisitorActivity edit = Robolectric.buildActivity(EditParcelVisitorActivity.class, intent).setup().get();
        assertEquals("1", edit.etNoOfParcel.getText().toString());
        assertEquals(new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.ENGLISH).format(new java.util.Date()), edit.et_visitor_date.getText().toString());
        edit.etNoOfParcel.setText("3");
        edit.btn_ok.performClick();
        waitFor(edit::isFinishing);
        shadowOf(parcels).receiveResult(intent, android.app.Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor(() -> { // the reloaded row, looked up once per try
            android.view.View edited = parcels.parcelAdapter.getItemCount() == 4 ? row(parcels, "Food Delivery") : null;
            return edited != null && "3".equals(((TextView) edited.findViewById(R.id.tvNoOfParcel)).getText().toString());
        });
    }

    /** A parcel action's failure (no connection) ends the loading that the request showed. */
    @Test
    public void aFailedParcelActionEndsItsLoading() throws Exception {
        MyParcelActivity parcels = Robolectric.buildActivity(MyParcelActivity.class).setup().get();
        waitFor(() -> parcels.visitorTypes.size() == 4);
        MyParcelActivity.ParcelActionObserver action = new MyParcelActivity.ParcelActionObserver();
        action.outer = parcels;
        parcels.tools.showLoading();
        new MyParcelActivityActionErrorRunnable(action, new java.io.IOException("no connection")).run();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theParcelAtTheGateIsCollectedAndOneNotComeIsDeleted() throws Exception {
        MyParcelActivity parcels = Robolectric.buildActivity(MyParcelActivity.class).setup().get();
        waitFor(() -> parcels.visitorTypes.size() == 4);
        addParcel(parcels, 1, "1");
        waitFor(() -> parcels.parcelAdapter != null && parcels.parcelAdapter.getItemCount() == 2);
        android.view.View food = row(parcels, "Food Delivery");
        assertEquals("Not arrived", ((TextView) food.findViewById(R.id.tvArrivedDate)).getText().toString());
        assertUnder(parcels.tv_title, parcels.imgFilter); // the title heads the screen, over the filter (a filter icon, no eye)
        assertEquals(android.R.drawable.ic_menu_sort_by_size, shadowOf(parcels.imgFilter.getDrawable()).getCreatedFromResId());
        assertFalse(parcels.linAll.isShown()); // the tabs stand in the filter, closed at first
        tapOnScreen(parcels.imgFilter);
        tapOnScreen(parcels.linNotCollected);
        assertTrue(parcels.rvParcel.isShown() && parcels.parcelAdapter.getItemCount() == 2);
        android.view.View courier = row(parcels, "Courier Express"); // the delivery that came: at the gate
        assertEquals("01-12-2026 10:00 AM", ((TextView) courier.findViewById(R.id.tvArrivedDate)).getText().toString());
        assertFalse(courier.findViewById(R.id.iv_edit).isShown() || courier.findViewById(R.id.iv_del).isShown()); // hidden with layRightEditDel
        tapOnScreen(courier.findViewById(R.id.btnMarkAsCollected));
        tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("yes"));
        waitFor(() -> { // reloaded, collected
            android.view.View c = parcels.parcelAdapter.getItemCount() == 2 ? row(parcels, "Courier Express") : null;
            return c != null && !c.findViewById(R.id.btnMarkAsCollected).isShown();
        });
        tapOnScreen(parcels.imgFilter); // the reload closed the filter
        tapOnScreen(parcels.linCollected);
        assertTrue(parcels.rvParcel.isShown() && parcels.parcelAdapter.getItemCount() == 1);

        tapOnScreen(parcels.linAll);
        tapOnScreen(row(parcels, "Food Delivery").findViewById(R.id.iv_del));
        Dialog sure = ShadowDialog.getLatestDialog();
        tapShowing(sure.getWindow().getDecorView(), language.getString("delete"));
        waitFor(parcels::isFinishing); // deleted: the screen closes with RESULT_OK
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(parcels).getResultCode());
        assertEquals(language.getString("deleted_successfully"), ShadowToast.getTextOfLatestToast());
    }

    /** A reload lists all again with the search box cleared; with the server gone, a reload says so and shows no data. */
    @Test
    public void aReloadClearsTheSearchAndAFailedOneSaysSo() throws Exception {
        MyParcelActivity parcels = Robolectric.buildActivity(MyParcelActivity.class).setup().get();
        waitFor(() -> parcels.parcelAdapter != null && parcels.parcelAdapter.getItemCount() == 1); // the one delivered before
        parcels.etSearch.setText("Courier");
        parcels.onRefresh();
        waitFor(() -> !parcels.swipe.isRefreshing());
        assertEquals("", parcels.etSearch.getText().toString());
        backend.stop();
        parcels.onRefresh();
        waitFor(() -> language.optString("no_internet_connection").equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(parcels.linLayNoData.isShown() && !parcels.rvParcel.isShown() && !parcels.swipe.isRefreshing());
    }

    /** A parcel not left at the gate stays so through an edit that leaves the box alone. */
    @Test
    public void aParcelNotLeftAtTheGateStaysSoWhenEdited() throws Exception {
        MyParcelActivity parcels = Robolectric.buildActivity(MyParcelActivity.class).setup().get();
        waitFor(() -> parcels.visitorTypes.size() == 4);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the add button's double-tap guard
        parcels.fabAdd.performClick();
        Intent intent = shadowOf(parcels).getNextStartedActivity();
        AddParcelVisitorActivity add = Robolectric.buildActivity(AddParcelVisitorActivity.class, intent).setup().get();
        add.et_selectCompany.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.company_list);
        waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(1).performClick(); // Food Delivery
        dialog.findViewById(R.id.done_btn).performClick();
        add.ck_leave_package.performClick(); // unchecked, then confirmed
        tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("ok"));
        assertFalse(add.ck_leave_package.isChecked());
        add.btn_ok.performClick();
        waitFor(add::isFinishing);
        shadowOf(parcels).receiveResult(intent, android.app.Activity.RESULT_OK, shadowOf(add).getResultIntent());
        waitFor(() -> parcels.parcelAdapter != null && parcels.parcelAdapter.getItemCount() == 2);

        EditParcelVisitorActivity edit = editFoodDelivery(parcels);
        assertFalse(edit.ck_leave_package.isChecked());
        edit.btn_ok.performClick(); // updated as it stands
        waitFor(edit::isFinishing);
        parcels.onRefresh();
        waitFor(() -> !parcels.swipe.isRefreshing() && parcels.parcelAdapter.getItemCount() == 2);
        assertFalse(editFoodDelivery(parcels).ck_leave_package.isChecked()); // as stored: not at the gate
    }

    /** A company picked, confirmed, and confirmed again on reopening the picker stays the one picked. */
    @Test
    public void aCompanyPickedInTheEditStaysWhenThePickerIsReopened() throws Exception {
        MyParcelActivity parcels = Robolectric.buildActivity(MyParcelActivity.class).setup().get();
        waitFor(() -> parcels.visitorTypes.size() == 4);
        addParcel(parcels, 1, "1");
        waitFor(() -> parcels.parcelAdapter != null && parcels.parcelAdapter.getItemCount() == 2);
        EditParcelVisitorActivity edit = editFoodDelivery(parcels);
        edit.et_selectCompany.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.company_list);
        waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(0).performClick(); // Courier Express
        dialog.findViewById(R.id.done_btn).performClick();
        assertEquals("Courier Express", edit.et_selectCompany.getText().toString());
        edit.et_selectCompany.performClick(); // reopened, and confirmed as it stands
        ShadowDialog.getLatestDialog().findViewById(R.id.done_btn).performClick();
        assertEquals("Courier Express", edit.et_selectCompany.getText().toString());
    }

    private static EditParcelVisitorActivity editFoodDelivery(MyParcelActivity parcels) {
        row(parcels, "Food Delivery").findViewById(R.id.iv_edit).performClick();
        return Robolectric.buildActivity(EditParcelVisitorActivity.class, shadowOf(parcels).getNextStartedActivity()).setup().get();
    }

    private static android.view.View row(MyParcelActivity parcels, String company) {
        return rowScrolled(parcels.rvParcel, R.id.tvCompanyName, company);
    }

    /** Opens the add screen from the list's button, picks the company at index (2: Other, typed in), types the count and adds. */
    private void addParcel(MyParcelActivity parcels, int company, String count) throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // past the add button's double-tap guard
        parcels.fabAdd.performClick();
        Intent intent = shadowOf(parcels).getNextStartedActivity();
        AddParcelVisitorActivity add = Robolectric.buildActivity(AddParcelVisitorActivity.class, intent).setup().get();
        assertFalse(add.lin_manual_company.isShown());
        add.et_selectCompany.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.company_list);
        waitFor(() -> list.getChildCount() == 3);
        list.getChildAt(company).performClick();
        dialog.findViewById(R.id.done_btn).performClick();
        assertEquals(company == 2, add.lin_manual_company.isShown());
        add.etmanual_company.setText("Blue Dart"); // read only for Other
        add.etNoOfParcel.setText(count);
        add.btn_ok.performClick();
        if (count.isEmpty()) return;
        waitFor(add::isFinishing);
        shadowOf(parcels).receiveResult(intent, android.app.Activity.RESULT_OK, shadowOf(add).getResultIntent());
    }
}
