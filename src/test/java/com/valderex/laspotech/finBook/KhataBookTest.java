/*
 * Checks the khata book under Robolectric with native graphics, so text widths and view positions
 * come from real drawing. The main test reads the customers and totals from KhataBookFragment and
 * adds a customer through its dialog. It opens the first customer in KhataBookDetailActivity,
 * opens each entry, sets a due date, cancels one entry and gives another with a bill photo, then
 * checks KhataReportActivity's totals. The second test recreates the detail screen while the
 * payment reminder is open and expects the reminder back under its tag. The entry helper opens an
 * entry's details from its row, and assertHintWhole compares a hint's drawn width with its field's
 * content width.
 */
package com.valderex.laspotech.finBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;


import com.google.android.material.textfield.TextInputLayout;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.networkResponce.KhataCustomerListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The khata book from the home menu: its customers (one added, the add dialog's hints whole and its Add under its fields, once without a name) and totals, a customer's entries (each opened),
 * due date and balance (an entry cancelled hides the keyboard, an entry given adds to it, its dialog a card, its amount hint whole, its bill photo in its details), the report with its totals.
 */
@RunWith(RobolectricTestRunner.class)
public class KhataBookTest extends AppTestBase {
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // measured as drawn
    public void customersEntriesDueDateAndReport() throws Exception {
        KhataBookFragment book = show(new KhataBookFragment());
        waitFor(() -> book.recykhataBook.getAdapter() != null);
        assertEquals(2, book.recykhataBook.getAdapter().getItemCount());
        // The label and the amount sit on two lines of one TextView, joined by a newline.
        assertEquals(language.getString("total_due") + "\n500", book.tv_debit.getText().toString());
        assertEquals(language.getString("total_advance") + "\n300", book.tv_credit.getText().toString());

        book.relativeAddCustomer.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.btn_emergency_add).performClick();
        assertEquals(language.getString("please_enter_customer_name"), ShadowToast.getTextOfLatestToast());
        // The dialog must be laid out before widths are measured, or every field width would be 0.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (int til : new int[]{R.id.addCustomerDialogTilCustName, R.id.addCustomerDialogTilMobileNo}) {
            assertHintWhole(add.findViewById(til));
        }
        assertUnder(add.findViewById(R.id.addCustomerDialogTilAddress), add.findViewById(R.id.btn_emergency_add));
        ((EditText) add.findViewById(R.id.et_name)).setText("Ngozi Eze");
        ((EditText) add.findViewById(R.id.et_number)).setText("8033333333");
        add.findViewById(R.id.btn_emergency_add).performClick();
        // Waiting for the row by its name as well as the count ensures the new row is really
        // bound, not just counted.
        waitFor(() -> book.recykhataBook.getAdapter().getItemCount() == 3 && rowScrolled(book.recykhataBook, R.id.tv_customer_name, "Ngozi Eze") != null);

        book.recykhataBook.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(book.requireActivity()).getNextStartedActivity();
        assertEquals("Musa Bello", ((KhataCustomerListResponse.Customer) open.getSerializableExtra("customer")).getCustomerName());
        // The controller is kept so the screen can be paused and resumed between entry openings.
        ActivityController<KhataBookDetailActivity> shown = Robolectric.buildActivity(KhataBookDetailActivity.class, open).setup();
        KhataBookDetailActivity detail = shown.get();
        waitFor(() -> detail.recykhataBook.getAdapter() != null);
        assertEquals(2, detail.recykhataBook.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) { // each entry opens its details (the screen takes a tap again once back in front)
            // Only the end of the amount text is matched, so any prefix or currency mark is
            // ignored; the first entry ends in 1000 and the second in 500.
            assertTrue(entry(detail, i).et_amount.getText().toString().endsWith(i == 0 ? "1000" : "500"));
            shown.pause().resume();
        }
        // With no due date set, the field shows the prompt to set one.
        assertEquals(language.getString("set_due_date"), detail.tv_due_date.getText().toString());

        detail.tv_due_date.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DateSelectDialogFragment picker = (DateSelectDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("Select Date");
        picker.btnSelect.performClick();
        // The toast is awaited because saving the date finishes on a later pass of the main
        // looper.
        waitFor(() -> "Due date set successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The picker confirms the date it opens on, which the assertion expects to be today in the
        // "dd MMM yyyy" English form.
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());
        assertEquals(language.getString("due_date") + " : " + today, detail.tv_due_date.getText().toString());

        // An entry cancelled hides the keyboard its amount field brought up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        detail.findViewById(R.id.linearGiveCredit).performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        // et_address is the amount field in this dialog, as the 750 typed below shows. Focusing it
        // and asking for the keyboard sets up the state that cancelling must clear.
        cancelled.findViewById(R.id.et_address).requestFocus();
        InputMethodManager keyboard = (InputMethodManager) detail.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(cancelled.findViewById(R.id.et_address), 0);
        cancelled.findViewById(R.id.btn_cemergency_ancel).performClick();
        // The OR makes the test fail if either the dialog is still showing or the keyboard is
        // still visible.
        assertFalse(cancelled.isShowing() || shadowOf(keyboard).isSoftInputVisible());

        // Musa owes 500; the student gives him 750 more: he owes 1250.
        assertEquals(" 500", detail.tv_amount_due.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        detail.findViewById(R.id.linearGiveCredit).performClick();
        Dialog give = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertHintWhole(give.findViewById(R.id.TilAmount));
        // An alpha of 255 on the dialog content's root background means it is fully opaque, as a
        // card is.
        assertEquals(255, Color.alpha(ground(((ViewGroup) give.findViewById(android.R.id.content)).getChildAt(0)))); // a card
        ((EditText) give.findViewById(R.id.et_address)).setText("750");
        File bill = Files.createTempFile("bill", ".png").toFile();
        // The bill image is written with the JVM's ImageIO rather than Android's Bitmap, giving a
        // plain 64 by 48 RGB PNG file.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", bill);
        pickPhoto(detail, give.findViewById(R.id.lin_camera), bill);
        give.findViewById(R.id.btn_emergency_add).performClick();
        // Three rows means the two existing entries plus the one just given.
        waitFor(() -> detail.recykhataBook.getAdapter().getItemCount() == 3);
        // The 500 already due plus the 750 given gives 1250, shown with the same leading space as
        // before.
        assertEquals(" 1250", detail.tv_amount_due.getText().toString());
        // Position 2 is the new entry, so its details must list exactly the one bill photo
        // attached.
        assertEquals(1, entry(detail, 2).recy_bill_image.getAdapter().getItemCount()); // its details show its bill photo

        KhataReportActivity report = Robolectric.buildActivity(KhataReportActivity.class).setup().get();
        waitFor(() -> report.recy_report.getAdapter() != null);
        // The report is a separate screen built with no intent, so it reads every customer's
        // entries itself.
        assertEquals(5, report.recy_report.getAdapter().getItemCount());
        assertEquals(language.getString("total_advance") + "\n1950", report.tv_total_credit.getText().toString());
        assertEquals(language.getString("total_due") + "\n1000", report.tv_total_debit.getText().toString());
    }

    @Test
    public void paymentReminderShownAgainAfterRotation() throws Exception {
        KhataBookFragment book = show(new KhataBookFragment());
        waitFor(() -> book.recykhataBook.getAdapter() != null);
        book.recykhataBook.findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<KhataBookDetailActivity> shown = Robolectric.buildActivity(KhataBookDetailActivity.class,
                shadowOf(book.requireActivity()).getNextStartedActivity()).setup();
        waitFor(() -> shown.get().recykhataBook.getAdapter() != null);
        shown.get().tv_request_payment.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // recreate rebuilds the activity and its fragments as a rotation would, restoring
        // fragments from saved state.
        shown.recreate(); // the phone turned with the reminder open: it is made again without its customer
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The reminder must come back under its "Dialog" tag as the same fragment type after being
        // rebuilt.
        assertTrue(shown.get().getSupportFragmentManager().findFragmentByTag("Dialog") instanceof PaymentRemiderDialogFragment);
    }

    /**
     * Scrolls and idles so the row's view holder exists before it is tapped, then builds the
     * details screen from the intent the tap started.
     */
    private static KhataBookTransectionDetailsActivity entry(KhataBookDetailActivity detail, int i) { // the entry's details, opened from its row
        detail.recykhataBook.scrollToPosition(i);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        detail.recykhataBook.findViewHolderForAdapterPosition(i).itemView.performClick();
        return Robolectric.buildActivity(KhataBookTransectionDetailsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    private static void assertHintWhole(TextInputLayout layout) { // the hint, as drawn, fits its field
        EditText field = layout.getEditText();
        // Measures the hint with the field's own paint against the width left after total padding,
        // which includes any compound drawables. Example: a 300-pixel field with 16 pixels on each
        // side leaves 268, so the hint must measure 268 or less.
        assertTrue(field.getPaint().measureText(layout.getHint().toString())
                <= field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight());
    }
}
