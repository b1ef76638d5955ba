/*
 * Drives EmergencyNumberFragment under Robolectric through the AppTestBase helpers. It covers
 * listing and dialing a number, filtering the list with a search that matches nothing, showing the
 * add dialog's relation field, adding a contact, and filling the dialog from a picked contact.
 * installDialer must run before any row tap, so that the package manager knows an activity for
 * dial intents. The contact-pick test puts its own provider on the Contacts authority, and the
 * fragment's queries are answered from it.
 */
package com.valderex.laspotech.newTheme.emergencyNumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

/** The college's two emergency numbers are listed, a tap dials one on the phone's dialer; a search matching none shows the no-data view. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyNumberFragmentTest extends AppTestBase {
    @Test
    public void listsNumbers() throws Exception {
        EmergencyNumberFragment fragment = show(new EmergencyNumberFragment());
        // A nonzero adapter count is not enough here: getChildAt(0) below needs a laid-out row
        // view.
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getChildCount() > 0);
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());

        // Registered before the tap, so the dial intent has an activity that takes ACTION_DIAL
        // with tel: data.
        installDialer();
        fragment.recyclerView.getChildAt(0).performClick();
        // ACTION_DIAL with a tel URI means the dialer opens with the number filled in, not that a
        // call is placed.
        Intent call = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel", call.getData().getScheme());

        // "nobody" matches neither listed number, so the filtered list is empty and the no-data
        // layout shows.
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
        // Lets posted main-thread work, such as layout, run before the relation field's visibility
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View relation = add.findViewById(com.valderex.laspotech.R.id.tvEtEmergencyRelationTitle);
        assertFalse(relation.isShown());
        ((android.widget.Spinner) add.findViewById(com.valderex.laspotech.R.id.spin_emergency_relation)).setSelection(4); // Other
        // The spinner's selection callback runs through the main looper, so the looper is idled
        // again before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(relation.isShown());
        assertUnder(relation, add.findViewById(com.valderex.laspotech.R.id.btn_emergency_add));
    }

    /** A contact added through the call button's dialog is listed after the reload, with its delete (it is the student's own). */
    @Test
    public void addedContactIsListed() throws Exception {
        EmergencyNumberFragment fragment = show(new EmergencyNumberFragment());
        // Waiting for exactly two rows fixes the starting state, so a later count of three means
        // exactly one contact was added.
        waitFor(() -> fragment.recyclerView.getAdapter() != null && fragment.recyclerView.getChildCount() == 2);
        fragment.requireView().findViewById(com.valderex.laspotech.R.id.FabCall).performClick();
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(com.valderex.laspotech.R.id.et_emergency_name)).setText("Mum");
        ((EditText) add.findViewById(com.valderex.laspotech.R.id.et_number)).setText("08012345678");
        add.findViewById(com.valderex.laspotech.R.id.btn_emergency_add).performClick();
        waitFor(() -> fragment.recyclerView.getAdapter().getItemCount() == 3);
        // The row is awaited apart from the count, because the adapter can report three items
        // before the new row is bound.
        waitFor(() -> rowShowing(fragment.recyclerView, com.valderex.laspotech.R.id.textview_emergency, "Mum") != null);
        View mum = rowShowing(fragment.recyclerView, com.valderex.laspotech.R.id.textview_emergency, "Mum");
        assertEquals(View.VISIBLE, mum.findViewById(com.valderex.laspotech.R.id.emergencyCallDelete).getVisibility());
    }

    /** A contact without a phone, picked after one with a phone, fills in its name and no number (not the earlier contact's). */
    @Test
    public void contactWithoutPhoneGetsNoEarlierNumber() throws Exception {
        // query returns the single phone number for Phone.CONTENT_URI whatever the selection. For
        // any other URI it builds a contact row from the URI's last path segment.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                    MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                    phones.addRow(new Object[]{"08011112222"});
                    return phones;
                }
                String id = uri.getLastPathSegment();
                MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts._ID, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                // Example: a URI ending in 1 yields Dad, id 1, HAS_PHONE_NUMBER 1. A URI ending in
                // 2 yields Neighbour, id 2, HAS_PHONE_NUMBER 0.
                contact.addRow(new Object[]{id.equals("1") ? "Dad" : "Neighbour", id, id.equals("1") ? "1" : "0"});
                return contact;
            }
            // The test reads only through query; the remaining abstract methods return null or 0.
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
        EmergencyNumberFragment fragment = show(new EmergencyNumberFragment());
        waitFor(() -> fragment.recyclerView.getAdapter() != null);
        fragment.requireView().findViewById(com.valderex.laspotech.R.id.FabCall).performClick();
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        EditText number = add.findViewById(com.valderex.laspotech.R.id.et_number);
        // Calls onActivityResult directly with request code 1 and contact 1's URI, as a contact
        // picker would return it. The number comes from the phone cursor.
        fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "1")));
        assertEquals("08011112222", number.getText().toString());
        // Contact 2 has HAS_PHONE_NUMBER 0, so the number field must end up empty rather than keep
        // 08011112222.
        fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "2")));
        assertEquals("Neighbour", ((EditText) add.findViewById(com.valderex.laspotech.R.id.et_emergency_name)).getText().toString());
        assertEquals("", number.getText().toString());
    }

    /** The phone's dialer: an app that takes ACTION_DIAL for tel: numbers. */
    public static void installDialer() {
        PackageManager phone = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        shadowOf(phone).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        // startActivity resolves implicit intents with CATEGORY_DEFAULT, so without this category
        // the filter would not match the dial intent.
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(phone).addIntentFilterForActivity(dialer, dial);
    }
}
