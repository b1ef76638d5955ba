/*
 * Shows one member's professional profile, read from the Serializable extra "memberResponse" in
 * the launching Intent. onCreate binds the views, fills the section titles from translated strings
 * held by the PreferenceManager, and, when a member object arrives, fills the header and then
 * every detail value in initCode. Empty or missing text values show the translated "not_available"
 * text, and an empty logo is hidden. Company phone, email and website become tappable links to the
 * dialer, an email app and a browser. The call and chat buttons read the same newMemberResponse
 * later and refuse to act when its user id matches the signed-in user.
 */
package com.valderex.laspotech.newTheme.memberProfile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.chat.ChatViewActivity;
import com.valderex.laspotech.networkResponce.NewMemberResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Fields stay empty until onCreate has run, and every click handler relies on state that onCreate
 * sets up.
 */
public class MemberProfessionDetailActivity extends AppCompatActivity {

    //<editor-fold desc="Declaration">
    @BindView(R.id.memberProfeDetActivityTv_userName)
    public FincasysTextView memberProfeDetActivityTv_userName;
    @BindView(R.id.memberProfeDetActivityTv_user_block)
    public FincasysTextView memberProfeDetActivityTv_user_block;
    @BindView(R.id.memberProfeDetActivityCir_profile)
    public CircularImageView memberProfeDetActivityCir_profile;
    @BindView(R.id.memberProfeDetActivityTvMemberType)
    public TextView memberProfeDetActivityTvMemberType;
    @BindView(R.id.memberProfeDetActivityTvEmploymentTypetitle)
    public TextView memberProfeDetActivityTvEmploymentTypetitle;
    @BindView(R.id.memberProfeDetActivityTvProfessionCategory)
    public TextView memberProfeDetActivityTvProfessionCategory;
    @BindView(R.id.memberProfeDetActivityTvEmploymentType)
    public TextView memberProfeDetActivityTvEmploymentType;
    @BindView(R.id.memberProfeDetActivityTvCompany)
    public TextView memberProfeDetActivityTvCompany;
    @BindView(R.id.memberProfeDetActivityTvDesignation)
    public TextView memberProfeDetActivityTvDesignation;
    @BindView(R.id.memberProfeDetActivityTvContact)
    public TextView memberProfeDetActivityTvContact;
    @BindView(R.id.memberProfeDetActivityTvEmail)
    public TextView memberProfeDetActivityTvEmail;
    @BindView(R.id.memberProfeDetActivityTvAddress)
    public TextView memberProfeDetActivityTvAddress;
    @BindView(R.id.memberProfeDetActivityTvWebsite)
    public TextView memberProfeDetActivityTvWebsite;
    @BindView(R.id.memberProfeDetActivityTvAboutProfession)
    public TextView memberProfeDetActivityTvAboutProfession;
    @BindView(R.id.memberProfeDetActivityIvCompanyLogo)
    public ImageView memberProfeDetActivityIvCompanyLogo;

    /**
     * These title labels get their text in setData, one translated key each, whatever member is
     * shown.
     */
    @BindView(R.id.memberProfeDetActivityIndustryTitle)
    public TextView memberProfeDetActivityIndustryTitle;
    @BindView(R.id.memberProfeDetActivityTvProfessionType)
    public TextView memberProfeDetActivityTvProfessionType;
    @BindView(R.id.memberProfeDetActivityTvDesignationTitle)
    public TextView memberProfeDetActivityTvDesignationTitle;
    @BindView(R.id.memberProfeDetActivityTvCompNameTitle)
    public TextView memberProfeDetActivityTvCompNameTitle;
    @BindView(R.id.memberProfeDetActivityTvContactTitle)
    public TextView memberProfeDetActivityTvContactTitle;
    @BindView(R.id.memberProfeDetActivityTvEmailIdTitle)
    public TextView memberProfeDetActivityTvEmailIdTitle;
    @BindView(R.id.memberProfeDetActivityTvAddressTitle)
    public TextView memberProfeDetActivityTvAddressTitle;
    @BindView(R.id.memberProfeDetActivityTvWebsiteTitle)
    public TextView memberProfeDetActivityTvWebsiteTitle;
    @BindView(R.id.memberProfeDetActivityTvDescribeMoreTitle)
    public TextView memberProfeDetActivityTvDescribeMoreTitle;
    @BindView(R.id.memberProfeDetActivityTvProfessionCategorySub)
    public TextView memberProfeDetActivityTvProfessionCategorySub;

    /**
     * Set from the Intent extras in onCreate and read again by initCode and the click handlers; it
     * stays null when the extra is missing.
     */
    private NewMemberResponse newMemberResponse;
    /**
     * Created in onCreate before any lookup; it supplies both the translated strings and the
     * signed-in user's id.
     */
    private PreferenceManager preferenceManager;
    /**
     * A new dialog replaces this one each time the private-number warning is shown.
     */
    public FincasysDialog fincasysDialog;


    //</editor-fold>

    //<editor-fold desc="Oncreate">
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_LAYOUT_NO_LIMITS lets the window lay out past the screen edges, so content can draw
        // behind the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The layout must be set before binding, because ButterKnife finds the annotated views
        // inside it.
        setContentView(R.layout.activity_member_profession_detail);

        // Binding has to come before setData and initCode, which both write into the bound views.
        ButterKnife.bind(this);

        // Created before setData, since every title comes from its getJSONKeyStringObject lookup.
        preferenceManager = new PreferenceManager(this);

        // Titles are filled even when no member extra arrives, so the screen keeps its labels with
        // empty values.
        setData();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The cast assumes the sender stored a NewMemberResponse under this key.
            newMemberResponse = (NewMemberResponse) extras.getSerializable("memberResponse");
            if (newMemberResponse != null) {
                memberProfeDetActivityTv_userName.setTextWithMarquee(newMemberResponse.getUserFullName() + "");
                // Block and unit are joined with a dash, e.g. block "A" and unit "101" give "A -
                // 101".
                memberProfeDetActivityTv_user_block.setTextWithMarquee(newMemberResponse.getBlockName() + " - " + newMemberResponse.getUnitName());
                Tools.displayImageProfileCir(this, memberProfeDetActivityCir_profile, newMemberResponse.getUserProfilePic());

                // Runs only with a non-null member, because each section of initCode reads
                // newMemberResponse directly.
                initCode();
            }
        }
    }

    //</editor-fold>

    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void initCode() {

        //<editor-fold desc="Employement Type">
        if (newMemberResponse.getEmploymentType() != null && newMemberResponse.getEmploymentType().trim().length() > 0) {
            // Each section checks the trimmed value, so a value of only spaces counts as empty and
            // falls back to "not_available"; the untrimmed value is what gets displayed.
            memberProfeDetActivityTvEmploymentType.setText(newMemberResponse.getEmploymentType());
        } else {
            memberProfeDetActivityTvEmploymentType.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }

        //</editor-fold>

        //<editor-fold desc="Business Category">
        if (newMemberResponse.getBusiness_categories() != null && newMemberResponse.getBusiness_categories().trim().length() > 0) {
            memberProfeDetActivityTvProfessionCategory.setText(newMemberResponse.getBusiness_categories());
        } else {
            memberProfeDetActivityTvProfessionCategory.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }

        //</editor-fold>

        //<editor-fold desc="Company Name">
        if (newMemberResponse.getCompanyName() != null && newMemberResponse.getCompanyName().trim().length() > 0) {
            memberProfeDetActivityTvCompany.setText(newMemberResponse.getCompanyName());
        } else {
            memberProfeDetActivityTvCompany.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }

        //</editor-fold>

        //<editor-fold desc="Designation">
        if (newMemberResponse.getDesignation() != null && newMemberResponse.getDesignation().trim().length() > 0) {
            memberProfeDetActivityTvDesignation.setText(newMemberResponse.getDesignation());
        } else {
            memberProfeDetActivityTvDesignation.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }

        //</editor-fold>

        //<editor-fold desc="Company Contact No">
        if (newMemberResponse.getCompanyContactNumber() != null && newMemberResponse.getCompanyContactNumber().trim().length() > 0) {
            memberProfeDetActivityTvContact.setText(newMemberResponse.getCompanyContactNumber());

            // The dial listener is attached only when this check passes; otherwise the number is
            // shown but tapping it does nothing.
            if (Tools.isStringContainsDigits(newMemberResponse.getCompanyContactNumber(), newMemberResponse.getCompanyContactNumber().length()))
                memberProfeDetActivityTvContact.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in but places no
                        // call, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // The number is read again from newMemberResponse at tap time instead of
                        // being captured when the listener is made.
                        intent.setData(Uri.parse("tel:" + newMemberResponse.getCompanyContactNumber()));
                        startActivity(intent);
                    }
                });

        } else {
            // In the fallback branch no listener is set, so the "not_available" text is not
            // clickable.
            memberProfeDetActivityTvContact.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }

        //</editor-fold>

        //<editor-fold desc="EmploymentDescription">
        if (newMemberResponse.getEmploymentDescription() != null && newMemberResponse.getEmploymentDescription().trim().length() > 0) {
            memberProfeDetActivityTvAboutProfession.setText(newMemberResponse.getEmploymentDescription());
        } else {
            memberProfeDetActivityTvAboutProfession.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }

        //</editor-fold>

        //<editor-fold desc="Company Address">
        if (newMemberResponse.getCompanyAddress() != null && newMemberResponse.getCompanyAddress().trim().length() > 0) {
            memberProfeDetActivityTvAddress.setText(newMemberResponse.getCompanyAddress());
        } else {
            memberProfeDetActivityTvAddress.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }

        //</editor-fold>

        //<editor-fold desc="Business Categories Sub">
        if (newMemberResponse.getBusiness_categories_sub() != null && newMemberResponse.getBusiness_categories_sub().trim().length() > 0) {
            memberProfeDetActivityTvProfessionCategorySub.setText(newMemberResponse.getBusiness_categories_sub());
        } else {
            memberProfeDetActivityTvProfessionCategorySub.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }

        //</editor-fold>

        //<editor-fold desc="Company Email">
        if (newMemberResponse.getCompany_email() != null && newMemberResponse.getCompany_email().trim().length() > 0) {
            // Only a non-blank address gets a listener, so the fallback text cannot start an
            // email.
            memberProfeDetActivityTvEmail.setText(newMemberResponse.getCompany_email());
            memberProfeDetActivityTvEmail.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle email
                    // addressing.
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:" + newMemberResponse.getCompany_email()));
                    // The chooser shows the app picker each time, titled "Send feedback".
                    startActivity(Intent.createChooser(intent, "Send feedback"));
                }
            });

        } else {
            memberProfeDetActivityTvEmail.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }

        //</editor-fold>

        //<editor-fold desc="Company Logo">
        if (newMemberResponse.getCompanyLogo() != null && newMemberResponse.getCompanyLogo().trim().length() > 0) {
            // The trimmed URL is passed to the loader, unlike the text fields, which show their
            // values untrimmed.
            Tools.displayImageBanner(this, memberProfeDetActivityIvCompanyLogo, newMemberResponse.getCompanyLogo().trim());
            // Visibility is set in both branches so the view's state does not depend on the layout
            // default.
            memberProfeDetActivityIvCompanyLogo.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the logo from the layout so it leaves no empty space.
            memberProfeDetActivityIvCompanyLogo.setVisibility(View.GONE);
        }

        //</editor-fold>

        //<editor-fold desc="Company Website">
        if (newMemberResponse.getCompanyWebsite() != null && newMemberResponse.getCompanyWebsite().trim().length() > 0) {
            memberProfeDetActivityTvWebsite.setText(newMemberResponse.getCompanyWebsite());

            memberProfeDetActivityTvWebsite.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A website entered without a scheme is opened as an http address.
                    String website = newMemberResponse.getCompanyWebsite().trim();
                    if (Uri.parse(website).getScheme() == null) website = "http://" + website;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(website));
                    startActivity(intent);
                }
            });

        } else {
            // The fallback text has no listener, so it never opens a browser.
            memberProfeDetActivityTvWebsite.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }

        //</editor-fold>
    }

    /**
     * Fills only static section titles from translated keys; it reads nothing from the member,
     * which is why onCreate can call it before the extras are read.
     */
    private void setData() {
        memberProfeDetActivityTvMemberType.setText(preferenceManager.getJSONKeyStringObject("professional_details"));
        memberProfeDetActivityTvEmploymentTypetitle.setText(preferenceManager.getJSONKeyStringObject("employment_type"));
        memberProfeDetActivityIndustryTitle.setText(preferenceManager.getJSONKeyStringObject("industry"));
        memberProfeDetActivityTvProfessionType.setText(preferenceManager.getJSONKeyStringObject("profession_type"));
        memberProfeDetActivityTvDesignationTitle.setText(preferenceManager.getJSONKeyStringObject("designation"));
        memberProfeDetActivityTvCompNameTitle.setText(preferenceManager.getJSONKeyStringObject("company_name"));
        memberProfeDetActivityTvContactTitle.setText(preferenceManager.getJSONKeyStringObject("contact_number"));
        memberProfeDetActivityTvEmailIdTitle.setText(preferenceManager.getJSONKeyStringObject("email_ID"));
        memberProfeDetActivityTvAddressTitle.setText(preferenceManager.getJSONKeyStringObject("address"));
        memberProfeDetActivityTvWebsiteTitle.setText(preferenceManager.getJSONKeyStringObject("company_website"));
        memberProfeDetActivityTvDescribeMoreTitle.setText(preferenceManager.getJSONKeyStringObject("describe_more"));
    }

    @OnClick(R.id.memberProfeDetActivityLinLayCall)
    public void memberProfeDetActivityLinLayCall() {
        // Ids are compared ignoring case; a match shows an info toast instead of dialing.
        if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(newMemberResponse.getUserId())) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("you_can_not_call_yourself"), VariableBag.INFO);
        } else {
            // A publicMobile flag equal to "1" shows the private-number warning instead of opening
            // the dialer; any other value dials.
            if (newMemberResponse.getPublicMobile().equalsIgnoreCase("1")) {
                fincasysDialog = new FincasysDialog(MemberProfessionDetailActivity.this, FincasysDialog.WARNING_TYPE);
                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                // Not cancelable, so the dialog closes only through its confirm button.
                fincasysDialog.setCancelable(false);
                // The confirm listener receives the dialog and simply dismisses it.
                fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                fincasysDialog.show();
            } else {
                // This button dials the member's mobile.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + newMemberResponse.getUserMobile()));

                // Start the dialer only if some app can handle it
                if (intent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                    // Reached only when resolveActivity found an app for ACTION_DIAL, so
                    // startActivity has a target.
                    startActivity(intent);
                } else {
                    // Devices with no dialer app get an info toast instead.
                    Tools.toast(MemberProfessionDetailActivity.this, preferenceManager.getJSONKeyStringObject("calling_not_supported"), VariableBag.INFO);
                }
            }
        }
    }

    @OnClick(R.id.memberProfeDetActivityLinLayChat)
    public void memberProfeDetActivityLinLayChat() {
        // Guards against a screen opened without a member extra; in that case tapping chat does
        // nothing.
        if (newMemberResponse != null) {
            // Same case-insensitive self check as the call button, with its own message.
            if (newMemberResponse.getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                Tools.toast(MemberProfessionDetailActivity.this, preferenceManager.getJSONKeyStringObject("you_can_not_chat_with_yourself"), VariableBag.INFO);
            } else {
                Intent intent = new Intent(MemberProfessionDetailActivity.this, ChatViewActivity.class);
                // userType, from and sentTo are fixed strings sent for every chat opened from this
                // screen.
                intent.putExtra("userType", "Resident");
                intent.putExtra("userId", newMemberResponse.getUserId());
                intent.putExtra("userProfile", newMemberResponse.getUserProfilePic());
                // The chat name is built from first and last name, while the header uses the
                // full-name field.
                intent.putExtra("userName", newMemberResponse.getUserFirstName() + " " + newMemberResponse.getUserLastName());
                intent.putExtra("from", "1");
                intent.putExtra("sentTo", "0");
                // Uses the same "block - unit" format as the header line.
                intent.putExtra("block_name", newMemberResponse.getBlockName() + " - " + newMemberResponse.getUnitName());
                intent.putExtra("recidentMobile", newMemberResponse.getUserMobile());
                // The privacy flag is forwarded, so the chat screen gets the same value the call
                // button checks.
                intent.putExtra("publicMobile", newMemberResponse.getPublicMobile());
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.memberProfeDetActivityIvBackArrow)
    public void memberProfeDetActivityIvBackArrow() {
        // finish closes this screen and returns to whatever activity is below it in the back
        // stack.
        finish();
    }

}
