/*
 * Shows a list of image paths in a ChatImagesPrevFragment dialog on the given activity's fragment
 * manager. It is a Runnable, so the caller can post it to run later. Each path is wrapped in a
 * ChatImageHelper with an empty second argument before the fragment is built with the flag true.
 */
package com.valderex.laspotech.fireChat;

import androidx.fragment.app.FragmentActivity;

import com.valderex.laspotech.chat.adaptor.ChatImageHelper;
import com.valderex.laspotech.fireChat.fragment.ChatImagesPrevFragment;
import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.ArrayList;
import java.util.Iterator;

public final class ImagePreviewRunnable implements Runnable {
    public final FireChatGroupViewActivity activityRef;
    public final ArrayList imageList;

    @Override
    public final void run() {
        FragmentActivity fragmentActivity = this.activityRef;
        ArrayList imagePaths = this.imageList;
        ArrayList chatImages = new ArrayList();
        Iterator it = imagePaths.iterator();
        while (it.hasNext()) {
            // Every element must be a String; anything else throws ClassCastException here,
            // outside the try below. An empty path list yields an empty helper list for the
            // fragment.
            chatImages.add(new ChatImageHelper((String) it.next(), ""));
        }
        try {
            // Failures while showing, such as committing after the activity has saved its state,
            // are caught and logged under "TAG" instead of reaching the caller.
            new ChatImagesPrevFragment(chatImages, true).show(fragmentActivity.getSupportFragmentManager(), "DialogViewImages");
        } catch (Exception e) {
            GeneratedOutlineSupport.logErrorLocalized(e, GeneratedOutlineSupport.startBuilderWithText("setHandelImage: "), "TAG");
        }
    }

    public ImagePreviewRunnable(FireChatGroupViewActivity fireChatGroupViewActivity, ArrayList arrayList) {
        activityRef = fireChatGroupViewActivity;
        imageList = arrayList;
    }
}
