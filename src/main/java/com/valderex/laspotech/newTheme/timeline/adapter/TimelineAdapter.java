/*
 * Feeds a RecyclerView with timeline posts from a TimelineResponse, showing each post as a text
 * row or an image-slider row chosen by its timeline type. onCreateViewHolder inflates the row and
 * ButterKnife fills the holder's view fields. onBindViewHolder then sets author, message, save,
 * like and comment state and attaches click handlers that forward user actions through
 * FeedInterface. Binding the row four from the end asks the listener for the next page, and
 * upEnddData appends that page in place. upDate, updateList and both notifyData overloads replace
 * or change the shared timelineResponse and announce the change so rows are rebound.
 */
package com.valderex.laspotech.newTheme.timeline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.MyCustomPagerAdapter;
import com.valderex.laspotech.feedvideoplayer.JCVideoPlayerStandard;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.timeline.fragment.TimelineUserFragment;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.HeightWrappingViewPager;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.scalablevideoview.ScalableVideoView;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.material.tabs.TabLayout;
import com.like.LikeButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.List;

public class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives every user action and the paging request; it is null until setUpInterface runs, and
     * each call site checks for null, so taps before then do nothing.
     */
    FeedInterface feedInterface;
    /**
     * Holds the most recently built overflow menu; it is replaced on every tap of a row's more
     * icon, so it refers to the last menu opened.
     */
    public PowerMenu powerMenu;
    /**
     * Data source shared by all methods: item count, view type and binding all read getTimeline(),
     * so that list must be non-null. upDate swaps this object, while upEnddData, updateList and
     * notifyData(int, String) change its list in place.
     */
    public TimelineResponse timelineResponse;
    private final Context context;
    private final PreferenceManager preferenceManager;
    /**
     * True when only a single post is shown; then the edit/delete menu is never offered, even on
     * the user's own posts.
     */
    private final boolean isFromSingleFeed;
    private final AudioManager mAudioManager;
    /**
     * Video cache proxy taken from the application object when the adapter is created and exposed
     * publicly.
     */
    public HttpProxyCacheServer proxy = AppLevel.getProxy(AppLevel.getInstance());

    public TimelineAdapter(TimelineResponse feed, Context context, boolean isFromSingleFeed) {
        this.timelineResponse = feed;
        this.context = context;
        this.isFromSingleFeed = isFromSingleFeed;
        this.preferenceManager = new PreferenceManager(AppLevel.getInstance());
        this.mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Sets the shared static flag to true each time an adapter is built, so any earlier false
        // value is reset.
        VariableBag.isAudio = true;
    }
    /**
     * Returns the list the adapter reads from; changes made through it are not announced, so
     * callers must follow them with a notify call.
     */
    public List<TimelineResponse.Timeline> getCurrentData() {
        return timelineResponse.getTimeline();
    }
    @Override
    public int getItemCount() {
        // An empty timeline list shows no rows.
        return timelineResponse.getTimeline().size();
    }
    @Override
    public int getItemViewType(int position) {
        // Returns 1 for FEED_IMAGE and 0 for FEED_TEXT or any other type, compared ignoring case;
        // a null timeline type throws. These numbers must match the branches in
        // onCreateViewHolder.
        if (timelineResponse.getTimeline().get(position).getTimelineType().equalsIgnoreCase(VariableBag.FEED_TEXT)) {
            return 0;
        } else if (timelineResponse.getTimeline().get(position).getTimelineType().equalsIgnoreCase(VariableBag.FEED_IMAGE)) {
            return 1;
        } else {
            return 0;
        }
    }
    /**
     * Rebinds one row without changing its data, for example after the caller has edited that item
     * itself.
     */
    public void notifyData(int pos) {
        notifyItemChanged(pos);
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Fetched once per bind and captured, with position, by the click handlers below, so each
        // handler acts on the item and index this row held when it was last bound.
        final TimelineResponse.Timeline feed = timelineResponse.getTimeline().get(position);
        // The holders share no type beyond ViewHolder, so the branch is chosen by class; the text
        // and image branches fill the same views by the same rules.
        if (holder instanceof MsgTextHolder) {
            final MsgTextHolder view = (MsgTextHolder) holder;
            view.tv_user_name.setText(Tools.capitalize(feed.getUserName()));
            view.tv_block_name.setText(feed.getBranchName());
            Tools.displayImageProfile(context, ((MsgTextHolder) holder).cir_profile, feed.getUserProfilePic());
            view.tv_time_post.setText(feed.getModifyDate());
            final List<PowerMenuItem> powerMenuItems = new ArrayList<>();
            powerMenuItems.clear();
            // universityId must be non-null; a value of "0" hides the more icon, and the owner
            // check below can only hide it further, never show it.
            if (feed.getUniversityId().equalsIgnoreCase("0")) {
                view.iv_more.setVisibility(View.GONE);
            } else {
                view.iv_more.setVisibility(View.VISIBLE);
            }
            // Any value other than "1" (ignoring case), including null, shows the save button as
            // not saved.
            if (feed.getIsSaved() != null && feed.getIsSaved().equalsIgnoreCase("1")) {
                view.iv_save.setLiked(true);
            } else {
                view.iv_save.setLiked(false);
            }
            // Edit and delete are offered only on the current user's own posts outside single-post
            // view, and studentId must be non-null. The labels come from the JSON string store and
            // are compared again when a menu item is picked.
            if (feed.getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) && !isFromSingleFeed) {
                powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("edit"), false));
                powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("delete"), false));
            } else {
                view.iv_more.setVisibility(View.GONE);
            }
            // Blank text counts as empty: "   " trims to length 0, so the message view is hidden.
            if (feed.getFeedMsg() != null && feed.getFeedMsg().trim().length() > 0) {
                view.tv_msg_contain.setContent(feed.getFeedMsg());
                view.tv_msg_contain.setVisibility(View.VISIBLE);
            } else {
                view.tv_msg_contain.setVisibility(View.GONE);
            }
            // With a comment list, the text shows its size, e.g. 3 comments give "3 " plus the
            // comments label. The icon follows commentStatus, which must then be non-null, and "0"
            // picks the no-comment icon. Without a list, the zero label and the no-comment icon
            // are used.
            if (feed.getComment() != null) {
                view.tv_comment_count.setText(feed.getComment().size() + " " + preferenceManager.getJSONKeyStringObject("comments_timeline"));
                if (!feed.getCommentStatus().equalsIgnoreCase("0")) {
                    view.iv_comment.setImageResource(R.drawable.ic_comment_feed);
                } else {
                    view.iv_comment.setImageResource(R.drawable.ic_no_comment_feed);
                }
            } else {
                view.iv_comment.setImageResource(R.drawable.ic_no_comment_feed);
                view.tv_comment_count.setText(preferenceManager.getJSONKeyStringObject("comments_0"));
            }
            // Same pattern for likes: likeStatus "0" picks the unliked icon, any other value the
            // liked one, and a null list gives the zero label with the unliked icon.
            if (feed.getLike() != null) {
                view.tv_liks_count.setText(feed.getLike().size() + " " + preferenceManager.getJSONKeyStringObject("likes"));
                if (!feed.getLikeStatus().equalsIgnoreCase("0")) {
                    view.iv_fav.setImageResource(R.drawable.ic_like_feed);
                } else {
                    view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
                }
            } else {
                view.tv_liks_count.setText(preferenceManager.getJSONKeyStringObject("likes_0"));
                view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
            }
            // The name and the avatar both open the author's profile with the post's studentId and
            // userName.
            view.tv_user_name.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feedInterface != null) {
                        feedInterface.profile(feed.getStudentId(), feed.getUserName());
                    }
                }
            });
            view.cir_profile.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feedInterface != null) {
                        feedInterface.profile(feed.getStudentId(), feed.getUserName());
                    }
                }
            });
            view.iv_fav.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The status sent is the item's current state ("1" when already liked, "0"
                    // otherwise), not the new one. likeStatus is not changed here, so a second tap
                    // before the item is updated sends the same status again.
                    if (feed.getLikeStatus() != null && feed.getLikeStatus().equalsIgnoreCase("1")) {
                        if (feedInterface != null) {
                            feedInterface.like(feed, position, "1");
                            // The icon flips only inside the listener check, so with no listener
                            // the tap has no visible effect.
                            view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
                        }
                    } else {
                        if (feedInterface != null) {
                            feedInterface.like(feed, position, "0");
                            view.iv_fav.setImageResource(R.drawable.ic_like_feed);
                        }
                    }
                }
            });
            // The whole comment row is the tap target, not just its icon.
            view.lin_comment_post.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feedInterface != null) {
                        feedInterface.comment(feed, position);
                    }
                }
            });
            view.iv_save.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feedInterface != null) {
                        // Unlike the other handlers, this one looks the item up again by the bound
                        // position at click time, so after upDate swaps the list it reads whatever
                        // is now at that index.
                        feedInterface.clickSave(timelineResponse.getTimeline().get(position), position);
                    }
                }
            });
            view.iv_more.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A new menu is built on each tap from the items gathered at bind time and
                    // stored in powerMenu. Auto-dismiss closes it once an item is picked.
                    powerMenu = new PowerMenu.Builder(context)
                            .addItemList(powerMenuItems)
                            .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                            .setMenuRadius(10f)
                            .setMenuShadow(10f)
                            .setTextColor(ContextCompat.getColor(context, R.color.black))
                            .setTextGravity(Gravity.CENTER_VERTICAL)
                            .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                            .setSelectedTextColor(Color.WHITE)
                            .setMenuColor(Color.WHITE)
                            .setAutoDismiss(true)
                            .setLifecycleOwner(new TimelineUserFragment())
                            .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                                @Override
                                public void onItemClick(int index, PowerMenuItem item) {
                                    if (item != null) {
                                        // The action is chosen by title: a title equal to the edit
                                        // label, ignoring case, calls clickEdit, and any other
                                        // title calls delete. If the two labels were equal, delete
                                        // could not be reached.
                                        if (String.valueOf(item.getTitle()).equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("edit"))) {
                                            if (feedInterface != null) {
                                                feedInterface.clickEdit(feed, position);
                                            }
                                        } else {
                                            if (feedInterface != null) {
                                                feedInterface.delete(feed, position);
                                            }
                                        }
                                    }
                                }
                            })
                            .build();
                    // Drops down anchored to this row's more icon.
                    powerMenu.showAsDropDown(view.iv_more);
                }
            });
            // The liker strip appears only for a non-empty like list and shows at most three
            // avatars; likeStatus must be non-null when the list is non-empty.
            if (feed.getLike() != null) {
                if (feed.getLike().size() > 0) {
                    view.linLayTotal.setVisibility(View.VISIBLE);
                    if (feed.getLike().size() == 1) {
                        view.pro1.setVisibility(View.VISIBLE);
                        view.pro2.setVisibility(View.GONE);
                        view.pro3.setVisibility(View.GONE);
                        // With likeStatus "1", the only avatar comes from the stored userProfile
                        // preference rather than from the list entry.
                        if (feed.getLikeStatus().equals("1")) {
                            Tools.displayImageProfile(context, view.pro1, preferenceManager.getKeyValueString("userProfile"));
                        } else {
                            Tools.displayImageProfile(context, view.pro1, feed.getLike().get(0).getStudentProfile());
                        }
                    } else if (feed.getLike().size() == 2) {
                        // Two likes show the first two entries as listed, whatever likeStatus is.
                        view.pro1.setVisibility(View.VISIBLE);
                        view.pro2.setVisibility(View.VISIBLE);
                        view.pro3.setVisibility(View.GONE);
                        Tools.displayImageProfile(context, view.pro1, feed.getLike().get(0).getStudentProfile());
                        Tools.displayImageProfile(context, view.pro2, feed.getLike().get(1).getStudentProfile());
                    } else {
                        view.pro1.setVisibility(View.VISIBLE);
                        view.pro2.setVisibility(View.VISIBLE);
                        view.pro3.setVisibility(View.VISIBLE);
                        // For three or more likes only the first three entries are read. If the
                        // user liked the post but is not among them, the first avatar is replaced
                        // by the user's own: likes [A, B, C, D] with the user as D show the user,
                        // B and C. Otherwise entries 0 to 2 show as listed.
                        if (feed.getLikeStatus().equals("1")) {
                            if (feed.getLike().get(0).getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) ||
                                    feed.getLike().get(1).getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) ||
                                    feed.getLike().get(2).getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                                Tools.displayImageProfile(context, view.pro1, feed.getLike().get(0).getStudentProfile());
                                Tools.displayImageProfile(context, view.pro2, feed.getLike().get(1).getStudentProfile());
                                Tools.displayImageProfile(context, view.pro3, feed.getLike().get(2).getStudentProfile());
                            } else {
                                Tools.displayImageProfile(context, view.pro1, preferenceManager.getKeyValueString("userProfile"));
                                Tools.displayImageProfile(context, view.pro2, feed.getLike().get(1).getStudentProfile());
                                Tools.displayImageProfile(context, view.pro3, feed.getLike().get(2).getStudentProfile());
                            }
                        } else {
                            Tools.displayImageProfile(context, view.pro1, feed.getLike().get(0).getStudentProfile());
                            Tools.displayImageProfile(context, view.pro2, feed.getLike().get(1).getStudentProfile());
                            Tools.displayImageProfile(context, view.pro3, feed.getLike().get(2).getStudentProfile());
                        }
                    }
                } else {
                    view.linLayTotal.setVisibility(View.GONE);
                }
            } else {
                view.linLayTotal.setVisibility(View.GONE);
            }
            // The count text and the avatar strip both open the full liker list; the list passed
            // is null when the item has no like list.
            view.tv_liks_count.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feedInterface != null) {
                        feedInterface.likeList(feed.getLike(), position);
                    }
                }
            });
            view.linLayTotal.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feedInterface != null) {
                        feedInterface.likeList(feed.getLike(), position);
                    }
                }
            });
        } else if (holder instanceof MsgImageHolder) {
            // Image posts follow the same header, save, menu, comment and like rules as text
            // posts; only the image slider block is added.
            final MsgImageHolder view = (MsgImageHolder) holder;
            view.tv_user_name.setText(Tools.capitalize(feed.getUserName()));
            view.tv_block_name.setText(feed.getBranchName());
            Tools.displayImageProfile(context, ((MsgImageHolder) holder).cir_profile, feed.getUserProfilePic());
            view.tv_time_post.setText(feed.getModifyDate());
            final List<PowerMenuItem> powerMenuItems = new ArrayList<>();
            if (feed.getUniversityId().equalsIgnoreCase("0")) {
                view.iv_more.setVisibility(View.GONE);
            } else {
                view.iv_more.setVisibility(View.VISIBLE);
            }
            if (feed.getIsSaved() != null && feed.getIsSaved().equalsIgnoreCase("1")) {
                view.iv_save.setLiked(true);
            } else {
                view.iv_save.setLiked(false);
            }
            if (feed.getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) && !isFromSingleFeed) {
                powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("edit"), false));
                powerMenuItems.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("delete"), false));
            } else {
                view.iv_more.setVisibility(View.GONE);
            }

            if (feed.getFeedMsg() != null && feed.getFeedMsg().trim().length() > 0) {
                view.tv_msg_contain.setContent(feed.getFeedMsg());
                view.tv_msg_contain.setVisibility(View.VISIBLE);
            } else {
                view.tv_msg_contain.setVisibility(View.GONE);
            }

            // With a null or empty image list, the pager, tabs and counter are left as a previous
            // bind of this holder set them.
            if (feed.getTimelineImg() != null && feed.getTimelineImg().size() > 0) {
                // A fresh pager adapter on every bind replaces the images of whatever item this
                // holder showed before.
                final MyCustomPagerAdapter myCustomPagerAdapter = new MyCustomPagerAdapter(context, feed.getTimelineImg(), true);
                view.viewPager.setAdapter(myCustomPagerAdapter);
                // Passing true keeps the tab dots in step when the pager's adapter content
                // changes.
                view.tab_layout.setupWithViewPager(view.viewPager, true);
                // One image hides the dots and the counter; two or more show both.
                if (feed.getTimelineImg().size() == 1) {
                    view.tab_layout.setVisibility(View.GONE);
                    view.sliderCount.setVisibility(View.GONE);
                } else {
                    view.tab_layout.setVisibility(View.VISIBLE);
                    view.sliderCount.setVisibility(View.VISIBLE);
                    // The counter is 1-based: on the first of three pages it reads "1 / 3".
                    view.sliderCount.setText("" + (view.viewPager.getCurrentItem() + 1) + " / " + feed.getTimelineImg().size());
                    view.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                        }

                        // The count is refreshed on every scroll-state change from the selected
                        // tab, which TabLayout keeps in step with the pager; after settling on the
                        // third of four pages it reads "3 / 4".
                        @Override
                        public void onPageScrollStateChanged(int state) {
                            view.sliderCount.setText("" + (view.tab_layout.getSelectedTabPosition() + 1) + " / " + feed.getTimelineImg().size());
                        }
                    });
                }
            }
            // Comment and like display follow the same rules as in the text branch.
            if (feed.getComment() != null) {
                view.tv_comment_count.setText(feed.getComment().size() + " " + preferenceManager.getJSONKeyStringObject("comments_timeline"));
                if (!feed.getCommentStatus().equalsIgnoreCase("0")) {
                    view.iv_comment.setImageResource(R.drawable.ic_comment_feed);
                } else {
                    view.iv_comment.setImageResource(R.drawable.ic_no_comment_feed);
                }
            } else {
                view.iv_comment.setImageResource(R.drawable.ic_no_comment_feed);
                view.tv_comment_count.setText(preferenceManager.getJSONKeyStringObject("comments_0"));
            }

            if (feed.getLike() != null) {
                view.tv_liks_count.setText(feed.getLike().size() + " " + preferenceManager.getJSONKeyStringObject("likes"));
                if (!feed.getLikeStatus().equalsIgnoreCase("0")) {
                    view.iv_fav.setImageResource(R.drawable.ic_like_feed);
                } else {
                    view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
                }
            } else {
                view.tv_liks_count.setText(preferenceManager.getJSONKeyStringObject("likes_0"));
                view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
            }

            view.tv_user_name.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feedInterface != null) {
                        feedInterface.profile(feed.getStudentId(), feed.getUserName());
                    }
                }
            });
            view.cir_profile.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feedInterface != null) {
                        feedInterface.profile(feed.getStudentId(), feed.getUserName());
                    }
                }
            });
            view.iv_fav.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feed.getLikeStatus() != null && feed.getLikeStatus().equalsIgnoreCase("1")) {
                        if (feedInterface != null) {
                            feedInterface.like(feed, position, "1");
                            view.iv_fav.setImageResource(R.drawable.ic_unlike_feed);
                        }
                    } else {
                        if (feedInterface != null) {
                            feedInterface.like(feed, position, "0");
                            view.iv_fav.setImageResource(R.drawable.ic_like_feed);
                        }
                    }
                }
            });
            view.lin_comment_post.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feedInterface != null) {
                        feedInterface.comment(feed, position);
                    }
                }
            });
            view.iv_save.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feedInterface != null) {
                        feedInterface.clickSave(timelineResponse.getTimeline().get(position), position);
                    }
                }
            });
            view.iv_more.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    powerMenu = new PowerMenu.Builder(context)
                            .addItemList(powerMenuItems)
                            .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                            .setMenuRadius(10f)
                            .setMenuShadow(10f)
                            .setTextColor(ContextCompat.getColor(context, R.color.black))
                            .setTextGravity(Gravity.CENTER_VERTICAL)
                            .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                            .setSelectedTextColor(Color.WHITE)
                            .setMenuColor(Color.WHITE)
                            .setAutoDismiss(true)
                            .setLifecycleOwner(new TimelineUserFragment())
                            .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            .setOnMenuItemClickListener(new OnMenuItemClickListener<PowerMenuItem>() {
                                @Override
                                public void onItemClick(int index, PowerMenuItem item) {
                                    if (item != null) {
                                        if (String.valueOf(item.getTitle()).equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("edit"))) {
                                            if (feedInterface != null) {
                                                feedInterface.clickEdit(feed, position);
                                            }
                                        } else {
                                            if (feedInterface != null) {
                                                feedInterface.delete(feed, position);
                                            }
                                        }
                                    }
                                }
                            })
                            .build();
                    powerMenu.showAsDropDown(view.iv_more);
                }
            });
            if (feed.getLike() != null) {
                if (feed.getLike().size() > 0) {
                    view.linLayTotal.setVisibility(View.VISIBLE);
                    if (feed.getLike().size() == 1) {
                        view.pro1.setVisibility(View.VISIBLE);
                        view.pro2.setVisibility(View.GONE);
                        view.pro3.setVisibility(View.GONE);
                        if (feed.getLikeStatus().equals("1")) {
                            Tools.displayImageProfile(context, view.pro1, preferenceManager.getKeyValueString("userProfile"));
                        } else {
                            Tools.displayImageProfile(context, view.pro1, feed.getLike().get(0).getStudentProfile());
                        }
                    } else if (feed.getLike().size() == 2) {
                        view.pro1.setVisibility(View.VISIBLE);
                        view.pro2.setVisibility(View.VISIBLE);
                        view.pro3.setVisibility(View.GONE);
                        Tools.displayImageProfile(context, view.pro1, feed.getLike().get(0).getStudentProfile());
                        Tools.displayImageProfile(context, view.pro2, feed.getLike().get(1).getStudentProfile());
                    } else {
                        view.pro1.setVisibility(View.VISIBLE);
                        view.pro2.setVisibility(View.VISIBLE);
                        view.pro3.setVisibility(View.VISIBLE);
                        if (feed.getLikeStatus().equals("1")) {
                            if (feed.getLike().get(0).getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) ||
                                    feed.getLike().get(1).getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId()) ||
                                    feed.getLike().get(2).getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                                Tools.displayImageProfile(context, view.pro1, feed.getLike().get(0).getStudentProfile());
                                Tools.displayImageProfile(context, view.pro2, feed.getLike().get(1).getStudentProfile());
                                Tools.displayImageProfile(context, view.pro3, feed.getLike().get(2).getStudentProfile());
                            } else {
                                Tools.displayImageProfile(context, view.pro1, preferenceManager.getKeyValueString("userProfile"));
                                Tools.displayImageProfile(context, view.pro2, feed.getLike().get(1).getStudentProfile());
                                Tools.displayImageProfile(context, view.pro3, feed.getLike().get(2).getStudentProfile());
                            }
                        } else {
                            Tools.displayImageProfile(context, view.pro1, feed.getLike().get(0).getStudentProfile());
                            Tools.displayImageProfile(context, view.pro2, feed.getLike().get(1).getStudentProfile());
                            Tools.displayImageProfile(context, view.pro3, feed.getLike().get(2).getStudentProfile());
                        }
                    }
                } else {
                    view.linLayTotal.setVisibility(View.GONE);
                }
            } else {
                view.linLayTotal.setVisibility(View.GONE);
            }
            view.tv_liks_count.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feedInterface != null) {
                        feedInterface.likeList(feed.getLike(), position);
                    }
                }
            });
            view.linLayTotal.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (feedInterface != null) {
                        feedInterface.likeList(feed.getLike(), position);
                    }
                }
            });
        }
        // Ask for the next page when four items remain below this one
        if ((timelineResponse.getTimeline().size() - position) == 4) {
            // This runs for every row type and on every bind of that exact position, so scrolling
            // away and back can request the same page again. With 20 rows, binding position 16
            // triggers it; a list of three rows or fewer never does.
            if (feedInterface != null) {
                // The arguments are true, the triggering position, totalFeed both as text and
                // parsed, pos1, and the current size. A totalFeed that is not a whole number makes
                // parseInt throw.
                feedInterface.atLast(true, position, timelineResponse.getTotalFeed(), Integer.parseInt(timelineResponse.getTotalFeed()), timelineResponse.getPos1(), timelineResponse.getTimeline().size());
            }
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh;
        // viewType comes from getItemViewType: 1 inflates the image layout, and 0 or any other
        // value the text layout. Inflating against the parent without attaching gives the row the
        // RecyclerView's layout params, and the RecyclerView attaches the row itself.
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_feed_msg_text, viewGroup, false);
            vh = new MsgTextHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_feed_msg_image, viewGroup, false);
            vh = new MsgImageHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_feed_msg_text, viewGroup, false);
            vh = new MsgTextHolder(view);
        }
        return vh;
    }
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only delegates to the base class; nothing row-specific happens on attach.
        super.onViewAttachedToWindow(holder);
    }
    public void setUpInterface(FeedInterface feedInt) {
        // Must be called before rows are tapped or paged; until then every action and the paging
        // request are dropped.
        this.feedInterface = feedInt;
    }
    public void upDate(TimelineResponse feedRespond) {
        // Swaps in a new response object and rebinds every row; a list obtained earlier from
        // getCurrentData no longer feeds the adapter.
        this.timelineResponse = feedRespond;
        notifyDataSetChanged();
    }
    /**
     * Appends a fetched page to the existing list. It also copies pos1 and totalFeed so the next
     * atLast call reports the new paging values. The new rows are announced as inserted after the
     * rows already there, whatever startPosition the caller passes (callers pass the row that asked
     * for the page). For example, 20 existing items plus 10 new ones insert positions 20 to 29.
     */
    public void upEnddData(TimelineResponse feedRespond, int startPosition) {
        // Appends into the current list object, so that list must accept additions, and
        // feedRespond's timeline must be non-null.
        timelineResponse.getTimeline().addAll(feedRespond.getTimeline());
        timelineResponse.setPos1(feedRespond.getPos1());
        timelineResponse.setTotalFeed(feedRespond.getTotalFeed());
        notifyItemRangeInserted(timelineResponse.getTimeline().size() - feedRespond.getTimeline().size(), feedRespond.getTimeline().size());
    }
    public void updateList(List<TimelineResponse.Timeline> newList) {
        // Refills the existing list object in place and rebinds everything. If newList is that
        // same list, clear() empties it first and the adapter ends up with no rows.
        timelineResponse.getTimeline().clear();
        timelineResponse.getTimeline().addAll(newList);
        notifyDataSetChanged();
    }
    public void notifyData(int pos, String status) {
        // Sets the saved flag and then rebinds that row so the save button reflects it; "1" shows
        // the post as saved, and pos must be inside the list.
        timelineResponse.getTimeline().get(pos).setIsSaved(status);
        notifyItemChanged(pos);
    }
    /**
     * Views of a text-post row. ButterKnife.bind in the constructor fills the annotated fields by
     * id, which is why they are not private.
     */
    public static class MsgTextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_profile)
        public CircularImageView cir_profile;
        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_user_name;
        @BindView(R.id.iv_more)
        public ImageView iv_more;
        @BindView(R.id.tv_block_name)
        public FincasysTextView tv_block_name;
        @BindView(R.id.tv_msg_contain)
        public SeeMoreTextView tv_msg_contain;
        @BindView(R.id.tv_time_post)
        public FincasysTextView tv_time_post;
        @BindView(R.id.lin_like)
        public LinearLayout lin_like;
        @BindView(R.id.tv_liks_count)
        public FincasysTextView tv_liks_count;
        @BindView(R.id.lin_comment_post)
        public LinearLayout lin_comment_post;
        @BindView(R.id.tv_comment_count)
        public FincasysTextView tv_comment_count;
        @BindView(R.id.linLayTotal)
        public RelativeLayout linLayTotal;
        @BindView(R.id.pro1)
        public CircularImageView pro1;
        @BindView(R.id.pro2)
        public CircularImageView pro2;
        @BindView(R.id.pro3)
        public CircularImageView pro3;
        @BindView(R.id.lin_save_post)
        public LinearLayout lin_save_post;
        @BindView(R.id.iv_save)
        public LikeButton iv_save;
        @BindView(R.id.iv_fav)
        public ImageView iv_fav;
        @BindView(R.id.iv_comment)
        public ImageView iv_comment;
        public MsgTextHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * The text-row views plus the image pager, its tab dots and the page counter.
     */
    public static class MsgImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_profile)
        public CircularImageView cir_profile;
        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_user_name;
        @BindView(R.id.iv_more)
        public ImageView iv_more;
        @BindView(R.id.tv_block_name)
        public FincasysTextView tv_block_name;
        @BindView(R.id.tv_msg_contain)
        public SeeMoreTextView tv_msg_contain;
        @BindView(R.id.tv_time_post)
        public FincasysTextView tv_time_post;
        @BindView(R.id.lin_like)
        public LinearLayout lin_like;
        @BindView(R.id.tv_liks_count)
        public FincasysTextView tv_liks_count;
        @BindView(R.id.lin_comment_post)
        public LinearLayout lin_comment_post;
        @BindView(R.id.tv_comment_count)
        public FincasysTextView tv_comment_count;
        @BindView(R.id.sliderCount)
        public FincasysTextView sliderCount;
        @BindView(R.id.viewPager)
        public HeightWrappingViewPager viewPager;
        @BindView(R.id.tab_layout)
        public TabLayout tab_layout;
        @BindView(R.id.linLayTotal)
        public RelativeLayout linLayTotal;
        @BindView(R.id.pro1)
        public CircularImageView pro1;
        @BindView(R.id.pro2)
        public CircularImageView pro2;
        @BindView(R.id.pro3)
        public CircularImageView pro3;
        @BindView(R.id.lin_save_post)
        public LinearLayout lin_save_post;
        @BindView(R.id.iv_save)
        public LikeButton iv_save;
        @BindView(R.id.iv_fav)
        public ImageView iv_fav;
        @BindView(R.id.iv_comment)
        public ImageView iv_comment;
        public MsgImageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * The text-row views plus a video player bound from the video_view id into jc_video.
     */
    public static class MsgVideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_profile)
        public CircularImageView cir_profile;
        @BindView(R.id.tv_user_name)
        public FincasysTextView tv_user_name;
        @BindView(R.id.iv_more)
        public ImageView iv_more;
        @BindView(R.id.tv_block_name)
        public FincasysTextView tv_block_name;
        @BindView(R.id.tv_msg_contain)
        public SeeMoreTextView tv_msg_contain;
        @BindView(R.id.tv_time_post)
        public FincasysTextView tv_time_post;
        @BindView(R.id.lin_like)
        public LinearLayout lin_like;
        @BindView(R.id.tv_liks_count)
        public FincasysTextView tv_liks_count;
        @BindView(R.id.lin_comment_post)
        public LinearLayout lin_comment_post;
        @BindView(R.id.tv_comment_count)
        public FincasysTextView tv_comment_count;
        @BindView(R.id.linLayTotal)
        public RelativeLayout linLayTotal;
        @BindView(R.id.pro1)
        public CircularImageView pro1;
        @BindView(R.id.pro2)
        public CircularImageView pro2;
        @BindView(R.id.pro3)
        public CircularImageView pro3;
        @BindView(R.id.video_view)
        public JCVideoPlayerStandard jc_video;
        @BindView(R.id.lin_save_post)
        public LinearLayout lin_save_post;
        @BindView(R.id.iv_save)
        public LikeButton iv_save;
        @BindView(R.id.iv_fav)
        public ImageView iv_fav;
        @BindView(R.id.iv_comment)
        public ImageView iv_comment;
        public MsgVideoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Callbacks through which rows report user actions and the need for another page; the adapter
     * only calls them and changes no item data in response.
     */
    public interface FeedInterface {
        /**
         * status is the item's like state at the time of the tap, not the requested new state.
         */
        void like(TimelineResponse.Timeline feed, int pos, String status);
        void fullVideoView(ScalableVideoView videoView, String url);
        void comment(TimelineResponse.Timeline feed, int pos);
        void likeList(List<TimelineResponse.Like> likeList, int pos);
        void profile(String id, String name);
        void clickEdit(TimelineResponse.Timeline feed, int pos);
        void delete(TimelineResponse.Timeline feed, int pos);
        /**
         * Called with true, the triggering position, totalFeed as text and as a number, pos1 as
         * needToCall, and the list size at that moment.
         */
        void atLast(boolean atLast, int pos, String data, int totalFeedCount, int needToCall, int size);
        void clickSave(TimelineResponse.Timeline feed, int pos);
        void playVid(ScalableVideoView scalableVideoView, ImageView imagePlay);
    }
    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever rows are inserted or
        // removed above it.
        return position;
    }
}
