/*
 * Permission-granted step of the family member form. It builds an options dialog whose labels come
 * from the preference manager's translated strings. The dialog has four items when the member
 * being edited has a removable picture and three otherwise, and the same array is passed to the
 * click listener it creates for that case.
 */
package com.valderex.laspotech.familyProfile;

import androidx.appcompat.app.AlertDialog;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * Once camera and storage are granted, offers the photo sources; "remove photo" is offered only
 * for a real, non-default profile picture of the member being edited.
 */
public class AddEditFamilyActivity$6 extends PermissionHandler {
    public final AddEditFamilyActivity this$0;

    public AddEditFamilyActivity$6(AddEditFamilyActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onGranted() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
        builder.setTitle(this$0.preferenceManager.getJSONKeyStringObject("select_option"));
        // member must be non-null whenever isEdit is true. replaceAll keeps only the text after
        // the last slash, so a profile URL ending in "/img/user_default.png" reduces to
        // "user_default.png" and gets no remove option.
        if (this$0.isEdit && this$0.member.getUserProfile() != null && Tools.isValidUrl(this$0.member.getUserProfile()) && !this$0.member.getUserProfile().replaceAll(".*/", "").equalsIgnoreCase("user_default.png")) {
            CharSequence[] options = {this$0.preferenceManager.getJSONKeyStringObject("take_photo"), this$0.preferenceManager.getJSONKeyStringObject("choose_from_gallery"), this$0.preferenceManager.getJSONKeyStringObject("remove_photo"), this$0.preferenceManager.getJSONKeyStringObject("cancel")};
            // Each branch passes its own array, so the listener sees the labels in the order they
            // are shown.
            builder.setItems(options, new PhotoSourceRemoveClickListener(this, options));
        } else {
            CharSequence[] options = {this$0.preferenceManager.getJSONKeyStringObject("take_photo"), this$0.preferenceManager.getJSONKeyStringObject("choose_from_gallery"), this$0.preferenceManager.getJSONKeyStringObject("cancel")};
            builder.setItems(options, new PhotoSourceClickListener(this, options));
        }
        builder.show();
    }
}
