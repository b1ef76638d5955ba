/*
 * Edits a delivery visitor that is already expected: it reads the visitor record and the
 * visitor-type list from the launching intent, fills the form with the stored values, and sends
 * the edited values to the society server. onViewReady does all of the setup. It copies the
 * companies under visitor type "2" into visitorSubTypes, prefills the fields, and wires the date,
 * time and company pickers. The company picker dialog writes companyName, companyImage and
 * subTypeId, which the OK button checks before it calls updateNetworkCall. The leave-package
 * checkbox shows or hides the parcel-count field, and that visibility decides which checks the OK
 * button runs.
 */
package com.valderex.laspotech.visitor.expectedDeliveryVisitor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.SelectComapnyAdapter;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.fragment.TimeSelectDialogFragment;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.networkResponce.VisitorTypeResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class EditDeliveryVisitorActivity extends BaseActivityClass {

    @BindView(R.id.addDeliveryDialogTInLayNoOfParcel)
    @SuppressLint({})
    public TextInputLayout addDeliveryDialogTInLayNoOfParcel;
    @BindView(R.id.addDeliveryDialogEtNoOfParcel)
    @SuppressLint({})
    public EditText addDeliveryDialogEtNoOfParcel;
    @BindView(R.id.lin_no_parcel)
    @SuppressLint({})
    public LinearLayout lin_no_parcel;
    @BindView(R.id.addDeliveryDialogTil_visitor_date)
    @SuppressLint({})
    public TextInputLayout addDeliveryDialogTil_visitor_date;
    @BindView(R.id.addDeliveryDialogTil_visitor_time)
    @SuppressLint({})
    public TextInputLayout addDeliveryDialogTil_visitor_time;
    @BindView(R.id.addDeliveryDialogTil_selectCompany)
    @SuppressLint({})
    public TextInputLayout addDeliveryDialogTil_selectCompany;
    @BindView(R.id.addDeliveryDialogTvValidTill)
    @SuppressLint({})
    public TextView addDeliveryDialogTvValidTill;
    @BindView(R.id.addDeliveryDialogSpinnerValidTill)
    @SuppressLint({})
    public Spinner addDeliveryDialogSpinnerValidTill;
    @BindView(R.id.addDeliveryDialogEt_visitor_date)
    @SuppressLint({})
    public EditText addDeliveryDialogEt_visitor_date;
    @BindView(R.id.addDeliveryDialogEt_visitor_time)
    @SuppressLint({})
    public EditText addDeliveryDialogEt_visitor_time;
    @BindView(R.id.addDeliveryDialogEt_selectCompany)
    @SuppressLint({})
    public EditText addDeliveryDialogEt_selectCompany;
    @BindView(R.id.addDeliveryDialogDelivery_image)
    @SuppressLint({})
    public CircularImageView addDeliveryDialogDelivery_image;
    @BindView(R.id.addDeliveryDialogLin_roort)
    @SuppressLint({})
    public LinearLayout addDeliveryDialogLin_roort;

    @BindView(R.id.addDeliveryDialogFram)
    @SuppressLint({})
    public FrameLayout addDeliveryDialogFram;

    @BindView(R.id.addDeliveryDialogCk_leave_package)
    @SuppressLint({})
    public CheckBox addDeliveryDialogCk_leave_package;

    @BindView(R.id.addDeliveryDialogVisitor_profile)
    @SuppressLint({})
    public CircularImageView addDeliveryDialogVisitor_profile;

    @BindView(R.id.addDeliveryDialogBtn_ok)
    @SuppressLint({})
    public Button addDeliveryDialogBtn_ok;
    /**
     * Today's date in dd-MM-yyyy form, set in onViewReady. The time-field click listener declares
     * a local variable with the same name that hides this field inside the lambda.
     */
    private String currentDate;

    @BindView(R.id.addDeliveryDialogEtmanual_company)
    @SuppressLint({})
    public EditText addDeliveryDialogEtmanual_company;

    @BindView(R.id.addDeliveryDialogTip_manual_company)
    @SuppressLint({})
    public TextInputLayout addDeliveryDialogTip_manual_company;

    @BindView(R.id.lin_manual_company)
    @SuppressLint({})
    public LinearLayout lin_manual_company;

    /**
     * Parcel count passed to updateNetworkCall. It holds the typed text only after the OK button
     * has accepted that text.
     */
    public String strNoOfParcel = "";
    /**
     * "1" while the leave-at-gate box is ticked and "0" otherwise. The value is sent unchanged in
     * the update request.
     */
    private String leavePackage = "0";


    /**
     * Read from the "isMyParcel" extra, and false when that extra is missing.
     */
    private boolean isMyParcel;
    /**
     * Together with companyImage and subTypeId, this is the current company choice. It starts from
     * the stored visitor, the picker overwrites it, and deselecting or pressing Cancel sets it
     * back to empty. An empty name makes Done refuse to close the picker.
     */
    private String companyName = "";
    private String companyImage = "";
    private String subTypeId = "";
    private final boolean isFirst = false;
    private final boolean isReInvite = false;

    /**
     * Replaced as a whole by the "visitorTypes" extra, which can leave it null, so onViewReady
     * checks for null before reading it.
     */
    private List<VisitorTypeResponse.VisitorMainType> visitorTypes = new ArrayList<>();
    /**
     * Companies offered in the picker, which are the sub types of the first visitor type whose
     * code is "2". The field is final, so it is cleared and refilled in place. The picker adapter
     * receives this same list instance, so setClicked on an entry here changes the entry the
     * adapter holds.
     */
    private final List<VisitorTypeResponse.VisitorSubType> visitorSubTypes = new ArrayList<>();
    /**
     * The delivery entry being edited, taken from the "visitor" extra. It supplies the prefilled
     * values and the visitor id sent on update.
     */
    private ExVisitorResponse.Visitor visitor;

    /**
     * Selects the first spinner entry whose text matches valid_till_date, ignoring case, and stops
     * there. When nothing matches, the spinner keeps its earlier selection, which is index 2 from
     * onViewReady.
     */
    private void setSpinnerItem(Spinner addDeliveryDialogSpinnerValidTill, String valid_till_date) {
        for (int i = 0; i < addDeliveryDialogSpinnerValidTill.getCount(); i++) {
            if (addDeliveryDialogSpinnerValidTill.getItemAtPosition(i).toString().equalsIgnoreCase(valid_till_date)) {
                addDeliveryDialogSpinnerValidTill.setSelection(i);
                break;
            }
        }
    }

    /**
     * Sends the edited delivery with the action name "addExCabDelivery". Unit, society, user,
     * block, floor, user name and language come from preferenceManager, while date, time and
     * valid-till come from the form. The request runs on an IO thread and its result arrives on a
     * new thread, so each callback posts back with runOnUiThread before any view work.
     */
    private void updateNetworkCall(String strNoOfParcel, String comName) {
        try {
            tools.showLoading();
            getCallSociety()
                    .addCabVisitor("addExCabDelivery", preferenceManager.getUnitId(),
                            preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                            "", addDeliveryDialogEt_visitor_date.getText().toString(),
                            preferenceManager.getBlockId(), preferenceManager.getFloorId(),
                            preferenceManager.getUserName(), "", "",
                            addDeliveryDialogEt_visitor_time.getText().toString(), "",
                            comName, addDeliveryDialogSpinnerValidTill.getSelectedItem().toString(),
                            "2", "1", visitor.getVisitorId(), subTypeId,
                            leavePackage, strNoOfParcel, preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {
                        // Nothing is needed on completion, because the single reply is handled in
                        // onNext.
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Off the main thread: posted back, it stops the loading and says no connection.
                            runOnUiThread(new _$$Lambda$EditDeliveryVisitorActivity$2$cQ13QSpJpT_lIwLk9vPOjTVy2Ys(new EditDeliveryVisitorActivity$2(EditDeliveryVisitorActivity.this), e));
                        }

                        @Override
                        public void onNext(Object commentResponce) {
                            // The raw Subscriber passes Object, so the reply is cast to
                            // CommonResponse before it is handed to the UI thread.
                            CommonResponse response = (CommonResponse) commentResponce;
                            runOnUiThread(new _$$Lambda$EditDeliveryVisitorActivity$2$wrK8kBrWhppJyUn7JLiCuzVGZhM(new EditDeliveryVisitorActivity$2(EditDeliveryVisitorActivity.this), response));
                        }

                    });
        } catch (Exception e) {
            // Only failures while building or subscribing the call reach this catch. Request
            // errors arrive through onError instead.
            Tools.log("### tre error ", String.valueOf(e.getLocalizedMessage()));
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow hides the keyboard and closes the screen without sending anything. The
        // superclass handler still runs for every item, the up arrow included.
        switch (item.getItemId()) {
            case android.R.id.home:
                Tools.hideSoftKeyboard(this);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewReady(Bundle bundle, Intent intent) {
        super.onViewReady(bundle, intent);
        // Without extras, visitorTypes stays an empty list and visitor stays null. The OK listener
        // further down is attached only when a visitor is present.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            visitorTypes = (List<VisitorTypeResponse.VisitorMainType>) extras.getSerializable("visitorTypes");
            visitor = (ExVisitorResponse.Visitor) extras.getSerializable("visitor");
            isMyParcel = extras.getBoolean("isMyParcel", false);
        }

        // Labels come from localized strings looked up by key. A trailing "*" marks the fields
        // that the OK button requires.
        addDeliveryDialogTil_visitor_date.setHint(preferenceManager.getJSONKeyStringObject("date"));
        addDeliveryDialogTil_visitor_time.setHint(preferenceManager.getJSONKeyStringObject("time_cab_dialog") + "*");
        addDeliveryDialogTInLayNoOfParcel.setHint(preferenceManager.getJSONKeyStringObject("no_of_parcel") + "*");
        addDeliveryDialogTil_selectCompany.setHint(preferenceManager.getJSONKeyStringObject("delivery_company_name") + "*");
        addDeliveryDialogTip_manual_company.setHint(preferenceManager.getJSONKeyStringObject("add_company_name") + "*");
        addDeliveryDialogCk_leave_package.setText(preferenceManager.getJSONKeyStringObject("leave_parcel_at_gate"));
        addDeliveryDialogTvValidTill.setText(preferenceManager.getJSONKeyStringObject("valid_till") + "*");
        addDeliveryDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("add"));

        // The third entry is the default validity. setSpinnerItem replaces it later when the
        // visitor's stored value matches an entry.
        addDeliveryDialogSpinnerValidTill.setSelection(2);
        // Default values for an empty form. The "h:mm a" pattern shows an afternoon time of 15:05
        // as "3:05 PM" in an English locale.
        String currentTime = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        addDeliveryDialogEt_visitor_time.setText(currentTime);
        addDeliveryDialogEt_visitor_date.setText(currentDate);

        // TYPE_NULL stops the keyboard from typing into the date field, so the date changes only
        // through the picker. A tag of "1" on the date and time fields means a value is present,
        // and the OK check reads these tags.
        addDeliveryDialogEt_visitor_date.setInputType(InputType.TYPE_NULL);
        addDeliveryDialogEt_visitor_date.setTag("1");
        addDeliveryDialogEt_visitor_time.setTag("1");


        // setChecked with the value the box already has does not fire this listener again, so the
        // calls inside cannot loop. Ticking the box in code also runs this listener, which is how
        // a stored visitor's parcel field becomes visible.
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

        // Takes the sub types of the first main type whose code is "2" and then stops. When no
        // such type exists, the list stays empty and the picker shows its no-data view.
        if (visitorTypes != null && visitorTypes.size() > 0) {

            visitorSubTypes.clear();

            for (int i = 0; i < visitorTypes.size(); i++) {
                String visitorType = visitorTypes.get(i).getVisitorType();

                if (visitorType.equalsIgnoreCase("2")) {

                    List<VisitorTypeResponse.VisitorSubType> subTypes = visitorSubTypes;
                    if (subTypes != null) {

                        subTypes.addAll(visitorTypes.get(i).getVisitorSubType());
                        break;
                    }
                }
            }
        }


        // Replaces the "add" label set above, because this screen updates an existing entry.
        addDeliveryDialogBtn_ok.setText(preferenceManager.getJSONKeyStringObject("update"));

        if (visitor != null) {

            // Shows the logo frame at once, because a stored visitor already has a company.
            addDeliveryDialogFram.setVisibility(View.VISIBLE);

            try {

                // Glide shows logo_trans while loading and when the load fails. The catch covers
                // only exceptions thrown while the request is being set up.
                Glide
                        .with(EditDeliveryVisitorActivity.this)
                        .load(visitor.getVisitLogo())
                        .apply(new RequestOptions().placeholder(R.drawable.logo_trans).error(R.drawable.logo_trans))
                        .into(addDeliveryDialogDelivery_image);

            } catch (Exception E) {
                E.printStackTrace();
            }

            // A stored "1" ticks the box, and through the listener that sets leavePackage to "1"
            // and reveals the parcel-count field. Any other value leaves the box as it is.
            if (visitor.getLeaveParcelAtGate().equalsIgnoreCase("1")) {
                addDeliveryDialogCk_leave_package.setChecked(true);
            }

            // The stored values overwrite the defaults for today's date, the current time and the
            // spinner's index 2 that were set above.
            setSpinnerItem(addDeliveryDialogSpinnerValidTill, visitor.getValid_till_date());
            addDeliveryDialogEt_selectCompany.setText(visitor.getVisitFrom());
            addDeliveryDialogEt_visitor_date.setText(visitor.getVisitDate());
            addDeliveryDialogEt_visitor_time.setText(visitor.getVisitTime());
            addDeliveryDialogEtNoOfParcel.setText(visitor.getNo_of_parcel());

            addDeliveryDialogEt_visitor_date.setTag("1");
            addDeliveryDialogEt_visitor_time.setTag("1");

            // Checks run in this order: the parcel count when its field is shown, then a company
            // name longer than one character, then the date and time tags, then the typed name
            // when "Other" is chosen. The first failing check shows a toast and stops. For
            // example, a parcel text of " 0 " trims to "0" and is rejected, while "3" passes.
            addDeliveryDialogBtn_ok.setOnClickListener(v -> {

                if (addDeliveryDialogTInLayNoOfParcel.getVisibility() == View.VISIBLE) {
                    if (addDeliveryDialogEtNoOfParcel.getText().toString().trim().length() > 0
                            && !addDeliveryDialogEtNoOfParcel.getText().toString().trim().equals("0")
                            && !addDeliveryDialogEtNoOfParcel.getText().toString().trim().equals("00")) {
                        strNoOfParcel = addDeliveryDialogEtNoOfParcel.getText().toString();
                    } else {
                        Tools.toast(EditDeliveryVisitorActivity.this
                                , preferenceManager.getJSONKeyStringObject("please_enter_no_of_parcel"), 0);
                        return;
                    }
                } else {
                    // When the field is hidden, strNoOfParcel is reset to "".
                    strNoOfParcel = "";
                }

                // After trimming, the company text must have at least two characters, so a
                // one-letter name is rejected just like an empty one.
                if (addDeliveryDialogEt_selectCompany.getText().toString().trim().length() > 1) {

                    // Date and time are only checked when no parcel count is asked for
                    if (addDeliveryDialogTInLayNoOfParcel.getVisibility() != View.VISIBLE
                            && !(addDeliveryDialogEt_visitor_date.getTag().toString().equalsIgnoreCase("1")
                            && addDeliveryDialogEt_visitor_time.getTag().toString().equalsIgnoreCase("1"))) {
                        Tools.toast(EditDeliveryVisitorActivity.this, preferenceManager.getJSONKeyStringObject("select_visitor_date_time"), 0);
                        return;
                    }

                    // For "Other", the name typed into the manual field is sent instead of the
                    // picker label, and it also needs at least two characters after trimming.
                    if (companyName.equalsIgnoreCase("Other")) {

                        if (addDeliveryDialogEtmanual_company.getText().toString().trim().length() > 1) {
                            updateNetworkCall(strNoOfParcel, addDeliveryDialogEtmanual_company.getText().toString());
                        } else {
                            addDeliveryDialogEtmanual_company.requestFocus();
                            Tools.toast(EditDeliveryVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);
                        }
                    } else {
                        updateNetworkCall(strNoOfParcel, addDeliveryDialogEt_selectCompany.getText().toString());
                    }
                } else {
                    Tools.toast(EditDeliveryVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_add_company_name"), 0);
                }

            });
        }


        // The click listener first hides the keyboard. It then opens the date picker at the
        // field's current text when that text is longer than four characters, such as any
        // dd-MM-yyyy value, and otherwise opens the picker with no start date.
        addDeliveryDialogEt_visitor_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View v) {
                InputMethodManager imm = (InputMethodManager) addDeliveryDialogLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(addDeliveryDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (addDeliveryDialogEt_visitor_date.getText().toString().length() > 4) {

                    DateSelectDialogFragment newFragment = new DateSelectDialogFragment(addDeliveryDialogEt_visitor_date.getText().toString(), false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                        @Override
                        public void onDateSelect(String strDate) {
                            // The picked date is reformatted by Tools.getFormattedDate, and the
                            // tag is set again so the OK check treats the date as chosen.
                            addDeliveryDialogEt_visitor_date.setText(Tools.getFormattedDate(strDate));
                            addDeliveryDialogEt_visitor_date.setTag("1");
                        }
                    });
                    newFragment.show(getSupportFragmentManager(), "Select Date");
                } else {

                    DateSelectDialogFragment newFragment = new DateSelectDialogFragment("", false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                        @Override
                        public void onDateSelect(String strDate) {
                            addDeliveryDialogEt_visitor_date.setText(Tools.getFormattedDate(strDate));
                            addDeliveryDialogEt_visitor_date.setTag("1");
                        }
                    });
                    newFragment.show(getSupportFragmentManager(), "Select Date");
                }
            }
        });
        // The time picker opens at the visitor's stored time, not at the text now in the field. If
        // timeConversion12to24 turns "3:05 PM" into "15:05", the split gives hour 15 and minute 5.
        addDeliveryDialogEt_visitor_time.setOnClickListener(v -> {

            InputMethodManager imm = (InputMethodManager) addDeliveryDialogLin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(addDeliveryDialogLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            String currentTime24 = Tools.timeConversion12to24(visitor.getVisitTime());
            // requireNonNull throws here when the conversion returns null, so no dialog opens in
            // that case.
            String[] hourMinute = Objects.requireNonNull(currentTime24).split(":");

            String formattedHour = hourMinute[0];
            String formattedMinutes = hourMinute[1];

            int currentTimeHour = Integer.parseInt(formattedHour);
            int currentTimeMinute = Integer.parseInt(formattedMinutes);
            String currentDate = addDeliveryDialogEt_visitor_date.getText().toString();

            // The picker gets the date field's text in two of its arguments, together with the
            // starting hour and minute. The selection callback is attached by setUp after the
            // dialog is shown.
            TimeSelectDialogFragment dialog = new TimeSelectDialogFragment(currentDate, currentTimeHour, currentTimeMinute,
                    addDeliveryDialogEt_visitor_date.getText().toString());
            dialog.show(getSupportFragmentManager(), "dialogTime");
            dialog.setUp(new _$$Lambda$EditDeliveryVisitorActivity$Ws1FU3CwIYfmWNGPfJI9CbB3nlU(this));

        });

        // add company adapter

        companyName = (visitor.getVisitFrom() != null) ? visitor.getVisitFrom() : companyName;
        // Like companyName just above, the logo and sub-type id start from the stored visitor, so
        // pressing OK without opening the picker resends the existing company. A null stored value
        // keeps the empty default.
        companyImage = (visitor.getVisitLogo() != null) ? visitor.getVisitLogo() : companyImage;
        subTypeId = (visitor.getVisitorSubTypeId() != null) ? visitor.getVisitorSubTypeId() : subTypeId;

        // Builds a new untitled, centered dialog with a transparent background on each click.
        // Because it is not cancelable, back presses and outside touches are ignored, and only
        // Done or Cancel closes it.
        addDeliveryDialogEt_selectCompany.setOnClickListener(v -> {

            Dialog dialog = new Dialog(EditDeliveryVisitorActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Objects.requireNonNull(dialog.getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.select_company_dialog);
            dialog.setCancelable(false);

            RecyclerView companyList = dialog.findViewById(R.id.company_list);
            LinearLayout linLayNoData = dialog.findViewById(R.id.linLayNoData);
            Button done_btn = dialog.findViewById(R.id.done_btn);
            Button cancel_bt = dialog.findViewById(R.id.cancel_bt);
            TextView TvSelectCompanyVisitor = dialog.findViewById(R.id.TvSelectCompanyVisitor);

            companyList.setHasFixedSize(true);
            // Companies are laid out in a grid of three columns.
            companyList.setLayoutManager(new GridLayoutManager(EditDeliveryVisitorActivity.this, 3));

            TvSelectCompanyVisitor.setText(preferenceManager.getJSONKeyStringObject("select_company_for_visitor"));
            done_btn.setText(preferenceManager.getJSONKeyStringObject("done"));
            cancel_bt.setText(preferenceManager.getJSONKeyStringObject("cancel"));

            // An empty company list swaps the grid for the no-data view, and Done then answers
            // with the company-not-found toast.
            if (visitorSubTypes != null && visitorSubTypes.size() > 0) {
                linLayNoData.setVisibility(View.GONE);
                companyList.setVisibility(View.VISIBLE);
            } else {
                linLayNoData.setVisibility(View.VISIBLE);
                companyList.setVisibility(View.GONE);
            }


            // The adapter gets the shared visitorSubTypes list and the visitor being edited. set()
            // is called on it before the adapter is attached and again on every selection change
            // below.
            SelectComapnyAdapter selectComapnyAdapter = new SelectComapnyAdapter(EditDeliveryVisitorActivity.this, visitorSubTypes, false, visitor, "isCabDelivery");
            selectComapnyAdapter.set();
            companyList.setAdapter(selectComapnyAdapter);

            // On select, the chosen reference, image and sub-type id become the current choice,
            // and the entry is marked clicked. Picking the entry named "Other" shows the manual
            // company field, and any other pick hides it. On deselect, the choice, the logo frame
            // and the company text are all cleared.
            selectComapnyAdapter.SetUpInterface((position, refrenceId, isSelected, referenceImage, SubTypeId) -> {
                if (isSelected) {

                    companyName = refrenceId;
                    companyImage = referenceImage;
                    subTypeId = SubTypeId;

                    Tools.log("### subtypeId Delivery", SubTypeId);

                    selectComapnyAdapter.set();

                    visitorSubTypes.get(position).setClicked(true);
                    selectComapnyAdapter.update(position);


                    if (companyName.equalsIgnoreCase("Other")) {
                        addDeliveryDialogTip_manual_company.setVisibility(View.VISIBLE);
                        lin_manual_company.setVisibility(View.VISIBLE);

                    } else {
                        addDeliveryDialogTip_manual_company.setVisibility(View.GONE);
                        lin_manual_company.setVisibility(View.GONE);
                    }


                } else {

                    addDeliveryDialogFram.setVisibility(View.GONE);
                    companyName = "";
                    companyImage = "";
                    subTypeId = "";
                    addDeliveryDialogEt_selectCompany.setText("");

                    selectComapnyAdapter.set();
                    selectComapnyAdapter.update(position);
                }
            });

            // Done accepts only a non-empty companyName. It then closes the dialog, writes the
            // name into the company field and shows the chosen logo in the frame.
            done_btn.setOnClickListener(doneView -> {

                if (visitorSubTypes != null && visitorSubTypes.size() > 0) {

                    if (companyName.equalsIgnoreCase("")) {
                        Tools.toast(EditDeliveryVisitorActivity.this, preferenceManager.getJSONKeyStringObject("please_select_any_company"), 1);
                    } else {
                        dialog.dismiss();
                        addDeliveryDialogFram.setVisibility(View.VISIBLE);
                        addDeliveryDialogEt_selectCompany.setText(companyName);
                        Tools.displayImage(EditDeliveryVisitorActivity.this, addDeliveryDialogDelivery_image, companyImage);
                    }
                } else {
                    Tools.toast(EditDeliveryVisitorActivity.this, preferenceManager.getJSONKeyStringObject("company_not_found"), 0);
                }

            });

            // Cancel discards the choice, including the one loaded from the visitor, and hides the
            // manual field. After that the company field is empty, so OK shows the add-company
            // toast until a company is picked again.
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

        // requireNonNull throws when the activity has no action bar. The up arrow shown here is
        // handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle("" + preferenceManager.getJSONKeyStringObject("edit_delivery_visitor"));

    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_delivery_visitor;
    }
}
