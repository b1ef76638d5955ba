/*
 * Shows one month's bills for the user's unit. Each resume or swipe refresh rebuilds the
 * authenticated REST service, swaps the list for a loading view and requests the bills on an IO
 * thread. Replies come back on the main thread and are handed to separate runnables only while the
 * fragment is visible. Year and month are kept both as fields and as fragment arguments so a
 * recreated instance can restore them in onCreate, and a successful result from the
 * unit-calculation activity triggers the same reload.
 */
package com.valderex.laspotech.bill;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.BillResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class BillDetailFragment extends Fragment {

    @BindView(R.id.BillDetailFragmentListOfBill)
    public RecyclerView ListOfBill;
    @BindView(R.id.BillDetailFragmentDue)
    public TextView Tvdue;
    @BindView(R.id.BillDetailFragmentBillPaid)
    public TextView Tvpaid;
    @BindView(R.id.BillDetailFragmentreferesh)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.BillDetailFragmenttxt_NoData)
    public TextView Nodata;
    @BindView(R.id.BillDetailFragmentllBottom)
    public LinearLayout llBottom;
    @BindView(R.id.BillDetailFragmentlinLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.BillDetailFragmentimgIcon)
    public ImageView imgIcon;
    @BindView(R.id.BillDetailFragmentlin_ps_load)
    public LinearLayout lin_ps_load;
    PreferenceManager preferenceManager;
    private String year, month;
    private RestCall call;

    @SuppressLint({})
    public BillDetailFragment(String year, String month) {
        this.year = year;
        this.month = month;
        Bundle args = new Bundle();
        args.putString("year", year);
        args.putString("month", month);
        setArguments(args);
    }

    // Needed when the framework recreates the fragment; year and month then come back from the arguments.
    public BillDetailFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // year is still null when the empty constructor ran, so the arguments are read then; an
        // instance built with a period keeps its fields.
        if (year == null && getArguments() != null) {
            year = requireArguments().getString("year");
            month = requireArguments().getString("month");
        }
    }


    public void init() {
        preferenceManager = new PreferenceManager(requireActivity());
        Nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        // A new service is built on every call, using the stored user id and a password derived
        // from the university id, user id and mobile number.
        call = RestClient.createService(
                RestCall.class,
                VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)
                )
        );
        // Hide the list and the empty-state view and show the loading view until a reply arrives.
        ListOfBill.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        lin_ps_load.setVisibility(View.VISIBLE);

        // Month is passed before year here.
        call.getBillList("getBillNew",
                        preferenceManager.getUnitId(),
                        preferenceManager.getSocietyId(),
                        month,
                year,
                        preferenceManager.getLanguageId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BillDetailSubscriber(BillDetailFragment.this) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // isVisible is false once the fragment has left the screen, so late
                        // replies are dropped instead of updating its views.
                        if (isVisible()) {
                            // Inside the anonymous class, this is the subscriber, not the
                            // fragment, so the runnable receives the subscriber.
                            requireActivity().runOnUiThread(new BillDetailErrorRunnable( this,e));
                        }
                    }

                    @Override
                    @SuppressLint({})
                    public void onNext(final Object billResponse) {
                        // The subscriber receives a plain Object, so it is cast to the response
                        // type before being handed on.
                        final BillResponse response = (BillResponse) billResponse;

                        if (isVisible()) {
                            requireActivity().runOnUiThread(new BillDetailSuccessRunnable(  this,response));
                        }
                    }
                });

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 654 is the request code used when opening CalculateBillUnitActivity
        if (requestCode == 654) {
            if (resultCode == Activity.RESULT_OK) {
                // Reloads only when the activity returned OK with a status of 200, compared
                // without regard to case.
                if (data != null && data.getStringExtra("status").equalsIgnoreCase("200")) {
                    reFresh();
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bill_detail, container, false);
        // Fills the annotated view fields from this layout; they are usable only after this
        // returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen always refetches the bills.
        init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered here because swipeRefreshLayout is only bound once onCreateView has run.
        swipeRefreshLayout.setOnRefreshListener(new BillDetailRefreshListener( this));
    }


    public void reFresh() {
        init();
    }
}
