/*
 * Download callback for a received document row: on completion it rebuilds the file path from the
 * app's external files directory, the chat id and the extension. Only if that file exists does the
 * row switch from its download state to the type icon, file name and size, with a tap on the icon
 * opening the local file. Holder, message and extension are captured at construction, and errors
 * are only logged.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.fireChat.model.ChatData;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.downloader.OnDownloadListener;

import java.io.File;

/**
 * Download listener of a received document row in ChatDataAdapter: once the file is on disk the row
 * shows its icon, name and size, and a tap on the icon opens the local copy.
 */
public final class ChatDataAdapter$20 implements OnDownloadListener {
    /**
     * The adapter chooses the icon for the document type.
     */
    public final ChatDataAdapter this$0;
    /**
     * The row as bound when the download started; a recycled holder will take these updates for
     * whatever it shows now.
     */
    public final ChatDataAdapter.OtherDocHolderView holder1;
    public final ChatData model;
    /**
     * Trimmed and appended to the chat id, so chat id 42 with " .pdf" gives
     * .../AppData/Document/42.pdf.
     */
    public final String ext;

    public ChatDataAdapter$20(ChatDataAdapter this$0, ChatDataAdapter.OtherDocHolderView holder1, ChatData model, String ext) {
        this.this$0 = this$0;
        this.holder1 = holder1;
        this.model = model;
        this.ext = ext;
    }

    @Override
    public void onDownloadComplete() {
        final File file = new File(AppLevel.getInstance().getExternalFilesDir(null) + "/AppData/Document/" + model.getChatId() + ext.trim());
        // If the file is absent the row is left untouched.
        if (file.exists()) {
            holder1.iv_img_chat.setVisibility(View.VISIBLE);
            Tools.displayImageOriginal(AppLevel.getInstance(), holder1.iv_img_chat, this$0.getDocTypeImage(model.getMsgImg()));
            holder1.lin_to_download.setVisibility(View.GONE);
            // The handler gets the file, so a tap opens the local copy.
            holder1.iv_img_chat.setOnClickListener(new _$$Lambda$ChatDataAdapter$20$PvzRHY5jsrNZkCIfYHc3Zz3c8Fc(this, file));
            long fileSize = file.length();
            // Integer division truncates: 1500 bytes shows "1 KB" and anything under 1024 bytes
            // shows "0 KB".
            fileSize = fileSize / 1024;
            holder1.tv_file_name.setText(file.getName());
            holder1.tv_file_size.setText(fileSize + " KB");
        }

    }

    @Override
    public void onError(com.downloader.Error error) {
        // Only the server message is logged; the row keeps its download state.
        Tools.log("@@@@", "onError: " + error.getServerErrorMessage());
    }

}
