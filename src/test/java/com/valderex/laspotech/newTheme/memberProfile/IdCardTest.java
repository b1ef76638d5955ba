/*
 * Opens a member's details for member id 103, waits for two family members, and taps the second
 * member's photo. The card that opens must show that family member's name and mobile, not the
 * opened member's.
 */
package com.valderex.laspotech.newTheme.memberProfile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.NewProfile.CommercialMyICardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ID card against the stand-in backend: a member's details list the member's two family members;
 * the second one's photo opens that member's ID card.
 */
@RunWith(RobolectricTestRunner.class)
public class IdCardTest extends AppTestBase {
    @Test
    public void familyMemberPhotoOpensTheirIdCard() throws Exception {
        MemberDetailsActivity member = Robolectric.buildActivity(MemberDetailsActivity.class,
                new Intent().putExtra("recidentId", "103").putExtra("recidentName", "Bola Ade")).setup().get();
        // Waiting on memberResponse ensures both family entries have arrived before the list is
        // scrolled.
        waitFor(() -> member.memberResponse != null && member.memberResponse.getMember().size() == 2);
        androidx.recyclerview.widget.RecyclerView family = member.memberDetailsActivityRvFamilyMembers;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls to the second row and waits for its holder.
        family.scrollToPosition(1);
        waitFor(() -> family.findViewHolderForAdapterPosition(1) != null);
        family.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivFamilyMemberProfile).performClick();
        // The Intent the photo started is replayed into the card activity, so its extras decide
        // whose card shows.
        Intent open = shadowOf(member).getNextStartedActivity();
        CommercialMyICardActivity card = Robolectric.buildActivity(CommercialMyICardActivity.class, open).setup().get();
        assertEquals("Ngozi Ade", card.myICardActivityTvUserName.getText().toString());
        assertEquals("9000000005", card.myICardActivityTvUserMobile.getText().toString());
    }
}
