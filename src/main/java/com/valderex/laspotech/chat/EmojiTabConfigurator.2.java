/*
 * Tab configuration strategy for a TabLayoutMediator that names emoji-category tabs from the
 * EmojiHelper list passed in, indexed by tab position.
 */
package com.valderex.laspotech.chat;

import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class EmojiTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List emojiHelpers;

    public EmojiTabConfigurator(List list) {
        this.emojiHelpers = list;
    }

    /** Labels each tab with the first emoji of its category. */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Needs an entry at every tab position and a non-empty category list in each helper, or
        // get throws.
        tab.setText(((EmojiResponse.EmojiCategory) ((EmojiHelper) this.emojiHelpers.get(position)).getEmojiCategory().get(0)).getCharacter());
    }
}
