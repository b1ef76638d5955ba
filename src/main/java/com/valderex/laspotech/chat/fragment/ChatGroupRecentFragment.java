/*
 * Lists recent chats for the group tab. onViewCreated draws the list saved under
 * "recentChatMemberGroup", and each onResume or pull-to-refresh calls initCode to fetch the list
 * again, rebuild that saved list and redraw it. Rows with flag "2" open a group chat and other
 * rows open a one-to-one chat, unless a selection is active. The ids list holds that selection:
 * while it is non-empty, a tap toggles the chat's id through manageIds and reports to
 * ChatMainActivity instead of opening anything. Network callbacks are posted to the UI thread only
 * while the fragment is visible.
 */
package com.valderex.laspotech.chat.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.ChatMainActivity;
import com.valderex.laspotech.chat.ChatViewActivity;
import com.valderex.laspotech.chat.ChatViewGroupActivity;
import com.valderex.laspotech.chat.adaptor.NewChatAdaptor;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.helper.ChatDeleteHelper;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class ChatGroupRecentFragment extends Fragment {

    @BindView(R.id.recy_recent)
    public RecyclerView recy_recent;
    /**
     * Created the first time rows are shown and updated through upDateData after that; nothing in
     * this class sets it back to null when the view is recreated.
     */
    public NewChatAdaptor newChatAdaptor;
    private RestCall restCall;
    PreferenceManager preferenceManager;
    @BindView(R.id.rlNoData)
    public RelativeLayout rlNoData;
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    /**
     * Badge view handed in through setTextView; it may be null, so every write to it is guarded.
     */
    TextView tvCount ;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    /**
     * Chats currently selected, each with its id and whether it is a group; whether this list is
     * empty decides if a tap opens a chat or changes the selection.
     */
    public List<ChatDeleteHelper> ids = (List<ChatDeleteHelper>) new ArrayList();

    /**
     * Toggles a chat in the selection and returns the new size. Ids are compared ignoring case;
     * matching entries are removed, and a new ChatDeleteHelper is added only when none matched.
     * Example: with ids [a, b], manageIds("a") removes a and returns 1, while manageIds("c") adds
     * c and returns 3.
     */
    private int manageIds(String id, boolean isGroup) {
        boolean update = false;
        for (int i = 0; i < this.ids.size(); i++) {
            if (this.ids.get(i).id.equalsIgnoreCase(id)){
                this.ids.remove(i);
                update=true;
            }

        }
        if (!update) {
            this.ids.add(new ChatDeleteHelper(isGroup, id));
        }
        return this.ids.size();
    }


    /**
     * Attaches the tap, long-press and clear callbacks to the adapter; it does nothing while the
     * adapter is null and is called after each create or update.
     */
    final void setUpInterface() {
        if (newChatAdaptor!=null){
            newChatAdaptor.setUpInterface(new NewChatAdaptor.NewChatInterface() {
                @Override
                public void clear() {
                    // Empties the saved recent list and sets its count to 0, so the next
                    // onViewCreated finds nothing cached.
                    preferenceManager.setArrayListModelMemberListResponse("recentChatMemberGroup", new ArrayList<>(), 0);
                }

                @Override
                public void onItemLongClick(StudentChatListResponse.Student obj, int position) {
                }

                @Override
                public void click(StudentChatListResponse.Student member, int pos) {



                    // With no selection active, a tap opens a chat.
                    if (ids.size() < 1) {

                        // A null flag or any value other than "2" opens ChatViewActivity as a
                        // one-to-one chat, with the student's id, profile, name, semester and
                        // mobile numbers.
                        if (member.getFlag() == null || !member.getFlag().equalsIgnoreCase("2")) {
                            Tools.hideSoftKeyboard(requireActivity(), etSearch);
                            Intent intent = new Intent(getActivity(), ChatViewActivity.class);
                            intent.putExtra("userType", "Resident");
                            intent.putExtra("userId", member.getStudent_id());
                            intent.putExtra("userProfile", member.getStudent_profile());
                            intent.putExtra("userName", member.getUser_full_name());
                            intent.putExtra("from", "1");
                            intent.putExtra("sentTo", "0");
                            intent.putExtra("block_name", member.getSemester_name());
                            intent.putExtra("recidentMobile", member.getStudent_mobile());
                            intent.putExtra("publicMobile", member.getPublic_mobile());
                            startActivity(intent);
                        } else {
                            // A group row without a chat id opens nothing.
                            if (member.getChatId() != null) {
                                Tools.hideSoftKeyboard(requireActivity(), etSearch);
                                Intent intent = new Intent(getActivity(), ChatViewGroupActivity.class);
                                intent.putExtra("group_id", member.getChatId());
                                intent.putExtra("userId", member.getStudent_id());
                                intent.putExtra("group_name", member.getUser_full_name());
                                intent.putExtra("group_icon", member.getStudent_profile());
                                // Member and unread counts go along to the group screen as read
                                // from the row.
                                intent.putExtra("member_count", member.getMemberSize());
                                intent.putExtra("unread_count", member.getChatCount());
                                startActivity(intent);
                            }
                        }
                    }
                    else{
                            ((ChatMainActivity) requireActivity()).enableActionMode(pos, false);
                            // The selection is active here: ChatMainActivity is told about the row
                            // first, which needs the host to be ChatMainActivity or the cast
                            // throws. The chat id is then toggled with its group flag, and once
                            // the last one is removed the size is 0 and the adapter's
                            // clearSelections runs.
                            if (manageIds(member.getChatId(), member.getFlag() != null && member.getFlag().equalsIgnoreCase("2")) < 1) {
                                newChatAdaptor.clearSelections();
                            }
                        }
                }
            });

        }
    }

    @OnClick(R.id.imgClose)
    public void imgClose(){
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
    }

    /**
     * Builds a fresh REST client on each call from the stored user id and credentials, then asks
     * for the recent group list with the society, user, unit, college and language ids. Callbacks
     * are observed on a new thread, so screen work is posted through runOnUiThread, and a response
     * that arrives while the fragment is hidden changes neither the screen nor the cache.
     */
    public void initCode() {
        restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        restCall.getGroupListRecent("getGroupListRecent", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),preferenceManager.getCollegeId(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer<StudentChatListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("retrofitCall", "onError: " + e.getMessage());
                        // On failure only the spinners stop; the list already shown stays as it
                        // is.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ps_bar.setVisibility(View.GONE);
                                    swipe.setRefreshing(false);
                                }
                            });
                        }
                    }

                    @SuppressLint("all")
                    @Override
                    public void onNext(final StudentChatListResponse memberListchatResponce) {
                        if(isVisible())
                        {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (memberListchatResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        // A success with no rows leaves the list and the cache as
                                        // they were; only the spinners below are stopped.
                                        if (memberListchatResponce.getStudent().size() > 0) {
                                                // The raw response is saved under
                                                // "memberListchatResponce" before any filtering.
                                                preferenceManager.setObject("memberListchatResponce", memberListchatResponce);
                                                List<StudentChatListResponse.Student> chatList = (List<StudentChatListResponse.Student>) new ArrayList();
                                                int unreadCount = 0;
                                                // Rows with a null flag or flag "3" are left out of
                                                // chatList, but every row's chat count is added to
                                                // unreadCount, and a count that does not parse is
                                                // skipped. Example: counts "2", "x", "5" give 7.
                                                for (int i = 0; i < memberListchatResponce.getStudent().size(); i++) {
                                                    if (memberListchatResponce.getStudent().get(i).getFlag() != null && !memberListchatResponce.getStudent().get(i).getFlag().equalsIgnoreCase("3")) {
                                                        chatList.add(memberListchatResponce.getStudent().get(i));
                                                    }
                                                    try {
                                                        unreadCount += Integer.parseInt(memberListchatResponce.getStudent().get(i).getChatCount());
                                                    } catch (Exception e) {
                                                    }
                                                }
                                                try {
                                                    // The filtered list and the unread total replace the
                                                    // saved list that onViewCreated reads next time; a
                                                    // failure to save is ignored.
                                                    preferenceManager.setArrayListModelMemberListResponse("recentChatMemberGroup", chatList, unreadCount);
                                                } catch (Exception e) {
                                                }
                                                ps_bar.setVisibility(View.GONE);
                                                recy_recent.setVisibility(View.VISIBLE);
                                                relativeSearchCart.setVisibility(View.VISIBLE);
                                                rlNoData.setVisibility(View.GONE);
                                                if (newChatAdaptor != null)
                                                    newChatAdaptor.upDateData(chatList);
                                                else {
                                                    newChatAdaptor = new NewChatAdaptor(getActivity(), chatList);
                                                    recy_recent.setAdapter(newChatAdaptor);
                                                }
                                                // The badge reads the stored group count rather than
                                                // the unreadCount computed above; 0 or less hides
                                                // it.
                                                if (preferenceManager.getChatGROUPCurrentCount() > 0) {
                                                    if (tvCount != null) {
                                                        tvCount.setText("" + preferenceManager.getChatGROUPCurrentCount());
                                                        tvCount.setVisibility(View.VISIBLE);
                                                    }
                                                } else {
                                                    if (tvCount != null) {
                                                        tvCount.setText("");
                                                        tvCount.setVisibility(View.GONE);
                                                    }
                                                }
                                                // Called after every create or update, so the
                                                // callbacks are attached even when the adapter was
                                                // first built here.
                                                setUpInterface();
                                            }
                                        } else {
                                            // No group left (the last one left or deleted: "No data
                                            // found"): the no-data view in place of the list and its cache.
                                            preferenceManager.setArrayListModelMemberListResponse("recentChatMemberGroup", new ArrayList<>(), 0);
                                            // Rows already in the adapter are removed too, so the
                                            // stale list does not linger behind the no-data view.
                                            if (newChatAdaptor != null) newChatAdaptor.deleteAllMessages();
                                            rlNoData.setVisibility(View.VISIBLE);
                                            recy_recent.setVisibility(View.GONE);
                                        }
                                    // Runs for every response shown, so the progress bar and
                                    // refresh indicator stop whatever the status.
                                    ps_bar.setVisibility(View.GONE);
                                    swipe.setRefreshing(false);
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Binds the views and creates preferenceManager, which onViewCreated and onResume both read;
     * restCall is built later in initCode.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_chat_group_recent, container, false);
        ButterKnife.bind(this, rootView);
        // The keyboard shows a Done action for the search field.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        preferenceManager = new PreferenceManager(requireActivity());


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume fetches again, so coming back from a chat brings the list up to date.
        initCode();
    }

    @SuppressLint("all")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner shows and the list stays hidden until cached or fetched rows arrive.
        ps_bar.setVisibility(View.VISIBLE);
        recy_recent.setVisibility(View.GONE);
        recy_recent.setHasFixedSize(true);
        recy_recent.setLayoutManager(new LinearLayoutManager(getActivity()));


        List<StudentChatListResponse.Student> arrChat = null;

        try {

            // A read failure is printed and leaves arrChat null, so the screen waits for the
            // fetch.
            arrChat = preferenceManager.getArrayListModelMemberListResponse("recentChatMemberGroup");

        } catch (Exception e) {
            e.printStackTrace();
        }


        if (arrChat != null && arrChat.size() > 0) {
            // If drawing the cached rows throws, the saved list is emptied so the same rows are
            // not tried again on the next view.
            try{
            ps_bar.setVisibility(View.GONE);
            recy_recent.setVisibility(View.VISIBLE);
            relativeSearchCart.setVisibility(View.VISIBLE);
            if (newChatAdaptor != null) {
                newChatAdaptor.upDateData(arrChat);
            } else {
                newChatAdaptor = new NewChatAdaptor(getActivity(), arrChat);
                recy_recent.setAdapter(newChatAdaptor);
            }

            // The badge shows the stored group count only when it is positive, for example 4 shows
            // "4"; otherwise it is emptied and hidden.
            if(preferenceManager.getChatGROUPCurrentCount()>0){
                if (tvCount != null) {
                    tvCount.setText("" + preferenceManager.getChatGROUPCurrentCount());
                    tvCount.setVisibility(View.VISIBLE);
                }
            }
            else {
                if (tvCount != null) {
                    tvCount.setText("");
                    tvCount.setVisibility(View.GONE);
                }
            }
            setUpInterface();
            }catch(Exception e)
            {
                e.printStackTrace();
                preferenceManager.setArrayListModelMemberListResponse("recentChatMemberGroup", new ArrayList<>(), 0);
            }
        }

        // Pull-to-refresh runs the same fetch as onResume.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipe.setRefreshing(true);
                // A swipe repeats the same request as onResume. The indicator is turned off in
                // onNext or onError.
                initCode();
            }
        });

        // The hint text is read from preferences under "search_group".
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_group"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The null check covers typing before any rows have arrived; search receives the
                // no-data view and the list along with the query.
                if (newChatAdaptor!=null && newChatAdaptor.getItemCount() > 0) {
                    imgClose.setVisibility(View.VISIBLE);
                newChatAdaptor.search(s, rlNoData, recy_recent);
                }

                // The close icon is hidden only when the field has no text left.
                if(s.length()<1)
                {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    /**
     * Called by the host to hand in the badge view; until then, badge updates are skipped.
     */
    public  void  setTextView( TextView textView)
    {
        this.tvCount = textView;

    }

}
