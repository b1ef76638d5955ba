/*
 * Shows emoji stickers in tabbed pages, one page per category, taken from an EmojiResponse cached
 * in preferences. onCreateView inflates the layout, binds the tab layout and pager with
 * ButterKnife and creates the PreferenceManager, and onViewCreated then reads the cache, so that
 * order is needed. When the cache holds at least one category, a StickerFragmentPagerAdapter fills
 * the pager, tabs are built from it and the first ten tabs get fixed icons by position. With no
 * cached response or no categories, the pager gets no adapter and no tabs are created here.
 */
package com.valderex.laspotech.chat;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.adaptor.StickerFragmentPagerAdapter;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.google.android.material.tabs.TabLayout;

@SuppressLint("Registered")
public class StickerFragment extends Fragment {
    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;
    @BindView(R.id.viewPagerSticker)
    public ViewPager viewPagerSticker;

    public PreferenceManager preferenceManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View viewSticker = inflater.inflate(R.layout.fragment_sticker, container, false);
        ButterKnife.bind(this, viewSticker);
        // Created here, before onViewCreated runs, because onViewCreated reads the cache through
        // it.
        preferenceManager = new PreferenceManager(requireActivity());

        return viewSticker;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EmojiResponse emojiResponse = null;
        try {
            // The cache key is the fully qualified class name; a read error is logged and leaves
            // emojiResponse null, which skips all pager setup.
            emojiResponse = preferenceManager.getObject(EmojiResponse.class.getName(), EmojiResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (emojiResponse != null && emojiResponse.getEmojiCategory() != null) {
            if (emojiResponse.getEmojiCategory().size() > 0) {
                // Uses the child fragment manager because the category pages live inside this
                // fragment.
                StickerFragmentPagerAdapter pagerAdapterSticker = new StickerFragmentPagerAdapter(
                        getChildFragmentManager(),
                        emojiResponse.getEmojiCategory()
                );
                viewPagerSticker.setAdapter(pagerAdapterSticker);
                // Creates one tab per pager page, so it must run before the icons below are set.
                tabLayoutSticker.setupWithViewPager(viewPagerSticker);

                // set icons
                TabLayout.Tab tab = tabLayoutSticker.getTabAt(0);
                // Icons are assigned by tab position, not by category content. getTabAt returns
                // null past the last tab, so with fewer than ten categories the extra icons are
                // skipped, and any tab after the tenth keeps no icon.
                if (tab != null) {
                    tab.setIcon(R.drawable.diversity);
                }
                TabLayout.Tab natureTab = tabLayoutSticker.getTabAt(1);
                if (natureTab != null) {
                    natureTab.setIcon(R.drawable.nature);
                }
                TabLayout.Tab foodTab = tabLayoutSticker.getTabAt(2);
                if (foodTab != null) {
                    foodTab.setIcon(R.drawable.food);
                }
                TabLayout.Tab activityTab = tabLayoutSticker.getTabAt(3);
                if (activityTab != null) {
                    activityTab.setIcon(R.drawable.activity);
                }
                TabLayout.Tab travelTab = tabLayoutSticker.getTabAt(4);
                if (travelTab != null) {
                    travelTab.setIcon(R.drawable.travel);
                }
                TabLayout.Tab peopleTab = tabLayoutSticker.getTabAt(5);
                if (peopleTab != null) {
                    peopleTab.setIcon(R.drawable.people);
                }
                TabLayout.Tab objectsTab = tabLayoutSticker.getTabAt(6);
                if (objectsTab != null) {
                    objectsTab.setIcon(R.drawable.objects);
                }
                TabLayout.Tab flagTab = tabLayoutSticker.getTabAt(7);
                if (flagTab != null) {
                    flagTab.setIcon(R.drawable.flag);
                }
                TabLayout.Tab arrowTab = tabLayoutSticker.getTabAt(8);
                if (arrowTab != null) {
                    arrowTab.setIcon(R.drawable.arrow);
                }
                TabLayout.Tab regionalTab = tabLayoutSticker.getTabAt(9);
                if (regionalTab != null) {
                    regionalTab.setIcon(R.drawable.regional);
                }
            }
        }
    }
}
