/*
 * Runs the self-registration screen for an owner, a tenant or a family member of a unit in a
 * society or a commercial site. onViewReady reads the launch extras, shows or hides sections by
 * user type and family flags, wires the dialogs and registers the result launchers. Saving runs
 * registrationActivityTv_save and then onValidationSucceeded; userType "0" goes straight to
 * callApi, and any other type goes through createPdf, which may first merge the agreement images
 * into one PDF. callApi posts a multipart request, and SubmitSubscriber or RetrySubscriber hand
 * its answer back to the UI thread. The docFlg and isDocForPDF flags decide which document list
 * and prebuilt part each picker result updates.
 */
package com.valderex.laspotech.registration;

import android.Manifest;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputType;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.adapter.AgreementAdapter;
import com.valderex.laspotech.addMoreSociety.AddMorePreferenceManager;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.PickFileActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.pdfConvert.ImageToPDFOptions;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.common.AccountPicker;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.StringTokenizer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UserRegistrationActivity extends BaseActivityClass {

    @BindView(R.id.registrationActivityLin_owner)
    public LinearLayout registrationActivityLin_owner;
    @BindView(R.id.registrationActivityTvTitleOT)
    public TextView registrationActivityTvTitleOT;
    @BindView(R.id.registrationActivityPg_bar)
    public ProgressBar registrationActivityPg_bar;
    @BindView(R.id.registrationActivityTv_save)
    public TextView registrationActivityTv_save;
    @BindView(R.id.registrationActivityTv_user_type)
    public TextView registrationActivityTv_user_type;
    @BindView(R.id.registrationActivityUser_profile)
    public CircularImageView registrationActivityUser_profile;
    /**
     * The owner name and mobile fields belong to the owner block, which is visible and validated
     * only for a tenant who is not registering as family. The contact picker behind
     * registrationActivityImgContact fills them.
     */
    @BindView(R.id.registrationActivityEt_owner_name_first)
    public EditText registrationActivityEt_owner_name_first;
    @BindView(R.id.registrationActivityEt_owner_name_last)
    public EditText registrationActivityEt_owner_name_last;
    @BindView(R.id.registrationActivityEt_owner_mobile)
    public EditText registrationActivityEt_owner_mobile;
    @BindView(R.id.registrationActivityTvMale)
    public TextView registrationActivityTvMale;
    @BindView(R.id.registrationActivityImgTMale)
    public ImageView registrationActivityImgTMale;
    @BindView(R.id.registrationActivityTvFeMale)
    public TextView registrationActivityTvFeMale;
    @BindView(R.id.registrationActivityImgTFemale)
    public ImageView registrationActivityImgTFemale;
    /**
     * First and last name of the person registering. Every save path requires them: 2 to 30 raw
     * characters in registrationActivityTv_save and non-blank in onValidationSucceeded.
     */
    @BindView(R.id.registrationActivityEt_first_name)
    public EditText registrationActivityEt_first_name;
    @BindView(R.id.registrationActivityEt_last_name)
    public EditText registrationActivityEt_last_name;
    /**
     * Shows the unit as blockName-BlockNo. The values actually sent are blockId, floorId and
     * unitId; the label only has to be at least 2 characters long to pass the first save check.
     */
    @BindView(R.id.registrationActivityEt_owner_house)
    public EditText registrationActivityEt_owner_house;
    @BindView(R.id.registrationActivityEt_email)
    public EditText registrationActivityEt_email;
    @BindView(R.id.registrationActivityEt_mobile)
    public EditText registrationActivityEt_mobile;
    @BindView(R.id.registrationActivityEt_previous_address)
    public EditText registrationActivityEt_previous_address;
    @BindView(R.id.registrationActivityAttRentAgre)
    public TextView registrationActivityAttRentAgre;
    /**
     * These two fields display either the chosen dates in dd-MMMM-yyyy form or their localized
     * labels. The values sent to the server are filterDate and filterDateTo.
     */
    @BindView(R.id.registrationActivityEt_agree_start_date)
    public EditText registrationActivityEt_agree_start_date;
    @BindView(R.id.registrationActivityEt_agree_end_date)
    public EditText registrationActivityEt_agree_end_date;
    /**
     * Indicator image beside the agreement section. It is hidden once documents are attached and
     * again at the start of onValidationSucceeded; registrationActivityImg_tp_v does the same for
     * police verification.
     */
    @BindView(R.id.registrationActivityImg_ta_v)
    public ImageView registrationActivityImg_ta_v;
    @BindView(R.id.registrationActivityRecy_agreement_doc)
    public RecyclerView registrationActivityRecy_agreement_doc;
    @BindView(R.id.registrationActivityTvAttachPoliceVerificationDoc)
    public TextView registrationActivityTvAttachPoliceVerificationDoc;
    @BindView(R.id.registrationActivityRecy_police_verf_doc)
    public RecyclerView registrationActivityRecy_police_verf_doc;
    @BindView(R.id.registrationActivityImg_tp_v)
    public ImageView registrationActivityImg_tp_v;
    @BindView(R.id.registrationActivityTvFamilyAdd)
    public FincasysTextView registrationActivityTvFamilyAdd;
    @BindView(R.id.registrationActivityLin_relation)
    public LinearLayout registrationActivityLin_relation;
    @BindView(R.id.registrationActivityLin_tenant)
    public LinearLayout registrationActivityLin_tenant;
    /**
     * Holds the free-text relation box, which shows only while the spinner value equals the
     * localized "other_relation" label.
     */
    @BindView(R.id.addEditFamilyActivityLin_relation_other)
    public LinearLayout addEditFamilyActivityLin_relation_other;
    @BindView(R.id.addEditFamilyActivityEtEmergencyRelation)
    public FincasysEditText addEditFamilyActivityEtEmergencyRelation;
    @BindView(R.id.spinRelation)
    public AppCompatSpinner spinRelation;
    @BindView(R.id.tv_relation_name)
    public TextView tv_relation_name;
    @BindView(R.id.registrationActivityLin_company_name)
    public LinearLayout registrationActivityLin_company_name;
    @BindView(R.id.registrationActivityEt_company_name)
    public FincasysEditText registrationActivityEt_company_name;

    /**
     * registrationActivityCcp is the registering user's dial code and also seeds the add-family
     * dialog. registrationActivityCcpOwner is the owner's dial code, sent as the dial-code part of
     * a non-family request.
     */
    @BindView(R.id.registrationActivityCcp)
    public CountryCodePicker registrationActivityCcp;
    @BindView(R.id.registrationActivityCcpOwner)
    public CountryCodePicker registrationActivityCcpOwner;

    @BindView(R.id.registrationActivityTvOwnerDetails)
    public TextView registrationActivityTvOwnerDetails;

    /**
     * Taken from the "from" extra. "1" prefills name and mobile from stored preferences, locks the
     * mobile field and its dial code, and makes the request tag "addMoreUser" instead of
     * "addUser".
     */
    public String from;

    @BindView(R.id.card_family)
    public CardView card_family;
    @BindView(R.id.recy_family)
    public RecyclerView recy_family;
    @BindView(R.id.lin_add_family)
    public LinearLayout lin_add_family;
    @BindView(R.id.iv_add_family)
    public ImageView iv_add_family;
    @BindView(R.id.iv_pick)
    public ImageView iv_pick;
    @BindView(R.id.lin_user_agree_doc)
    public LinearLayout lin_user_agree_doc;

    /**
     * Fields of the add-family dialog, kept on the activity so that waitResultContactFamily can
     * fill them. Each opening of the dialog replaces them, and they stay null until the dialog has
     * been opened once.
     */
    public FincasysEditText addEtMemberFirstName;
    public FincasysEditText addEtMemberLastName;
    public FincasysEditText addEtMemberMobile;

    /**
     * Language store used instead of preferenceManager when isAddMore is set, both for labels in
     * getLangData and for the language id sent by callApi.
     */
    public AddMorePreferenceManager addMorePreferenceManager;
    public FamilyRegisterAdapter familyRegisterAdapter;
    /**
     * baseUrl and apiKey come from the extras and go straight into RestClient.createService in
     * callApi.
     */
    public String apiKey;
    public String baseUrl;
    public String societyAddress;
    /**
     * Request tag chosen in onValidationSucceeded: "addFamilyRequest" for family, "addMoreUser"
     * when from is "1", otherwise "addUser".
     */
    public String tag;
    public String societyId;
    /**
     * "0" is handled as owner and any other value as tenant in the layout and the save flow, while
     * checkValidationTenant applies its document rules only when the value is exactly "1".
     */
    public String userType;
    /**
     * 1 when registrationActivityUser_profile holds a picture to send, for example after a stored
     * profile URL is shown. With 0 an empty profile string is sent.
     */
    public int flg = 0;
    /**
     * Sent as the gender part; only the two gender click handlers change it.
     */
    public String gender = "Male";
    /**
     * "0" stands for no unit chosen. onValidationSucceeded refuses to continue while any of the
     * three ids is "0" or empty.
     */
    public String blockId = "0";
    public String floorId = "0";
    public String unitId = "0";
    /**
     * Scratch value shared by both contact-pick callbacks. It is reset to null, filled from the
     * first phone row, then reduced to digits.
     */
    private String ContactNumber;
    /**
     * isFamily switches the screen to the relation section and hides the owner block and
     * documents. isOwnerFamily changes the labels, and together with isFamily it forces user type
     * "0" in callApi.
     */
    public boolean isFamily = false;
    public boolean isOwnerFamily = false;
    /**
     * Agreement document paths, held to at most 10 by the pickers. filterOnlyImgAndPdf replaces
     * this list object, so no other holder should keep a long-lived reference to it.
     */
    public ArrayList<String> fileDocAgreePath = new ArrayList<>();
    /**
     * Copy of the agreement paths taken just before sending, so the original image paths remain
     * after the list has been swapped for a merged PDF.
     */
    public ArrayList<String> fileDocAgreePathTemp = new ArrayList<>();
    /**
     * Police verification document paths; the pickers allow only one.
     */
    public ArrayList<String> fileDocPolicePath = new ArrayList<>();

    /**
     * Owner details sent with a non-family request. They are cleared for owners and left unchanged
     * for family members.
     */
    public String oNamef = "", oNamel = "", oEmail = "", oMobile = "", oCountryCode = "";
    public boolean isEmailPikOpen = false;

    /**
     * Agreement start and end dates as yyyy-MM-dd, empty until picked; intervalSelectedTo and
     * intervalSelected set them.
     */
    public String filterDate = "", filterDateTo = "";
    /**
     * docFlg says which list the next picker result belongs to: true for the agreement, false for
     * police verification. isDocForPDF is true after a document came through the file picker, so a
     * later camera or gallery pick clears that list first.
     */
    boolean docFlg = true, isDocForPDF = false;

    /**
     * All of these launchers are registered in onViewReady and launched only from click handlers
     * that run afterwards.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultCrop;
    public ActivityResultLauncher<Intent> waitResultPhoto;
    public ActivityResultLauncher<Intent> waitResultContact;
    public ActivityResultLauncher<Intent> waitResultContactFamily, waitResultEmail;
    public ActivityResultLauncher<Intent> waitResultFile;

    /**
     * agreementAdapter shows the agreement list and agreementAdapter2 shows the police list. Each
     * is rebuilt whenever its list is replaced.
     */
    private AgreementAdapter agreementAdapter;
    private AgreementAdapter agreementAdapter2;

    /**
     * Parts prebuilt by the file picker and handed over through VariableBag.partsFilePick.
     * tenantDocPart stands for the agreement file and agreementDocPart for the police file; when
     * either is null, callApi builds parts from the path list instead.
     */
    public MultipartBody.Part agreementDocPart;
    public MultipartBody.Part tenantDocPart;

    /**
     * Base64 JPEG of the profile image, or "" when flg is 0; it is sent as a plain text part.
     */
    public String userProfileStr;
    /**
     * Latest value of the main relation spinner, read only on the family path.
     */
    public String relationView;

    public ImageToPDFOptions mPdfOptions;
    public String mHomePath;

    /**
     * Overwritten by the "isSociety" extra, which defaults to false when missing. It chooses the
     * relation lists, shows or hides the company name field and sets the "true"/"false" society
     * part.
     */
    private boolean isSociety = true;
    boolean isAddMore = false;

    /**
     * Family members added through the dialog and sent as parallel lists. FamilyRegisterAdapter is
     * built on this same list object.
     */
    public List<FamilyHelper> familyHelpers = new ArrayList<>();
    /**
     * Set from the extras. checkValidationTenant requires agreement files and dates only when
     * isAgreementMandatory is set, and police files only when isPoliceMandatory is set.
     */
    private boolean isAgreementMandatory = false;
    private boolean isPoliceMandatory = false;

    @Override
    public int getContentView() {
        return R.layout.user_activity_registration;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intentSuper) {
        super.onViewReady(savedInstanceState, intentSuper);

        // Created first so that getLangData can use it once isAddMore is known.
        addMorePreferenceManager = new AddMorePreferenceManager(this);

        // requireNonNull throws if the theme gives no action bar. The home arrow is handled in
        // onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getLangData("registration_title"));

        mPdfOptions = new ImageToPDFOptions();
        mHomePath = Tools.getDefaultPath(this);

        // The string extras type, from, baseUrl and apiKey have no defaults here. Later code calls
        // equalsIgnoreCase on userType and from, so the caller must supply them.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            societyId = bundle.getString("societyId");
            userType = bundle.getString("type");
            from = bundle.getString("from");
            baseUrl = bundle.getString("baseUrl");
            apiKey = bundle.getString("apiKey");
            societyAddress = bundle.getString("societyAddress", "");
            isAddMore = bundle.getBoolean("isAddMore", false);
            isSociety = bundle.getBoolean("isSociety", false);
            boolean isAddMoreUnit = bundle.getBoolean("isAddMoreUnit", false);
            isAgreementMandatory = bundle.getBoolean("isAgreementMandatory", false);
            isPoliceMandatory = bundle.getBoolean("isPoliceMandatory", false);
            // For an added unit, a stored profile value longer than 5 characters that is a valid
            // URL is shown, and flg becomes 1 so it is re-encoded and sent. A shorter value or an
            // invalid URL leaves the default image and flg at 0.
            if (isAddMoreUnit) {
                if (!(preferenceManager.getKeyValueString("userProfile").length() > 5)) {
                } else if (Tools.isValidUrl(preferenceManager.getKeyValueString("userProfile"))) {
                    Tools.displayImageProfileCir(
                            UserRegistrationActivity.this,
                            registrationActivityUser_profile,
                            preferenceManager.getKeyValueString("userProfile"));
                    flg = 1;
                }
            }

            // Document thumbnails scroll horizontally. Each list gets its own layout manager
            // because a RecyclerView cannot share one with another.
            LinearLayoutManager firstLayoutManager = new LinearLayoutManager(UserRegistrationActivity.this, LinearLayoutManager.HORIZONTAL, false);
            LinearLayoutManager poliFirstLayoutManager = new LinearLayoutManager(UserRegistrationActivity.this, LinearLayoutManager.HORIZONTAL, false);
            registrationActivityRecy_agreement_doc.setLayoutManager(firstLayoutManager);
            registrationActivityRecy_police_verf_doc.setLayoutManager(poliFirstLayoutManager);

            // The company name is asked for only outside a society, and
            // registrationActivityTv_save then requires 2 to 60 characters.
            if (isSociety) {
                registrationActivityLin_company_name.setVisibility(View.GONE);
                registrationActivityEt_company_name.setVisibility(View.GONE);
            } else {
                registrationActivityLin_company_name.setVisibility(View.VISIBLE);
                registrationActivityEt_company_name.setVisibility(View.VISIBLE);
                registrationActivityEt_company_name.setHint(getLangData("company_name_cum") + "*");
            }

            // The unit label and ids are taken only when both blockName and BlockNo are non-blank.
            // Otherwise the label is cleared and the ids stay "0", which blocks saving.
            if (bundle.getString("blockName") != null && bundle.getString("BlockNo") != null
                    && bundle.getString("blockName").trim().length() > 0 && Objects.requireNonNull(bundle.getString("BlockNo")).trim().length() > 0) {
                registrationActivityEt_owner_house.setText(bundle.getString("blockName") + "-" + bundle.getString("BlockNo"));
                blockId = bundle.getString("blockId", "0");
                floorId = bundle.getString("floorId", "0");
                unitId = bundle.getString("unitId", "0");
                isFamily = bundle.getBoolean("isFamily", false);
                isOwnerFamily = bundle.getBoolean("isOwnerFamily", false);
                // Missing ids default to "0". If all three are "0", the label is cleared even
                // though block text was given.
                if (blockId.equalsIgnoreCase("0") && floorId.equalsIgnoreCase("0") && unitId.equalsIgnoreCase("0")) {
                    registrationActivityEt_owner_house.getText().clear();
                }

                // When unit data is present, family members see the relation picker and never the
                // owner block or the document section. Others see the owner block and documents
                // only when userType is not "0".
                if (isFamily) {
                    registrationActivityLin_owner.setVisibility(View.GONE);
                    lin_user_agree_doc.setVisibility(View.GONE);
                    registrationActivityLin_relation.setVisibility(View.VISIBLE);
                } else {
                    registrationActivityLin_relation.setVisibility(View.GONE);
                    if (userType.equalsIgnoreCase("0")) {
                        registrationActivityLin_owner.setVisibility(View.GONE);
                        lin_user_agree_doc.setVisibility(View.GONE);
                    } else {
                        registrationActivityLin_owner.setVisibility(View.VISIBLE);
                        lin_user_agree_doc.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                registrationActivityEt_owner_house.getText().clear();
            }

            // The main relation spinner is filled from resource arrays chosen by isSociety, while
            // the add-family dialog reads its lists from the preference JSON.
            String[] relation;
            if (isSociety) {
                tv_relation_name.setText(getLangData("relation_with_member"));
                relation = getResources().getStringArray(R.array.relation_society);
            } else {
                tv_relation_name.setText(getLangData("relation_with_designation"));
                relation = getResources().getStringArray(R.array.relation_commercial);
            }
            ArrayAdapter<String> data = new ArrayAdapter<>(UserRegistrationActivity.this,
                    android.R.layout.simple_list_item_1, relation);
            spinRelation.setAdapter(data);

            spinRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // A spinner also reports its initial selection, so relationView holds the
                    // first entry even if the user picks nothing. Equality with the localized
                    // "other_relation" text decides whether the free-text box shows.
                    relationView = adapterView.getItemAtPosition(position).toString();
                    if (relationView.equalsIgnoreCase(getLangData("other_relation"))) {
                        addEditFamilyActivityLin_relation_other.setVisibility(View.VISIBLE);
                        addEditFamilyActivityEtEmergencyRelation.setHint(getLangData("enter_relation_here"));
                    } else {
                        addEditFamilyActivityLin_relation_other.setVisibility(View.GONE);
                        // Leaving "other" clears the typed relation so that a stale value cannot
                        // be sent.
                        addEditFamilyActivityEtEmergencyRelation.getText().clear();
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            finish();
            return;
        }

        // Second pass on user type, run after the extras block. For owners it hides the owner and
        // tenant sections whatever the family flags say.
        if (userType.equalsIgnoreCase("0")) {
            /*Owner*/
            registrationActivityLin_owner.setVisibility(View.GONE);
            registrationActivityTv_user_type.setText(getLangData("owner"));
            registrationActivityTvTitleOT.setText(getLangData("verify_your_details"));
            registrationActivityLin_tenant.setVisibility(View.GONE);
            if (isFamily) {
                registrationActivityTv_user_type.setText(getLangData("owner_family"));
                registrationActivityTvTitleOT.setText(getLangData("verify_your_details"));
            }
        } else {
            /*tenant*/
            if (isFamily) {

                // A tenant's family member gets no owner block; a plain tenant must name the
                // owner.
                registrationActivityLin_owner.setVisibility(View.GONE);
            } else {
                registrationActivityLin_owner.setVisibility(View.VISIBLE);
            }
            // isOwnerFamily alone only changes labels here; which request is sent still depends on
            // isFamily.
            if (isOwnerFamily) {
                registrationActivityTv_user_type.setText(getLangData("owner_family"));
                registrationActivityTvTitleOT.setText(getLangData("verify_your_details"));
            } else {
                registrationActivityTvTitleOT.setText(getLangData("tenant_details"));
                registrationActivityTv_user_type.setText(getLangData("tenant"));
            }
            registrationActivityLin_tenant.setVisibility(View.VISIBLE);
        }

        // This runs last, so for family users the tenant section and the add-family row stay
        // hidden even though the tenant branch above showed the tenant section.
        if (isFamily) {
            lin_add_family.setVisibility(View.GONE);
            registrationActivityLin_tenant.setVisibility(View.GONE);
        } else {
            registrationActivityEt_previous_address.setVisibility(View.VISIBLE);
            lin_add_family.setVisibility(View.VISIBLE);
        }

        // The family list starts empty; setUpFamily attaches its adapter when the first member is
        // added.
        recy_family.setLayoutManager(new LinearLayoutManager(this));
        iv_add_family.setOnClickListener(new OnSingleClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSingleClick(View v) {
                // Each tap builds a fresh dialog with fresh views. setCancelable(false) leaves the
                // two buttons as the only ways to close it.
                Dialog familyDialog = new Dialog(UserRegistrationActivity.this);
                familyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                familyDialog.setCancelable(false);
                familyDialog.setContentView(R.layout.add_new_family_member);
                familyDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // Stored in activity fields rather than locals because waitResultContactFamily
                // writes into them after the contacts screen returns.
                addEtMemberFirstName = familyDialog.findViewById(R.id.addEtMemberFirstName);
                addEtMemberLastName = familyDialog.findViewById(R.id.addEtMemberLastName);
                FincasysTextView addTvRelationWithMemeber = familyDialog.findViewById(R.id.addTvRelationWithMemeber);
                AppCompatSpinner addSpinRelation = familyDialog.findViewById(R.id.addSpinRelation);
                final LinearLayout addLin_relation_other = familyDialog.findViewById(R.id.addLin_relation_other);
                final FincasysEditText addEtRelation = familyDialog.findViewById(R.id.addEtRelation);
                CountryCodePicker ccp = familyDialog.findViewById(R.id.addCcp);
                addEtMemberMobile = familyDialog.findViewById(R.id.addEtMemberMobile);
                ImageView addImgContact = familyDialog.findViewById(R.id.addImgContact);
                FincasysButton addBtnCancel = familyDialog.findViewById(R.id.addBtnCancel);
                FincasysButton addBtnAdd = familyDialog.findViewById(R.id.addBtnAdd);

                addEtMemberFirstName.setHint(getLangData("first_name") + "*");
                addEtMemberLastName.setHint(getLangData("last_name") + "*");
                addEtRelation.setHint(getLangData("enter_relation_here"));
                addEtMemberMobile.setHint(getLangData("mobile_no"));
                ccp.setKeyboardAutoPopOnSearch(false);
                // Starts the dialog on the main form's dial code. Any "+" is stripped before
                // parsing, so "+44" becomes 44 for setCountryForPhoneCode.
                if (registrationActivityCcp.getSelectedCountryCode() != null) {

                    int countryCode = Integer.parseInt(registrationActivityCcp.getSelectedCountryCode().replace("+", "").trim());
                    ccp.setCountryForPhoneCode(countryCode);
                }
                if (isSociety) {
                    addTvRelationWithMemeber.setText(getLangData("relation_with_member"));
                    // Relation choices come from the preference JSON arrays relation_society or
                    // relation_commercial and are set through Tools.setSpinnerValue.
                    String[] relationSpinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_society"));
                    Tools.setSpinnerValue(UserRegistrationActivity.this, addSpinRelation, relationSpinnerArray);
                } else {
                    addTvRelationWithMemeber.setText(getLangData("relation_with_designation"));
                    String[] relationSpinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_commercial"));
                    Tools.setSpinnerValue(UserRegistrationActivity.this, addSpinRelation, relationSpinnerArray);
                }
                // The "other" box starts hidden. The spinner listener below shows it when the
                // localized "other_relation" entry is chosen.
                addLin_relation_other.setVisibility(View.GONE);

                addImgContact.setVisibility(View.VISIBLE);

                addImgContact.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // false routes the picked contact to waitResultContactFamily, which fills
                        // the dialog fields.
                        contactPermission(false);
                    }
                });

                addSpinRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (parent.getItemAtPosition(position).toString().equalsIgnoreCase(getLangData("other_relation"))) {
                            addLin_relation_other.setVisibility(View.VISIBLE);
                        } else {
                            addLin_relation_other.setVisibility(View.GONE);
                            // Clearing on leaving "other" keeps an earlier typed value from being
                            // used.
                            addEtRelation.getText().clear();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                addBtnCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        familyDialog.dismiss();
                    }
                });
                addBtnAdd.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Both names must be non-blank; otherwise the first empty one gets the
                        // error and the focus.
                        if (Objects.requireNonNull(addEtMemberFirstName.getText()).toString().trim().length() > 0
                                && Objects.requireNonNull(addEtMemberLastName.getText()).toString().trim().length() > 0) {
                            String mobileNo = addEtMemberMobile.getText().toString().trim();
                            // For "other" the typed relation is used, otherwise the spinner text.
                            // An empty result puts the error on the relation box.
                            String addRelation = "", relation = addSpinRelation.getSelectedItem().toString();
                            if (relation.equalsIgnoreCase(getLangData("other_relation"))) {
                                addRelation = addEtRelation.getText().toString();
                            } else {
                                addRelation = relation;
                            }
                            if (addRelation.trim().length() > 0) {
                                // && binds tighter than ||, so the number is optional: an empty
                                // one passes, while 1 to 7 or more than 15 characters fail. For
                                // example "12345" (5 characters) fails and "123456789" (9) passes.
                                if (mobileNo.length() > 0 && mobileNo.length() < 8 || mobileNo.length() > 15) {
                                    addEtMemberMobile.setError(getLangData("enter_valid_no"));
                                    addEtMemberMobile.requestFocus();
                                } else {
                                    // The member keeps the dial code with its "+", the trimmed
                                    // names and mobile, and the resolved relation. setUpFamily
                                    // appends it and refreshes the list before the dialog closes.
                                    FamilyHelper upData = new FamilyHelper();
                                    upData.setcCode(ccp.getSelectedCountryCodeWithPlus());
                                    upData.setUserFName(addEtMemberFirstName.getText().toString().trim());
                                    upData.setUserLName(addEtMemberLastName.getText().toString().trim());
                                    upData.setUserRelation(addRelation);
                                    upData.setUserMobile(addEtMemberMobile.getText().toString().trim());
                                    setUpFamily(upData);
                                    familyDialog.dismiss();
                                }

                            } else {
                                addEtRelation.setError(getLangData("enter_relation_here"));
                                addEtRelation.requestFocus();
                            }

                        } else {
                            if (addEtMemberFirstName.getText().toString().trim().length() < 1) {
                                addEtMemberFirstName.setError(getLangData("please_enter_valid_first_name"));
                                addEtMemberFirstName.requestFocus();
                            } else {
                                addEtMemberLastName.setError(getLangData("please_enter_valid_last_name"));
                                addEtMemberLastName.requestFocus();
                            }
                        }
                    }
                });
                familyDialog.show();
            }
        });


        registrationActivityCcp.setKeyboardAutoPopOnSearch(false);
        registrationActivityCcpOwner.setKeyboardAutoPopOnSearch(false);

        // TYPE_NULL keeps the soft keyboard away, so dates arrive only through
        // DateSelectDialogFragment.
        registrationActivityEt_agree_end_date.setInputType(InputType.TYPE_NULL);
        registrationActivityEt_agree_start_date.setInputType(InputType.TYPE_NULL);

        // Both focus and the click handlers further down open a picker. The end-date dialog gets
        // the value Tools.addDayInCurrentDate derives from filterDate and 1; without a start date,
        // focus opens nothing, while a click shows a toast.
        registrationActivityEt_agree_end_date.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (filterDate.trim().length() > 0) {
                    DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment(Tools.addDayInCurrentDate(filterDate, 1), false, false, false, new UserRegistrationEndDateSelectListener(UserRegistrationActivity.this));
                    dateSelectDialogFragment.show(getSupportFragmentManager(), getLangData("select_date"));
                }
            }
        });

        registrationActivityEt_agree_start_date.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // The start-date dialog gets an empty initial value; its listener reports the
                // choice back to the activity.
                DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment("", false, false, false, new UserRegistrationStartDateListener(UserRegistrationActivity.this));
                dateSelectDialogFragment.show(getSupportFragmentManager(), getLangData("select_date"));
            }
        });

        iv_pick.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The chooser is limited to accounts of type "com.google". waitResultEmail turns
                // the chosen account name into the name and email fields.
                AccountPicker.AccountChooserOptions.Builder builder = new AccountPicker.AccountChooserOptions.Builder();
                List<String> accountTypesList = Collections.singletonList("com.google");
                AccountPicker.AccountChooserOptions accountChooserOptions = builder.setAllowableAccountsTypes(accountTypesList).build();
                Intent intent = AccountPicker.newChooseAccountIntent(accountChooserOptions);
                waitResultEmail.launch(intent, null);
            }
        });


        // Add-more flow: the stored name and mobile are prefilled, and the mobile field and
        // dial-code picker are locked. A stored country code that is not a number is ignored, and
        // the picker keeps its default.
        if (from.equalsIgnoreCase("1")) {
            registrationActivityEt_first_name.setText(preferenceManager.getKeyValueString("firstName"));
            registrationActivityEt_last_name.setText(preferenceManager.getKeyValueString("lastName"));

            registrationActivityEt_mobile.setText(preferenceManager.getKeyValueString("mobile"));
            registrationActivityEt_mobile.setEnabled(false);
            try {
                registrationActivityCcp.setCountryForPhoneCode(Integer.parseInt(preferenceManager.getKeyValueString(VariableBag.Country_Code)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            registrationActivityCcp.setClickable(false);
        } else {
            registrationActivityEt_mobile.setEnabled(true);
        }

        // Both document lists start empty on each creation.
        fileDocAgreePath.clear();
        fileDocPolicePath.clear();

        // Labels, hints and the save listener are set after the visibility rules above.
        setData();

        // The result launchers are registered on every creation before any click handler can
        // launch them. The early finish() above skips them only when the activity is closing
        // anyway.
        // The photo taken or picked goes to the crop screen; the cropped one shows as the profile
        // photo, and flg = 1 makes onValidationSucceeded encode it for upload.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new UserRegistrationCropResultCallback(this));

        waitResultCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new UserRegistrationImagePickResultCallback(this));

        // Receives the paths in "listPic" from ClickImageActivity. An agreement result nulls
        // tenantDocPart, so callApi builds parts from the paths, and is accepted only while fewer
        // than 10 are held. A police result nulls agreementDocPart and is accepted only when none
        // is held. Each accepted result is filtered by extension and its adapter rebuilt.
        waitResultPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            if (docFlg) {
                                tenantDocPart = null;
                                if (fileDocAgreePath.size() < 10) {
                                    fileDocAgreePath.addAll(result.getData().getStringArrayListExtra("listPic"));

                                    filterOnlyImgAndPdf(fileDocAgreePath, true);
                                } else {
                                    Tools.toast(UserRegistrationActivity.this, preferenceManager.getJSONKeyStringObject("you_can_not_upload_more_then_10_files"), VariableBag.ERROR);
                                }
                            } else {
                                agreementDocPart = null;
                                // After an earlier file pick, that file is dropped before the
                                // photo is added.
                                if (isDocForPDF) {
                                    // hide selected files from recycle view
                                    fileDocPolicePath.clear();
                                }

                                if (fileDocPolicePath.size() < 1) {
                                    fileDocPolicePath.addAll(result.getData().getStringArrayListExtra("listPic"));
                                    filterOnlyImgAndPdf(fileDocPolicePath, false);
                                } else {
                                    Tools.toast(UserRegistrationActivity.this, preferenceManager.getJSONKeyStringObject("you_can_not_upload_more_then_1_files"), VariableBag.ERROR);
                                }
                            }
                        }
                    }
                });

        // The first query reads the name, the id and HAS_PHONE_NUMBER of the picked contact. Only
        // when that flag is "1" is the phone table queried by CONTACT_ID and the first row's
        // number taken. The full display name goes into the owner first-name field, and the
        // number, reduced to digits by Tools.getOnlyDigits, into the owner mobile field.
        waitResultContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent == null) {
                            return;
                        }
                        Uri uri = intent.getData();
                        if (uri != null) {
                            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                String display_name = cursor.getString(cursor
                                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                                String contactId = cursor.getString(cursor
                                        .getColumnIndexOrThrow(ContactsContract.Contacts._ID));

                                String hasNumber = cursor.getString(cursor.getColumnIndex(
                                        ContactsContract.Contacts.HAS_PHONE_NUMBER));

                                ContactNumber = null;
                                if (hasNumber.equals("1")) {
                                    Cursor numbers = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                                    if (numbers != null) {
                                        numbers.moveToFirst();
                                    }
                                    if (numbers != null) {
                                        ContactNumber = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                                        numbers.close();
                                    }

                                    Tools.log("phoneNUmber", "The phone number is " + ContactNumber);
                                }
                                registrationActivityEt_owner_name_first.setText(display_name);
                                ContactNumber = Tools.getOnlyDigits(ContactNumber);
                                registrationActivityEt_owner_mobile.setText(ContactNumber.trim());
                            }
                            // The contact cursor is closed whether or not a row was read.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                });

        // Same lookup for the add-family dialog, except that the display name is split on spaces:
        // the first token goes to the first name, the second to the last name, and the rest is
        // dropped, so "A B C" gives "A" and "B".
        waitResultContactFamily = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent == null) {
                            return;
                        }
                        Uri uri = intent.getData();

                        if (uri != null) {
                            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                String fullName = cursor.getString(cursor
                                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                                String contactId = cursor.getString(cursor
                                        .getColumnIndexOrThrow(ContactsContract.Contacts._ID));

                                String hasNumber = cursor.getString(cursor.getColumnIndex(
                                        ContactsContract.Contacts.HAS_PHONE_NUMBER));

                                ContactNumber = null;
                                if (hasNumber.equals("1")) {
                                    Cursor numbers = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                                    if (numbers != null) {
                                        numbers.moveToFirst();
                                    }
                                    if (numbers != null) {
                                        ContactNumber = numbers.getString(numbers.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                                        numbers.close();
                                    }

                                    Tools.log("phoneNUmber", "The phone number is " + ContactNumber);
                                }
                                StringTokenizer nm = new StringTokenizer(fullName, " ");
                                addEtMemberFirstName.setText(nm.hasMoreTokens() ? nm.nextToken() : "");
                                addEtMemberLastName.setText(nm.hasMoreTokens() ? nm.nextToken() : "");

                                ContactNumber = Tools.getOnlyDigits(ContactNumber);
                                addEtMemberMobile.setText(ContactNumber.trim());

                            }
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }
                });
        // The one chosen path replaces the list. The part that PickFileActivity left in
        // VariableBag.partsFilePick becomes tenantDocPart for the agreement or agreementDocPart
        // for police, so callApi sends it instead of building one. The path still passes through
        // the extension filter for display.
        waitResultFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            if (docFlg) {
                                fileDocAgreePath.clear();
                                fileDocAgreePath.add(result.getData().getStringExtra("filePath"));
                                tenantDocPart = VariableBag.partsFilePick;
                                filterOnlyImgAndPdf(fileDocAgreePath, true);
                            } else {
                                fileDocPolicePath.clear();
                                fileDocPolicePath.add(result.getData().getStringExtra("filePath"));
                                agreementDocPart = VariableBag.partsFilePick;
                                filterOnlyImgAndPdf(fileDocPolicePath, false);
                            }
                        }
                    }
                });

        waitResultEmail = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = result.getData();
                assert intent != null;
                if (intent.getExtras() != null) {
                    String emailId = intent.getExtras().getString(AccountManager.KEY_ACCOUNT_NAME);

                    if (emailId != null && emailId.trim().length() > 0) {
                        String name = emailId.split("gmail.com")[0];
                        name = name.replace(".", " ").replace("@", "");
                        StringTokenizer nm = new StringTokenizer(name, " ");
                        String fName = nm.hasMoreTokens() ? nm.nextToken() : "";
                        String lName = nm.hasMoreTokens() ? nm.nextToken() : "";
                        String mName = nm.hasMoreTokens() ? nm.nextToken() : "";

                        registrationActivityEt_first_name.setText(mName.length() > 0 ? fName + " " + mName : fName);
                        registrationActivityEt_last_name.setText(lName);
                        // The full account name is used as the email.
                        registrationActivityEt_email.setText(emailId);
                    }
                }

            }
        });

    }

    @SuppressLint("ResourceAsColor")
    private void callForDialog(final boolean b) {
        docFlg = b;
        final CharSequence[] items = {getLangData("take_photo"),
                getLangData("choose_from_gallery"),
                getLangData("choose_from_file"), getLangData("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(UserRegistrationActivity.this);
        builder.setTitle(getLangData("select_photo"));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getLangData("take_photo"))) {
                // The camera path asks for the camera permission first and for storage only after
                // that; ClickImageActivity then runs with picCount 1 and isGallery false.
                Permissions.check(UserRegistrationActivity.this,
                        Manifest.permission.CAMERA, null,
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                Permissions.check(UserRegistrationActivity.this,
                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, null,
                                        null,
                                        new PermissionHandler() {
                                            @Override
                                            public void onGranted() {
                                                dialog.dismiss();
                                                // After a file pick the list holds that one file, so
                                                // it is cleared before switching to photos, and
                                                // isDocForPDF goes back to false.
                                                if (isDocForPDF) {
                                                    // hide selected files from recycle view
                                                    if (b) {
                                                        fileDocAgreePath.clear();
                                                    } else {
                                                        fileDocPolicePath.clear();
                                                    }
                                                }
                                                isDocForPDF = false;
                                                Intent intent = new Intent(UserRegistrationActivity.this, ClickImageActivity.class);
                                                intent.putExtra("picCount", 1);
                                                intent.putExtra("isGallery", false);
                                                waitResultPhoto.launch(intent, null);
                                            }

                                        });

                            }
                        });

            } else if (items[item].equals(getLangData("choose_from_gallery"))) {
                Permissions.check(UserRegistrationActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null,
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                if (isDocForPDF) {
                                    // hide selected files from recycle view
                                    if (b) {
                                        fileDocAgreePath.clear();
                                    } else {
                                        fileDocPolicePath.clear();
                                    }
                                }
                                isDocForPDF = false;

                                Intent intent = new Intent(UserRegistrationActivity.this, ClickImageActivity.class);
                                // The gallery limit keeps the agreement list at 10: with 3 paths
                                // held, 7 more are asked for. Police always asks for 1.
                                if (b) {
                                    intent.putExtra("picCount", (10 - (fileDocAgreePath.size())));
                                } else {
                                    intent.putExtra("picCount", 1);
                                }
                                intent.putExtra("isGallery", true);
                                waitResultPhoto.launch(intent, null);
                            }

                        });

            } else if (items[item].equals(getLangData("choose_from_file"))) {
                Permissions.check(UserRegistrationActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, null,
                        null,
                        new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                // isDocForPDF marks the list as file-picked.
                                // VariableBag.partsFilePick is cleared so that an old part cannot
                                // be reused, and partValue names the part "tenant_doc[0]" or
                                // "prv_doc[0]", matching the names callApi gives the first file.
                                isDocForPDF = true;
                                VariableBag.partsFilePick = null;
                                Intent intent = new Intent(UserRegistrationActivity.this, PickFileActivity.class);
                                if (docFlg) {
                                    intent.putExtra("partValue", "tenant_doc" + "[" + 0 + "]");
                                } else {
                                    intent.putExtra("partValue", "prv_doc" + "[" + 0 + "]");
                                }
                                waitResultFile.launch(intent, null);
                            }

                        });
            } else if (items[item].equals(getLangData("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Explains the need for contacts in a confirm dialog, then asks for READ_CONTACTS. true sends
     * the pick to waitResultContact (owner fields) and false to waitResultContactFamily
     * (add-family dialog fields). A denial shows a toast, and cancel just closes the dialog.
     */
    public void contactPermission(boolean code) {

        FincasysDialog fincasysDialog = new FincasysDialog(UserRegistrationActivity.this, 0);
        fincasysDialog.setContentText(getLangData("fincasys_needs_contacts"));
        fincasysDialog.setConfirmText(getLangData("ok"));
        fincasysDialog.setCancelText(getLangData("cancel"));
        fincasysDialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
        fincasysDialog.setCancelable(false);
        fincasysDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
            @Override
            public void onClick(FincasysDialog dialog) {
                fincasysDialog.dismiss();
                Activity activity = UserRegistrationActivity.this;
                Permissions.check(activity, new String[]{Manifest.permission.READ_CONTACTS}, activity.getString(R.string.contact_per), null,
                        new PermissionHandler() {
                            @Override
                            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                                super.onDenied(context, deniedPermissions);
                                Tools.toast(UserRegistrationActivity.this, getLangData("until_you_grant_the_permission"), VariableBag.ERROR);
                            }

                            @Override
                            public void onGranted() {

                                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                                if (code) {
                                    waitResultContact.launch(intent, null);
                                } else {
                                    waitResultContactFamily.launch(intent, null);
                                }
                            }

                        });
            }
        });
        fincasysDialog.show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen; the item still goes to super, and super's return value
        // is passed on.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Second validation pass, run once registrationActivityTv_save accepts the form. It checks the
     * unit ids, the trimmed own mobile (8 to 15 characters), the owner names for a non-family
     * tenant, the relation text for family, then the names; the first failure marks its field and
     * returns. userType "0" then reaches callApi directly, any other type createPdf with the
     * loader shown.
     */
    public void onValidationSucceeded() {
        registrationActivityImg_tp_v.setVisibility(View.GONE);
        registrationActivityImg_ta_v.setVisibility(View.GONE);
        // Any id that is "0" or empty fails. For example block "5", floor "0", unit "12" is
        // rejected, and the unit label is cleared.
        if (blockId.equalsIgnoreCase("0")
                || floorId.equalsIgnoreCase("0") || unitId.equalsIgnoreCase("0")
                || blockId.length() <= 0 || floorId.length() <= 0 || unitId.length() <= 0) {
            registrationActivityEt_owner_house.setText("");
            Tools.toast(this, getLangData("please_select_unit_number"), VariableBag.ERROR);
        } else {
            if (!registrationActivityEt_mobile.getText().toString().trim().isEmpty()
                    && GeneratedOutlineSupport.getEditTextTrimmedLength(registrationActivityEt_mobile) >= 8 && GeneratedOutlineSupport.getEditTextTrimmedLength(registrationActivityEt_mobile) <= 15) {
                // The image is encoded only when flg is 1, so the default placeholder is not sent.
                if (flg == 1) {
                    userProfileStr = getByteArrayFromImageView(registrationActivityUser_profile);
                } else {
                    userProfileStr = "";
                }
                // Owners send empty owner fields. For a non-family tenant the owner's last and
                // first names must be non-blank, and the values are copied into the o* fields.
                if (userType.equalsIgnoreCase("0")) {
                    oNamel = "";
                    oNamef = "";
                    oEmail = "";
                    oMobile = "";
                } else {
                    if (!isFamily) {
                        if (GeneratedOutlineSupport.getEditTextTrimmedLength(registrationActivityEt_owner_name_last) < 1) {
                            registrationActivityEt_owner_name_last.setError(getLangData("please_enter_valid_last_name"));
                            registrationActivityEt_owner_name_last.requestFocus();
                            return;

                        } else if (GeneratedOutlineSupport.getEditTextTrimmedLength(registrationActivityEt_owner_name_first) < 1) {
                            registrationActivityEt_owner_name_first.setError(getLangData("please_enter_valid_first_name"));
                            registrationActivityEt_owner_name_first.requestFocus();
                            return;
                        } else {
                            oNamel = registrationActivityEt_owner_name_last.getText().toString();
                            oNamef = registrationActivityEt_owner_name_first.getText().toString();
                            oEmail = "";
                            oMobile = registrationActivityEt_owner_mobile.getText().toString();
                            oCountryCode = registrationActivityEt_owner_mobile.getText().toString();
                        }
                    }
                }
                // Family requests need a relation; the free-text box is checked only when "other"
                // is selected.
                if (isFamily) {
                    tag = "addFamilyRequest";
                    if (relationView.equalsIgnoreCase(getLangData("other_relation"))) {
                        if (addEditFamilyActivityEtEmergencyRelation.getText().toString().trim().length() < 1) {
                            addEditFamilyActivityEtEmergencyRelation.setError(getLangData("enter_relation_here"));
                            addEditFamilyActivityEtEmergencyRelation.requestFocus();
                            return;
                        }
                    }
                } else {

                    if (from.equalsIgnoreCase("1")) {
                        tag = "addMoreUser";
                    } else {
                        tag = "addUser";
                    }
                }
                // Owner path: after the name checks, callApi runs without createPdf.
                if (userType.equalsIgnoreCase("0")) {
                    if (GeneratedOutlineSupport.getEditTextTrimmedLength(registrationActivityEt_first_name) < 1) {
                        registrationActivityEt_first_name.setError(getLangData("please_enter_valid_first_name"));
                        registrationActivityEt_first_name.requestFocus();
                        return;

                    } else if (GeneratedOutlineSupport.getEditTextTrimmedLength(registrationActivityEt_last_name) < 1) {
                        registrationActivityEt_last_name.setError(getLangData("please_enter_valid_last_name"));
                        registrationActivityEt_last_name.requestFocus();
                        return;
                    } else {
                        tools.stopLoading();
                        callApi();
                    }
                } else {
                    // Tenant path: the address and an owner mobile of 8 to 15 characters are
                    // required only when not family. createPdf then runs with the loader shown.
                    if (GeneratedOutlineSupport.getEditTextTrimmedLength(registrationActivityEt_previous_address) <= 0 && !isFamily) {
                        registrationActivityEt_previous_address.setError(getLangData("please_enter_valid_address"));
                        registrationActivityEt_previous_address.requestFocus();
                        return;
                    } else if ((oMobile == null || oMobile.trim().length() < 8 || oMobile.trim().length() > 15) && !(isFamily)) {
                        registrationActivityEt_owner_mobile.setError(getLangData("please_enter_valid_mobile_number"));
                        registrationActivityEt_owner_mobile.requestFocus();
                        return;
                    } else if (GeneratedOutlineSupport.getEditTextTrimmedLength(registrationActivityEt_first_name) < 1) {
                        registrationActivityEt_first_name.setError(getLangData("please_enter_valid_first_name"));
                        registrationActivityEt_first_name.requestFocus();
                        return;

                    } else if (GeneratedOutlineSupport.getEditTextTrimmedLength(registrationActivityEt_last_name) < 1) {
                        registrationActivityEt_last_name.setError(getLangData("please_enter_valid_last_name"));
                        registrationActivityEt_last_name.requestFocus();
                        return;
                    } else {
                        tools.showLoading();
                        createPdf();
                    }
                }
            } else {
                registrationActivityEt_mobile.setError(getLangData("please_enter_valid_mobile_number"));
                registrationActivityEt_mobile.requestFocus();

            }
        }
    }

    private void callApi() {
        // && binds before ||, so a user who is both family and owner family skips
        // checkValidationTenant entirely. When the check fails, nothing is sent and the loader
        // stays off. Every field goes as a text/plain part.
        if (checkValidationTenant() || isFamily && isOwnerFamily) {
            tools.showLoading();
            RestCall restCall = RestClient.createService(RestCall.class, baseUrl, apiKey);

            ArrayList<MultipartBody.Part> partsTenant = new ArrayList<>();
            ArrayList<MultipartBody.Part> partsAgreement = new ArrayList<>();

            // Without a prebuilt part, each agreement path becomes tenant_doc[i]: two paths give
            // tenant_doc[0] and tenant_doc[1]. After a merge there is one PDF path, so only
            // tenant_doc[0] is sent.
            if (tenantDocPart == null) {
                for (int i = 0; i < fileDocAgreePath.size(); i++) {
                    partsTenant.add(prepareFilePart("tenant_doc" + "[" + i + "]", fileDocAgreePath.get(i)));
                }
            } else {
                partsTenant.add(tenantDocPart);
            }

            // Police paths become prv_doc[i] in partsAgreement. When a prebuilt police part
            // exists, it goes into the partsTenant list.
            if (agreementDocPart == null) {
                for (int i = 0; i < fileDocPolicePath.size(); i++) {
                    partsAgreement.add(prepareFilePart("prv_doc" + "[" + i + "]", fileDocPolicePath.get(i)));
                }
            } else {
                partsTenant.add(agreementDocPart);
            }

            // tag is the request's master key, sent as the first part.
            RequestBody masterKey = RequestBody.create(MediaType.parse("text/plain"), tag);
            RequestBody rbSocietyId = RequestBody.create(MediaType.parse("text/plain"), societyId);
            RequestBody rbBlockId = RequestBody.create(MediaType.parse("text/plain"), blockId);
            RequestBody rbFloorId = RequestBody.create(MediaType.parse("text/plain"), floorId);
            RequestBody rbUnitId = RequestBody.create(MediaType.parse("text/plain"), unitId);
            RequestBody rbCompanyName = RequestBody.create(MediaType.parse("text/plain"), registrationActivityEt_company_name.getText().toString());
            RequestBody rbFName = RequestBody.create(MediaType.parse("text/plain"), registrationActivityEt_first_name.getText().toString());
            RequestBody rbLName = RequestBody.create(MediaType.parse("text/plain"), registrationActivityEt_last_name.getText().toString());
            // The full name is first and last name joined by one space, taken from the untrimmed
            // text.
            RequestBody rbFullName = RequestBody.create(MediaType.parse("text/plain"), registrationActivityEt_first_name.getText().toString()
                    + " " + registrationActivityEt_last_name.getText().toString());
            RequestBody rbMobile = RequestBody.create(MediaType.parse("text/plain"), registrationActivityEt_mobile.getText().toString().trim());
            RequestBody rbEmail = RequestBody.create(MediaType.parse("text/plain"), registrationActivityEt_email.getText().toString().trim());
            RequestBody rbProfile = RequestBody.create(MediaType.parse("text/plain"), userProfileStr);

            RequestBody rbUserType;
            // Owner family members are sent as user type "0", whatever userType says.
            if (isFamily && isOwnerFamily) {
                rbUserType = RequestBody.create(MediaType.parse("text/plain"), "0");
            } else {
                rbUserType = RequestBody.create(MediaType.parse("text/plain"), userType);
            }
            RequestBody rbAddress = RequestBody.create(MediaType.parse("text/plain"), registrationActivityEt_previous_address.getText().toString());
            // The token is read from preferences at send time.
            RequestBody rbToken = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("token"));
            RequestBody rbDeviceType = RequestBody.create(MediaType.parse("text/plain"), "android");
            RequestBody rbGander = RequestBody.create(MediaType.parse("text/plain"), gender);

            RequestBody rbAgreeStartDate = RequestBody.create(MediaType.parse("text/plain"), filterDate);
            RequestBody rbAgreeEndDate = RequestBody.create(MediaType.parse("text/plain"), filterDateTo);

            RequestBody rbDialCode = RequestBody.create(MediaType.parse("text/plain"), registrationActivityCcpOwner.getSelectedCountryCodeWithPlus());
            RequestBody rbDialCodeTenant = RequestBody.create(MediaType.parse("text/plain"), registrationActivityCcp.getSelectedCountryCodeWithPlus());
            // The language id comes from the add-more store when isAddMore is set.
            RequestBody rbLangId = RequestBody.create(MediaType.parse("text/plain"), isAddMore ? addMorePreferenceManager.getLanguageId() : preferenceManager.getLanguageId());
            RequestBody rbSocityAddress = RequestBody.create(MediaType.parse("text/plain"), societyAddress);

            ArrayList<RequestBody> familyName = new ArrayList<>();
            ArrayList<RequestBody> familyNameL = new ArrayList<>();
            ArrayList<RequestBody> familyMobile = new ArrayList<>();
            ArrayList<RequestBody> familyRelation = new ArrayList<>();
            ArrayList<RequestBody> familyDialCode = new ArrayList<>();

            // The five lists stay parallel: index i in each describes the same FamilyHelper. They
            // are empty when no member was added, and only the non-family request sends them.
            if (familyHelpers.size() > 0) {
                for (FamilyHelper h : familyHelpers) {
                    familyName.add(RequestBody.create(MediaType.parse("text/plain"), h.getUserFName()));
                    familyNameL.add(RequestBody.create(MediaType.parse("text/plain"), h.getUserLName()));
                    familyMobile.add(RequestBody.create(MediaType.parse("text/plain"), h.getUserMobile()));
                    familyRelation.add(RequestBody.create(MediaType.parse("text/plain"), h.getUserRelation()));
                    familyDialCode.add(RequestBody.create(MediaType.parse("text/plain"), h.getcCode()));
                }
            }

            // The society flag is sent as the text "true" or "false".
            RequestBody rbIsSociety;
            if (isSociety) {
                rbIsSociety = RequestBody.create(MediaType.parse("text/plain"), "true");
            } else {
                rbIsSociety = RequestBody.create(MediaType.parse("text/plain"), "false");
            }

            // Family requests go through sentRegistrationsDetailsAsFamily with the resolved
            // relation and with no documents, owner fields or family lists. Other requests use
            // sentRegistrationsDetails with the owner fields, dates, both dial codes, file parts,
            // family lists and a fixed "owner" part.
            if (isFamily) {

                Observable<CommonResponse> sentRegistrationsDetails = restCall.sentRegistrationsDetailsAsFamily(masterKey, rbSocietyId, rbSocityAddress, rbIsSociety,
                        rbBlockId, rbFloorId, rbUnitId, rbCompanyName, rbFName, rbLName,
                        rbFullName, rbMobile, rbEmail, rbProfile, rbUserType, rbToken, rbDeviceType, rbGander, rbAddress, rbDialCodeTenant, rbLangId
                        , RequestBody.create(MediaType.parse("text/plain"), relationView.equalsIgnoreCase(getLangData("other_relation")) ? addEditFamilyActivityEtEmergencyRelation.getText().toString() : relationView)).toObservable();
                // Work runs on the io scheduler and results arrive on a new thread, so the
                // subscribers post to the UI thread before any view is touched.
                sentRegistrationsDetails.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new RetrySubscriber(this));
            } else {
                RequestBody rboMasterKey = RequestBody.create(MediaType.parse("text/plain"), "owner");
                Observable<CommonResponse> sentRegistrationsDetails = restCall.sentRegistrationsDetails(masterKey, rbSocietyId, rbSocityAddress, rbIsSociety, rbBlockId, rbFloorId, rbUnitId, rbCompanyName, rbFName, rbLName, rbFullName,
                        rbMobile, rbEmail, rbProfile, RequestBody.create(MediaType.parse("text/plain"), oNamef),
                        RequestBody.create(MediaType.parse("text/plain"), oNamel), RequestBody.create(MediaType.parse("text/plain"), oEmail),
                        RequestBody.create(MediaType.parse("text/plain"), oMobile),
                        rbUserType, rbToken, rbDeviceType, rbGander, rbAddress, rbAgreeStartDate, rbAgreeEndDate, rbDialCode, rbDialCodeTenant, partsTenant, partsAgreement, familyName, familyNameL, familyMobile, familyRelation, familyDialCode, rbLangId, rboMasterKey).toObservable();

                sentRegistrationsDetails.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new SubmitSubscriber(this));
            }

        }
    }

    /**
     * Answer of the registration request (owner or tenant): UserRegistrationSubmitSuccessRunnable
     * on the UI thread, or UserRegistrationSubmitErrorRunnable on failure.
     */
    public static class SubmitSubscriber extends Subscriber<Object> {
        /**
         * Activity whose runOnUiThread carries the outcome back to the main thread; the runnables
         * receive this subscriber to reach it.
         */
        public final UserRegistrationActivity this$0;

        SubmitSubscriber(UserRegistrationActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Network and parsing failures both reach the error runnable with the throwable.
            this$0.runOnUiThread(new UserRegistrationSubmitErrorRunnable(this, e));
        }

        @Override
        public void onNext(Object o) {
            // The response is cast to CommonResponse; any other type would throw a
            // ClassCastException here.
            this$0.runOnUiThread(new UserRegistrationSubmitSuccessRunnable(this, (CommonResponse) o));
        }
    }

    /**
     * Answer of the family-member registration request, handled like SubmitSubscriber.
     */
    public static class RetrySubscriber extends Subscriber<Object> {
        /**
         * Activity used to post the family request's outcome to the main thread.
         */
        public final UserRegistrationActivity this$0;

        RetrySubscriber(UserRegistrationActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            this$0.runOnUiThread(new UserRegistrationRetryErrorRunnable(this, e));
        }

        @Override
        public void onNext(Object o) {
            // Same cast and hand-off as SubmitSubscriber, but to the family-request runnables.
            this$0.runOnUiThread(new UserRegistrationRetrySuccessRunnable(this, (CommonResponse) o));
        }
    }

    /**
     * The rules apply only to a tenant who is neither family nor owner family and whose userType
     * is exactly "1"; everyone else passes. Every rule runs and toasts on failure, so several
     * toasts can appear, and the result is false if any rule failed.
     */
    private boolean checkValidationTenant() {
        boolean flg = true;
        if (((isFamily || isOwnerFamily) || !userType.equalsIgnoreCase("1"))) {
        } else {
            if (isAgreementMandatory) {
                if (fileDocAgreePath.size() < 1) {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("attach_rent_agreement"), 1);
                    flg = false;
                }
            }
            if (isPoliceMandatory) {
                if (fileDocPolicePath.size() < 1) {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("attach_police_verification_document"), 1);
                    flg = false;
                }
            }

            // The start date is checked before the end date, so a missing start hides the end-date
            // message.
            if (isAgreementMandatory) {
                if (filterDate.trim().length() < 1) {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_rent_agreement_start_date"), 1);
                    flg = false;
                } else if (filterDateTo.trim().length() < 1) {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_rent_agreement_end_date"), 1);
                    flg = false;
                }
            }

        }
        return flg;
    }


    /**
     * onValidationSucceeded showed the loader, and each branch stops it before callApi, which
     * shows it again for the request. With 0 or 1 agreement paths nothing is merged, and the paths
     * are copied to fileDocAgreePathTemp unchanged.
     */
    private void createPdf() {
        if (fileDocAgreePath.size() > 0) {
            // Only two or more paths are merged into one PDF.
            if (fileDocAgreePath.size() > 1) {
                mPdfOptions.setImagesUri(fileDocAgreePath);
                mPdfOptions.setPageSize("A4");
                mPdfOptions.setImageScaleType("maintain_aspect_ratio");
                mPdfOptions.setPageColor(Color.WHITE);
                mPdfOptions.setPassword(null);
                mPdfOptions.setWatermarkAdded(false);
                mPdfOptions.setPageNumStyle("pref_page_number_style_rb_id");
                String fileName = new SimpleDateFormat("ddMMyyyyHHmmss_HHmmss").format(new Date());

                mPdfOptions.setOutFileName(fileName);
                createPDFWithMultipleImage();
            } else {

                fileDocAgreePathTemp.clear();
                fileDocAgreePathTemp.addAll(fileDocAgreePath);
                tools.stopLoading();
                callApi();
            }
        } else {
            fileDocAgreePathTemp.clear();
            fileDocAgreePathTemp.addAll(fileDocAgreePath);

            tools.stopLoading();
            callApi();
        }

    }


    /**
     * Merges every agreement image into one PDF. Each page is sized to its bitmap in pixels, and
     * page numbers start at 1. When the PDF is written, fileDocAgreePath then holds only the PDF
     * path and callApi sends a single part, tenant_doc[0]; otherwise the original paths are sent.
     * fileDocAgreePathTemp keeps the original image paths.
     */
    private void createPDFWithMultipleImage() {
        // A null file means the pdf folder could not be created; nothing is written, and the
        // original paths are sent.
        File f = getOutputFile();
        boolean written = false;
        if (f != null) {
            PdfDocument document = new PdfDocument();
            // try-with-resources closes the stream even when a page fails, and the finally block
            // closes the PdfDocument.
            try (FileOutputStream fOut = new FileOutputStream(f)) {
                for (int i = 0; i < fileDocAgreePath.size(); i++) {
                    // Each image first goes through Tools.compressImage, and the returned path is
                    // decoded. One undecodable image aborts the whole PDF, so written stays false
                    // and the original paths are sent.
                    String realPath = Tools.compressImage(this, fileDocAgreePath.get(i));
                    Bitmap bimap = BitmapFactory.decodeFile(realPath);
                    if (bimap == null) {
                        throw new IOException("Cannot decode " + realPath);
                    }
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bimap.getWidth(),
                            bimap.getHeight(), i + 1).create();
                    PdfDocument.Page page = document.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();
                    Paint paint = new Paint();
                    // The page is filled with blue before the bitmap is drawn at the origin; since
                    // the page is exactly the bitmap's size, the blue shows only where the bitmap
                    // is transparent.
                    paint.setColor(Color.BLUE);
                    canvas.drawPaint(paint);
                    canvas.drawBitmap(bimap, 0f, 0f, null);
                    document.finishPage(page);
                    // The bitmap is recycled after finishPage because the page has already been
                    // drawn.
                    bimap.recycle();
                }
                document.writeTo(fOut);
                written = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                document.close();
            }
        }
        // The copy is taken whether or not the PDF was written.
        fileDocAgreePathTemp.clear();
        fileDocAgreePathTemp.addAll(fileDocAgreePath);
        if (written) {
            fileDocAgreePath.clear();
            fileDocAgreePath.add(f.getAbsolutePath());
        }
        tools.stopLoading();
        callApi();
    }

    private File getOutputFile() {
        // Creates the "pdf" folder under Tools.getDefaultPath if needed and returns null when
        // mkdir fails. The file name is "PDF_" plus a yyyyMMdd_HHmmss stamp formatted in
        // Locale.US, so the digits stay ASCII whatever the device locale.
        File f = new File(Tools.getDefaultPath(this), "pdf");
        if (!f.exists()) {
            boolean val = f.mkdir();
            if (!val) {
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "PDF_" + timeStamp + ".pdf";
        return new File(f, imageFileName);
    }


    private MultipartBody.Part prepareFilePart(String partName,
                                               String fileMetaArray) {
        File file = new File(fileMetaArray);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
    }

    /**
     * Uses the view's BitmapDrawable when it has one, otherwise its drawing cache. The bitmap is
     * compressed to JPEG at quality 30 and Base64-encoded with DEFAULT flags, which insert line
     * breaks every 76 characters.
     */
    public static String getByteArrayFromImageView(CircularImageView imgv) {
        BitmapDrawable drawable = (BitmapDrawable) imgv.getDrawable();
        Bitmap bmp;
        if (drawable == null) {
            imgv.buildDrawingCache();
            bmp = imgv.getDrawingCache();
            imgv.buildDrawingCache(false);
        } else {
            bmp = drawable.getBitmap();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 30, stream);

        byte[] imgbyte = stream.toByteArray();
        String encodeImg = Base64.encodeToString(imgbyte, Base64.DEFAULT);
        return encodeImg;
    }


    /**
     * Removes the member at pos and refreshes the adapter; the card and list hide once no member
     * is left. pos must be a valid index of familyHelpers.
     */
    public void removeFamily(int pos) {
        if (familyHelpers.size() > 0) {
            familyHelpers.remove(pos);
            if (familyHelpers.size() > 0) {
                familyRegisterAdapter.upDate(familyHelpers);
                card_family.setVisibility(View.VISIBLE);
                recy_family.setVisibility(View.VISIBLE);
            } else {
                card_family.setVisibility(View.GONE);
                recy_family.setVisibility(View.GONE);
            }
        } else {
            card_family.setVisibility(View.GONE);
            recy_family.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is created with the first member and reused afterwards; both branches show the
     * card and the list.
     */
    final void setUpFamily(FamilyHelper upData) {
        familyHelpers.add(upData);
        if (familyRegisterAdapter != null) {
            familyRegisterAdapter.upDate(familyHelpers);
            card_family.setVisibility(View.VISIBLE);
            recy_family.setVisibility(View.VISIBLE);
        } else {
            familyRegisterAdapter = new FamilyRegisterAdapter(familyHelpers, UserRegistrationActivity.this);
            card_family.setVisibility(View.VISIBLE);
            recy_family.setVisibility(View.VISIBLE);
            recy_family.setAdapter(familyRegisterAdapter);
        }
    }

    /**
     * The agreement area opens the picker menu with docFlg true, and the police area in the next
     * handler opens it with false.
     */
    @OnClick(R.id.registrationActivityLin_text_agree)
    public void registrationActivityLin_text_agree() {
        callForDialog(true);
    }

    @OnClick(R.id.registrationActivityLin_police_verification)
    public void registrationActivityLin_police_verification() {
        callForDialog(false);
    }

    /**
     * Camera and storage are requested together; PhotoPermissionHandler shows the photo menu once
     * they are granted.
     */
    @OnClick(R.id.registrationActivityImgChangeProfile)
    public void registrationActivityImgChangeProfile() {

        Permissions.check(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null,
                new PhotoPermissionHandler(this));
    }

    /**
     * Reference to the activity for the add-member dialog's save check
     * (UserRegistrationAddMemberClickListener), which fills setUpFamily.
     */
    public static class AddMemberClickListener {
        public final UserRegistrationActivity this$0;

        AddMemberClickListener(UserRegistrationActivity activity) {
            this.this$0 = activity;
        }
    }

    /**
     * Once camera and storage are granted, offers camera, gallery or cancel; the choice is handled
     * by UserRegistrationPhotoOptionListener.
     */
    public static class PhotoPermissionHandler extends PermissionHandler {
        public final UserRegistrationActivity this$0;

        PhotoPermissionHandler(UserRegistrationActivity activity) {
            this.this$0 = activity;
        }

        @Override
        public void onGranted() {
            // Labels here are read from preferenceManager directly rather than through
            // getLangData, so the add-more language store is not consulted.
            final CharSequence[] items = {this$0.preferenceManager.getJSONKeyStringObject("take_photo"),
                    this$0.preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                    this$0.preferenceManager.getJSONKeyStringObject("cancel")};
            AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
            builder.setTitle(this$0.preferenceManager.getJSONKeyStringObject("select_option"));
            builder.setItems(items, new UserRegistrationPhotoOptionListener(this, items));
            builder.show();
        }
    }

    /**
     * true sends the picked contact to the owner name and mobile fields.
     */
    @OnClick(R.id.registrationActivityImgContact)
    public void registrationActivityImgContact() {
        contactPermission(true);
    }

    @OnClick(R.id.registrationActivityLlMale)
    public void registrationActivityLlMale() {
        // The gender value and both icons change together, so the selected icon always matches
        // what is sent.
        gender = "Male";
        registrationActivityImgTMale.setImageResource(R.drawable.reg_male_selected);
        registrationActivityImgTFemale.setImageResource(R.drawable.reg_female_unselected);
    }

    @OnClick(R.id.registrationActivityLlFemale)
    public void registrationActivityLlFemale() {
        gender = "Female";
        registrationActivityImgTFemale.setImageResource(R.drawable.reg_female_selected);
        registrationActivityImgTMale.setImageResource(R.drawable.reg_male_unselected);
    }

    /**
     * Opens the start-date picker on click, alongside the focus listener set in onViewReady.
     */
    @OnClick(R.id.registrationActivityEt_agree_start_date)
    public void registrationActivityEt_agree_start_date() {
        DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment("", false, false, false, new UserRegistrationStartDateListenerAlt(UserRegistrationActivity.this));
        dateSelectDialogFragment.show(getSupportFragmentManager(), getLangData("select_date"));
    }

    @OnClick(R.id.registrationActivityEt_agree_end_date)
    public void registrationActivityEt_agree_end_date() {
        // An end date needs a start date; without one, a toast asks for it instead of opening the
        // picker.
        if (filterDate.trim().length() > 0) {
            DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment(Tools.addDayInCurrentDate(filterDate, 1), false, false, false, new UserRegistrationEndDateSelectListenerAlt(UserRegistrationActivity.this));
            dateSelectDialogFragment.show(getSupportFragmentManager(), getLangData("select_date"));
        } else {
            Tools.toast(this, getLangData("please_select_rent_agreement_start_date"), VariableBag.ERROR);
        }
    }

    /**
     * Sets the start date: filterDate gets yyyy-MM-dd, and the field shows dd-MMMM-yyyy. When a
     * start or end date was already set, the end date and its field are cleared, so a new start
     * cannot keep an older end. The final assignments run in both cases.
     */
    public void intervalSelectedTo(Calendar fromDate) {
        String date = Tools.changeDateFormate(fromDate, "yyyy-MM-dd");
        String shownDate = Tools.changeDateFormate(fromDate, "dd-MMMM-yyyy");
        if (filterDate.trim().length() > 0 || filterDateTo.length() > 0) {
            filterDate = "";
            filterDateTo = "";
            registrationActivityEt_agree_start_date.setText(shownDate);
            registrationActivityEt_agree_end_date.setText("");
            filterDate = date;
        }
        filterDate = date;
        registrationActivityEt_agree_start_date.setText(shownDate);
    }

    /**
     * Sets the end date in the same two formats; the only ordering rule is the initial value given
     * to the dialog.
     */
    public void intervalSelected(Calendar fromDate) {
        String shownDate = Tools.changeDateFormate(fromDate, "dd-MMMM-yyyy");
        filterDateTo = Tools.changeDateFormate(fromDate, "yyyy-MM-dd");
        registrationActivityEt_agree_end_date.setText(shownDate);

    }


    /**
     * First validation pass, run by the save button. Every check runs and marks its field, so
     * several errors can show at once, and the focus ends on the last failing field. Lengths are
     * raw, untrimmed text lengths. Only when all checks pass does onValidationSucceeded run its
     * stricter checks, such as a trimmed mobile of 8 to 15 characters against the 2 to 15 here.
     */
    public void registrationActivityTv_save() {

        boolean falg = true;

        // For a non-family tenant with userType "1": owner names need 2 to 30 characters, the
        // owner mobile 8 to 15 and the address 8 to 150.
        if (userType.equalsIgnoreCase("1") && !isFamily) {
            if (registrationActivityEt_owner_name_first.getText().length() < 2
                    || registrationActivityEt_owner_name_first.getText().length() > 30) {
                registrationActivityEt_owner_name_first.setError(getLangData("please_enter_valid_owner_first_name"));
                registrationActivityEt_owner_name_first.requestFocus();
                falg = false;
            }
            if (registrationActivityEt_owner_name_last.getText().length() < 2
                    || registrationActivityEt_owner_name_last.getText().length() > 30) {
                registrationActivityEt_owner_name_last.setError(getLangData("please_enter_valid_owner_last_name"));
                registrationActivityEt_owner_name_last.requestFocus();
                falg = false;
            }
            if (registrationActivityEt_owner_mobile.getText().length() < 8
                    || registrationActivityEt_owner_mobile.getText().length() > 15) {
                registrationActivityEt_owner_mobile.setError(getLangData("please_enter_valid_mobile_number"));
                registrationActivityEt_owner_mobile.requestFocus();
                falg = false;
            }
            if (registrationActivityEt_previous_address.getText().length() < 8
                    || registrationActivityEt_previous_address.getText().length() > 150) {
                registrationActivityEt_previous_address.setError(getLangData("please_enter_valid_address"));
                registrationActivityEt_previous_address.requestFocus();
                falg = false;
            }
        }
        if (!isSociety) {
            if (registrationActivityEt_company_name.getText().length() < 2
                    || registrationActivityEt_company_name.getText().length() > 60) {
                registrationActivityEt_company_name.setError(getLangData("please_enter_valid_company_name"));
                registrationActivityEt_company_name.requestFocus();
                falg = false;
            }
        }
        if (registrationActivityEt_first_name.getText().length() < 2
                || registrationActivityEt_first_name.getText().length() > 30) {
            registrationActivityEt_first_name.setError(getLangData("please_enter_valid_first_name"));
            registrationActivityEt_first_name.requestFocus();
            falg = false;
        }
        if (registrationActivityEt_last_name.getText().length() < 2
                || registrationActivityEt_last_name.getText().length() > 30) {
            registrationActivityEt_last_name.setError(getLangData("please_enter_valid_last_name"));
            registrationActivityEt_last_name.requestFocus();
            falg = false;
        }
        if (registrationActivityEt_owner_house.getText().length() < 2) {
            registrationActivityEt_owner_house.setError(getLangData("please_select_unit_number"));
            registrationActivityEt_owner_house.requestFocus();
            falg = false;
        }
        // Email is optional; when non-blank it must pass Tools.isValidEmail, and its field gets
        // the error without taking focus.
        if (GeneratedOutlineSupport.getEditTextTrimmedLength(registrationActivityEt_email) > 0
                && !Tools.isValidEmail(registrationActivityEt_email.getText().toString())) {
            registrationActivityEt_email.setError(getLangData("please_enter_valid_email_id"));
            falg = false;
        }
        if (registrationActivityEt_mobile.getText().length() < 2
                || registrationActivityEt_mobile.getText().length() > 15) {
            registrationActivityEt_mobile.setError(getLangData("please_enter_valid_mobile_number"));
            registrationActivityEt_mobile.requestFocus();
            falg = false;
        }

        // Agreement dates must be both set or both empty.
        if (filterDate.trim().length() > 0 && filterDateTo.trim().length() < 1) {
            Tools.toast(this, getLangData("please_select_rent_agreement_end_date"), VariableBag.ERROR);
            falg = false;
        } else if (filterDate.trim().length() < 1 && filterDateTo.trim().length() > 0) {
            Tools.toast(this, getLangData("please_select_rent_agreement_start_date"), VariableBag.ERROR);
            falg = false;
        }

        if (falg) {
            onValidationSucceeded();
        }

    }


    /**
     * Shows the police list only when it holds paths, and hides it when the last entry is removed.
     * A new adapter is built each time because filterOnlyImgAndPdf replaces the list.
     */
    private void setPoliceVerAdapter() {

        if (registrationActivityRecy_police_verf_doc != null && fileDocPolicePath.size() > 0) {
            agreementAdapter2 = new AgreementAdapter(fileDocPolicePath);
            registrationActivityRecy_police_verf_doc.setAdapter(agreementAdapter2);
            registrationActivityRecy_police_verf_doc.setVisibility(View.VISIBLE);
            agreementAdapter2.setUpInterface(data -> {
                fileDocPolicePath.remove(data);
                if (fileDocPolicePath.size() == 0) {
                    registrationActivityRecy_police_verf_doc.setVisibility(View.GONE);
                } else {
                    agreementAdapter2.notifyDataSetChanged();
                    registrationActivityRecy_police_verf_doc.setVisibility(View.VISIBLE);
                }
            });
            registrationActivityImg_tp_v.setVisibility(View.GONE);
        }
    }

    /**
     * Same as setPoliceVerAdapter but for the agreement list, and it also hides the agreement
     * indicator image.
     */
    final void setAgreementAdapter() {

        if (registrationActivityRecy_agreement_doc != null && fileDocAgreePath.size() > 0) {
            agreementAdapter = new AgreementAdapter(fileDocAgreePath);
            registrationActivityRecy_agreement_doc.setAdapter(agreementAdapter);
            registrationActivityRecy_agreement_doc.setVisibility(View.VISIBLE);
            agreementAdapter.setUpInterface(data -> {
                fileDocAgreePath.remove(data);
                if (fileDocAgreePath.size() == 0) {
                    registrationActivityRecy_agreement_doc.setVisibility(View.GONE);
                } else {
                    agreementAdapter.notifyDataSetChanged();
                    registrationActivityRecy_agreement_doc.setVisibility(View.VISIBLE);
                }
            });
            if (fileDocAgreePath.size() > 0) {
                registrationActivityImg_ta_v.setVisibility(View.GONE);
            } else {
                registrationActivityImg_ta_v.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps paths whose text from the last dot is .png, .jpg, .jpeg, .pdf, .doc or .docx, ignoring
     * case; null, empty and dotless paths are dropped. "scan.PDF" stays, "photo.heic" goes, and
     * "dir.v2/file" goes because its suffix is ".v2/file". The filtered list replaces the field,
     * and its adapter is rebuilt.
     */
    private void filterOnlyImgAndPdf(List<String> filePath, boolean isAgreementDoc) {
        ArrayList<String> tempList = new ArrayList<>();
        for (int i = 0; i < filePath.size(); i++) {
            String path = filePath.get(i);
            if (path != null && path.length() > 0 && path.contains(".")) {
                String extFile = path.substring(path.lastIndexOf("."));
                if (extFile.equalsIgnoreCase(".png") || extFile.equalsIgnoreCase(".jpg") ||
                        extFile.equalsIgnoreCase(".jpeg")
                        || extFile.equalsIgnoreCase(".pdf") || extFile.equalsIgnoreCase(".doc")
                        || extFile.equalsIgnoreCase(".docx")) {
                    Tools.log("^^^", "filterOnlyImgAndPdf: ");
                    tempList.add(filePath.get(i));
                }
            }
        }
        if (isAgreementDoc) {
            fileDocAgreePath = tempList;
            setAgreementAdapter();
        } else {
            fileDocPolicePath = tempList;
            setPoliceVerAdapter();
        }

    }

    /**
     * Reads a label from the add-more language store when isAddMore is set, otherwise from
     * preferenceManager.
     */
    final String getLangData(String key) {
        if (isAddMore) {
            return addMorePreferenceManager.getJSONKeyStringObject(key);
        }
        return preferenceManager.getJSONKeyStringObject(key);
    }

    /**
     * Hints ending in "*" mark the fields the save checks require; the email field has none
     * because it is optional.
     */
    private void setData() {
        registrationActivityTvOwnerDetails.setText(getLangData("owner_details"));
        registrationActivityEt_owner_name_first.setHint(getLangData("first_name") + "*");
        registrationActivityEt_owner_name_last.setHint(getLangData("last_name") + "*");
        registrationActivityEt_owner_mobile.setHint(getLangData("mobile_number") + "*");
        registrationActivityTvMale.setText(getLangData("male"));
        registrationActivityTvFeMale.setText(getLangData("female"));
        registrationActivityEt_first_name.setHint(getLangData("first_name") + "*");
        registrationActivityEt_last_name.setHint(getLangData("last_name") + "*");
        registrationActivityEt_owner_house.setHint(getLangData("unit_no") + "*");
        registrationActivityEt_email.setHint(getLangData("email_id"));
        registrationActivityEt_mobile.setHint(getLangData("mobile_number") + "*");
        registrationActivityEt_previous_address.setHint(getLangData("permanent_address") + "*");
        registrationActivityAttRentAgre.setText(getLangData("attach_rent_agreement"));
        registrationActivityEt_agree_start_date.setText(getLangData("agreement_start_date"));
        registrationActivityEt_agree_end_date.setText(getLangData("agreement_end_date"));
        registrationActivityTvAttachPoliceVerificationDoc.setText(getLangData("attach_police_verification_document"));
        registrationActivityTv_save.setText(getLangData("register"));
        registrationActivityTvFamilyAdd.setText(getLangData("add_family_member"));
        addEditFamilyActivityEtEmergencyRelation.setHint(getLangData("enter_relation_here"));
        // The save button is wired here, so it responds only after setData has run in onViewReady.
        registrationActivityTv_save.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                registrationActivityTv_save();
            }
        });
    }


}
