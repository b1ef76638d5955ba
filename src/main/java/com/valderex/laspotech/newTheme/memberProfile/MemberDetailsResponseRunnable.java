/*
 * Applies a member-details response to the activity reached through owner.outer. A "200" status
 * stores the response and then either hands off to the profession-details path and closes, when
 * jump is set, or fills the details screen. That screen shows the name, block and unit, picture
 * and parking list, then either a private-account notice or the basic member data. Any other
 * status shows the error message, switches to the no-data state and closes the activity.
 */
package com.valderex.laspotech.newTheme.memberProfile;

import android.view.View;

import com.valderex.laspotech.networkResponce.NewMemberResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

final class MemberDetailsResponseRunnable implements Runnable {
  private final MemberDetailsActivity$2 owner;

  private final NewMemberResponse result;

  @Override
  public final void run() {
    MemberDetailsActivity$2 subscriber = owner;
    NewMemberResponse response = result;

    String json = new Gson().toJson(response);

    // Status is compared as text ignoring case, so only "200" counts as success; for example "401"
    // or "500" falls to the error branch.
    if (response.getStatus().equalsIgnoreCase("200")) {

      // Stored before branching so both the jump path and the later screen code see the same
      // response.
      subscriber.outer.memberResponse=response;


      // With jump set, none of the views below are filled; the activity moves on and finishes at
      // once.
      if (subscriber.outer.jump) {
        subscriber.outer.memberDetailsActivityRelLayProfessionDetails();
        subscriber.outer.finish();
      }
      else {

        // Hides the no-data and loading layouts before showing the data layout, so only the
        // content is visible.
        subscriber.outer.memberDetailsActivityLinLayNoData.setVisibility(View.GONE);
        subscriber.outer.memberDetailsActivityLin_ps_load.setVisibility(View.GONE);
        subscriber.outer.memberDetailsActivityLinLayData.setVisibility(View.VISIBLE);

        subscriber.outer.memberDetailsActivityTvUserName.setTextWithMarquee(
                response.getUserFullName());
        // Block and unit are joined with " - ", so block "A" and unit "101" show as "A - 101".
        subscriber.outer.memberDetailsActivityTvBlockNo.setTextWithMarquee(response.getBlockName()+" - "+response.getUnitName());
        Tools.displayImageProfile(subscriber.outer,
                subscriber.outer.memberDetailsActivityImageUserProfile, response.getUserProfilePic());
        // The picture value is also kept on the activity so other code there can use it after this
        // runs.
        subscriber.outer.memberProfile = response.getUserProfilePic();

        // A non-empty parking list shows the parking card with a FamilyParkingAdapter over it. An
        // empty list hides the card and shows the no-parking text instead.
        if(response.getMyParking().size()>0)
        {
          subscriber.outer.memberDetailsActivityTvNoParking.setVisibility(View.GONE);
          subscriber.outer.memberDetailsActivityCardParking.setVisibility(View.VISIBLE);

          subscriber.outer.memberDetailsActivityRvFamilyParking.setAdapter(new FamilyParkingAdapter(subscriber.outer,response.getMyParking()));
        }
        else
        {
          subscriber.outer.memberDetailsActivityCardParking.setVisibility(View.GONE);
          subscriber.outer.memberDetailsActivityTvNoParking.setVisibility(View.VISIBLE);
        }

        // A private account is hidden from users of type "1"
        if(subscriber.outer.preferenceManager.getKeyValueString("userType").equalsIgnoreCase("1"))
        {
          // When tenantView is "1", setMemberBasicData is skipped and the OK button only closes
          // the screen, so the member's basic data is never filled for this viewer.
          if(response.getTenantView().equalsIgnoreCase("1"))
          {
            subscriber.outer.memberDetailsActivityAccountPrivate.setVisibility(View.VISIBLE);
            // Notice and button texts are looked up by key from the stored language strings.
            subscriber.outer.layoutAccountPrivateTVData.setText(subscriber.outer.preferenceManager.getJSONKeyStringObject("this_account_is_private"));
            subscriber.outer.layoutAccountPrivateBtnOK.setText(subscriber.outer.preferenceManager.getJSONKeyStringObject("ok"));
            subscriber.outer.layoutAccountPrivateBtnOK.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                subscriber.outer.finish();
              }
            });
          }
          else
          {
            subscriber.outer.memberDetailsActivityAccountPrivate.setVisibility(View.GONE);
            subscriber.outer.setMemberBasicData(response);
          }
        }
        else
        {
          subscriber.outer.setMemberBasicData(response);
        }

      }

    } else

    {
      // The server's message is shown as an error toast before the screen switches to its no-data
      // state.
      Tools.toast(subscriber.outer, response.getMessage(), VariableBag.ERROR);
      subscriber.outer.memberDetailsActivityLinLayNoData.setVisibility(View.VISIBLE);
      subscriber.outer.memberDetailsActivityTv_no_data.setText(subscriber.outer.preferenceManager.getJSONKeyStringObject("no_data"));
      subscriber.outer.memberDetailsActivityLin_ps_load.setVisibility(View.GONE);
      subscriber.outer.memberDetailsActivityLinLayData.setVisibility(View.GONE);
      // The no-data views are set up before finish(), so they may be seen only briefly while the
      // activity closes.
      subscriber.outer.finish();

    }
  }

  MemberDetailsResponseRunnable(MemberDetailsActivity$2 owner, NewMemberResponse result) {
    this.owner = owner;
    this.result = result;
  }
}
