/*
 * Registers an expected delivery visitor for the user's unit. The form starts with localized hints
 * and the current date and time, the delivery company is picked in a dialog, and the Add button
 * checks the form before addNetworkCall sends it. onViewReady wires every listener. The checkbox,
 * the company dialog's callbacks and the submit handler share state through companyName,
 * companyImage, subTypeId, leavePackage and strNoOfParcel. Company choices come only from the
 * visitor types passed in the launching intent. The request runs on an IO scheduler, and its
 * results are posted back to the UI thread.
 */
package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SelectComapnyAdapter;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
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

public class AddDeliveryVisitorActivity extends BaseActivityClass {

    @BindView(R.id.addDeliveryDialogEtNoOfParcel)               @SuppressLint({}) public EditText addDeliveryDialogEtNoOfParcel;
    @BindView(R.id.addDeliveryDialogVisitor_profile)            @SuppressLint({}) public CircularImageView addDeliveryDialogVisitor_profile;
    @BindView(R.id.addDeliveryDialogEt_visitor_date)            @SuppressLint({}) public EditText addDeliveryDialogEt_visitor_date;
    @BindView(R.id.addDeliveryDialogEt_visitor_time)            @SuppressLint({}) public EditText addDeliveryDialogEt_visitor_time;
    @BindView(R.id.addDeliveryDialogEt_selectCompany)           @SuppressLint({}) public EditText addDeliveryDialogEt_selectCompany;
    @BindView(R.id.addDeliveryDialogEtmanual_company)           @SuppressLint({}) public EditText addDeliveryDialogEtmanual_company;
    @BindView(R.id.addDeliveryDialogTil_visitor_date)           @SuppressLint({}) public TextInputLayout addDeliveryDialogTil_visitor_date;
    @BindView(R.id.addDeliveryDialogTil_visitor_time)           @SuppressLint({}) public TextInputLayout addDeliveryDialogTil_visitor_time;
    @BindView(R.id.addDeliveryDialogTil_selectCompany)          @SuppressLint({}) public TextInputLayout addDeliveryDialogTil_selectCompany;
    @BindView(R.id.addDeliveryDialogTip_manual_company)         @SuppressLint({}) public TextInputLayout addDeliveryDialogTip_manual_company;
    @BindView(R.id.addDeliveryDialogTInLayNoOfParcel)           @SuppressLint({}) public TextInputLayout addDeliveryDialogTInLayNoOfParcel;
    @BindView(R.id.addDeliveryDialogSpinnerValidTill)           @SuppressLint({}) public Spinner addDeliveryDialogSpinnerValidTill;
    @BindView(R.id.lin_no_parcel)                               @SuppressLint({}) public LinearLayout lin_no_parcel;
    @BindView(R.id.lin_manual_company)                          @SuppressLint({}) public LinearLayout lin_manual_company;
    @BindView(R.id.addDeliveryDialogTvValidTill)                @SuppressLint({}) public TextView addDeliveryDialogTvValidTill;
    @BindView(R.id.addDeliveryDialogCk_leave_package)           @SuppressLint({}) public CheckBox addDeliveryDialogCk_leave_package;
    @BindView(R.id.addDeliveryDialogBtn_ok)                     @SuppressLint({}) public Button addDeliveryDialogBtn_ok;
    @BindView(R.id.addDeliveryDialogLin_roort)                  @SuppressLint({}) public LinearLayout addDeliveryDialogLin_roort;
    @BindView(R.id.addDeliveryDialogDelivery_image)             @SuppressLint({}) public CircularImageView addDeliveryDialogDelivery_image;
    @BindView(R.id.addDeliveryDialogFram)                       @SuppressLint({}) public FrameLayout addDeliveryDialogFram;

    /**
     * Parcel count sent with the request; the submit handler sets it to "" whenever the parcel
     * field is hidden.
     */
    public String strNoOfParcel = "";
    /**
     * Mirrors the leave-at-gate checkbox as "1" or "0" and is sent as that string.
     */
    private String leavePackage = "0";
    private ExVisitorResponse.Visitor visitor;

    private final boolean isFirst = true;
    private final boolean isReInvite = false;
    private final boolean isMyParcel = false;
    private String currentDate;
    /**
     * Replaced by the intent extra in onViewReady and becomes null if the extras lack the
     * "visitorTypes" key, which the loop at startup checks for.
     */
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();
    /**
     * Selection state of the company dialog: set when an item is selected and reset to "" on
     * deselect or Cancel. An empty companyName means no company is chosen, and "Other" means the
     * typed name is sent instead.
     */
    private String companyName = "", companyImage = "", subTypeId = "";

    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_delivery_visitor;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen after hiding the keyboard; super is still
        // called afterwards.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Unchecked cast of the serialized list; it is null when the key is missing.
            visitorTypes = (List<VisitorTypeResponse.VisitorMainType>) bundle.getSerializable("visitorTypes");
        }

        addDeliveryDialogTil_visitor_date.setHint(preferenceManager.getJSONKeyStringObject("date"));
        addDeliveryDialogTil_visitor_time.setHint(preferenceManager.getJSONKeyStringObject("time_cab_dialog") + "*");
        addDeliveryDialogTInLayNoOfParcel.setHint(preferenceManager.getJSONKeyStringObject("no_of_parcel") + "*");
        addDeliveryDialogTil_selectCompany.setHint(preferenceManager.getJSONKeyStringObject("delivery_company_name") + "*");
        addDeliveryDialogTip_manual_company.setHint(preferenceManager.getJSONKeyStringObject("add_company_name") + "*");
        addDeliveryDialogCk_leave_package.setText(preferenceManager.getJSONKeyStringObject("leave_parcel_at_gate"));
        addDeliveryDialogTvValidTill.setText(preferenceManager.getJSONKeyStringObject("valid_till") + "*");
        addDeliveryDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("add"));

        // The third spinner entry is the default, and its text is what addNetworkCall sends as the
        // valid-till value unless the user changes it.
        addDeliveryDialogSpinnerValidTill.setSelection(2);
        // For example "3:07 PM" for the time and a ten-character "dd-MM-yyyy" string for the date;
        // both fields are sent as their displayed text.
        String currentTime = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        addDeliveryDialogEt_visitor_time.setText(currentTime);
        addDeliveryDialogEt_visitor_date.setText(currentDate);
        // TYPE_NULL stops the keyboard from editing the date, so it changes only through the date
        // picker.
        addDeliveryDialogEt_visitor_date.setInputType(InputType.TYPE_NULL);
        addDeliveryDialogEt_visitor_date.setTag("1");
        addDeliveryDialogEt_visitor_time.setTag("1");

        // Toggles both the leave-at-gate flag and the parcel-count field. The submit handler
        // decides whether a count is required from that field's visibility, not from the flag.
        addDeliveryDialogCk_leave_package.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                addDeliveryDialogCk_leave_package.setChecked(true);
                leavePackage = "1";
                addDeliveryDialogTInLayNoOfParcel.setVisibility(View.VISIBLE);
                lin_no_parcel.setVisibility(View.VISIBLE);
            } else {
                addDeliveryDialogCk_leave_package.setChecked(false);
                leavePackage = "0";
                addDeliveryDialogTInLayNoOfParcel.setVisibility(View.GONE);
                lin_no_parcel.setVisibility(View.GONE);
            }
        });

        // Collects the company sub-types from the first main type whose type is "2", compared
        // case-insensitively. The break skips any later match, and when nothing matches the list
        // stays empty and the dialog shows its no-data view.
        if (visitorTypes != null && visitorTypes.size() > 0) {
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

        addDeliveryDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("add"));
        // Validation runs in this order: parcel count (only when its field is visible), then the
        // selected company, then the manual name for "Other". The first failing check shows a
        // toast and nothing is sent.
        addDeliveryDialogBtn_ok.setOnClickListener(view -> {
            if (addDeliveryDialogTInLayNoOfParcel.getVisibility() == View.VISIBLE) {
                // The count must be non-empty and not exactly "0" or "00"; for example "3" passes
                // and "0" shows the enter-parcel toast.
                if (addDeliveryDialogEtNoOfParcel.length() > 0 && !addDeliveryDialogEtNoOfParcel.getText().toString().equalsIgnoreCase("0") &&
                        !addDeliveryDialogEtNoOfParcel.getText().toString().equalsIgnoreCase("00")) {
                    strNoOfParcel = addDeliveryDialogEtNoOfParcel.getText().toString();

                        // The company field needs more than one character, so a one-letter name
                        // counts as missing. The same rule applies to the manual name.
                        if (addDeliveryDialogEt_selectCompany.length() > 1) {
                            // For the "Other" sub-type the typed manual name is sent as the
                            // company name instead of the label written into the field.
                            if (companyName.equalsIgnoreCase("Other")) {
                                if (addDeliveryDialogEtmanual_company.length() > 1) {
                                    addNetworkCall(strNoOfParcel, addDeliveryDialogEtmanual_company.getText().toString());
                                } else {
                                    addDeliveryDialogEtmanual_company.requestFocus();
                                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), Toast.LENGTH_SHORT);
                                }
                            } else {
                                addNetworkCall(strNoOfParcel, addDeliveryDialogEt_selectCompany.getText().toString());
                            }
                        } else {
                            //add companyname toast
                            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), Toast.LENGTH_SHORT);
                        }
                    } else {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_no_of_parcel"), Toast.LENGTH_SHORT);
                    }
                } else {
                    // With the parcel field hidden no count is required, and an empty count goes
                    // with the request.
                    if (addDeliveryDialogEt_selectCompany.length() > 1) {
                        strNoOfParcel = "";
                        if (companyName.equalsIgnoreCase("Other")) {
                            if (addDeliveryDialogEtmanual_company.length() > 1) {
                                addNetworkCall(strNoOfParcel, addDeliveryDialogEtmanual_company.getText().toString());
                            } else {
                                addDeliveryDialogEtmanual_company.requestFocus();
                                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), Toast.LENGTH_SHORT);
                            }
                        } else {
                            addNetworkCall(strNoOfParcel, addDeliveryDialogEt_selectCompany.getText().toString());
                        }
                    } else {
                        //add companyname toast
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), Toast.LENGTH_SHORT);
                    }
                }
        });

        addDeliveryDialogEt_visitor_date.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {

                // Hides the keyboard from the root layout's window before the picker opens.
                InputMethodManager inputManager = (InputMethodManager)
                        addDeliveryDialogLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(addDeliveryDialogLin_roort.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                // Text longer than four characters is passed to the picker as its starting date.
                // The ten-character date prefilled at startup always qualifies, so the first
                // opening starts from today.
                if (addDeliveryDialogEt_visitor_date.length() > 4) {

                    String date = addDeliveryDialogEt_visitor_date.getText().toString();

                    new DateSelectDialogFragment(date, false, true,
                            new DateSelectDialogFragment.OnDateSelectListener() {
                                @Override
                                public void onDateSelect(String date_) {
                                    // let's set formatted date on edittext
                                    addDeliveryDialogEt_visitor_date.setText(Tools.getFormattedDate(date_));
                                    addDeliveryDialogEt_visitor_date.setTag("1");
                                }

                            }).show(getSupportFragmentManager(), "Select Date");

                } else {
                    // A short or empty field opens the picker with an empty date string instead.
                    String date = "";

                    new DateSelectDialogFragment(date, false, true,
                            new DateSelectDialogFragment.OnDateSelectListener() {
                                @Override
                                public void onDateSelect(String date_) {
                                    // let's set formatted date on edittext
                                    addDeliveryDialogEt_visitor_date.setText(Tools.getFormattedDate(date_));
                                    addDeliveryDialogEt_visitor_date.setTag("1");
                                }

                            }).show(getSupportFragmentManager(), "Select Date");
                }
            }
        });

        // The time field's clicks go to a listener object built with this activity.
        addDeliveryDialogEt_visitor_time.setOnClickListener(new _$$Lambda$AddDeliveryVisitorActivity$Du_5jijWMCkw3vZIH5FqY1LJINs(this));

        addDeliveryDialogEt_selectCompany.setOnClickListener(v -> {

            // A new dialog and adapter are built on every click. They share visitorSubTypes, so a
            // clicked flag set on an item stays on that item after the dialog closes.
            Dialog dialog = new Dialog(AddDeliveryVisitorActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.select_company_dialog);
            // Not cancelable, so only Done or Cancel closes it.
            dialog.setCancelable(false);
            RecyclerView companyList = dialog.findViewById(R.id.company_list);
            LinearLayout linLayNoData = dialog.findViewById(R.id.linLayNoData);
            Button done_btn = dialog.findViewById(R.id.done_btn);
            Button cancel_bt = dialog.findViewById(R.id.cancel_bt);
            TextView tvTitleSelectCompany = dialog.findViewById(R.id.TvSelectCompanyVisitor);
            companyList.setHasFixedSize(true);
            // Companies are laid out three per row.
            companyList.setLayoutManager(new GridLayoutManager(AddDeliveryVisitorActivity.this, 3));
            tvTitleSelectCompany.setText(preferenceManager.getJSONKeyStringObject("select_company_for_visitor"));
            done_btn.setText(preferenceManager.getJSONKeyStringObject("done"));
            cancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));

            // With no sub-types, the no-data view replaces the grid, and Done shows the
            // company-not-found toast.
            if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                linLayNoData.setVisibility(View.GONE);
                companyList.setVisibility(View.VISIBLE);
            } else {
                linLayNoData.setVisibility(View.VISIBLE);
                companyList.setVisibility(View.GONE);
            }

            SelectComapnyAdapter adapter = new SelectComapnyAdapter(this, visitorSubTypes, true, visitor, "isCabDelivery");
            adapter.set();
            companyList.setAdapter(adapter);

            // Called when an item is selected or deselected. The lambda's companyName,
            // companyImage and subTypeId parameters shadow the fields, which is why the fields are
            // written through this.
            adapter.SetUpInterface((position, companyName, selected, companyImage, subTypeId) -> {
                if (selected) {
                    this.companyName = companyName;
                    this.companyImage = companyImage;
                    this.subTypeId = subTypeId;
                    Tools.log("### subtypeId Delivery", subTypeId);
                    adapter.set();
                    // Marks only the tapped item as clicked, after adapter.set() runs, then
                    // refreshes that position.
                    visitorSubTypes.get(position).setClicked(true);
                    adapter.update(position);

                    // Choosing "Other" shows the manual company field, and any other choice hides
                    // it again.
                    if (this.companyName.equalsIgnoreCase("Other")) {
                        addDeliveryDialogTip_manual_company.setVisibility(View.VISIBLE);
                        lin_manual_company.setVisibility(View.VISIBLE);
                    } else {
                        addDeliveryDialogTip_manual_company.setVisibility(View.GONE);
                        lin_manual_company.setVisibility(View.GONE);
                    }

                } else {

                    // Deselecting clears the stored choice, the company text and the logo frame.
                    addDeliveryDialogFram.setVisibility(View.GONE);
                    this.companyName = "";
                    this.companyImage = "";
                    this.subTypeId = "";
                    addDeliveryDialogEt_selectCompany.setText("");
                    adapter.set();
                    adapter.update(position);
                }
            });

            // Done keeps the dialog open until a company is chosen. It then writes the name into
            // the form and loads the logo into the frame.
            done_btn.setOnClickListener(doneView -> {

                if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                    // An empty companyName means nothing is selected yet, so a long toast asks for
                    // a choice.
                    if (companyName.equalsIgnoreCase("")) {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_any_company"), Toast.LENGTH_LONG);
                    } else {
                        dialog.dismiss();
                        addDeliveryDialogFram.setVisibility(View.VISIBLE);
                        addDeliveryDialogEt_selectCompany.setText(companyName);
                        Tools.displayImage(this, addDeliveryDialogDelivery_image, companyImage);
                    }
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("company_not_found"), Toast.LENGTH_SHORT);
                }

            });

            // Cancel drops any choice, including one confirmed by an earlier Done, and hides the
            // manual field and logo.
            cancel_bt.setOnClickListener(cancelView -> {
                addDeliveryDialogTip_manual_company.setVisibility(View.GONE);
                lin_manual_company.setVisibility(View.GONE);
                dialog.dismiss();
                addDeliveryDialogFram.setVisibility(View.GONE);
                companyName = "";
                companyImage = "";
                subTypeId = "";
                addDeliveryDialogEt_selectCompany.setText("");

            });

            dialog.show();

        });

        // requireNonNull throws if the activity has no support action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("add_delivery_visitor") + "");
    }

    /**
     * Sends the visitor to the society service with the "addExCabDelivery" action. strNoOfParcel
     * is empty when no count was required, and comName is either the selected company or the
     * manual name for "Other".
     */
    private void addNetworkCall(String strNoOfParcel, String comName) {
        try {
            tools.showLoading();
            // Besides the form values, the request carries the unit, society, user, block, floor,
            // name and language from preferences. It also sends the spinner's selected text,
            // VariableBag.DELIVERY_BOY, the chosen subTypeId and the leave-package flag, with the
            // remaining slots set to "" or "0".
            getCallSociety().addCabVisitor("addExCabDelivery", preferenceManager.getUnitId(),
                    preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), "", addDeliveryDialogEt_visitor_date.getText().toString(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getUserName(),
                    "", "", addDeliveryDialogEt_visitor_time.getText().toString(), "", comName, addDeliveryDialogSpinnerValidTill.getSelectedItem().toString(),
                    VariableBag.DELIVERY_BOY, "0", "0", subTypeId, leavePackage, strNoOfParcel,
                    preferenceManager.getLanguageId()
            ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Off the main thread: posted back, it stops the loading and says no connection.
                    runOnUiThread(new _$$Lambda$AddDeliveryVisitorActivity$2$CDRZTFs0vT2QbBDXSwWDWOgzRFQ(new AddDeliveryVisitorActivity$2(AddDeliveryVisitorActivity.this), e));
                }

                @Override
                public void onNext(final Object commentResponce) {
                    // The response is expected to be a CommonResponse; any other type makes this
                    // cast throw.
                    CommonResponse response = (CommonResponse) commentResponce;
                    // The parsed response is posted to the UI thread together with a new handler
                    // object built from this activity.
                    runOnUiThread(new _$$Lambda$AddDeliveryVisitorActivity$2$3FNBqAXMBY9h6TB6wGFgcxhDI78(new AddDeliveryVisitorActivity$2(AddDeliveryVisitorActivity.this), response));
                }
            });
        } catch (Exception e) {
            Tools.log("### tre error ", e.getLocalizedMessage());
        }
    }
}
