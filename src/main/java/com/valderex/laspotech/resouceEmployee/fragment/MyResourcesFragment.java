/*
 * Loads the registered user's list of employees from the server and shows it with search,
 * pull-to-refresh, add, edit, delete and in/out notification controls. getMyResources is the one
 * loader. It runs on every resume, after pull-to-refresh, after an add or edit result with status
 * "200", and after the server confirms a delete or notification change. Requests subscribe on
 * RxJava io threads and deliver on a new thread, so each callback posts its UI work back with
 * runOnUiThread. preferenceManager, tools and call are built in onCreateView and must exist before
 * onViewCreated, the loader or any dialog action runs.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.networkResponce.MyResourcesResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.resouceEmployee.AddMyResourceEmployeeActivity;
import com.valderex.laspotech.resouceEmployee.EditMyResourceEmployeeActivity;
import com.valderex.laspotech.resouceEmployee.ManageNotificationActivity;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class MyResourcesFragment extends Fragment {

    /**
     * Stores the TabLayout in tabLayout; the no-argument constructor leaves that field null.
     */
    public MyResourcesFragment(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @BindView(R.id.myResourcesFragRecy_MyStaffManageList)
    public RecyclerView myResourcesFragRecy_MyStaffManageList;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.myResourcesFragRelativeSearchCart)
    public RelativeLayout myResourcesFragRelativeSearchCart;
    @BindView(R.id.myResourcesFragPs_bar)
    public ProgressBar myResourcesFragPs_bar;
    @BindView(R.id.myResourcesFragLinLayNoData)
    public LinearLayout myResourcesFragLinLayNoData;
    @BindView(R.id.myResourcesFragImgIcon)
    public ImageView myResourcesFragImgIcon;
    @BindView(R.id.myResourcesFragPullToRefresh)
    public SwipeRefreshLayout myResourcesFragPullToRefresh;
    @BindView(R.id.myResourcesFragFabAddResources)
    public FloatingActionButton myResourcesFragFabAddResources;
    /**
     * Used only as the window-token source when the keyboard is hidden on list scroll.
     */
    @BindView(R.id.relMyResource)
    public View rootView;
    @BindView(R.id.myResourcesFragTvNoResourceFound)
    public TextView myResourcesFragTvNoResourceFound;

    private TabLayout tabLayout;
    /**
     * Built once in onCreateView with the credentials known then and used by the delete and mute
     * requests; getMyResources builds its own RestCall on each call instead.
     */
    private RestCall call;
    PreferenceManager preferenceManager;
    Tools tools;
    /**
     * Null until the first load that returns a non-empty list, then replaced by a new adapter on
     * every such load; the search watcher checks it for null.
     */
    MyResourcesAdapter myResourcesAdapter;
    /**
     * Holds whichever confirmation dialog was opened last; each of the three dialog actions
     * overwrites it.
     */
    private FincasysDialog fincasysDialog;

    /**
     * The framework uses a public no-argument constructor when it recreates a fragment, so after a
     * restore this one runs and tabLayout stays null.
     */
    public MyResourcesFragment() {
        // Required empty public constructor
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged with an empty sequence, which reruns the adapter
        // search over the full list and hides this button again.
        imgClose.setVisibility(View.GONE);
        etSearch.getText().clear();
    }

    @OnClick(R.id.myResourcesFragFabAddResources)
    public void myResourcesFragFabAddResources() {
        // Asks for confirmation first; only the confirm button opens the add screen.
        fincasysDialog = new FincasysDialog(requireActivity(), FincasysDialog.WARNING_TYPE);
        // ADJUST_PAN pans the dialog instead of resizing it when the keyboard opens;
        // requireNonNull throws if the dialog has no window yet.
        Objects.requireNonNull(fincasysDialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("add_daily_Resource"));
        fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("booked_msg"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("add"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
            fincasysDialog.dismiss();

            // Uses request code 654, the same one edit uses, so onActivityResult treats a finished
            // add and a finished edit alike.
            startActivityForResult(new Intent(getActivity(), AddMyResourceEmployeeActivity.class), 654);
        });
        fincasysDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; any other result code leaves the list as it is.
        if (requestCode == 321) {
            if (-1 == resultCode) {
                // The reload is skipped while the fragment is not visible; onResume loads again
                // when it returns.
                if (isVisible())
                    getMyResources();
            }
        } else if (requestCode == 654 && -1 == resultCode && data != null) {
            // For code 654 the returned Intent must carry a "status" extra. Example: RESULT_OK
            // with status "200" reloads the list, while RESULT_OK with status "400" changes
            // nothing.
            if (isVisible()) {
                String status = data.getStringExtra("status");
                if (status.equalsIgnoreCase("200")) {
                    getMyResources();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        @SuppressLint("InflateParams") View root = inflater.inflate(R.layout.fragment_my_resources, container, false);
        // Binding must come first, because every later step and onViewCreated read the bound
        // views.
        ButterKnife.bind(this, root);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());
        // The password for the service is derived from the university id, the user id and the
        // stored mobile number.
        call = RestClient.createService(RestCall.class,
                VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The no-data icon is loaded once per view creation, not on each load that shows the
        // no-data layout.
        Tools.displayImage(getContext(), myResourcesFragImgIcon, preferenceManager.getNoDataIcon());
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first display too, so the initial load comes from here, after onViewCreated
        // has shown the progress bar.
        getMyResources();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starting state until the first response arrives: the progress bar is shown and the
        // search bar and no-data layout are hidden.
        myResourcesFragPs_bar.setVisibility(View.VISIBLE);
        myResourcesFragRelativeSearchCart.setVisibility(View.GONE);
        myResourcesFragLinLayNoData.setVisibility(View.GONE);
        myResourcesFragTvNoResourceFound.setText(preferenceManager.getJSONKeyStringObject("no_data"));


        // setHasFixedSize lets the RecyclerView skip re-measuring itself when only the adapter's
        // contents change.
        myResourcesFragRecy_MyStaffManageList.setHasFixedSize(true);
        myResourcesFragRecy_MyStaffManageList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_resource"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before the first non-empty load there is nothing to filter, so typing only keeps
                // the close button hidden.
                if (myResourcesAdapter != null) {
                    myResourcesAdapter.search(s, myResourcesFragLinLayNoData, myResourcesFragRecy_MyStaffManageList);
                    // The close button is shown only while the field holds at least one character.
                    if (s.length() > 0)
                        imgClose.setVisibility(View.VISIBLE);
                    else
                        imgClose.setVisibility(View.GONE);
                } else {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        myResourcesFragPullToRefresh.setOnRefreshListener(() -> {
            // The spinner is hidden by a fixed 2500 ms timer, not when the response arrives,
            // because getMyResources never touches it.
            myResourcesFragPullToRefresh.setRefreshing(true);
            getMyResources();
            // new Handler() binds to the looper of the current thread, which is the main thread
            // inside this listener.
            new Handler().postDelayed(() -> myResourcesFragPullToRefresh.setRefreshing(false), 2500);
        });

        myResourcesFragRecy_MyStaffManageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires on every scroll state change, idle included, so any drag of the list
                // closes the keyboard.
                Tools.hideSoftKeyboard(requireActivity(), rootView);
            }
        });
    }


    final void getMyResources() {
        // A fresh RestCall is built from the current preferences on each call, so credentials
        // stored after onCreateView are picked up here.
        RestCall call = RestClient.createService(RestCall.class,
                VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Sends "getMyEmployee" with the society, user, unit and language ids.
        // observeOn(newThread) delivers both callbacks off the main thread.
        call.myEmployee("getMyEmployee", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    /*/**
                     * get my resources
                     */
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // isVisible is false when the fragment is hidden or detached; the error is
                        // then dropped and no dialog appears.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() ->

                                    tools.showError(requireActivity(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), e.getMessage(), sweetAlertDialog -> sweetAlertDialog.cancel()));
                        }
                    }

                    @Override
                    public void onNext(final Object myResourcesResponse) {
                        // The raw Subscriber hands onNext an Object, so this cast throws
                        // ClassCastException if the call emits another type.
                        final MyResourcesResponse response = (MyResourcesResponse) myResourcesResponse;
                        // A response that arrives while the fragment is not visible is dropped and
                        // the screen keeps its previous state, including a visible progress bar on
                        // the first load.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {

                                // Only status 200 counts as success; any other status shows the
                                // server's error message and then falls back to the no-data
                                // layout.
                                if (response.getStatus() == 200) {
                                    if (response.getEmployee() != null) {
                                        // A non-empty list replaces the previous adapter with a
                                        // new one. An empty or null list hides the search bar and
                                        // the list, and shows the no-data layout instead.
                                        if (response.getEmployee().size() > 0) {
                                            myResourcesFragRelativeSearchCart.setVisibility(View.VISIBLE);
                                            myResourcesFragPs_bar.setVisibility(View.GONE);
                                            myResourcesFragLinLayNoData.setVisibility(View.GONE);

                                            // The listener routes the adapter's delete, edit and
                                            // notify callbacks to deleteMyRecourse,
                                            // editMyResources and muteUnMute, passing the tapped
                                            // Employee.
                                            myResourcesAdapter = new MyResourcesAdapter(requireContext(), myResourcesFragLinLayNoData, etSearch, response.getEmployee(),new MyResourcesAdapter.ItemClickListener() {
                                                @Override
                                                public void deleteMyresource(MyResourcesResponse.Employee  employee) {
                                                    deleteMyRecourse(employee.getEmployeeId(),employee);
                                                }

                                                @Override
                                                public void editMyresource(MyResourcesResponse.Employee employee) {
                                                    editMyResources(employee);
                                                }

                                                @Override
                                                public void notifyMyreosource(MyResourcesResponse.Employee employee) {
                                                    muteUnMute(employee.getEmployeeId(), employee);
                                                }
                                            });
                                            myResourcesFragRecy_MyStaffManageList.setAdapter(myResourcesAdapter);
                                            new MyResourcesResponseRunnable(new MyResourcesFragment$3(MyResourcesFragment.this), response).run(); // binds the row taps too (profile)
                                        } else {
                                            myResourcesFragRelativeSearchCart.setVisibility(View.GONE);
                                            myResourcesFragPs_bar.setVisibility(View.GONE);
                                            myResourcesFragRecy_MyStaffManageList.setVisibility(View.GONE);
                                            myResourcesFragLinLayNoData.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        myResourcesFragRelativeSearchCart.setVisibility(View.GONE);
                                        myResourcesFragPs_bar.setVisibility(View.GONE);
                                        myResourcesFragRecy_MyStaffManageList.setVisibility(View.GONE);
                                        myResourcesFragLinLayNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {

                                    tools.showError(requireActivity(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), response.getErrorMessage(), sweetAlertDialog -> sweetAlertDialog.cancel());

                                    myResourcesFragRelativeSearchCart.setVisibility(View.GONE);
                                    myResourcesFragPs_bar.setVisibility(View.GONE);
                                    myResourcesFragRecy_MyStaffManageList.setVisibility(View.GONE);
                                    myResourcesFragLinLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }
                });
    }


    final void deleteMyRecourse(String myresid, final MyResourcesResponse.Employee employee) {
        // Asks for confirmation first; nothing is sent unless the user confirms.
        fincasysDialog = new FincasysDialog(requireActivity(), 4);

        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
        fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
            // The confirmation dialog is closed before the loading indicator opens, so the two
            // never show together.
            sweetAlertDialog.cancel();
            tools.showLoading();
            // Sends "deleteEmployee" with the employee id through the call built in onCreateView.
            call.deleteMyResource("deleteEmployee", preferenceManager.getSocietyId(), myresid
                    , preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        /*/**
                         * delete my reource
                         */
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(final Throwable e) {
                            if (!isAdded()) return; // the screen was left before the answer
                            requireActivity().runOnUiThread(() ->
                                    tools.showError(requireActivity(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), e.getMessage(), sweetAlertDialog -> sweetAlertDialog.cancel()));
                        }

                        @Override
                        public void onNext(Object complainResponse) {
                            ComplainResponse response = (ComplainResponse) complainResponse;
                            if (!isAdded()) return;
                            requireActivity().runOnUiThread(() ->
                                    tools.showSuccess(requireActivity(), preferenceManager.getJSONKeyStringObject("delete_sucesss"), response.getMessage(), sweetAlertDialog -> {
                                        sweetAlertDialog.cancel();
                                        // The list reloads only after the user closes the success
                                        // dialog, so the deleted row stays visible until then.
                                        getMyResources();
                                    }));
                        }

                    });
        });

        fincasysDialog.show();
    }


    final void editMyResources(final MyResourcesResponse.Employee employee) {

        Bundle bundle = new Bundle();
        // The whole Employee is passed as a Serializable under "employee" for the edit screen to
        // read.
        bundle.putSerializable("employee", employee);
        Intent intent = new Intent(getActivity(), EditMyResourceEmployeeActivity.class);
        intent.putExtras(bundle);
        // Uses code 654, so the edit screen must return RESULT_OK with status "200" for the list
        // to reload.
        startActivityForResult(intent, 654);

    }

    final void muteUnMute(String myresid, final MyResourcesResponse.Employee employee) {
        String title, confirm;
        // The null and blank checks run before equalsIgnoreCase, so a missing member status falls
        // through to the dialog branch. A primary account whose employee has at least one family
        // member gets the per-member screen; every other case gets the single yes/no dialog.
        if (preferenceManager.getKeyValueString(VariableBag.MEMBER_STATUS) != null
                && preferenceManager.getKeyValueString(VariableBag.MEMBER_STATUS).trim().length() > 0
                && preferenceManager.getKeyValueString(VariableBag.MEMBER_STATUS).equalsIgnoreCase(VariableBag.PRIMARY_ACCOUNT)
                && employee.getFamilyMember() != null && employee.getFamilyMember().size() > 0) {
            Intent intent = new Intent(getActivity(), ManageNotificationActivity.class);
            Bundle bundle = new Bundle();
            // The Employee, including its family member list, goes to the notification screen
            // under "listUser"; nothing reloads when that screen returns.
            bundle.putSerializable("listUser", employee);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            // An active status of exactly "0" (case-insensitive) gets the disable wording; any
            // other value, such as "1", gets the enable wording.
            if (employee.getActiveStatus().equalsIgnoreCase("0")) {
                title = preferenceManager.getJSONKeyStringObject("are_you_sure_to_want_to_disable_in_out_notifications");
                confirm = preferenceManager.getJSONKeyStringObject("disable");
            } else {
                title = preferenceManager.getJSONKeyStringObject("are_you_sure_to_want_to_enable_in_out_notifications");
                confirm = preferenceManager.getJSONKeyStringObject("enable");
            }
            fincasysDialog = new FincasysDialog(requireContext(), 4);

            fincasysDialog.setTitleText(title);
            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            fincasysDialog.setConfirmText(confirm);
            fincasysDialog.setCancelable(false);
            fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
            fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                tools.showLoading();
                // Sends the employee's active status as loaded, not a toggled value, together with
                // the society, user, unit and language ids.
                call.muteResourceNotification("muteResourceNotification", preferenceManager.getSocietyId(), myresid, preferenceManager.getRegisteredUserId(),
                        employee.getActiveStatus(), preferenceManager.getUnitId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber() {

                            /*/**
                             * enable disable notification
                             */
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(final Throwable e) {
                                if (!isAdded()) return; // the screen was left before the answer
                                requireActivity().runOnUiThread(() ->
                                        tools.showError(requireActivity(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), e.getMessage(), sweetAlertDialog -> sweetAlertDialog.cancel()));
                            }

                            @Override
                            public void onNext(Object complainResponse) {
                                ComplainResponse response = (ComplainResponse) complainResponse;
                                if (!isAdded()) return;
                                requireActivity().runOnUiThread(() -> {
                                    tools.showSuccess(requireActivity(), preferenceManager.getJSONKeyStringObject("notification_setting"), response.getMessage(), sweetAlertDialog -> {
                                        sweetAlertDialog.cancel();
                                        // As with delete, the list reloads only after the success
                                        // dialog is closed, so the row shows its new notification
                                        // state only then.
                                        getMyResources();
                                    });
                                });
                            }
                        });
            });

            fincasysDialog.show();
        }
    }
}
