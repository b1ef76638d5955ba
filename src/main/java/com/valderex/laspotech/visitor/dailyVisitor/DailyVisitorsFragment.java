/*
 * Shows the signed-in user's daily visitors in a swipe-to-refresh list with a text search. Each
 * row can be deleted, have its in/out notifications switched, be edited, show its profile image or
 * open its attendance screen. onViewCreated builds the REST client from stored preferences and
 * fires two requests: the visitor list, which builds a DailyVisitorAdapter wired to the row
 * actions, and the visitor types, which replace visitorTypes for the add and edit screens. Replies
 * arrive on a new background thread and are moved to the UI thread, and only while the fragment is
 * visible. A successful delete or mute, and an add or edit that returns status "200", reload
 * everything through onRefresh.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.DailyVisitorResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.visitor.adapter.DailyVisitorAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implements OnRefreshListener so that the swipe gesture, a finished add or edit screen, and a
 * successful delete or mute all reload through the same onRefresh path.
 */
public class DailyVisitorsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Supplies the society, user, country and language ids sent with each request, and the
     * localized label strings that are looked up by key for dialogs and hints.
     */
    PreferenceManager preferenceManager;
    /**
     * Reassigned every time a dialog is shown, so it only ever refers to the most recently created
     * dialog.
     */
    FincasysDialog fincasysDialog;
    /**
     * Built in both onCreateView and onViewCreated from the stored user id and a password from
     * Tools.getCurrentPassword, so the instance from onViewCreated is the one the requests use.
     */
    private RestCall call;
    /**
     * Typing here filters the current adapter through the TextWatcher that onViewCreated attaches.
     */
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.imgFilter)
    public ImageView imgFilter;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.txt_startDate)
    public TextView txtStartDate;
    @BindView(R.id.txt_endDate)
    public TextView txtEndDate;
    @BindView(R.id.iv_remove_filter)
    public ImageView ivRemoveFilter;
    @BindView(R.id.filter_head)
    public LinearLayout filterHead;
    /**
     * Visible from onViewCreated until the first list request answers or fails.
     */
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.ps_bar1)
    public ProgressBar psBar1;
    @BindView(R.id.recy_visitro_list)
    public RecyclerView recy_visitro_list;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    /**
     * Starts empty and is replaced only when the visitor type request succeeds, so the add or edit
     * screen receives the empty list if it is opened before that reply arrives.
     */
    List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();
    Tools tools;
    @BindView(R.id.fab_add_daily_visitor)
    public FloatingActionButton fabAddDailyVisitor;
    @BindView(R.id.relativeAddDailyVisitor)
    public RelativeLayout relativeAddDailyVisitor;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    /**
     * Null until the first successful list load, and replaced by a new adapter on each successful
     * reload; while it is null, the search watcher neither filters nor shows the close icon.
     */
    DailyVisitorAdapter dailyVisitorAdapter;

    public DailyVisitorsFragment() {
    }

    /**
     * Opens the add screen with the current visitor types; request code 654 is what lets
     * onActivityResult recognise its result.
     */
    @OnClick(R.id.fab_add_daily_visitor)
    public void fab_add_daily_visitor() {
        Intent intent = new Intent(getActivity(), AddDailyVisitorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
        intent.putExtras(bundle);
        startActivityForResult(intent, 654);
    }

    /**
     * Clearing the text fires the search watcher with an empty string, so when an adapter exists
     * the list is filtered again with no query.
     */
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
    }

    /**
     * Both the add screen and the edit screen are started with 654. A refresh happens only on
     * RESULT_OK with a "status" extra equal to "200", ignoring case; a null intent skips it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 654 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String status = data.getStringExtra("status");
                if (status.equalsIgnoreCase("200")) {
                    onRefresh();
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_daily_visitors, container, false);

        // Must come before any view field is used, such as imgIcon two lines below.
        ButterKnife.bind(this, view);

        fincasysDialog = new FincasysDialog(requireActivity(), 0);
        preferenceManager = new PreferenceManager(requireActivity());
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(getActivity());
        Tools.displayImage(getContext(),imgIcon,preferenceManager.getNoDataIcon());
        return view;
    }

    /**
     * Deletes one visitor. The request carries the stored registered user id rather than the
     * userId parameter. A status matching VariableBag.SUCCESS_CODE reloads through onRefresh, any
     * other status shows the server's message, and a failure shows a generic error dialog.
     */
    final void DeleteVisitors(String userId, String unitId, String visitorId, final String societyId) {
        tools.showLoading();
        // The request runs on an io thread and its callbacks on a fresh thread, which is why every
        // view change below is wrapped in runOnUiThread.
        call.DeleteDailyVisitors("deleteDailyVisitor", unitId, preferenceManager.getRegisteredUserId(), visitorId, societyId, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final java.lang.Throwable e) {
                // The visibility check also keeps requireActivity from throwing once the fragment
                // is no longer attached.
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        tools.hideLoading();
                        fincasysDialog = new FincasysDialog(requireActivity(), FincasysDialog.ERROR_TYPE);
                        fincasysDialog.setTitleText("Something Went Wrong.");
                        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("confirm_label"));
                        fincasysDialog.show();
                    });
            }

            @Override
            public void onNext(final CommonResponse commonResponce) {
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        tools.hideLoading();
                        if (commonResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            onRefresh();
                        } else {
                            fincasysDialog = new FincasysDialog(requireActivity(), FincasysDialog.ERROR_TYPE);
                            fincasysDialog.setTitleText(commonResponce.getMessage());
                            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("confirm_label"));
                            fincasysDialog.show();
                        }
                    });
            }
        });
    }

    /**
     * Starts both reloads and turns off the spinner after a fixed 2500 ms, whether or not the
     * requests have answered. For example, a reload taking 4 s runs its last 1.5 s with the
     * spinner hidden.
     */
    @Override
    public void onRefresh() {
        swipe.setRefreshing(true);
        callNetworkDailyVisitor();
        cllNetworkVisitorType();
        // A Handler built with no looper uses the calling thread's looper, which is the UI thread
        // here.
        new Handler().postDelayed(() -> swipe.setRefreshing(false), 2500);
    }

    /**
     * Loads the visitor list for the stored society and user. On status "200" it builds a new
     * adapter whose callbacks lead back into this fragment and shows the list and search bar. On
     * any other status, or on a failure, it hides both, shows the no-data view with a message, and
     * opens an error dialog.
     */
    private void callNetworkDailyVisitor() {
        call.getDailyVisitorList("getDailyVisitorList", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCountryID(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<DailyVisitorResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        // Both progress bars are hidden on every outcome, so the first-load
                        // spinner never stays on screen.
                        ps_bar.setVisibility(View.GONE);
                        psBar1.setVisibility(View.GONE);
                        recy_visitro_list.setVisibility(View.GONE);
                        relativeSearchCart.setVisibility(View.GONE);
                        tv_no_data.setText("Something went wrong");
                        linLayNoData.setVisibility(View.VISIBLE);
                        fincasysDialog = new FincasysDialog(requireActivity(), FincasysDialog.ERROR_TYPE);
                        fincasysDialog.setTitleText("Something Went Wrong.");
                        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("confirm_label"));
                        fincasysDialog.show();
                    });
            }

            @Override
            public void onNext(final DailyVisitorResponse dailyVisitorResponse) {
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        ps_bar.setVisibility(View.GONE);
                        psBar1.setVisibility(View.GONE);
                        // The literal "200" is compared here, while delete and mute compare with
                        // VariableBag.SUCCESS_CODE.
                        if (dailyVisitorResponse.getStatus().equalsIgnoreCase("200")) {
                            recy_visitro_list.setVisibility(View.VISIBLE);
                            relativeSearchCart.setVisibility(View.VISIBLE);
                            // Besides the row callbacks, the adapter receives the visitor list,
                            // the search box, the no-data layout, the list view and the localized
                            // no-data text.
                            dailyVisitorAdapter = new DailyVisitorAdapter(new DailyVisitorAdapter.VisitorInterface() {
                                @Override
                                public void click(DailyVisitorResponse.Visitor visitor, int pos) {
                                    // Ask before deleting the visitor
                                    fincasysDialog = new FincasysDialog(requireContext(), 4);
                                    // The dialog is not cancelable, so it closes only through its
                                    // cancel button, which just dismisses it, or its delete
                                    // button, which dismisses it and then calls DeleteVisitors.
                                    fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                    fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                    fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                    fincasysDialog.setCancelable(false);
                                    fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                                    fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                                        sweetAlertDialog.dismiss();
                                        DeleteVisitors(preferenceManager.getRegisteredUserId(), visitor.getUnitId(), visitor.getVisitorId(), visitor.getSocietyId());
                                    });
                                    fincasysDialog.show();
                                }

                                @Override
                                public void clickEdit(DailyVisitorResponse.Visitor visitor, int pos) {
                                    Intent intent = new Intent(getActivity(), EditDailyVisitorActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                    bundle.putSerializable("visitor", visitor);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, 654);
                                }

                                @Override
                                public void clickNoti(DailyVisitorResponse.Visitor visitor, int pos) {
                                    // The wording follows the visitor's current active status: "0"
                                    // offers disable and any other value offers enable.
                                    // muteNotification sends that current status, not a flipped
                                    // one.
                                    String status;
                                    String titamute;
                                    if (visitor.getActiveStatus().equalsIgnoreCase("0")) {
                                        titamute = preferenceManager.getJSONKeyStringObject("are_you_sure_to_want_to_disable_in_out_notifications");
                                        status = preferenceManager.getJSONKeyStringObject("disable");
                                    } else {
                                        titamute = preferenceManager.getJSONKeyStringObject("are_you_sure_to_want_to_enable_in_out_notifications");
                                        status = preferenceManager.getJSONKeyStringObject("enable");
                                    }

                                    fincasysDialog = new FincasysDialog(requireContext(), 4);
                                    fincasysDialog.setTitleText(titamute);
                                    fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                    fincasysDialog.setConfirmText(status);
                                    fincasysDialog.setCancelable(false);
                                    fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                                    fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                                        sweetAlertDialog.dismiss();
                                        muteNotification(preferenceManager.getRegisteredUserId(), visitor.getUnitId(), visitor.getVisitorId(), visitor.getSocietyId(), visitor.getActiveStatus());
                                    });
                                    fincasysDialog.show();
                                }

                                @Override
                                public void clickVisitorProfile(DailyVisitorResponse.Visitor visitor, int pos) {
                                    // Shows the profile image in a child dialog fragment tagged
                                    // "dialogPop".
                                    new ImageViewFragment(visitor.getVisitorProfile(), true).show(getChildFragmentManager(), "dialogPop");
                                }

                                @Override
                                public void clickAttend(DailyVisitorResponse.Visitor visitor, int pos) {
                                    // Started without a request code, so returning from attendance
                                    // does not refresh the list.
                                    Intent intent = new Intent(getActivity(), DailyVisitorAttendanceActivity.class);
                                    intent.putExtra("visitor_id", visitor.getVisitorId());
                                    startActivity(intent);
                                }
                            }, getActivity(), dailyVisitorResponse.getVisitor(), etSearch, linLayNoData, recy_visitro_list, preferenceManager.getJSONKeyStringObject("nodata_populate_search"));
                            recy_visitro_list.setAdapter(dailyVisitorAdapter);
                        } else {
                            recy_visitro_list.setVisibility(View.GONE);
                            relativeSearchCart.setVisibility(View.GONE);
                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("nodata_populate_search"));
                            linLayNoData.setVisibility(View.VISIBLE);
                            fincasysDialog = new FincasysDialog(requireActivity(), FincasysDialog.ERROR_TYPE);
                            fincasysDialog.setTitleText(dailyVisitorResponse.getMessage());
                            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("confirm_label"));
                            fincasysDialog.show();
                        }
                    });
            }
        });
    }

    /**
     * Rebuilds preferences, client and tools, then sets the loading state: spinner shown, with the
     * list, the search bar and the no-data view hidden. After that it fires both requests and
     * attaches the search and scroll listeners.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(requireActivity());
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(getActivity());
        ps_bar.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_visitro_list.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        // The listener is registered before the first requests, so a swipe during the first load
        // already routes to onRefresh.
        swipe.setOnRefreshListener(this);
        callNetworkDailyVisitor();
        cllNetworkVisitorType();
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_daily_visitor"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The close icon appears for any change while an adapter exists, and the check
                // below hides it again when the text is empty.
                if (dailyVisitorAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    dailyVisitorAdapter.search(s, linLayNoData, recy_visitro_list);
                }
                // The close icon hides only once the search text is empty.
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Any change in scroll state hides the soft keyboard, so starting to drag the list closes
        // it.
        recy_visitro_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(requireActivity(), relativeAddDailyVisitor);
            }
        });
    }

    /**
     * Loads the visitor types. Only a status exactly equal to VariableBag.SUCCESS_CODE (compared
     * case-sensitively here) replaces visitorTypes. Other statuses and failures leave the previous
     * list in place, and a failure is only printed as a stack trace.
     */
    private void cllNetworkVisitorType() {
        call.getVisitorCompany("getVisitorTypeList", preferenceManager.getSocietyId(), preferenceManager.getCountryID(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<VisitorTypeResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(final Throwable e) {
                if (isVisible())
                    requireActivity().runOnUiThread(e::printStackTrace);
            }

            @Override
            public void onNext(final VisitorTypeResponse visitorTypeResponse) {
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        if (visitorTypeResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                            visitorTypes = visitorTypeResponse.getVisitorMainType();
                        }
                    });
            }
        });
    }

    /**
     * Works like DeleteVisitors, but sends the muteDailyVisitorNotification action plus the
     * visitor's current activeStatus. Here too the stored user id is sent instead of the userId
     * parameter, and success reloads through onRefresh.
     */
    final void muteNotification(String userId, String unitId, String visitorId, final String societyId, String activeStatus) {
        tools.showLoading();
        call.muteNotification("muteDailyVisitorNotification", unitId, preferenceManager.getRegisteredUserId(), visitorId, activeStatus, societyId, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<CommonResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final java.lang.Throwable e) {
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        tools.hideLoading();
                        fincasysDialog = new FincasysDialog(requireActivity(), FincasysDialog.ERROR_TYPE);
                        fincasysDialog.setTitleText("Something Went Wrong.");
                        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("confirm_label"));
                        fincasysDialog.show();
                    });
            }

            @Override
            public void onNext(final CommonResponse commonResponce) {
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        tools.hideLoading();
                        if (commonResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            onRefresh();
                        } else {
                            fincasysDialog = new FincasysDialog(requireActivity(), FincasysDialog.ERROR_TYPE);
                            fincasysDialog.setTitleText(commonResponce.getMessage());
                            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("confirm_label"));
                            fincasysDialog.show();
                        }
                    });
            }
        });
    }

    /**
     * The visitor list request: the answer goes to DailyVisitorsListRunnable, a failure to
     * DailyVisitorsListErrorRunnable, both on the UI thread.
     */
    public static class VisitorListObserver extends Subscriber {
        /**
         * Gates every callback on this fragment's visibility and supplies the activity whose UI
         * thread runs the handlers.
         */
        public final DailyVisitorsFragment fragment;

        public VisitorListObserver(DailyVisitorsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // requireActivity is reached only after isVisible succeeds, so a detached fragment
            // makes the callback do nothing instead of throwing.
            if (fragment.isVisible())
                fragment.requireActivity().runOnUiThread(new DailyVisitorsListErrorRunnable(this, e));
        }

        @Override
        public void onNext(Object o) {
            // As a raw Subscriber, onNext receives Object and casts it to DailyVisitorResponse;
            // any other type throws ClassCastException at this point.
            if (fragment.isVisible())
                fragment.requireActivity().runOnUiThread(new DailyVisitorsListRunnable(this, (DailyVisitorResponse) o));
        }

        /**
         * Row actions of the list: delete and mute ask first (DailyVisitorsDeleteDialogListener,
         * DailyVisitorsMuteDialogListener), edit and attendance open their screens.
         */
        public static class AdapterActionListener implements DailyVisitorAdapter.VisitorInterface {
            /**
             * Reaches the fragment only through the parent observer's field.
             */
            public final VisitorListObserver parent;

            public AdapterActionListener(VisitorListObserver parent) {
                this.parent = parent;
            }

            /**
             * Same non-cancelable delete confirmation as the inline callback, but the confirm
             * button goes to a DailyVisitorsDeleteDialogListener that holds this listener and the
             * tapped visitor.
             */
            @Override
            public void click(DailyVisitorResponse.Visitor visitor, int pos) {
                DailyVisitorsFragment fragment = parent.fragment;
                fragment.fincasysDialog = new FincasysDialog(fragment.requireContext(), 4);
                fragment.fincasysDialog.setTitleText(fragment.preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                fragment.fincasysDialog.setCancelText(fragment.preferenceManager.getJSONKeyStringObject("cancel"));
                fragment.fincasysDialog.setConfirmText(fragment.preferenceManager.getJSONKeyStringObject("delete"));
                fragment.fincasysDialog.setCancelable(false);
                fragment.fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                fragment.fincasysDialog.setConfirmClickListener(new DailyVisitorsDeleteDialogListener(this, visitor));
                fragment.fincasysDialog.show();
            }

            @Override
            public void clickEdit(DailyVisitorResponse.Visitor visitor, int pos) {
                DailyVisitorsFragment fragment = parent.fragment;
                Intent intent = new Intent(fragment.getActivity(), EditDailyVisitorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("visitorTypes", (Serializable) fragment.visitorTypes);
                bundle.putSerializable("visitor", visitor);
                intent.putExtras(bundle);
                fragment.startActivityForResult(intent, 654);
            }

            @Override
            public void clickNoti(DailyVisitorResponse.Visitor visitor, int pos) {
                // Chooses the title and confirm label from the active status as the inline
                // callback does ("0" offers disable, anything else enable), then hands
                // confirmation to a DailyVisitorsMuteDialogListener.
                DailyVisitorsFragment fragment = parent.fragment;
                fragment.fincasysDialog = new FincasysDialog(fragment.requireContext(), 4);
                if (visitor.getActiveStatus().equalsIgnoreCase("0")) {
                    fragment.fincasysDialog.setTitleText(fragment.preferenceManager.getJSONKeyStringObject("are_you_sure_to_want_to_disable_in_out_notifications"));
                    fragment.fincasysDialog.setConfirmText(fragment.preferenceManager.getJSONKeyStringObject("disable"));
                } else {
                    fragment.fincasysDialog.setTitleText(fragment.preferenceManager.getJSONKeyStringObject("are_you_sure_to_want_to_enable_in_out_notifications"));
                    fragment.fincasysDialog.setConfirmText(fragment.preferenceManager.getJSONKeyStringObject("enable"));
                }
                fragment.fincasysDialog.setCancelText(fragment.preferenceManager.getJSONKeyStringObject("cancel"));
                fragment.fincasysDialog.setCancelable(false);
                fragment.fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                fragment.fincasysDialog.setConfirmClickListener(new DailyVisitorsMuteDialogListener(this, visitor));
                fragment.fincasysDialog.show();
            }

            @Override
            public void clickAttend(DailyVisitorResponse.Visitor visitor, int pos) {
                // Opens attendance with only the visitor id, without expecting a result.
                Intent intent = new Intent(parent.fragment.getActivity(), DailyVisitorAttendanceActivity.class);
                intent.putExtra("visitor_id", visitor.getVisitorId());
                parent.fragment.startActivity(intent);
            }

            @Override
            public void clickVisitorProfile(DailyVisitorResponse.Visitor visitor, int pos) {
                new ImageViewFragment(visitor.getVisitorProfile(), true).show(parent.fragment.getChildFragmentManager(), "dialogPop");
            }
        }
    }

    /**
     * A row action request: the answer goes to DailyVisitorsActionResponseRunnable, a failure to
     * DailyVisitorsActionErrorRunnable, both on the UI thread.
     */
    public static class ActionObserver extends Subscriber {
        /**
         * Its visibility gates both callbacks, and its activity runs the response and error
         * runnables.
         */
        public final DailyVisitorsFragment fragment;

        public ActionObserver(DailyVisitorsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            if (fragment.isVisible())
                fragment.requireActivity().runOnUiThread(new DailyVisitorsActionErrorRunnable(this, e));
        }

        @Override
        public void onNext(Object o) {
            // Casts the raw Object to CommonResponse before it reaches
            // DailyVisitorsActionResponseRunnable.
            if (fragment.isVisible())
                fragment.requireActivity().runOnUiThread(new DailyVisitorsActionResponseRunnable(this, (CommonResponse) o));
        }
    }

    /**
     * The second row action request: the answer goes to DailyVisitorsActionResponseRunnable2, a
     * failure to DailyVisitorsActionErrorRunnable2, both on the UI thread.
     */
    public static class ActionObserver2 extends Subscriber {
        /**
         * Plays the same role for ActionObserver2 as the fragment field does in ActionObserver.
         */
        public final DailyVisitorsFragment fragment;

        public ActionObserver2(DailyVisitorsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            if (fragment.isVisible())
                fragment.requireActivity().runOnUiThread(new DailyVisitorsActionErrorRunnable2(this, e));
        }

        @Override
        public void onNext(Object o) {
            // Same visibility gate and CommonResponse cast as ActionObserver, with the second pair
            // of runnables.
            if (fragment.isVisible())
                fragment.requireActivity().runOnUiThread(new DailyVisitorsActionResponseRunnable2(this, (CommonResponse) o));
        }
    }

    /**
     * The visitor type request: the answer goes to DailyVisitorsTypeResponseRunnable on the UI
     * thread, a failure is only logged by DailyVisitorsTypeErrorRunnable.
     */
    public static class VisitorTypeSubscriber extends Subscriber {
        /**
         * Gates both callbacks on visibility and supplies the activity for running them.
         */
        public final DailyVisitorsFragment fragment;

        public VisitorTypeSubscriber(DailyVisitorsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // The error runnable receives only the exception, not this subscriber.
            if (fragment.isVisible())
                fragment.requireActivity().runOnUiThread(new DailyVisitorsTypeErrorRunnable(e));
        }

        @Override
        public void onNext(Object o) {
            // Casts the raw Object to VisitorTypeResponse before it reaches
            // DailyVisitorsTypeResponseRunnable.
            if (fragment.isVisible())
                fragment.requireActivity().runOnUiThread(new DailyVisitorsTypeResponseRunnable(this, (VisitorTypeResponse) o));
        }
    }
}
