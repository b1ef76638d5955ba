/*
 * Runs the chat screen. A three-page ViewPager holds member chats, group chats and the gatekeeper
 * page, and the toolbar has a floating button, a popup menu and a tutorial-video button. onCreate
 * binds the views, publishes the activity through Delegate.chatMainActivity, starts two emoji
 * requests, builds the three fragments and then wires the pager through TabsAdapter. The activity
 * shares the member and group fragments' adapter selections and ids lists, and it drives a
 * contextual action mode over them through enableActionMode, toggleSelection and
 * ActionModeCallback. Page changes, the end of the action mode and the popup menu all reset or act
 * on that shared selection state.
 */
package com.valderex.laspotech.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.fragment.ChatGatekeeperFragment;
import com.valderex.laspotech.chat.fragment.ChatGroupRecentFragment;
import com.valderex.laspotech.chat.fragment.RecentMemberChatFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.helper.ChatDeleteHelper;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.videoplay.FullscreenVideoActivity;
import com.valderex.laspotech.videoplay.VideoActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ChatMainActivity extends AppCompatActivity {
    /**
     * Created once in onCreate and returned by TabsAdapter.getItem for pages 0, 1 and 2. The
     * activity also reaches these same instances directly for selections, tab counters and
     * refreshes.
     */
    private RecentMemberChatFragment recentMemberChatFragment;
    private ChatGatekeeperFragment chatGatekeeperFragment;
    private ChatGroupRecentFragment chatGroupRecentFragment;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.main_view)
    public LinearLayout MainView;
    @BindView(R.id.iv_more)
    public ImageView iv_more;
    @BindView(R.id.fab_new_messsage)
    public FloatingActionButton fab_new_messsage;

    @BindView(R.id.tool_bar_chat)
    public Toolbar toolbar;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public PreferenceManager preferenceManager;

    /**
     * Non-null only while the contextual delete mode is shown. onDestroyActionMode resets it to
     * null, and enableActionMode tests it so a second mode is not started on top of the first.
     */
    private ActionMode actionMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_main);
        ButterKnife.bind(this);
        // Must exist before the calls below, since getStickerEmojies reads the language id and the
        // title and overflow icon read preferences.
        preferenceManager = new PreferenceManager(this);
        Delegate.chatMainActivity = this;
        Tools.setSystemBarColor(this);
        // Both requests only start here; their responses reach the main thread later through
        // runnables.
        getStickerEmojies();
        getEmojies();
        // The fragments must exist before initializerView, which hands them to the pager and
        // passes them their tab counter views.
        recentMemberChatFragment = new RecentMemberChatFragment();
        chatGatekeeperFragment = new ChatGatekeeperFragment();
        chatGroupRecentFragment = new ChatGroupRecentFragment();
        initializerView();
        // The overflow icon is shown only when the CREATE_GROUP preference is true.
        if (preferenceManager.getKeyValueBoolean(VariableBag.CREATE_GROUP)) {
            iv_more.setVisibility(View.VISIBLE);
        }
        else {
            iv_more.setVisibility(View.GONE);
        }

        // Created once and reused by every action mode that enableActionMode starts.
        actionModeCallback = new ActionModeCallback();

        // The tutorial button shows only for a non-null value other than "0" that is longer than
        // three characters. For example, "abcd" shows it while "abc" hides it. iv_play repeats the
        // same test on click.
        if(VariableBag.chatVideo!=null && !VariableBag.chatVideo.equalsIgnoreCase("0") && VariableBag.chatVideo.length() > 3){
            iv_play.setVisibility(View.VISIBLE);
        }else{
            iv_play.setVisibility(View.GONE);
        }

        tv_title.setText(preferenceManager.getJSONKeyStringObject("chat"));

    }

    @Override
    public void onPause() {
        super.onPause();
        // MainView is in opposite states in the two callbacks: shown from onPause until the next
        // onResume hides it.
        MainView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainView.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    //emojies fetched

    private void getEmojies() {
        // Results are observed on a new background thread, so onNext switches to the main thread
        // before passing the response on. onError posts an empty runnable, so a failed request
        // leaves the screen unchanged.
        RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY).getEmoji("getEmoji")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {

                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw Subscriber delivers Object, so the emitted value is cast to
                        // EmojiResponse here.
                        EmojiResponse response = (EmojiResponse) o;
                        // The response goes to a runnable built around a ChatMainActivity$3
                        // instance bound to this activity, and that runnable runs on the main
                        // thread.
                        runOnUiThread(new ChatMainActivitySaveEmojiGroupsRunnable(new ChatMainActivity$3(ChatMainActivity.this), response));
                    }
                });
    }

    private void getStickerEmojies() {
        // Same flow as getEmojies, except the request also sends the stored language id and the
        // response goes to ChatMainActivitySaveStickerEmojiRunnable.
        RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY).getEmojiSticker("getEmoji", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {

                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        EmojiResponse response = (EmojiResponse) o;
                        runOnUiThread(new ChatMainActivitySaveStickerEmojiRunnable(new ChatMainActivity$2(ChatMainActivity.this), response));

                    }
                });
    }

    //initialize view pager
    private void initializerView() {
        TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive. With three pages, both neighbours
        // of the middle tab stay created.
        viewPager.setOffscreenPageLimit(1);

        // setupWithViewPager rebuilds the tabs from the adapter's page titles. The custom views
        // below must therefore be set afterwards, or they would be replaced.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        viewPager.setCurrentItem(0);

        // Initial button action for page 0. onPageSelected replaces it on every page change.
        fab_new_messsage.setOnClickListener(v -> Tools.startActivity(ChatMainActivity.this, ContactActivity.class, false));
        // Only tabs 0 and 1 get the custom layout with a counter. Each getTabView call appends its
        // counter view to tvCounts, so index 0 is the member counter and index 1 the group
        // counter.
        Objects.requireNonNull(tabLayout.getTabAt(0)).setCustomView(adapter.getTabView(0));
        Objects.requireNonNull(tabLayout.getTabAt(1)).setCustomView(adapter.getTabView(1));
        // The size check guards the two get calls; after the two getTabView calls above, the list
        // holds two views.
        if (adapter.getCountView() != null && adapter.getCountView().size() > 0) {
            recentMemberChatFragment.setTextView(adapter.getCountView().get(0));
            chatGroupRecentFragment.setTextView(adapter.getCountView().get(1));
        }
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving to page 0 clears the group fragment's selection and ends any action mode,
                // so a selection made on another tab does not carry over.
                if (position == 0) {
                    fab_new_messsage.setImageResource(R.drawable.ic_chat_black_24dp);
                    fab_new_messsage.show();
                    fab_new_messsage.setOnClickListener(v -> Tools.startActivity(ChatMainActivity.this, ContactActivity.class, false));
                    if (chatGroupRecentFragment != null) {
                        if (chatGroupRecentFragment.newChatAdaptor != null) {
                            chatGroupRecentFragment.newChatAdaptor.clearSelections();
                        }
                        chatGroupRecentFragment.ids.clear();
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        // Also reset here, so enableActionMode starts a fresh mode on the next
                        // long-press.
                        actionMode = null;
                        toolbar.setVisibility(View.VISIBLE);
                        Tools.setSystemBarColor(ChatMainActivity.this, R.color.colorPrimary);
                    }

                } else if (position == 1) {
                    // On the group tab the button appears only when CREATE_GROUP is set, and then
                    // opens member selection for a new group.
                    if (preferenceManager.getKeyValueBoolean(VariableBag.CREATE_GROUP)) {
                        fab_new_messsage.setImageResource(R.drawable.ic_add);
                        fab_new_messsage.show();
                        fab_new_messsage.setOnClickListener(new ChatMainActivitySelectMemberClickListener(new ChatMainActivity$1(ChatMainActivity.this)));
                    } else {
                        fab_new_messsage.hide();
                    }
                    // Moving to page 1 clears the member fragment's selection in the same way.
                    if (recentMemberChatFragment != null) {
                        if (recentMemberChatFragment.newChatAdaptor != null) {
                            recentMemberChatFragment.newChatAdaptor.clearSelections();
                        }
                        recentMemberChatFragment.ids.clear();
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        actionMode = null;
                        toolbar.setVisibility(View.VISIBLE);
                        Tools.setSystemBarColor(ChatMainActivity.this, R.color.colorPrimary);
                    }
                } else {
                    // Page 2 has no button. Both list fragments lose their selections, since
                    // either one could have started the action mode.
                    fab_new_messsage.hide();
                    if (recentMemberChatFragment != null) {
                        if (recentMemberChatFragment.newChatAdaptor != null) {
                            recentMemberChatFragment.newChatAdaptor.clearSelections();
                        }
                        recentMemberChatFragment.ids.clear();

                    }
                    if (chatGroupRecentFragment != null) {
                        if (chatGroupRecentFragment.newChatAdaptor != null) {
                            chatGroupRecentFragment.newChatAdaptor.clearSelections();
                        }
                        chatGroupRecentFragment.ids.clear();

                    }
                    if (actionMode != null) {
                        actionMode.finish();
                    }

                    actionMode = null;
                    toolbar.setVisibility(View.VISIBLE);
                    Tools.setSystemBarColor(ChatMainActivity.this, R.color.colorPrimary);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.iv_home)
    public void iv_home() {
        finish();
    }

    /**
     * Posts to the main thread, so a caller on any thread can ask both list fragments to run
     * initCode again. The gatekeeper fragment is not refreshed.
     */
    public void refesh() {
        runOnUiThread(() -> {
            if (recentMemberChatFragment != null) {
                recentMemberChatFragment.initCode();
            }
            if (chatGroupRecentFragment != null) {
                chatGroupRecentFragment.initCode();
            }
        });
    }

    private ActionModeCallback actionModeCallback;
    private boolean isFromUserRecent = false;

    /**
     * Receives the pressed row's position and which fragment it belongs to. The flag is stored so
     * the delete action later knows whose ids list to read.
     */
    public void enableActionMode(int position, boolean isFromUserRecent) {
        this.isFromUserRecent = isFromUserRecent;
        if (actionMode == null) {
            // startSupportActionMode calls onCreateActionMode, which hides the toolbar and
            // inflates the delete menu.
            actionMode = startSupportActionMode(actionModeCallback);
        }
        toggleSelection(position, isFromUserRecent);
    }

    //deselect and select chat
    public void toggleSelection(int position, boolean isFromUserRecent) {
        int count;
        if (isFromUserRecent) {
            recentMemberChatFragment.newChatAdaptor.toggleSelection(position, false);
            count = recentMemberChatFragment.newChatAdaptor.getSelectedItemCount();
        } else {
            chatGroupRecentFragment.newChatAdaptor.toggleSelection(position, false);
            count = chatGroupRecentFragment.newChatAdaptor.getSelectedItemCount();
        }
        // For example, selecting two rows sets the title to "2". Deselecting both brings the count
        // to 0, and finishing the mode runs onDestroyActionMode, which clears both fragments and
        // restores the toolbar.
        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(count));
            // invalidate makes the framework call onPrepareActionMode again.
            actionMode.invalidate();
        }
    }

    /**
     * While the contextual mode is active, this callback swaps the toolbar for the action bar. On
     * exit it clears the selection state of both list fragments.
     */
    public class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            toolbar.setVisibility(View.GONE);
            Tools.setSystemBarColor(ChatMainActivity.this, R.color.colorPrimary);
            mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                // Reads the ids list of the fragment recorded by enableActionMode, logs each
                // entry's id and group flag, then empties the list. The mode itself stays open.
                case R.id.action_done:
                    if (isFromUserRecent) {
                        if (recentMemberChatFragment != null) {
                            for (ChatDeleteHelper s : recentMemberChatFragment.ids) {
                                Tools.log("delete  ", ": " + s.id + "    " + s.isGroup);
                            }
                            recentMemberChatFragment.ids.clear();
                        }
                    } else {
                        if (chatGroupRecentFragment != null) {
                            for (ChatDeleteHelper s : chatGroupRecentFragment.ids) {
                                Tools.log("delete  ", ": " + s.id + "    " + s.isGroup);
                            }
                            chatGroupRecentFragment.ids.clear();
                        }
                    }

                    return true;
                default:
                    // Returning false reports items this menu does not handle as unhandled.
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Both fragments are cleared, not only the one that started the mode.
            if (recentMemberChatFragment != null) {
                recentMemberChatFragment.newChatAdaptor.clearSelections();
                recentMemberChatFragment.ids.clear();
            }
            if (chatGroupRecentFragment != null) {
                chatGroupRecentFragment.newChatAdaptor.clearSelections();
                chatGroupRecentFragment.ids.clear();
            }
            // Nulling the field is what lets enableActionMode start a new mode later.
            actionMode = null;
            toolbar.setVisibility(View.VISIBLE);
            Tools.setSystemBarColor(ChatMainActivity.this, R.color.colorPrimary);

        }

    }

    //new group and delete all chat
    @OnClick(R.id.iv_more)
    public void iv_more() {
        // The popup is anchored to the overflow icon and built anew on each click.
        PopupMenu popupMenu = new PopupMenu(this, iv_more);
        popupMenu.getMenuInflater().inflate(R.menu.group_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {

            switch (item.getItemId()) {
                // Opens member selection for a new group, the same as the group tab's button.
                case R.id.one:
                    new ChatMainActivityPopupSelectMemberListener(ChatMainActivity.this).onMenuItemClick(item);
                    break;
                // Calls deleteAllMessages on each list adapter that exists, the member adapter
                // first.
                case R.id.two:
                    if (recentMemberChatFragment.newChatAdaptor != null) {
                        recentMemberChatFragment.newChatAdaptor.deleteAllMessages();
                    }
                    if (chatGroupRecentFragment.newChatAdaptor != null) {
                        chatGroupRecentFragment.newChatAdaptor.deleteAllMessages();
                    }

                    break;
            }
            // Returning false reports the click to PopupMenu as unhandled.
            return false;
        });
        popupMenu.show();
        // The first item's title is replaced from preferences after show; the menu is still
        // reachable through getMenu.
        MenuItem item = popupMenu.getMenu().findItem(R.id.one);
        item.setTitle(preferenceManager.getJSONKeyStringObject("new_group"));
    }

    @OnClick(R.id.iv_play)
    public void iv_play() {
        if (VariableBag.chatVideo !=null && !VariableBag.chatVideo.equalsIgnoreCase("0") && VariableBag.chatVideo.length() > 3) {
            final Intent intent;
            if (VariableBag.chatVideo.startsWith("https://")) {
                intent = new Intent(ChatMainActivity.this, FullscreenVideoActivity.class);
                intent.putExtra("url", VariableBag.chatVideo);
            } else {
                intent = new Intent(ChatMainActivity.this, VideoActivity.class);
                intent.putExtra(VideoActivity.ARG_VIDEO_URL, VariableBag.chatVideo);

            }
            startActivity(intent);
        } else {
            // Values that fail the test only produce a short toast.
            Tools.toast(ChatMainActivity.this,"No Tutorial Available",Toast.LENGTH_SHORT);
        }


    }


    /**
     * Returns the fragments the activity already holds rather than creating new ones, and collects
     * the counter views of the custom tabs it inflates.
     */
    public class TabsAdapter extends FragmentStatePagerAdapter {
        /**
         * Filled only by getTabView, in call order. It is not emptied after construction, so each
         * extra getTabView call appends another view.
         */
        public List<TextView> tvCounts;

        public TabsAdapter(FragmentManager fm) {
            super(fm);
            tvCounts = new ArrayList<>();
            tvCounts.clear();
        }

        public List<TextView> getCountView() {
            return tvCounts;
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return recentMemberChatFragment;
                case 1:
                    return chatGroupRecentFragment;
                case 2:
                    return chatGatekeeperFragment;
                default:
                    // Positions beyond 2 do not arise, because getCount returns 3.
                    return null;
            }
        }

        @Override
        public int getCount() {
            // The count must match the cases in getItem; the third (gatekeeper) tab keeps the
            // pager's own title view.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return preferenceManager.getJSONKeyStringObject("chat_member");
                case 1:
                    return preferenceManager.getJSONKeyStringObject("chat_group");
                // Position 2 and anything beyond it fall through to the gatekeeper title.
                default:
                    return preferenceManager.getJSONKeyStringObject("chat_security");
            }
        }

        public View getTabView(int position) {
            // Inflated with the application context and no parent. TabLayout attaches the view
            // once it is set as a tab's custom view.
            View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_members, null);
            TextView textView = v.findViewById(R.id.title_tabs_messages);
            textView.setText(getPageTitle(position));
            TextView counterView = v.findViewById(R.id.counterTabMessages);
            tvCounts.add(counterView);
            return v;
        }
    }
}
