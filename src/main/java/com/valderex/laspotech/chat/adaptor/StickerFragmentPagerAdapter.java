/*
 * Supplies one pager page per emoji category, each page a StickerViewFragment built from that
 * category's getEmojiCategory() value.
 */
package com.valderex.laspotech.chat.adaptor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valderex.laspotech.chat.stickerFragment.StickerViewFragment;
import com.valderex.laspotech.networkResponce.EmojiResponse;

import java.util.List;

public class StickerFragmentPagerAdapter extends FragmentPagerAdapter {
  private final List<EmojiResponse.EmojiCategory> emojiCategory;

  public StickerFragmentPagerAdapter(
      FragmentManager fm, List<EmojiResponse.EmojiCategory> emojiCategory) {
    super(fm);
    this.emojiCategory = emojiCategory;
  }

  @Override
  public int getCount() {
    return emojiCategory.size();
  }

  @NonNull
  @Override
  public Fragment getItem(int position) {
    // FragmentPagerAdapter calls this only when it holds no fragment for the position, so building
    // a new instance on each call is expected.
    return new StickerViewFragment(emojiCategory.get(position).getEmojiCategory());
  }
}
