/*
 * Lists the user's recent chats, both one-to-one and group. A tap opens the matching chat screen,
 * or toggles the chat's selection for deletion when a selection is already active. onViewCreated
 * shows the list cached in preferences under recentChatMember right away. onResume and
 * swipe-to-refresh call initCode, which fetches a fresh list from the server, caches it and
 * refreshes the adapter. The adapter, the ids selection and the PreferenceManager created in
 * onCreateView are shared by all of these. Text typed into the search field is passed to the
 * adapter's search filter.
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

@SuppressLint("ValidFragment")
public class RecentMemberChatFragment extends Fragment {

  /**
   * Chats currently selected for deletion. In click, an empty list means a tap opens a chat, and a
   * non-empty list means a tap toggles selection.
   */
  public List<ChatDeleteHelper> ids = new ArrayList<>();
  PreferenceManager preferenceManager;
  @BindView(R.id.recy_recent)
  public RecyclerView recy_recent;

  @BindView(R.id.ps_bar)
  public ProgressBar ps_bar;

  @BindView(R.id.etSearch)
  public EditText etSearch;

  @BindView(R.id.relativeSearchCart)
  public RelativeLayout relativeSearchCart;

  public NewChatAdaptor newChatAdaptor;
  @BindView(R.id.rlNoData)
  public RelativeLayout rlNoData;
  /**
   * Counter view supplied from outside through setTextView. It may stay null, so every use checks
   * it first.
   */
  TextView tvCount;
  @BindView(R.id.swipe)
  public SwipeRefreshLayout swipe;
  @BindView(R.id.imgClose)
  public ImageView imgClose;
  private RestCall restCall;

  /**
   * Setting empty text also fires the search watcher, which filters the adapter again with an
   * empty query.
   */
  @OnClick(R.id.imgClose)
  public void imgClose() {
    etSearch.setText("");
    imgClose.setVisibility(View.GONE);
  }

  /**
   * Toggles a chat id in the selection. An entry whose id matches, ignoring case, is removed; if
   * none matched, a new ChatDeleteHelper with the given group flag is added. Returns the selection
   * size afterwards. Example: ids holds one entry "12" and "12" is passed, so it is removed and 0
   * is returned, which the caller treats as the end of selection.
   */
  private int manageIds(String id, boolean isGroup) {
    boolean isFound = false;
    for (int i = 0; i < ids.size(); i++) {
      if (ids.get(i).id.equalsIgnoreCase(id)) {
        ids.remove(i);
        isFound = true;
      }
    }
    if (!isFound) {
      ids.add(new ChatDeleteHelper(isGroup, id));
    }
    return ids.size();
  }

  /**
   * Registers the adapter callbacks. It is called each time the adapter is created or refreshed,
   * and does nothing while no adapter exists.
   */
  final void setUpInterface() {
    if (newChatAdaptor != null) {
      newChatAdaptor.setUpInterface(new NewChatAdaptor.NewChatInterface() {

        @Override
        public void click(StudentChatListResponse.Student member, int pos) {

          if (ids.size() < 1) {
            // A flag of "2", compared ignoring case, marks a group chat. Any other flag, including
            // null, opens a one-to-one chat.
            if (member.getFlag() != null && member.getFlag().equalsIgnoreCase("2"))

            {
              // Group rows without a chat id are ignored on tap.
              if (member.getChatId() != null) {

                // The keyboard is hidden before the next screen starts so it does not stay open
                // over it.
                Tools.hideSoftKeyboard(requireActivity(), etSearch);
                Intent intent = new Intent(getActivity(), ChatViewGroupActivity.class);

                intent.putExtra("group_id", member.getChatId());
                intent.putExtra("userId", member.getStudent_id());
                intent.putExtra("group_name", member.getUser_full_name());
                intent.putExtra("group_icon", member.getStudent_profile());
                intent.putExtra("member_count", member.getMemberSize());
                intent.putExtra("unread_count", member.getChatCount());

                startActivity(intent);
              }
            }
            else
            {
              Tools.hideSoftKeyboard(requireActivity(), etSearch);
              Intent intent = new Intent(getActivity(), ChatViewActivity.class);

              // The one-to-one screen gets fixed values for userType, from and sentTo, along with
              // the member's own details.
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
            }

          }
          else {
            ((ChatMainActivity) requireActivity()).enableActionMode(pos, true);
            // The cast above assumes a ChatMainActivity host. The tapped chat is toggled in the
            // selection, and when that leaves nothing selected, the adapter's selected rows are
            // cleared as well.
            if (manageIds(member.getChatId(), member.getFlag() != null && member.getFlag().equalsIgnoreCase("2")) < 1)
              newChatAdaptor.clearSelections();
          }
        }

        @Override
        public void clear() {
          List<StudentChatListResponse.Student> members = new ArrayList<>();
          // Stores an empty list under the cache key, so the next onViewCreated finds nothing
          // cached and waits for the server.
          preferenceManager.setArrayListModelMemberListResponse("recentChatMember", members);
        }

        @Override
        public void onItemLongClick(StudentChatListResponse.Student obj, int pos) {
        }
      });
    }
  }

  public void initCode() {
    // The client is rebuilt on every call with the stored user id. Its password comes from
    // Tools.getCurrentPassword, using the university id, the user id and the mobile number.
    restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
    // The request runs on the io scheduler and results arrive on a new background thread. That is
    // why every view change below is posted with runOnUiThread.
    restCall.GetMemberListRecent("getRecentChatMember",
        preferenceManager.getSocietyId(),
        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("userType")
        , preferenceManager.getBranchId(),
        preferenceManager.getCollegeId(),
        preferenceManager.getLanguageId()
    )
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.newThread())
        .subscribe(new Observer<StudentChatListResponse>() {
          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            // Errors are logged, and the swipe spinner and progress bar are stopped if visible.
            Log.e("retrofitCall", "onError: " + e.getMessage());
            // isVisible is true only while the fragment is added and shown, so requireActivity and
            // the bound views can be used inside the posted block.
            if (isVisible())
              requireActivity().runOnUiThread(() -> {
                swipe.setRefreshing(false);
                ps_bar.setVisibility(View.GONE);
              });

          }

          @SuppressLint("LongLogTag")
          @Override
          public void onNext(final StudentChatListResponse memberListchatResponce) {
            if (isVisible())
              requireActivity().runOnUiThread(() -> {
                swipe.setRefreshing(false);
                ps_bar.setVisibility(View.GONE);
                // A non-empty list replaces the cache and refreshes or creates the adapter. An
                // empty or null list shows the no-data view and leaves the cache as it was.
                List<StudentChatListResponse.Student> members = memberListchatResponce.getStudent();
                if (members != null && members.size() > 0) {
                  preferenceManager.setArrayListModelMemberListResponse("recentChatMember", members);
                  rlNoData.setVisibility(View.GONE);
                  recy_recent.setVisibility(View.VISIBLE);
                  relativeSearchCart.setVisibility(View.VISIBLE);
                  if (newChatAdaptor != null) {
                    newChatAdaptor.upDateData(members);
                  } else {
                    newChatAdaptor = new NewChatAdaptor(getActivity(), members);
                    recy_recent.setAdapter(newChatAdaptor);
                  }
                  // Runs after either branch, so a newly created adapter also gets its callbacks.
                  setUpInterface();
                } else {
                  rlNoData.setVisibility(View.VISIBLE);
                  recy_recent.setVisibility(View.GONE);
                }
              });

          }
        });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View v = inflater.inflate(R.layout.fragment_recent_member_chat, container, false);
    ButterKnife.bind(this, v);
    etSearch.setImeOptions(6);
    // Created here, before onViewCreated and onResume read from it.
    preferenceManager = new PreferenceManager(requireActivity());
    return v;
  }

  @Override
  public void onResume() {

    super.onResume();
    // Fetches again on every return to the fragment, not only when it is first shown.
    initCode();
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The spinner stays visible and the list hidden until cached or fetched data arrives.
    ps_bar.setVisibility(View.VISIBLE);
    recy_recent.setVisibility(View.GONE);
    recy_recent.setHasFixedSize(true);
    recy_recent.setLayoutManager(new LinearLayoutManager(getActivity()));
    try {
      // List saved by the last successful fetch. Showing it lets chats appear at once while
      // initCode runs.
      List<StudentChatListResponse.Student> memberListResponses = preferenceManager.getArrayListModelMemberListResponse("recentChatMember");
      if (memberListResponses != null && memberListResponses.size() > 0) {

        try {
          ps_bar.setVisibility(View.GONE);
          recy_recent.setVisibility(View.VISIBLE);
          relativeSearchCart.setVisibility(View.VISIBLE);

          if (newChatAdaptor != null) {
            newChatAdaptor.upDateData(memberListResponses);
          } else {
            newChatAdaptor = new NewChatAdaptor(getActivity(), memberListResponses);
            recy_recent.setAdapter(newChatAdaptor);
          }

          // Example: a stored count of 3 shows "3" on tvCount. A count of zero or less empties and
          // hides it.
          int memberCurrentCount = preferenceManager.getChatMemberCurrentCount();
          if (memberCurrentCount > 0) {
            if (tvCount != null) {
              tvCount.setText("" + preferenceManager.getChatMemberCurrentCount());
              tvCount.setVisibility(View.VISIBLE);
            }
          } else {
            if (tvCount != null) {
              tvCount.setText("");
              tvCount.setVisibility(View.GONE);
            }
          }

          setUpInterface();

        } catch (Exception e) {
          e.printStackTrace();
          // If showing the cached list fails, the cache is emptied so the same data is not tried
          // again on the next view.
          preferenceManager.setArrayListModelMemberListResponse("recentChatMember", new ArrayList<>());
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
    // Pull-to-refresh repeats the same fetch as onResume. The spinner is stopped in onNext or
    // onError.
    swipe.setOnRefreshListener(() -> initCode());
    etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_member"));

    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Searching and showing the clear icon need an adapter with at least one row. Without one,
        // typing has no further effect.
        if (newChatAdaptor != null && newChatAdaptor.getItemCount() > 0) {
          imgClose.setVisibility(View.VISIBLE);
          newChatAdaptor.search(s, rlNoData, recy_recent);

        }
        // The clear icon is hidden only when the field has no text left.
        if (s.length() < 1) {

          imgClose.setVisibility(View.GONE);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    });
  }

  /**
   * Lets the host pass in the counter view. Only a view set before onViewCreated runs receives the
   * cached count there.
   */
  public void setTextView(TextView tvCount) {
    this.tvCount = tvCount;
  }
}
