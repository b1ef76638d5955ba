/*
 * Robolectric tests for choosing a society from the login screen and for the society list when
 * offline. The first test walks from login to the place filter, then to the society list, then to
 * the request form. Each screen there is built from the intent the previous one started. The pick
 * helper opens one place picker, taps the named row and confirms it, and the state and city steps
 * both use it. The second test stops the backend before the list screen starts and checks that the
 * screen stops loading.
 */
package com.valderex.laspotech.selectsociety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The login's "select other society": a place must be chosen first (the country picker's search narrows its list); a
 * search that finds no society offers the request, whose form needs a contact name.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestYourSocietyActivityTest extends AppTestBase {
    @Test
    public void requestsAnUnlistedSociety() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The society row on the login screen starts the place filter.
        login.findViewById(R.id.loginActivityLlSelectSociety).performClick();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The test waits for both countries to load, because the picker needs the list before it
        // can be opened.
        waitFor(() -> filter.country != null && filter.country.size() == 2);
        // Pressing Next before any country is chosen is refused with a toast.
        filter.findViewById(R.id.filterActivityBtnNext).performClick();
        assertEquals(language.getString("select_country"), ShadowToast.getTextOfLatestToast());

        filter.findViewById(R.id.filterActivityLinCountry).performClick(); // its search narrows the list to the countries it names
        Dialog countries = ShadowDialog.getLatestDialog();
        ((TextView) countries.findViewById(R.id.etSearch)).setText(" nig");
        // Idling lets the dialog's search filter run on the typed query before the rows are
        // counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The query, leading space included, leaves a single row in the list.
        assertEquals(1, ((RecyclerView) countries.findViewById(R.id.area_list_rv)).getChildCount());
        tapShowing(countries.findViewById(R.id.area_list_rv), "Nigeria");
        tapOnScreen(countries.findViewById(R.id.done_btn)); // Done shows on screen under the one row left
        // States load only after a country is confirmed, and cities load only after a state is
        // confirmed.
        waitFor(() -> filter.states != null && filter.states.size() == 2);
        pick(filter, R.id.filterActivityLinState, "Lagos");
        waitFor(() -> filter.city != null && filter.city.size() == 2);
        pick(filter, R.id.filterActivityLinCity, "Ikeja");
        assertEquals("Ikeja", filter.filterActivityTvCity.getText().toString());
        // With all three places set, Next starts the society list screen.
        filter.findViewById(R.id.filterActivityBtnNext).performClick();

        SelectSocietyActivity select = Robolectric.buildActivity(SelectSocietyActivity.class, shadowOf(filter).getNextStartedActivity()).setup().get();
        // The test waits for the screen's isRequestApply flag before typing a query.
        waitFor(() -> select.isRequestApply);
        ((SearchView) select.findViewById(R.id.selectSocietyActivitysv_society)).setQuery("Kings College", false);
        // A query that matches no society shows the link to request one.
        assertEquals(View.VISIBLE, select.tv_request_society.getVisibility());
        select.tv_request_society.performClick();

        RequestYourSocietyActivity request = Robolectric.buildActivity(RequestYourSocietyActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        // Only the mobile number is filled in, so the save should be refused because the name is
        // missing.
        request.contactsFincasysEtMobile.setText("8012345678");
        request.contactsFincasysBtnFeedBackSave.performClick();
        assertEquals(language.getString("please_enter_your_contact_name"), request.contactsFincasysEtName.getError().toString());
        // A refused save leaves the form open.
        assertFalse(request.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700)); // one tap per 600 ms
        request.contactsFincasysEtName.setText("Ngozi Eze");
        request.contactsFincasysEtFeedbackMassage.setText("Kings College, Lagos");
        // With a name and a message added, the save goes through and the form finishes.
        request.contactsFincasysBtnFeedBackSave.performClick();
        waitFor(request::isFinishing);
    }

    @Test
    public void offlineTheSocietyListStopsLoading() throws Exception {
        // The backend is stopped before the screen is built, so its first load fails.
        backend.stop();
        SelectSocietyActivity select = Robolectric.buildActivity(SelectSocietyActivity.class).setup().get();
        // On a failed load the no-data layout is shown.
        waitFor(() -> select.selectSocietyActivityRel_nodata.getVisibility() == View.VISIBLE);
        assertEquals(language.getString("no_internet_connection"), ShadowToast.getTextOfLatestToast());
        // The progress bar is hidden, so the screen does not keep showing that it is loading.
        assertEquals(View.GONE, select.selectSocietyActivityPs_bar.getVisibility());
    }

    /** Opens a place picker, taps the named row and confirms (the add-more filter's pickers are the same). */
    public static void pick(Activity filter, int field, String name) {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife takes the next click
        filter.findViewById(field).performClick();
        // Every picker opens a dialog, and the newest one is the picker just clicked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapShowing(dialog.findViewById(R.id.area_list_rv), name);
        // Done is clicked directly here, whereas the country picker's Done goes through
        // tapOnScreen.
        dialog.findViewById(R.id.done_btn).performClick();
    }

}
