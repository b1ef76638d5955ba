package com.valderex.laspotech.newTheme.penalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.PenaltyResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Penalties: the unpaid one offers Pay now and opens its details to pay, the paid one offers its invoice, in the list and in its details, with its amount and its photo, shown full screen on a tap. */
@RunWith(RobolectricTestRunner.class)
public class PenaltyFragmentTest extends AppTestBase {
    @Test
    public void penaltiesListedAndTheUnpaidOneOpensToPay() throws Exception {
        PenaltyFragment fragment = show(new PenaltyFragment());
        waitFor(() -> fragment.recy_list.getChildCount() == 2);
        TextView firstPay = fragment.recy_list.getChildAt(0).findViewById(R.id.tv_penalty_pay);
        assertEquals(language.getString("pay_now"), firstPay.getText().toString());
        assertEquals(language.getString("invoice"), ((TextView) fragment.recy_list.getChildAt(1).findViewById(R.id.tv_penalty_pay)).getText().toString());
        assertEquals("Lost ID card", ((TextView) fragment.recy_list.getChildAt(1).findViewById(R.id.tv_penalty_name)).getText().toString());

        firstPay.performClick();
        Intent details = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(PenaltyDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Late library return", ((PenaltyResponse.Penalty) details.getSerializableExtra("Penalty")).getPenaltyName());

        // The paid one's details offer its invoice, not Pay now.
        fragment.recy_list.getChildAt(1).performClick();
        PenaltyDetailsActivity paid = Robolectric.buildActivity(PenaltyDetailsActivity.class, shadowOf(fragment.requireActivity()).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, paid.btnPay.getVisibility());
        assertEquals(View.VISIBLE, paid.btnInvoice.getVisibility());
        assertEquals(" 500", paid.tvAmount.getText().toString());
        // Its photo shows, and a tap on it shows it full screen.
        waitFor(() -> paid.viewPager.findViewById(R.id.imageView) != null);
        paid.viewPager.findViewById(R.id.imageView).performClick();
        waitFor(() -> paid.getSupportFragmentManager().findFragmentByTag("dialogPop") instanceof ImageViewFragment);
        View page = paid.getSupportFragmentManager().findFragmentByTag("dialogPop").requireView(), photo = page.findViewById(R.id.iv_post_img);
        int[] at = new int[2], back = new int[2];
        photo.getLocationInWindow(at);
        page.findViewById(R.id.ivBack).getLocationInWindow(back);
        assertTrue(photo.getHeight() == page.getHeight() && back[1] == at[1]); // the photo fills the page, its back icon over its top
    }

    /** Offline, the list stops loading and shows its no-data panel. */
    @Test
    public void offlineTheListStopsLoadingAndSaysSo() throws Exception {
        backend.stop();
        PenaltyFragment fragment = show(new PenaltyFragment());
        waitFor(() -> fragment.rel_nodata.isShown() && !fragment.ps_bar.isShown());
        assertEquals(language.getString("no_data"), fragment.tv_no_data.getText().toString());
    }
}
