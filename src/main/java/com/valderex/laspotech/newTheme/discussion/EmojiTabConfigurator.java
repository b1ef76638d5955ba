/*
 * Supplies TabLayoutMediator with tab text taken from the shared EmojiHelper list, indexed by tab
 * position.
 */
package com.valderex.laspotech.newTheme.discussion;

import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class EmojiTabConfigurator
        implements TabLayoutMediator.TabConfigurationStrategy {
    public final List list;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List list = this.list;
        // The first emoji of each group labels its tab
        tab.setText(((EmojiHelper) list.get(position)).getEmojiCategory().get(0).getCharacter());
    }

    public EmojiTabConfigurator(List list) {
        this.list = list;
    }
}
