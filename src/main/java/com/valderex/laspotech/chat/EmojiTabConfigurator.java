package com.valderex.laspotech.chat;

import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class EmojiTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List f$0;

    public EmojiTabConfigurator(List list) {
        this.f$0 = list;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        boolean assertionsOff = ChatViewActivity.$assertionsOff;
        // The tab label is the first category's character at this position. An empty category list
        // makes get(0) throw.
        tab.setText(((EmojiHelper) this.f$0.get(position)).getEmojiCategory().get(0).getCharacter());
    }
}
