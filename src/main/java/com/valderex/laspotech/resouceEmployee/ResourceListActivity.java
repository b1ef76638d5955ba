/*
 * Shows the staff members of one category, named by the launching intent, in a list loaded from a
 * remote service through one shared adapter. onCreate reads the category and calls initCode to
 * fetch the list. It also wires pull-to-refresh, live text search and an "inside" switch that
 * keeps only employees whose entry status equals the inside constant. A free-time-slot dialog
 * collects a day and slot ids, filterTimeSlots asks the service for matching staff, and
 * getFilterStaff shows them with a clear-filter action. A set of visibility helpers switches the
 * screen among loading, list and no-data states.
 */
package com.valderex.laspotech.resouceEmployee;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.StaffMemberAdepter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.networkResponce.StaffResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ResourceListActivity extends AppCompatActivity {
    public static final int clinitFlag = 0;
    public PreferenceManager preferenceManager;
    public LinearLayout lin_data;
    @BindView(R.id.resourceListActivitySwip_layout)
    public SwipeRefreshLayout resourceListActivitySwip_layout;
    /**
     * Created the first time a list is shown and then reused through update(list, "update"), so
     * the RecyclerView keeps one adapter across reloads, filters and switch changes.
     */
    public StaffMemberAdepter staffMemberAdepter;
    @BindView(R.id.resourceListActivityimgClose)
    public ImageView resourceListActivityimgClose;
    public ProgressBar ps_bar1;
    @BindView(R.id.resourceListActivityLinLayNoData)
    public LinearLayout resourceListActivityLinLayNoData;
    LinearLayout linLayNoData1;
    @BindView(R.id.resourceListActivityTv_no_Staff_list)
    public TextView resourceListActivityTv_no_Staff_list;
    TextView bottomDialogFilterTimTv_no_data;
    @BindView(R.id.resourceListActivityRv_staff_dialog)
    public RecyclerView resourceListActivityRv_staff_dialog;
    @BindView(R.id.resourceListActivityPs_bar)
    public ProgressBar resourceListActivityPs_bar;
    @BindView(R.id.resourceListActivityEtSearch)
    public EditText resourceListActivityEtSearch;
    @BindView(R.id.resourceListActivitySwitchinside)
    public SwitchCompat resourceListActivitySwitchinside;
    @BindView(R.id.resourceListActivityTxt_removeFilter)
    public FincasysTextView resourceListActivityTxt_removeFilter;
    @BindView(R.id.resourceListActivityRelativeSearchCart)
    public RelativeLayout resourceListActivityRelativeSearchCart;
    @BindView(R.id.resourceListActivityTxt_freetimeslot)
    public FincasysTextView resourceListActivityTxt_freetimeslot;
    @BindView(R.id.resourceListActivityrRelfilter)
    public RelativeLayout resourceListActivityrRelfilter;
    @BindView(R.id.resourceListActivityImgIcon)
    public ImageView resourceListActivityImgIcon;
    public List<StaffResponse.Employee> employeesListTemp;
    public List<StaffResponse. Employee> employeesListOld;
    /**
     * Last full staff reply for the category; the inside filter, the all-records path and the
     * search watcher read it, and while it is null or empty they treat the category as having no
     * staff.
     */
    StaffResponse employeesResponse;
    /**
     * Category id from the "catId" extra; it is sent to both employee requests, and the value "1"
     * (compared ignoring case) hides the free-time-slot button in every helper that checks it.
     */
    public String categotyId;
    public String staffTypetext;
    public List<String> days = new ArrayList<>();
    /**
     * Selected slot ids; the filter button and filterTimeSlots both refuse to continue while this
     * list is null or empty.
     */
    public List<String> timeId = new ArrayList<>();
    RecyclerView recyclerViewTiming;
    /**
     * Spinner position of the chosen day; position 0 is treated as no day chosen, so the filter
     * button shows a prompt instead of filtering.
     */
    private int selectedId = 0;
    private Spinner spinnerDays;
    private TextView bottomDialogFilterTimTvSelectTimeSlot;
    /**
     * Text of the selected spinner item, sent as the day argument of the filter request.
     */
    String Day;
    Tools tools;
    /**
     * No-data state that keeps the search box and filter row visible so the user can still change
     * the filter; filterTimeSlots and getFilterStaff use it when a filtered request gives no
     * staff.
     */
    private void LayoutVisibility() {
        resourceListActivitySwip_layout.setVisibility(View.GONE);
        resourceListActivityPs_bar.setVisibility(View.GONE);
        if (categotyId.equalsIgnoreCase("1")) {
            resourceListActivityTxt_freetimeslot.setVisibility(View.GONE);
            resourceListActivityrRelfilter.setVisibility(View.VISIBLE);
        } else {
            resourceListActivityTxt_freetimeslot.setVisibility(View.VISIBLE);
            resourceListActivityTxt_freetimeslot.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("freetimeslot").toUpperCase());
            resourceListActivityrRelfilter.setVisibility(View.VISIBLE);
        }
        resourceListActivityLinLayNoData.setVisibility(View.VISIBLE);
        resourceListActivityTv_no_Staff_list.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        resourceListActivityRelativeSearchCart.setVisibility(View.VISIBLE);
    }

    /**
     * Like LayoutVisibility but also shows clear-filter; the free-time-slot button ends hidden in
     * both branches because the later setVisibility(GONE) overrides the branch choice.
     */
    final void LayoutVisibilityWithClearFilter() {
        resourceListActivitySwip_layout.setVisibility(View.GONE);
        resourceListActivityPs_bar.setVisibility(View.GONE);
        if (categotyId.equalsIgnoreCase("1")) {
            resourceListActivityTxt_freetimeslot.setVisibility(View.GONE);
            resourceListActivityrRelfilter.setVisibility(View.VISIBLE);
        } else {
            resourceListActivityTxt_freetimeslot.setVisibility(View.VISIBLE);
            resourceListActivityTxt_freetimeslot.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("freetimeslot").toUpperCase());
            resourceListActivityrRelfilter.setVisibility(View.VISIBLE);
        }
        resourceListActivityTxt_removeFilter.setVisibility(View.VISIBLE);
        resourceListActivityTxt_freetimeslot.setVisibility(View.GONE);
        resourceListActivityLinLayNoData.setVisibility(View.VISIBLE);
        resourceListActivityTv_no_Staff_list.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        resourceListActivityRelativeSearchCart.setVisibility(View.VISIBLE);
    }
    /**
     * Full empty state: the list, search box, filter row and progress bar are all hidden, leaving
     * only the no-data message.
     */
    final void LinearNodataVisibility() {
        resourceListActivitySwip_layout.setVisibility(View.GONE);
        resourceListActivityRelativeSearchCart.setVisibility(View.GONE);
        resourceListActivityrRelfilter.setVisibility(View.GONE);
        resourceListActivityPs_bar.setVisibility(View.GONE);
        resourceListActivityLinLayNoData.setVisibility(View.VISIBLE);
        resourceListActivityTv_no_Staff_list.setText(preferenceManager.getJSONKeyStringObject("no_data"));
    }

    /**
     * List state: shows the list and search box, and hides clear-filter, the progress bar and the
     * no-data view; callers that need clear-filter must show it again afterwards.
     */
    final void RecyclerviewVisibility() {
        resourceListActivitySwip_layout.setVisibility(View.VISIBLE);
        resourceListActivityRelativeSearchCart.setVisibility(View.VISIBLE);
        if (categotyId.equalsIgnoreCase("1")) {
            resourceListActivityTxt_freetimeslot.setVisibility(View.GONE);
            resourceListActivityrRelfilter.setVisibility(View.VISIBLE);
        } else {
            resourceListActivityTxt_freetimeslot.setVisibility(View.VISIBLE);
            resourceListActivityTxt_freetimeslot.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("freetimeslot").toUpperCase());
            resourceListActivityrRelfilter.setVisibility(View.VISIBLE);
        }
        resourceListActivityTxt_removeFilter.setVisibility(View.GONE);
        resourceListActivityPs_bar.setVisibility(View.GONE);
        resourceListActivityLinLayNoData.setVisibility(View.GONE);
    }

    /**
     * Empty state that hides the filter row and search box; the search container is set to GONE
     * twice, which has the same effect as once.
     */
    final void StaffVisibility() {
        resourceListActivitySwip_layout.setVisibility(View.GONE);
        resourceListActivityPs_bar.setVisibility(View.GONE);
        resourceListActivityrRelfilter.setVisibility(View.GONE);
        resourceListActivityLinLayNoData.setVisibility(View.VISIBLE);
        resourceListActivityTv_no_Staff_list.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        resourceListActivityRelativeSearchCart.setVisibility(View.GONE);
        resourceListActivityRelativeSearchCart.setVisibility(View.GONE);
    }

    /**
     * Turning the switch on narrows the last full reply locally, with no network call. Turning it
     * off first re-enables the free-time-slot button, which getStaffStatusCheck disables when
     * nobody is inside, and then reloads the full list.
     */
    private void checkStaffInside(boolean isChecked) {
        if (isChecked) {
            getStaffStatusCheck();
        } else {
            resourceListActivityTxt_freetimeslot.setEnabled(true);
            initCode();
        }

    }

    /**
     * Builds a new dialog on every click and stores its views in fields, so recyclerViewTiming,
     * lin_data, spinnerDays and the other dialog fields always point at the latest dialog;
     * getTimeSlot depends on recyclerViewTiming being assigned here first.
     */
    @OnClick(R.id.resourceListActivityTxt_freetimeslot)
    public void freeTimeSlotBottomDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.bottomsheet_dialog_filter_timeslot);
        recyclerViewTiming = dialog.findViewById(R.id.recyclerMyResourceTiming);
        lin_data = dialog.findViewById(R.id.linData);
        spinnerDays = dialog.findViewById(R.id.SpinnerDay);
        // Day names come from the days string array; the spinner position, not the text, drives
        // the day check on the filter button.
        ArrayAdapter<String> daysadapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.days));
        daysadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerDays.setAdapter(daysadapter);
        final Calendar calendar = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is used directly as the spinner
        // position; for example, on a Tuesday the value 3 selects the item at index 3.
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        spinnerDays.setSelection(day);
        // Keeps Day and selectedId in step with the spinner, so the filter button sees the latest
        // choice.
        spinnerDays.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                Day = (String) spinnerDays.getSelectedItem();
                selectedId = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        linLayNoData1 = dialog.findViewById(R.id.bottomDialogFilterTimLinLayNoData);
        bottomDialogFilterTimTv_no_data = dialog.findViewById(R.id.bottomDialogFilterTimTv_no_data);
        ps_bar1 = dialog.findViewById(R.id.bottomDialogFilterTimPs_bar);
        bottomDialogFilterTimTvSelectTimeSlot = dialog.findViewById(R.id.bottomDialogFilterTimTvSelectTimeSlot);
        Button btnAddSchedule = dialog.findViewById(R.id.bottomDialogFilterTimPs_barBtnAddSchedule);
        Button btnCancel = dialog.findViewById(R.id.bottomDialogFilterTimBtnCancel);
        Button btnclearfilter = dialog.findViewById(R.id.bottomDialogFilterTimBtnClearFilter);
        bottomDialogFilterTimTvSelectTimeSlot.setText(preferenceManager.getJSONKeyStringObject("show_all_results"));
        btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        btnAddSchedule.setText(preferenceManager.getJSONKeyStringObject("filter"));
        // The dialog is shown before the slot request starts; the grid is filled later when the
        // reply arrives.
        dialog.show();
        getTimeSlot();
        // The day is checked before the slots. For example, with selectedId 0 the
        // "please_select_day" toast appears even if slot ids are already chosen, and the dialog is
        // dismissed only when both checks pass.
        btnAddSchedule.setOnClickListener(view -> {
            if (selectedId != 0) {
                if (timeId != null && timeId.size() > 0) {
                    dialog.dismiss();
                    filterTimeSlots();
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_time_slot"), Toast.LENGTH_LONG);
                }
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_day"), Toast.LENGTH_LONG);
            }
        });
        btnCancel.setOnClickListener(view -> dialog.dismiss());
        // The layout size is set after show() so the dialog spans the full width and wraps its
        // height.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows the loader, then sends the chosen day and slot ids to getEmployeeByFilter; every path
     * below stops the loader again.
     */
    private void filterTimeSlots() {
        tools.showLoading();
        // Day and timeId are checked again so a missing value stops the loader with a toast. For
        // example, timeId ["4", "7"] gives "[4, 7]" from toString, which is sent as "4, 7".
        if (Day != null && timeId != null && timeId.size() > 0) {

            Tools.log("%% day", "onClickTime: " + Day);
            Tools.log("%% id", "onClickTime: " + timeId.toString());

            // The selected slot ids are sent as the list text without its surrounding brackets
            RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile))).getEmployeeByFilter("getEmployeeByFilter", preferenceManager.getSocietyId(), categotyId, Day, timeId.toString().substring(1, timeId.toString().length() - 1), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<Object>() {
                // The subscriber observes on a new thread, not the main thread; onNext and onError
                // post their view work back with runOnUiThread.
                @Override
                public void onCompleted() {

                    tools.stopLoading();
                }

                @Override
                public void onError(Throwable e) {
                    // Errors go to Tools.ErrorResponse on the main thread together with the search
                    // container and the progress bar.
                    runOnUiThread(() -> {
                        tools.stopLoading();
                        Tools.ErrorResponse(ResourceListActivity.this, resourceListActivityRelativeSearchCart, resourceListActivityPs_bar, e);
                    });

                }

                @Override
                public void onNext(Object o) {
                    // The reply is cast straight to StaffResponse; a null reply shows the no-data
                    // state with the filter row still usable.
                    StaffResponse staffResponse = (StaffResponse) o;
                    if (staffResponse != null) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            getFilterStaff(staffResponse);
                        });
                    } else {
                        runOnUiThread(() -> {
                            LayoutVisibility();
                            tools.stopLoading();
                        });
                    }
                }
            });

        } else {
            tools.stopLoading();
            Toast.makeText(this, preferenceManager.getJSONKeyStringObject("please_select_time_slot"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With the inside switch on, only employees whose entry status equals STAFF_INSIDE are kept;
     * for example, if 5 are returned and 2 are inside, 2 rows are shown. Both outcomes leave
     * clear-filter visible so the user can return to the full list.
     */
    final void getFilterStaff(StaffResponse staffResponse) {
        List<StaffResponse.Employee> employeelist = new ArrayList<>();
        employeelist.clear();
        List<StaffResponse.Employee> staffList = staffResponse.getEmployee();
        if (resourceListActivitySwitchinside.isChecked()) {
            for (int i = 0; i < staffResponse.getEmployee().size(); i++) {
                if (staffResponse.getEmployee().get(i).getEntryStatus().equals(VariableBag.STAFF_INSIDE)) {
                    employeelist.add(staffResponse.getEmployee().get(i));
                }
            }
            staffList = employeelist;
        } else {
            staffList = staffResponse.getEmployee();
        }
        if (staffList != null && staffList.size() > 0) {
            // RecyclerviewVisibility hides clear-filter, so the lines after it must run in this
            // order to show it again and hide the free-time-slot button.
            RecyclerviewVisibility();
            if (staffMemberAdepter != null) {
                staffMemberAdepter.update(staffList, "update");
            } else {
                staffMemberAdepter = new StaffMemberAdepter(ResourceListActivity.this, staffList);
                resourceListActivityRv_staff_dialog.setAdapter(staffMemberAdepter);
            }
            resourceListActivityTxt_removeFilter.setVisibility(View.VISIBLE);
            resourceListActivityTxt_removeFilter.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("clear_filter").toUpperCase());
            resourceListActivityTxt_freetimeslot.setVisibility(View.GONE);
        } else {
            resourceListActivityTxt_removeFilter.setVisibility(View.VISIBLE);
            resourceListActivityTxt_removeFilter.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("clear_filter").toUpperCase());
            resourceListActivityTxt_freetimeslot.setVisibility(View.GONE);
            LayoutVisibility();
        }
    }

    /**
     * Copies the full reply into a new list before handing it to the adapter; nothing happens when
     * there is no reply or it has no employees.
     */
    private void getStaffStatusAllRecords() {
        List<StaffResponse.Employee> employee = new ArrayList<>();
        if (employeesResponse != null && employeesResponse.getEmployee().size() > 0) {
            employee.addAll(employeesResponse.getEmployee());
            if (staffMemberAdepter != null) {
                staffMemberAdepter.update(employee, "update");
            } else {
                staffMemberAdepter = new StaffMemberAdepter(ResourceListActivity.this, employee);
                resourceListActivityRv_staff_dialog.setAdapter(staffMemberAdepter);
            }
        }
    }

    /**
     * Filters the last full reply by STAFF_INSIDE without a network call. When nobody is inside it
     * shows the no-data view but keeps the search box and filter row, and it disables the
     * free-time-slot button.
     */
    private void getStaffStatusCheck() {
        List<StaffResponse.Employee> employee = new ArrayList<>();
        if (employeesResponse != null && employeesResponse.getEmployee().size() > 0) {
            List<StaffResponse.Employee> getallemployee = employeesResponse.getEmployee();
            if (getallemployee != null && getallemployee.size() > 0) {
                for (StaffResponse.Employee emp : getallemployee) {
                    if (emp.getEntryStatus().equals(VariableBag.STAFF_INSIDE)) {
                        Tools.log("INSIDE LIST :", "" + emp);
                        employee.add(emp);
                    }
                }
                if (employee.size() <= 0) {
                    resourceListActivitySwip_layout.setVisibility(View.GONE);
                    resourceListActivityTxt_freetimeslot.setEnabled(false);
                    resourceListActivityRelativeSearchCart.setVisibility(View.VISIBLE);
                    if (categotyId.equalsIgnoreCase("1")) {
                        resourceListActivityTxt_freetimeslot.setVisibility(View.GONE);
                        resourceListActivityrRelfilter.setVisibility(View.VISIBLE);
                    } else {
                        resourceListActivityTxt_freetimeslot.setVisibility(View.VISIBLE);
                        resourceListActivityTxt_freetimeslot.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("freetimeslot").toUpperCase());
                        resourceListActivityrRelfilter.setVisibility(View.VISIBLE);
                    }
                    resourceListActivityTxt_removeFilter.setVisibility(View.GONE);
                    resourceListActivityPs_bar.setVisibility(View.GONE);
                    resourceListActivityLinLayNoData.setVisibility(View.VISIBLE);
                    resourceListActivityTv_no_Staff_list.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                } else {
                    // At least one employee is inside, so the free-time-slot button is enabled
                    // again.
                    resourceListActivityTxt_freetimeslot.setEnabled(true);
                }
            } else {
                LinearNodataVisibility();
            }
            // The adapter is updated even with an empty list, so rows left from the previous list
            // are cleared.
            if (staffMemberAdepter != null) {
                staffMemberAdepter.update(employee, "update");
            } else {
                staffMemberAdepter = new StaffMemberAdepter(ResourceListActivity.this, employeesResponse.getEmployee());
                resourceListActivityRv_staff_dialog.setAdapter(staffMemberAdepter);
            }
            // Stops the loader that the switch listener started before calling this method.
            tools.stopLoading();
        } else {
            // No reply, or a reply with no employees, gives the full empty state with the search
            // box and filter row hidden.
            tools.stopLoading();
            resourceListActivitySwip_layout.setVisibility(View.GONE);
            resourceListActivityRelativeSearchCart.setVisibility(View.GONE);
            resourceListActivityrRelfilter.setVisibility(View.GONE);
            resourceListActivityPs_bar.setVisibility(View.GONE);
            resourceListActivityLinLayNoData.setVisibility(View.VISIBLE);
            resourceListActivityTv_no_Staff_list.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }

    /**
     * Sets up a three-column grid and requests the common schedule with two empty arguments; the
     * reply goes to a subscriber built with this activity.
     */
    private void getTimeSlot() {
        recyclerViewTiming.setHasFixedSize(true);
        recyclerViewTiming.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewTiming.setVisibility(View.VISIBLE);
        // This request uses the main URL and key and builds the password from the university id,
        // while filterTimeSlots uses the stored base URL and the society id.
        RestCall restService = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        restService.getResourceTime("getScheduleCommon", "", "", preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).
                observeOn(Schedulers.newThread()).subscribe(new ResourceListActivity$4(this));
    }

    /**
     * Every switch change shows the loader before any work starts; on the "on" path
     * getStaffStatusCheck stops it.
     */
    final void initCbListener() {
        resourceListActivitySwitchinside.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tools.showLoading();
            checkStaffInside(isChecked);
        });
    }

    /**
     * Requests the full staff list for categotyId; the reply is handled by a subscriber built with
     * this activity.
     */
    private void initCode() {
        RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile))).getEmployee("getEmployee", categotyId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new ResourceListActivity$2(this));
    }

    /**
     * Fills the labels with localized text read from preference JSON keys; onCreate calls it on
     * both branches.
     */
    private void setData() {
        resourceListActivityEtSearch.setHint(preferenceManager.getJSONKeyStringObject("search_resource"));
        resourceListActivityTxt_removeFilter.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("clear_filter").toUpperCase());
        resourceListActivitySwitchinside.setText(preferenceManager.getJSONKeyStringObject("inside").toUpperCase());
        resourceListActivityTxt_freetimeslot.setTextWithMarquee(preferenceManager.getJSONKeyStringObject("freetimeslot").toUpperCase());
        resourceListActivityTxt_freetimeslot.requestFocus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_list);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        // The category extras are required; without them the activity finishes at once instead of
        // loading.
        Bundle extras = getIntent().getExtras();
        tools = new Tools(this);
        Tools.displayImage(this, resourceListActivityImgIcon, preferenceManager.getNoDataIcon());
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        if (extras != null) {
            categotyId = extras.getString("catId");
            staffTypetext = extras.getString("catName");
            Objects.requireNonNull(getSupportActionBar()).setTitle(staffTypetext);
            // Starts in the loading state, with the list, search box and no-data view hidden until
            // the first reply arrives.
            resourceListActivityPs_bar.setVisibility(View.VISIBLE);

            resourceListActivityRelativeSearchCart.setVisibility(View.GONE);
            resourceListActivitySwip_layout.setVisibility(View.GONE);
            resourceListActivityLinLayNoData.setVisibility(View.GONE);

            initCode();

            // Pull-to-refresh re-applies the inside filter locally when the switch is on, and
            // reloads from the service otherwise.
            resourceListActivitySwip_layout.setOnRefreshListener(() -> {
                resourceListActivitySwip_layout.setRefreshing(true);
                if (resourceListActivitySwitchinside.isChecked()) {
                    getStaffStatusCheck();
                } else {
                    initCode();
                }
                // Clearing the text fires the search watcher, so the adapter's search and the
                // close icon reset together.
                resourceListActivityEtSearch.setText("");
                // The refresh indicator is stopped after a fixed 2500 ms, whether or not a reply
                // has arrived.
                new Handler().postDelayed(() -> {
                    resourceListActivitySwip_layout.setRefreshing(false);
                }, 2500);
            });
            resourceListActivityEtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Tools.log("##", s.toString());
                    // Search is only passed to the adapter once a full reply with employees
                    // exists, together with the no-data view for it to toggle.
                    if (employeesResponse != null && employeesResponse.getEmployee() != null && employeesResponse.getEmployee().size() > 0) {
                        Tools.log("##if ", s.toString());
                        staffMemberAdepter.search(s, resourceListActivityRv_staff_dialog, resourceListActivityLinLayNoData);
                    }
                    // The close icon follows the field's total length, not the characters inserted
                    // by this edit.
                    if (s.length() > 0) {
                        resourceListActivityimgClose.setVisibility(View.VISIBLE);
                    } else {
                        resourceListActivityimgClose.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            initCbListener();
            // Starts as an empty list after the listeners are wired; no other shown method reads
            // it.
            employeesListTemp = new ArrayList<>();
        } else {
            finish();
        }
        setData();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow closes this screen, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clearing the filter shows the loader and detaches the switch listener before unchecking it,
     * so setChecked(false) does not run checkStaffInside and start a second reload alongside
     * initCode.
     */
    @OnClick(R.id.resourceListActivityTxt_removeFilter)
    public void resourceListActivityTxt_removeFilter() {
        tools.showLoading();
        resourceListActivitySwitchinside.setOnCheckedChangeListener(null);
        resourceListActivitySwitchinside.setChecked(false);
        initCode();
    }

    /**
     * Clearing the field fires the search watcher, which hides this icon again because the length
     * becomes 0.
     */
    @OnClick(R.id.resourceListActivityimgClose)
    public void resourceListActivityimgClose() {
        resourceListActivityEtSearch.setText("");
    }
}
