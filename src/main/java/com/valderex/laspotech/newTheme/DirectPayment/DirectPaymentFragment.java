/*
 * Fetches the user's payments from the server and shows them in a list that has loading, empty and
 * error states, pull-to-refresh and a search box. onCreateView binds the views, builds the REST
 * client from stored ids and a derived password, shows the progress bar and calls getPayments,
 * which a swipe refresh runs again. Responses arrive off the main thread and are posted to the UI
 * thread. There, a non-empty list gets a new adapter and anything else shows the no-data view. The
 * search watcher filters through that adapter, so typing does nothing until a load has returned at
 * least one payment.
 */
package com.valderex.laspotech.newTheme.DirectPayment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.PaymentsResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class DirectPaymentFragment extends Fragment {

    @BindView(R.id.listRecycler)
    public RecyclerView rvPayments;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.pbar)
    public ProgressBar pbar;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.llSearch)
    public LinearLayout llSearch;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    /**
     * Null until a response with at least one payment arrives, and each such response replaces it
     * with a new adapter built from the full list.
     */
    public DirectPaymentAdapter commonPaymentAdapter;
    /**
     * Signs requests with the stored user id and a password that Tools derives from the university
     * id, user id and stored mobile number; getPayments dereferences it, so it must be built
     * before the first call.
     */
    public RestCall callMainUrl;
    public PreferenceManager preferenceManager;
    public Tools tools;
    public DirectPaymentFragment() {
    }

    public static DirectPaymentFragment newInstance(String param1, String param2) {
        DirectPaymentFragment fragment = new DirectPaymentFragment();
        Bundle args = new Bundle();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_payment, container, false);
        // Must run before any use of the bound fields below, which stay null until it does.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
        callMainUrl = RestClient.createService(
                RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(getContext());
        // Only the spinner shows at first; the first response or error decides whether the list or
        // the no-data view replaces it.
        pbar.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        rvPayments.setVisibility(View.GONE);

        getPayments();
        llSearch.setVisibility(View.VISIBLE);
        // The hint is read from a string table kept in preferences under the key "search", and the
        // error and no-data texts below are read the same way.
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // Filtering runs only when an adapter with items exists. Empty text restores the full list.
                if (commonPaymentAdapter != null && commonPaymentAdapter.getItemCount() > 0 && text != null) {
                    commonPaymentAdapter.searchNew(text, linLayNoData, rvPayments);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A refresh reruns the same request, and both callbacks turn the refresh indicator off.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPayments();
            }
        });
        return view;
    }

    public void getPayments() {
        // Parameters come from the stored university, year, college, branch, semester, class, user
        // and language selections plus a literal "0". observeOn(newThread) delivers callbacks on a
        // background thread, which is why both handlers post their view changes with
        // runOnUiThread.
        callMainUrl.getPayments("getPayments", preferenceManager.getUniversityId(), preferenceManager.getYearId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), "0", preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {
                // Every failure ends the same way: a no-internet toast, the no-data text, and the
                // list hidden. A fragment no longer attached when the callback arrives has no views
                // to update.
                FragmentActivity activity = getActivity();
                // getActivity is null once the fragment is detached, and the callback then returns
                // without touching any view.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        swipe.setRefreshing(false);
                        Log.e("*** Error - ", String.valueOf(e.getMessage()));
                        pbar.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        rvPayments.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onNext(Object response) {
                // The subscriber is raw, so the item is cast; anything other than a
                // PaymentsResponse would throw ClassCastException here.
                final PaymentsResponse paymentsResponse = (PaymentsResponse) response;
                FragmentActivity activity = getActivity();
                // Same detach check as in onError.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        swipe.setRefreshing(false);
                        pbar.setVisibility(View.GONE);
                        // Success needs the status string "200", compared ignoring case; any other
                        // status, for example "500", goes to the no-data branch.
                        if (paymentsResponse.getStatus().equalsIgnoreCase("200")) {
                            if (paymentsResponse.getPayments() != null && paymentsResponse.getPayments().size() > 0) {
                                linLayNoData.setVisibility(View.GONE);
                                rvPayments.setVisibility(View.VISIBLE);
                                rvPayments.setHasFixedSize(true);
                                // A fresh layout manager and adapter on every successful load mean
                                // a refresh shows the full list again even if the search box still
                                // holds text.
                                rvPayments.setLayoutManager(new LinearLayoutManager(getContext()));
                                commonPaymentAdapter = new DirectPaymentAdapter(getContext(), paymentsResponse.getPayments(), getChildFragmentManager());
                                rvPayments.setAdapter(commonPaymentAdapter);
                            } else {
                                // A null or empty payment list looks the same to the user as a
                                // failed status.
                                linLayNoData.setVisibility(View.VISIBLE);
                                tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                rvPayments.setVisibility(View.GONE);
                            }
                        } else {
                            linLayNoData.setVisibility(View.VISIBLE);
                            tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            rvPayments.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

    }
}
