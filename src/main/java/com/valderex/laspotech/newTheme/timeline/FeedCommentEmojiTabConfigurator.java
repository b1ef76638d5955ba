package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class FeedCommentEmojiTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List helpers;

    public FeedCommentEmojiTabConfigurator(List list) {
        this.helpers = list;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The tab label is the character of the helper's first category. Each helper at that position
        // needs a non-empty list, or get(0) throws.
        tab.setText(((EmojiHelper) this.helpers.get(position)).getEmojiCategory().get(0).getCharacter());
    }
}
