package com.valderex.laspotech.compaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

/**
 * Complaints against the stand-in backend: add two (the first try without a title), list them,
 * open one and load its details.
 */
@RunWith(RobolectricTestRunner.class)
public class ComplainTest {
    private Backend backend;
    private JSONObject language;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0);
        String base = "http://127.0.0.1:" + backend.port() + "/";
        System.setProperty("app.baseUrl", base);
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager preferenceManager = new PreferenceManager(context);
        preferenceManager.setSocietyId("394");
        preferenceManager.setRegisteredUserId("101");
        preferenceManager.setLanguageId("5");
        String json = new String(new URL(base + "language.json").openStream().readAllBytes(), StandardCharsets.UTF_8);
        new LanguagePreferenceManager(context).setJSONPref(VariableBag.LANGUAGE + "394", json);
        language = new JSONObject(json);
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty("app.baseUrl");
    }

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

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ComplainFragment fragment = new ComplainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
