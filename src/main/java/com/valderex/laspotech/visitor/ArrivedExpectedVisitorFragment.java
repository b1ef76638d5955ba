/*
 * Shows the user's visitor list in a fragment. The user can search it, switch between all and
 * expected visitors, filter it by a date range and act on each visitor. The list comes from
 * getArrivedVisitorList through the RestCall built in onCreateView. Each response arrives on a
 * fresh RxJava thread and is applied on the UI thread only while the fragment is visible. A
 * successful load builds a new ArrivedExpectedVisitorAdapter whose callbacks confirm and send
 * accept, reject, hold and delete requests or open add, edit and re-invite screens with request
 * code 654; those requests and results reload the list.
 */
package com.valderex.laspotech.visitor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.visitor.adapter.ArrivedExpectedVisitorAdapter;
import com.valderex.laspotech.visitor.expectedCabTaxiVisitor.AddCabTaxiVisitorActivity;
import com.valderex.laspotech.visitor.expectedCabTaxiVisitor.EditCabTaxiVisitorActivity;
import com.valderex.laspotech.visitor.expectedCabTaxiVisitor.ReInviteCabTaxiVisitorActivity;
import com.valderex.laspotech.visitor.expectedDeliveryVisitor.AddDeliveryVisitorActivity;
import com.valderex.laspotech.visitor.expectedDeliveryVisitor.EditDeliveryVisitorActivity;
import com.valderex.laspotech.visitor.expectedDeliveryVisitor.ReInviteDeliveryVisitorActivity;
import com.valderex.laspotech.visitor.expectedGuestVisitor.AddExpectedVisitorActivity;
import com.valderex.laspotech.visitor.expectedGuestVisitor.EditExpectedVisitorActivity;
import com.valderex.laspotech.visitor.expectedGuestVisitor.ReInviteExpectedVisitorActivity;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ArrivedExpectedVisitorFragment extends Fragment {

    /**
     * These two views show the filter range as dd-MM-yyyy text. filterDateWiseVisitorRecords reads
     * the range back from these texts, so they hold the date range state as well as showing it.
     */
    @BindView(R.id.arrivedVisitorFragmentTv_startDate)
    public TextView arrivedVisitorFragmentTv_startDate;
    @BindView(R.id.arrivedVisitorFragmentTv_endDate)
    public TextView arrivedVisitorFragmentTv_endDate;
    @BindView(R.id.arrivedVisitorFragmentSwipe)
    public SwipeRefreshLayout arrivedVisitorFragmentSwipe;
    @BindView(R.id.arrivedVisitorFragmentTv_no_data)
    public TextView arrivedVisitorFragmentTv_no_data;
    @BindView(R.id.arrivedVisitorFragmentImgIcon)
    public ImageView arrivedVisitorFragmentImgIcon;
    @BindView(R.id.arrivedVisitorFragmentLin_ps_load)
    public LinearLayout arrivedVisitorFragmentLin_ps_load;
    @BindView(R.id.arrivedVisitorFragmentRecy_arrived_list)
    public RecyclerView arrivedVisitorFragmentRecy_arrived_list;
    @BindView(R.id.arrivedVisitorFragmentLinLayNoData)
    public LinearLayout arrivedVisitorFragmentLinLayNoData;

    @BindView(R.id.arrivedVisitorFragmentFilter_head)
    public LinearLayout arrivedVisitorFragmentFilter_head;
    @BindView(R.id.imgFilter)
    public ImageView imgFilter;
    /**
     * This is true while the filter header is hidden. imgFilter flips it to false when it opens
     * the header, and RemoveFiler sets it back to true.
     */
    private Boolean flag = true;

    /**
     * The off side of this switch shows the full visitor list and the on side shows visitorExp.
     * Its labels are set in onViewCreated.
     */
    @BindView(R.id.expVisitorActivitySwitchFilter)
    public LabeledSwitch expVisitorActivitySwitchFilter;

    @BindView(R.id.addVisitorFragmentFab_add_visitor)
    public FloatingActionButton addVisitorFragmentFab_add_visitor;

    @BindView(R.id.addVisitorFragmentRelativeCab)
    public RelativeLayout addVisitorFragmentRelativeCab;

    @BindView(R.id.addVisitorFragmentRelativeDelivery)
    public RelativeLayout addVisitorFragmentRelativeDelivery;

    @BindView(R.id.addVisitorFragmentRelativeGuest)
    public RelativeLayout addVisitorFragmentRelativeGuest;

    /**
     * This overlay's visibility is how the add button tells whether the three add options are
     * open. GONE means closed.
     */
    @BindView(R.id.addVisitorFragmentRelativeTrans)
    public RelativeLayout addVisitorFragmentRelativeTrans;

    @BindView(R.id.addVisitorFragmentTvCab)
    public TextView addVisitorFragmentTvCab;

    @BindView(R.id.addVisitorFragmentTvdelivery)
    public TextView addVisitorFragmentTvdelivery;

    @BindView(R.id.addVisitorFragmentTvguest)
    public TextView addVisitorFragmentTvguest;

    /**
     * This starts as an empty list and is replaced when cllNetworkVisitorType gets status 200.
     * Until then, every add, edit and re-invite screen receives the empty list.
     */
    List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();
    /**
     * This holds the delete dialog most recently built by a list callback. Each delete tap
     * overwrites it.
     */
    FincasysDialog fincasysDialog;


    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.arrivedVisitorFragmentRelativeSearchCart)
    public RelativeLayout arrivedVisitorFragmentRelativeSearchCart;
    @BindView(R.id.arrivedVisitorFragmentLinearArrivedVisitor)
    public RelativeLayout arrivedVisitorFragmentLinearArrivedVisitor;

    PreferenceManager preferenceManager;
    
    Tools tools;
    /**
     * This service is created once in onCreateView and shared by every request in the fragment, so
     * no request may run before onCreateView.
     */
    private RestCall call;
    /**
     * This is today's date as dd-MM-yyyy, set in onViewCreated. Swipe refresh and RemoveFiler use
     * it to reset both range texts.
     */
    private String currentDate;

    /**
     * This is the full visitor list from the latest list or date-filter response. It stays null
     * until the first such response succeeds, and the switch hands it to the adapter when turned
     * off.
     */
    List<ExVisitorResponse.Visitor> visitor;
    /**
     * This is the subset of visitor with the EXPECTED_VISITOR type, rebuilt as a new list on each
     * successful full load. For example, if three visitors return and only the first and third
     * have that type, it holds those two in that order.
     */
    public List<ExVisitorResponse.Visitor> visitorExp = new ArrayList<>();

    
    /**
     * This inflates the layout, binds the views and prepares the preferences, the Tools helper and
     * the REST service. onViewCreated relies on all of these.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_arrived_expected_visitor, container, false);
        // Binding has to happen before any @BindView field is touched, including etSearch just
        // below.
        ButterKnife.bind(this, view);
        // The soft keyboard stays hidden when the screen opens, even though the layout has a
        // search field.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The keyboard shows a Done action. Search runs on every text change, not on submit.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());

        // The service is built with the base URL and key from VariableBag plus the registered user
        // id. It also gets a password that Tools.getCurrentPassword derives from the university
        // id, that user id and the stored mobile value.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The no-data layout's icon is loaded from the image address stored in preferences.
        Tools.displayImage(getContext(), arrivedVisitorFragmentImgIcon, preferenceManager.getNoDataIcon());


        return view;
    }

    /**
     * This sets labels, the list's layout manager, today's range and all listeners, then starts
     * the first list and visitor-type requests. The two requests run in parallel and may finish in
     * either order.
     */
    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Labels come from the JSON string table in preferences, so the screen follows the user's
        // chosen language rather than the app's resources.
        addVisitorFragmentTvguest.setText(preferenceManager.getJSONKeyStringObject("expected_visitor"));
        addVisitorFragmentTvdelivery.setText(preferenceManager.getJSONKeyStringObject("delivery_courier"));
        addVisitorFragmentTvCab.setText(preferenceManager.getJSONKeyStringObject("cab_auto"));

        // The switch labels are upper-cased after lookup. The "all" string marks the off side and
        // "expected" the on side.
        expVisitorActivitySwitchFilter.setLabelOff( preferenceManager.getJSONKeyStringObject("all").toUpperCase());
        expVisitorActivitySwitchFilter.setLabelOn( preferenceManager.getJSONKeyStringObject("expected").toUpperCase());

        // The list's size does not change with its contents, so RecyclerView can skip relayout of
        // the list itself when items change.
        arrivedVisitorFragmentRecy_arrived_list.setHasFixedSize(true);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        arrivedVisitorFragmentRecy_arrived_list.setLayoutManager(linearLayoutManager);

        // The pattern dd-MM-yyyy with the default locale fixes how currentDate and both range
        // texts look. The date dialogs and Tools.getFormattedDateYMD work on text in this same
        // form.
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date now = new Date();
        currentDate = sdfDate.format(now);

        arrivedVisitorFragmentTv_startDate.setText(currentDate);
        arrivedVisitorFragmentTv_endDate.setText(currentDate);
        // A pull to refresh drops any chosen range back to today and reloads the full list, not
        // the filtered one.
        arrivedVisitorFragmentSwipe.setOnRefreshListener(() -> {
            arrivedVisitorFragmentSwipe.setRefreshing(true);

            arrivedVisitorFragmentTv_startDate.setText(currentDate);
            arrivedVisitorFragmentTv_endDate.setText(currentDate);
            callNetworkForGetExVisitorList();
            // The spinner is cleared 2500 ms after the pull, whether or not the response has
            // arrived. It does not wait for the request.
            new Handler(Looper.getMainLooper()).postDelayed(() -> arrivedVisitorFragmentSwipe.setRefreshing(false), 2500);

        });

        etSearch.setHint( preferenceManager.getJSONKeyStringObject("search_visitor"));

        // Search is done by the adapter on each keystroke, so there is nothing to search until the
        // first successful load has built an adapter.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter gets the no-data layout and the list so that it can itself swap them
                // when a query matches nothing.
                if (arrivedVisitorAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);

                    arrivedVisitorAdapter.search(s, arrivedVisitorFragmentLinLayNoData, arrivedVisitorFragmentRecy_arrived_list);
                }
                // This check runs after the adapter branch, so clearing the text hides the close
                // icon even though the branch above has just shown it.
                if (s.length() < 1)
                    imgClose.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the progress layout shows at first. Search, no-data, list and filter header stay
        // hidden until the list response decides which of them to show.
        arrivedVisitorFragmentLin_ps_load.setVisibility(View.VISIBLE);
        arrivedVisitorFragmentRelativeSearchCart.setVisibility(View.GONE);
        arrivedVisitorFragmentLinLayNoData.setVisibility(View.GONE);
        arrivedVisitorFragmentRecy_arrived_list.setVisibility(View.GONE);
        arrivedVisitorFragmentFilter_head.setVisibility(View.GONE);

        // The list load and the visitor-type load are independent. An add screen opened before the
        // types arrive gets the empty visitorTypes list.
        callNetworkForGetExVisitorList();
        cllNetworkVisitorType();


        // Any scroll state change, including the start of a drag, closes the soft keyboard so that
        // it does not cover the list.
        arrivedVisitorFragmentRecy_arrived_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(requireActivity(), arrivedVisitorFragmentLinearArrivedVisitor);
            }
        });

        // Each of the three add options opens its own add screen with the current visitorTypes,
        // then closes the option menu the same way.
        addVisitorFragmentRelativeDelivery.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), AddDeliveryVisitorActivity.class);
                Bundle bundle = new Bundle();
                // The list is cast to Serializable so that it can go into the Bundle. The initial
                // ArrayList meets that need, and the response's list must too.
                bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                intent.putExtras(bundle);
                // Request code 654 is the one onActivityResult checks to reload the list after a
                // screen reports status "200".
                startActivityForResult(intent, 654);
                // The three options slide down and fade out together while the add screen opens.
                showOut(addVisitorFragmentRelativeCab);
                showOut(addVisitorFragmentRelativeDelivery);
                showOut(addVisitorFragmentRelativeGuest);
                addVisitorFragmentRelativeTrans.setVisibility(View.GONE);

                // The overlay is disabled after every menu action, so only its visibility, not its
                // enabled state, records whether the menu is open.
                addVisitorFragmentRelativeTrans.setEnabled(false);

            }
        });
        addVisitorFragmentRelativeCab.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), AddCabTaxiVisitorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                intent.putExtras(bundle);
                startActivityForResult(intent, 654);
                showOut(addVisitorFragmentRelativeCab);
                showOut(addVisitorFragmentRelativeDelivery);
                showOut(addVisitorFragmentRelativeGuest);
                addVisitorFragmentRelativeTrans.setVisibility(View.GONE);

                addVisitorFragmentRelativeTrans.setEnabled(false);

            }
        });

        addVisitorFragmentRelativeGuest.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getActivity(), AddExpectedVisitorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                intent.putExtras(bundle);
                startActivityForResult(intent, 654);
                showOut(addVisitorFragmentRelativeCab);
                showOut(addVisitorFragmentRelativeDelivery);
                showOut(addVisitorFragmentRelativeGuest);

                addVisitorFragmentRelativeTrans.setVisibility(View.GONE);

                addVisitorFragmentRelativeTrans.setEnabled(false);
            }
        });

        // The add button toggles the option menu, with the overlay's visibility as the state.
        addVisitorFragmentFab_add_visitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // GONE means the menu is closed, so the options slide in and the overlay appears.
                // Any other state closes the menu.
                if (addVisitorFragmentRelativeTrans.getVisibility() == View.GONE) {


                    showIn(addVisitorFragmentRelativeCab);

                    showIn(addVisitorFragmentRelativeDelivery);
                    showIn(addVisitorFragmentRelativeGuest);
                    addVisitorFragmentRelativeTrans.setVisibility(View.VISIBLE);

                } else {

                    showOut(addVisitorFragmentRelativeCab);
                    showOut(addVisitorFragmentRelativeDelivery);
                    showOut(addVisitorFragmentRelativeGuest);

                    addVisitorFragmentRelativeTrans.setVisibility(View.GONE);
                }

                addVisitorFragmentRelativeTrans.setEnabled(false);

            }
        });



        // The switch only swaps which list the current adapter shows. It does nothing before the
        // first adapter exists and makes no request.
        expVisitorActivitySwitchFilter.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(ToggleableView toggleableView, boolean isOn) {

                // On means the expected subset and off means the full list. After a date filter,
                // visitor holds the filtered list while visitorExp still holds the subset from the
                // last full load.
                if (isOn) {
                    if (arrivedVisitorAdapter != null) {
                        arrivedVisitorAdapter.UpDateData(visitorExp);
                    }
                } else {
                    if (arrivedVisitorAdapter != null) {
                        arrivedVisitorAdapter.UpDateData(visitor);

                    }
                }

            }
        });



        // Picking a start date sets both ends to that day and does not fetch. The fetch happens
        // only once an end date is picked.
        arrivedVisitorFragmentTv_startDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                new DateSelectDialogFragment("", false, false, true, date -> {
                    arrivedVisitorFragmentTv_startDate.setText(date);
                    arrivedVisitorFragmentTv_endDate.setText(date);
                }).show(getChildFragmentManager(), "Select Date");
            }
        });
        // The end date dialog receives the current start date, converted by
        // Tools.getFormattedDateYMD, as its first argument. Picking a date then runs the filter on
        // the two texts.
        arrivedVisitorFragmentTv_endDate.setOnClickListener(new OnSingleClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onSingleClick(View v) {
                new DateSelectDialogFragment(Tools.getFormattedDateYMD(arrivedVisitorFragmentTv_startDate.getText().toString()), false, false, true, date -> {
                    arrivedVisitorFragmentTv_endDate.setText(date);

                    String strStartDate = arrivedVisitorFragmentTv_startDate.getText().toString();
                    String strEndDate = arrivedVisitorFragmentTv_endDate.getText().toString();

                    // Both dates are sent exactly as shown, in dd-MM-yyyy form.
                    filterDateWiseVisitorRecords(strStartDate, strEndDate);

                }).show(getChildFragmentManager(), "Select Date");
            }
        });

    }

    /**
     * This loads the visitor type list that the add, edit and re-invite screens receive. Its only
     * effect is to replace visitorTypes on status "200".
     */
    @SuppressLint("CheckResult")
    private void cllNetworkVisitorType() {
        // The request runs on the io scheduler and its result is delivered on a new thread, which
        // is why the handlers below post their work to the UI thread.
        call.getVisitorCompany("getVisitorTypeList", preferenceManager.getSocietyId(), preferenceManager.getCountryID(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed, and only while the fragment is visible. visitorTypes
                // keeps its previous value.
                if (isVisible())
                    requireActivity().runOnUiThread(() -> e.printStackTrace());
            }

            @Override
            public void onNext(Object latestVisitorResponseObject) {
                VisitorTypeResponse response = (VisitorTypeResponse) latestVisitorResponseObject;
                // A response that arrives while the fragment is not visible is dropped, so
                // visitorTypes is not updated in that case.
                if (isVisible())
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new Gson().toJson(response);
                            // The status is compared as text and ignores case. Any other status
                            // leaves visitorTypes unchanged.
                            if (response.getStatus().equalsIgnoreCase("200")) {
                                visitorTypes = response.getVisitorMainType();
                            }
                        }
                    });
            }
        });
    }

    /**
     * This slides a view up into place while it fades in, over 200 ms. A view 120 px tall starts
     * 120 px below its spot with alpha 0 and ends at offset 0 with alpha 1.
     */
    private static void showIn(final View v) {

        v.setVisibility(View.VISIBLE);

        // The start values are set before the animation, so each showIn begins from the same
        // hidden pose even if a showOut was partly run.
        v.setAlpha(0f);

        // The offset comes from the view's current height. A view that has never been laid out has
        // height 0, so it only fades in.
        v.setTranslationY(v.getHeight());

        v.animate()
                .setDuration(200)
                .translationY(0)

                .setListener(new AnimatorListenerAdapter() {
                    // View.animate() returns the same animator for a view, and its listener
                    // persists. This empty listener replaces the one from showOut, so the end of
                    // this animation does not set the view to GONE.
                    @Override
                    public void onAnimationEnd(Animator animation) {

                        super.onAnimationEnd(animation);

                    }
                })
                .alpha(1)
                .start();

    }

    /**
     * This is the reverse of showIn. It slides a view down by its own height while fading to alpha
     * 0 over 200 ms, then sets it to GONE.
     */
    private static void showOut(final View v) {

        // The view is made visible first so that the slide-out can be seen even if the view was
        // already hidden.
        v.setVisibility(View.VISIBLE);

        v.setAlpha(1f);

        v.setTranslationY(0);

        // For a view 120 px tall, the view moves from offset 0 to 120 px while alpha goes from 1
        // to 0.
        v.animate()
                .setDuration(200)
                .translationY(v.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // The view becomes GONE only when the animation ends, so it stays
                        // clickable during the 200 ms slide-out.
                        v.setVisibility(View.GONE);

                        super.onAnimationEnd(animation);

                    }
                })
                .alpha(0)
                .start();
    }

    /**
     * ButterKnife binds this to the remove-filter view. It restores the unfiltered screen with
     * today's range and reloads the full list.
     */
    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @OnClick(R.id.arrivedVisitorFragmentRemoveFilter)
    public void RemoveFiler() {

        // The filter icon comes back because imgFilter hides it when it opens the header.
        imgFilter.setVisibility(View.VISIBLE);
        // The switch is set back to its off side, which shows the full list.
        expVisitorActivitySwitchFilter.setOn(false);

        arrivedVisitorFragmentFilter_head.setVisibility(View.GONE);
        // Resetting flag keeps imgFilter in step with the header just hidden, so the next tap
        // opens the header again.
        flag = true;

        // Both ends go back to today, the same dates the screen started with.
        arrivedVisitorFragmentTv_startDate.setText(currentDate);
        arrivedVisitorFragmentTv_endDate.setText(currentDate);
        arrivedVisitorFragmentRelativeSearchCart.setVisibility(View.VISIBLE);
        arrivedVisitorFragmentLinLayNoData.setVisibility(View.GONE);
        arrivedVisitorFragmentRecy_arrived_list.setVisibility(View.VISIBLE);

        // The reload replaces the adapter and both lists with the server's full data.
        callNetworkForGetExVisitorList();


    }


    /**
     * This loads the full visitor list and, on status "200", rebuilds visitorExp and a new adapter
     * with all its callbacks. Startup, refresh, RemoveFiler, screen results and each successful
     * visitor action call it.
     */
    public void callNetworkForGetExVisitorList() {

        // The request sends the action name with the society, user, country and language ids from
        // preferences. Errors go to requestFailed, which shows a snackbar and does not switch to
        // the no-data layout.
        call.getArrivedVisitorList("getNewVisitorListCombo",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),preferenceManager.getCountryID(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestFailed(e);
            }

            @Override
            public void onNext(Object exVisitorResponse) {

                ExVisitorResponse response = (ExVisitorResponse) exVisitorResponse;
                // The visibility check runs on the delivery thread. When the fragment is not
                // visible, the whole response is dropped, including the loading dialog dismissal
                // below.
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {

                        // Only status "200" builds the list. Any other status hands the server
                        // message to Tools.setVisibilityLayout, which updates the progress,
                        // no-data and list views.
                        if (response.getStatus().equalsIgnoreCase("200")) {

                            // The list is shown, as after a date filter (the no-data call here hid the loaded list), and the
                            // loading an answer to a visitor showed ends.
                            tools.dismissLoadingDialog();
                            arrivedVisitorFragmentLin_ps_load.setVisibility(View.GONE);
                            arrivedVisitorFragmentLinLayNoData.setVisibility(View.GONE);
                            arrivedVisitorFragmentRecy_arrived_list.setVisibility(View.VISIBLE);

                            arrivedVisitorFragmentRelativeSearchCart.setVisibility(View.VISIBLE);
                            // The response's list is kept so that the switch can later restore it.
                            // An empty list still builds an adapter here, so the list shows no
                            // rows instead of the no-data layout.
                            visitor = response.getVisitor();
                            // The switch's "expected" side shows the expected visitors (visitor type "1") only.
                            visitorExp = new ArrayList<>();
                            for (ExVisitorResponse.Visitor v : visitor) {
                                if (VariableBag.EXPECTED_VISITOR.equalsIgnoreCase(v.getVisitorType())) visitorExp.add(v);
                            }
                            // A new adapter replaces the old one on every load. Search text and
                            // the switch position are not re-applied to it.
                            arrivedVisitorAdapter = new ArrivedExpectedVisitorAdapter(requireContext(), visitor, new ArrivedExpectedVisitorAdapter.VisitorArrivedInterFace() {

                                @Override
                                public void Click(String visitorName, int pos, boolean accept, boolean reject, boolean hold, boolean delete) {
                                    // Delete takes priority over the other flags. Each action
                                    // first asks for confirmation in a non-cancelable dialog whose
                                    // cancel button only dismisses it.
                                    if (delete) {
                                        fincasysDialog = new FincasysDialog(requireContext(), 4);
                                        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                        fincasysDialog.setCancelable(false);
                                        fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                                        fincasysDialog.setConfirmClickListener(dialog -> {
                                            dialog.dismiss();
                                            // The visitor id is read from this response's list at
                                            // index pos (the row's place in that full list, which the
                                            // adapter shows) when the dialog is confirmed.
                                            DeleteVisitors(response.getVisitor().get(pos).getVisitorId(), preferenceManager.getRegisteredUserId(), visitorName);

                                        });
                                        fincasysDialog.show();


                                    } else {

                                        // Accept, reject and hold each get their own confirm
                                        // dialog. The request is sent only when the user confirms.
                                        if (accept) {
                                            FincasysDialog sweetAlertDialog = new FincasysDialog(requireActivity(), 0);
                                            sweetAlertDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_accept_this_visitor"));
                                            sweetAlertDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                            sweetAlertDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                                            sweetAlertDialog.setCancelable(false);
                                            sweetAlertDialog.setCancelClickListener(AppCompatDialog::dismiss);
                                            sweetAlertDialog.setConfirmClickListener(dialog -> {
                                                dialog.dismiss();
                                                AcceptVisitors(response.getVisitor().get(pos).getVisitorId(), preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(), visitorName);

                                            });
                                            sweetAlertDialog.show();

                                        } else if (reject) {

                                            FincasysDialog sweetAlertDialog = new FincasysDialog(requireActivity(), 0);
                                            sweetAlertDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_reject_this_visitor"));
                                            sweetAlertDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                            sweetAlertDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                                            sweetAlertDialog.setCancelable(false);
                                            sweetAlertDialog.setCancelClickListener(AppCompatDialog::dismiss);

                                            sweetAlertDialog.setConfirmClickListener(dialog -> {
                                                dialog.dismiss();
                                                RejectVisitors(response.getVisitor().get(pos).getVisitorId(), preferenceManager.getRegisteredUserId(), visitorName);

                                            });
                                            sweetAlertDialog.show();


                                        } else {

                                            // This last branch handles every call where delete,
                                            // accept and reject are all false, and sends a hold
                                            // request.
                                            FincasysDialog sweetAlertDialog = new FincasysDialog(requireActivity(), 0);
                                            sweetAlertDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_hold_this_visitor"));
                                            sweetAlertDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                            sweetAlertDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                                            sweetAlertDialog.setCancelable(false);
                                            sweetAlertDialog.setCancelClickListener(AppCompatDialog::dismiss);
                                            sweetAlertDialog.setConfirmClickListener(dialog -> {
                                                dialog.dismiss();
                                                HoldVisitors(response.getVisitor().get(pos).getVisitorId(), preferenceManager.getRegisteredUserId(), visitorName);

                                            });
                                            sweetAlertDialog.show();

                                        }

                                    }
                                }

                                @Override
                                public void viewImg(String url) {
                                    new ImageViewFragment(url, true)
                                            .show(getChildFragmentManager(), "dialogPop");
                                }
                            });

                            // These callbacks receive the visitor object itself rather than a
                            // position, so delete, edit, re-invite and share act on that object
                            // directly.
                            arrivedVisitorAdapter.setVisitorInterface(new ArrivedExpectedVisitorAdapter.VisitorInterface() {
                                @Override
                                public void click(ExVisitorResponse.Visitor visitor, boolean del) {
                                    // Only a true del flag does anything. A call with false is
                                    // ignored.
                                    if (del) {
                                        fincasysDialog = new FincasysDialog(requireContext(), 4);
                                        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                        fincasysDialog.setCancelable(false);
                                        fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                                        fincasysDialog.setConfirmClickListener(dialog -> {
                                            dialog.dismiss();
                                            DeleteVisitors(visitor.getVisitorId(), preferenceManager.getRegisteredUserId(), visitor.getVisitorName());
                                        });
                                        fincasysDialog.show();
                                    }
                                }

                                @Override
                                public void clickEdit(ExVisitorResponse.Visitor visitor, int pos) {
                                    // The edit screen is picked by expected type: expected guest,
                                    // delivery or cab. A visitor of any other type opens nothing.
                                    if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.EXPECTED_VISITOR)) {
                                        Intent intent = new Intent(getActivity(), EditExpectedVisitorActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                        bundle.putSerializable("visitor", visitor);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, 654);
                                    } else if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.DELIVERY_BOY)) {
                                        Intent intent = new Intent(getActivity(), EditDeliveryVisitorActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                        bundle.putSerializable("visitor", visitor);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, 654);
                                    } else if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.CAB_VISITOR)) {
                                        Intent intent = new Intent(getActivity(), EditCabTaxiVisitorActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                        bundle.putSerializable("visitor", visitor);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, 654);
                                    }
                                }

                                @Override
                                public void clickReInvite(ExVisitorResponse.Visitor visitor) {
                                    // Cab and delivery visitors get their own re-invite screens.
                                    // Every other expected type falls through to the guest
                                    // re-invite screen.
                                    if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.CAB_VISITOR)) {
                                        Intent intent = new Intent(getActivity(), ReInviteCabTaxiVisitorActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                        bundle.putSerializable("visitor", visitor);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, 654);
                                    } else if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.DELIVERY_BOY)) {
                                        Intent intent = new Intent(getActivity(), ReInviteDeliveryVisitorActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                        bundle.putSerializable("visitor", visitor);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, 654);
                                    } else {
                                        // This is the fallback screen, so a visitor with an
                                        // unknown or empty type still opens a re-invite screen
                                        // here.
                                        Intent intent = new Intent(getActivity(), ReInviteExpectedVisitorActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                        bundle.putSerializable("visitor", visitor);
                                        intent.putExtras(bundle);
                                        startActivityForResult(intent, 654);
                                    }
                                }

                                // Sharing branches on visitor type, while edit and re-invite
                                // branch on expected type.
                                @Override
                                public void clickShare(ExVisitorResponse.Visitor visitor, boolean iswhatsapp) {
                                    if (iswhatsapp) {
                                        // The number is the fixed "+91" prefix followed by the
                                        // stored mobile, and the visitor's OTP is passed along
                                        // with it to Tools.openWhatsAppConversationUsingUri.
                                        Tools.openWhatsAppConversationUsingUri(getActivity(), new StringBuilder().append("+91").append(visitor.getVisitorMobile()).toString(), visitor.getOtp());
                                    } else if (visitor.getVisitorType().equalsIgnoreCase(VariableBag.EXPECTED_VISITOR)) {
                                        // The other share path opens the OTP dialog only for the
                                        // EXPECTED_VISITOR visitor type. Other types get no share.
                                        new OTPShareVisitorViewFragment(visitor).show(getChildFragmentManager(), "OTPShareDialog");
                                    }
                                }

                                @Override
                                public void viewImg(String url) {
                                    new ImageViewFragment(url, true)
                                            .show(getChildFragmentManager(), "dialogPop");
                                }
                            });

                            // The new adapter is attached only after both callback sets are in
                            // place, so no row can call back into a missing interface.
                            arrivedVisitorFragmentRecy_arrived_list.setAdapter(arrivedVisitorAdapter);

                        } else {
                            // A non-"200" status shows the server's message in the no-data layout.
                            Tools.setVisibilityLayout(arrivedVisitorFragmentLin_ps_load, arrivedVisitorFragmentLinLayNoData,
                                    null, arrivedVisitorFragmentTv_no_data, arrivedVisitorFragmentRecy_arrived_list,
                                    response.getMessage());
                        }
                    });
            }
        });
    }

    /**
     * This stays null until the first successful load. The search watcher and the switch check for
     * null before using it.
     */
    ArrivedExpectedVisitorAdapter arrivedVisitorAdapter;

    /**
     * ButterKnife binds this to the close icon. Clearing the text fires the search watcher, which
     * runs an empty search and hides the icon.
     */
    @SuppressLint({"CheckResult", "NonConstantResourceId"})
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
    }

    /**
     * ButterKnife binds this to the filter icon. It uses flag to toggle the filter header.
     */
    @SuppressLint({"CheckResult", "NonConstantResourceId"})
    @OnClick(R.id.imgFilter)
    public void imgFilter() {

        // On the first tap the header opens and the icon hides. RemoveFiler is what brings the
        // icon back.
        if (flag) {

            flag = false;
            imgFilter.setVisibility(View.GONE);
            arrivedVisitorFragmentFilter_head.setVisibility(View.VISIBLE);
        } else {

            // This branch closes the header and resets flag without showing the icon again.
            arrivedVisitorFragmentFilter_head.setVisibility(View.GONE);
            flag = true;
        }
    }


    /**
     * Results from the add, edit and re-invite screens all arrive here under request code 654.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 654) {
            // The result must be RESULT_OK with an Intent attached before its "status" extra is
            // read.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String status = data.getStringExtra("status");

                // The list reloads only when the returned status equals "200", ignoring case. Any
                // other status leaves the list as it is.
                if (status.equalsIgnoreCase("200")) {
                    callNetworkForGetExVisitorList();
                }
            }
        }
    }


    /**
     * This fetches visitors between the two dd-MM-yyyy dates and replaces the list and adapter
     * with the result. It does not rebuild visitorExp.
     */
    @SuppressLint("CheckResult")
    final void filterDateWiseVisitorRecords(String strStartDate, String strEndDate) {
        // Only the progress layout shows while the filter request runs. The response hides it
        // again.
        arrivedVisitorFragmentLin_ps_load.setVisibility(View.VISIBLE);
        arrivedVisitorFragmentLinLayNoData.setVisibility(View.GONE);
        arrivedVisitorFragmentRecy_arrived_list.setVisibility(View.GONE);
        // The request sends the action name, user id, both dates, the society id, the
        // NORMAL_VISITOR type and the language id.
        call.filterVisitorByDate("getFilterData", preferenceManager.getRegisteredUserId(), strStartDate, strEndDate, preferenceManager.getSocietyId(), VariableBag.NORMAL_VISITOR, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed filter shows the API error text in the no-data layout rather than a
                // snackbar.
                if (isVisible())
                    requireActivity().runOnUiThread(() -> Tools.setVisibilityLayout(arrivedVisitorFragmentLin_ps_load, arrivedVisitorFragmentLinLayNoData,
                            null, arrivedVisitorFragmentTv_no_data, arrivedVisitorFragmentRecy_arrived_list, Tools.getApiErrorMessage(e)));
            }

            @Override
            public void onNext(Object exVisitorResponse) {
                ExVisitorResponse response = (ExVisitorResponse) exVisitorResponse;
                // A response that arrives while the fragment is hidden is dropped, and the
                // progress layout stays as it was.
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {

                        if (response.getStatus().equalsIgnoreCase("200")) {
                            arrivedVisitorFragmentLin_ps_load.setVisibility(View.GONE);
                            arrivedVisitorFragmentLinLayNoData.setVisibility(View.GONE);
                            arrivedVisitorFragmentRecy_arrived_list.setVisibility(View.VISIBLE);
                            // The filtered list replaces the full one in visitor, so turning the
                            // switch off after a filter shows the filtered rows.
                            visitor = response.getVisitor();
                            // An empty result shows the no_data_found string instead of building
                            // an adapter, so the previous adapter stays attached to the hidden
                            // list.
                            if (!visitor.isEmpty()) {
                                arrivedVisitorFragmentRelativeSearchCart.setVisibility(View.VISIBLE);
                                // This adapter carries the same callbacks as the full list, except
                                // for accept, reject and hold below.
                                arrivedVisitorAdapter = new ArrivedExpectedVisitorAdapter(requireContext(), visitor, new ArrivedExpectedVisitorAdapter.VisitorArrivedInterFace() {

                                    @Override
                                    public void Click(String visitorName, int pos, boolean accept, boolean reject, boolean hold, boolean delete) {

                                        if (delete) {
                                            fincasysDialog = new FincasysDialog(requireContext(), 4);
                                            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                            fincasysDialog.setCancelable(false);
                                            fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);

                                            fincasysDialog.setConfirmClickListener(sDialog -> {
                                                sDialog.dismiss();
                                                // The id is read from this filter response's list at
                                                // the row's position.
                                                DeleteVisitors(response.getVisitor().get(pos).getVisitorId(), preferenceManager.getRegisteredUserId(), visitorName);

                                            });
                                            fincasysDialog.show();

                                        } else {

                                            // On the filtered list, accept, reject and hold are
                                            // sent at once without a confirm dialog. Tools.log
                                            // records which one ran under the "##" tag.
                                            if (accept) {
                                                Tools.log("##", "Accept");
                                                AcceptVisitors(response.getVisitor().get(pos).getVisitorId(), preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(), visitorName);

                                            } else if (reject) {
                                                Tools.log("##", "Reject");

                                                RejectVisitors(response.getVisitor().get(pos).getVisitorId(), preferenceManager.getRegisteredUserId(), visitorName);

                                            } else {
                                                Tools.log("##", "Hold");
                                                HoldVisitors(response.getVisitor().get(pos).getVisitorId(), preferenceManager.getRegisteredUserId(), visitorName);

                                            }
                                        }
                                    }

                                    @Override
                                    public void viewImg(String url) {
                                        new ImageViewFragment(url, true)
                                                .show(getChildFragmentManager(), "dialogPop");
                                    }
                                });

                                // These edit, re-invite, share and image callbacks work the same
                                // way as on the full list.
                                arrivedVisitorAdapter.setVisitorInterface(new ArrivedExpectedVisitorAdapter.VisitorInterface() {
                                    @Override
                                    public void click(ExVisitorResponse.Visitor visitor, boolean del) {
                                        if (del) {
                                            fincasysDialog = new FincasysDialog(requireContext(), 4);
                                            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                            fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                            fincasysDialog.setCancelable(false);
                                            fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                                            fincasysDialog.setConfirmClickListener(sDialog -> {
                                                sDialog.dismiss();
                                                DeleteVisitors(visitor.getVisitorId(), preferenceManager.getRegisteredUserId(), visitor.getVisitorName());
                                            });
                                            fincasysDialog.show();
                                        }
                                    }

                                    @Override
                                    public void clickEdit(ExVisitorResponse.Visitor visitor, int pos) {
                                        // As on the full list, the edit screen is picked by
                                        // expected type, and other types open nothing.
                                        if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.EXPECTED_VISITOR)) {
                                            Intent intent = new Intent(getActivity(), EditExpectedVisitorActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                            bundle.putSerializable("visitor", visitor);
                                            intent.putExtras(bundle);
                                            startActivityForResult(intent, 654);
                                        } else if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.DELIVERY_BOY)) {
                                            Intent intent = new Intent(getActivity(), EditDeliveryVisitorActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                            bundle.putSerializable("visitor", visitor);
                                            intent.putExtras(bundle);
                                            startActivityForResult(intent, 654);
                                        } else if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.CAB_VISITOR)) {
                                            Intent intent = new Intent(getActivity(), EditCabTaxiVisitorActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                            bundle.putSerializable("visitor", visitor);
                                            intent.putExtras(bundle);
                                            startActivityForResult(intent, 654);
                                        }
                                    }

                                    @Override
                                    public void clickReInvite(ExVisitorResponse.Visitor visitor) {
                                        // As on the full list, any type other than cab or delivery
                                        // opens the guest re-invite screen.
                                        if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.CAB_VISITOR)) {
                                            Intent intent = new Intent(getActivity(), ReInviteCabTaxiVisitorActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                            bundle.putSerializable("visitor", visitor);
                                            intent.putExtras(bundle);
                                            startActivityForResult(intent, 654);
                                        } else if (visitor.getExpectedType().equalsIgnoreCase(VariableBag.DELIVERY_BOY)) {
                                            Intent intent = new Intent(getActivity(), ReInviteDeliveryVisitorActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                            bundle.putSerializable("visitor", visitor);
                                            intent.putExtras(bundle);
                                            startActivityForResult(intent, 654);
                                        } else {
                                            Intent intent = new Intent(getActivity(), ReInviteExpectedVisitorActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("visitorTypes", (Serializable) visitorTypes);
                                            bundle.putSerializable("visitor", visitor);
                                            intent.putExtras(bundle);
                                            startActivityForResult(intent, 654);
                                        }
                                    }

                                    @Override
                                    public void clickShare(ExVisitorResponse.Visitor visitor, boolean iswhatsapp) {
                                        if (iswhatsapp) {
                                            // The number is built the same way as on the full
                                            // list: the fixed "+91" prefix, then the mobile, with
                                            // the OTP passed along.
                                            Tools.openWhatsAppConversationUsingUri(getActivity(), new StringBuilder().append("+91").append(visitor.getVisitorMobile()).toString(), visitor.getOtp());
                                        } else if (visitor.getVisitorType().equalsIgnoreCase(VariableBag.EXPECTED_VISITOR)) {
                                            new OTPShareVisitorViewFragment(visitor).show(getChildFragmentManager(), "OTPShareDialog");
                                        }
                                    }

                                    @Override
                                    public void viewImg(String url) {
                                        new ImageViewFragment(url, true)
                                                .show(getChildFragmentManager(), "dialogPop");
                                    }
                                });

                                // The filtered adapter replaces the old one. Search and the switch
                                // now work on the filtered rows.
                                arrivedVisitorFragmentRecy_arrived_list.setAdapter(arrivedVisitorAdapter);
                            } else {
                                Tools.setVisibilityLayout(arrivedVisitorFragmentLin_ps_load, arrivedVisitorFragmentLinLayNoData,
                                        null, arrivedVisitorFragmentTv_no_data, arrivedVisitorFragmentRecy_arrived_list, getString(R.string.no_data_found));
                            }

                        } else {
                            // A non-"200" status shows the server's message in the no-data layout.
                            Tools.setVisibilityLayout(arrivedVisitorFragmentLin_ps_load, arrivedVisitorFragmentLinLayNoData,
                                    null, arrivedVisitorFragmentTv_no_data, arrivedVisitorFragmentRecy_arrived_list,
                                    response.getMessage());
                        }
                    });
            }
        });

    }

    /** A request that showed the loading failed: while the fragment shows, the loading ends and the error shows. */
    private void requestFailed(Throwable e) {
        // When the fragment is not visible, nothing runs, so the loading dialog is not dismissed
        // here.
        if (isVisible())
            requireActivity().runOnUiThread(() -> {
                // The dialog is dismissed before the snackbar, on the UI thread, since the error
                // is delivered on a background thread.
                tools.dismissLoadingDialog();
                Tools.showSnackBar(requireActivity(), Tools.getApiErrorMessage(e));
            });
    }

    /**
     * This sends a hold request for one visitor, with the user name and block id from preferences.
     * On status "200" it shows the server message and reloads the full list.
     */
    @SuppressLint("CheckResult")
    final void HoldVisitors(String visitorid, String UserId, String visitorName) {
        // The loading dialog stays up through the reload on success. The reload's "200" branch or
        // requestFailed dismisses it.
        tools.showLoading();
        // The arguments follow the order the holdVisitor call takes: visitor id, user id, user
        // name, visitor name, block, society, then language.
        call.HoldVisitors("holdVisitor", visitorid, UserId, preferenceManager.getUserName(), visitorName, preferenceManager.getBlockId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestFailed(e);
            }

            @Override
            public void onNext(Object commonResponce) {
                CommonResponse commonResponse = (CommonResponse) commonResponce;
                // A response that arrives while the fragment is hidden is dropped, and neither the
                // reload nor the dialog dismissal happens.
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                            Tools.showSnackBar(requireActivity(), commonResponse.getMessage());
                            // There is no dismiss on this path, because
                            // callNetworkForGetExVisitorList dismisses the loading dialog when it
                            // succeeds.
                            callNetworkForGetExVisitorList();
                        } else {
                            // A non-"200" status makes no reload, so the dialog must be dismissed
                            // here before the server message shows.
                            tools.dismissLoadingDialog();
                            Tools.showSnackBar(requireActivity(), commonResponse.getMessage());
                        }


                    });
            }
        });

    }


    /**
     * This sends a reject request for one visitor. It shows the loading dialog, then reloads on
     * success or dismisses the dialog and shows the message otherwise.
     */
    @SuppressLint("CheckResult")
    final void RejectVisitors(String visitorid, String UserId, String visitorName) {

        tools.showLoading();
        // The argument order matches holdVisitor, with only the action name changed to
        // "rejectVisitor".
        call.RejectVisitors("rejectVisitor", visitorid, UserId, preferenceManager.getUserName(), visitorName, preferenceManager.getBlockId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestFailed(e);
            }

            @Override
            public void onNext(Object commonResponce) {
                CommonResponse commonResponse = (CommonResponse) commonResponce;
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        // On "200" the dialog stays up until the reload dismisses it. Any other
                        // status dismisses it here.
                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {

                            Tools.showSnackBar(requireActivity(), commonResponse.getMessage());
                            callNetworkForGetExVisitorList();
                        } else {
                            tools.dismissLoadingDialog();
                            Tools.showSnackBar(requireActivity(), commonResponse.getMessage());
                        }


                    });
            }
        });
    }


    // accept visitor
    @SuppressLint("CheckResult")
    final void AcceptVisitors(String visitorid, String UserId, String Soceity_id, String visitorName) {

        // This sends an accept request for one visitor and reloads the full list on status "200".
        tools.showLoading();
        // The order differs from hold and reject: society id comes right after user id, and block
        // id comes before the visitor name.
        call.AcceptVisitors("acceptVisitor", visitorid, UserId, Soceity_id, preferenceManager.getUserName(), preferenceManager.getBlockId(), visitorName, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestFailed(e);

            }

            @Override
            public void onNext(Object commonResponce) {
                CommonResponse commonResponse = (CommonResponse) commonResponce;
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        // As in the other actions, success leaves dismissing the dialog to the
                        // reload, while failure dismisses it here.
                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {

                            Tools.showSnackBar(requireActivity(), commonResponse.getMessage());
                            callNetworkForGetExVisitorList();
                        } else {
                            tools.dismissLoadingDialog();
                            Tools.showSnackBar(requireActivity(), commonResponse.getMessage());
                        }


                    });
            }
        });
    }


    // Visitor Delete
    @SuppressLint("CheckResult")
    final void DeleteVisitors(String visitorid, String UserId, String visitorName) {

        // This sends a delete request for one visitor. Both the position-based and the
        // object-based delete callbacks call it after confirmation.
        tools.showLoading();
        // Delete sends no block id: visitor id, user id, user name, visitor name, society and
        // language.
        call.DeleteVisitors("deleteVisitor", visitorid, UserId, preferenceManager.getUserName(), visitorName, preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                requestFailed(e);

            }

            @Override
            public void onNext(Object commonResponce) {
                CommonResponse commonResponse = (CommonResponse) commonResponce;
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        // On "200" the list reloads, so the deleted row disappears only once the
                        // new response arrives.
                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                            Tools.showSnackBar(requireActivity(), commonResponse.getMessage());

                            callNetworkForGetExVisitorList();
                        } else {
                            tools.dismissLoadingDialog();
                            Tools.showSnackBar(requireActivity(), commonResponse.getMessage());
                        }


                    });
            }
        });
    }
}
