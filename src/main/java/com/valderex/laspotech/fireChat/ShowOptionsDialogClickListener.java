/*
 * Click handler that opens an options dialog for choosing where a photo comes from. The title and
 * the three item labels are looked up through the activity's preferenceManager. The nested item
 * listener picks its branch by comparing the tapped label with fresh lookups of the same keys.
 * Taking a photo first checks the camera permission and hands control to GroupProfileActivity$2.
 * Choosing from the gallery checks the read and write storage permissions and hands control to
 * GroupProfileActivity$3. Each of these receives the activity and the open dialog.
 */
package com.valderex.laspotech.fireChat;

import android.content.DialogInterface;
import android.os.StrictMode;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class ShowOptionsDialogClickListener implements View.OnClickListener {
    public final GroupProfileActivity activity;

    public ShowOptionsDialogClickListener(GroupProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GroupProfileActivity activity = this.activity;
        // Installs a VM policy built with no options, replacing any StrictMode VM checks set
        // earlier in the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Items are matched by their label text, not by index, so each branch depends on the
        // lookups returning equal strings every time.
        final CharSequence[] items = new CharSequence[]{activity.preferenceManager.getJSONKeyStringObject("take_photo"), activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"), activity.preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(activity.preferenceManager.getJSONKeyStringObject("take_photo"))) {
                    // Permissions.check receives the explanation text from the camera_per
                    // resource, and GroupProfileActivity$2 runs the camera flow.
                    Permissions.check(activity, "android.permission.CAMERA", activity.getString(R.string.camera_per), new GroupProfileActivity$2(activity, dialog));
                } else if (items[item].equals(activity.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                    // Both storage permissions are requested together with the storege_per
                    // explanation, and GroupProfileActivity$3 runs the gallery flow.
                    Permissions.check(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, activity.getString(R.string.storege_per), null, new GroupProfileActivity$3(activity, dialog));
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
}
