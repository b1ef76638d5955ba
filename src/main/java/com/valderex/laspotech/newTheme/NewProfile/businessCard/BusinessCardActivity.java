/*
 * Shows a business card form filled from stored profile values and a professional-detail JSON
 * extra, copies the form into card preview views, and turns the preview into a JPEG. The JPEG goes
 * either to the in-app timeline or to a system share chooser. Both action buttons set flag and run
 * Saripaar validation. On success, control passes through a storage-permission check, and possibly
 * a permission request and its result, into openActivity, which checks the required fields,
 * captures the card layout, saves it and sends it on. Card templates come from a CardResponse
 * cached in preferences or from an RxJava network call, and the template picker opens as a dialog
 * fragment.
 */
package com.valderex.laspotech.newTheme.NewProfile.businessCard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CardResponse;
import com.valderex.laspotech.networkResponce.ProfessionalDetailResponse;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.util.BusinessCardHelper;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.timeline.NewsFeedActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registers itself as the Validator's listener in onCreate, so each validator.validate() call ends
 * in either onValidationFailed or onValidationSucceeded.
 */
@SuppressLint("all")
public class BusinessCardActivity extends AppCompatActivity implements Validator.ValidationListener {

    /**
     * Static, so every instance shares it; onCreate resets it to 0 each time the screen is
     * created.
     */
    public static int currentLayoutType = 0;

    /**
     * Saripaar checks these annotated fields when validator.validate() runs. The fields are
     * disabled after onCreate fills them, so validation checks the values filled in from
     * preferences and the intent extra.
     */
    @NotEmpty
    @BindView(R.id.activityBusinessCardEtFullName)
    public EditText activityBusinessCardEtFullName;

    @NotEmpty
    @BindView(R.id.activityBusinessCardEtPhone)
    @Length(min = 8, max = 15, message = "Mobile number must have 10 digits")
    public EditText activityBusinessCardEtPhone;

    @Email
    @BindView(R.id.activityBusinessCardEtEmail)
    public EditText activityBusinessCardEtEmail;

    @NotEmpty
    @BindView(R.id.activityBusinessCardEtCompanyAddress)
    public EditText activityBusinessCardEtCompanyAddress;

    @NotEmpty
    @BindView(R.id.activityBusinessCardEtCompanyName)
    public EditText activityBusinessCardEtCompanyName;

    @NotEmpty
    @BindView(R.id.activityBusinessCardEtJobTitle)
    public EditText activityBusinessCardEtJobTitle;

    @BindView(R.id.activityBusinessCardEtCompanyWebsite)
    public EditText activityBusinessCardEtCompanyWebsite;

    /**
     * Label views whose text setData fills with localized strings from preferenceManager.
     */
    @BindView(R.id.activityBusinessCardTvFullName)
    public TextView activityBusinessCardTvFullName;
    @BindView(R.id.activityBusinessCardTvJobTitle)
    public TextView activityBusinessCardTvJobTitle;
    @BindView(R.id.activityBusinessCardTvPhone)
    public TextView activityBusinessCardTvPhone;
    @BindView(R.id.activityBusinessCardTvEmail)
    public TextView activityBusinessCardTvEmail;
    @BindView(R.id.activityBusinessCardTvCompanyName)
    public TextView activityBusinessCardTvCompanyName;
    @BindView(R.id.activityBusinessCardTvAddress)
    public TextView activityBusinessCardTvAddress;
    @BindView(R.id.activityBusinessCardTvWebsite)
    public TextView activityBusinessCardTvWebsite;
    @BindView(R.id.activityBusinessCardTvChooseYourTemplate)
    public TextView activityBusinessCardTvChooseYourTemplate;

    /**
     * Background image of the card preview, loaded by Glide from the cached template list in
     * onCreate.
     */
    @BindView(R.id.activityBusinessCardBg_card_demo)
    public ImageView activityBusinessCardBg_card_demo;
    /**
     * The card layout that is captured as a bitmap for sharing; tapping it also opens the template
     * picker.
     */
    @BindView(R.id.activityBusinessCardBrowseCard)
    public LinearLayout activityBusinessCardBrowseCard;
    @BindView(R.id.activityBusinessCardLin_b_form)
    public LinearLayout activityBusinessCardLin_b_form;
    /**
     * Hidden in onCreate when preferenceManager.getMenuTimeline() returns true.
     */
    @BindView(R.id.activityBusinessCardBtnShareInTimeline)
    public TextView activityBusinessCardBtnShareInTimeline;
    public Validator validator;
    /**
     * Filled from the preferences cache in onCreate, even when the cache holds no templates, and
     * replaced by a successful getCardData response. The browse handler reads it.
     */
    public CardResponse cardResponse;
    /**
     * Stays null when the activity starts without extras; otherwise it is parsed from the "data"
     * JSON string.
     */
    public ProfessionalDetailResponse professionalDetailResponse;

    /**
     * Card preview views held statically. The text watchers set in onCreate copy form text into
     * most of them, and setLogo loads an image into logo.
     */
    public static ImageView logo;
    public static TextView fullName;
    public static TextView jobTitle;
    public static TextView phone;
    public static TextView email;
    public static TextView company;
    public static TextView address;
    public static TextView website;
    public static ImageView iv_website;
    public PreferenceManager preferenceManager;
    /**
     * Starts false. Until it is true, both branches of openActivity only show the choose-template
     * toast.
     */
    public boolean isShareEnable = false;
    public Tools tools;
    public String data;
    public Bitmap cardBitmap;


    /**
     * Retrofit-style service built in onCreate with the common base URL and key; getCardData uses
     * it.
     */
    private RestCall call;

    /**
     * Any other request code in onRequestPermissionsResult is passed to super.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * Returns true only when write and read storage are both denied. If either one is granted, the
     * result is false and callers go straight to openActivity.
     */
    private boolean checkPermission() {
        if (ContextCompat.checkSelfPermission(BusinessCardActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(BusinessCardActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fetches templates on an IO thread and handles the result on the main thread. The loading
     * indicator shown here is stopped in onError and onNext.
     */
    private void getCardData() {
        tools.showLoading();
        call.getCardsResponse("getCard", preferenceManager.getSocietyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                tools.stopLoading();
                // Every failure shows the no-connection message, whatever the cause, and the
                // activity stays open.
                Tools.toast(BusinessCardActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
            }

            @Override
            public void onNext(Object o) {
                CardResponse cardResponseNew = (CardResponse) o;
                tools.stopLoading();
                Gson gson = new Gson();
                String cardData = gson.toJson(cardResponseNew);
                // The response is cached before its status is checked, so a non-success response
                // is stored too and is what onCreate reads on the next launch.
                preferenceManager.setObject("cardResponse", cardResponseNew);
                if (cardResponseNew.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    cardResponse = cardResponseNew;
                } else {
                    Tools.toast(BusinessCardActivity.this, cardResponseNew.getMessage(), VariableBag.ERROR);
                    // A non-success status shows the server's message and closes the screen.
                    finish();
                }
            }

        });
    }

    /**
     * 1 means post to the timeline and 0 means use the share chooser. The click handlers set it
     * before validation, and openActivity reads it, possibly only after a permission request.
     */
    private int flag = 0;

    /**
     * Removes every non-digit and parses the rest as a float, so long numbers cannot overflow.
     * Example: "(000) 050" has 9 characters, but its digits "000050" parse to 50, which is not
     * above 99, so it fails.
     */
    private boolean isValidPhone(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        return phone.length() > 5 && !digits.isEmpty() && Float.parseFloat(digits) > 99;
    }

    /**
     * Both branches run the same checks in the same order: template chosen, full name, company
     * name, company address, then phone. The first failure focuses its field where one applies,
     * shows a toast and stops. They differ only in the isShare argument passed to shareResult.
     */
    private void openActivity() {
        if (flag == 1) {
            if (isShareEnable) {
                if (activityBusinessCardEtFullName.getText().toString().trim().length() > 0) {
                    if (activityBusinessCardEtCompanyName.getText().toString().trim().length() > 0) {
                        if (activityBusinessCardEtCompanyAddress.getText().toString().trim().length() > 0) {
                            // The trimmed phone needs more than 5 characters and, counting its
                            // digits only, a numeric value above 99. For example, "1234567" passes
                            // and "12345" fails.
                            if (isValidPhone(activityBusinessCardEtPhone.getText().toString().trim())) {
                                String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());

                                // A separate capture is stored in cardBitmap; shareResult takes
                                // its own screenshot for the file it writes.
                                cardBitmap = BusinessCardHelper.getLayoutScreenShot(activityBusinessCardBrowseCard);
                                shareResult(activityBusinessCardBrowseCard, true);
                            } else {
                                Tools.toast(this, preferenceManager.getJSONKeyStringObject("invalid_mobile_number"), 1);
                            }
                        } else {
                            activityBusinessCardEtCompanyAddress.requestFocus();
                            Tools.toast(this, preferenceManager.getJSONKeyStringObject("Please_enter_valid_company_address"), 1);
                        }
                    } else {
                        activityBusinessCardEtCompanyName.requestFocus();
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_valid_company_name"), 1);
                    }
                } else {
                    activityBusinessCardEtFullName.requestFocus();
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_valid_name"), 1);
                }


            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("choose_your_template_first"), 1);
            }
        } else {
            if (isShareEnable) {
                if (activityBusinessCardEtFullName.getText().toString().trim().length() > 0) {
                    if (activityBusinessCardEtCompanyName.getText().toString().trim().length() > 0) {
                        if (activityBusinessCardEtCompanyAddress.getText().toString().trim().length() > 0) {
                            if (isValidPhone(activityBusinessCardEtPhone.getText().toString().trim())) {
                                cardBitmap = BusinessCardHelper.getLayoutScreenShot(activityBusinessCardBrowseCard);
                                // false sends the saved image to the share chooser instead of the
                                // timeline.
                                shareResult(activityBusinessCardBrowseCard, false);
                            } else {
                                Tools.toast(this, preferenceManager.getJSONKeyStringObject("invalid_mobile_number"), 1);
                            }
                        } else {
                            activityBusinessCardEtCompanyAddress.requestFocus();
                            Tools.toast(this, preferenceManager.getJSONKeyStringObject("Please_enter_valid_company_address"), 1);
                        }
                    } else {
                        activityBusinessCardEtCompanyName.requestFocus();
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_valid_company_name"), 1);
                    }
                } else {
                    activityBusinessCardEtFullName.requestFocus();
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_valid_name"), 1);
                }
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("choose_your_template_first"), 1);
            }

        }
    }

    /**
     * Runs only when both storage permissions are missing. If the system says a rationale should
     * be shown for both, a warning dialog leads to the app's permission bottom sheet. Otherwise
     * the system request is made, and its answer arrives in onRequestPermissionsResult.
     */
    private void requestPermissionAndContinue() {
        if (ContextCompat.checkSelfPermission(BusinessCardActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(BusinessCardActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(BusinessCardActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && ActivityCompat.shouldShowRequestPermissionRationale(BusinessCardActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                FincasysDialog dialog = new FincasysDialog(BusinessCardActivity.this, FincasysDialog.WARNING_TYPE);
                dialog.setTitleText(preferenceManager.getJSONKeyStringObject("storage_permission_required"));
                dialog.setContentText(preferenceManager.getJSONKeyStringObject("allow_fincasys_to_access_photos_media_files"));
                dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("allow"));
                // With the cancel button hidden, the dialog is closed only by confirming or by
                // whatever the dialog class allows.
                dialog.showCancelButton(false);
                dialog.setCancelClickListener(AppCompatDialog::dismiss);
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    Tools.permissionBottomSheet(preferenceManager, BusinessCardActivity.this);
                });
                dialog.show();
            } else {
                // Both permissions are requested in one call under PERMISSION_REQUEST_CODE, so the
                // result handler sees two entries in grantResults.
                ActivityCompat.requestPermissions(BusinessCardActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_CODE);
            }
        } else {
            // Reached when at least one of the two permissions is already granted.
            openActivity();
        }

    }

    /**
     * Must run after ButterKnife.bind and after preferenceManager is created, since it writes
     * localized strings into bound views.
     */
    private void setData() {
        activityBusinessCardBtnShareInTimeline.setText(preferenceManager.getJSONKeyStringObject("share_in_timeline"));
        activityBusinessCardTvChooseYourTemplate.setText(preferenceManager.getJSONKeyStringObject("click_here_to_choose_your_template"));
        activityBusinessCardTvFullName.setText(preferenceManager.getJSONKeyStringObject("full_name"));
        activityBusinessCardEtFullName.setHint(preferenceManager.getJSONKeyStringObject("write_here"));
        activityBusinessCardTvJobTitle.setText(preferenceManager.getJSONKeyStringObject("job_title"));
        activityBusinessCardEtJobTitle.setHint(preferenceManager.getJSONKeyStringObject("write_here"));
        activityBusinessCardTvPhone.setText(preferenceManager.getJSONKeyStringObject("phone"));
        activityBusinessCardEtPhone.setHint(preferenceManager.getJSONKeyStringObject("write_here"));
        activityBusinessCardTvEmail.setText(preferenceManager.getJSONKeyStringObject("email_contact_finca"));
        activityBusinessCardEtEmail.setHint(preferenceManager.getJSONKeyStringObject("write_here"));
        activityBusinessCardTvCompanyName.setText(preferenceManager.getJSONKeyStringObject("company_name"));
        activityBusinessCardEtCompanyName.setHint(preferenceManager.getJSONKeyStringObject("write_here"));
        activityBusinessCardTvAddress.setText(preferenceManager.getJSONKeyStringObject("address"));
        activityBusinessCardEtCompanyAddress.setHint(preferenceManager.getJSONKeyStringObject("write_here"));
        activityBusinessCardTvWebsite.setText(preferenceManager.getJSONKeyStringObject("website_contact_finca"));
        activityBusinessCardEtCompanyWebsite.setHint(preferenceManager.getJSONKeyStringObject("write_here"));

    }

    /**
     * Writes a new screenshot of builderView to disk. If saveBitmap leaves imagePath null, nothing
     * is shared and no message is shown.
     */
    private void shareResult(LinearLayout builderView, boolean isShare) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());
        resultBitmap = BusinessCardHelper.getLayoutScreenShot(builderView);
        saveBitmap(resultBitmap, timeStamp);
        if (imagePath != null) {
            saveImage(isShare);
        }
    }

    /**
     * The tap does nothing until cardResponse and its visit-card list are both non-null. The
     * picker gets the whole response.
     */
    @OnClick(R.id.activityBusinessCardBrowseCard)
    public void activityBusinessCardBrowseCard() {
        if (cardResponse != null) {
            if (cardResponse.getVisitCard() != null) {
                ChooseCardFragment chooseCardFragment = new ChooseCardFragment(cardResponse);
                chooseCardFragment.show(getSupportFragmentManager(), "Choose Card");
            }
        }

    }

    /**
     * Chooses the timeline path; the result of validation decides whether anything happens next.
     */
    @OnClick(R.id.activityBusinessCardBtnShareInTimeline)
    public void activityBusinessCardBtnShareInTimeline() {
        flag = 1;
        validator.validate();
    }

    /**
     * Chooses the share-chooser path (flag 0) and then validates.
     */
    @OnClick(R.id.activityBusinessCardIvShareCard)
    public void activityBusinessCardIvShareCard() {
        flag = 0;
        validator.validate();
    }

    @OnClick(R.id.activityBusinessCardIvBack)
    public void activityBusinessCardIvBack() {
        super.onBackPressed();
    }

    /**
     * Order matters: views are bound before setData and before the prefill, and preferenceManager
     * is created before any of them. The Validator is built before any click can call validate().
     */
    @SuppressLint("UnknownNullness")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_card);
        ButterKnife.bind(this);
        // Publishes this instance through Delegate; mImageUri is cleared a few lines below.
        Delegate.businessCardActivity = this;
        tools = new Tools(BusinessCardActivity.this);
        preferenceManager = new PreferenceManager(this);
        setData();
        currentLayoutType = 0;

        call = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        validator = new Validator(this);
        validator.setValidationListener(this);
        Delegate.mImageUri = null;

        if (getIntent().getExtras() != null) {
            data = getIntent().getStringExtra("data");
            Gson gson = new Gson();
            // The "data" extra must be ProfessionalDetailResponse JSON; with no extras the parse
            // is skipped and the professional fields stay empty.
            professionalDetailResponse = gson.fromJson(data, ProfessionalDetailResponse.class);
        }

        activityBusinessCardEtFullName.setText(preferenceManager.getKeyValueString("fullName"));


        if (professionalDetailResponse != null) {
            activityBusinessCardEtPhone.setText(professionalDetailResponse.getCompanyContactNumber());
            // getCompanyName, getDesignation and getCompanyAddress are trimmed directly, so each
            // must be non-null whenever the extra is present.
            activityBusinessCardEtCompanyName.setText("" + professionalDetailResponse.getCompanyName().trim());
            activityBusinessCardEtJobTitle.setText("" + professionalDetailResponse.getDesignation().trim());
            activityBusinessCardEtCompanyAddress.setText("" + professionalDetailResponse.getCompanyAddress().trim());
            activityBusinessCardEtEmail.setText("" + preferenceManager.getKeyValueString("userProfEmail").trim());

            if (preferenceManager.getKeyValueString("companyWebsite").trim().toLowerCase().startsWith("https")) {
                activityBusinessCardEtCompanyWebsite.setText(preferenceManager.getKeyValueString("companyWebsite").trim().toLowerCase().replace("https://", ""));
            } else if (preferenceManager.getKeyValueString("companyWebsite").trim().toLowerCase().startsWith("http")) {
                activityBusinessCardEtCompanyWebsite.setText(preferenceManager.getKeyValueString("companyWebsite").trim().toLowerCase().replace("http://", ""));
            } else {
                activityBusinessCardEtCompanyWebsite.setText(preferenceManager.getKeyValueString("companyWebsite").trim().toLowerCase());
            }

        }
        // All seven fields become read-only, so their values come only from this prefill.
        activityBusinessCardEtFullName.setEnabled(false);
        activityBusinessCardEtJobTitle.setEnabled(false);
        activityBusinessCardEtPhone.setEnabled(false);
        activityBusinessCardEtEmail.setEnabled(false);
        activityBusinessCardEtCompanyName.setEnabled(false);
        activityBusinessCardEtCompanyAddress.setEnabled(false);
        activityBusinessCardEtCompanyWebsite.setEnabled(false);

        // The text watchers are attached after the prefill above, so those setText calls do not
        // reach the preview views; only text set after this point does.
        activityBusinessCardEtFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the job-title watcher, this one does not check for null, so fullName must
                // be set before this field's text changes.
                fullName.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        activityBusinessCardEtJobTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (jobTitle != null) {
                    jobTitle.setText(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        activityBusinessCardEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                phone.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        activityBusinessCardEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                email.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        activityBusinessCardEtCompanyAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        activityBusinessCardEtCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Company and website are copied untrimmed, while the other watchers trim.
                company.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        activityBusinessCardEtCompanyWebsite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                website.setText(s);
                // The website icon and text are shown only when the trimmed field is non-empty, so
                // an entry of spaces hides both.
                if (!activityBusinessCardEtCompanyWebsite.getText().toString().trim().equalsIgnoreCase("")) {
                    iv_website.setVisibility(View.VISIBLE);
                    website.setVisibility(View.VISIBLE);
                } else {
                    iv_website.setVisibility(View.GONE);
                    website.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Ask permission for file data
        Permissions.check(BusinessCardActivity.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                null,
                null, new PermissionHandler() {
                    // The granted callback is empty, so this request made when the screen opens
                    // triggers nothing itself; sharing checks storage access again in
                    // onValidationSucceeded.
                    @Override
                    public void onGranted() {
                    }
                });

        // getMenuTimeline() true hides the timeline button, leaving only the share-chooser path.
        if (preferenceManager.getMenuTimeline()) {
            activityBusinessCardBtnShareInTimeline.setVisibility(View.GONE);
        } else {
            activityBusinessCardBtnShareInTimeline.setVisibility(View.VISIBLE);
        }

        try {
            CardResponse cacheCardResponse = preferenceManager.getObject("cardResponse", CardResponse.class);
            // The cached value is assigned even when it has no templates, so the picker can open
            // with it until a fetch replaces it.
            this.cardResponse = cacheCardResponse;
            if (cacheCardResponse != null) {
                if (cacheCardResponse.getVisitCard() != null) {
                    if (cacheCardResponse.getVisitCard().size() > 0) {
                        // The preview background is taken from the fourth template. A cached list
                        // with one to three entries throws here, and the catch below fetches fresh
                        // data.
                        Glide.with(BusinessCardActivity.this).load(cacheCardResponse.getVisitCard().get(3).getCardEmpty()).into(activityBusinessCardBg_card_demo);
                    } else {
                        getCardData();
                    }
                } else {
                    getCardData();
                }
            } else {
                getCardData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure reading or using the cache falls back to a network fetch.
            getCardData();
        }
    }

    public Bitmap resultBitmap;

    /**
     * Handles the answer to the request made in requestPermissionAndContinue.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (permissions.length > 0 && grantResults.length > 0) {
                // This local flag hides the field of the same name, so the timeline-or-share
                // choice made by the click handlers stays intact for openActivity.
                boolean flag = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        flag = false;
                    }
                }
                // Sharing continues only if every requested permission was granted; one denial
                // closes the screen.
                if (flag) {
                    openActivity();
                } else {
                    finish();
                }
            } else {
                // Empty arrays, as when the request is cancelled, also close the screen.
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    private BroadcastReceiver shareReceiver;

    @Override
    protected void onDestroy() {
        // Removes a share receiver whose chooser never reported a choice, so no registration
        // outlives the activity.
        if (shareReceiver != null) {
            unregisterReceiver(shareReceiver);
            shareReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Opens a system chooser for the saved image as a file URI. Where the chooser can report the
     * chosen app, a one-time receiver decides whether to also open the in-app timeline.
     */
    public void onShareClick() {
        Uri uri = Uri.fromFile(imagePath);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver unregisters itself on its first broadcast and clears shareReceiver,
                // so it handles at most one choice.
                context.unregisterReceiver(this);
                shareReceiver = null;
                // Below API 22 the chooser is created without a callback, so this receiver is
                // never triggered there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    ComponentName clickedComponent = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
                    // If the chosen app's package name contains "academic", the image goes to the
                    // in-app timeline instead. Any other app is already started by the chooser
                    // itself.
                    if (clickedComponent.getPackageName().toLowerCase().contains("academic")) {
                        Intent intentShare = new Intent(BusinessCardActivity.this, NewsFeedActivity.class);
                        intentShare.putExtra("is_share_timeline", true);
                        intentShare.putExtra("uri", uri);
                        intentShare.putExtra("text", "");
                        startActivity(intentShare);
                    }
                }
            }
        };
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The broadcast is limited to this app's package with action ACTION_SEND, which matches
        // the filter of the receiver registered below.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                this,
                0,
                new Intent(Intent.ACTION_SEND).setPackage(getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT);
        Intent versionIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            versionIntent = Intent.createChooser(intent, "Share With", pendingIntent.getIntentSender());
        } else {
            versionIntent = Intent.createChooser(intent, "Share With");
        }
        // At most one receiver stays registered: a receiver from an earlier share that never fired
        // is removed before the new one takes its place.
        if (shareReceiver != null) {
            unregisterReceiver(shareReceiver);
        }
        shareReceiver = receiver;
        // Registered as not exported, so only broadcasts from inside the app, such as the chooser
        // callback above, reach it.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(Intent.ACTION_SEND), ContextCompat.RECEIVER_NOT_EXPORTED);
        startActivity(versionIntent);
    }

    /**
     * Shows each failed rule's collated message as an inline error when the view is an
     * AppCompatEditText; for other views the message appears as a toast.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof AppCompatEditText) {
                ((AppCompatEditText) view).setError(message);
            } else {
                Tools.toast(this, message, VariableBag.ERROR);
            }
        }
    }

    /**
     * Continues straight to openActivity unless both storage permissions are missing. In that case
     * it goes to requestPermissionAndContinue, which may show a dialog or ask the system first.
     */
    @Override
    public void onValidationSucceeded() {
        if (!checkPermission()) {
            openActivity();
        } else {
            if (checkPermission()) {
                requestPermissionAndContinue();
            } else {
                openActivity();
            }
        }
    }


    private File imagePath;


    /**
     * Writes a JPEG at quality 100 to the file from Tools.getOutputMediaFile. Failures are
     * logged and leave imagePath null.
     */
    public void saveBitmap(Bitmap bitmap, String currentTimeStamp) {
        // Each call replaces imagePath, so the last saved screenshot is the one saveImage and
        // onShareClick share.
        imagePath = Tools.getOutputMediaFile(BusinessCardActivity.this);
        try {
            FileOutputStream outputStream = new FileOutputStream(imagePath);
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            outputStream.flush();
            outputStream.close();
            // compress returns false when encoding fails, and the file is then treated as not
            // saved.
            if (!written) {
                imagePath = null;
            }
        } catch (FileNotFoundException e) {
            Tools.log("GREC", e.getMessage());
            imagePath = null;
        } catch (IOException e) {
            Tools.log("GREC", e.getMessage());
            imagePath = null;
        }

    }

    /**
     * true opens the timeline screen with the file URI; false goes to onShareClick. imagePath must
     * be non-null, as shareResult ensures.
     */
    public void saveImage(boolean IsTimeLine) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        getPackageName();

        Uri imageUri = Uri.fromFile(imagePath);
        // The timeline screen gets is_share_timeline true, the image URI and empty text, the same
        // extras onShareClick sends for its timeline case.
        if (IsTimeLine) {
            Intent intentShare = new Intent(BusinessCardActivity.this, NewsFeedActivity.class);
            intentShare.putExtra("is_share_timeline", true);
            intentShare.putExtra("uri", imageUri);
            intentShare.putExtra("text", "");
            startActivity(intentShare);
        } else {
            onShareClick();
        }

    }


    /**
     * Loads logoUrl into the static logo view through Tools.displayBusinessCardLogo.
     */
    public void setLogo(String logoUrl) {
        Tools.displayBusinessCardLogo(BusinessCardActivity.this, logo, logoUrl);
    }

}
