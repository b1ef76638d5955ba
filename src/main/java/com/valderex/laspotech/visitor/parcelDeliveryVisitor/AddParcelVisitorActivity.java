/*
 * Screen for logging a parcel delivery visitor: the user enters date, time, parcel count, a
 * valid-till choice and a delivery company, and the values are posted through getCallSociety().
 * onViewReady sets defaults (current date and time, leave-at-gate checked, third valid-till entry)
 * and wires every listener. The company dialog, the checkbox dialog and the pickers all write into
 * shared fields (companyName, companyImage, subTypeId, leavePackage) and into the form views. The
 * Add button checks the fields in a fixed order and hands the chosen company name to callApiFirst,
 * which finishes the activity with RESULT_OK only when the server status is "200".
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SelectComapnyAdapter;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ParcelResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Views are bound with ButterKnife and kept public, because the date listeners in this package
 * write et_visitor_date directly.
 */
@SuppressLint("all")
public class AddParcelVisitorActivity extends BaseActivityClass {

    @BindView(R.id.visitor_profile)
    public CircularImageView visitor_profile;
    @BindView(R.id.addParcelDeliveryDialogVisitor_date)
    public TextInputLayout addParcelDeliveryDialogVisitor_date;
    @BindView(R.id.addParcelDeliveryDialogVisitor_time)
    public TextInputLayout addParcelDeliveryDialogVisitor_time;
    @BindView(R.id.addParcelDeliveryDialogSelectCompany)
    public TextInputLayout addParcelDeliveryDialogSelectCompany;
    @BindView(R.id.delivery_image)
    public CircularImageView delivery_image;
    @BindView(R.id.et_selectCompany)
    public EditText et_selectCompany;
    @BindView(R.id.et_visitor_date)
    public EditText et_visitor_date;
    @BindView(R.id.et_visitor_time)
    public EditText et_visitor_time;
    @BindView(R.id.addParcelDeliveryDialogTvValidTill)
    public TextView addParcelDeliveryDialogTvValidTill;
    @BindView(R.id.etNoOfParcel)
    public EditText etNoOfParcel;
    @BindView(R.id.btn_ok)
    public Button btn_ok;
    @BindView(R.id.lin_no_parcel)
    public LinearLayout lin_no_parcel;
    /**
     * Refreshed to the current time on every click of the time field and used only as the picker's
     * starting value, not as the submitted time.
     */
    public int hour, minute;
    /**
     * Starts true and becomes false after the first company click; it is passed to each new
     * adapter and decides whether parcel values are copied into the selection.
     */
    public boolean isFirst = true;
    @BindView(R.id.spinnerValidTill)
    public Spinner spinnerValidTill;
    @BindView(R.id.fram)
    public FrameLayout fram;
    @BindView(R.id.ck_leave_package)
    public CheckBox ck_leave_package;
    /**
     * Mirrors the leave-at-gate checkbox as "1" or "0" and is sent unchanged to the server.
     */
    String leavePackage = "1";
    /**
     * Holds "AM" or "PM" from the last picked time; only used to build the time text.
     */
    public String am_pm;
    @BindView(R.id.lin_manual_company)
    public LinearLayout lin_manual_company;
    @BindView(R.id.etmanual_company)
    public EditText etmanual_company;
    @BindView(R.id.ti_parcel_count)
    public TextInputLayout ti_parcel_count;
    @BindView(R.id.text_manual_company)
    public TextInputLayout text_manual_company;

    /**
     * companyName, companyImage and subTypeId form one selection; they are set together by a
     * company click and reset to "" together on deselect or cancel.
     */
    private String companyName = "";
    private String companyImage = "";
    private String subTypeId = "";
    /**
     * Today's date as dd-MM-yyyy, captured once when the screen opens.
     */
    private String currentDate;

    /**
     * Replaced by the "visitorTypes" extra when extras exist; getSerializable gives null for a
     * missing key, which the size check before the sub-type loop tolerates.
     */
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();
    /**
     * Same list instance is handed to every company adapter, so setClicked flags made in the click
     * callback are seen by the adapter.
     */
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();

    private ParcelResponse.Parcel parcel;


    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_parcel_visitor;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Extras are read before any view setup so the company list is known when the dialog
        // opens.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            visitorTypes = (List<VisitorTypeResponse.VisitorMainType>)
                    extras.getSerializable("visitorTypes");
        }

        // Labels come from preferenceManager's JSON strings; a trailing "*" marks the required
        // fields, while the date hint gets none.
        addParcelDeliveryDialogVisitor_date.setHint(new StringBuilder().append(preferenceManager.getJSONKeyStringObject("date")).toString());
        addParcelDeliveryDialogVisitor_time.setHint(new
                StringBuilder().append(preferenceManager.getJSONKeyStringObject("time_cab_dialog")).append("*").toString());
        addParcelDeliveryDialogTvValidTill.setText(new StringBuilder().append(preferenceManager.getJSONKeyStringObject("valid_till")).append("*").toString());
        ck_leave_package.setText(new StringBuilder().append(preferenceManager.getJSONKeyStringObject("leave_parcel_at_gate")).toString());
        ti_parcel_count.setHint(new
                StringBuilder().append(preferenceManager.getJSONKeyStringObject("no_of_parcel")).append("*").toString());

        addParcelDeliveryDialogSelectCompany.setHint(new
                StringBuilder().append(preferenceManager.getJSONKeyStringObject("delivery_company_name")).append("*").toString());

        // Preselects the third valid-till entry; the spinner's selected text is sent as-is by
        // callApiFirst.
        spinnerValidTill.setSelection(2);
        // Default time uses the same "h:mm a" shape the time picker later writes, e.g. 9:05 AM.
        String currentTime = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        et_visitor_time.setText(currentTime);
        et_visitor_date.setText(currentDate);
        // TYPE_NULL keeps the soft keyboard away, so the date changes only through the picker
        // dialog.
        et_visitor_date.setInputType(InputType.TYPE_NULL);
        et_visitor_date.setTag("1");
        et_visitor_time.setTag("1");
        ck_leave_package.setChecked(true);

        // By the time this runs the box has already changed; unchecking is not final until the
        // user confirms in the dialog below.
        ck_leave_package.setOnCheckedChangeListener((button, b) -> {
            if (b) {
                ck_leave_package.setChecked(true);
                leavePackage = "1";
                lin_no_parcel.setVisibility(View.VISIBLE);
            } else {
                FincasysDialog dialog = new FincasysDialog(this, 0);
                dialog.setContentText(preferenceManager.getJSONKeyStringObject("if_you_uncheck_this_parcel_will_be_converted_to"));
                dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                // The dialog cannot be dismissed without a button, so the checkbox and
                // leavePackage always end in a matching state.
                dialog.setCancelable(false);
                dialog.setCancelClickListener(new FincasysDialog.FincasysDialogListener() {
                    @Override
                    public void onClick(FincasysDialog sDialog) {
                        // Re-checking fires this listener again with true, which repeats the same
                        // assignments and is harmless.
                        ck_leave_package.setChecked(true);
                        leavePackage = "1";
                        sDialog.dismiss();
                        lin_no_parcel.setVisibility(View.VISIBLE);
                    }
                });
                dialog.setConfirmClickListener(sDialog -> {
                    // The box is already unchecked here, so this call changes nothing and triggers
                    // no second event.
                    ck_leave_package.setChecked(false);
                    leavePackage = "0";
                    dialog.dismiss();
                    lin_no_parcel.setVisibility(View.GONE);
                    // Forces the hidden count to "1" so the Add button's count check still passes
                    // while the row is hidden.
                    etNoOfParcel.setText("1");
                });
                dialog.show();
            }
        });

        // Takes the sub-types of the first main type whose type is "2" (case-insensitive) and
        // stops there; with no match the list stays empty and the dialog shows its no-data layout.
        if (visitorTypes != null && visitorTypes.size() > 0) {
            // Clearing first keeps entries from being added twice if this block runs again.
            visitorSubTypes.clear();
            for (int i = 0; i < visitorTypes.size(); i++) {
                if (visitorTypes.get(i).getVisitorType().equalsIgnoreCase("2")) {
                    if (visitorSubTypes != null) {
                        visitorSubTypes.addAll(visitorTypes.get(i).getVisitorSubType());
                        break;
                    }
                }
            }

        }


        btn_ok.setText(preferenceManager.getJSONKeyStringObject("add"));
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: count, then company, then manual name; only one toast is
                // shown per click. The count is trimmed, so " 0 " is rejected like "0".
                if (etNoOfParcel.getText().toString().trim().length() > 0
                        && !etNoOfParcel.getText().toString().trim().equals("0")
                        && !etNoOfParcel.getText().toString().trim().equals("00")) {
                    // The field holds companyName only after Done, so an unconfirmed or cancelled
                    // selection leaves it empty and fails this check.
                    if (et_selectCompany.getText().toString().trim().length() > 1) {
                        // When the chosen company equals the localized "other" label, the typed
                        // manual name (more than one character) is sent in its place.
                        if (companyName.equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("other"))) {
                            if (etmanual_company.getText().toString().trim().length() > 1) {
                                callApiFirst(etmanual_company.getText().toString());
                            } else {
                                etmanual_company.requestFocus();
                                Tools.toast(AddParcelVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);
                            }
                        } else {
                            callApiFirst(et_selectCompany.getText().toString());
                        }
                    } else {
                        Tools.toast(AddParcelVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_select_company_name"), 0);
                    }
                } else {
                    Tools.toast(AddParcelVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_no_of_parcel"), 0);
                }
            }
        });


        et_visitor_date.setOnClickListener(v -> {
            // The listener formats the picked date back into et_visitor_date; the fragment is
            // shown under a fixed tag.
            DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment(new AddParcelDateSelectListener(this));
            dateSelectDialogFragment.show(getSupportFragmentManager(), "dateSelectDialogFragment");
        });

        et_visitor_time.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The picker opens at the current clock time, not at the time already in the field;
            // the final false argument selects 12-hour mode.
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
                am_pm = selectedHour < 12 ? "AM" : "PM";
                // 12-hour clock display, matching the "h:mm a" default value
                int displayHour = selectedHour % 12 == 0 ? 12 : selectedHour % 12;
                // Worked examples: hour 0, minute 5 gives "12:05 AM"; hour 13, minute 30 gives
                // "1:30 PM"; hour 12 gives "12:00 PM".
                et_visitor_time.setText(String.format(Locale.getDefault(), "%d:%02d %s", displayHour, selectedMinute, am_pm));
                et_visitor_time.setTag("1");
            }, hour, minute, false);
            timePickerDialog.show();
        });

        et_selectCompany.setOnClickListener(v -> {
            // A fresh, non-cancelable dialog is built on each click, so it can only close through
            // Done or Cancel.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.select_company_dialog);
            dialog.setCancelable(false);

            RecyclerView company_list = dialog.findViewById(R.id.company_list);
            LinearLayout noData = (LinearLayout) dialog.findViewById(R.id.linLayNoData);
            Button done_btn = (Button) dialog.findViewById(R.id.done_btn);
            Button cancelBtn = (Button) dialog.findViewById(R.id.cancel_bt);
            TextView tvSelectCompanyVisitor = dialog.findViewById(R.id.TvSelectCompanyVisitor);
            cancelBtn.setText(preferenceManager.getJSONKeyStringObject("cancel"));
            done_btn.setText(preferenceManager.getJSONKeyStringObject("done"));
            tvSelectCompanyVisitor.setText(preferenceManager.getJSONKeyStringObject("select_company_for_visitor"));

            company_list.setHasFixedSize(true);
            // Companies are laid out three per row.
            company_list.setLayoutManager(new GridLayoutManager(AddParcelVisitorActivity.this, 3));
            // Shows the no-data layout instead of the grid when no sub-types were loaded.
            if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                noData.setVisibility(View.GONE);
                company_list.setVisibility(View.VISIBLE);
            } else {
                noData.setVisibility(View.VISIBLE);
                company_list.setVisibility(View.GONE);
            }


            // The adapter receives the shared sub-type list, isFirst, parcel, an "isParcel" marker
            // and the current companyName; set() is called before attaching and again before each
            // update.
            SelectComapnyAdapter adapter = new SelectComapnyAdapter(this, visitorSubTypes, isFirst, parcel, "isParcel", companyName);
            adapter.set();
            company_list.setAdapter(adapter);

            // Only after a company has been clicked once do non-null parcel values override the
            // current selection; with parcel null nothing changes.
            if (isFirst == false) {
                if (parcel != null) {
                    companyName = parcel.getVisitFrom() != null ? parcel.getVisitFrom() : companyName;
                    companyImage = parcel.getVisitLogo() != null ? parcel.getVisitLogo() : companyImage;
                    subTypeId = parcel.getVisitorSubTypeId() != null ? parcel.getVisitorSubTypeId() : subTypeId;
                }
            }
            // The callback's image argument is named VisitorActionState but is stored as
            // companyImage.
            adapter.SetUpInterface((position, VisitFor, isClicked, VisitorActionState, companyId) -> {
                if (isClicked) {

                    companyName = VisitFor;
                    companyImage = VisitorActionState;
                    subTypeId = companyId;
                    Tools.log("### subtypeId Delivery", companyId);
                    adapter.set();
                    // Marks the clicked entry in the shared list after set(), then refreshes only
                    // that position.
                    visitorSubTypes.get(position).setClicked(true);
                    adapter.update(position);
                    isFirst = false;

                    // Shows the manual company row only for the localized "other" entry, which the
                    // Add button then reads.
                    if (companyName.equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("other"))) {
                        lin_manual_company.setVisibility(View.VISIBLE);
                    } else {
                        lin_manual_company.setVisibility(View.GONE);
                    }
                } else {
                    // A deselect clears the whole selection and the confirmed field text and hides
                    // the logo frame, even though the dialog stays open.
                    fram.setVisibility(View.GONE);
                    companyName = "";
                    companyImage = "";
                    subTypeId = "";
                    et_selectCompany.setText("");
                    adapter.set();
                    adapter.update(position);
                }
            });

            done_btn.setOnClickListener(doneView -> {
                // Done needs a non-empty list and a chosen company; only then is the name copied
                // into et_selectCompany and the logo shown.
                if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                    if (companyName.equalsIgnoreCase("")) {
                        Tools.toast(AddParcelVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_select_any_company"), 0);
                    } else {
                        dialog.dismiss();
                        fram.setVisibility(View.VISIBLE);
                        et_selectCompany.setText(companyName);
                        Tools.displayImage(AddParcelVisitorActivity.this, delivery_image, companyImage);
                    }
                } else {
                    Tools.toast(AddParcelVisitorActivity.this, preferenceManager.getJSONKeyStringObject("company_not_found"), 0);
                }


            });
            // Cancel discards the selection entirely, including one confirmed earlier, and hides
            // the manual company row.
            cancelBtn.setOnClickListener(cancelView -> {
                lin_manual_company.setVisibility(View.GONE);
                dialog.dismiss();
                fram.setVisibility(View.GONE);
                companyName = "";
                companyImage = "";
                subTypeId = "";
                et_selectCompany.setText("");
            });
            dialog.show();
        });


        // requireNonNull fails fast if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("add_delivery_visitor") + "");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hides the keyboard before finishing; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Arguments are positional: the date and time go as displayed text, the valid-till value as
     * the spinner's text, with VariableBag.DELIVERY_BOY, subTypeId, leavePackage and the count.
     * Results arrive on a new thread, so every UI change is posted with runOnUiThread.
     */
    private void callApiFirst(String visitorCompanyName) {
        try {
            // Loading is stopped in both onError and onNext.
            tools.showLoading();
            getCallSociety().addCabVisitor("addExCabDelivery", preferenceManager.getUnitId(), preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(), "", et_visitor_date.getText().toString(),
                    preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getUserName(), "", ""
                    , et_visitor_time.getText().toString(), "", visitorCompanyName, spinnerValidTill.getSelectedItem().toString(),
                    VariableBag.DELIVERY_BOY, "0", "0", subTypeId, leavePackage,
                    etNoOfParcel.getText().toString(), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Every error shows the same no-internet message; the real cause is
                            // only logged.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        tools.stopLoading();
                                        Tools.toast(AddParcelVisitorActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                        Tools.log("### error", "onError: " + e.getLocalizedMessage());
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onNext(Object o) {
                            CommonResponse response = (CommonResponse) o;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        tools.stopLoading();
                                        // Only status "200" closes the screen and returns
                                        // RESULT_OK with a "status" extra; any other status shows
                                        // the server message and keeps the form open.
                                        if (response.getStatus().equalsIgnoreCase("200")) {
                                            Tools.toast(AddParcelVisitorActivity.this, response.getMessage(), 2);
                                            Intent intent = new Intent();
                                            intent.putExtra("status", response.getStatus());
                                            setResult(Activity.RESULT_OK, intent);
                                            finish();
                                        } else {
                                            Tools.toast(AddParcelVisitorActivity.this, response.getMessage(), 1);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        }
                    });
        } catch (Exception e) {
            // Catches only failures raised while building or subscribing the request, not errors
            // delivered later to onError.
            Tools.log("### tre error ", e.getMessage());
        }

    }

    // Named by AddParcelVisitorActivityDateClickListener.
    static class ExistingDateSelectedListener extends AddParcelDateSelectListener {
        /**
         * Only passes the activity up; date handling is inherited unchanged.
         */
        ExistingDateSelectedListener(AddParcelVisitorActivity activity) {
            super(activity);
        }
    }

    /**
     * Adds no behavior; inherits onDateSelect from AddParcelDateSelectListenerAlt, which writes
     * and tags et_visitor_date.
     */
    static class NewDateSelectedListener extends AddParcelDateSelectListenerAlt {
        NewDateSelectedListener(AddParcelVisitorActivity activity) {
            super(activity);
        }
    }
}
