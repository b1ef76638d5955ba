package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Labels each tab with the first category character of the matching list entry.
 */
public final class CategoryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final List categories;

  public CategoryTabConfigurator(List list) {
    this.categories = list;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    List list = this.categories;
    // The tab position must be a valid index in categories. Each entry needs a non-empty category
    // list, or get(0) throws.
    tab.setText(((EmojiHelper) list.get(position)).getEmojiCategory().get(0).getCharacter());
  }
}
