/*
 * Loads the current professional details from PreferenceManager into the form, fetches the
 * profession categories and sends the edited form with saveAbout. The chosen employment type,
 * category and profession type live in bType, pCat and pType. Each pick dialog updates one of them
 * and calls showFields, which sets which sections are visible. save reads that visibility to
 * decide how much to send, so showFields must have run for the current bType. Keywords are kept as
 * chips fed by KeywordWatcher, and a newly picked logo path arrives through waitResultForPhoto.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.EmployeeTypeAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ProfessionCategoryResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.selectsociety.EmployeeTypeHelper;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Edits the professional details shown by ProfessionalInfoActivity: employment type, industry
 * (profession category) and profession type picked from searchable lists, company details, up to
 * five search keywords, a company logo and a description. Unemployed, Student, Others and
 * Homemaker need only the description.
 */
public class ProfessionalDetailsActivity extends AppCompatActivity {
    public Button professionalDetailsActivityBtn_save;
    public TextView professionalDetailsActivityTvEmpTitle;
    public TextView professionalDetailsActivityTvProfessiontype;
    public TextView professionalDetailsActivityTvProfessionCategory;
    public EditText professionalDetailsActivityEt_company_name;
    public EditText professionalDetailsActivityEt_email;
    public EditText professionalDetailsActivityEt_website;
    public EditText professionalDetailsActivityEt_company_designation;
    public EditText professionalDetailsActivityEt_company_address;
    public EditText professionalDetailsActivityEt_company_contact;
    public EditText professionalDetailsActivityEtProfessionCategoryOther;
    public EditText professionalDetailsActivityEtProfessionTypeOther;
    public ChipGroup professionalDetailsActivityChipGroupKeyword;
    public TextView professionalDetailsActivityTv_profession_info;
    public LinearLayout professionalDetailsActivityLin_pro_info;
    public LinearLayout professionalDetailsActivityLinEmpType;
    public View professionalDetailsActivityView;
    public LinearLayout professionalDetailsActivityLin_industry;
    public LinearLayout professionalDetailsActivityLinProType;
    public View professionalDetailsActivityView_prof_type;
    public LinearLayout professionalDetailsActivityLin_pro_cat_name;
    public View professionalDetailsActivityView_pro_cat_name;
    public LinearLayout professionalDetailsActivityLin_pro_type_name;
    public TextView professionalDetailsActivityTv_company_name;
    public LinearLayout professionalDetailsActivityLin_company_info;
    public LinearLayout professionalDetailsActivityLin_company_name;
    public LinearLayout professionalDetailsActivityLin_designation;
    public LinearLayout professionalDetailsActivityLin_company_email;
    public LinearLayout professionalDetailsActivityLin_company_website;
    public LinearLayout professionalDetailsActivityLin_company_address;
    public LinearLayout professionalDetailsActivityLin_company_contact;
    public LinearLayout professionalDetailsActivityLin_tv_keyword;
    public LinearLayout professionalDetailsActivityLin_keyword_info;
    public EditText professionalDetailsActivityEtKeyword;
    public TextView professionalDetailsActivityTv_descibe;
    public TextView professionalDetailsActivityTvSelectLogo;
    public ImageView professionalDetailsActivityIvCompanyLogo;
    public CardView professionalDetailsActivityCard_logo;
    public LinearLayout professionalDetailsActivityLin_describe_info;
    public EditText professionalDetailsActivityEt_desc_more;
    public FincasysTextView professionalDetailsActivityTvEmpTypeTitle;
    public FincasysTextView professionalDetailsActivityTvIndustryTitle;
    public FincasysTextView professionalDetailsActivityProfessionTypeTitle;
    public FincasysTextView professionalDetailsActivityProfCatNameTitle;
    public FincasysTextView professionalDetailsActivityProfTypeNameTitle;
    public FincasysTextView professionalDetailsActivityCompnLogoTitle;
    public FincasysTextView professionalDetailsActivityTvCompnNameTitle;
    public FincasysTextView professionalDetailsActivityTvDesignationTitle;
    public FincasysTextView professionalDetailsActivityTvEmailAddrTitle;
    public FincasysTextView professionalDetailsActivityTvCompnWebsTitle;
    public FincasysTextView professionalDetailsActivityTvAddressTitle;
    public FincasysTextView professionalDetailsActivityTvContNumTitle;
    public FincasysTextView professionalDetailsActivityTvKeywordsTitle;
    public FincasysTextView professionalDetailsActivityTvMaxFiveWord;

    public PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * Built once in onCreate from the user id and a derived password. getCategory and save both
     * use it.
     */
    public RestCall call;
    /**
     * The chosen employment type, profession category and profession type.
     */
    public String bType = "", pCat = "", pType = "";
    /**
     * Employment types, and the list the profession dialog shows (categories or types).
     */
    public List<EmployeeTypeHelper> cat = new ArrayList<>();
    /**
     * Rebuilt by setTvProfessionCategory and setProfessionType every time their dialog opens, so
     * it holds whichever list was shown last.
     */
    public List<EmployeeTypeHelper> professionCat = new ArrayList<>();
    /**
     * New adapters are created on each dialog open, with the current choice passed as the selected
     * entry.
     */
    public EmployeeTypeAdapter employeeTypeAdapter, professionCatAdapter;
    /**
     * Empty until getCategory succeeds. Until then the industry dialog offers only "Other".
     */
    public List<ProfessionCategoryResponse.Category> categoryList = new ArrayList<>();
    /**
     * Holds at most one path, because a new pick clears it first. Empty means no new logo was
     * picked, and save then sends no file.
     */
    public final List<String> filePathstemp = new ArrayList<>();
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professional_details);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        getSupportActionBar().setTitle(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("professional_information")));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Labels come from the language strings stored in preferences.
        setData();

        // The result's "img" extra replaces any earlier pick and is shown right away as the logo
        // preview.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                filePathstemp.clear();
                filePathstemp.add(result.getData().getStringExtra("img"));
                Tools.displayImageBanner(this, professionalDetailsActivityIvCompanyLogo, filePathstemp.get(0));
            }
        });

        // Each type gets its list index as id: "Employed" is 0 and "Others" is 7.
        String[] empTypes = {"Employed", "Self Employed", "Business", "Professional", "Student", "Homemaker", "Unemployed", "Others"};
        for (int i = 0; i < empTypes.length; i++) {
            cat.add(helper(empTypes[i], i));
        }

        // The stored choices may be empty. An empty bType counts as a short profile in showFields.
        bType = preferenceManager.getKeyValueString("CUR_EMPLOYEE_TYPE");
        pCat = preferenceManager.getKeyValueString("CUR_PROFESSIONAL_CATEGORY");
        pType = preferenceManager.getKeyValueString("CUR_PROFESSIONAL_TYPE");
        professionalDetailsActivityTvEmpTitle.setText(bType);
        professionalDetailsActivityTvProfessionCategory.setText(pCat);
        professionalDetailsActivityTvProfessiontype.setText(pType);
        // The typed "Other" names are filled even when their rows are hidden, so they come back if
        // "Other" is picked again.
        professionalDetailsActivityEtProfessionCategoryOther.setText(preferenceManager.getKeyValueString("BuCatOther"));
        professionalDetailsActivityEtProfessionTypeOther.setText(preferenceManager.getKeyValueString("profOther"));
        professionalDetailsActivityEt_company_name.setText(preferenceManager.getKeyValueString("empCname"));
        professionalDetailsActivityEt_company_designation.setText(preferenceManager.getKeyValueString("empDesing"));
        professionalDetailsActivityEt_email.setText(preferenceManager.getKeyValueString("userProfEmail"));
        professionalDetailsActivityEt_website.setText(preferenceManager.getKeyValueString("companyWebsite"));
        professionalDetailsActivityEt_company_address.setText(preferenceManager.getKeyValueString("empAdd"));
        professionalDetailsActivityEt_company_contact.setText(preferenceManager.getKeyValueString("empCnumber"));
        // The description comes from the "str" intent extra, not from preferences.
        professionalDetailsActivityEt_desc_more.setText(getIntent().getStringExtra("str"));
        Tools.displayImageBanner(this, professionalDetailsActivityIvCompanyLogo, preferenceManager.getKeyValueString("companyLogo"));

        KeywordWatcher keywordWatcher = new KeywordWatcher(this);
        // Stored keywords are split on commas and trimmed, and empty pieces are skipped: " a,,b "
        // gives chips "a" and "b". addChip does not cap the count, so more than five stored
        // keywords all show, with input disabled from the fifth on.
        for (String keyword : preferenceManager.getKeyValueString("searchKeyword").split(",")) {
            if (keyword.trim().length() > 0) {
                keywordWatcher.addChip(keyword.trim());
            }
        }
        // Attached after the stored chips are in place, so stored keywords never pass through
        // afterTextChanged.
        professionalDetailsActivityEtKeyword.addTextChangedListener(keywordWatcher);
        // Must run after bType, pCat and pType are loaded, since visibility depends on them and
        // save later reads that visibility.
        showFields();

        professionalDetailsActivityBtn_save.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                save();
            }
        });
        // Categories load last and asynchronously. A dialog opened before the reply uses
        // categoryList as it is at that moment.
        getCategory();
    }

    private void setData() {
        professionalDetailsActivityTv_profession_info.setText(preferenceManager.getJSONKeyStringObject("professional_info"));
        professionalDetailsActivityTvEmpTypeTitle.setText(preferenceManager.getJSONKeyStringObject("employeement_type"));
        professionalDetailsActivityTvIndustryTitle.setText(preferenceManager.getJSONKeyStringObject("industry"));
        professionalDetailsActivityProfessionTypeTitle.setText(preferenceManager.getJSONKeyStringObject("profession_type"));
        professionalDetailsActivityProfCatNameTitle.setText(preferenceManager.getJSONKeyStringObject("industry"));
        professionalDetailsActivityProfTypeNameTitle.setText(preferenceManager.getJSONKeyStringObject("profession_type"));
        professionalDetailsActivityTv_company_name.setText(preferenceManager.getJSONKeyStringObject("company_info"));
        professionalDetailsActivityCompnLogoTitle.setText(preferenceManager.getJSONKeyStringObject("company_logo"));
        professionalDetailsActivityTvSelectLogo.setText(preferenceManager.getJSONKeyStringObject("select_option"));
        professionalDetailsActivityTvCompnNameTitle.setText(preferenceManager.getJSONKeyStringObject("company_name"));
        professionalDetailsActivityTvDesignationTitle.setText(preferenceManager.getJSONKeyStringObject("designation"));
        professionalDetailsActivityTvEmailAddrTitle.setText(preferenceManager.getJSONKeyStringObject("email_address"));
        professionalDetailsActivityTvCompnWebsTitle.setText(preferenceManager.getJSONKeyStringObject("company_website"));
        professionalDetailsActivityTvAddressTitle.setText(preferenceManager.getJSONKeyStringObject("address"));
        professionalDetailsActivityTvContNumTitle.setText(preferenceManager.getJSONKeyStringObject("contact_number"));
        professionalDetailsActivityTvKeywordsTitle.setText(preferenceManager.getJSONKeyStringObject("search_keyword"));
        professionalDetailsActivityTvMaxFiveWord.setText(preferenceManager.getJSONKeyStringObject("max_5_keywords"));
        professionalDetailsActivityTv_descibe.setText(preferenceManager.getJSONKeyStringObject("describe"));
        professionalDetailsActivityBtn_save.setText(preferenceManager.getJSONKeyStringObject("save"));
    }

    /**
     * Builds a pick-list entry with the given name and id. All three pick lists use it.
     */
    private static EmployeeTypeHelper helper(String name, int id) {
        EmployeeTypeHelper employeeTypeHelper = new EmployeeTypeHelper();
        employeeTypeHelper.name = name;
        employeeTypeHelper.id = id;
        return employeeTypeHelper;
    }

    /**
     * The short profile (same types as ProfessionalInfoActivity) hides industry, profession type,
     * company and keywords. The typed category and type rows show only for "Other".
     */
    private void showFields() {
        // The checks ignore case. A bType shorter than two characters, including an empty one,
        // also counts as short.
        boolean isLess = bType.equalsIgnoreCase("Unemployed") || bType.equalsIgnoreCase("Student") || bType.equalsIgnoreCase("Others") || bType.length() < 2 || bType.equalsIgnoreCase("Homemaker");
        int visibility = isLess ? View.GONE : View.VISIBLE;
        professionalDetailsActivityLin_industry.setVisibility(visibility);
        professionalDetailsActivityView.setVisibility(visibility);
        professionalDetailsActivityLinProType.setVisibility(visibility);
        professionalDetailsActivityView_prof_type.setVisibility(visibility);
        professionalDetailsActivityTv_company_name.setVisibility(visibility);
        professionalDetailsActivityLin_company_info.setVisibility(visibility);
        professionalDetailsActivityLin_tv_keyword.setVisibility(visibility);
        professionalDetailsActivityLin_keyword_info.setVisibility(visibility);
        // For bType "Business" with pCat "Other", isLess is false and the category-name row shows.
        // For bType "Student" it stays hidden whatever pCat is.
        professionalDetailsActivityLin_pro_cat_name.setVisibility(!isLess && pCat.equalsIgnoreCase("Other") ? View.VISIBLE : View.GONE);
        // The divider copies the row's visibility, so it must be set after the row.
        professionalDetailsActivityView_pro_cat_name.setVisibility(professionalDetailsActivityLin_pro_cat_name.getVisibility());
        professionalDetailsActivityLin_pro_type_name.setVisibility(!isLess && pType.equalsIgnoreCase("Other") ? View.VISIBLE : View.GONE);
    }

    private void getCategory() {
        // Observed on the main thread, so the callbacks touch the UI directly.
        call.getProfessionCat("getCatgory", preferenceManager.getUniversityId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ProfessionCategoryResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failure shows a dialog whose positive button is handled by
                // ProfessionalDetailsReloadFirstListener.
                new AlertDialog.Builder(ProfessionalDetailsActivity.this)
                        .setMessage(preferenceManager.getJSONKeyStringObject("no_internet_connection"))
                        .setPositiveButton(preferenceManager.getJSONKeyStringObject("retry"), new ProfessionalDetailsReloadFirstListener(ProfessionalDetailsActivity.this))
                        .show();
            }

            @Override
            public void onNext(ProfessionCategoryResponse professionCategoryResponse) {
                // A failed status or a null category list leaves categoryList as it was.
                if (professionCategoryResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && professionCategoryResponse.getCategory() != null) {
                    categoryList = professionCategoryResponse.getCategory();
                }
            }
        });
    }

    /**
     * A list dialog with a search field; cancel closes it.
     */
    private Dialog showListDialog(String title, EmployeeTypeAdapter adapter, TextWatcher searchWatcher, boolean isEmpType) {
        // Title, adapter and search watcher come from the caller. The dialog is returned so the
        // caller's item click can dismiss it.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_professional_select);
        ((TextView) dialog.findViewById(R.id.dialogProfessionalSelectTvTitle)).setText(title);
        EditText etSearch = (EditText) dialog.findViewById(R.id.dialogProfessionalSelectEtSearch);
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        etSearch.addTextChangedListener(searchWatcher);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.dialogProfessionalSelectRv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.dialogProfessionalSelectTvCancel);
        tvCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        // The employment-type dialog and the two profession dialogs get different cancel
        // listeners, chosen by isEmpType.
        tvCancel.setOnClickListener(isEmpType ? new ProfessionalDetailsDismissFirstListener(dialog) : new ProfessionalDetailsDismissSecondListener(dialog));
        dialog.show();
        return dialog;
    }

    public void professionalDetailsActivityLinEmpType() {
        employeeTypeAdapter = new EmployeeTypeAdapter(this, cat, bType);
        Dialog dialog = showListDialog(preferenceManager.getJSONKeyStringObject("employeement_type"), employeeTypeAdapter, new ProfessionalDetailsActivity$4(this), true);
        employeeTypeAdapter.setOnItemClickListener((type, position, id) -> {
            dialog.dismiss();
            // Changing the type updates only bType and visibility. pCat and pType keep their
            // values; save sends them as "" only if the new type is a short one.
            bType = type;
            professionalDetailsActivityTvEmpTitle.setText(type);
            showFields();
        });
    }

    public void setTvProfessionCategory() {
        professionCat = new ArrayList<>();
        // Ids follow list order, and "Other" is always appended last with the next id: three
        // categories give ids 0 to 2 and "Other" id 3.
        for (int i = 0; i < categoryList.size(); i++) {
            professionCat.add(helper(categoryList.get(i).getCategoryName(), i));
        }
        professionCat.add(helper("Other", professionCat.size()));
        professionCatAdapter = new EmployeeTypeAdapter(this, professionCat, pCat);
        Dialog dialog = showListDialog(preferenceManager.getJSONKeyStringObject("industry"), professionCatAdapter, new ProfessionalDetailsActivity$5(this), false);
        professionCatAdapter.setOnItemClickListener((type, position, id) -> {
            dialog.dismiss();
            // Picking a different industry clears the profession type, whose list depends on the
            // category. Picking the same one keeps it.
            if (!type.equals(pCat)) {
                pType = "";
                professionalDetailsActivityTvProfessiontype.setText("");
            }
            pCat = type;
            professionalDetailsActivityTvProfessionCategory.setText(type);
            showFields();
        });
    }

    public void setProfessionType() {
        professionCat = new ArrayList<>();
        for (ProfessionCategoryResponse.Category category : categoryList) {
            // The category name must equal pCat exactly, case included. If pCat is "Other", empty
            // or not in the list, only "Other" is offered.
            if (category.getCategoryName().equals(pCat) && category.getSubCategory() != null) {
                // Ids restart at 0 for each matching category.
                for (int i = 0; i < category.getSubCategory().size(); i++) {
                    professionCat.add(helper(category.getSubCategory().get(i).getCategoryName(), i));
                }
            }
        }
        professionCat.add(helper("Other", professionCat.size()));
        professionCatAdapter = new EmployeeTypeAdapter(this, professionCat, pType);
        // Uses the same search watcher class as the industry dialog, since both lists live in
        // professionCat.
        Dialog dialog = showListDialog(preferenceManager.getJSONKeyStringObject("profession_type"), professionCatAdapter, new ProfessionalDetailsActivity$5(this), false);
        professionCatAdapter.setOnItemClickListener((type, position, id) -> {
            dialog.dismiss();
            pType = type;
            professionalDetailsActivityTvProfessiontype.setText(type);
            showFields();
        });
    }

    public void professionalDetailsActivityTvSelectLogo() {
        // Three entries in order: take photo, gallery, cancel.
        // ProfessionalDetailsPhotoOptionListener receives them with the tapped index.
        CharSequence[] options = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
        new AlertDialog.Builder(this)
                .setTitle(preferenceManager.getJSONKeyStringObject("select_option"))
                .setItems(options, new ProfessionalDetailsPhotoOptionListener(this, options))
                .show();
    }

    /**
     * Wraps a plain value as a text/plain multipart field for saveAbout.
     */
    private RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * The employment type is required. A short-profile type sends its description only and clears
     * the stored category and type ($2); any other sends the whole form ($3).
     */
    private void save() {
        if (bType.trim().isEmpty()) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_employment_type"), VariableBag.ERROR);
            return;
        }
        // The short-profile state is read from the visibility set by showFields, not recomputed
        // from bType.
        boolean isLess = professionalDetailsActivityLin_company_info.getVisibility() == View.GONE;
        StringBuilder keywords = new StringBuilder();
        // Chips are joined in display order with commas, so "java" and "sql" give "java,sql". No
        // chips give "".
        for (int i = 0; i < professionalDetailsActivityChipGroupKeyword.getChildCount(); i++) {
            keywords.append(i > 0 ? "," : "").append(((Chip) professionalDetailsActivityChipGroupKeyword.getChildAt(i)).getText());
        }
        MultipartBody.Part companyLogo = null;
        // A file is sent only for a full profile with a newly picked image, compressed first by
        // Tools.compressImage.
        if (!isLess && filePathstemp.size() > 0) {
            File file = new File(Tools.compressImage(this, filePathstemp.get(0)));
            companyLogo = MultipartBody.Part.createFormData("company_logo", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        tools.showLoading();
        // A short profile sends "" for e-mail, company, designation, address, contact, category,
        // type, both typed "Other" names, website and keywords. Type, description and the stored
        // companyLogoOld value are sent in both cases.
        call.saveAbout(text("addAbout"), text(preferenceManager.getUniversityId()), text(preferenceManager.getRegisteredUserId()), text(preferenceManager.getBranchId()),
                        text(preferenceManager.getUserName()), text(preferenceManager.getKeyValueString(VariableBag.USER_Mobile)),
                        text(isLess ? "" : professionalDetailsActivityEt_email.getText().toString().trim()), text(bType),
                        text(isLess ? "" : professionalDetailsActivityEt_company_name.getText().toString().trim()), text(professionalDetailsActivityEt_desc_more.getText().toString().trim()),
                        text(isLess ? "" : professionalDetailsActivityEt_company_designation.getText().toString().trim()), text(isLess ? "" : professionalDetailsActivityEt_company_address.getText().toString().trim()),
                        text(isLess ? "" : professionalDetailsActivityEt_company_contact.getText().toString().trim()), text(isLess ? "" : pCat), text(isLess ? "" : pType),
                        text(isLess ? "" : professionalDetailsActivityEtProfessionCategoryOther.getText().toString().trim()), text(isLess ? "" : professionalDetailsActivityEtProfessionTypeOther.getText().toString().trim()),
                        text(isLess ? "" : professionalDetailsActivityEt_website.getText().toString().trim()), text(isLess ? "" : keywords.toString()), companyLogo,
                        text(preferenceManager.getKeyValueString("companyLogoOld")), text(preferenceManager.getLanguageId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(isLess ? new ProfessionalDetailsActivity$2(this) : new ProfessionalDetailsActivity$3(this));
    }

    /**
     * Restarts the screen with the same intent, so preferences and categories are loaded again
     * from the start.
     */
    public void reload() {
        finish();
        startActivity(getIntent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen without saving.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns the keyword typed before a comma into a chip; five chips lock the input.
     */
    public static class KeywordWatcher implements TextWatcher {
        public final ProfessionalDetailsActivity activity;

        public KeywordWatcher(ProfessionalDetailsActivity activity) {
            this.activity = activity;
        }

        /**
         * Each chip's close icon gets a ProfessionalDetailsChipRemoveListener. Once there are five
         * chips the keyword field is disabled; nothing here enables it again.
         */
        public void addChip(String keyword) {
            Chip chip = new Chip(activity);
            chip.setText(keyword);
            chip.setCloseIconVisible(true);
            chip.setOnCloseIconClickListener(new ProfessionalDetailsChipRemoveListener(this, chip));
            activity.professionalDetailsActivityChipGroupKeyword.addView(chip);
            if (activity.professionalDetailsActivityChipGroupKeyword.getChildCount() >= 5) {
                activity.professionalDetailsActivityEtKeyword.setClickable(false);
                activity.professionalDetailsActivityEtKeyword.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            // Only a trailing comma ends a keyword. All commas are removed before the chip is
            // made, so pasting "a,b," gives the single chip "ab".
            if (text.endsWith(",")) {
                if (text.replace(",", "").trim().length() > 0) {
                    addChip(text.replace(",", "").trim());
                }
                // Clearing fires afterTextChanged again with empty text, which does not end with a
                // comma, so it stops there. Typing ",," adds no chip but still clears the field.
                s.clear();
            }
        }
    }

    /**
     * Passes the activity and the option dialog on to ProfessionalDetailsActivity$8.
     */
    public static class CameraPermissionHandler extends ProfessionalDetailsActivity$8 {
        public CameraPermissionHandler(ProfessionalDetailsActivity activity, DialogInterface dialog) {
            super(activity, dialog);
        }
    }

    /**
     * Passes the activity and the option dialog on to ProfessionalDetailsActivity$9.
     */
    public static class GalleryPermissionHandler extends ProfessionalDetailsActivity$9 {
        public GalleryPermissionHandler(ProfessionalDetailsActivity activity, DialogInterface dialog) {
            super(activity, dialog);
        }
    }
}
