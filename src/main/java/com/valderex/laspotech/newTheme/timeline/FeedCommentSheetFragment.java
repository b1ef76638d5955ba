/*
 * Full-screen dialog that shows the comments of one timeline post, adds comments and replies,
 * deletes comments after confirmation, and offers an emoji panel in place of the keyboard. A new
 * comment or reply is first put into the post's own list as "Just Now" and then sent. A non-null
 * list from the server replaces both the post's comments and the adapter data, and the
 * SheetDismissInterface given to setUp is told to refresh. Reply mode is shared state:
 * onReplyComment sets commentPos, isReply and strReplyCommentId, and the reply callbacks in
 * btn_add clear it. The emoji panel's height comes from keyboard heights that a global layout
 * listener records.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.FeedCommentAdapter;
import com.valderex.laspotech.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommentResponse;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedCommentSheetFragment extends DialogFragment {
    @BindView(R.id.et_comment)
    public EditText et_comment;
    @BindView(R.id.btn_add)
    public ImageView btnAdd;
    @BindView(R.id.tv_nodata)
    public TextView tv_nodata;
    @BindView(R.id.lin_com)
    public LinearLayout lin_com;
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.recy_comment)
    public RecyclerView recy_comment;
    @BindView(R.id.mainLayout)
    public RelativeLayout mainLayout;
    @BindView(R.id.TvComment)
    public TextView TvComment;
    @BindView(R.id.swipeComment)
    public SwipeRefreshLayout swipeComment;

    /**
     * Null until a non-empty comment list arrives. It is package-visible because
     * DeleteCommentSubscriber removes confirmed deletes through it, and each new instance needs
     * setListner to route row clicks.
     */
    FeedCommentAdapter adapter;
    /**
     * Id of the comment being replied to; onReplyComment sets it and both outcomes of the reply
     * request set it back to null.
     */
    private String strReplyCommentId = null;
    /**
     * Built in onCreateView, so no request may start before the view exists.
     */
    RestCall call;
    private Tools tools;
    /**
     * The post whose comments are shown; btn_add edits its comment list in place for instant
     * display, and each server reply swaps in a new list.
     */
    private TimelineResponse.Timeline feId;
    /**
     * Package-visible so DeleteCommentSubscriber can read the localised texts it shows.
     */
    PreferenceManager preferenceManager;
    /**
     * Index of the comment being replied to, -1 until onReplyComment runs. btn_add indexes the
     * post's comments with it in reply mode, so isReply must only become true together with this
     * value.
     */
    int commentPos = -1;
    private final int replyCommentPos = -1;
    @BindView(R.id.rel_emojikey)
    public RelativeLayout rel_emojikey;
    @BindView(R.id.iv_keyboard_icon)
    public ImageView iv_keyboard_icon;

    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;

    @BindView(R.id.viewPagerSticker)
    public ViewPager2 viewPagerSticker;

    /**
     * Chooses between the reply request and the plain comment request in btn_add; the reply
     * callbacks reset it to false.
     */
    public boolean isReply = false;
    /**
     * Set through setUp; the add callbacks call it without a null check.
     */
    private SheetDismissInterface sheetDismissInterface;
    /**
     * heightDiff is the current gap between the root view height and the visible frame. mainHeight
     * is the largest gap ever seen. afterHeight is the largest gap seen while the emoji panel was
     * hidden since the keyboard last closed. showEmojiPanel sizes the panel from the last two.
     */
    public int heightDiff = 0, mainHeight = 0, afterHeight = 0;

    public FeedCommentSheetFragment() {
    }

    /**
     * getComments reads the post as soon as the view is created, and btn_add reads it too, so the
     * sheet must be created through this form.
     */
    public FeedCommentSheetFragment(TimelineResponse.Timeline feedId) {
        this.feId = feedId;
    }

    /**
     * Set in onCreateView; callbacks and the back button use it to hide the keyboard.
     */
    public InputMethodManager imm;


    /**
     * Blank or whitespace-only text only shows a toast. Otherwise the entry is shown locally at
     * once if an adapter exists, then sent. isReply picks the reply request, which carries
     * strReplyCommentId, or the plain request.
     */
    @OnClick(R.id.btn_add)
    public void btn_add() {
        // Read before the field is cleared below, so the request still carries the typed text,
        // untrimmed.
        String strComment = et_comment.getText().toString();
        if (!et_comment.getText().toString().trim().isEmpty()) {
            et_comment.clearFocus();
            tools.showLoading();
            // With no adapter yet, nothing is shown locally; the server's returned list then
            // builds the adapter.
            if (adapter != null) {
                if (isReply) {
                    TimelineResponse.SubComment cm = new TimelineResponse.SubComment();
                    cm.setStudentProfile(preferenceManager.getKeyValueString("userProfile"));
                    cm.setStudentName(preferenceManager.getUserName());
                    cm.setMsg(strComment);
                    cm.setModifyDate("Just Now");
                    cm.setStudentId(preferenceManager.getRegisteredUserId());
                    // The reply goes to the front of the reply list of the comment at commentPos.
                    // For example, a comment with 3 replies now shows 4, with the new one first.
                    feId.getComment().get(commentPos).getSubComment().add(0, cm);
                    adapter.notifyDataSetChanged();
                    et_comment.getText().clear();
                    recy_comment.scrollToPosition(commentPos);
                } else {
                    TimelineResponse.Comment cm = new TimelineResponse.Comment();
                    cm.setStudentProfile(preferenceManager.getKeyValueString("userProfile"));
                    cm.setStudentName(preferenceManager.getUserName());
                    cm.setModifyDate("Just Now");
                    cm.setMsg(strComment);
                    cm.setStudentId(preferenceManager.getRegisteredUserId());
                    // New comments go to index 0 so the newest shows first, which is why the view
                    // scrolls to 0.
                    feId.getComment().add(0, cm);
                    adapter.notifyDataSetChanged();
                    et_comment.getText().clear();
                    recy_comment.scrollToPosition(0);
                }
            }
            lin_com.setVisibility(View.VISIBLE);
            if (isReply) {
                // Unlike addFeedComment, this request also sends strReplyCommentId so the server
                // can attach the text to its parent comment.
                call.replyFeedComment("addComment", preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getClassId(),
                        preferenceManager.getCollegeId(),
                        preferenceManager.getSemesterId(),
                        preferenceManager.getBranchId(), strComment,
                        feId.getTimelineId(), strReplyCommentId, preferenceManager.getLanguageId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Views may already be gone once the sheet closes, so every UI
                                // step waits on this check.
                                if (FeedCommentSheetFragment.this.isVisible()) {
                                    tools.stopLoading();
                                    Tools.hideSoftKeyboard(requireActivity());
                                    Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                                    Log.e("error", "onError: " + e.getMessage());
                                    lin_com.setVisibility(View.VISIBLE);
                                    // Reply mode ends on failure too, so the next send is a plain
                                    // comment unless a reply is started again.
                                    isReply = false;
                                    strReplyCommentId = null;
                                    et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_a_comment"));

                                    // Restores the normal button background, which onReplyComment
                                    // replaced to mark reply mode.
                                    btnAdd.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.primary_back));
                                    imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                    rel_emojikey.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onNext(Object feedCommentResponse) {
                                CommentResponse responce = (CommentResponse) feedCommentResponse;
                                if (FeedCommentSheetFragment.this.isVisible()) {
                                    Tools.hideSoftKeyboard(requireActivity());
                                    tools.stopLoading();
                                    lin_com.setVisibility(View.VISIBLE);
                                    et_comment.setText("");
                                    new Gson().toJson(responce);
                                    isReply = false;
                                    strReplyCommentId = null;
                                    et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_a_comment"));
                                    imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                    rel_emojikey.setVisibility(View.GONE);
                                    btnAdd.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.primary_back));

                                    // A non-null list settles the view three ways. With an adapter
                                    // and a non-empty list, the post and the adapter take the
                                    // server's list. With no adapter, one is built on that list.
                                    // An empty list shows the empty-state text even if an adapter
                                    // exists.
                                    if (responce != null && responce.getNewsComment() != null) {
                                        if (adapter != null && responce.getNewsComment() != null && responce.getNewsComment().size() > 0) {
                                            ps_bar.setVisibility(View.GONE);
                                            tv_nodata.setVisibility(View.GONE);
                                            recy_comment.setVisibility(View.VISIBLE);
                                            feId.setComment(responce.getNewsComment());
                                            adapter.updateData(responce.getNewsComment());
                                        } else {
                                            if (responce.getNewsComment() != null && responce.getNewsComment().size() > 0) {
                                                ps_bar.setVisibility(View.GONE);
                                                tv_nodata.setVisibility(View.GONE);
                                                recy_comment.setVisibility(View.VISIBLE);
                                                adapter = new FeedCommentAdapter(responce.getNewsComment(), feId.getStudentId(), getActivity());
                                                feId.setComment(responce.getNewsComment());
                                                recy_comment.setAdapter(adapter);
                                                // The new adapter has no click listener until this
                                                // runs, so delete, reply and profile taps would do
                                                // nothing without it.
                                                setListner();
                                            } else {
                                                ps_bar.setVisibility(View.GONE);
                                                tv_nodata.setVisibility(View.VISIBLE);
                                                tv_nodata.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment_on_post"));
                                                recy_comment.setVisibility(View.GONE);

                                            }
                                        }
                                        // Runs for every non-null list, empty or not, so the host
                                        // can refresh the post; setUp must have been called first.
                                        sheetDismissInterface.dismiss(true, "1");
                                    } else {
                                        // With no list, only status "201" shows the server's
                                        // message; any other status passes silently.
                                        if (responce != null && responce.getStatus().equalsIgnoreCase("201")) {
                                            Tools.toast(getActivity(), "" + responce.getMessage(), 1);
                                        }
                                    }
                                    // Brings the parent comment back into view after the list was
                                    // replaced.
                                    recy_comment.scrollToPosition(commentPos);
                                    // Looked up again here; this local variable hides the imm
                                    // field inside this block.
                                    InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    if (imm != null)
                                        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                                }
                            }
                        });
            } else {
                // Plain comment request: the same user and scope values as the reply request, with
                // no parent comment id.
                call.addFeedComment("addComment", preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getClassId(),
                        preferenceManager.getCollegeId(),
                        preferenceManager.getSemesterId(),
                        preferenceManager.getBranchId(), strComment,
                        feId.getTimelineId(), preferenceManager.getLanguageId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Reply state is left alone here, since this path only runs when
                                // isReply was false.
                                if (FeedCommentSheetFragment.this.isVisible()) {
                                    tools.stopLoading();
                                    Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                    Log.e("error", "onError: " + e.getMessage());
                                    lin_com.setVisibility(View.VISIBLE);
                                    imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                    rel_emojikey.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onNext(Object feedCommentResponse) {
                                CommentResponse responce = (CommentResponse) feedCommentResponse;
                                if (FeedCommentSheetFragment.this.isVisible()) {
                                    tools.stopLoading();
                                    et_comment.setText("");
                                    new Gson().toJson(responce);

                                    // Handled the same way as in the reply branch, then scrolled
                                    // to the top, where the new comment sits.
                                    if (responce != null && responce.getNewsComment() != null) {
                                        if (adapter != null && responce.getNewsComment() != null && responce.getNewsComment().size() > 0) {
                                            ps_bar.setVisibility(View.GONE);
                                            tv_nodata.setVisibility(View.GONE);
                                            recy_comment.setVisibility(View.VISIBLE);
                                            feId.setComment(responce.getNewsComment());
                                            adapter.updateData(responce.getNewsComment());
                                        } else {
                                            if (responce.getNewsComment() != null && responce.getNewsComment().size() > 0) {
                                                ps_bar.setVisibility(View.GONE);
                                                tv_nodata.setVisibility(View.GONE);
                                                recy_comment.setVisibility(View.VISIBLE);
                                                adapter = new FeedCommentAdapter(responce.getNewsComment(), feId.getStudentId(), getActivity());
                                                feId.setComment(responce.getNewsComment());
                                                recy_comment.setAdapter(adapter);
                                                setListner();
                                            } else {
                                                ps_bar.setVisibility(View.GONE);
                                                tv_nodata.setVisibility(View.VISIBLE);
                                                tv_nodata.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment_on_post"));
                                                recy_comment.setVisibility(View.GONE);

                                            }
                                        }
                                        sheetDismissInterface.dismiss(true, "1");
                                    } else {
                                        if (responce != null && responce.getStatus().equalsIgnoreCase("201")) {
                                            Tools.toast(getActivity(), "" + responce.getMessage(), 1);
                                        }
                                    }
                                    recy_comment.scrollToPosition(0);
                                    imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                    rel_emojikey.setVisibility(View.GONE);
                                }
                            }
                        });
            }

            // Runs right after the request is queued, before any reply arrives, so the keyboard
            // closes whichever way the call ends.
            Tools.hideSoftKeyboard(getActivity(), mainLayout);
            Tools.hideSoftKeyboard(requireActivity());
        } else {
            Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("add_comment_timeline"), 1);
        }
    }

    /**
     * Loads the post's comment list. It runs from onViewCreated and on each swipe refresh, and
     * both outcomes stop the refresh spinner.
     */
    public void getComments() {
        call.getTimelineComment("getTimelineComment", preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(),
                feId.getTimelineId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (FeedCommentSheetFragment.this.isVisible()) {
                            swipeComment.setRefreshing(false);
                            Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            Log.e("error", "onError: " + e.getMessage());
                            lin_com.setVisibility(View.VISIBLE);
                            // Only the text changes on failure; whether tv_nodata is visible stays
                            // as it was.
                            tv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        }
                    }

                    @Override
                    public void onNext(Object feedCommentResponse) {
                        CommentResponse responce = (CommentResponse) feedCommentResponse;
                        if (FeedCommentSheetFragment.this.isVisible()) {
                            swipeComment.setRefreshing(false);
                            lin_com.setVisibility(View.VISIBLE);
                            // A refresh also clears the input, so a half-typed comment is lost
                            // when comments reload.
                            et_comment.setText("");
                            new Gson().toJson(responce);
                            // The same three-way handling as after an add. A null list also shows
                            // the empty state, and a newly built adapter starts scrolled to the
                            // top.
                            if (responce != null && responce.getNewsComment() != null) {
                                if (adapter != null && responce.getNewsComment() != null && responce.getNewsComment().size() > 0) {
                                    ps_bar.setVisibility(View.GONE);
                                    tv_nodata.setVisibility(View.GONE);
                                    recy_comment.setVisibility(View.VISIBLE);
                                    feId.setComment(responce.getNewsComment());
                                    adapter.updateData(responce.getNewsComment());
                                } else {
                                    if (responce.getNewsComment() != null && responce.getNewsComment().size() > 0) {
                                        ps_bar.setVisibility(View.GONE);
                                        tv_nodata.setVisibility(View.GONE);
                                        recy_comment.setVisibility(View.VISIBLE);
                                        adapter = new FeedCommentAdapter(responce.getNewsComment(), feId.getStudentId(), getActivity());
                                        feId.setComment(responce.getNewsComment());
                                        recy_comment.setAdapter(adapter);
                                        recy_comment.scrollToPosition(0);
                                        setListner();
                                    } else {
                                        ps_bar.setVisibility(View.GONE);
                                        tv_nodata.setVisibility(View.VISIBLE);
                                        tv_nodata.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment_on_post"));
                                        recy_comment.setVisibility(View.GONE);

                                    }
                                }
                            } else {
                                ps_bar.setVisibility(View.GONE);
                                tv_nodata.setVisibility(View.VISIBLE);
                                tv_nodata.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment_on_post"));
                                recy_comment.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Routes the adapter's row callbacks to the sheet. It is set on one adapter instance, so it
     * must run again after each new FeedCommentAdapter.
     */
    private void setListner() {
        adapter.setOnClickListener(new FeedCommentAdapter.CommentClickInterFace() {
            @Override
            public void deleteComment(String commentId, String userId, int pos, int subCommentPos, boolean isSubComments) {
                // setCancelable(false) keeps back presses and outside taps from closing it, so
                // only its two buttons end it.
                FincasysDialog dialog = new FincasysDialog(requireContext(), 4);
                dialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_comment"));
                dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                dialog.setCancelable(false);
                dialog.setCancelClickListener(AppCompatDialog::dismiss);
                dialog.setConfirmClickListener(sDialog -> {
                    sDialog.dismiss();
                    // The prompt closes first, then deletion starts with the row's positions,
                    // which the adapter gets back once the server confirms.
                    deleteComments(pos, commentId, subCommentPos, isSubComments);
                });
                dialog.show();

            }

            @Override
            public void onReplyComment(String commentId, String userId, int pos) {
                // These three fields together put btn_add in reply mode; they stay set until a
                // reply request finishes.
                commentPos = pos;
                isReply = true;
                strReplyCommentId = commentId;
                et_comment.requestFocus();
                et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_comment_reply"));

                // The changed background marks reply mode until either reply callback restores the
                // normal one.
                btnAdd.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.blue_back));
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.showSoftInput(et_comment, InputMethodManager.SHOW_IMPLICIT);
            }

            @Override
            public void viewProfile(String strUserId) {
                Intent intent = new Intent(getActivity(), MemberDetailsActivity.class);
                // The extra key is passed as spelled; the profile screen must read it under the
                // same string.
                intent.putExtra("recidentId", strUserId);
                startActivity(intent);
            }

            @Override
            public void messageStatus(String msg) {

            }
        });
    }

    /**
     * Shows a blocking progress dialog, then sends deleteComment with an action name chosen by
     * isSubComments. Top-level deletes use the subscriber inline here, and sub-comments use
     * DeleteCommentSubscriber with the same handling. In both, the row leaves the list only after
     * the server confirms, unlike adds, which show first.
     */
    private void deleteComments(int pos, String strCommentId, int subCommentPos, boolean isSubComments) {
        ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Wait a moment while we delete this comment..");
        // The dialog cannot be cancelled by the user, so it stays until a callback dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);
        progressDialog.show();
        if (!isSubComments) {
            call.deleteComment("deleteFeedCommentByUser", preferenceManager.getUniversityId(),
                    preferenceManager.getRegisteredUserId(),
                    preferenceManager.getClassId(),
                    preferenceManager.getCollegeId(),
                    preferenceManager.getSemesterId(),
                    preferenceManager.getBranchId(),
                    strCommentId,
                    preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isVisible()) {
                                progressDialog.dismiss();
                                Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                Log.e("error", "onError: " + e.getMessage());
                            }
                        }

                        @Override
                        public void onNext(Object commonResponce) {
                            CommonResponse responce = (CommonResponse) commonResponce;
                            if (isVisible()) {
                                progressDialog.dismiss();
                                new Gson().toJson(responce);
                                if (responce.getStatus().equalsIgnoreCase("200")) {
                                    Tools.toast(getActivity(), responce.getMessage(), 2);
                                    // Positions are the ones captured when the delete was
                                    // confirmed; rows inserted since then would shift them.
                                    adapter.deleteComment(pos, subCommentPos, isSubComments);
                                } else {
                                    Tools.toast(getActivity(), responce.getMessage(), 1);
                                }
                            }
                        }
                    });
        } else {
            call.deleteComment("deleteTimelineSubCommentByUser", preferenceManager.getUniversityId(),
                    preferenceManager.getRegisteredUserId(),
                    preferenceManager.getClassId(),
                    preferenceManager.getCollegeId(),
                    preferenceManager.getSemesterId(),
                    preferenceManager.getBranchId(),
                    strCommentId,
                    preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DeleteCommentSubscriber(this, progressDialog, pos, subCommentPos, isSubComments));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before anything else because every later step reads them.
        View view = inflater.inflate(R.layout.fragment_feed_comment_sheet, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());
        // The per-user client is built from the stored user details; getEmojies uses a separate
        // client instead.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Publishes this instance through a static field of Delegate so code outside the sheet can
        // reach it.
        Delegate.feedCommentSheetFragment = this;
        TvComment.setText(preferenceManager.getJSONKeyStringObject("comments"));
        et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_a_comment"));

        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The emoji panel is closed with the sheet.
        if (rel_emojikey != null && rel_emojikey.getVisibility() == View.VISIBLE)
            rel_emojikey.setVisibility(View.GONE);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads getDialog() without a check; the dialog exists here because the fragment shows as
        // a dialog.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Fills the screen, and ADJUST_RESIZE shrinks the window when the keyboard opens; the
            // layout listener in initEmojiView measures exactly that shrink.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, hence here rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recy_comment.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_comment.setHasFixedSize(true);
        Tools.hideSoftKeyboard(getActivity(), mainLayout);
        // Focusing the field closes the emoji panel and sets the tag to "0", so the next icon tap
        // opens the panel again.
        et_comment.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                iv_keyboard_icon.setTag("0");
                rel_emojikey.setVisibility(View.GONE);
            }
        });

        swipeComment.setOnRefreshListener(() -> {
            swipeComment.setRefreshing(true);
            // getComments turns the spinner off in both outcomes.
            getComments();
        });

        // The emoji view is set up before loading so the panel and its listener are ready while
        // comments arrive.
        initEmojiView();
        getComments();
    }

    @OnClick(R.id.img_back)
    public void imgBack() {

        // The panel and keyboard are closed before the sheet goes away.
        if (rel_emojikey != null && rel_emojikey.getVisibility() == View.VISIBLE) {
            rel_emojikey.setVisibility(View.GONE);
        }
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);

        dismiss();
    }

    /**
     * Must be called before the user sends a comment, since a successful add calls this listener.
     */
    public void setUp(SheetDismissInterface dismissInterface) {
        this.sheetDismissInterface = dismissInterface;
    }

    /**
     * Within this code it is only called as dismiss(true, "1") after an add returns a comment
     * list.
     */
    public interface SheetDismissInterface {
        void dismiss(boolean isRefresh, String s);
    }

    @OnClick(R.id.iv_delete_char)
    public void iv_delete_char() {
        // One key-down DEL event deletes one character before the cursor, as a backspace press
        // would.
        et_comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    /**
     * Builds the sticker pager from the emoji list cached in preferences. With no cached list it
     * calls getEmojies, which caches the result and calls back here, so the pager appears once
     * data exists. Each call that finds data adds one more global layout listener.
     */
    final void initEmojiView() {
        List<EmojiHelper> emojiHelperList = (List<EmojiHelper>) preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
        if (emojiHelperList != null && emojiHelperList.size() > 0) {
            EmojiFragmentPagerAdapter adapter = new EmojiFragmentPagerAdapter(requireActivity(), emojiHelperList, false, true, false, false);
            viewPagerSticker.setAdapter(adapter);

            new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, new FeedCommentEmojiTabConfigurator(emojiHelperList)).attach();
            et_comment.clearFocus();
            // Tracks the soft keyboard height so the emoji panel can take its place
            mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                Rect r = new Rect();
                mainLayout.getWindowVisibleDisplayFrame(r);
                // Root height minus the visible frame. For example, a 2000-pixel root with a frame
                // from 0 to 1200 gives 800.
                heightDiff = mainLayout.getRootView().getHeight() - (r.bottom - r.top);

                // mainHeight only grows, so it keeps the tallest keyboard seen.
                if (mainHeight < heightDiff)
                    mainHeight = heightDiff;

                // A gap of 100 or less counts as no keyboard: heightDiff drops to 0 and
                // afterHeight resets, so the next open measures afresh.
                if (heightDiff <= 100) {
                    heightDiff = 0;
                    // only as the keyboard closes: its scroll asks a layout, and one on every layout never ends
                    if (afterHeight != 0 && rel_emojikey.getVisibility() == View.GONE)
                        showKeyboardIcon();
                    afterHeight = 0;
                } else {
                    // afterHeight grows only while the panel is hidden, so it records the keyboard
                    // alone and not the panel's own resize.
                    if (afterHeight < heightDiff && rel_emojikey.getVisibility() == View.GONE) {
                        afterHeight = heightDiff;
                    }
                }

            });

            // Tag "0" means keyboard mode, so a tap hides the keyboard and opens the panel. Tag
            // "1" closes the panel, refocuses the field and brings the keyboard back.
            iv_keyboard_icon.setOnClickListener(v -> {

                if (iv_keyboard_icon.getTag().toString().equalsIgnoreCase("0")) {

                    iv_keyboard_icon.setTag("1");
                    imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                    showEmojiPanel();
                } else {
                    iv_keyboard_icon.setTag("0");

                    rel_emojikey.setVisibility(View.GONE);
                    et_comment.requestFocus();
                    et_comment.setFocusableInTouchMode(true);
                    et_comment.setCursorVisible(true);
                    // After 50 ms the keyboard is forced open, but only if the panel is still
                    // hidden, so a quick second tap back to the panel is not covered by the
                    // keyboard.
                    new Handler(Looper.getMainLooper()).postDelayed(() ->
                    {
                        if (rel_emojikey.getVisibility() == View.GONE) {
                            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                                    InputMethodManager.HIDE_IMPLICIT_ONLY);
                            showKeyboardIcon();
                        }

                    }, 50);
                }
            });
        } else {
            // No cached list: fetch it; a non-empty result calls initEmojiView again.
            getEmojies();
        }

    }

    /**
     * Panel height is mainHeight minus afterHeight. For example, if the keyboard once opened to a
     * gap of 880 and is now closed, afterHeight is 0 and the panel gets 880, the keyboard's own
     * height.
     */
    final void showEmojiPanel() {
        rel_emojikey.getLayoutParams().height = mainHeight - afterHeight;
        rel_emojikey.setVisibility(View.VISIBLE);

        if (recy_comment != null) {
            if (adapter != null)
                recy_comment.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Runs when the keyboard closes and after it is reopened from the icon; it resets the icon
     * image and scrolls to the last row.
     */
    final void showKeyboardIcon() {
        iv_keyboard_icon.setImageResource(R.drawable.emoji);
        if (recy_comment != null) {
            if (adapter != null)
                recy_comment.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Replaces the current selection, or inserts at the cursor, with the emoji text.
     */
    public void setEmoji(String emojiUnicode) {
        int start = et_comment.getSelectionStart();
        int end = et_comment.getSelectionEnd();
        start = Math.max(start, 0);
        // A missing selection reads as -1 and becomes 0, so the emoji goes to the start. Reversed
        // bounds are ordered, so a selection from 5 back to 2 replaces characters 2 to 5.
        end = Math.max(end, 0);
        et_comment.getText().replace(Math.min(start, end), Math.max(start, end),
                emojiUnicode, 0, emojiUnicode.length());
    }

    /**
     * Uses COMMON_URL, not the per-user client. Callbacks arrive on a new thread and switch to the
     * UI thread through getActivity; a reply after the sheet was closed is dropped.
     */
    public void getEmojies() {
        // A new client is built on each call, without the user details the per-user client
        // carries.
        RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY)
                .getEmoji("getEmoji")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(() -> Log.e("error", "onError: " + e.getMessage()));
                    }

                    @Override
                    public void onNext(Object ob) {
                        EmojiResponse response = (EmojiResponse) ob;
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(() -> {
                            // Only a non-empty list is cached, under the same key initEmojiView
                            // reads, and only then is the pager rebuilt; an empty or null reply
                            // leaves the panel unbuilt.
                            if (response != null && response.getData() != null && response.getData().size() > 0) {
                                preferenceManager.setArrayListModelEmojiHelper(response.getData(), "emojiHelperList");
                                initEmojiView();

                            }
                        });

                    }
                });


    }
}
