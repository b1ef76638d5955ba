/*
 * Shows one discussion passed in through the launch intent and loads its comments from the server.
 * onViewReady fills the title, description, image and attached file from the intent's Discussion,
 * then calls initCode, which fetches fresh details and builds a new comment adapter. The adapter's
 * callbacks open confirm dialogs for deleting comments and replies, or open AddCommentFragment to
 * reply. The delete subscribers edit the adapter's list and then call initCode again. The
 * discussion field set in onViewReady must be non-null before initCode, relativeAddDiscussion or
 * the reply callback runs.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscussionDetailsActivity extends BaseActivityClass {

    /**
     * Holds the description; it is hidden when the description is too short to show.
     */
    @BindView(R.id.layDesc)
    public LinearLayout layDesc;
    /**
     * Set once from the "discussion" extra. Its forum id keys every reload, new comment and reply.
     */
    DiscussionResponse.Discussion discussion;

    @BindView(R.id.tv_dis_title)
    public TextView tv_dis_title;

    @BindView(R.id.tv_desc)
    public SeeMoreTextView tv_desc;

    @BindView(R.id.tv_res_name)
    public TextView tv_res_name;

    @BindView(R.id.tv_created_date)
    public TextView tv_created_date;

    @BindView(R.id.tv_group_type)
    public TextView tv_group_type;

    @BindView(R.id.iv_view)
    public ImageView iv_view;

    @BindView(R.id.tv_comment_count)
    public TextView tv_comment_count;

    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    @BindView(R.id.recy_comment)
    public RecyclerView recy_comment;

    @BindView(R.id.lin_comment_view)
    public LinearLayout lin_comment_view;

    @BindView(R.id.lin_comment_no_data)
    public LinearLayout lin_comment_no_data;

    @BindView(R.id.relativeAddDiscussion)
    public RelativeLayout relativeAddDiscussion;

    @BindView(R.id.tvAddDiscussion)
    public TextView tvAddDiscussion;

    @BindView(R.id.tvNoData)
    public TextView tvNoData;

    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;

    @BindView(R.id.llFile)
    public LinearLayout llFile;
    @BindView(R.id.tv_file)
    public TextView tv_file;

    @BindView(R.id.ivType)
    public ImageView ivType;


    /**
     * A new instance replaces this on each successful load that carries a comment list. It is
     * public so the delete subscribers can edit its comment list and redraw it.
     */
    public DiscussionCommentAdapter discussionCommentAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_discussion_details;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // requireNonNull throws at once if the activity has no action bar, instead of failing
        // later on a null.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("discussion_details"));

        // Start with the list shown; initCode switches to the progress bar while it loads.
        lin_comment_no_data.setVisibility(View.GONE);
        lin_comment_view.setVisibility(View.VISIBLE);
        recy_comment.setVisibility(View.VISIBLE);
        recy_comment.setLayoutManager(new LinearLayoutManager(this));
        recy_comment.setHasFixedSize(true);
        tvAddDiscussion.setText(preferenceManager.getJSONKeyStringObject("add_comment"));
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data_avilable"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("be_the_first_to_comment"));

        tv_file.setText(preferenceManager.getJSONKeyStringObject("view_file"));

        // With no extras, or no Discussion under "discussion", the header stays empty and nothing
        // is fetched.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            discussion = (DiscussionResponse.Discussion) bundle.getSerializable("discussion");
            if (discussion != null) {
                tv_dis_title.setText(discussion.getDiscussionForumTitle());
                tv_desc.setContent(discussion.getDiscussionForumDescription());
                tv_desc.setSeeMoreTextColor(R.color.blue_500);
                tv_desc.setTextMaxLength(400);

                // Descriptions of two or fewer characters after trimming count as empty. For " ok
                // " the trimmed length is 2, so the block is hidden.
                if (discussion.getDiscussionForumDescription() == null || discussion.getDiscussionForumDescription().trim().length() <= 2) {
                    layDesc.setVisibility(View.GONE);
                } else {
                    layDesc.setVisibility(View.VISIBLE);
                }

                // Counts below 2 use the singular "comment" label and all others use "comments": 0
                // gives "0 comment", 1 gives "1 comment" and 5 gives "5 comments". A null list
                // leaves the count text unset.
                if (discussion.getComment() != null && discussion.getComment().size() < 2) {
                    tv_comment_count.setText((discussion.getComment().size() + " ") +
                        preferenceManager.getJSONKeyStringObject("comment"));
                } else if (discussion.getComment() != null) {
                    tv_comment_count.setText((discussion.getComment().size() + " ") +
                        preferenceManager.getJSONKeyStringObject("comments"));
                }

                // Concatenating with "" turns a null creator or date into the text "null" instead
                // of throwing.
                tv_res_name.setText("" + discussion.getCreatedBy());
                tv_created_date.setText("" + discussion.getCreatedDate());
                tv_group_type.setText(preferenceManager.getJSONKeyStringObject("group_colon") + " : " + discussion.getDiscussionForumFor());

                /**DISPLAY IMAGE FILE*/
                if (discussion.getDiscussion_photo() != null && discussion.getDiscussion_photo().length() > 0) {
                    // Only a string that Tools.isValidUrl accepts is loaded and made tappable. A
                    // tap opens the full image in ImageViewFragment.
                    if (Tools.isValidUrl(discussion.getDiscussion_photo())) {
                        iv_view.setVisibility(View.VISIBLE);
                        Tools.displayImageBanner(this, iv_view, discussion.getDiscussion_photo());

                        iv_view.setOnClickListener(v -> {
                                DialogFragment newFragment = new ImageViewFragment(discussion.getDiscussion_photo(), false);
                                newFragment.show(getSupportFragmentManager(), "dialogPop");
                       });

                    } else {
                        // An invalid URL and an empty value end the same way: the image is hidden,
                        // with the placeholder drawable and 10-pixel padding set on it.
                        iv_view.setVisibility(View.GONE);
                        iv_view.setImageResource(R.drawable.discussion);
                        iv_view.setPadding(10, 10, 10, 10);
                    }
                } else {
                    iv_view.setVisibility(View.GONE);
                    iv_view.setImageResource(R.drawable.discussion);
                    iv_view.setPadding(10, 10, 10, 10);
                }

                /**DISPLAY DOCUMENT File*/
                if (discussion.getDiscussion_file() != null && discussion.getDiscussion_file().length() > 0) {
                    // The attachment row shows only for a URL that passes Tools.isValidUrl.
                    if (Tools.isValidUrl(discussion.getDiscussion_file())) {
                        llFile.setVisibility(View.VISIBLE);

                        // The icon comes from the first suffix that matches, in this order.
                        // endsWith is case-sensitive, so "notes.PDF", or a URL with a query after
                        // the extension, gets the generic document icon.
                        if (discussion.getDiscussion_file().endsWith(".pdf")) {
                            ivType.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.pdf));
                        }
                        else if (discussion.getDiscussion_file().endsWith(".doc") || discussion.getDiscussion_file().endsWith(".docx")) {
                            ivType.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.doc));
                        }
                        else if (discussion.getDiscussion_file().endsWith(".ppt") || discussion.getDiscussion_file().endsWith(".pptx")) {
                            ivType.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ppt));
                        }
                        else if (discussion.getDiscussion_file().endsWith(".xlsx") || discussion.getDiscussion_file().endsWith(".xls")) {
                            ivType.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.xls));
                        }
                        else if (discussion.getDiscussion_file().endsWith(".jpg") || discussion.getDiscussion_file().endsWith(".jpeg")) {
                            ivType.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.jpg));
                        }
                        else if (discussion.getDiscussion_file().endsWith(".png")) {
                            ivType.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.png));
                        }
                        else if (discussion.getDiscussion_file().endsWith(".zip")) {
                            ivType.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.zip));
                        }
                        else {
                            ivType.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.document_new));
                        }

                        // Tapping the label hands the URL to any app that handles ACTION_VIEW for
                        // it. startActivity throws ActivityNotFoundException when none does.
                        tv_file.setOnClickListener(view -> {
                            Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                            viewIntent.setData(Uri.parse(discussion.getDiscussion_file()));
                            startActivity(viewIntent);
                        });

                    } else {
                        llFile.setVisibility(View.GONE);
                    }
                } else {
                    llFile.setVisibility(View.GONE);
                }


                // Loads from the server even though the intent already carried comments, so the
                // list shows the server's current state.
                initCode();
            }
        }
    }

    @OnClick(R.id.relativeAddDiscussion)
    @SuppressLint("CheckResult")
    public void relativeAddDiscussion() {
        // Opens the dialog with true and "0"; clickReply opens the same fragment with false and
        // the parent comment's id instead.
        DialogFragment newFragment = new AddCommentFragment(discussion.getDiscussionForumId(), true, "0");
        newFragment.show(getSupportFragmentManager(), "commentDialog");
        // Made non-cancelable, so a back press or an outside tap does not dismiss it.
        newFragment.setCancelable(false);
    }

    /**
     * Fetches the discussion again on the IO scheduler and handles the reply on the main thread,
     * where views can be touched. The progress bar shows, and both the list and the empty notice
     * stay hidden, until a reply or an error arrives. Called from onViewReady, from
     * onActivityResult, and by both delete subscribers after a successful delete.
     */
    @SuppressLint("CheckResult")
    public void initCode() {
        ps_bar.setVisibility(View.VISIBLE);
        recy_comment.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);
        // The request is scoped by the stored university, college, branch, semester, class, user
        // and language ids, plus this discussion's forum id.
        getCallSociety().getDiscussionDetails("getDiscussionDetails", preferenceManager.getUniversityId(),
                preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(),
                preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), discussion.getDiscussionForumId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends loading with the empty-comments notice shown. It
                        // leaves the previous adapter in place.
                        ps_bar.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                        recy_comment.setVisibility(View.GONE);
                    }

                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(Object commonResponce) {
                        DiscussionResponse discussionResponse = (DiscussionResponse) commonResponce;
                        Gson gson = new Gson();
                        String json = gson.toJson(discussionResponse);
                        // Only the first discussion in the response is read, so a success reply
                        // needs at least one.
                        if (discussionResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            ps_bar.setVisibility(View.GONE);

                            // A null or empty comment list shows the empty notice in place of the
                            // list.
                            if((discussionResponse.getDiscussion().get(0).getComment() != null) && (discussionResponse.getDiscussion().get(0).getComment().size()>0)) {
                                tv_no_data.setVisibility(View.GONE);
                                recy_comment.setVisibility(View.VISIBLE);
                            }else{
                                tv_no_data.setVisibility(View.VISIBLE);
                                recy_comment.setVisibility(View.GONE);
                            }

                            if (discussionResponse.getDiscussion().get(0).getComment() != null) {
                                if (discussionResponse.getDiscussion().get(0).getComment().size() < 2) {
                                    tv_comment_count.setText((discussionResponse.getDiscussion().get(0).getComment().size() + " ") +
                                        preferenceManager.getJSONKeyStringObject("comment"));
                                } else
                                    tv_comment_count.setText((discussionResponse.getDiscussion().get(0).getComment().size() + " ") +
                                        preferenceManager.getJSONKeyStringObject("comments"));

                                // The subscribers read the adapter field when their reply arrives,
                                // so they edit whichever adapter is current at that moment. When
                                // the comment list is null, the previous adapter and count text
                                // stay as they were.
                                discussionCommentAdapter = new DiscussionCommentAdapter(DiscussionDetailsActivity.this,
                                    discussionResponse.getDiscussion().get(0).getComment());
                                recy_comment.setAdapter(discussionCommentAdapter);

                                discussionCommentAdapter.setupInterface(new DiscussionCommentAdapter.DiscussionCommentInterface() {
                                    @Override
                                    public void clickDelete(DiscussionResponse.Comment comment) {
                                        // Dialog type 4 is passed as it stands. The request is
                                        // sent only after Delete is confirmed; Cancel just
                                        // dismisses the dialog.
                                        FincasysDialog pDialog = new FincasysDialog(DiscussionDetailsActivity.this, 4);
                                        pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_comment"));
                                        pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                        pDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                        pDialog.setCancelClickListener(AppCompatDialog::dismiss);
                                        pDialog.setCancelable(false);
                                        pDialog.setConfirmClickListener(sDialog -> {
                                            sDialog.dismiss();
                                            // Deletes by the comment's id. CommentDeleteSubscriber
                                            // removes that Comment object from the list on success
                                            // and starts a reload.
                                            getCallSociety().deleteCommentDiscussion("postDiscussionDeleteComment", preferenceManager.getUniversityId(),
                                                preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(),
                                                preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), comment.getCommentId(),
                                                preferenceManager.getLanguageId())
                                                .subscribeOn(rx.schedulers.Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new CommentDeleteSubscriber(DiscussionDetailsActivity.this, comment));
                                        });
                                        pDialog.show();
                                    }

                                    @Override
                                    public void clickDeleteSub(int commentPos, int subComPost, DiscussionResponse.SubComment subComment) {
                                        FincasysDialog pDialog = new FincasysDialog(DiscussionDetailsActivity.this, 4);
                                        pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_delete_comment_reply"));
                                        pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                        pDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                        pDialog.setCancelClickListener(AppCompatDialog::dismiss);
                                        pDialog.setCancelable(false);
                                        pDialog.setConfirmClickListener(sDialog -> {
                                            sDialog.dismiss();
                                            // Uses the same endpoint method as top-level deletes,
                                            // with the sub-comment action name and the reply's id.
                                            // commentPos is passed along so
                                            // SubCommentDeleteSubscriber can find the parent
                                            // comment's reply list.
                                            getCallSociety().deleteCommentDiscussion("postDiscussionDeleteSubComment",
                                                preferenceManager.getUniversityId(), preferenceManager.getCollegeId(),
                                                preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(),
                                                preferenceManager.getRegisteredUserId(), subComment.getCommentId(), preferenceManager.getLanguageId())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new SubCommentDeleteSubscriber(DiscussionDetailsActivity.this, commentPos, subComment));
                                        });
                                        pDialog.show();
                                    }

                                    @Override
                                    public void clickReply(DiscussionResponse.Comment comment) {
                                        // A reply opens AddCommentFragment with false and the
                                        // parent comment's id, where the top-level path uses true
                                        // and "0".
                                        DialogFragment newFragment = new AddCommentFragment(discussion.getDiscussionForumId(), false, comment.getCommentId());
                                        newFragment.show(getSupportFragmentManager(), "commentDialog");
                                        newFragment.setCancelable(false);
                                    }
                                });
                            }
                        }else{
                            ps_bar.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                            recy_comment.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reloads only when request code 777 returns RESULT_OK with an intent that has extras. The
        // contents of the extras are not read.
        if (requestCode == 777) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null)
                        initCode();
                }
            }
        }
        // super runs for every request, so fragments started from here still get their results.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
