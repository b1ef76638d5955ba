/*
 * Lists chat contacts from the getMemberList request, filters them as the user types, and opens a
 * chat when a row is tapped. onViewCreated binds the views, builds the REST client, starts the
 * request and then shows any valid cached list from preferences. Because the network result is
 * posted to the UI thread, that cached list appears first and the fetched list replaces it once it
 * arrives. Every valid list is kept in memberList, cached, pushed into the adapter and followed by
 * setUpInterface. Searching always works from memberList rather than from the rows on screen.
 */
package com.valderex.laspotech.fireChat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.FireChatViewActivity;
import com.valderex.laspotech.fireChat.adapter.MemberListNewChatAdapter;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * The fragment carries no arguments. It shares the preference key memberListchatResponce with
 * StartChatWithGatekeeperFragment, and both read and overwrite it.
 */
public class StartChatWithResidentFragment extends Fragment {


    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.recyclermember)
    public RecyclerView recyclerview;

    /**
     * Set in onViewCreated before the hint, the REST client and the request, which all read values
     * from it.
     */
    public PreferenceManager preferenceManager;
    /**
     * Created by the first valid list and updated in place afterwards. While it is null, the
     * search filter and setUpInterface do nothing.
     */
    public MemberListNewChatAdapter newChatAdaptor;
    /**
     * The unfiltered list from the last response that had a success status and at least one
     * student. Every search starts from it, so deleting characters can widen the results again.
     */
    public StudentChatListResponse memberList;
    /**
     * Kept so onDestroyView can end the request when the view goes away.
     */
    private Subscription memberListSubscription;
    /**
     * Fires on every edit, including the empty text written by the clear button.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // trim makes whitespace-only input count as empty, so "   " shows the full list again
            // and hides the clear button.
            if (s.toString().trim().length() == 0) {
                bt_clear.setVisibility(View.GONE);
                if (memberList != null && newChatAdaptor != null) {
                    newChatAdaptor.upDateData(memberList.getStudent());
                    recyclerview.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                }
            } else {
                // The clear button appears as soon as the text has any non-space character, even
                // before a list has loaded.
                bt_clear.setVisibility(View.VISIBLE);
                if (memberList != null && newChatAdaptor != null) {
                    // With an empty or missing student list, typing leaves rows and visibility as
                    // they were.
                    if (memberList.getStudent() != null && memberList.getStudent().size() > 0) {
                        List<StudentChatListResponse.Student> matchingMembers = new ArrayList<>();
                        boolean check = false;
                        for (int i3 = 0; i3 < memberList.getStudent().size(); i3++) {
                            // Each field is lowercased before the fieldContainsLowercasedQuery test. A student is
                            // kept if any of branch, semester or full name passes.
                            if (GeneratedOutlineSupport.fieldContainsLowercasedQuery(s, memberList.getStudent().get(i3).getBranch_name().toLowerCase())
                                    || GeneratedOutlineSupport.fieldContainsLowercasedQuery(s, memberList.getStudent().get(i3).getSemester_name().toLowerCase())
                                    || GeneratedOutlineSupport.fieldContainsLowercasedQuery(s, memberList.getStudent().get(i3).getUser_full_name().toLowerCase())) {
                                matchingMembers.add(memberList.getStudent().get(i3));
                                check = true;
                            }
                        }
                        // check is true exactly when matchingMembers is non-empty. With no match the
                        // adapter keeps its previous rows and only the list is hidden.
                        if (check) {
                            newChatAdaptor.upDateData(matchingMembers);
                            recyclerview.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }

        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };
    /**
     * Created in onViewCreated with the user id and the value from Tools.getCurrentPassword;
     * initCode depends on it.
     */
    public RestCall restCall;

    /**
     * Returns a new instance without an argument bundle.
     */
    public static StartChatWithResidentFragment newInstance() {
        return
                new StartChatWithResidentFragment();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes only while the subscription is still active; the field itself is not
        // cleared.
        if (memberListSubscription != null && !memberListSubscription.isUnsubscribed()) {
            memberListSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_chat_with_resident, container, false);
        // Binds the @BindView fields to this layout; they are null before this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        preferenceManager = new PreferenceManager(requireActivity());
        et_search.addTextChangedListener(textWatcher);
        // The hint text is read from the preference JSON key "search_member".
        et_search.setHint(preferenceManager.getJSONKeyStringObject("search_member"));
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        bt_clear.setVisibility(View.GONE);
        // Writing "" fires onTextChanged, which restores the full list and hides this button.
        bt_clear.setOnClickListener(clearButton -> {
            et_search.setText("");
            hideKeyboard();

        });

        // The search action is consumed (true) and only closes the keyboard, since results already
        // update per keystroke. Any other action returns false for default handling.
        et_search.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        // Loading state, shown until the cache or the request decides what appears.
        progress_bar.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);
        // The request starts before the cache is read, but its results reach the views only
        // through runOnUiThread, after this method has finished.
        initCode();
        StudentChatListResponse memberListchat;
        // A cached value that fails to load is handled as if nothing were stored.
        try {
            memberListchat = preferenceManager.getObject("memberListchatResponce", StudentChatListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            memberListchat = null;
        }
        // Same test as onNext: success status and a non-empty student list. A cache that fails it
        // leaves the loading state for the request to resolve.
        if (memberListchat != null && memberListchat.getStatus() != null && memberListchat.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && memberListchat.getStudent() != null && memberListchat.getStudent().size() > 0) {
            try {
                memberList = memberListchat;
                progress_bar.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.GONE);
                // On a new view the adapter is normally still null, so it is created here, and the
                // network result later takes the update branch.
                if (newChatAdaptor != null) {
                    newChatAdaptor.upDateData(memberListchat.getStudent());
                } else {
                    newChatAdaptor = new MemberListNewChatAdapter(requireActivity(), memberListchat.getStudent());
                    recyclerview.setAdapter(newChatAdaptor);

                }
                // Attaches the row click callback to the adapter now holding the list.
                setUpInterface();
            } catch (Exception e) {
                // If displaying the cache throws, the stored list is replaced by a new, empty
                // StudentChatListResponse.
                e.printStackTrace();
                preferenceManager.setObject("memberListchatResponce", new StudentChatListResponse());

            }
        }
    }

    private void initCode() {
        // Passes an empty string as the fourth argument, plus the stored userType and college id.
        // subscribeOn(io) keeps the call off the main thread, and observeOn(newThread) delivers
        // callbacks off it too, so views are touched only inside runOnUiThread.
        memberListSubscription = restCall.GetStudentChatListList("getMemberList", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), "", preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).
                subscribe(new Observer<StudentChatListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error goes to logNetworkLocalizedMessage with an "onError: " prefix and
                        // "retrofitCall". Without a loaded list, the empty state replaces the
                        // loading state.
                        GeneratedOutlineSupport.logNetworkLocalizedMessage(e, GeneratedOutlineSupport.startBuilderWithText("onError: "), "retrofitCall");
                        // A detached fragment has no activity, and then the error leaves the
                        // screen as it is.
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                                // With a list already shown, the error changes nothing. With none
                                // loaded, the loading state gives way to the empty message.
                                if (memberList == null) {
                                    progress_bar.setVisibility(View.GONE);
                                    recyclerview.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(StudentChatListResponse memberListchatResponce) {
                        requireActivity().runOnUiThread(() -> {
                            // Anything short of a success status with at least one student falls
                            // to the else branch.
                            if (memberListchatResponce != null && memberListchatResponce.getStatus() != null && memberListchatResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && memberListchatResponce.getStudent() != null && memberListchatResponce.getStudent().size() > 0) {
                                try {
                                    memberList = memberListchatResponce;
                                    // Overwrites the key that StartChatWithGatekeeperFragment also
                                    // uses, so the cache holds whichever list either screen saved
                                    // last.
                                    preferenceManager.setObject("memberListchatResponce", memberListchatResponce);
                                    progress_bar.setVisibility(View.GONE);
                                    recyclerview.setVisibility(View.VISIBLE);
                                    tv_no_data.setVisibility(View.GONE);
                                    // If the cached list was shown first, the existing adapter has
                                    // its rows replaced in place.
                                    if (newChatAdaptor != null) {
                                        newChatAdaptor.upDateData(memberListchatResponce.getStudent());
                                    } else {
                                        newChatAdaptor = new MemberListNewChatAdapter(requireActivity(), memberListchatResponce.getStudent());
                                        recyclerview.setAdapter(newChatAdaptor);

                                    }
                                    setUpInterface();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    preferenceManager.setObject("memberListchatResponce", new StudentChatListResponse());

                                }
                            } else {
                                // A failed or empty response hides even a list shown from the
                                // cache, and the cache is overwritten with an empty response.
                                progress_bar.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                                preferenceManager.setObject("memberListchatResponce", new StudentChatListResponse());

                            }
                        });
                    }
                });
    }

    /**
     * Runs after each successful load and does nothing while the adapter is null.
     */
    final void setUpInterface() {
        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new MemberListNewChatAdapter.NewChatInterface() {
                @Override
                public void click(StudentChatListResponse.Student member) {
                    Tools.hideSoftKeyboard(requireActivity());
                    Intent intent = new Intent(requireActivity(), FireChatViewActivity.class);
                    Bundle bundle = new Bundle();
                    MembersData data = new MembersData();
                    // The chat id is built from society id and student mobile only, without the
                    // student id that the gatekeeper screen adds.
                    data.setUserChatId(preferenceManager.getSocietyId() + member.getStudent_mobile());
                    data.setUserId(member.getStudent_id());
                    data.setPublicMobile(member.getPublic_mobile());
                    data.setUserMobile(member.getStudent_mobile());
                    data.setUserProfile(member.getStudent_profile());
                    // Marks the peer as RESIDENT, while the gatekeeper screen uses GATEKEEPER.
                    data.setUserType(VariableBag.RESIDENT);
                    data.setGender(member.getGender());
                    // Branch and semester are joined by a hyphen: "ME" with "Sem 5" gives "ME-Sem
                    // 5".
                    data.setUserBlockName(member.getBranch_name() + "-" + member.getSemester_name());
                    data.setUserName(member.getUser_full_name());
                    data.setUserToken(member.getToken());
                    bundle.putSerializable("UserData", data);
                    // FireChatViewActivity receives sentTo as CHAT_WITH_RESIDENT, with the peer
                    // details in the serializable "UserData" extra.
                    intent.putExtra("sentTo", VariableBag.CHAT_WITH_RESIDENT);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                // A long press is accepted and ignored.
                @Override
                public void clickLong(StudentChatListResponse.Student member) {

                }
            });
        }
    }

    /**
     * Closes the soft keyboard through the focused view's window token; with no focused view, the
     * keyboard is left as it is.
     */
    private void hideKeyboard() {
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
