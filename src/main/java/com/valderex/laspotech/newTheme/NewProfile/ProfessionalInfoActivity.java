/*
 * Shows the signed-in user's professional details, with headings taken from localized strings kept
 * in PreferenceManager. onCreate binds the views, fills the static labels and builds the RestCall
 * client. Each onResume then fetches the profile through getAbout on an IO thread and handles the
 * result on the main thread. On success it copies each field into preferences under fixed keys,
 * saves the whole response as JSON for the business card screen, and picks a short or full layout
 * by employment type. On an error or a non-success status it hides the data block and shows a
 * no-details message, and a non-success status also blanks most cached keys. A static Delegate
 * reference to this instance is set in onCreate and cleared in onDestroy.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.ProfessionalDetailResponse;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.BusinessCardActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Both click handlers and initData read state that onCreate and the latest getAbout result leave
 * behind, so the lifecycle order onCreate, onResume, then user clicks is what keeps the fields
 * ready.
 */
public class ProfessionalInfoActivity extends AppCompatActivity {

    @BindView(R.id.professionalInfoActivityFabEdit)
    public FloatingActionButton professionalInfoActivityFabEdit;

    @BindView(R.id.professionalInfoActivityTvEmployeementType)
    public TextView professionalInfoActivityTvEmployeementType;

    @BindView(R.id.professionalInfoActivityTvCompanyName)
    public TextView professionalInfoActivityTvCompanyName;

    @BindView(R.id.professionalInfoActivityTvDesignation)
    public TextView professionalInfoActivityTvDesignation;

    @BindView(R.id.professionalInfoActivityTvCompanyAddress)
    public TextView professionalInfoActivityTvCompanyAddress;

    @BindView(R.id.professionalInfoActivityTvContactNo)
    public TextView professionalInfoActivityTvContactNo;

    @BindView(R.id.professionalInfoActivityTvEmailAddress)
    public TextView professionalInfoActivityTvEmailAddress;

    @BindView(R.id.professionalInfoActivityTvWebsite)
    public TextView professionalInfoActivityTvWebsite;

    @BindView(R.id.professionalInfoActivityTvProfessionCategory)
    public TextView professionalInfoActivityTvProfessionCategory;

    @BindView(R.id.professionalInfoActivityTvProfessionType)
    public TextView professionalInfoActivityTvProfessionType;

    @BindView(R.id.professionalInfoActivityTvSearchKeyword)
    public TextView professionalInfoActivityTvSearchKeyword;

    @BindView(R.id.professionalInfoActivityIvCompanyLogo)
    public ImageView professionalInfoActivityIvCompanyLogo;

    @BindView(R.id.professionalInfoActivityTvMoreAboutProfession)
    public TextView professionalInfoActivityTvMoreAboutProfession;

    @BindView(R.id.professionalInfoActivityFabShare)
    public FloatingActionButton professionalInfoActivityFabShare;

    /**
     * Shown in place of professionalInfoActivityLlData when there is nothing to display; the two
     * are always toggled as an opposite pair.
     */
    @BindView(R.id.professionalInfoActivityTvNoDate)
    public TextView professionalInfoActivityTvNoDate;

    /**
     * Container for every detail row; it is made visible only when getAbout returns the success
     * status.
     */
    @BindView(R.id.professionalInfoActivityLlData)
    public LinearLayout professionalInfoActivityLlData;

    /**
     * Holds both the localized label strings and the cached profile values; created in onCreate
     * before setData, which reads from it.
     */
    public PreferenceManager preferenceManager;
    /**
     * Retrofit-style service built in onCreate and first used in initData from onResume, which the
     * lifecycle runs after onCreate.
     */
    public RestCall call;
    /**
     * Supplies the loading indicator that initData starts and every callback path stops.
     */
    public Tools tools;
    /**
     * JSON of the last successful getAbout response, handed to the business card screen; it stays
     * null until a load succeeds in this instance.
     */
    public String data;

    /**
     * Heading and title views whose text is set once in setData from localized strings, never from
     * the server response.
     */
    @BindView(R.id.professionalInfoActivityTv_profession_info)
    public TextView professionalInfoActivityTv_profession_info;
    @BindView(R.id.professionalInfoActivityTvEmployeeTypeTitle)
    public FincasysTextView professionalInfoActivityTvEmployeeTypeTitle;

    @BindView(R.id.professionalInfoActivityTvIndustry)
    public FincasysTextView professionalInfoActivityTvIndustry;

    @BindView(R.id.professionalInfoActivityDesignationTitle)
    public FincasysTextView professionalInfoActivityDesignationTitle;

    @BindView(R.id.professionalInfoActivityTvEmailAddressTitle)
    public FincasysTextView professionalInfoActivityTvEmailAddressTitle;

    @BindView(R.id.professionalInfoActivityTvProfessionTypeTitel)
    public FincasysTextView professionalInfoActivityTvProfessionTypeTitel;
    @BindView(R.id.professionalInfoActivityTv_company_name)
    public TextView professionalInfoActivityTv_company_name;

    @BindView(R.id.professionalInfoActivityTvCompanyNameTitle)
    public FincasysTextView professionalInfoActivityTvCompanyNameTitle;
    @BindView(R.id.professionalInfoActivityTvCmpAddressTitle)
    public FincasysTextView professionalInfoActivityTvCmpAddressTitle;

    @BindView(R.id.professionalInfoActivityTvContactNumberTitle)
    public FincasysTextView professionalInfoActivityTvContactNumberTitle;

    @BindView(R.id.professionalInfoActivityTvComanyWebsite)
    public FincasysTextView professionalInfoActivityTvComanyWebsite;
    @BindView(R.id.professionalInfoActivityTvKeyWordTitle)
    public FincasysTextView professionalInfoActivityTvKeyWordTitle;

    @BindView(R.id.professionalInfoActivityTvMaxFiveKeyword)
    public FincasysTextView professionalInfoActivityTvMaxFiveKeyword;
    @BindView(R.id.professionalInfoActivityTvSearchKeywordTitle)
    public FincasysTextView professionalInfoActivityTvSearchKeywordTitle;

    @BindView(R.id.professionalInfoActivityTv_descibe)
    public TextView professionalInfoActivityTv_descibe;

    @BindView(R.id.professionalInfoActivityTvMoreAboutProfessionTitle)
    public FincasysTextView professionalInfoActivityTvMoreAboutProfessionTitle;
///////// viseble hide
    @BindView(R.id.professionalInfoActivityLin_pro_info)
    public LinearLayout  professionalInfoActivityLin_pro_info;

    /**
     * Section containers and dividers that showLess hides and showMore reveals, depending on
     * employment type.
     */
    @BindView(R.id.professionalInfoActivityLin_industry_name)
    public LinearLayout professionalInfoActivityLin_industry_name;

    @BindView(R.id.professionalInfoActivityLin_profession_type)
    public LinearLayout professionalInfoActivityLin_profession_type;

    @BindView(R.id.professionalInfoActivityLin_company_info)
    public LinearLayout professionalInfoActivityLin_company_info;

    @BindView(R.id.professionalInfoActivityLin_tv_keyword)
    public LinearLayout professionalInfoActivityLin_tv_keyword;
    @BindView(R.id.professionalInfoActivityLin_keyword_info)
    public LinearLayout professionalInfoActivityLin_keyword_info;
    @BindView(R.id.professionalInfoActivityLin_describe_info)
    public LinearLayout professionalInfoActivityLin_describe_info;
    @BindView(R.id.professionalInfoActivityView)
    public View professionalInfoActivityView;
    @BindView(R.id.professionalInfoActivityView2)
    public View professionalInfoActivityView2;

    /**
     * Order matters: views must be bound before setData writes to them, and preferenceManager must
     * exist before setData and the client setup read from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_professional_info_activity);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        // Publishes this instance through a static field so code elsewhere can reach the open
        // screen; onDestroy clears it.
        Delegate.professionalInfoActivity = this;
        setData();

        // The client gets the base URL, the app key, the user id and a value that
        // Tools.getCurrentPassword derives from the university id, user id and stored mobile
        // number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        // Requires a theme that provides an action bar, since getSupportActionBar returns null
        // without one; the title comes from the localized string, converted to camel case.
        getSupportActionBar().setTitle(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("professional_information")));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        professionalInfoActivityTvNoDate.setText(preferenceManager.getJSONKeyStringObject("you_havenot_add_or_updated_your_professional_details"));
    }
    /**
     * Copies each localized string, looked up by its key through getJSONKeyStringObject, into the
     * matching heading; no network is involved, so the labels appear before any data loads.
     */
    private void setData() {
        professionalInfoActivityTv_profession_info.setText(preferenceManager.getJSONKeyStringObject("professional_info"));
        professionalInfoActivityTvEmployeeTypeTitle.setText(preferenceManager.getJSONKeyStringObject("employeement_type"));
        professionalInfoActivityTvIndustry.setText(preferenceManager.getJSONKeyStringObject("industry"));
        professionalInfoActivityTvProfessionTypeTitel.setText(preferenceManager.getJSONKeyStringObject("profession_type"));
        professionalInfoActivityTv_company_name.setText(preferenceManager.getJSONKeyStringObject("company_info"));
        professionalInfoActivityTvCompanyNameTitle.setText(preferenceManager.getJSONKeyStringObject("company_name"));
        professionalInfoActivityDesignationTitle.setText(preferenceManager.getJSONKeyStringObject("designation"));
        professionalInfoActivityTvEmailAddressTitle.setText(preferenceManager.getJSONKeyStringObject("email_address"));
        professionalInfoActivityTvComanyWebsite.setText(preferenceManager.getJSONKeyStringObject("company_website"));
        professionalInfoActivityTvCmpAddressTitle.setText(preferenceManager.getJSONKeyStringObject("address"));
        professionalInfoActivityTvContactNumberTitle.setText(preferenceManager.getJSONKeyStringObject("contact_number"));
        professionalInfoActivityTvKeyWordTitle.setText(preferenceManager.getJSONKeyStringObject("."));
        professionalInfoActivityTvMaxFiveKeyword.setText(preferenceManager.getJSONKeyStringObject("max_5_keywords"));
        professionalInfoActivityTvSearchKeywordTitle.setText(preferenceManager.getJSONKeyStringObject("search_keyword"));
        professionalInfoActivityTv_descibe.setText(preferenceManager.getJSONKeyStringObject("describe"));
        professionalInfoActivityTvMoreAboutProfessionTitle.setText(preferenceManager.getJSONKeyStringObject("more_about_profession"));

        professionalInfoActivityTvNoDate.setText(preferenceManager.getJSONKeyStringObject("you_havenot_add_or_updated_your_professional_details"));
    }


    /**
     * VISIBLE brings the view back into layout and drawing.
     */
    private void setVisible(View view){
        view.setVisibility(View.VISIBLE);
    }

    /**
     * GONE removes the view from layout entirely, so the space it took collapses, unlike
     * INVISIBLE.
     */
    private void setHideVisible(View view){
        view.setVisibility(View.GONE);
    }

    /**
     * The up arrow closes the screen, but the item is still passed to the superclass, whose result
     * is returned for every item.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reloading on every resume means returning from ProfessionalDetailsActivity shows the edited
     * values without any explicit result callback.
     */
    @Override
    public void onResume() {
        super.onResume();

        initData();
    }

    /**
     * Shows the loading indicator, then requests the profile; every path through the callbacks
     * stops that indicator.
     */
    private void initData() {

        tools.showLoading();
        // The first argument names the server action, followed by society, user, unit and language
        // ids; subscribeOn moves the request to the IO scheduler and observeOn brings callbacks
        // back to the main thread so they can update views.
        call.getAbout("getAbout", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProfessionalDetailResponse>() {
                    // Nothing to do here, because onNext already handled the single response and
                    // onError handles failures.
                    @Override
                    public void onCompleted() {

                    }

                    // Any failure, whether a network, parsing or server error, is reported with
                    // the same no-connection toast and the no-data state.
                    @Override
                    public void onError(Throwable e) {

                        tools.stopLoading();
                        professionalInfoActivityLlData.setVisibility(View.GONE);
                        professionalInfoActivityTvNoDate.setVisibility(View.VISIBLE);
                        Tools.toast(ProfessionalInfoActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onNext(ProfessionalDetailResponse professionalDetailResponse) {
                        tools.stopLoading();
                        Gson gson = new Gson();
                        gson.toJson(professionalDetailResponse);
                        // The status must match VariableBag.SUCCESS_CODE, ignoring case; anything
                        // else takes the else branch that blanks cached values.
                        if (professionalDetailResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            professionalInfoActivityLlData.setVisibility(View.VISIBLE);
                            professionalInfoActivityTvNoDate.setVisibility(View.GONE);
                            Gson dataGson = new Gson();
                            // The same JSON is kept in the field for the share button and in
                            // preferences under BUSINESS_CARD_DATA for use outside this screen.
                            data = dataGson.toJson(professionalDetailResponse);
                            preferenceManager.setKeyValueString(VariableBag.BUSINESS_CARD_DATA, data);

                            // Each response field is mirrored under a fixed preference key; the
                            // non-success branch writes empty strings to these same keys.
                            preferenceManager.setAboutSelf(professionalDetailResponse.getEmploymentDescription());
                            preferenceManager.setKeyValueString("empType", professionalDetailResponse.getEmploymentType());
                            preferenceManager.setKeyValueString("empCname", professionalDetailResponse.getCompanyName());
                            preferenceManager.setKeyValueString("empDesing", professionalDetailResponse.getDesignation());
                            preferenceManager.setKeyValueString("empCnumber", professionalDetailResponse.getCompanyContactNumber());
                            preferenceManager.setKeyValueString("empAdd", professionalDetailResponse.getCompanyAddress());
                            preferenceManager.setKeyValueString("BuCat", professionalDetailResponse.getBusiness_categories());
                            preferenceManager.setKeyValueString("BuSubCat", professionalDetailResponse.getBusiness_categories_sub());
                            preferenceManager.setKeyValueString("BuCatOther", professionalDetailResponse.getBusinessCategoriesOther());
                            preferenceManager.setKeyValueString("profOther", professionalDetailResponse.getProfessionalOther());
                            preferenceManager.setKeyValueString("userProfEmail", professionalDetailResponse.getUserEmail());
                            preferenceManager.setKeyValueString("companyWebsite", professionalDetailResponse.getCompanyWebsite());
                            preferenceManager.setKeyValueString("searchKeyword", professionalDetailResponse.getSearchKeyword());
                            preferenceManager.setKeyValueString("companyLogo", professionalDetailResponse.getCompanyLogo());
                            preferenceManager.setKeyValueString("companyLogoOld", professionalDetailResponse.getCompanyLogoOld());

                            // Visibility depends on companyLogoOld, while the image itself is
                            // loaded from getCompanyLogo; for example an old value of "  " trims
                            // to empty and hides the view.
                            if (professionalDetailResponse.getCompanyLogoOld().trim().isEmpty() && professionalDetailResponse.getCompanyLogoOld().trim().length() <= 0)
                                professionalInfoActivityIvCompanyLogo.setVisibility(View.GONE);
                            else
                                professionalInfoActivityIvCompanyLogo.setVisibility(View.VISIBLE);


                            // String concatenation turns a null description into the text "null",
                            // because Java renders a null reference that way.
                            professionalInfoActivityTvMoreAboutProfession.setText(String.valueOf("" + professionalDetailResponse.getEmploymentDescription()));

                            // Current employment type, category and sub-category are also stored
                            // through dedicated setters besides the generic keys written above.
                            preferenceManager.setCUR_EMPLOYEE_TYPE((professionalDetailResponse.getEmploymentType()));
                            preferenceManager.setCUR_PROFESSIONAL_CATEGORY(professionalDetailResponse.getBusiness_categories());
                            preferenceManager.setCUR_PROFESSIONAL_TYPE(professionalDetailResponse.getBusiness_categories_sub());
                            preferenceManager.setAboutSelf(professionalDetailResponse.getEmploymentDescription());

                            // Loads the company logo URL into the image view through the shared
                            // Tools helper.
                            Tools.displayImageBanner(ProfessionalInfoActivity.this, professionalInfoActivityIvCompanyLogo, professionalDetailResponse.getCompanyLogo());

                            // Types Unemployed, Student, Others and Homemaker, in any case, and
                            // any type shorter than two characters get the short layout; for
                            // example "A" or "" takes showLess, while "Business" takes showMore.
                            if (professionalDetailResponse.getEmploymentType().equalsIgnoreCase("Unemployed") || professionalDetailResponse.getEmploymentType().equalsIgnoreCase("Student") ||
                                    professionalDetailResponse.getEmploymentType().equalsIgnoreCase("Others") || professionalDetailResponse.getEmploymentType().length() < 2
                                    || professionalDetailResponse.getEmploymentType().equalsIgnoreCase("Homemaker")
                                    || professionalDetailResponse.getEmploymentType().equalsIgnoreCase("")) {
                                // Only the employment type is filled in this branch, because the
                                // company, category and keyword rows are hidden.
                                showLess();
                                professionalInfoActivityTvEmployeementType.setText("" + professionalDetailResponse.getEmploymentType());

                            }else{
                                // Full layout: every section is revealed and filled from the
                                // response.
                                showMore();
                                professionalInfoActivityTvEmployeementType.setText("" + professionalDetailResponse.getEmploymentType());
                                professionalInfoActivityTvCompanyName.setText("" + professionalDetailResponse.getCompanyName());
                                professionalInfoActivityTvDesignation.setText("" + professionalDetailResponse.getDesignation());
                                professionalInfoActivityTvCompanyAddress.setText("" + professionalDetailResponse.getCompanyAddress());
                                professionalInfoActivityTvContactNo.setText("" + professionalDetailResponse.getCompanyContactNumber());
                                professionalInfoActivityTvEmailAddress.setText("" + professionalDetailResponse.getUserEmail());
                                professionalInfoActivityTvWebsite.setText("" + professionalDetailResponse.getCompanyWebsite());
                                professionalInfoActivityTvSearchKeyword.setText("" + professionalDetailResponse.getSearchKeyword());

                                // A custom "other" category wins only if it is non-null and longer
                                // than one character after trimming; for example " X " trims to
                                // "X", length 1, so the standard category is shown instead.
                                if (professionalDetailResponse.getBusinessCategoriesOther() != null && professionalDetailResponse.getBusinessCategoriesOther().trim().length() > 1) {
                                    professionalInfoActivityTvProfessionCategory.setText("" + professionalDetailResponse.getBusinessCategoriesOther());
                                } else {
                                    professionalInfoActivityTvProfessionCategory.setText("" + professionalDetailResponse.getBusiness_categories());
                                }

                                // Same rule as the category: a trimmed custom profession longer
                                // than one character replaces the standard sub-category.
                                if (professionalDetailResponse.getProfessionalOther() != null && professionalDetailResponse.getProfessionalOther().trim().length() > 1) {
                                    professionalInfoActivityTvProfessionType.setText("" + professionalDetailResponse.getProfessionalOther());
                                } else {
                                    professionalInfoActivityTvProfessionType.setText("" + professionalDetailResponse.getBusiness_categories_sub());
                                }

                            }

                        } else {

                            // Non-success status means no saved details, so the no-data message is
                            // shown and the cached keys are blanked so other screens reading them
                            // see empty values.
                            tools.stopLoading();
                            professionalInfoActivityLlData.setVisibility(View.GONE);
                            professionalInfoActivityTvNoDate.setVisibility(View.VISIBLE);
                            preferenceManager.setAboutSelf("");
                            preferenceManager.setKeyValueString("empType", "");
                            preferenceManager.setKeyValueString("empCname", "");
                            preferenceManager.setKeyValueString("empDesing", "");
                            preferenceManager.setKeyValueString("empCnumber", "");
                            preferenceManager.setKeyValueString("userProfEmail", "");
                            preferenceManager.setKeyValueString("empAdd", "");
                            preferenceManager.setKeyValueString("BuCat", "");
                            preferenceManager.setKeyValueString("BuSubCat", "");
                            preferenceManager.setKeyValueString("BuCatOther", "");
                            preferenceManager.setKeyValueString("profOther", "");
                            preferenceManager.setKeyValueString("companyWebsite", "");
                            preferenceManager.setKeyValueString("searchKeyword", "");
                            preferenceManager.setKeyValueString("companyLogo", "");
                            preferenceManager.setCUR_EMPLOYEE_TYPE("");
                            preferenceManager.setCUR_PROFESSIONAL_CATEGORY("");
                            preferenceManager.setCUR_PROFESSIONAL_TYPE("");
                            // The data field is not reset here, so it keeps whatever an earlier
                            // successful load in this instance stored.
                            preferenceManager.setKeyValueString(VariableBag.BUSINESS_CARD_DATA, "");
                        }
                    }
                });

    }

    /**
     * Keeps only the profession heading, the employment row and the description, and hides the
     * industry, profession type, company, keyword sections and both dividers.
     */
    private void showLess(){
        setVisible(professionalInfoActivityTv_profession_info);
        setVisible(professionalInfoActivityLin_pro_info);
        setHideVisible(professionalInfoActivityLin_industry_name);
        setHideVisible(professionalInfoActivityView);
        setHideVisible(professionalInfoActivityView2);
        setHideVisible(professionalInfoActivityLin_profession_type);
        setHideVisible(professionalInfoActivityTv_company_name);
        setHideVisible(professionalInfoActivityLin_company_info);
        setHideVisible(professionalInfoActivityLin_tv_keyword);
        setHideVisible(professionalInfoActivityLin_keyword_info);
        setVisible(professionalInfoActivityTv_descibe);
        setVisible(professionalInfoActivityLin_describe_info);
    }
    /**
     * Sets exactly the same views as showLess, all to VISIBLE, so switching layouts on a later
     * reload fully reverses the short layout.
     */
    private void showMore(){
        setVisible(professionalInfoActivityTv_profession_info);
        setVisible(professionalInfoActivityLin_pro_info);
        setVisible(professionalInfoActivityLin_industry_name);
        setVisible(professionalInfoActivityView);
        setVisible(professionalInfoActivityView2);
        setVisible(professionalInfoActivityLin_profession_type);
        setVisible(professionalInfoActivityTv_company_name);
        setVisible(professionalInfoActivityLin_company_info);
        setVisible(professionalInfoActivityLin_tv_keyword);
        setVisible(professionalInfoActivityLin_keyword_info);
        setVisible(professionalInfoActivityTv_descibe);
        setVisible(professionalInfoActivityLin_describe_info);
    }
    /**
     * Opens the editor with the description cached by the last successful load, passed under the
     * extra key "str".
     */
    @OnClick(R.id.professionalInfoActivityFabEdit)
    public void professionalInfoActivityFabEdit() {
        Intent intent = new Intent(this, ProfessionalDetailsActivity.class);
        intent.putExtra("str", preferenceManager.getAboutSelf());
        startActivity(intent);
    }

    /**
     * Passes the JSON of the last successful load, which is null if none has succeeded yet; finish
     * closes this screen, so going back from the card does not return here.
     */
    @OnClick(R.id.professionalInfoActivityFabShare)
    public void professionalInfoActivityFabShare() {
        Intent intent = new Intent(this, BusinessCardActivity.class);
        intent.putExtra("data", data);
        startActivity(intent);
        finish();
    }

    /**
     * The static reference is cleared only if it still points to this instance, so a newer
     * instance that already replaced it keeps its own reference.
     */
    @Override
    protected void onDestroy() {
        if (Delegate.professionalInfoActivity == this) {
            Delegate.professionalInfoActivity = null;
        }
        super.onDestroy();
    }
}
