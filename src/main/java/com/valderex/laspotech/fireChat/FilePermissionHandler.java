/*
 * Once storage access is granted, this handler resets the pending paths and opens the file picker
 * with the part name chat_doc[0]. The chosen file returns through waitResultForFile, which uploads
 * it.
 */
package com.valderex.laspotech.fireChat;

import android.content.Intent;

import com.valderex.laspotech.newTheme.PickFileActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public class FilePermissionHandler extends PermissionHandler {
    private final FireChatGroupViewActivity activity;

    public FilePermissionHandler(FireChatGroupViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.filePathstemp.clear();
        // Cleared so that a part left from an earlier pick is not sent. postDocToServer uses a
        // non-null VariableBag.partsFilePick in place of the picked path.
        VariableBag.partsFilePick = null;
        Intent i = new Intent(activity, PickFileActivity.class);
        i.putExtra("partValue", "chat_doc[0]");
        activity.waitResultForFile.launch(i, null);
    }
}
