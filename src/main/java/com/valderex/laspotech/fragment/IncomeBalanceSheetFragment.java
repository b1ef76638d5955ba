/*
 * Loads the balance-sheet payment records for one id, month and year from the REST service and
 * lists them, with a progress bar while waiting and a no-data text on an empty reply or an error.
 * onCreateView binds the views and the preference store, and onViewCreated builds the service
 * client before the first request. A request starts on view creation and again on each swipe
 * refresh. Replies are handled on the main thread through runOnUiThread, and only while the
 * fragment is visible.
 */
package com.valderex.laspotech.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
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
import com.valderex.laspotech.adapter.TranscationAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.BalanceSheetRecodeResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({
        "ValidFragment", "ValidFragment"
})
public class IncomeBalanceSheetFragment extends Fragment {
    @BindView(R.id.recy_mb_bsheet)
    public RecyclerView recy_mb_bsheet;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    TranscationAdapter transcationAdapter;
    @SuppressLint({
            "ValidFragment", "ValidFragment"
    })
    private String year;
    @SuppressLint({
            "ValidFragment", "ValidFragment"
    })
    private String bId;
    @SuppressLint({
            "ValidFragment", "ValidFragment"
    })
    private String month;
    public PreferenceManager preferenceManager;
    public RestCall call;

    public IncomeBalanceSheetFragment() {
    }

    @SuppressLint({
            "ValidFragment", "ValidFragment"
    })
    public IncomeBalanceSheetFragment(String tYear, String sTm, String id) {
        // Only this constructor sets the request parameters. It also keeps them in the arguments,
        // from which onCreate reads them back when the framework re-creates the fragment through
        // the no-arg constructor.
        this.bId = id;
        this.month = sTm;
        this.year = tYear;
        Bundle args = new Bundle();
        args.putString("bId", id);
        args.putString("month", sTm);
        args.putString("year", tYear);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps values already set by the constructor. A key missing from the
        // arguments leaves its field null, and that null goes into the request.
        if (bId == null && getArguments() != null) {
            bId = requireArguments().getString("bId");
            month = requireArguments().getString("month");
            year = requireArguments().getString("year");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_income_balance_sheet, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here rather than in onCreateView, but before initCode, which needs it. The client
        // carries the stored user id and a password that Tools derives from the university id,
        // user id and mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Start in the loading state, where only the progress bar shows until a reply arrives.
        ps_bar.setVisibility(View.VISIBLE);
        recy_mb_bsheet.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);

        // A pull starts a new request, while the spinner stops after a fixed 2500 ms whatever the
        // reply. The progress bar is not shown again on refresh.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            new Handler().postDelayed(() -> swipe.setRefreshing(false), 2500);
        });
        initCode();
    }

    private void initCode() {
        // Sends the action balancesheet_recode with the id, month, year and the stored society and
        // language ids. Work runs on an io thread and results arrive on a new thread, so every
        // callback moves to the UI thread before it touches a view.
        call.getBalanceSheetRecode("balancesheet_recode", bId, month, year,
                preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {
                // Skipped while hidden. The progress bar and list give way to the no-data view,
                // as for an empty reply.
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        ps_bar.setVisibility(View.GONE);
                        recy_mb_bsheet.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        // The toast is built directly with Toast.makeText, and the error itself is
                        // not logged.
                        Toast.makeText(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG).show();
                    });
            }

            @Override
            public void onNext(final Object o) {
                // The raw Subscriber gives an Object. The cast expects a
                // BalanceSheetRecodeResponse and throws ClassCastException otherwise.
                final BalanceSheetRecodeResponse balanceSheetRecodeResponce = (BalanceSheetRecodeResponse) o;
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        // Checked again because the fragment can be hidden before the posted block
                        // runs.
                        if (isVisible()) {

                            // The list shows only when the data, its payment list and at least one
                            // payment are all present. Otherwise the else branch leaves the
                            // existing text in tv_no_data.
                            if (balanceSheetRecodeResponce.getData() != null && balanceSheetRecodeResponce.getData().getPayment() != null && balanceSheetRecodeResponce.getData().getPayment().size() > 0) {
                                recy_mb_bsheet.setVisibility(View.VISIBLE);
                                tv_no_data.setVisibility(View.GONE);
                                ps_bar.setVisibility(View.GONE);
                                // Each reply sets a new layout manager and adapter. The adapter
                                // gets the whole response rather than just the payment list.
                                recy_mb_bsheet.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recy_mb_bsheet.setAdapter(new TranscationAdapter(getActivity(), balanceSheetRecodeResponce));

                            } else {
                                ps_bar.setVisibility(View.GONE);
                                recy_mb_bsheet.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }


}
