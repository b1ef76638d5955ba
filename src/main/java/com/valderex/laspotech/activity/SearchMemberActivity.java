/*
 * Shows a searchable list of members and opens a member's details on tap. onViewReady sets up the
 * views and starts the member-list request through initCode. Meanwhile it fills the list from the
 * copy saved in preferences under "memberListchatResponce", if that copy has a success status and
 * at least one student. A fresh successful, non-empty response replaces memberList, is saved back
 * under the same key, and is shown through the shared adapter. memberList always holds the
 * unfiltered list, textWatcher filters it into the adapter as the search text changes, and
 * onDestroy unsubscribes the pending request.
 */
package com.valderex.laspotech.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SearchMemberAdapter;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class SearchMemberActivity extends BaseActivityClass {
    @BindView(R.id.recyclermember)
    public RecyclerView recyclerMember;

    @BindView(R.id.rel_no_data)
    public RelativeLayout rel_no_data;

    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;

    @BindView(R.id.etSearch)
    public EditText et_search;

    @BindView(R.id.imgClose)
    public ImageView imgClose;

    @BindView(R.id.relativeSearchMember)
    public RelativeLayout relativeSearchMember;

    @BindView(R.id.lin_root)
    public LinearLayout lin_root;

    @BindView(R.id.tv_no_text)
    public TextView tv_no_text;

    /**
     * Shared by the cached and network paths: whichever runs first creates it and attaches it to
     * recyclerMember, and the later path only changes its data.
     */
    public SearchMemberAdapter searchMemberAdapter;
    /**
     * The full, unfiltered response last accepted from the cache or the network. The search filter
     * always reads from it and never modifies it, and null means no list has been shown yet.
     */
    public StudentChatListResponse memberList;
    /**
     * Kept so onDestroy can unsubscribe and stop callbacks from reaching the views of a destroyed
     * screen.
     */
    private Subscription memberSubscription;

    @Override
    public int getContentView() {
        return R.layout.activity_member_list;
    }

    /**
     * Requests the member list for the stored society, unit, user type, user, college and
     * language, with an empty string as the fourth argument. Network work runs on the io scheduler
     * and results arrive on a new thread, so every view change is posted with runOnUiThread. A
     * response without a success status, or with no students, is ignored and leaves any cached
     * list on screen.
     */
    private void initCode() {
        memberSubscription = getCallSociety()
                .GetStudentChatListList("getMemberList", preferenceManager.getSocietyId(),
                        preferenceManager.getUnitId(), "",
                        preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(),preferenceManager.getCollegeId(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged. If no cached list was shown, the loading state gives
                        // way to the no-data view.
                        Tools.log("##", e.getMessage());
                        runOnUiThread(() -> {
                            if (memberList == null) {
                                progress_bar.setVisibility(View.GONE);
                                rel_no_data.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The Observer is raw, so the response arrives as Object and must be cast.
                        final StudentChatListResponse memberListchatResponce = (StudentChatListResponse) o;
                        runOnUiThread(() -> {
                            if (memberListchatResponce != null) {
                                if (memberListchatResponce.getStatus() != null) {
                                    if (memberListchatResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        if (memberListchatResponce.getStudent() != null) {
                                            if (memberListchatResponce.getStudent().size()>0) {
                                                // Assigned before the adapter is touched so that the
                                                // text filter below works on the new data.
                                                memberList = memberListchatResponce;
                                                try {
                                                    // Caches the response for the next launch; if saving
                                                    // throws, an empty response object is stored in its
                                                    // place.
                                                    preferenceManager.setObject("memberListchatResponce", memberListchatResponce);
                                                } catch (Exception e) {
                                                    preferenceManager.setObject("memberListchatResponce", new StudentChatListResponse());
                                                }

                                                progress_bar.setVisibility(View.GONE);
                                                recyclerMember.setVisibility(View.VISIBLE);
                                                relativeSearchMember.setVisibility(View.VISIBLE);
                                                rel_no_data.setVisibility(View.GONE);
                                                // The adapter may already exist from the cached
                                                // list. Reusing it keeps the same adapter attached
                                                // and reapplies the current search text to its data.
                                                if (searchMemberAdapter != null) {
                                                    // The watcher ignores start, before and count, so
                                                    // zeros are passed. With an empty search box, this
                                                    // call hands the whole new student list to the
                                                    // adapter.
                                                    textWatcher.onTextChanged(et_search.getText(), 0, 0, 0);
                                                } else {
                                                    searchMemberAdapter = new SearchMemberAdapter(SearchMemberActivity.this, memberListchatResponce.getStudent());
                                                    recyclerMember.setAdapter(searchMemberAdapter);
                                                }
                                                // Called after each accepted response so that a
                                                // newly created adapter also gets its click handler.
                                                setUpInterface();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Registers the adapter's click callback, and does nothing while the adapter is null. A tap
     * opens MemberDetailsActivity with the member's name, profile, id and mobile as extras, plus
     * the constant "1" under "recidentType". Long presses do nothing.
     */
    final void setUpInterface() {
        if (searchMemberAdapter != null) {
            searchMemberAdapter.setUpInterface(new SearchMemberAdapter.NewChatInterface() {
                @Override
                public void click(StudentChatListResponse.Student member) {
                    Intent intent = new Intent(SearchMemberActivity.this, MemberDetailsActivity.class);
                    intent.putExtra("recidentName",  member.getUser_full_name());
                    intent.putExtra("recidentProfile",  member.getStudent_profile());
                    intent.putExtra("recidentId",  member.getStudent_id());
                    intent.putExtra("recidentType",  "1");
                    intent.putExtra("recidentMobile",  member.getStudent_mobile());
                    startActivity(intent);
                }

                @Override
                public void clickLong(StudentChatListResponse.Student member) {
                }
            });
        }
    }

    /**
     * Filters memberList into the adapter on every text change. Blank text shows the full list and
     * hides the clear icon. Other text keeps the students whose branch, semester or full name
     * contains it, ignoring case. For example, "ma" keeps a student named "Mary" and one whose
     * branch is "Mathematics". Matching uses the untrimmed text, so "ma " also needs the trailing
     * space. Nothing changes until both memberList and the adapter exist.
     */
    public TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The text is trimmed only for this emptiness check, so "  " counts as empty and
            // restores the full list.
            if (s.toString().trim().length()==0){
                imgClose.setVisibility(View.GONE);
                if (memberList != null && searchMemberAdapter != null){
                    searchMemberAdapter.upDateData(memberList.getStudent());
                    recyclerMember.setVisibility(View.VISIBLE);
                    rel_no_data.setVisibility(View.GONE);
                }
            }else {
                imgClose.setVisibility(View.VISIBLE);
                if (memberList != null && searchMemberAdapter != null){
                    // Set once any student matches; it decides between showing the filtered list
                    // and showing the no-data view.
                    boolean checked= false;
                    // With a null or empty student list, the views are left as they are.
                    if (memberList.getStudent() != null&& memberList.getStudent().size()>0){
                        ArrayList<StudentChatListResponse.Student> tempStudent=new ArrayList<>();
                        for (int pos=0;pos< memberList.getStudent().size();pos++){
                            if (memberList.getStudent().get(pos).getBranch_name().toLowerCase().contains(s.toString().toLowerCase()) || memberList.getStudent().get(pos).getSemester_name().toLowerCase().contains(s.toString().toLowerCase()) || memberList.getStudent().get(pos).getUser_full_name().toLowerCase().contains(s.toString().toLowerCase()) ){
                                tempStudent.add(memberList.getStudent().get(pos));
                                checked=true;
                            }
                        }
                        if (checked){
                            searchMemberAdapter.upDateData(tempStudent);
                            recyclerMember.setVisibility(View.VISIBLE);
                            rel_no_data.setVisibility(View.GONE);
                        }else {
                            recyclerMember.setVisibility(View.GONE);
                            rel_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Hides the soft keyboard using the window token of the focused view, and does nothing when no
     * view has focus.
     */
    private void hideKeyboardThis() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Configures the screen and then loads data. The title joins the localized "members_of" text
     * with the camel-cased society name. requireNonNull throws if there is no action bar.
     */
    @SuppressLint("all") @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("members_of") + " " + Tools.toCamelCase(preferenceManager.getSocietyName()));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Registered before any data arrives. Until data is shown, its filtering branches are
        // skipped because memberList and the adapter are still null.
        et_search.addTextChangedListener(textWatcher);

        recyclerMember.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerMember.setLayoutManager(linearLayoutManager);
        imgClose.setVisibility(View.GONE);

        // Clearing the text fires textWatcher with empty text, which restores the full list and
        // hides this icon again.
        imgClose.setOnClickListener(v -> {
            et_search.getText().clear();
            hideKeyboardThis();
        });

        tv_no_text.setText(preferenceManager.getJSONKeyStringObject("no_member_data"));

        et_search.setHint(preferenceManager.getJSONKeyStringObject("search_member"));

        // The search key only hides the keyboard and consumes the action, since filtering already
        // happens while typing. Other actions return false so that default handling applies.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboardThis();
                return true;
            } else {
                return false;
            }
        });

        // Returning false leaves touch events to the EditText's normal handling.
        et_search.setOnTouchListener((v, event) -> {
            return false;
        });

        // Loading state: only the progress bar is visible until the cache or the network supplies
        // members, or until the request fails with no list shown.
        progress_bar.setVisibility(View.VISIBLE);
        recyclerMember.setVisibility(View.GONE);
        rel_no_data.setVisibility(View.GONE);
        // The request starts before the cache is read. Its results are posted to the UI thread, so
        // they are applied after this method has finished with the cached copy.
        initCode();
        // Show the cached member list while the fresh one loads
        StudentChatListResponse obj = null;
        try {
            // A failed read leaves obj null, and the screen stays in its loading state.
            obj = preferenceManager.getObject("memberListchatResponce", StudentChatListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cached copy passes the same checks as a network response: a success status and at
        // least one student.
        if (obj != null) {
            if (obj.getStatus() != null) {
                if (obj.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    if (obj.getStudent() != null) {
                        if (obj.getStudent().size()>0) {
                            try {
                                memberList = obj;

                                progress_bar.setVisibility(View.GONE);
                                recyclerMember.setVisibility(View.VISIBLE);
                                relativeSearchMember.setVisibility(View.VISIBLE);
                                rel_no_data.setVisibility(View.GONE);
                                if (searchMemberAdapter != null) {
                                    searchMemberAdapter.upDateData(obj.getStudent());
                                } else {
                                    searchMemberAdapter = new SearchMemberAdapter(SearchMemberActivity.this, obj.getStudent());
                                    recyclerMember.setAdapter(searchMemberAdapter);
                                }
                                setUpInterface();
                            } catch (Exception e) {
                                e.printStackTrace();
                                preferenceManager.setObject("memberListchatResponce", new StudentChatListResponse());
                            }
                        }
                    }
                }
            }
        }




        // Any change of scroll state, including the start of a drag, hides the soft keyboard
        // through lin_root.
        recyclerMember.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(SearchMemberActivity.this, lin_root);
            }
        });
    }

    /**
     * Consumes every menu item; only the home (up) button acts, by hiding the keyboard and closing
     * the screen.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            hideKeyboardThis();
            finish();
        }
        return true;
    }

    /**
     * Unsubscribing stops the pending request's callbacks from running after the views are gone.
     */
    @Override
    protected void onDestroy() {
        if (memberSubscription != null) {
            memberSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
