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

/**
 * Notice board screen: a list with pull-to-refresh, plus a load-more hook that appends pages at
 * the bottom.
 */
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

    List<NoticeBoardResponse.Notice> noticeBoardList = new ArrayList<>();
    List<NoticeBoardResponse.Notice> noticeBoardmoreList = new ArrayList<>();
    NoticeBoardAdapter noticeBoardAdapter;

    private int noticeBoardSize;
    private int startLimit;

    public String icon;
    public PreferenceManager preferenceManager;
    public RestCall call;

    // The system needs a no-argument constructor to recreate the fragment. icon stays null in that
    // case.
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
        // Built once per view from stored preferences. Every request in this fragment goes through
        // this client.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The spinner stays visible until the first response or error hides it.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_notice.setVisibility(View.GONE);

        recy_notice.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Pull-to-refresh reruns the first-page request, and its result replaces the list.
        swipeRefreshLayout.setOnRefreshListener(() -> Load());

        Load();
    }

    // Fetches the first page. Results arrive on a new background thread, so every view change is
    // posted with runOnUiThread. If the fragment is not visible, the result is dropped and the
    // spinner and refresh state stay as they were.
    private void Load() {
        call.getNoticeBoard("getNotice", preferenceManager.getUniversityId(), preferenceManager.getYearId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(),
                preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), "0",
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {
                // isVisible is false once the fragment is detached, so requireActivity is not
                // reached then.
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        e.printStackTrace();
                        Tools.toast(getActivity(), "Failed to retrieve data, Please retry after sometime", Toast.LENGTH_SHORT);
                        lin_ps_load.setVisibility(View.GONE);
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // A failed refresh keeps earlier results. The no-data panel appears only
                        // if nothing was loaded yet.
                        if (noticeBoardList.size() == 0) {
                            recy_notice.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            tv_no_data.setText(preferenceManager.getRetryMessage());
                        } else {
                            recy_notice.setVisibility(View.VISIBLE);
                            linLayNoData.setVisibility(View.GONE);
                        }
                        Tools.toast(getActivity(), "Noticerequest" + e.getMessage(), Toast.LENGTH_LONG);
                    });
            }

            @Override
            public void onNext(final Object o) {
                final NoticeBoardResponse noticeBoardResponse = (NoticeBoardResponse) o;
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        lin_ps_load.setVisibility(View.GONE);
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // Status "1" means success. Any other status shows the server's message on
                        // the no-data panel.
                        if (noticeBoardResponse.getStatus().equalsIgnoreCase("1")) {
                            // Clearing before addAll makes a refresh replace the list instead of
                            // appending to it. The adapter holds this same list object.
                            noticeBoardList.clear();

                            if (noticeBoardResponse.getPagination() != null) {
                                // TotalRows is the row count across all pages and decides whether
                                // more pages are fetched. A non-numeric value throws here. Without
                                // pagination, the previous value (0 at first) is kept.
                                noticeBoardSize = Integer.parseInt(noticeBoardResponse.getPagination().getTotalRows());
                            }

                            noticeBoardList.addAll(noticeBoardResponse.getNotice());

                            recy_notice.setVisibility(View.VISIBLE);
                            linLayNoData.setVisibility(View.GONE);

                            // The adapter already holds noticeBoardList itself, so updateData
                            // receives the same list and just redraws.
                            if (noticeBoardAdapter == null) {
                                noticeBoardAdapter = new NoticeBoardAdapter(getActivity(), noticeBoardList, recy_notice, getParentFragmentManager());
                                recy_notice.setAdapter(noticeBoardAdapter);
                            } else {
                                noticeBoardAdapter.updateData(noticeBoardList);
                            }

                            if (noticeBoardAdapter != null) {
                                noticeBoardAdapter.setOnLoadMoreListener(() -> {
                                    //add null , so the adapter will check view_type and show progress bar at bottom
                                    noticeBoardList.add(null);
                                    // Posted to the list's message queue, so the insert notice
                                    // runs after any layout or scroll pass that is in progress.
                                    recy_notice.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (noticeBoardList.size() > 0) {
                                                noticeBoardAdapter.notifyItemInserted(noticeBoardList.size() - 1);
                                            }
                                        }
                                    });

                                    Handler noticeBoardHandler = new Handler();
                                    noticeBoardHandler.postDelayed(() -> {
                                        // size() - 1 leaves out the loading row just added. For
                                        // example, with 25 total rows and 20 loaded, 25 > 20, so
                                        // another page is fetched. With 25 loaded, the loading row
                                        // is removed instead.
                                        if (noticeBoardSize > noticeBoardList.size() - 1) {
                                            getMoreNoticeBoardListApiCall();
                                        } else {
                                            //remove progress item
                                            noticeBoardList.remove(noticeBoardList.size() - 1);
                                            // After removal, size() is the index the loading row
                                            // had.
                                            noticeBoardAdapter.notifyItemRemoved(noticeBoardList.size());
                                            noticeBoardAdapter.setLoaded();
                                        }
                                    }, 10);
                                });
                            }
                        } else {
                            recy_notice.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            Tools.displayImage(getActivity(), imgIcon, preferenceManager.getNoDataIcon());
                            tv_no_data.setText(noticeBoardResponse.getMessage());
                        }
                    });
            }
        });
    }

    // Fetches the next page and appends it to noticeBoardList. The loading row added by the
    // load-more listener is the last entry while this runs. startLimit grows by 10 on each call.
    final void getMoreNoticeBoardListApiCall() {
        try {
            startLimit += 10;
            call.getNoticeBoard("getNotice", preferenceManager.getUniversityId(), preferenceManager.getYearId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(),
                    preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), "0",
                    preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(final Throwable e) {
                    if (isVisible())
                        requireActivity().runOnUiThread(() -> {
                            e.printStackTrace();
                            if (noticeBoardmoreList.size() > 0) {
                                noticeBoardList.remove(noticeBoardList.size() - 1);
                            }
                            noticeBoardAdapter.notifyItemRemoved(noticeBoardList.size() - 1);
                            noticeBoardAdapter.setLoaded();
                            Tools.toast(getActivity(), "Retrieving failed, Retry after sometime", Toast.LENGTH_LONG);
                        });
                }

                @SuppressLint("NewApi")
                @Override
                public void onNext(final Object o) {
                    final NoticeBoardResponse noticeBoardResponse = (NoticeBoardResponse) o;
                    if (isVisible())
                        requireActivity().runOnUiThread(() -> {
                            if (noticeBoardResponse.getStatus().equalsIgnoreCase("1")) {
                                //remove progress item
                                if (noticeBoardList.size() > 0) {
                                    // The loading row is removed before appending, so new notices
                                    // follow the real rows.
                                    noticeBoardList.remove(noticeBoardList.size() - 1);
                                    noticeBoardAdapter.notifyItemRemoved(noticeBoardList.size());
                                }

                                if (noticeBoardResponse.getNotice().size() > 0) {
                                    // Holds only the latest page. It is cleared before each fill.
                                    noticeBoardmoreList.clear();

                                    noticeBoardmoreList.addAll(noticeBoardResponse.getNotice());
                                    noticeBoardList.addAll(noticeBoardmoreList);

                                    noticeBoardAdapter.updateData(noticeBoardList);
                                    noticeBoardAdapter.notifyDataSetChanged();

                                    noticeBoardAdapter.setLoaded();

                                } else {
                                    //result size 0 means there is no more data available at server
                                    Tools.toast(getActivity(), "No more data for loading", Toast.LENGTH_LONG);
                                }

                                // Runs on every successful-status outcome, so a later scroll can
                                // start another load.
                                noticeBoardAdapter.setLoaded();
                            } else {
                                if (noticeBoardList.size() > 0) {
                                    noticeBoardList.remove(noticeBoardList.size() - 1);
                                    noticeBoardAdapter.notifyItemRemoved(noticeBoardList.size());
                                }
                                noticeBoardAdapter.setLoaded();

                                Tools.toast(getActivity(), "No more data for loading", Toast.LENGTH_LONG);
                            }
                        });
                }
            });
        } catch (Exception e) {
            // Reached only if building or subscribing to the request throws synchronously. Errors
            // from the request itself go to onError.
            e.printStackTrace();

            if (noticeBoardmoreList.size() > 0) {
                noticeBoardList.remove(noticeBoardList.size() - 1);
            }
            noticeBoardAdapter.notifyItemRemoved(noticeBoardList.size() - 1);
        }
    }
}
