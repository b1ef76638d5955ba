package com.valderex.laspotech.fragment;

import androidx.appcompat.app.AppCompatActivity;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.utils.Tools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A balance sheet's expenses page: made anew after a rotation, it still posts the balance it was given. */
@RunWith(RobolectricTestRunner.class)
public class ExpensesBalancesheetFragmentTest extends AppTestBase {
    @Test
    public void balancePostedAfterRotation() throws Exception {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ExpensesBalancesheetFragment("2026", "January", "1", "1500"), "expenses").commitNow();
        host.recreate(); // a rotation: the framework makes the page anew, by its no-argument constructor
        Tools.isBallanSheetRecodeBlcRefresh = true; // the balance is posted with the next reply
        waitFor(() -> !Tools.isBallanSheetRecodeBlcRefresh);
    }
}
