/*
 * Drives the old dashboard's unit header and the add-more-society flow under Robolectric, chaining
 * activities through the intents each one starts. The main test switches units from the sheet
 * tagged "units", searches for a place, picks a language and a society, and is refused the society
 * already joined. It then logs in by OTP to the other society and checks the new dashboard. The
 * other tests cover withdrawing a pending unit, a country picker cancelled after a tap, a society
 * found by a spoken name, and the OTP dialog surviving a rotation. The login state comes from
 * PropertyTypeActivityTest.logIn or from preferences set directly, and the OTP codes come from
 * backend.
 */
package com.valderex.laspotech.addMoreSociety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.DashBoardActivity;
import com.valderex.laspotech.fragment.MySocietyListFragment;
import com.valderex.laspotech.rentAndSell.PropertyTypeActivityTest;
import com.valderex.laspotech.selectsociety.RequestYourSocietyActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The old dashboard's units header (two units, the saved one shown; a tap chooses the other) and its "add more society":
 * the place search, the language, the city's societies (the one logged in to is already added), and the login with OTP
 * (its Cancel closing the OTP only) into the new one, whose unit the dashboard then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMoreSocietyTest extends AppTestBase {
    @Test
    public void addsAnotherSocietyFromTheDashboard() throws Exception {
        PropertyTypeActivityTest.logIn(backend);
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitFor(() -> dash.rowItems != null);
        assertEquals(2, dash.rowItems.size());
        assertEquals("Hostel A-Room 11", dash.tv_spin_unit_name.getText().toString());
        // The header shows the unit name alone, while the block label adds the role in
        // parentheses.
        assertEquals("Hostel A-Room 11 (Owner)", dash.tv_block_name.getText().toString());
        assertEquals(View.VISIBLE, dash.tv_add_more_society.getVisibility());
        dash.tv_spin_unit_name.performClick(); // the units sheet: choose the other unit
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MySocietyListFragment units = (MySocietyListFragment) dash.getSupportFragmentManager().findFragmentByTag("units");
        assertEquals(2, units.listViewMember.getAdapter().getCount());
        // getView inflates the second unit's row fresh, not from the screen; clicking its lin_view
        // still runs the listener the adapter sets, and that chooses the unit.
        units.listViewMember.getAdapter().getView(1, null, units.listViewMember).findViewById(R.id.lin_view).performClick();
        waitFor(() -> "Hostel B-Room 12 (Tenant)".equals(dash.tv_block_name.getText().toString()));
        // Choosing a unit also stores its id, "12", as the saved unit.
        assertEquals("12", preferenceManager.getUnitId());
        dash.tv_add_more_society.performClick();
        dash.sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)); // the phone is online: the place search loads
        AddMoreFilterActivity filter = Robolectric.buildActivity(AddMoreFilterActivity.class, shadowOf(dash).getNextStartedActivity()).setup().get();
        waitFor(() -> filter.country.size() == 2);
        filter.filterActivityBtnNext.performClick();
        // Next with no country chosen gives only the select_country toast, and no screen starts.
        assertEquals(language.getString("select_country"), ShadowToast.getTextOfLatestToast());
        RequestYourSocietyActivityTest.pick(filter, R.id.filterActivityLinCountry, "Nigeria");
        waitFor(() -> filter.states.size() == 2);
        RequestYourSocietyActivityTest.pick(filter, R.id.filterActivityLinState, "Lagos");
        waitFor(() -> filter.city.size() == 2);
        RequestYourSocietyActivityTest.pick(filter, R.id.filterActivityLinCity, "Yaba");
        filter.filterActivityBtnNext.performClick();

        // No country kept from the login: the new society's language is chosen first.
        AddMoreLanguageChooseActivity lang = Robolectric.buildActivity(AddMoreLanguageChooseActivity.class, shadowOf(filter).getNextStartedActivity()).setup().get();
        // The language rows bind later, so the English row is polled until it shows and then
        // tapped.
        waitFor(() -> rowShowing(lang.recy_language, R.id.tv_language, "English") != null);
        rowShowing(lang.recy_language, R.id.tv_language, "English").performClick();
        lang.btn_continue.performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity on the
        // next line still returns it.
        waitFor(() -> shadowOf(lang).peekNextStartedActivity() != null);
        AddMoreSelectSocietyActivity select = Robolectric.buildActivity(AddMoreSelectSocietyActivity.class, shadowOf(lang).getNextStartedActivity()).setup().get();
        waitFor(() -> select.adepter != null && select.selectSocietyActivityRecy_society_list.getChildCount() == 2);
        rowShowing(select.selectSocietyActivityRecy_society_list, R.id.tvSocietyName, "Example College").performClick();
        select.selectSocietyActivityBtn_continue.performClick();
        // Example College is the society already logged in to, so continue gives a dialog saying
        // it is already added, and no screen starts.
        assertNotNull(viewShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("this_building_is_already_added")));
        ShadowDialog.getLatestDialog().dismiss();
        // Idling 700 ms passes the 600 ms window between taps, so the next row tap is not dropped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700)); // one tap per 600 ms
        rowShowing(select.selectSocietyActivityRecy_society_list, R.id.tvSocietyName, "Example Polytechnic").performClick();
        select.selectSocietyActivityBtn_continue.performClick();

        AddMoreLoginActivity login = Robolectric.buildActivity(AddMoreLoginActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        assertEquals(language.getString("welcome_to") + " Example Polytechnic", login.loginActivityTv_society_name.getText().toString());
        // The five-digit number "99999" is rejected with the same error as an empty number.
        login.loginActivityEtLoginMobile_Email.setText("99999");
        login.loginActivityBtnLogin.performClick();
        assertEquals(language.getString("please_enter_valid_mobile_number"), login.loginActivityEtLoginMobile_Email.getError().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes the next click
        login.loginActivityEtLoginMobile_Email.setText("9999999999");
        login.loginActivityBtnLogin.performClick();
        waitFor(() -> login.payBillDialogFragment != null && login.payBillDialogFragment.getView() != null);
        AddMoreOTPDialogFragment cancelled = login.payBillDialogFragment;
        cancelled.OTPDialogFragCancel_bt.performClick(); // cancel closes the OTP only: the login stays, its number to correct
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        // The dismissed OTP dialog is detached, yet the login is not finishing, so the number can
        // be corrected and sent again.
        assertFalse(cancelled.isAdded());
        assertFalse(login.isFinishing());
        login.loginActivityBtnLogin.performClick();
        // The wait needs a new dialog instance, not the cancelled one, with its view created,
        // before the code is entered.
        waitFor(() -> login.payBillDialogFragment != cancelled && login.payBillDialogFragment.getView() != null);
        login.payBillDialogFragment.OTPDialogFragOtp_view.setText(backend.otpFor("9999999999"));
        login.payBillDialogFragment.OTPDialogFragDone_btn.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        // The new society's id is saved before the dashboard starts, so that dashboard loads the
        // polytechnic's units.
        assertEquals("395", preferenceManager.getSocietyId());
        DashBoardActivity added = Robolectric.buildActivity(DashBoardActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> "Block C-Room 21".equals(added.tv_spin_unit_name.getText().toString()));
    }

    @Test
    public void aPendingUnitIsWithdrawnUnderALoading() throws Exception {
        preferenceManager.setLoginSession();
        // Both the society id and that society's language entry are stored, which stands in for a
        // login to society "395".
        preferenceManager.setSocietyId("395"); // the polytechnic: Room 21, and Room 22 waiting for approval
        new com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager(org.robolectric.RuntimeEnvironment.getApplication())
                .setJSONPref(com.valderex.laspotech.newTheme.utils.VariableBag.LANGUAGE + "395", language.toString());
        DashBoardActivity dash = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        waitFor(() -> dash.rowItems != null);
        // The loaded list is kept by reference, so the wait below ends only once a reload assigns
        // a new list.
        Object loaded = dash.rowItems;
        dash.tv_spin_unit_name.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MySocietyListFragment units = (MySocietyListFragment) dash.getSupportFragmentManager().findFragmentByTag("units");
        // Row 1 is the unit waiting for approval; its ivDelete opens a confirmation, and that
        // dialog's "delete" button sends the request.
        units.listViewMember.getAdapter().getView(1, null, units.listViewMember).findViewById(R.id.ivDelete).performClick();
        viewShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("delete")).performClick();
        // Right after the confirmation, a progress dialog is the latest one and is showing, so the
        // withdrawal runs under a loading.
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        // The sheet is removed and the loading closes before the toast is read and the units
        // reload.
        waitFor(() -> !units.isAdded() && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Unit deleted successfully", ShadowToast.getTextOfLatestToast());
        waitFor(() -> dash.rowItems != loaded);
        // Once reloaded, only one unit is left, Room 21.
        assertEquals(1, dash.rowItems.size());
    }

    /** A country tapped in the picker and then cancelled leaves the chosen country's code for the login. */
    @Test
    public void aCancelledCountryKeepsTheChosenCode() throws Exception {
        PropertyTypeActivityTest.logIn(backend);
        org.robolectric.RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        AddMoreFilterActivity filter = Robolectric.buildActivity(AddMoreFilterActivity.class).setup().get();
        waitFor(() -> filter.country.size() == 2);
        RequestYourSocietyActivityTest.pick(filter, R.id.filterActivityLinCountry, "Nigeria");
        waitFor(() -> filter.states.size() == 2);
        RequestYourSocietyActivityTest.pick(filter, R.id.filterActivityLinState, "Lagos");
        waitFor(() -> filter.city.size() == 2);
        RequestYourSocietyActivityTest.pick(filter, R.id.filterActivityLinCity, "Yaba");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        filter.filterActivityLinCountry.performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // Ghana is tapped in the picker, but Cancel comes next, so the chosen country has to stay
        // Nigeria.
        tapShowing(picker.findViewById(R.id.area_list_rv), "Ghana");
        picker.findViewById(R.id.cancel_bt).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes the next click
        filter.filterActivityBtnNext.performClick();
        // The login intent carries Nigeria's "+234", which shows the cancelled pick did not
        // overwrite the code.
        assertEquals("+234", shadowOf(filter).getNextStartedActivity().getStringExtra("countryCode"));
    }

    /** A society's name spoken in several words finds it. */
    @Test
    public void aSpokenNameOfSeveralWordsFindsTheSociety() throws Exception {
        PropertyTypeActivityTest.logIn(backend);
        // The activity is given country, state and city ids directly, so the search screen can be
        // tested without the filter screen.
        AddMoreSelectSocietyActivity select = Robolectric.buildActivity(AddMoreSelectSocietyActivity.class, new Intent()
                .putExtra("countryId", "161").putExtra("stateId", "2579").putExtra("cityId", "47967")).setup().get();
        waitFor(() -> select.adepter != null && select.selectSocietyActivityRecy_society_list.getChildCount() == 2);
        // The spoken result is handed in through onActivityResult with request code 121, and with
        // it the list narrows from two societies to one.
        select.onActivityResult(121, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                android.speech.RecognizerIntent.EXTRA_RESULTS, new java.util.ArrayList<>(java.util.List.of("Example Polytechnic"))));
        assertEquals(View.VISIBLE, select.selectSocietyActivityRecy_society_list.getVisibility());
        assertEquals(1, select.adepter.getItemCount());
    }

    /** The phone turned with the OTP open: it comes back for the same number and code, and the SMS's code still reaches it. */
    @Test
    public void theOtpComesBackAfterRotation() throws Exception {
        org.robolectric.android.controller.ActivityController<AddMoreLoginActivity> login = Robolectric.buildActivity(AddMoreLoginActivity.class).setup();
        // The dialog is made with the number, the country code and three false flags, then shown
        // under the tag the activity's own login uses.
        new AddMoreOTPDialogFragment("9999999999", "+234", false, false, false).show(login.get().getSupportFragmentManager(), "PayBillDialogFragment");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        login.recreate(); // a rotation: the framework makes the OTP anew, by its no-argument constructor
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddMoreOTPDialogFragment again = (AddMoreOTPDialogFragment) login.get().getSupportFragmentManager().findFragmentByTag("PayBillDialogFragment");
        // After recreate, the fragment built anew still shows the same number and country code, so
        // they survive the rebuild.
        assertEquals("9999999999", again.OTPDialogFragEt_mobile_register.getText().toString());
        assertEquals("+234", again.OTPDialogFragTvCountryCode.getText().toString());
        login.get().onOtpReceived("123456"); // the SMS listener's code
        // The activity's onOtpReceived puts the code into the recreated dialog's OTP field, not
        // into the instance shown before the rotation.
        assertEquals("123456", again.OTPDialogFragOtp_view.getText().toString());
    }
}
