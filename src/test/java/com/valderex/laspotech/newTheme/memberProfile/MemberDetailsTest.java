package com.valderex.laspotech.newTheme.memberProfile;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Member details against the stand-in backend: two students' profiles, and one id that is no member. */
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

    private MemberDetailsActivity open(String id) throws Exception {
        MemberDetailsActivity member = Robolectric.buildActivity(MemberDetailsActivity.class,
                new Intent().putExtra("recidentId", id).putExtra("recidentName", "Member " + id)).setup().get();
        waitFor(() -> member.memberDetailsActivityLinLayData.getVisibility() == View.VISIBLE);
        return member;
    }
}
