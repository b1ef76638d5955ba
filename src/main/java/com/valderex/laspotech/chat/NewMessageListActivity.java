/*
 * Shows a searchable list of students the user can pick to open a chat. onCreate binds the views,
 * builds the REST client from stored credentials and shows a loading state. It then starts the
 * asynchronous member-list request in initCode and, if a successful cached response with students
 * is stored in preferences, shows that list at once. Both paths store the list in memberList,
 * create or refresh the single newChatAdaptor and call setUpInterface, so a row tap opens
 * ChatViewActivity. The text watcher filters memberList into the adapter on each keystroke.
 */
package com.valderex.laspotech.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.adaptor.CraeteNewChatAdaptor;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.MemberListResponse;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint("Registered")
public class NewMessageListActivity extends AppCompatActivity {

    @BindView(R.id.bt_back)
    public ImageButton bt_back;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.recyclermember)
    public RecyclerView recyclermember;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    /**
     * Created in onCreate; initCode uses it, so initCode must run only after this is set.
     */
    public RestCall restCall;
    public PreferenceManager preferenceManager;

    public CraeteNewChatAdaptor newChatAdaptor;

    /**
     * Most recent response from the network or the cache; the text watcher filters its students,
     * and onError shows the error text only while this is still null.
     */
    public StudentChatListResponse memberList;

    @SuppressLint({"CheckResult"})
    private void initCode() {
        // Sends the getMemberList request with the stored society, unit, user type, user id,
        // college and language ids. The call runs on an IO thread and its callbacks arrive on a
        // new background thread, which is why each callback posts its view changes with
        // runOnUiThread.
        restCall.GetStudentChatListList("getMemberList",
                preferenceManager.getSocietyId(),
                preferenceManager.getUnitId(),
                "",
                preferenceManager.getKeyValueString("userType"),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<StudentChatListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged; the progress bar is hidden and, when no list is shown,
                        // the error text replaces it.
                        Log.d("retrofitCall", "onError: " + e.toString());
                        runOnUiThread(() -> {
                            progress_bar.setVisibility(View.GONE);
                            // A non-null memberList means a list from the cache or an earlier
                            // response may already be on screen, so a failed refresh leaves the
                            // views as they are.
                            if (memberList == null) {
                                recyclermember.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                                tv_no_data.setText(R.string.whoops_something_went_wrong);
                            }
                        });
                    }

                    @Override
                    public void onNext(StudentChatListResponse memberListchatResponce) {

                        runOnUiThread(() -> {
                            // Assigned before any check, so even a non-success response replaces
                            // the list the search works on.
                            memberList = memberListchatResponce;
                            progress_bar.setVisibility(View.GONE);
                            if (memberList != null) {
                                // Status is compared with VariableBag.SUCCESS_CODE ignoring case;
                                // a null or different status falls through to the error text.
                                if (memberList.getStatus() != null && memberList.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    if (memberList.getStudent() != null && memberList.getStudent().size() > 0) {


                                        recyclermember.setVisibility(View.VISIBLE);
                                        tv_no_data.setVisibility(View.GONE);
                                        // The adapter is created once and later only refreshed, so
                                        // a network result that arrives after the cached list was
                                        // drawn swaps the rows in place.
                                        if (newChatAdaptor != null) {
                                            newChatAdaptor.upDateData(memberListchatResponce.getStudent());
                                        } else {
                                            newChatAdaptor = new CraeteNewChatAdaptor(NewMessageListActivity.this, memberListchatResponce.getStudent());
                                            recyclermember.setAdapter(newChatAdaptor);
                                        }
                                        // Registers the row click callback on the current adapter;
                                        // it is repeated after every load.
                                        setUpInterface();

                                    } else {
                                        recyclermember.setVisibility(View.GONE);
                                        tv_no_data.setVisibility(View.VISIBLE);
                                        tv_no_data.setText(R.string.there_is_no_data);
                                    }
                                } else {
                                    recyclermember.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);
                                    tv_no_data.setText(R.string.whoops_something_went_wrong);
                                }
                            } else {
                                recyclermember.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                                tv_no_data.setText(R.string.whoops_something_went_wrong);
                            }
                        });


                    }
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_message_list);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        // Builds the REST service with the main URL and key, the registered user id, and a
        // password that Tools.getCurrentPassword derives from the stored university id, user id
        // and mobile number.
        restCall = RestClient.createService(RestCall.class,
                VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // The watcher is a field initializer, so it already exists when it is registered here.
        et_search.addTextChangedListener(textWatcher);
        recyclermember.setHasFixedSize(true);
        recyclermember.setLayoutManager(new LinearLayoutManager(this));

        // The clear button starts hidden; onTextChanged shows it only while the box holds
        // non-blank text.
        bt_clear.setVisibility(View.GONE);
        bt_clear.setOnClickListener(view -> {
            // Clearing the text fires onTextChanged with empty text, which puts the full list
            // back.
            et_search.setText("");
            hideKeyboard();
        });
        bt_back.setOnClickListener(view -> finish());
        // The keyboard's search action only hides the keyboard, because filtering already happens
        // on each keystroke.
        et_search.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        et_search.setOnTouchListener((view, motionEvent) -> {

            // index 0 is the left compound drawable
            if (et_search.getCompoundDrawables()[0] != null) {
                // A touch counts as a tap on the left icon when its raw x is at most the view's
                // left edge plus the icon width plus 35 pixels. For example, with left 0 and a
                // 48-pixel icon, any x up to 83 qualifies. Such a touch hides the keyboard and is
                // consumed, so the EditText does not handle it.
                if (motionEvent.getRawX() <= (et_search.getLeft() + et_search.getCompoundDrawables()[0].getBounds().width() + 35)) {
                    hideKeyboard();
                    return true;

                }
            }
            return false;
        });
        // Loading state: the spinner is shown and the list and message are hidden until a response
        // or the cached list replaces them.
        progress_bar.setVisibility(View.VISIBLE);
        recyclermember.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);
        // The request is asynchronous, so the cached list read below is normally drawn before its
        // result arrives.
        initCode();

        StudentChatListResponse member = null;
        try {
            // Reads a stored StudentChatListResponse under this key; a read failure is logged and
            // leaves member null, so only the network result will be shown.
            member = preferenceManager.getObject("memberListchatResponce", StudentChatListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (member != null) {
            if (member.getStatus() != null && member.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                // The cached list is used only when its status is success and it holds at least
                // one student; otherwise the loading state stays until the request finishes.
                if (member.getStudent() != null && member.getStudent().size() > 0) {
                    try {
                        memberList = member;
                        progress_bar.setVisibility(View.GONE);
                        recyclermember.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                        if (newChatAdaptor != null) {
                            newChatAdaptor.upDateData(member.getStudent());
                        } else {
                            newChatAdaptor = new CraeteNewChatAdaptor(this, member.getStudent());
                            recyclermember.setAdapter(newChatAdaptor);
                        }
                        setUpInterface();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If showing the cached list throws, the stored entry under this key is
                        // overwritten with an empty MemberListResponse.
                        preferenceManager.setObject("memberListchatResponce", new MemberListResponse());
                    }
                }

            }
        }
    }

    /**
     * Does nothing while no adapter exists, so it has to be called after newChatAdaptor is set.
     */
    final void setUpInterface() {
        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new CraeteNewChatAdaptor.NewChatInterface() {
                @Override
                public void click(StudentChatListResponse.Student member) {
                    Tools.hideSoftKeyboard(NewMessageListActivity.this);
                    Intent innNext = new Intent(NewMessageListActivity.this, ChatViewActivity.class);
                    // Extras for ChatViewActivity: userName joins the first and last names with a
                    // space, and block_name joins branch and semester with a hyphen, for example
                    // "CSE-Sem 3".
                    innNext.putExtra("userType", "Resident");
                    innNext.putExtra("userId", member.getStudent_id());
                    innNext.putExtra("userProfile", member.getStudent_profile());
                    innNext.putExtra("userName", member.getUser_first_name() + " " + member.getUser_last_name());
                    innNext.putExtra("from", "1");
                    innNext.putExtra("sentTo", "0");
                    innNext.putExtra("block_name", member.getBranch_name() + "-" + member.getSemester_name());
                    innNext.putExtra("recidentMobile", member.getStudent_mobile());
                    innNext.putExtra("publicMobile", member.getPublic_mobile());
                    startActivity(innNext);
                }

                @Override
                public void clickLong(StudentChatListResponse.Student member) {

                }
            });

        }
    }


    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence cs, int start, int before, int count) {
            // Blank text, including text of only spaces, hides the clear button and puts the full
            // memberList back into the adapter.
            if (cs.toString().trim().length() == 0) {
                bt_clear.setVisibility(View.GONE);
                if (memberList != null && newChatAdaptor != null) {
                    newChatAdaptor.upDateData(memberList.getStudent());
                    recyclermember.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                }
            } else {
                bt_clear.setVisibility(View.VISIBLE);
                // Filtering runs only when a list and an adapter exist and the list holds
                // students; otherwise the rows are left unchanged.
                if (memberList != null && newChatAdaptor != null && memberList.getStudent() != null && memberList.getStudent().size() > 0) {
                    // Matches are collected in list order, and ifDataIs records whether any
                    // matched. The typed text is lowercased but not trimmed, so a trailing space
                    // must also appear in the field for a match.
                    List<StudentChatListResponse.Student> memebrList = new ArrayList<>();
                    boolean ifDataIs = false;
                    for (int index = 0; index < memberList.getStudent().size(); index++) {
                        // A student matches when their branch name, semester name, full name or
                        // "first-last" name, lowercased, contains the typed text. For example, typing
                        // "cs" matches a student whose branch is "cse".
                        if (memberList.getStudent().get(index).getBranch_name().toLowerCase().contains(cs.toString().toLowerCase())
                                ||
                                memberList.getStudent().get(index).getSemester_name().toLowerCase().contains(cs.toString().toLowerCase())
                                ||
                                memberList.getStudent().get(index).getUser_full_name().toLowerCase().contains(cs.toString().toLowerCase())
                                || (memberList.getStudent().get(index).getUser_first_name().toLowerCase()
                                + "-" + memberList.getStudent().get(index).getUser_last_name().toLowerCase()).contains(cs.toString().toLowerCase())
                        ) {
                            memebrList.add(memberList.getStudent().get(index));
                            ifDataIs = true;
                        }

                    }
                    if (ifDataIs) {
                        newChatAdaptor.upDateData(memebrList);
                        recyclermember.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    } else {
                        // With no match the list is hidden and tv_no_data is shown with whatever
                        // text it last held, since none is set here.
                        recyclermember.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);

                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Uses the focused view's window token; when no view has focus, the keyboard is left as it is.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // The member-list observer that MemberListResponseRunnable reports to.
    public static class MemberListObserver {
        /**
         * The activity passed to the constructor; the class holds no other state.
         */
        public final NewMessageListActivity activity;

        public MemberListObserver(NewMessageListActivity activity) {
            this.activity = activity;
        }
    }
}
