/*
 * Shows one month's maintenance entries for the user's unit. The year and month are kept both in
 * fields and in the argument bundle, so a fragment the system recreates gets them back in
 * onCreate. The view fields are filled by ButterKnife in onCreateView, and init uses them, so init
 * runs only from onResume and from the pull-to-refresh listener, both after the view exists. Each
 * init builds an authenticated service from stored preferences and requests the list on the io
 * scheduler, with results delivered on the main thread. On failure it hides the list, loader and
 * bottom bar and shows the no-data panel with a toast.
 */
package com.valderex.laspotech.Maintenance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.valderex.laspotech.networkResponce.MaintenanceResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class MaintenanceFragment extends Fragment {


    /**
     * Writes year and month into the argument bundle as well as the fields, because only the
     * bundle survives when the system recreates the fragment through the empty constructor.
     */
    @SuppressLint("all")
    public MaintenanceFragment(String year, String month, Context context) {
        this.year = year;
        this.month = month;
        Bundle args = new Bundle();
        args.putString("year", year);
        args.putString("month", month);
        setArguments(args);
    }

    public Context context;
    private String year, month;
    /**
     * Every field marked with BindView stays null until ButterKnife.bind runs in onCreateView, so
     * code that touches these views must run after that point.
     */
    @BindView(R.id.ListOfMaintanence)
    public RecyclerView ListOfMaintanence;
    @BindView(R.id.BillDue)
    public TextView Tvdue;

    @BindView(R.id.Paid)
    public TextView Tvpaid;

    @BindView(R.id.referesh)
    public SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.MaintenanceFragmenttxt_NoData)
    public TextView MaintenanceFragmenttxt_NoData;
    @BindView(R.id.llBottom)
    public LinearLayout llBottom;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;

    /**
     * Rebuilt on every init call from the credentials held in preferences at that moment.
     */
    private RestCall call;
    PreferenceManager preferenceManager;


    /**
     * When Android recreates the fragment it uses this constructor; year and month then come back
     * from the arguments in onCreate.
     */
    public MaintenanceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The year == null test skips the bundle when the three-argument constructor already set
        // the fields; getArguments is checked first because requireArguments throws when no bundle
        // was set.
        if (year == null && getArguments() != null) {
            year = requireArguments().getString("year");
            month = requireArguments().getString("month");
        }
    }

    /**
     * Each call starts a new request for the month and year held by this fragment, so a resume
     * followed by a refresh sends two requests.
     */
    public void init() {
        preferenceManager = new PreferenceManager(requireActivity());
        // The no-data text and icon are set before the request, so the panel is ready whichever
        // way the call ends.
        MaintenanceFragmenttxt_NoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        Log.e("%%%%", "onViewCreated:1  " + preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString(VariableBag.USER_Mobile) + "  " + preferenceManager.getRegisteredUserId() + "    " + preferenceManager.getSocietyId() + "     " + preferenceManager.getUnitId());
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The first argument is the action name sent to the service; the rest go in the order
        // unit, month, society, year, language that the RestCall method takes.
        call.getMaintenanceList("getMaintenanceNew",
                preferenceManager.getUnitId(),
                month,
                preferenceManager.getSocietyId(), year, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MaintenanceSubscriber(MaintenanceFragment.this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The call may return after the fragment is hidden or detached; without
                        // this check, touching views or calling getActivity for the toast could
                        // fail.
                        if (isVisible()) {
                            // Stops the spinner that a pull-to-refresh started.
                            swipeRefreshLayout.setRefreshing(false);
                            ListOfMaintanence.setVisibility(View.GONE);
                            lin_ps_load.setVisibility(View.GONE);
                            llBottom.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            MaintenanceFragmenttxt_NoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    }

                    @SuppressLint("all")
                    @Override
                    public void onNext(Object o) {
                        // The cast throws ClassCastException if the observable emits anything
                        // other than a MaintenanceResponse.
                        MaintenanceResponse maintenanceResponse = (MaintenanceResponse) o;
                        if (isVisible()) {
                            // observeOn already delivers onNext on the main thread, so
                            // runOnUiThread runs the runnable at once rather than queuing it.
                            requireActivity().runOnUiThread(new MaintenanceResponseRunnable(this, maintenanceResponse));

                        }
                    }
                })
        ;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_maintenance, container, false);
        // Fills the BindView fields from the inflated view; onViewCreated and init depend on this
        // having run.
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means the list is fetched again every time the screen comes back to the
        // foreground.
        init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Tools.log("##", month + "=" + year);

        // A pull-to-refresh repeats the same request as onResume.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            init();

        });

    }
}
