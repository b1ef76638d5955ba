package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Names each tab from the helper at the same position, so this list's order must match the order
 * of the pages.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<EmojiHelper> emojiHelpers;

    /**
     * Throws if position is out of range or if a helper's category list is empty.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Each tab shows the first emoji of its category as title
        tab.setText(emojiHelpers.get(position).getEmojiCategory().get(0).getCharacter());
    }

    public TabTitleStrategy(List<EmojiHelper> emojiHelpers) {
        this.emojiHelpers = emojiHelpers;
    }
}
