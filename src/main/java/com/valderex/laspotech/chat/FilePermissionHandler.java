/*
 * Final step of the Document choice: once storage read and write are granted it empties the
 * pending paths and the shared partsFilePick, then opens PickFileActivity, whose picked path
 * reaches onFileResult.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;

import com.valderex.laspotech.newTheme.PickFileActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.utils.VariableBag;

public class FilePermissionHandler extends PermissionHandler {
    private final AttachmentPermissionHandler attachmentHandler;

    public FilePermissionHandler(AttachmentPermissionHandler attachmentHandler) {
        this.attachmentHandler = attachmentHandler;
    }

    @Override
    public void onGranted() {
        attachmentHandler.activity.filePathstemp.clear();
        // Reset so that a part left over from an earlier pick isn't sent again, since
        // postDocToServer uses a non-null partsFilePick in place of building its own part.
        VariableBag.partsFilePick = null;
        Intent fileIntent = new Intent(attachmentHandler.activity, PickFileActivity.class);
        // The same part name postDocToServer gives the first file.
        fileIntent.putExtra("partValue", "chat_doc[0]");
        attachmentHandler.activity.waitResultForFile.launch(fileIntent, null);
    }
}
