/*
 * Loads the expense items for one id, month and year from the REST service and lists them, with a
 * progress bar while waiting and a no-data text on an empty reply or an error. onCreateView binds
 * the views and builds the preference store and the service client, and initCode needs both, so
 * requests start only from onViewCreated, the swipe listener or refresh. Each reply is handled on
 * the main thread through runOnUiThread, and only while the fragment is visible. The stored amount
 * goes to the list adapter and, when a shared flag is set, out on the event bus.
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
import com.valderex.laspotech.adapter.ExpensesAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ExpensesResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({
        "ValidFragment", "ValidFragment"
})
public class ExpensesBalancesheetFragment extends Fragment {
    @BindView(R.id.recy_expenses)
    public RecyclerView recy_expenses;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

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
    @SuppressLint({
            "ValidFragment", "ValidFragment"
    })
    private String currentAmount;
    public PreferenceManager preferenceManager;
    public RestCall call;

    public ExpensesBalancesheetFragment() {

    }

    @SuppressLint({
            "ValidFragment", "ValidFragment"
    })
    public ExpensesBalancesheetFragment(String tYear, String sTm, String id, String amount) {
        // Only this constructor sets the request parameters and the amount. It also keeps them in
        // the arguments, from which onCreate reads them back when the framework re-creates the
        // fragment through the no-arg constructor.
        this.bId = id;
        this.currentAmount = amount;
        this.month=sTm;
        this.year=tYear;
        Bundle args = new Bundle();
        args.putString("bId", id);
        args.putString("currentAmount", amount);
        args.putString("month", sTm);
        args.putString("year", tYear);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null check keeps values already set by the constructor. A key missing from the
        // arguments leaves its field null, and that null is sent as is in the request.
        if (bId == null && getArguments() != null) {
            bId = requireArguments().getString("bId");
            currentAmount = requireArguments().getString("currentAmount");
            month = requireArguments().getString("month");
            year = requireArguments().getString("year");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expenses_balancesheet, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        // The client carries the stored user id and a password that Tools derives from the
        // university id, user id and mobile number. It is rebuilt each time the view is created.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Start in the loading state, where only the progress bar shows until the first reply
        // arrives.
        ps_bar.setVisibility(View.VISIBLE);
        recy_expenses.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);
        initCode();
        // A pull starts a new request, but the spinner stops after a fixed 2500 ms rather than
        // when the reply arrives. The progress bar is not shown again on refresh.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
                new Handler().postDelayed(() -> {
                swipe.setRefreshing(false);
            }, 2500);
        });
    }

    private void initCode() {
        // Sends the action getExpenses with the id, month, year and the stored society and
        // language ids. The work runs on an io thread and results arrive on a new thread, so every
        // callback moves to the UI thread before it touches a view.
        call.getExpenses("getExpenses", bId, month, year, preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {
                // Skipped while the fragment is not visible. The progress bar and list give way to
                // the no-data view, as for an empty reply.
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        ps_bar.setVisibility(View.GONE);
                        recy_expenses.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
                        Tools.log("error", "onError: " + e);

                    });
            }

            @Override
            public void onNext(final Object o) {

                // The raw Subscriber hands over an Object. This cast expects an ExpensesResponse
                // and throws ClassCastException for anything else.
                final ExpensesResponse expensesResponce = (ExpensesResponse) o;
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        // The first reply after the static flag is set clears it and posts the
                        // trimmed amount with ".00" appended. For example, " 1500 " becomes
                        // "1500.00". currentAmount must be non-null here because trim() is called
                        // on it.
                        if (Tools.isBallanSheetRecodeBlcRefresh) {
                            Tools.isBallanSheetRecodeBlcRefresh = false;
                            EventBus.getDefault().post(currentAmount.trim() + ".00");
                        }
                        // Checked again because the fragment can be hidden between posting this
                        // block and running it.
                        if (isVisible() && requireActivity() != null) {

                            // The list shows only when the data, its item list and at least one
                            // item are all present. A null data or an empty list goes to the else
                            // branch, which leaves the existing text in tv_no_data.
                            if (expensesResponce.getData() != null && expensesResponce.getData().getExpenseItem() != null && expensesResponce.getData().getExpenseItem().size() > 0) {
                                recy_expenses.setVisibility(View.VISIBLE);
                                tv_no_data.setVisibility(View.GONE);
                                ps_bar.setVisibility(View.GONE);
                                // Each reply sets a new layout manager and adapter, replacing the
                                // list shown before. The adapter also receives currentAmount.
                                recy_expenses.setLayoutManager(new LinearLayoutManager(getActivity()));
                                recy_expenses.setAdapter(new ExpensesAdapter(getActivity(), expensesResponce.getData().getExpenseItem(), currentAmount));

                            } else {
                                ps_bar.setVisibility(View.GONE);
                                recy_expenses.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }

    // Public way to start a new request. The view must already exist, because initCode uses call
    // and preferenceManager.
    public void refresh() {
        initCode();
    }
}
