package com.valderex.laspotech.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.transaction.TransactionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallet: balance, the note under it and the history, credits with + and debits with -; my transactions (the online payments). */
@RunWith(RobolectricTestRunner.class)
public class WalletHomeActivityTest extends AppTestBase {
    @Test
    public void balanceAndHistory() throws Exception {
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        waitFor(() -> wallet.recy_transection.getChildCount() == 2);
        assertEquals(View.VISIBLE, wallet.rel_main_data.getVisibility());
        assertEquals("700", wallet.tv_total_amount.getText().toString());
        assertEquals("Balance till today", wallet.tv_remark.getText().toString());
        assertEquals("+ 1000", ((TextView) wallet.recy_transection.getChildAt(0).findViewById(R.id.tv_tran_amount)).getText().toString());
        assertEquals("- 300", ((TextView) wallet.recy_transection.getChildAt(1).findViewById(R.id.tv_tran_amount)).getText().toString());
    }

    @Test
    public void balanceLabelStandsApartFromItsAmount() throws Exception {
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        waitFor(() -> wallet.tv_total_amount.getText().toString().equals("700"));
        android.graphics.Rect label = new android.graphics.Rect(), amount = new android.graphics.Rect();
        wallet.tv_clear_bal.getGlobalVisibleRect(label);
        wallet.tv_total_amount.getGlobalVisibleRect(amount);
        assertTrue(amount.left - label.right > 0); // "Clear balance 700", not "Clear balance700"
    }

    /** Offline as the wallet opens: the loading ends (its refresh is there to try again) and the lost connection is told. */
    @Test
    public void offlineWalletStopsLoading() throws Exception {
        backend.stop();
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();
        waitFor(() -> language.optString("no_internet_connection").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, wallet.ps_bar.getVisibility());
        assertEquals(View.VISIBLE, wallet.rel_main_data.getVisibility());
    }

    @Test
    public void myOnlinePaymentsNewestFirst() throws Exception {
        TransactionActivity mine = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rvTransaction);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 0);
        View last = rows.getChildAt(0);
        assertEquals("Campus maintenance", ((TextView) last.findViewById(R.id.tvTransactionFor)).getText().toString());
        assertEquals("1200", ((TextView) last.findViewById(R.id.tvTransactionAmount)).getText().toString());
        assertEquals("Flutterwave", ((TextView) last.findViewById(R.id.tvTransactionMode)).getText().toString());
        assertEquals("FLW-240122-0003", ((TextView) last.findViewById(R.id.tvTransactionId)).getText().toString());
    }
}
