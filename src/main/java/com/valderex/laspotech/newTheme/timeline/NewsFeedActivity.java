/*
 * Sets up the timeline screen with a one-page pager holding a TimelineUserFragment, and passes any
 * intent extras to NewsFeedIntentHandler once the pager has laid out. Shares from outside end in
 * shareOnTimeLine, which runs NewsFeedFilePathLoader on the UI thread. The pager adapter keeps
 * timelineUserFragment pointing at the instance the fragment manager actually attaches, which
 * later calls such as setData rely on. On each resume the window is made secure while the timeline
 * screenshot preference is set.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.timeline.fragment.TimelineUserFragment;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The timeline screen. It holds the timeline feed in its pager, opens the saved posts and the
 * timeline notifications, and takes images or text shared to it into a new post.
 */
public class NewsFeedActivity extends BaseActivityClass {
    @BindView(R.id.tb_view)
    public TabLayout tb_view;
    @BindView(R.id.view_pager)
    public ViewPager view_pager;
    @BindView(R.id.toolbar_top)
    public Toolbar toolbar_top;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.rel_timline_noti)
    public RelativeLayout rel_timline_noti;
    @BindView(R.id.tv_noti_count_timeline)
    public TextView tv_noti_count_timeline;
    @BindView(R.id.player)
    public ImageView player;

    /**
     * Replaced in instantiateItem by the attached instance, which after a restore is not the one
     * made in onViewReady.
     */
    public TimelineUserFragment timelineUserFragment;
    /**
     * Filled by the share handlers with the file paths of shared images.
     */
    public List<String> filePath = new ArrayList<>();
    public boolean check;

    @Override
    public int getContentView() {
        return R.layout.activity_news_feed;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intentExtra) {
        super.onViewReady(savedInstanceState, intentExtra);
        toolbar_title.setText(preferenceManager.getJSONKeyStringObject("timeline"));

        timelineUserFragment = new TimelineUserFragment();
        view_pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        tb_view.setupWithViewPager(view_pager);

        // Extras (a share from another screen or app) are handled once the feed fragment is attached: after the pager's first layout.
        if (intentExtra.getExtras() != null) {
            view_pager.post(new NewsFeedIntentHandler(this, intentExtra.getExtras()));
        }
    }

    /**
     * Opens the new-post dialog with the shared image (if any) and text.
     */
    public void shareOnTimeLine(Uri uri, String text) {
        // runOnUiThread runs the loader at once when called on the UI thread and queues it there
        // otherwise, so share handlers may call this from any thread.
        runOnUiThread(new NewsFeedFilePathLoader(this, uri, text));
    }

    public void iv_save_post() {
        startActivity(new Intent(this, SavedFeedActivity.class));
    }

    public void iv_not_timeline() {
        startActivity(new Intent(this, TimelineNotificationActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (preferenceManager.getKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE)) {
            // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        ViewPagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the
            // resumed state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The fragment manager calls this only when it holds no fragment for the page yet, so
            // returning the one field is enough.
            return timelineUserFragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // After a restore the manager returns its existing fragment rather than the one from
            // getItem, so the field is pointed at the one on screen.
            timelineUserFragment = (TimelineUserFragment) item;
            return item;
        }

        @Override
        public int getCount() {
            // A single page, whose tab shows the "timeline" text from getPageTitle.
            return 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return preferenceManager.getJSONKeyStringObject("timeline");
        }
    }
}
