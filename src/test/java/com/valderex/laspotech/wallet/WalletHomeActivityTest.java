package com.valderex.laspotech.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The wallet: balance, the note under it and the history, credits with + and debits with -. */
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
}
