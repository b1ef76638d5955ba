/*
 * Click handler that opens a new MemberDetailsActivity for the member in the stored response. It
 * passes that member's common user id and common full name as the "recidentId" and "recidentName"
 * extras, and starts it from the owning activity.
 */
package com.valderex.laspotech.newTheme.memberProfile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.networkResponce.NewMemberResponse;

final class MemberDetailsProfileClickListener implements View.OnClickListener {
  private final MemberDetailsActivity owner;

  private final NewMemberResponse result;

  @Override
  public final void onClick(View view) {
    Activity activity = owner;
    NewMemberResponse newMemberResponse = result;
    Intent intent = new Intent(activity, MemberDetailsActivity.class);
    intent.putExtra("recidentId", newMemberResponse.getCommonUserId());
    intent.putExtra("recidentName", newMemberResponse.getCommonFullName());
    activity.startActivity(intent);
  }

  /**
   * Both values are captured at construction, so a click always uses the response given here, not
   * any later one.
   */
  MemberDetailsProfileClickListener(MemberDetailsActivity owner, NewMemberResponse result) {
    this.owner = owner;
    this.result = result;
  }
}
