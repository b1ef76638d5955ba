/*
 * Drives the notice board screen. It builds a REST service from stored user settings, requests
 * notices, and at the start shows a progress layout while hiding the list. Load runs once when the
 * view is created and again on each pull-to-refresh, and it hands the response to a
 * NoticeBoardLoadSubscriber built with this fragment. getMoreNoticeBoardListApiCall does the same
 * for a further page through NoticeBoardMoreSubscriber. onCreateView must run before either
 * request, because it sets call and preferenceManager.
 */
package com.valderex.laspotech.newTheme.noticeBoard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.NoticeBoardResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"NewApi"})
public class NoticeBoardFragment extends Fragment {
    @BindView(R.id.recy_notice)
    public RecyclerView recy_notice;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.linLayFilter)
    public LinearLayout linLayFilter;

    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout swipeRefreshLayout;

    // These lists and the adapter field are package-private, so code elsewhere in this package can
    // reach them.
    List<NoticeBoardResponse.Notice> noticeBoardList = new ArrayList<>();
    List<NoticeBoardResponse.Notice> noticeBoardmoreList = new ArrayList<>();
    NoticeBoardAdapter noticeBoardAdapter;

    private int noticeBoardSize;
    private int startLimit;

    public String icon;
    public PreferenceManager preferenceManager;
    public RestCall call;

    // The framework uses the empty constructor when it recreates the fragment, and that path
    // leaves icon null.
    public NoticeBoardFragment() {
        // Required empty public constructor
    }

    public NoticeBoardFragment(String icon) {
        this.icon = icon;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notice_board, container, false);
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireActivity());
        // The service carries the main key, the user id and a value from Tools.getCurrentPassword
        // built from the university id, the user id and the stored mobile number. It is built once
        // per view, so requests keep these values until the view is created again.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The progress layout stays visible and the list hidden until a response is handled.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_notice.setVisibility(View.GONE);

        recy_notice.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Pull-to-refresh reuses Load, so a refresh requests the same first page again.
        swipeRefreshLayout.setOnRefreshListener(() -> Load());

        Load();
    }

    private void Load() {
        // Work runs on an IO thread and results arrive on a new background thread rather than the
        // main thread, so the subscriber must move any view changes to the main thread.
        call.getNoticeBoard("getNotice", preferenceManager.getUniversityId(), preferenceManager.getYearId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(),
                preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), "0",
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new NoticeBoardLoadSubscriber(this));
    }

    final void getMoreNoticeBoardListApiCall() {
        try {
            // Grows by ten before each further-page request is made.
            startLimit += 10;
            call.getNoticeBoard("getNotice", preferenceManager.getUniversityId(), preferenceManager.getYearId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(),
                    preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), "0",
                    preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new NoticeBoardMoreSubscriber(this));
        } catch (Exception e) {
            e.printStackTrace();

            // If building or subscribing to the request throws, the last list entry is dropped and
            // the adapter is told. After the removal, size() equals the old last index: with 6
            // items, index 5 is removed and notifyItemRemoved(5) is sent.
            if (noticeBoardList.size() > 0) {
                noticeBoardList.remove(noticeBoardList.size() - 1);
                noticeBoardAdapter.notifyItemRemoved(noticeBoardList.size());
            }
        }
    }
}
