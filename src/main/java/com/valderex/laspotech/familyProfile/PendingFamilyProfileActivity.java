/*
 * Shows one pending family member's details on a read-only form and lets the user approve that
 * member from a confirmation dialog. onViewReady reads the member from the "pendingMember" intent
 * extra, puts the full name in the action bar and calls setData to fill the fields and lock them.
 * The @BindView fields are filled by PendingFamilyProfileActivity_ViewBinding, which also sends
 * taps on the add button to addEditFamilyActivityBtnAdd. That method builds the dialog, and its
 * confirm action goes to an ApproveMemberDialogListener that holds this activity.
 */
package com.valderex.laspotech.familyProfile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.Objects;

import rx.Observer;

public class PendingFamilyProfileActivity extends BaseActivityClass {
    @BindView(R.id.addEditFamilyActivityRlImage)
    public RelativeLayout addEditFamilyActivityRlImage;
    @BindView(R.id.addEditFamilyActivityCir_profile)
    public CircularImageView addEditFamilyActivityCir_profile;
    @BindView(R.id.addEditFamilyActivityImgChangeProfile)
    public ImageView addEditFamilyActivityImgChangeProfile;
    @BindView(R.id.addEditFamilyActivityEtMemberFirstName)
    public EditText addEditFamilyActivityEtMemberFirstName;
    @BindView(R.id.addEditFamilyActivityEtMemberLastName)
    public EditText addEditFamilyActivityEtMemberLastName;
    @BindView(R.id.addEditFamilyActivityEtMemberMobile)
    public EditText addEditFamilyActivityEtMemberMobile;
    @BindView(R.id.addEditFamilyActivityEtEmergencyRelation)
    public EditText addEditFamilyActivityEtEmergencyRelation;
    @BindView(R.id.addEditFamilyActivityCcp)
    public CountryCodePicker addEditFamilyActivityCcp;
    @BindView(R.id.addEditFamilyActivityLlMale)
    public LinearLayout addEditFamilyActivityLlMale;
    @BindView(R.id.addEditFamilyActivityImgTMale)
    public ImageView addEditFamilyActivityImgTMale;
    @BindView(R.id.addEditFamilyActivityLlFemale)
    public LinearLayout addEditFamilyActivityLlFemale;
    @BindView(R.id.addEditFamilyActivityImgTFemale)
    public ImageView addEditFamilyActivityImgTFemale;
    @BindView(R.id.addEditFamilyActivityTvMale)
    public TextView addEditFamilyActivityTvMale;
    @BindView(R.id.addEditFamilyActivityTvFemale)
    public TextView addEditFamilyActivityTvFemale;

    /**
     * Set only from the intent extras in onViewReady; when no extras arrive it stays null and
     * setData is not called.
     */
    public FamilyMemberResponse.Member member;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow closes the screen, and the item is still passed to the superclass,
        // whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pending_family_profile;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // With no extras, the screen shows a toast and keeps its empty form; member stays null.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            member = (FamilyMemberResponse.Member) b.getSerializable("pendingMember");
            // The title is first and last name joined by one space, so "Jane" and "Doe" give "Jane
            // Doe".
            Objects.requireNonNull(getSupportActionBar()).setTitle(member.getUserFirstName() + " " + member.getUserLastName());
            setData();
        } else {
            Toast.makeText(this, "no data", Toast.LENGTH_SHORT).show();
        }

        // Up navigation is enabled on both branches, so the user can leave even when no member
        // arrived.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
    }

    @SuppressLint({})
    private void setData() {
        addEditFamilyActivityEtMemberFirstName.setText(member.getUserFirstName());
        addEditFamilyActivityEtMemberLastName.setText(member.getUserLastName());
        addEditFamilyActivityEtEmergencyRelation.setText(member.getMemberRelationName());
        // Concatenating with an empty string turns whatever getUserMobile returns into text for
        // the field.
        addEditFamilyActivityEtMemberMobile.setText("" + member.getUserMobile());
        if (member.getCountryCode() != null && member.getCountryCode().trim().length() > 0) {
            // Strips the "+" and surrounding spaces before parsing, so "+44 " becomes 44 for the
            // picker; a blank or null code leaves the picker as it was.
            addEditFamilyActivityCcp.setCountryForPhoneCode(Integer.parseInt(member.getCountryCode().replace("+", "").trim()));
        }
        // The avatar is loaded only for a non-null value that Tools.isValidUrl accepts; otherwise
        // the layout's default image stays.
        if (member.getUserProfile() != null && Tools.isValidUrl(member.getUserProfile()))
            Tools.displayImageProfileCir(this, addEditFamilyActivityCir_profile, member.getUserProfile());

        // Matches "female" in any letter case; every other value, including null, shows the male
        // option as selected.
        if (member.getGender() != null && member.getGender().equalsIgnoreCase("Female")) {
            addEditFamilyActivityImgTFemale.setImageResource(R.drawable.reg_female_selected);
            addEditFamilyActivityImgTMale.setImageResource(R.drawable.reg_male_unselected);
        } else {
            addEditFamilyActivityImgTMale.setImageResource(R.drawable.reg_male_selected);
            addEditFamilyActivityImgTFemale.setImageResource(R.drawable.reg_female_unselected);
        }

        // The text fields and the country picker are disabled so the pending details can't be
        // edited here; this class sets no click handlers on the gender views.
        addEditFamilyActivityEtMemberFirstName.setEnabled(false);
        addEditFamilyActivityEtMemberLastName.setEnabled(false);
        addEditFamilyActivityEtEmergencyRelation.setEnabled(false);
        addEditFamilyActivityEtMemberMobile.setEnabled(false);
        addEditFamilyActivityCcp.setEnabled(false);
    }

    @OnClick(R.id.addEditFamilyActivityBtnAdd)
    public void addEditFamilyActivityBtnAdd() {
        FincasysDialog sweetAlertDialog = new FincasysDialog(this, 5);
        // Dialog texts are looked up by key through preferenceManager rather than read from string
        // resources.
        sweetAlertDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_approve"));
        sweetAlertDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        sweetAlertDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("approve"));
        sweetAlertDialog.showCancelButton(false);

        // The cancel action only dismisses the dialog and makes no approval call.
        sweetAlertDialog.setCancelClickListener(AppCompatDialog::dismiss);
        // The confirm action is delegated to a listener that gets this activity as its context.
        sweetAlertDialog.setConfirmClickListener(new ApproveMemberDialogListener(this));
        sweetAlertDialog.show();
    }
}
