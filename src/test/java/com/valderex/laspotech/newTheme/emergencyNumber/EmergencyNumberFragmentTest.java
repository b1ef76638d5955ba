package com.valderex.laspotech.newTheme.emergencyNumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The college's two emergency numbers are listed, a tap dials one on the phone's dialer; a search matching none shows the no-data view. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyNumberFragmentTest extends AppTestBase {
    @Test
    public void listsNumbers() throws Exception {
        EmergencyNumberFragment fragment = show(new EmergencyNumberFragment());
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getChildCount() > 0);
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());

        PackageManager phone = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        shadowOf(phone).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(phone).addIntentFilterForActivity(dialer, dial);
        fragment.recyclerView.getChildAt(0).performClick();
        Intent call = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel", call.getData().getScheme());

        fragment.etSearch.setText("nobody");
        assertEquals(View.VISIBLE, fragment.linLayNoData.getVisibility());
    }

    /** The add dialog shows the typed relation's field only once Other is chosen as the relation, above its Add. */
    @Test
    public void relationFieldShowsOnlyForOther() throws Exception {
        EmergencyNumberFragment fragment = show(new EmergencyNumberFragment());
        waitFor(() -> fragment.recyclerView.getAdapter() != null);
        fragment.requireView().findViewById(com.valderex.laspotech.R.id.FabCall).performClick();
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View relation = add.findViewById(com.valderex.laspotech.R.id.tvEtEmergencyRelationTitle);
        assertFalse(relation.isShown());
        ((android.widget.Spinner) add.findViewById(com.valderex.laspotech.R.id.spin_emergency_relation)).setSelection(4); // Other
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(relation.isShown());
        assertUnder(relation, add.findViewById(com.valderex.laspotech.R.id.btn_emergency_add));
    }

    /** A contact added through the call button's dialog is listed after the reload, with its delete (it is the student's own). */
    @Test
    public void addedContactIsListed() throws Exception {
        EmergencyNumberFragment fragment = show(new EmergencyNumberFragment());
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getChildCount() == 2);
        fragment.requireView().findViewById(com.valderex.laspotech.R.id.FabCall).performClick();
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(com.valderex.laspotech.R.id.et_emergency_name)).setText("Mum");
        ((EditText) add.findViewById(com.valderex.laspotech.R.id.et_number)).setText("08012345678");
        add.findViewById(com.valderex.laspotech.R.id.btn_emergency_add).performClick();
        waitFor(() -> fragment.recyclerView.getAdapter().getItemCount() == 3);
        waitFor(() -> rowShowing(fragment.recyclerView, com.valderex.laspotech.R.id.textview_emergency, "Mum") != null);
        View mum = rowShowing(fragment.recyclerView, com.valderex.laspotech.R.id.textview_emergency, "Mum");
        assertEquals(View.VISIBLE, mum.findViewById(com.valderex.laspotech.R.id.emergencyCallDelete).getVisibility());
    }
}
