/*
 * Gives a ViewPager2 one EmojiViewFragment page per emoji category, in list order. Each page gets
 * its category and the four context flags, which the adapter passes through without reading them
 * itself.
 */
package com.valderex.laspotech.chat.adaptor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valderex.laspotech.chat.fragment.EmojiViewFragment;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;

import java.util.List;

public class EmojiFragmentPagerAdapter extends FragmentStateAdapter {


    /**
     * Page count and order both come from this list, so changing it without notifying the pager
     * desynchronises the pages.
     */
    private final List<EmojiHelper> emojiCategory;
    private final boolean isGroup;
    public boolean isComment;
    /**
     * These three public flags are read only when a page is created. Changing them affects only
     * pages that ViewPager2 creates afterwards, not pages already built.
     */
    public boolean isAddTimeline;
    public boolean isDisscussion;

    public EmojiFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<EmojiHelper> emojiCategories, boolean isGroup, boolean isComment, boolean isAddTimeline, boolean isDisscussion) {
        super(fragmentActivity);
        this.emojiCategory = emojiCategories;
        this.isGroup = isGroup;
        this.isComment = isComment;
        this.isAddTimeline = isAddTimeline;
        this.isDisscussion = isDisscussion;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Called lazily by FragmentStateAdapter as pages come into range. position runs from 0 to
        // getItemCount() minus one.
        return new EmojiViewFragment(emojiCategory.get(position).getEmojiCategory(), isGroup, isComment, isAddTimeline, isDisscussion);
    }

    @Override
    public int getItemCount() {
        return emojiCategory.size();
    }
}
