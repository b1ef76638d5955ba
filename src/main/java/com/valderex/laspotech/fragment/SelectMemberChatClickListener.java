/*
 * Handles a tap on a member row, with four outcomes: a toast for the user's own account, the chat
 * screen, or an alert for an inactive or a private account. Users whose stored userType is "0" may
 * chat with any active member. For other user types, a member whose tenantView is "1" is also
 * blocked. Each alert's Ok button cancels the dialog and dismisses the fragment.
 */
package com.valderex.laspotech.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.chat.ChatViewActivity;
import com.valderex.laspotech.networkResponce.NewMemberResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

// Opens a chat with the chosen member, unless the account is the user's own, inactive or private.
public final class SelectMemberChatClickListener implements View.OnClickListener {
    private final SelectMemberForChatFragment outer;
    private final NewMemberResponse.Member member;

    public SelectMemberChatClickListener(SelectMemberForChatFragment outer, NewMemberResponse.Member member) {
        this.outer = outer;
        this.member = member;
    }

    @Override
    public final void onClick(View view) {
        // A null member makes the click do nothing.
        if (member != null) {
            // The own-account check compares the stored registered user id with the member's id,
            // ignoring case, and ends the flow with a toast before any status check.
            if (this.outer.preferenceManager.getRegisteredUserId().equalsIgnoreCase(member.getUserId())) {
                Tools.toast(this.outer.getActivity(), "You can not view your own details from here.", 0);
            } else if (this.outer.preferenceManager.getKeyValueString("userType").equalsIgnoreCase("0")) {
                if (!member.getUserStatus().equalsIgnoreCase("2")) {
                    Tools.hideSoftKeyboard(this.outer.getActivity());
                    // The extras identify the member for ChatViewActivity; block_name joins the
                    // fragment response's block and unit names with " - ", so block "A" and unit
                    // "101" give "A - 101".
                    Intent intent = new Intent(this.outer.getActivity(), ChatViewActivity.class);
                    intent.putExtra("userType", "Resident");
                    intent.putExtra("userId", member.getUserId());
                    intent.putExtra("userProfile", member.getUserProfilePic());
                    intent.putExtra("userName", member.getUserFirstName() + " " + member.getUserLastName());
                    intent.putExtra("from", "1");
                    intent.putExtra("sentTo", "0");
                    intent.putExtra("block_name",
                            this.outer.newMemberResponse.getBlockName() + " - "
                            + this.outer.newMemberResponse.getUnitName());
                    intent.putExtra("recidentMobile", member.getUserMobile());
                    intent.putExtra("publicMobile", member.getPublicMobile());
                    this.outer.startActivity(intent);
                } else {
                    // A status of "2" counts as inactive; the alert is not cancelable, so Ok is
                    // the only way out.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.outer.getActivity());
                    builder.setMessage("This user account is not active.");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Ok", new SelectMemberUserTypeInactiveListener(this.outer));
                    builder.create().show();
                }
            } else if (!member.getUserStatus().equalsIgnoreCase("2")) {
                // For other user types, a tenantView of "1" marks the member private and blocks
                // the chat even when the account is active.
                if (member.getTenantView().equalsIgnoreCase("1")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.outer.getActivity());
                    builder.setMessage("This account is private.");
                    builder.setCancelable(false);
                    builder.setPositiveButton("Ok", new SelectMemberPrivateListener(this.outer));
                    builder.create().show();
                } else {
                    Tools.hideSoftKeyboard(this.outer.getActivity());
                    // These extras match the branch above, so a change to what the chat screen
                    // receives must be made in both places.
                    Intent intent = new Intent(this.outer.getActivity(), ChatViewActivity.class);
                    intent.putExtra("userType", "Resident");
                    intent.putExtra("userId", member.getUserId());
                    intent.putExtra("userProfile", member.getUserProfilePic());
                    intent.putExtra("userName", member.getUserFirstName() + " " + member.getUserLastName());
                    intent.putExtra("from", "1");
                    intent.putExtra("sentTo", "0");
                    intent.putExtra("block_name",
                            this.outer.newMemberResponse.getBlockName() + " - "
                            + this.outer.newMemberResponse.getUnitName());
                    intent.putExtra("recidentMobile", member.getUserMobile());
                    intent.putExtra("publicMobile", member.getPublicMobile());
                    this.outer.startActivity(intent);
                }
            } else {
                // Reached for other user types when the status is "2"; inactive members never get
                // the private check.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.outer.getActivity());
                builder.setMessage("This user account is not active.");
                builder.setCancelable(false);
                builder.setPositiveButton("Ok", new SelectMemberInactiveListener(this.outer));
                builder.create().show();
            }
        }
    }

}
