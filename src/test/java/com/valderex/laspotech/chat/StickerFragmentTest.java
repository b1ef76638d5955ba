package com.valderex.laspotech.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.chat.fragment.EmojiViewFragment;
import com.valderex.laspotech.networkResponce.EmojiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Emoji and stickers against the stand-in backend: the chat screen saves the sticker sets, the
 * sticker panel shows one page per set, and an emoji tapped in a conversation lands in its message box.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerFragmentTest extends AppTestBase {
    @Test
    public void stickerPagesAndEmojiPick() throws Exception {
        Robolectric.buildActivity(ChatMainActivity.class).setup();
        waitFor(() -> preferenceManager.getObject(EmojiResponse.class.getName(), EmojiResponse.class) != null);
        StickerFragment stickers = show(new StickerFragment());
        assertEquals(4, stickers.viewPagerSticker.getAdapter().getCount());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatViewActivity chat = Robolectric.buildActivity(ChatViewActivity.class, new Intent().putExtra("userType", "Resident")
                .putExtra("userId", "102").putExtra("userName", "Ada Obi").putExtra("sentTo", "0").putExtra("recidentMobile", "9000000002")).setup().get();
        waitFor(() -> chat.viewPagerSticker.getAdapter() != null);
        chat.iv_keyboard_icon.performClick(); // the emoji panel, in place of the keyboard
        waitFor(() -> chat.getSupportFragmentManager().findFragmentByTag("f0") != null);
        EmojiViewFragment smileys = (EmojiViewFragment) chat.getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView grid = smileys.recyclerViewEmoji;
        waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        assertEquals("\uD83D\uDE02", chat.et_msg_chat.getText().toString());
    }
}
