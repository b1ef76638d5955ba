package com.valderex.laspotech.newTheme.memberProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.SelectMemberForChatFragment;
import com.valderex.laspotech.newTheme.emergencyNumber.EmergencyNumberFragmentTest;
import com.valderex.laspotech.networkResponce.NewMemberResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Member details against the stand-in backend: two students' profiles, one id that is no member, and the chat with a unit's two members. */
@RunWith(RobolectricTestRunner.class)
public class MemberDetailsTest extends AppTestBase {
    @Test
    public void showsTwoMembersAndNoneForAnUnknownId() throws Exception {
        assertEquals("Male", open("101").memberDetailsActivityTvGender.getText().toString());
        assertEquals("Female", open("102").memberDetailsActivityTvGender.getText().toString());

        MemberDetailsActivity unknown = Robolectric.buildActivity(MemberDetailsActivity.class,
                new Intent().putExtra("recidentId", "999").putExtra("recidentName", "Nobody")).setup().get();
        waitFor(() -> "No data found".equals(unknown.memberDetailsActivityTv_no_data.getText().toString()));
        assertEquals(View.VISIBLE, unknown.memberDetailsActivityLinLayNoData.getVisibility());
    }

    /** The no-parking text, which the code shows in place of the parking card for a member without parking, stands where the card does. */
    @Test
    public void noParkingTextStandsWhereTheCardIs() throws Exception {
        MemberDetailsActivity member = open("101");
        assertLabels(member.memberDetailsActivityTvNoParking, member.memberDetailsActivityCardParking);
        assertEquals(View.GONE, member.memberDetailsActivityCardParking.getVisibility());
        assertEquals(View.VISIBLE, member.memberDetailsActivityTvNoParking.getVisibility());
    }

    /** The reply's photo, name and "block - unit" head the screen, then its parking: each slot's name and vehicle in a row of the list, which stands in the parking card. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // drawn as the phone draws it
    public void showsTheNameUnitAndEachParkingSlotInTheCard() throws Exception {
        MemberDetailsActivity bola = open("103");
        assertEquals("Bola Ade", bola.memberDetailsActivityTvUserName.getText().toString());
        assertEquals("Computer Science - Class A", bola.memberDetailsActivityTvBlockNo.getText().toString());
        waitFor(() -> served(bola.memberDetailsActivityImageUserProfile.getDrawable())); // the reply's picture, loaded over the layout's icon
        View photo = bola.memberDetailsActivityImageUserProfile; // drawn round in its own bounds, its middle the picture's
        int[] at = new int[2];
        photo.getLocationInWindow(at);
        assertEquals(0xFF3F51B5, screenshot(photo.getRootView()).getPixel(at[0] + photo.getWidth() / 2, at[1] + photo.getHeight() / 2));
        assertUnder(bola.memberDetailsActivityImageUserProfile, bola.memberDetailsActivityTvUserName);
        assertUnder(bola.memberDetailsActivityTvUserName, bola.memberDetailsActivityTvBlockNo);
        assertUnder(bola.memberDetailsActivityTvBlockNo, bola.memberDetailsActivityCardParking);
        View row = rowShowing(bola.memberDetailsActivityRvFamilyParking, R.id.tvVehicleNo, "LA-102-KJ");
        assertEquals("C-2", ((TextView) row.findViewById(R.id.tvParkingName)).getText().toString());
        assertNotNull(viewShowing(bola.memberDetailsActivityCardParking, "LA-102-KJ"));
    }

    /** A member without owner shows none of the owner's views, which the code sets only where it shows their container. */
    @Test
    public void showsNoOwnerLabelsForAMemberWithoutOwner() throws Exception {
        MemberDetailsActivity bola = open("103");
        assertEquals(View.GONE, bola.memberDetailsActivityLinLayOwner.getVisibility());
        assertFalse(bola.memberDetailsActivityTv_tenant_name.isShown());
        assertFalse(bola.memberDetailsActivityTvOtherRemarkTitle.isShown());
    }

    /** The occupation list's Details start the screen with jump: the profession details open and the member screen finishes. */
    @Test
    public void jumpOpensTheProfessionDetailsAndFinishes() throws Exception {
        MemberDetailsActivity member = Robolectric.buildActivity(MemberDetailsActivity.class,
                new Intent().putExtra("recidentId", "101").putExtra("recidentName", "Member 101").putExtra("jump", true)).setup().get();
        waitFor(member::isFinishing);
        assertEquals(MemberProfessionDetailActivity.class.getName(), shadowOf(member).getNextStartedActivity().getComponent().getClassName());
    }

    /** The sheet of the unit's members shows each one's photo; a tap on a row opens the chat with that member. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the photos decoded
    public void chatsWithAUnitsMembersFromTheSheet() throws Exception {
        MemberDetailsActivity bola = open("103");
        bola.memberDetailsActivityLinLayChat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectMemberForChatFragment sheet = (SelectMemberForChatFragment) bola.getSupportFragmentManager().findFragmentByTag("Select Member");
        assertEquals(2, sheet.listViewMember.getAdapter().getCount());
        for (String member : new String[]{"Chidi Ade Brother", "Ngozi Ade Sister"}) {
            View row = (View) viewShowing(sheet.listViewMember, member).getParent();
            waitFor(() -> served(((android.widget.ImageView) row.findViewById(R.id.imgProfile)).getDrawable())); // the member's photo
            row.findViewById(R.id.lin_view).performClick(); // the row
            assertEquals(member.substring(0, member.lastIndexOf(' ')), shadowOf(bola).getNextStartedActivity().getStringExtra("userName"));
        }
    }

    /** The phone turned with the sheet of the unit's members open: it comes back with the same two members. */
    @Test
    public void theMembersSheetComesBackAfterRotation() throws Exception {
        org.robolectric.android.controller.ActivityController<MemberDetailsActivity> bola = Robolectric.buildActivity(MemberDetailsActivity.class,
                new Intent().putExtra("recidentId", "103").putExtra("recidentName", "Member 103")).setup();
        waitFor(() -> bola.get().memberDetailsActivityLinLayData.getVisibility() == View.VISIBLE);
        bola.get().memberDetailsActivityLinLayChat.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        bola.recreate(); // a rotation: the framework makes the sheet anew, by its no-argument constructor
        shadowOf(Looper.getMainLooper()).idle();
        SelectMemberForChatFragment sheet = (SelectMemberForChatFragment) bola.get().getSupportFragmentManager().findFragmentByTag("Select Member");
        assertEquals(2, sheet.listViewMember.getAdapter().getCount());
    }

    /** Offline, the member's profile tells that it did not load (the no-data view), not that the account is private. */
    @Test
    public void offlineTheProfileShowsNoDataNotPrivate() throws Exception {
        backend.stop();
        MemberDetailsActivity member = Robolectric.buildActivity(MemberDetailsActivity.class,
                new Intent().putExtra("recidentId", "102").putExtra("recidentName", "Member 102")).setup().get();
        waitFor(() -> member.memberDetailsActivityLin_ps_load.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, member.memberDetailsActivityLinLayNoData.getVisibility());
        assertEquals(View.GONE, member.memberDetailsActivityAccountPrivate.getVisibility());
    }

    /** The profession details' call button dials the member's public mobile, not the company's number. */
    @Test
    public void professionDetailsCallDialsTheMembersMobile() throws Exception {
        EmergencyNumberFragmentTest.installDialer();
        NewMemberResponse ada = new Gson().fromJson("{\"user_id\":\"102\",\"public_mobile\":\"0\",\"user_mobile\":\"9000000002\","
                + "\"company_contact_number\":\"7000000333\"}", NewMemberResponse.class);
        MemberProfessionDetailActivity details = Robolectric.buildActivity(MemberProfessionDetailActivity.class,
                new Intent().putExtra("memberResponse", ada)).setup().get();
        details.memberProfeDetActivityLinLayCall();
        assertEquals("tel:9000000002", shadowOf(details).getNextStartedActivity().getData().toString());
    }

    private MemberDetailsActivity open(String id) throws Exception {
        MemberDetailsActivity member = Robolectric.buildActivity(MemberDetailsActivity.class,
                new Intent().putExtra("recidentId", id).putExtra("recidentName", "Member " + id)).setup().get();
        waitFor(() -> member.memberDetailsActivityLinLayData.getVisibility() == View.VISIBLE);
        return member;
    }
}
