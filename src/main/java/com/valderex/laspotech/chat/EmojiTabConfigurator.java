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
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        boolean z = ChatViewActivity.$assertionsOff;
        // The tab label is the first category's character for position i. An empty category list
        // makes get(0) throw.
        tab.setText(((EmojiHelper) this.f$0.get(i)).getEmojiCategory().get(0).getCharacter());
    }
}
