/*
 * Opens the image viewer for a list of image strings. Each entry is wrapped in a ChatImageHelper
 * with an empty second value, and the whole list goes to a ChatImagesFragment shown under the tag
 * "DialogViewImages". Any entry that is not a String makes the cast throw, and an empty list still
 * opens the viewer.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.chat.adaptor.ChatImageHelper;
import com.valderex.laspotech.chat.fragment.ChatImagesFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShowChatImagesRunnable implements Runnable {
    public final ChatViewActivity f$0;
    public final ArrayList f$1;

    public ShowChatImagesRunnable(ChatViewActivity chatViewActivity, ArrayList arrayList) {
        this.f$0 = chatViewActivity;
        this.f$1 = arrayList;
    }

    @Override
    public final void run() {
        ArrayList<ChatImageHelper> arrayList = new ArrayList<>();
        Iterator it = f$1.iterator();
        while (it.hasNext()) {
            arrayList.add(new ChatImageHelper((String) it.next(), ""));
        }
        new ChatImagesFragment(arrayList, false).show(f$0.getSupportFragmentManager(), "DialogViewImages");
    }
}
