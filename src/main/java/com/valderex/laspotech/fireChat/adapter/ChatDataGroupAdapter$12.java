/*
 * Download callback for a sent document row in the group chat: on completion it looks for a file
 * named by chat id plus extension in a fixed folder under the external storage root. If the file
 * exists, the row's download state gives way to the type icon, file name and size, and the icon
 * opens that file. The path comes from Environment.getExternalStorageDirectory(), not from the
 * app's own files directory as in ChatDataAdapter$20. Errors are only logged.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.os.Environment;
import android.view.View;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.fireChat.model.ChatData;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.downloader.OnDownloadListener;

import java.io.File;

/**
 * Download listener of a sent document row in ChatDataGroupAdapter: once the file is on disk the row
 * shows its icon, name and size, and a tap on the icon opens the local copy.
 */
public final class ChatDataGroupAdapter$12 implements OnDownloadListener {
    public final ChatDataGroupAdapter this$0;
    /**
     * The row captured at bind time; a recycled holder will receive these updates.
     */
    public final ChatDataGroupAdapter.MyDocHolderView docHolderView;
    public final ChatData model;
    /**
     * Trimmed before use, so " .docx" and ".docx" name the same file.
     */
    public final String fileExtension;

    public ChatDataGroupAdapter$12(ChatDataGroupAdapter this$0, ChatDataGroupAdapter.MyDocHolderView docHolderView, ChatData model, String fileExtension) {
        this.this$0 = this$0;
        this.docHolderView = docHolderView;
        this.model = model;
        this.fileExtension = fileExtension;
    }

    @Override
    public void onDownloadComplete() {
        // For chat id 7 and ".pdf" this is the external storage root, a separator, the document
        // folder, then 7.pdf.
        File filePath = new File(Environment.getExternalStorageDirectory() + File.separator + "Fincasys/Document/" + model.getChatId() + fileExtension.trim());
        // A missing file leaves the row unchanged.
        if (filePath.exists()) {
            docHolderView.iv_img_chat.setVisibility(View.VISIBLE);
            Tools.displayImageOriginal(AppLevel.getInstance(), docHolderView.iv_img_chat, this$0.getDocTypeImage(model.getMsgImg()));
            docHolderView.lin_to_download.setVisibility(View.GONE);
            docHolderView.iv_img_chat.setOnClickListener(new _$$Lambda$ChatDataGroupAdapter$12$66J_12LdX7By4Nrcot_1qFKIofw(this, filePath));
            // Whole kilobytes, rounded down: 2047 bytes shows "1 KB".
            long size = (filePath.length() / 1024);
            docHolderView.tv_file_name.setText(filePath.getName());
            docHolderView.tv_file_size.setText(size + " KB");
        }
    }

    @Override
    public void onError(com.downloader.Error error) {
        // Logs the server message only and starts no retry.
        Tools.log("@@@@", "onError: " + error.getServerErrorMessage());
    }

}
