/*
 * Runnable that turns a captured list of image strings into ChatImageHelper entries and shows them
 * in a ChatImagesPrevFragment dialog on the captured activity, tagged "DialogViewImages".
 */
package com.valderex.laspotech.fireChat;

import androidx.fragment.app.FragmentActivity;

import com.valderex.laspotech.chat.adaptor.ChatImageHelper;
import com.valderex.laspotech.fireChat.fragment.ChatImagesPrevFragment;
import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class _$$Lambda$FireChatViewActivity$GLJPTAEMetHrBsOSDVspvyOJ7Mc implements Runnable {
    public final FireChatViewActivity f$0;
    public final ArrayList f$1;

    public _$$Lambda$FireChatViewActivity$GLJPTAEMetHrBsOSDVspvyOJ7Mc(FireChatViewActivity fireChatViewActivity, ArrayList arrayList) {
        this.f$0 = fireChatViewActivity;
        this.f$1 = arrayList;
    }

    @Override
    public final void run() {
        FragmentActivity fireChatViewActivity = this.f$0;
        ArrayList arrayList = this.f$1;
        // Throws NullPointerException before any work if no activity was captured.
        Objects.requireNonNull(fireChatViewActivity);
        ArrayList<ChatImageHelper> images = new ArrayList<>();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // Each element is cast to String and paired with an empty string, so a non-String
            // element throws ClassCastException before any dialog exists, while an empty list
            // still opens the dialog with no images.
            images.add(new ChatImageHelper((String) it.next(), ""));
        }
        try {
            new ChatImagesPrevFragment(images, false).show(fireChatViewActivity.getSupportFragmentManager(), "DialogViewImages");
        } catch (Exception e) {
            // Any exception from building or showing the dialog is only logged with the "run: "
            // prefix, and no dialog appears.
            GeneratedOutlineSupport.logErrorLocalized(e, GeneratedOutlineSupport.startBuilderWithText("run: "), "TAG");
        }
    }
}
