/*
 * Runs once access is granted. It clears the pending path list and the shared static
 * partsFilePick, then starts PickFileActivity through the file launcher with a partValue of
 * "chat_doc[0]".
 */
package com.valderex.laspotech.chat;

import android.content.Intent;

import com.valderex.laspotech.newTheme.PickFileActivity;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Document option of the attachment sheet: picks a file, returned to onFileResult.
 */
public class ChatViewActivity$9$3 extends PermissionHandler {
    public final ChatViewActivity$9 this$1;

    public ChatViewActivity$9$3(ChatViewActivity$9 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onGranted() {
        ChatViewActivity activity = this$1.this$0;
        activity.filePathstemp.clear();
        // It is reset before launching, so any value it holds when the result arrives was set
        // after this point.
        VariableBag.partsFilePick = null;
        Intent fileIntent = new Intent(activity, PickFileActivity.class);
        fileIntent.putExtra("partValue", "chat_doc[0]");
        activity.waitResultForFile.launch(fileIntent, null);
    }
}
