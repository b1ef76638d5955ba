/*
 * Shows the user's profile details and lets them be edited through three dialogs. Labels come from
 * keyed JSON strings in the preference store. Values come from a ProfileDataResponse, taken from
 * the intent extra "profileData" when extras exist, otherwise from a cached copy. The owner block
 * is shown only for userType "1". Each dialog's update callback re-reads the edited values from
 * the preference store rather than from profileDataResponse. getMyUnits and MyUnitSubscriber use
 * the public preferenceManager and tools fields, so onCreate must have set them first.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.Objects;

@SuppressLint({"NonConstantResourceId", "NewApi", "RestrictedApi", "LogNotTimber"})
public class YourAboutInfoActivity extends AppCompatActivity  {
    @BindView(R.id.yourAboutInfoActivityTvOwnerDetails)
    public FincasysTextView yourAboutInfoActivityTvOwnerDetails;

    @BindView(R.id.yourAboutInfoActivityTvOwnerNameTitle)
    public FincasysTextView yourAboutInfoActivityTvOwnerNameTitle;

    @BindView(R.id.yourAboutInfoActivityTvHouseNo)
    public TextView yourAboutInfoActivityTvHouseNo;

    @BindView(R.id.yourAboutInfoActivityTvOwnerName)
    public FincasysTextView yourAboutInfoActivityTvOwnerName;

    @BindView(R.id.yourAboutInfoActivityTvMobileNoTitle)
    public FincasysTextView yourAboutInfoActivityTvMobileNoTitle;

    @BindView(R.id.yourAboutInfoActivityTvBasicInfo)
    public FincasysTextView yourAboutInfoActivityTvBasicInfo;

    @BindView(R.id.yourAboutInfoActivityTvBasicInfoEdit)
    public FincasysTextView yourAboutInfoActivityTvBasicInfoEdit;

    @BindView(R.id.yourAboutInfoActivityTvFirstNameTitle)
    public FincasysTextView yourAboutInfoActivityTvFirstNameTitle;

    @BindView(R.id.yourAboutInfoActivityTvFirstName)
    public FincasysTextView yourAboutInfoActivityTvFirstName;

    @BindView(R.id.yourAboutInfoActivityTvLastNameTitle)
    public FincasysTextView yourAboutInfoActivityTvLastNameTitle;

    @BindView(R.id.yourAboutInfoActivityTvLastName)
    public FincasysTextView yourAboutInfoActivityTvLastName;

    @BindView(R.id.yourAboutInfoActivityTvDateOfBirth)
    public FincasysTextView yourAboutInfoActivityTvDateOfBirth;

    @BindView(R.id.yourAboutInfoActivityTvDOB)
    public TextView yourAboutInfoActivityTvDOB;

    @BindView(R.id.yourAboutInfoActivityTvGendetTitle)
    public FincasysTextView yourAboutInfoActivityTvGendetTitle;


    @BindView(R.id.yourAboutInfoActivityTvGender)
    public TextView yourAboutInfoActivityTvGender;

    @BindView(R.id.yourAboutInfoActivityTvBloodGroupTitle)
    public FincasysTextView yourAboutInfoActivityTvBloodGroupTitle;

    @BindView(R.id.yourAboutInfoActivityTvBloodGroup)
    public TextView yourAboutInfoActivityTvBloodGroup;

    @BindView(R.id.yourAboutInfoActivityTvContactInfo)
    public FincasysTextView yourAboutInfoActivityTvContactInfo;

    @BindView(R.id.yourAboutInfoActivityTvContactInfoEdit)
    public FincasysTextView yourAboutInfoActivityTvContactInfoEdit;

    @BindView(R.id.yourAboutInfoActivityTvMobileNoTitleCoInFo)
    public FincasysTextView yourAboutInfoActivityTvMobileNoTitleCoInFo;

    @BindView(R.id.yourAboutInfoActivityTvAlternateMobileNoTitle)
    public FincasysTextView yourAboutInfoActivityTvAlternateMobileNoTitle;

    @BindView(R.id.yourAboutInfoActivityTvEmaiIdTitle)
    public FincasysTextView yourAboutInfoActivityTvEmaiIdTitle;

    @BindView(R.id.yourAboutInfoActivityTvEmailId)
    public FincasysTextView yourAboutInfoActivityTvEmailId;

    @BindView(R.id.yourAboutInfoActivityTvSocialAccountLink)
    public FincasysTextView yourAboutInfoActivityTvSocialAccountLink;

    @BindView(R.id.yourAboutInfoActivityTvSocialAccountLinkEdit)
    public FincasysTextView yourAboutInfoActivityTvSocialAccountLinkEdit;

    @BindView(R.id.yourAboutInfoActivityTvAltMobileNo)
    public TextView yourAboutInfoActivityTvAltMobileNo;

    @BindView(R.id.yourAboutInfoActivityTvMobileNoContactinfo)
    public TextView yourAboutInfoActivityTvMobileNoContactinfo;

    @BindView(R.id.yourAboutInfoActivityTvFaceBookLink)
    public TextView yourAboutInfoActivityTvFaceBookLink;

    @BindView(R.id.yourAboutInfoActivityTvInstagramLink)
    public TextView yourAboutInfoActivityTvInstagramLink;


    @BindView(R.id.yourAboutInfoActivityTvLinkedInLink)
    public TextView yourAboutInfoActivityTvLinkedInLink;

    @BindView(R.id.yourAboutInfoActivityLinEditBasicInfo)
    public LinearLayout yourAboutInfoActivityLinEditBasicInfo;

    @BindView(R.id.yourAboutInfoActivityLinEditContactInfo)
    public LinearLayout yourAboutInfoActivityLinEditContactInfo;

    @BindView(R.id.yourAboutInfoActivityLinEditSocialLinks)
    public LinearLayout yourAboutInfoActivityLinEditSocialLinks;

    @BindView(R.id.yourAboutInfoActivityLlOwnerDetails)
    public LinearLayout yourAboutInfoActivityLlOwnerDetails;

    // Public so MyUnitSubscriber can write the unit cache through it.
    public PreferenceManager preferenceManager;
    // Public so MyUnitSubscriber can stop the loader; set in onCreate only after setData, which
    // does not use it.
    public Tools tools;
    public RestCall call;
    // Held as a field, not a local, so its update callback can reach the instance to check
    // visibility and dismiss it.
    public BasicInfoFragment basicInfoFragment;
    public ContactInfoFragment contactInfoFragment;
    // Source for initData; left null if neither the cache nor the extras hold a profile, and then
    // no value view is filled.
    public ProfileDataResponse profileDataResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_your_about_info_new);
        // Views must be bound before setData and initData write to them.
        ButterKnife.bind(this);
        // Created before setData, since every label is read through it.
        preferenceManager = new PreferenceManager(this);
        setData();
        // The client carries MAIN_URL, MAIN_KEY, the user id and a value from
        // Tools.getCurrentPassword, built from the university id, the user id and the stored
        // mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        // The cached profile is stored under the class's fully qualified name as key.
        profileDataResponse = preferenceManager.getObject(ProfileDataResponse.class.getName(), ProfileDataResponse.class);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Any extras replace the cached profile. If they lack "profileData", getSerializable
            // gives null and the values stay unfilled.
            profileDataResponse = (ProfileDataResponse) bundle.getSerializable("profileData");
            initData();
        }
        // requireNonNull throws at once if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("about_me")));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        isOwner();
        initData();

    }

    @SuppressLint("SetTextI18n")
    private void initData() {
        // With no profile every value view keeps its layout default.
        if (profileDataResponse != null) {
            yourAboutInfoActivityTvFirstName.setText(Tools.capitalize(profileDataResponse.getStudentFirstname()));
            yourAboutInfoActivityTvLastName.setText(Tools.capitalize(profileDataResponse.getStudentLastname()));
            // A DOB is shown only when longer than 4 characters. For example, "12-05-2001" is
            // shown as is, while "" or "0000" shows the "no_data_available" text.
            if (profileDataResponse.getStudentDob().length() > 4)
                yourAboutInfoActivityTvDOB.setText(profileDataResponse.getStudentDob());
            else
                yourAboutInfoActivityTvDOB.setText(preferenceManager.getJSONKeyStringObject("no_data_available") );
            yourAboutInfoActivityTvEmailId.setText(profileDataResponse.getStudentEmail());
            // The country code is joined with no separator, so "+91" and "9876543210" give
            // "+919876543210".
            yourAboutInfoActivityTvMobileNoContactinfo.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code) + profileDataResponse.getStudentMobile());

            yourAboutInfoActivityTvBloodGroup.setText(profileDataResponse.getStudentBooldGroup());
            // The gender is shown capitalized only when it is non-null and over 2 characters. For
            // example, "male" becomes "Male", while null, "" or "NA" show "not_available".
            if (profileDataResponse.getGender() != null && profileDataResponse.getGender().length() > 2)
                yourAboutInfoActivityTvGender.setText(Tools.capitalize(profileDataResponse.getGender()));
            else
                yourAboutInfoActivityTvGender.setText(preferenceManager.getJSONKeyStringObject("not_available"));

            // An empty link shows the "no_link_added" text instead of a blank line. The same test
            // applies to the Instagram and LinkedIn links below.
            if (profileDataResponse.getFacebookLink().isEmpty())
                yourAboutInfoActivityTvFaceBookLink.setText(preferenceManager.getJSONKeyStringObject("no_link_added"));
            else
                yourAboutInfoActivityTvFaceBookLink.setText(profileDataResponse.getFacebookLink());

            if (profileDataResponse.getInstagramLink().isEmpty())
                yourAboutInfoActivityTvInstagramLink.setText(preferenceManager.getJSONKeyStringObject("no_link_added"));
            else
                yourAboutInfoActivityTvInstagramLink.setText(profileDataResponse.getInstagramLink());

            if (profileDataResponse.getLinkedinLink().isEmpty())
                yourAboutInfoActivityTvLinkedInLink.setText(preferenceManager.getJSONKeyStringObject("no_link_added"));
            else
                yourAboutInfoActivityTvLinkedInLink.setText(profileDataResponse.getLinkedinLink());
        }
    }

    @SuppressLint("SetTextI18n")
    private void isOwner() {
        // Shows the owner's number as country code plus number, with nothing between.
        yourAboutInfoActivityTvHouseNo.setText(preferenceManager.getKeyValueString("owner_mobile_country_code") + preferenceManager.getKeyValueString("owner_mobile"));
        yourAboutInfoActivityTvOwnerName.setTextWithMarquee(Tools.capitalize(preferenceManager.getKeyValueString("owner_name")));
        // Only "1" (case ignored) shows the owner block. Any other value, including an empty one,
        // hides it.
        if (preferenceManager.getKeyValueString("userType").equalsIgnoreCase("1")) {
            yourAboutInfoActivityLlOwnerDetails.setVisibility(View.VISIBLE) ;
        } else {
            yourAboutInfoActivityLlOwnerDetails.setVisibility(View.GONE);
        }
    }

    // Fills only the static titles. The "edit" key serves all three edit labels, and
    // "mobile_number_member_detail" serves both mobile titles.
    private void setData() {
        yourAboutInfoActivityTvOwnerDetails.setText(preferenceManager.getJSONKeyStringObject("owner_details"));
        yourAboutInfoActivityTvOwnerNameTitle.setText(preferenceManager.getJSONKeyStringObject("owner_name"));
        yourAboutInfoActivityTvMobileNoTitle.setText(preferenceManager.getJSONKeyStringObject("mobile_number_member_detail"));
        yourAboutInfoActivityTvBasicInfo.setText(preferenceManager.getJSONKeyStringObject("basic_info"));
        yourAboutInfoActivityTvBasicInfoEdit.setText(preferenceManager.getJSONKeyStringObject("edit"));
        yourAboutInfoActivityTvFirstNameTitle.setText(preferenceManager.getJSONKeyStringObject("first_name_about_info"));
        yourAboutInfoActivityTvLastNameTitle.setText(preferenceManager.getJSONKeyStringObject("last_name_about_info"));
        yourAboutInfoActivityTvDateOfBirth.setText(preferenceManager.getJSONKeyStringObject("date_of_birth") );
        yourAboutInfoActivityTvGendetTitle.setText(preferenceManager.getJSONKeyStringObject("gender") );
        yourAboutInfoActivityTvBloodGroupTitle.setText(preferenceManager.getJSONKeyStringObject("blood_group") );
        yourAboutInfoActivityTvContactInfo.setText(preferenceManager.getJSONKeyStringObject("contact_info"));
        yourAboutInfoActivityTvContactInfoEdit.setText(preferenceManager.getJSONKeyStringObject("edit") );
        yourAboutInfoActivityTvEmaiIdTitle.setText(preferenceManager.getJSONKeyStringObject("email_ID"));
        yourAboutInfoActivityTvMobileNoTitleCoInFo.setText(preferenceManager.getJSONKeyStringObject("mobile_number_member_detail") );
        yourAboutInfoActivityTvAlternateMobileNoTitle.setText(preferenceManager.getJSONKeyStringObject("alternate_mobile_number") );
        yourAboutInfoActivityTvSocialAccountLink.setText(preferenceManager.getJSONKeyStringObject("social_account_link") );
        yourAboutInfoActivityTvSocialAccountLinkEdit.setText(preferenceManager.getJSONKeyStringObject("edit") );
    }


    // Requests the unit list on the UI thread, the loading shown until the reply. When isMobileChange is true, a successful response
    // restarts the app at the dashboard.
    @SuppressLint("NewApi")
    public void getMyUnits(boolean isMobileChange) {
        // The request itself is made by YourAboutInfoLoadUnitsRunnable; this method only posts it
        // to the UI thread.
        runOnUiThread(new YourAboutInfoLoadUnitsRunnable(this, isMobileChange));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and the event still passes to super.
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
    @OnClick(R.id.yourAboutInfoActivityLinEditBasicInfo)
    public void yourAboutInfoActivityLinEditBasicInfo() {
        // Each click builds a new dialog and replaces the field, so the callback always refers to
        // the dialog just shown.
        basicInfoFragment = new BasicInfoFragment();
        basicInfoFragment.show(getSupportFragmentManager(), "Basic Info");
        // show() only schedules the fragment transaction, so this listener is attached before the
        // dialog can report an update.
        basicInfoFragment.setOnUpdateListeners(new BasicInfoFragment.onUpdateClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onUpdate(boolean isUpdate) {
                // The dialog closes on either outcome, but only while it is still visible.
                if (basicInfoFragment.isVisible())
                    basicInfoFragment.dismiss();
                if (isUpdate) {
                    // Edited values come from the preference store, which the dialog is expected
                    // to have written before calling onUpdate; profileDataResponse is left
                    // unchanged.
                    yourAboutInfoActivityTvFirstName.setText(Tools.capitalize(preferenceManager.getKeyValueString("firstName")));
                    yourAboutInfoActivityTvLastName.setText(Tools.capitalize(preferenceManager.getKeyValueString("lastName")));
                    // The blood group is upper-cased, so "o+" shows as "O+".
                    yourAboutInfoActivityTvBloodGroup.setText(preferenceManager.getKeyValueString("bloodGroup").toUpperCase());
                    yourAboutInfoActivityTvGender.setText(Tools.capitalize(preferenceManager.getUserGender()));
                    // Unlike initData, which shows the raw DOB, an edited DOB over 4 characters is
                    // passed through Tools.getFormattedDate.
                    if (preferenceManager.getKeyValueString("dob").length() > 4)
                        yourAboutInfoActivityTvDOB.setText(Tools.getFormattedDate(preferenceManager.getKeyValueString("dob")));
                    else
                        yourAboutInfoActivityTvDOB.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));
                }

            }
        });
    }
    // Opens the contact info dialog. After an update the e-mail and alternate number are
    // refreshed from the store; a new mobile restarts the app (the units reload).
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.yourAboutInfoActivityLinEditContactInfo)
    public void yourAboutInfoActivityLinEditContactInfo() {
        contactInfoFragment = new ContactInfoFragment();
        contactInfoFragment.show(getSupportFragmentManager(), "Contact Info");
        // Update handling is in YourAboutInfoContactUpdateListener, which receives this activity.
        contactInfoFragment.setOnUpdateListeners(new YourAboutInfoContactUpdateListener(this));
    }
    @OnClick(R.id.yourAboutInfoActivityLinEditSocialLinks)
    public void yourAboutInfoActivityLinEditSocialLinks() {
        // Declared final so the anonymous callback can dismiss it. Its tag repeats the contact
        // dialog's "Contact Info".
        final SocialLinksFragment socialLinksFragment = new SocialLinksFragment();
        socialLinksFragment.show(getSupportFragmentManager(), "Contact Info");
        socialLinksFragment.setOnUpdateListeners(new SocialLinksFragment.onUpdateClick() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onUpdate(boolean isUpdate) {
                // Unlike the basic-info callback, a false update leaves this dialog open and the
                // views unchanged.
                if (isUpdate) {
                    if (socialLinksFragment.isVisible())
                        socialLinksFragment.dismiss();
                    // The keys "fbLink", "instaLink" and "linkdin" must match what the dialog
                    // writes. An empty value shows the "no_link_added" text.
                    if (preferenceManager.getKeyValueString("fbLink").isEmpty()) {
                        yourAboutInfoActivityTvFaceBookLink.setText(preferenceManager.getJSONKeyStringObject("no_link_added"));
                    } else yourAboutInfoActivityTvFaceBookLink.setText(preferenceManager.getKeyValueString("fbLink"));

                    if (preferenceManager.getKeyValueString("instaLink").isEmpty()) {
                        yourAboutInfoActivityTvInstagramLink.setText(preferenceManager.getJSONKeyStringObject("no_link_added"));
                    } else {
                        yourAboutInfoActivityTvInstagramLink.setText(preferenceManager.getKeyValueString("instaLink"));
                    }
                    if (preferenceManager.getKeyValueString("linkdin").isEmpty()) {
                        yourAboutInfoActivityTvLinkedInLink.setText(preferenceManager.getJSONKeyStringObject("no_link_added"));
                    } else {
                        yourAboutInfoActivityTvLinkedInLink.setText(preferenceManager.getKeyValueString("linkdin"));
                    }
                }
            }
        });
    }


    // Adds nothing: it only forwards both arguments, so it behaves exactly as MyUnitSubscriber.
    public static class MyUnitsSubscriber extends MyUnitSubscriber {
        public MyUnitsSubscriber(YourAboutInfoActivity activity, boolean isMobileChange) {
            super(activity, isMobileChange);
        }
    }
}
