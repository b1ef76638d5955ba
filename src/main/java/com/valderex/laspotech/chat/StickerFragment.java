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
        // Created here because onViewCreated reads the cache through it right after this returns.
        preferenceManager = new PreferenceManager(requireActivity());

        return viewSticker;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EmojiResponse emojiResponse = null;
        try {
            // The cache key is the response class's fully qualified name; a read failure leaves
            // the pager without an adapter.
            emojiResponse = preferenceManager.getObject(EmojiResponse.class.getName(), EmojiResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (emojiResponse != null && emojiResponse.getEmojiCategory() != null) {
            // With no categories the pager gets no adapter and no tabs are created.
            if (emojiResponse.getEmojiCategory().size() > 0) {
                StickerFragmentPagerAdapter pagerAdapterSticker = new StickerFragmentPagerAdapter(
                        getChildFragmentManager(),
                        emojiResponse.getEmojiCategory()
                );
                viewPagerSticker.setAdapter(pagerAdapterSticker);
                // Must run before getTabAt, because it builds the tabs from the adapter's pages.
                tabLayoutSticker.setupWithViewPager(viewPagerSticker);

                // set icons
                TabLayout.Tab tab = tabLayoutSticker.getTabAt(0);
                if (tab != null) {
                    tab.setIcon(R.drawable.diversity);
                }
                TabLayout.Tab tab1 = tabLayoutSticker.getTabAt(1);
                if (tab1 != null) {
                    tab1.setIcon(R.drawable.nature);
                }
                TabLayout.Tab tab2 = tabLayoutSticker.getTabAt(2);
                if (tab2 != null) {
                    tab2.setIcon(R.drawable.food);
                }
                TabLayout.Tab tab3 = tabLayoutSticker.getTabAt(3);
                if (tab3 != null) {
                    tab3.setIcon(R.drawable.activity);
                }
                TabLayout.Tab tab4 = tabLayoutSticker.getTabAt(4);
                if (tab4 != null) {
                    tab4.setIcon(R.drawable.travel);
                }
                TabLayout.Tab tab5 = tabLayoutSticker.getTabAt(5);
                if (tab5 != null) {
                    tab5.setIcon(R.drawable.people);
                }
                TabLayout.Tab tab6 = tabLayoutSticker.getTabAt(6);
                if (tab6 != null) {
                    tab6.setIcon(R.drawable.objects);
                }
                TabLayout.Tab tab7 = tabLayoutSticker.getTabAt(7);
                if (tab7 != null) {
                    tab7.setIcon(R.drawable.flag);
                }
                TabLayout.Tab tab8 = tabLayoutSticker.getTabAt(8);
                if (tab8 != null) {
                    tab8.setIcon(R.drawable.arrow);
                }
                TabLayout.Tab tab9 = tabLayoutSticker.getTabAt(9);
                if (tab9 != null) {
                    tab9.setIcon(R.drawable.regional);
                }
            }
        }
    }
}
