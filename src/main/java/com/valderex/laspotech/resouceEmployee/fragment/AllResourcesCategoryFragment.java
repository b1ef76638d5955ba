/*
 * Shows the employee types of a society as a three-column grid, with a search box, pull-to-refresh
 * and a no-data panel. onViewCreated first sets a loading state and renders any StaffTypeResponse
 * cached in preferences through initView. It then calls initCode, which fetches the list with
 * getEmployeeType off the main thread, caches the response and hands a non-empty success result
 * back to initView on the UI thread. initView creates the StaffAdapter once and afterwards only
 * feeds it new data, so the search watcher keeps working against one adapter. The tab layout
 * passed to the constructor is hidden while the keyboard seems open.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.StaffAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.StaffTypeResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/*
 * All Resources
 * */

@SuppressLint({})
public class AllResourcesCategoryFragment extends Fragment {

    // These fields are filled in when ButterKnife.bind runs in onCreateView and are set to null by
    // the binding's unbind, so none of them can be used before onCreateView.
    @BindView(R.id.allResourceFragRecy_StaffManageList)             public RecyclerView allResourceFragRecy_StaffManageList;
    @BindView(R.id.etSearch)                                        public EditText etSearch;
    @BindView(R.id.imgClose)                                        public ImageView imgClose;
    @BindView(R.id.allResourceFragRelativeSearchCart)               public RelativeLayout allResourceFragRelativeSearchCart;
    @BindView(R.id.allResourceFragPs_bar)                           public ProgressBar allResourceFragPs_bar;
    @BindView(R.id.allResourceFragLinLayNoData)                           public LinearLayout allResourceFragLinLayNoData;
    @BindView(R.id.allResourceFragImgIcon)                                   public ImageView allResourceFragImgIcon;
    @BindView(R.id.allResourceFragPullToRefresh)                              public SwipeRefreshLayout allResourceFragPullToRefresh;
    @BindView(R.id.allResourceFragTvNoResourceAvailable)                                    public TextView allResourceFragTvNoResourceAvailable;
    @BindView(R.id.allResourceFragRel_root)                                                 public RelativeLayout allResourceFragRel_root;
    // Created in onCreateView; initCode and onViewCreated read ids, localized strings and the
    // cached response from it, so both need onCreateView to have run first.
    PreferenceManager preferenceManager;


    public int menu = 0;
    // Null until the first non-empty success response reaches initView; while it is null the
    // search watcher does nothing.
    private StaffAdapter staffAdapter;

    // Only the one-argument constructor sets this; with the empty constructor it stays null and
    // the keyboard listener leaves the tabs alone.
    private TabLayout tabLayout;
    private LinearLayout rootView;


    public AllResourcesCategoryFragment(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }


    // Converts a fixed 200 dp to pixels for the display density, e.g. 400 px at density 2.0. It
    // returns 0 when the context is null or its resources cannot be read, and then any positive
    // height gap counts as a keyboard.
    private static float dpToPx(Context context) {
        float px = 0;
        if (context != null) {
            try {
                Resources resources = context.getResources();
                DisplayMetrics metrics = resources.getDisplayMetrics();
                px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, metrics);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return px;
    }

    // Android recreates fragments through a public no-argument constructor, and on that path the
    // tab reference is not restored.
    public AllResourcesCategoryFragment() {
        // Required empty public constructor
    }


    /*
     * Hit Api here
     * */
    private void initCode() {
        // Builds the credential for the service from the university id, the registered user id and
        // the saved mobile number; the same user id goes with it to createService.
        String currentPassword = Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        RestCall restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), currentPassword);
        // The request runs on an io thread and its callbacks on a new thread, so every view change
        // below is posted back with runOnUiThread.
        restCall.getEmployeeType("getEmployeeType", preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

                // Errors that arrive while the fragment is not visible are dropped; otherwise a
                // snackbar is shown, but only if the fragment's view still exists.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        Log.e("getEmployeeType ", "onError: " + e.toString());
                        View view = getView();
                        if (view != null) {
                            Tools.showSimpleSnackBar(view,"Error in StaffManageList");
                        }

                    });
                }
            }

            @Override
            public void onNext(Object o) {
                // A null emission passes this cast and ends in the last else branch, which shows
                // the no-data panel.
                StaffTypeResponse staffTypeResponse = (StaffTypeResponse) o;
                // While the fragment is not visible, the response is neither cached nor shown.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        // Stored before the status check, so any response replaces the cache.
                        // onViewCreated applies the same success and non-empty test before
                        // rendering it, so a failed response is simply not shown on the next
                        // start.
                        preferenceManager.putObject("staffTypeResponse", staffTypeResponse);
                        Log.e("getEmployeeType ", "onNext: " + staffTypeResponse);
                        if (staffTypeResponse != null && staffTypeResponse.getStatus() != null) {

                            if (staffTypeResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                // Only a success with at least one employee type reaches initView;
                                // an empty list, a non-success status and a null response all hide
                                // the search bar and show the same no-data panel.
                                if (staffTypeResponse.getEmployeeType() != null && staffTypeResponse.getEmployeeType().size() > 0) {
                                    initView(staffTypeResponse);
                                } else {
                                    allResourceFragPs_bar.setVisibility(View.GONE);
                                    allResourceFragRelativeSearchCart.setVisibility(View.GONE);
                                    allResourceFragRecy_StaffManageList.setVisibility(View.GONE);
                                    allResourceFragLinLayNoData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                allResourceFragPs_bar.setVisibility(View.GONE);
                                allResourceFragRelativeSearchCart.setVisibility(View.GONE);
                                allResourceFragRecy_StaffManageList.setVisibility(View.GONE);
                                allResourceFragLinLayNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            allResourceFragPs_bar.setVisibility(View.GONE);
                            allResourceFragRelativeSearchCart.setVisibility(View.GONE);
                            allResourceFragRecy_StaffManageList.setVisibility(View.GONE);
                            allResourceFragLinLayNoData.setVisibility(View.VISIBLE);
                        }

                    });
                }

            }
        });

    }


    // Switches the screen to its list state and either creates the adapter or refreshes the
    // existing one. On refresh it records the first visible position, installs a new three-column
    // grid, reattaches the adapter if the list no longer holds it, updates the data and scrolls
    // back. The try block keeps a failed scroll from stopping the listener setup that follows.
    final void initView(StaffTypeResponse staffTypeResponse) {
        allResourceFragPs_bar.setVisibility(View.GONE);
        allResourceFragRelativeSearchCart.setVisibility(View.VISIBLE);
        allResourceFragRecy_StaffManageList.setVisibility(View.VISIBLE);
        allResourceFragLinLayNoData.setVisibility(View.GONE);

        if (staffAdapter != null) {
            RecyclerView.LayoutManager oldLayoutManager = allResourceFragRecy_StaffManageList.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so the grid set in onViewCreated
            // passes this check; any other manager yields NO_POSITION.
            int firstVisiblePosition = oldLayoutManager instanceof LinearLayoutManager ? ((LinearLayoutManager) oldLayoutManager).findFirstVisibleItemPosition() : RecyclerView.NO_POSITION;
            LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3);
            allResourceFragRecy_StaffManageList.setLayoutManager(linearLayoutManager);
            if (allResourceFragRecy_StaffManageList.getAdapter() != staffAdapter) {
                allResourceFragRecy_StaffManageList.setAdapter(staffAdapter);
            }
            // The data is updated after the adapter is attached, so the scroll below works on the
            // refreshed list.
            staffAdapter.UpdateData(staffTypeResponse);
            try {
                allResourceFragRecy_StaffManageList.scrollToPosition(firstVisiblePosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            staffAdapter = new StaffAdapter(getActivity(), staffTypeResponse);
            allResourceFragRecy_StaffManageList.setAdapter(staffAdapter);
        }
        // A tapped category opens its staff list (ResourceListActivity).
        staffAdapter.setUpListner(new AllResourcesCategoryStaffClickListener(this));
    }

    // Clearing the text triggers the search watcher, which hides this button and passes an empty
    // query to staffAdapter.search.
    @OnClick(R.id.imgClose)
    public void imgClose() {
        imgClose.setVisibility(View.GONE);
        etSearch.getText().clear();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_all_resources, container, false);
        // Must run before any bound field is used; onViewCreated relies on it.
        ButterKnife.bind(this, root);
        preferenceManager = new PreferenceManager(requireActivity());

        // The no-data illustration comes from a source stored in preferences.
        Tools.displayImage(getContext(), allResourceFragImgIcon, preferenceManager.getNoDataIcon());

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initial loading state: only the progress bar shows until cached or fetched data arrives.
        allResourceFragPs_bar.setVisibility(View.VISIBLE);
        allResourceFragRelativeSearchCart.setVisibility(View.GONE);
        allResourceFragRecy_StaffManageList.setVisibility(View.GONE);
        allResourceFragLinLayNoData.setVisibility(View.GONE);
        // This layout has no binding, so it is found directly; the keyboard check compares its
        // height with the window root.
        rootView = view.findViewById(R.id.allResourceFragLin_root);

        allResourceFragTvNoResourceAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        ViewTreeObserver vto = rootView.getViewTreeObserver();
        // Runs on every layout pass of the window while this layout is attached to it. It compares the window's
        // root height with this layout's height and treats a gap over 200 dp as the soft keyboard
        // being open. Example at density 2.0: root 2000 px, layout 1200 px, gap 800 > 400, so the
        // tabs are hidden.
        ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = () -> {
            int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
            if (heightDiff > dpToPx(getActivity())) { // if more than 200 dp, it's probably a keyboard...
                if (tabLayout != null) {
                    tabLayout.setVisibility(View.GONE);
                }
            } else {
                if (tabLayout != null) {
                    if (tabLayout.getVisibility() != View.VISIBLE) {
                        tabLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        // Tying the layout listener to attach and detach registers it on the view's current
        // ViewTreeObserver and removes it when the view leaves the window.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
            }
        });

        // Set before the cache is rendered, so initView can read a LinearLayoutManager on a later
        // refresh.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3);
        allResourceFragRecy_StaffManageList.setLayoutManager(linearLayoutManager);
        try {
            // A cached response from an earlier fetch is shown at once while initCode refreshes
            // it; the try block keeps a failed read from stopping the fetch.
            StaffTypeResponse staffTypeResponse = preferenceManager.getObject("staffTypeResponse", StaffTypeResponse.class);
            if (staffTypeResponse != null && staffTypeResponse.getStatus() != null && staffTypeResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && staffTypeResponse.getEmployeeType() != null && staffTypeResponse.getEmployeeType().size() > 0) {
                initView(staffTypeResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initCode();

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_resource"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (staffAdapter != null) {
                    // The clear button shows only while there is text; typing before the adapter
                    // exists neither filters nor shows it.
                    imgClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                    // The query is passed to the adapter together with the no-data panel and the
                    // list.
                    staffAdapter.search(s, allResourceFragLinLayNoData, allResourceFragRecy_StaffManageList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Clears the search first, which sends an empty query through the watcher, then fetches
        // again. The spinner is stopped after 2.5 s whether or not the request has returned,
        // because nothing else here stops it.
        allResourceFragPullToRefresh.setOnRefreshListener(() -> {
            allResourceFragPullToRefresh.setRefreshing(true);
            etSearch.getText().clear();
            initCode();
            new Handler().postDelayed(() -> {
                if (allResourceFragPullToRefresh.isRefreshing()) {
                    allResourceFragPullToRefresh.setRefreshing(false);
                }
            }, 2500);
        });
        // Any change in scroll state, including the list settling to idle, hides the soft
        // keyboard.
        allResourceFragRecy_StaffManageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(requireActivity(), allResourceFragRel_root);
            }
        });
    }
}
