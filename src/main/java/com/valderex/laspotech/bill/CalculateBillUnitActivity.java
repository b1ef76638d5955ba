/*
 * Collects a previous and a current meter reading plus one camera photo for a bill, then uploads
 * them as a multipart request. onViewReady reads the bill from the intent extras, fills labels
 * with localized strings from preferenceManager, runs initCode and registers the photo result
 * launcher. Tapping the image asks for camera permission through PhotoPermissionHandler, which
 * launches a capture screen via waitResultForPhoto; onPhotoResult stores the returned path in
 * filePathstemp and sets flag. The submit click checks flag, then onValidationSucceeded validates
 * the readings, compresses the photo and hands the request's result to CalculateBillSubscriber.
 */
package com.valderex.laspotech.bill;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.BillResponse;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.askPermission.AsksPermission;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CalculateBillUnitActivity extends BaseActivityClass {
    @BindView(R.id.etNoofUnits)
    @NotEmpty
    public EditText etNoofUnits;
    @BindView(R.id.inputUnitprice)
    public TextView inputUnitprice;
    @BindView(R.id.btnSubmit)
    public Button btnSubmit;
    @BindView(R.id.etNoofUnitsPrv)
    @NotEmpty
    public EditText etNoofUnitsPrv;
    @BindView(R.id.iv_profile)
    public ImageView iv_profile;


    /**
     * Read from the "bill" extra in onViewReady; when the intent has no extras it stays null and
     * initCode is never run.
     */
    public BillResponse.Bill bill;
    /**
     * Starts at 0 and is set to 1 only by a successful photo result; nothing shown here sets it
     * back, so a later cancelled capture leaves it at 1.
     */
    private int flag = 0;


    /**
     * Holds at most one path: onPhotoResult clears it before adding, and PhotoPermissionHandler
     * (same package) clears it before each capture, so it can be empty even while flag is 1.
     */
    final List<String> filePathstemp = new ArrayList<>();
    @BindView(R.id.lin_bill_cal)
    public LinearLayout lin_bill_cal;

    @BindView(R.id.tv_bill_pay_amount)
    public TextView tv_bill_pay_amount;

    @BindView(R.id.tv_formula)
    public TextView tv_formula;
    @BindView(R.id.inputMinimumPrice)
    public TextView inputMinimumPrice;
    @BindView(R.id.tv_charge_minimum_text)
    public TextView tv_charge_minimum_text;
    @BindView(R.id.tvPrevUnit)
    public TextInputLayout tvPrevUnit;
    @BindView(R.id.tvCurrUnit)
    public TextInputLayout tvCurrUnit;

    /**
     * Must run after bill is set, since it reads bill's previous reading and minimum charge to
     * decide what is editable and visible.
     */
    private void initCode() {


        try {
            // The field is locked only when the stored reading parses to a positive number: "1520"
            // locks it, while "0" or "" leaves it editable, and a non-numeric value throws into
            // the catch below, which also leaves it editable.
            if (bill.getPreviousUnitRead() != null && bill.getPreviousUnitRead().length() > 0 && Float.parseFloat(bill.getPreviousUnitRead()) > 0) {

                // A known previous reading is shown but cannot be edited
                etNoofUnitsPrv.setEnabled(true);
                etNoofUnitsPrv.setText(bill.getPreviousUnitRead());
                etNoofUnitsPrv.setEnabled(false);


            } else {
                etNoofUnitsPrv.setEnabled(true);
                etNoofUnitsPrv.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            etNoofUnitsPrv.setEnabled(true);
        }


        etNoofUnits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        try {
        // The minimum-charge line appears only for a positive, parsable value such as "50", shown
        // after the localized label and currency; "0", null or unparsable text hides it.
        if (bill != null && bill.getMinimum_charge() != null && Float.parseFloat(bill.getMinimum_charge()) > 0) {

            inputMinimumPrice.setText(preferenceManager.getJSONKeyStringObject("minimum_bill_charges") + " : " + preferenceManager.getJSONKeyStringObject(VariableBag.CURRENCY) + " " + bill.getMinimum_charge());
            inputMinimumPrice.setVisibility(View.VISIBLE);


        } else {
            inputMinimumPrice.setVisibility(View.GONE);
        }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            inputMinimumPrice.setVisibility(View.GONE);
        }

        // The submit listener is attached here rather than through the view binding, which wires
        // only the image click.
        btnSubmit.setOnClickListener(v -> {

            // A photo of the meter must be taken before submitting
            if (flag == 0) {
                Tools.toast(CalculateBillUnitActivity.this, preferenceManager.getJSONKeyStringObject("please_select_unit_image"), 1);
            } else {
                onValidationSucceeded();
            }
        });
    }

    /**
     * Formats with Locale.US so the decimal separator is always a dot and two places are kept:
     * 7.5f gives "7.50", 3.456f gives "3.46".
     */
    public String getNumberFormate(float xx) {
        String valueNew = String.format(Locale.US, "%.2f", xx);
        return valueNew;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_calculate_bill_unit;
    }

    /**
     * Called from the binding's click listener on the image; offers a take-photo or cancel choice.
     */
    @OnClick(R.id.iv_profile)
    public void iv_profile() {
        final CharSequence[] options = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(options, (dialog, item) -> {
            // Options are matched by their localized text, which works because both the array and
            // the comparison read the same keys.
            if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                // On grant, PhotoPermissionHandler dismisses this dialog and starts the capture
                // screen.
                new AsksPermission.Builder(CalculateBillUnitActivity.this)
                        .setCancelable(false)
                        .setPermissions(Manifest.permission.CAMERA)
                        .setCallback(new PhotoPermissionHandler(CalculateBillUnitActivity.this, dialog))
                        .request();
            } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Registered at the end of onViewReady and launched from PhotoPermissionHandler.onGranted.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    /**
     * Only RESULT_OK with data counts; the capture screen returns the path in the "onPhotoTaken"
     * extra. A cancelled capture leaves the list as the permission handler cleared it and flag
     * unchanged.
     */
    private void onPhotoResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {

            String filePath = result.getData().getStringExtra("onPhotoTaken");
            filePathstemp.clear();
            filePathstemp.add(filePath);
            // Always true here, since one path was just added.
            if (filePathstemp.size() > 0) {
                Tools.displayImageBanner(this, iv_profile, filePathstemp.get(0));
            }
            flag = 1;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onViewReady closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Checks run in order, and the first one that fails shows a toast and stops: current reading
     * entered, previous reading entered, current > 0, current >= previous, photo path present.
     * With previous 1520, current 1600 passes, 1520 passes, 1500 fails. Readings are parsed with
     * Float.parseFloat.
     */
    public void onValidationSucceeded() {

        if (etNoofUnits.getText().toString().trim().length() > 0) {

            if (etNoofUnitsPrv.getText().toString().trim().length() > 0) {

                float enterUnit = Float.parseFloat(etNoofUnits.getText().toString().trim());
                float prevUnit = Float.parseFloat(etNoofUnitsPrv.getText().toString().trim());

                // Zero or negative current readings are refused even when the previous reading is
                // also zero.
                if (enterUnit > 0) {

                    if (enterUnit >= prevUnit) {


                        // Re-checked because flag can be 1 while the list was emptied by a later
                        // permission grant.
                        if (filePathstemp.size() > 0) {


                            // Every field goes as a text/plain part; applied charges are always
                            // sent as "0.0", the result of String.valueOf(0.0f).
                            RequestBody api_type_body = RequestBody.create(MediaType.parse("text/plain"), "addBillUnitNew");
                            RequestBody bill_id_body = RequestBody.create(MediaType.parse("text/plain"), bill.getReceiveBillId());
                            RequestBody society_btn_body = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
                            RequestBody applied_charges_body = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(0.0f));
                            RequestBody username_body = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
                            RequestBody user_id_body = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
                            RequestBody unit_id_body = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
                            RequestBody billname_body = RequestBody.create(MediaType.parse("text/plain"), bill.getBillName());
                            // The trimmed text that passed validation is what gets sent, not the
                            // value stored on bill.
                            RequestBody prev_unit_read_body = RequestBody.create(MediaType.parse("text/plain"), etNoofUnitsPrv.getText().toString().trim());
                            RequestBody unit_read_body = RequestBody.create(MediaType.parse("text/plain"), etNoofUnits.getText().toString().trim());
                            RequestBody language_body = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());

                            // If compressing or reading the image fails, the user is asked for
                            // the photo again and nothing is sent.
                            MultipartBody.Part incomproofphoto = null;
                            try {
                                // Installs a VM policy with no checks enabled before the file is
                                // read.
                                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                                File file;
                                // A compressed copy is uploaded, under the form field "unit_photo"
                                // with the copy's own file name.
                                file = new File(Tools.compressImage(CalculateBillUnitActivity.this, filePathstemp.get(0)));
                                RequestBody incomproof_Fileuri = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                incomproofphoto = MultipartBody.Part.createFormData("unit_photo", file.getName(), incomproof_Fileuri);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_unit_image"), 1);
                                return;
                            }
                            // Loading is shown before subscribing; the call runs on the io
                            // scheduler and CalculateBillSubscriber receives the result on a new
                            // thread. Arguments follow getBillLists' order, which puts applied
                            // charges before the society id.
                            tools.showLoading();
                            getCallSociety().getBillLists(api_type_body, bill_id_body, applied_charges_body, society_btn_body, username_body, user_id_body, unit_id_body, billname_body, prev_unit_read_body, unit_read_body, incomproofphoto, language_body).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new CalculateBillSubscriber(CalculateBillUnitActivity.this));

                        } else {
                            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_unit_image"), 1);
                        }

                    } else {
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("current_smaller_previous_unit_reading"), 1);
                    }
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("enter_current_unit_reading"), 1);
                }
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("current_smaller_previous_unit_reading"), 1);
            }
        } else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("enter_current_unit_reading"), 1);
        }


    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Without extras no labels are filled and initCode is skipped, though the photo launcher
        // is still registered.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            bill =   (BillResponse.Bill) bundle.getSerializable("bill");
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(bill.getBillName() != null ? Tools.capitalize(bill.getBillName()) : "");
            btnSubmit.setText(preferenceManager.getJSONKeyStringObject("submit"));
            // The unit price is shown to two decimals, so "12.5" appears as "12.50"; a non-numeric
            // price throws here.
            inputUnitprice.setText(preferenceManager.getJSONKeyStringObject("price_nper_unit") + ": " + preferenceManager.getJSONKeyStringObject(VariableBag.CURRENCY) + " " + getNumberFormate(Float.parseFloat(bill.getUnitPrice())));
            tvPrevUnit.setHint(preferenceManager.getJSONKeyStringObject("previous_unit_reading"));
            tvCurrUnit.setHint(preferenceManager.getJSONKeyStringObject("current_unit_reading"));
            initCode();


        }
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);

    }
}
