/*
 * Full-screen dialog for writing either a new comment on a discussion forum or a reply to one
 * comment, chosen by isComment, and posting it through the REST service. onCreateView binds the
 * views and builds the preference store, the Tools helper and the authenticated service before it
 * sets up the emoji panel. Submitting rejects blank text and sends one of two requests; their
 * responses arrive on the main thread, refresh the host DiscussionDetailsActivity and dismiss the
 * dialog, while a failed request keeps it open. Emoji come from a list cached in preferences,
 * which is fetched and cached when absent.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.AddReplyCommentResponse;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class AddCommentFragment extends DialogFragment {

    public int heightDiff = 0;
    public int mainHeight = 0;
    public int afterHeight = 0;
    // Keyboard service fetched in onCreateView; the cancel, back and submit handlers use it to
    // hide the keyboard, so they rely on the view having been created.
    public InputMethodManager imm;
    // Created in onCreateView; source of the localized strings, of the university, class and user
    // ids sent with each request, and of the emoji cache.
    PreferenceManager preferenceManager;
    @BindView(R.id.et_comment)
    public EditText et_comment;
    @BindView(R.id.bt_cancel)
    public Button bt_cancel;
    @BindView(R.id.bt_submit)
    public Button bt_submit;
    @BindView(R.id.lin_com)
    public RelativeLayout lin_com;
    @BindView(R.id.iv_keyboard_icon)
    public ImageView iv_keyboard_icon;
    @BindView(R.id.mainLayout)
    public RelativeLayout mainLayout;
    @BindView(R.id.rel_emojikey)
    public RelativeLayout rel_emojikey;
    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;
    @BindView(R.id.viewPagerSticker)
    public ViewPager2 viewPagerSticker;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    // REST service built in onCreateView with the user id and a password derived from university
    // id, user id and mobile number; both posting methods go through it.
    private RestCall call;
    private Tools tools;
    private String discussionForumId;
    // True posts a new comment on the forum, false a reply to commentId.
    private boolean isComment;
    // Only the reply request sends it; the comment request passes an empty id instead.
    private String commentId;

    // The values also go into the arguments, from which onCreate reads them back when the
    // system has re-created the fragment through the empty constructor.
    public AddCommentFragment(String discussionForumId, boolean isComment, String commentId) {
        this.discussionForumId = discussionForumId;
        this.isComment = isComment;
        this.commentId = commentId;
        Bundle args = new Bundle();
        args.putString("discussionForumId", discussionForumId);
        args.putBoolean("isComment", isComment);
        args.putString("commentId", commentId);
        setArguments(args);
    }

    public AddCommentFragment() {
    }

    // Sends the typed text as a new comment along with the user's university, college, branch,
    // semester, class and contact details; the request runs on an IO thread and its callbacks run
    // on the main thread, so they can touch views.
    private void callAddDiscussionComment() {
        StringBuilder builder = new StringBuilder();
        // The author label starts with what the helper writes, ending in " (", and then gets the
        // capitalized block unit name and ")", giving a shape like "Name (Unit)".
        GeneratedOutlineSupport.appendUserNameThenText(preferenceManager, builder, " (");
        call.addDiscussionComment("addDiscussionComment",
                preferenceManager.getUniversityId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(),
                preferenceManager.getClassId(),
                preferenceManager.getRegisteredUserId(),
                discussionForumId,
                et_comment.getText().toString(),
                "", // comment ID
                builder.append(Tools.capitalize(preferenceManager.getBlockUnitName())).append(")").toString(),
                preferenceManager.getKeyValueString("userType"),
                preferenceManager.getKeyValueString(VariableBag.Country_Code),
                preferenceManager.getKeyValueString("mobile"),
                preferenceManager.getLanguageId()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Views and the loader are touched only while the dialog is visible; a
                        // failure does not dismiss, so the typed text stays for another try.
                        if (isVisible()) {
                            tools.stopLoading();
                            lin_com.setVisibility(View.VISIBLE);
                            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        CommonResponse commonResponse = (CommonResponse) commonResponce;
                        ((DiscussionDetailsActivity) requireActivity()).initCode();
                        if (isVisible()) {
                            tools.stopLoading();
                            Gson gson = new Gson();
                            String json = gson.toJson(commonResponse);

                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                // Success hides the keyboard and shows the server message as a
                                // success toast; any other status shows it as an error.
                                imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
                                Tools.hideSoftKeyboard(requireActivity(), et_comment);
                                Tools.toast(requireActivity(), commonResponse.getMessage(), VariableBag.SUCCESS);
                            } else {
                                Tools.toast(requireActivity(), commonResponse.getMessage(), VariableBag.ERROR);
                            }
                        }
                        // Every response, success or not, closes the dialog; only onError leaves
                        // it open.
                        dismiss();
                    }
                });
    }

    // Same flow as the comment request, but it sends commentId so the text becomes a reply, passes
    // its toast types as the literals 2 and 1, and does not hide the keyboard on success.
    private void callAddReplyDisscussionComment() {
        call.addReplyComment("addReplyComment",
                preferenceManager.getUniversityId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(),
                preferenceManager.getClassId(),
                preferenceManager.getRegisteredUserId(),
                discussionForumId,
                et_comment.getText().toString(),
                commentId,
                preferenceManager.getLanguageId()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            tools.stopLoading();
                            lin_com.setVisibility(View.VISIBLE);
                            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        AddReplyCommentResponse commonResponse = (AddReplyCommentResponse) commonResponce;
                        ((DiscussionDetailsActivity) requireActivity()).initCode();
                        if (isVisible()) {
                            tools.stopLoading();
                            Gson gson = new Gson();
                            String json = gson.toJson(commonResponse);

                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(requireActivity(), commonResponse.getMessage(), 2);
                            } else {
                                Tools.toast(requireActivity(), commonResponse.getMessage(), 1);
                            }
                        }
                        dismiss();
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null forum id means the empty constructor ran; requireArguments throws if no arguments
        // were set.
        if (discussionForumId == null) {
            discussionForumId = requireArguments().getString("discussionForumId");
            isComment = requireArguments().getBoolean("isComment");
            commentId = requireArguments().getString("commentId");
        }
        // Style 0 is DialogFragment.STYLE_NORMAL; the full-screen look comes from the theme.
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_comment, container, false);
        // initEmojiView at the end needs both the bound views and preferenceManager, so it must
        // stay after these steps.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());

        //Hide Soft Key
        Tools.hideSoftKeyboard(requireActivity());

        // Publishes this instance through a static field of Delegate, where other code can reach
        // the open dialog.
        com.valderex.laspotech.newTheme.utils.Delegate.addCommentFragment = this;
        imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        call = RestClient.createService(RestCall.class,
                VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        initEmojiView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point the dialog exists, so its window can take the enter and exit animation
        // style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onDetach() {
        // Done before super.onDetach, while requireActivity still returns the host.
        Tools.hideSoftKeyboard(requireActivity());
        super.onDetach();
    }

    // Builds the emoji panel from the list cached under "emojiHelperList". A non-empty list fills
    // the pager, links the tabs to it and wires the field and the toggle icon; otherwise
    // getEmojies fetches the list and calls back here once one is cached. Any exception is printed
    // and swallowed.
    final void initEmojiView() {
        try {
            List<EmojiHelper> emojiHelperList = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
            if (emojiHelperList != null && emojiHelperList.size() > 0) {
                viewPagerSticker.setAdapter(new EmojiFragmentPagerAdapter(requireActivity(), emojiHelperList, false, false, false, true));
                new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, new EmojiTabConfigurator(emojiHelperList)).attach();

                et_comment.clearFocus();
                et_comment.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        iv_keyboard_icon.setImageResource(R.drawable.emoji);
                        // Tag "0" means typing mode: the icon offers the emoji panel. Tag "1"
                        // means the emoji panel is open and the icon offers the keyboard.
                        iv_keyboard_icon.setTag("0");
                    }
                });

                iv_keyboard_icon.setOnClickListener(new EmojiToggleClickListener(this));
            } else {
                getEmojies();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //If writing a comment to open this view
        if(isComment) {
            tvTitle.setText(preferenceManager.getJSONKeyStringObject("add_comment"));
        } else {
            tvTitle.setText(preferenceManager.getJSONKeyStringObject("reply_on_comment"));
        }
        //Set the Hint Edit Text
        et_comment.setHint(preferenceManager.getJSONKeyStringObject("add_comment_edit_text"));
        bt_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        bt_submit.setText(preferenceManager.getJSONKeyStringObject("add"));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // A null dialog is skipped; otherwise the window fills the screen in both directions over
        // a transparent background.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on each resume, replacing the previous listener. Only back is consumed, dismissing
        // once on its release; every other key goes on to the text field.
        Objects.requireNonNull(getDialog()).setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    @OnClick({R.id.bt_cancel})
    public void bt_cancel() {
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        dismiss();
    }

    @OnClick({R.id.bt_submit})
    public void bt_submit() {
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        if (!et_comment.getText().toString().trim().isEmpty()) {
            tools.showLoading();
            if (isComment) {
                callAddDiscussionComment();
            } else {
                callAddReplyDisscussionComment();
            }
        } else {
            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("add_comment"), VariableBag.ERROR);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setEmoji(@NonNull final String strChar) {
        int start = Math.max(et_comment.getSelectionStart(), 0);
        int end = Math.max(et_comment.getSelectionEnd(), 0);
        et_comment.getText()
                .replace(
                        Math.min(start, end),
                        Math.max(start, end),
                        strChar,
                        0,
                        strChar.length()
                );
    }

    // Fetches the emoji list from the common URL with a service that carries no user credentials.
    // Results are observed on a new thread, not the main one, so each callback checks isAdded and
    // then switches to the UI thread before touching views or preferences.
    public void getEmojies() {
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
                        // After detach requireActivity would throw, so a late result is dropped.
                        if (!isAdded()) return;
                        requireActivity().runOnUiThread(
                                () -> Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR));
                    }

                    @Override
                    public void onNext(Object object) {
                        if (!isAdded()) return;
                        EmojiResponse emojiResponse = (EmojiResponse) object;
                        requireActivity().runOnUiThread(() -> {
                            // Only success value 1 with a non-empty list is cached and used to
                            // rebuild the panel (an empty one would be asked for again, without
                            // end); other values are ignored without a message.
                            if (emojiResponse.getSuccess() == 1 && emojiResponse.getEmojiHelperList() != null && emojiResponse.getEmojiHelperList().size() > 0) {
                                preferenceManager.putArrayListModelEmojiHelper("emojiHelperList", emojiResponse.getEmojiHelperList());
                                initEmojiView();
                            }
                        });
                    }
                });
    }

    @OnClick(R.id.iv_delete_char)
    public void iv_delete_char() {
        // Sends only a key-down DEL event, which the field handles like one backspace at the
        // cursor.
        et_comment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    @OnClick(R.id.imgBack)
    public void imgBack() {
        // Same as cancel: hide the keyboard, then dismiss.
        imm.hideSoftInputFromWindow(et_comment.getWindowToken(), 0);
        dismiss();
    }
}
