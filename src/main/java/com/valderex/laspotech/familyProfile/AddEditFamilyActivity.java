/*
 * Lets the user add a new family member or edit an existing one, then sends the form to the server
 * as a multipart request through RestCall. onCreate binds the views, fills labels from
 * PreferenceManager strings and builds the RestCall client. When the isEdit extra is set, it loads
 * the passed Member into the form through setData; it then registers the three result launchers.
 * Photo-crop and contact-picker results write into shared state: filePathstemp and the name and
 * mobile fields. The gender, relation and login choices live in the gender, relationView and
 * strCreateLogin fields. On submit, addEditFamilyActivityBtnAdd validates the form and calls
 * addMember or updateMember, which read that state, attach the cropped photo if there is one, and
 * finish with RESULT_OK and the server message on success.
 */
package com.valderex.laspotech.familyProfile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.networkResponce.ProfilePicResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId", "CheckResult"})
public class AddEditFamilyActivity extends AppCompatActivity {
    // Source of every label, both relation lists, the society, unit, floor and block ids, and the
    // API credentials. It is created in onCreate before setTextData, which needs it.
    public PreferenceManager preferenceManager;
    @BindView(R.id.addEditFamilyActivityLlMale)
    @SuppressLint({"NonConstantResourceId"})
    public LinearLayout addEditFamilyActivityLlMale;
    @BindView(R.id.addEditFamilyActivityImgTMale)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView addEditFamilyActivityImgTMale;
    @BindView(R.id.addEditFamilyActivityTvMale)
    @SuppressLint({"NonConstantResourceId"})
    public TextView addEditFamilyActivityTvMale;
    @BindView(R.id.addEditFamilyActivityLlFemale)
    @SuppressLint({"NonConstantResourceId"})
    public LinearLayout addEditFamilyActivityLlFemale;
    @BindView(R.id.addEditFamilyActivityImgTFemale)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView addEditFamilyActivityImgTFemale;
    @BindView(R.id.addEditFamilyActivityTvFemale)
    @SuppressLint({"NonConstantResourceId"})
    public TextView addEditFamilyActivityTvFemale;
    @BindView(R.id.addEditFamilyActivityEtDob)
    @SuppressLint({"NonConstantResourceId"})
    public EditText addEditFamilyActivityEtDob;
    @BindView(R.id.addEditFamilyActivityEtMemberFirstName)
    @SuppressLint({"NonConstantResourceId"})
    public EditText addEditFamilyActivityEtMemberFirstName;
    @BindView(R.id.addEditFamilyActivityEtMemberLastName)
    @SuppressLint({"NonConstantResourceId"})
    public EditText addEditFamilyActivityEtMemberLastName;
    @BindView(R.id.addEditFamilyActivityTvRelationWithMemeber)
    @SuppressLint({"NonConstantResourceId"})
    public TextView addEditFamilyActivityTvRelationWithMemeber;

    // Holds the relation_society or relation_commercial list, chosen by
    // preferenceManager.isSociety() in each method that loads it.
    @BindView(R.id.addEditFamilyActivitySpinRelation)
    @SuppressLint({"NonConstantResourceId"})
    public AppCompatSpinner addEditFamilyActivitySpinRelation;
    @BindView(R.id.addEditFamilyActivityEtEmergencyRelation)
    @SuppressLint({"NonConstantResourceId"})
    public EditText addEditFamilyActivityEtEmergencyRelation;
    // Shown when the selected relation is the other_relation label, or when an edited member's
    // relation is not in the list. The free-text field inside it then supplies the relation that
    // is sent.
    @BindView(R.id.addEditFamilyActivityLin_relation_other)
    @SuppressLint({"NonConstantResourceId"})
    public LinearLayout addEditFamilyActivityLin_relation_other;
    @BindView(R.id.addEditFamilyActivityCcp)
    @SuppressLint({"NonConstantResourceId"})
    public CountryCodePicker addEditFamilyActivityCcp;
    @BindView(R.id.addEditFamilyActivityImgContact)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView addEditFamilyActivityImgContact;
    @BindView(R.id.addEditFamilyActivityEtMemberMobile)
    @SuppressLint({"NonConstantResourceId"})
    public EditText addEditFamilyActivityEtMemberMobile;
    // Its checked state sets strCreateLogin and decides whether the mobile-length check runs on
    // submit.
    @BindView(R.id.addEditFamilyActivityChMember)
    @SuppressLint({"NonConstantResourceId"})
    public CheckBox addEditFamilyActivityChMember;
    @BindView(R.id.addEditFamilyActivityLinMemberMobile)
    @SuppressLint({"NonConstantResourceId"})
    public LinearLayout addEditFamilyActivityLinMemberMobile;
    @BindView(R.id.addEditFamilyActivityBtnAdd)
    @SuppressLint({"NonConstantResourceId"})
    public Button addEditFamilyActivityBtnAdd;
    @BindView(R.id.addEditFamilyActivityLin_roort)
    @SuppressLint({"NonConstantResourceId"})
    public RelativeLayout addEditFamilyActivityLin_roort;
    @BindView(R.id.addEditFamilyActivityCir_profile)
    public CircularImageView addEditFamilyActivityCir_profile;
    @BindView(R.id.addEditFamilyActivityImgChangeProfile)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView addEditFamilyActivityImgChangeProfile;
    // Sent as-is as the gender part. Only Male and Female are ever assigned, and Male holds until
    // a click or setData changes it.
    public String gender = "Male";
    // Number read from the most recently picked contact; it is reset to null before each lookup.
    private String ContactNumber;
    // All three launchers are assigned in onCreate, and beginCrop and permissionDialog launch them
    // from permission callbacks.
    public ActivityResultLauncher<Intent> waitResultForCrop;
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForContact;
    // Set only in edit mode, from the serializable member extra. setData, updateMember and
    // removeProfilePic dereference it, so they belong to edit mode.
    FamilyMemberResponse.Member member;
    private RestCall call;
    public Tools tools;
    // Raw date value as sent to the server. setData copies the member's unformatted value here,
    // while the field itself shows Tools.getFormattedDate of it.
    String selectedDOB;
    // 1 when the create-login box is checked and 2 when it is not; sent as the chngCnLgn part.
    private String strCreateLogin = "1";
    // Current relation text: the spinner's selected item, an edited member's stored relation, or,
    // in add mode, the first list entry until the spinner reports a selection.
    public String relationView;
    // Read from the isEdit extra; Bundle.getBoolean gives false when the key is missing, which
    // selects add mode.
    boolean isEdit;
    // Paths of cropped images. The crop callback clears the list before adding, and only index 0
    // is ever uploaded.
    final List<String> filePathstemp = new ArrayList<>();

    // Camera and storage permissions are requested before either source. ClickImageActivity is
    // asked for a single picture, which waitResultForPhoto hands to the crop screen.
    final void beginCrop(final boolean isGallery) {
        Permissions.check(this/*context*/, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(AddEditFamilyActivity.this, ClickImageActivity.class);
                // Asks for exactly one picture; isGallery is passed through, so the same screen
                // serves both camera and gallery.
                intent.putExtra("picCount", 1);
                intent.putExtra("isGallery", isGallery);
                // The picked photo comes back to the PhotoCropResultCallback registered in
                // onCreate.
                waitResultForPhoto.launch(intent);
            }
        });
    }

    // Finds a relation's index in the list the spinner shows, ignoring case. The loop never
    // breaks, so a value listed twice yields its last index, and an unlisted value yields 0.
    // Example: with Father, Mother, Other, the value mother gives 1 and Uncle gives 0.
    private int getPostSpinner(String getStrSpinnerValue) {
        String[] spinnerArray = null;

        // Must pick the same array as setSpinnerListener; otherwise the index would point into a
        // different list than the spinner holds.
        if (preferenceManager.isSociety()) {
            spinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_society"));
        } else {
            spinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_commercial"));
        }
        int postRecord = 0;
        for (int i = 0; i < spinnerArray.length; i++) {
            if (spinnerArray[i].equalsIgnoreCase(getStrSpinnerValue)) {
                postRecord = i;
            }
        }

        return postRecord;
    }

    // Attaches the checkbox and date listeners. onCreate calls this after setData, so the
    // setChecked call there fires no listener, which is why setData also sets strCreateLogin
    // itself.
    private void init() {
        addEditFamilyActivityChMember.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                addEditFamilyActivityEtMemberMobile.setEnabled(true);
                addEditFamilyActivityLinMemberMobile.setVisibility(View.VISIBLE);
                strCreateLogin = "1";

            } else {
                addEditFamilyActivityLinMemberMobile.setVisibility(View.VISIBLE);
                addEditFamilyActivityEtMemberMobile.setEnabled(true);
                strCreateLogin = "2";
            }
        });

        // Taps on the date field go to the listener built from AddEditFamilyActivity$2 with this
        // activity.
        addEditFamilyActivityEtDob.setOnClickListener(new AddEditFamilyActivity$2(this));


    }


    // Returns true when the value is not in the current relation list, compared without case, so a
    // stored custom relation is shown in the free-text box. A null value matches nothing and also
    // gives true. Example: with Father, Mother, Other, Cousin gives true and FATHER gives false.
    private boolean isOtherRelation(String getStrSpinnerValue) {
        String[] spinnerArray = null;
        if (preferenceManager.isSociety()) {
            spinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_society"));
        } else {
            spinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_commercial"));
        }

        // Starts true and turns false on the first match, so an empty list makes every value count
        // as other.
        boolean isOther = true;
        for (String val : spinnerArray) {
            if (val.equalsIgnoreCase(getStrSpinnerValue)) {
                isOther = false;
                break;
            }
        }
        return isOther;
    }

    // Asks the server to remove member's picture, so member must already be set. The loading
    // indicator started here is left for the subscriber built from AddEditFamilyActivity$8 to
    // handle.
    final void removeProfilePic() {
        tools.showLoading();
        call.removeProfilePic("removeProfilePicture", "",
                preferenceManager.getSocietyId(), member.getUserId(),
                preferenceManager.getUnitId(),
                preferenceManager.getKeyValueString("userProfile"), preferenceManager.getLanguageId()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new AddEditFamilyActivity$8(this));
    }

    // Copies member into the form. It runs after setTextData, so it replaces the date-of-birth
    // label and the add button text with the member's date and the update label.
    @SuppressLint("SetTextI18n")
    private void setData() {
        addEditFamilyActivityEtMemberFirstName.setText(member.getUserFirstName());
        addEditFamilyActivityEtMemberLastName.setText(member.getUserLastName());
        addEditFamilyActivityEtDob.setText(Tools.getFormattedDate(member.getMemberDateOfBirth()));
        selectedDOB = member.getMemberDateOfBirth();
        relationView = member.getMemberRelationName();
        addEditFamilyActivityEtMemberMobile.setText(member.getUserMobile() + "");
        addEditFamilyActivityBtnAdd.setText(preferenceManager.getJSONKeyStringObject("update"));

        if (member.getCountryCode() != null) {
            if (member.getCountryCode().trim().length() > 0) {
                // The stored code is stripped of + and surrounding spaces before parsing, so +91
                // becomes 91. A code that is not numeric makes parseInt throw
                // NumberFormatException.
                addEditFamilyActivityCcp.setCountryForPhoneCode(Integer.parseInt(member.getCountryCode().replace("+", "").trim()));
            }
        }

        if (member.getUserProfile() != null) {

            // Only a value that passes Tools.isValidUrl is loaded; anything else leaves the image
            // view unchanged.
            if (Tools.isValidUrl(member.getUserProfile())) {
                Tools.displayImageProfileCir(AddEditFamilyActivity.this, addEditFamilyActivityCir_profile, member.getUserProfile());
            }
        }


        // Any gender other than Female, compared without case, including null, is shown and kept
        // as Male.
        if (member.getGender() != null && member.getGender().equalsIgnoreCase("Female")) {
            gender = "Female";
            addEditFamilyActivityImgTFemale.setImageResource(R.drawable.reg_female_selected);
            addEditFamilyActivityImgTMale.setImageResource(R.drawable.reg_male_unselected);
        } else {
            gender = "Male";
            addEditFamilyActivityImgTMale.setImageResource(R.drawable.reg_male_selected);
            addEditFamilyActivityImgTFemale.setImageResource(R.drawable.reg_female_unselected);
        }

        // getUserStatus must not be null here. Status 1 checks the create-login box and hides the
        // contact picker; any other status unchecks it and shows the picker. Both branches refill
        // the mobile field, replacing the text set earlier.
        if (member.getUserStatus().equalsIgnoreCase("1")) {
            addEditFamilyActivityLinMemberMobile.setVisibility(View.VISIBLE);
            addEditFamilyActivityImgContact.setVisibility(View.GONE);
            addEditFamilyActivityChMember.setChecked(true);
            addEditFamilyActivityEtMemberMobile.setText(member.getUserMobile());
            addEditFamilyActivityEtMemberMobile.setEnabled(true);
            strCreateLogin = "1";
        } else {
            addEditFamilyActivityLinMemberMobile.setVisibility(View.VISIBLE);
            addEditFamilyActivityImgContact.setVisibility(View.VISIBLE);

            addEditFamilyActivityChMember.setChecked(false);
            addEditFamilyActivityEtMemberMobile.setText(member.getUserMobile());
            addEditFamilyActivityEtMemberMobile.setEnabled(true);
            strCreateLogin = "2";

        }

        // relationView was set above, so the spinner can be moved to the member's relation.
        setSpinnerListener(true);
    }

    // Refills the relation spinner, restores the selection and then attaches the selection
    // listener. isUpdate is true only when called from setData, where relationView already holds
    // the member's relation. False means add mode, where relationView starts as the first list
    // entry, so the list must not be empty.
    @SuppressLint("SetTextI18n")
    private void setSpinnerListener(boolean isUpdate) {
        String[] spinnerArray = null;

        if (preferenceManager.isSociety()) {
            spinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_society"));
        } else {
            spinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_commercial"));
        }

        Tools.setSpinnerValue(this, addEditFamilyActivitySpinRelation, spinnerArray);

        if (isUpdate) {
            // A relation not found in the list is treated as custom: its text goes into the
            // free-text box and the spinner moves to the other_relation label. If that label is
            // itself absent from the list, getPostSpinner returns 0 and the first entry is
            // selected.
            if (isOtherRelation(relationView)) {
                addEditFamilyActivityLin_relation_other.setVisibility(View.VISIBLE);
                addEditFamilyActivityEtEmergencyRelation.setText("" + relationView);
                addEditFamilyActivitySpinRelation.setSelection(getPostSpinner(preferenceManager.getJSONKeyStringObject("other_relation")));
            } else {
                addEditFamilyActivitySpinRelation.setSelection(getPostSpinner(relationView));
                addEditFamilyActivityLin_relation_other.setVisibility(View.GONE);
            }
        } else {
            relationView = spinnerArray[0];
        }

        // Attached after setSelection. From here on, each selection overwrites relationView with
        // the chosen item's text.
        addEditFamilyActivitySpinRelation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Object objectItem = parent.getItemAtPosition(position);
                relationView = objectItem.toString();

                if (relationView.equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("other_relation"))) {
                    addEditFamilyActivityLin_relation_other.setVisibility(View.VISIBLE);
                } else {
                    addEditFamilyActivityLin_relation_other.setVisibility(View.GONE);
                    // Leaving the other choice clears the typed relation, so a custom value
                    // entered earlier is not kept once a listed relation is picked.
                    addEditFamilyActivityEtEmergencyRelation.getText().clear();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    // Fills every label and hint from PreferenceManager strings and loads the relation list for
    // the current mode. The date field receives the date_of_birth label as text, not as a hint,
    // and setData later replaces it in edit mode.
    private void setTextData() {
        addEditFamilyActivityEtMemberFirstName.setHint(preferenceManager.getJSONKeyStringObject("first_name") + "*");
        addEditFamilyActivityEtMemberLastName.setHint(preferenceManager.getJSONKeyStringObject("last_name") + "*");
        addEditFamilyActivityEtDob.setText(preferenceManager.getJSONKeyStringObject("date_of_birth"));
        if (preferenceManager.isSociety()) {
            addEditFamilyActivityTvRelationWithMemeber.setText(preferenceManager.getJSONKeyStringObject("relation_with_member"));
            String[] spinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_society"));
            // setSpinnerListener loads the list again. When onCreate gets no extras, this load is
            // the only one.
            Tools.setSpinnerValue(this, addEditFamilyActivitySpinRelation, spinnerArray);
        } else {
            addEditFamilyActivityTvRelationWithMemeber.setText(preferenceManager.getJSONKeyStringObject("relation_with_designation"));
            String[] spinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("relation_commercial"));
            Tools.setSpinnerValue(this, addEditFamilyActivitySpinRelation, spinnerArray);
        }

        addEditFamilyActivityEtEmergencyRelation.setHint(preferenceManager.getJSONKeyStringObject("enter_relation_here"));
        addEditFamilyActivityEtMemberMobile.setHint(preferenceManager.getJSONKeyStringObject("mobile_no"));
        addEditFamilyActivityChMember.setText(preferenceManager.getJSONKeyStringObject("create_login_for_member"));
        addEditFamilyActivityTvMale.setText(preferenceManager.getJSONKeyStringObject("male"));
        addEditFamilyActivityTvFemale.setText(preferenceManager.getJSONKeyStringObject("female"));
        addEditFamilyActivityBtnAdd.setText(preferenceManager.getJSONKeyStringObject("add"));
        addEditFamilyActivityEtEmergencyRelation.setHint(preferenceManager.getJSONKeyStringObject("enter_relation_here"));
    }

    // Sends each form field as its own text/plain part of an addFamilyMember request. userId is 0
    // because the member has no id yet. The society, unit, floor, block and registered-user ids
    // come from preferences.
    private void addMember() {
        tools.showLoading();

        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "addFamilyMember");
        RequestBody societyId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), "0");
        RequestBody unitId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
        RequestBody floorId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getFloorId());
        RequestBody blockId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockId());
        RequestBody first_name = RequestBody.create(MediaType.parse("text/plain"), addEditFamilyActivityEtMemberFirstName.getText().toString());
        RequestBody last_name = RequestBody.create(MediaType.parse("text/plain"), addEditFamilyActivityEtMemberLastName.getText().toString());
        RequestBody memberDateOfBirth = RequestBody.create(MediaType.parse("text/plain"), "" + selectedDOB);
        // When relationView is the other_relation label, the typed text is sent instead of the
        // label; for example, choosing Other and typing Cousin sends Cousin.
        RequestBody memberRelation = RequestBody.create(MediaType.parse("text/plain"), (relationView.equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("other_relation"))) ? addEditFamilyActivityEtEmergencyRelation.getText().toString() : relationView);
        RequestBody chngCnLgn = RequestBody.create(MediaType.parse("text/plain"), strCreateLogin);
        RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"), addEditFamilyActivityEtMemberMobile.getText().toString());
        RequestBody registeredUserId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        // The country code is sent with its plus sign, such as +91, the same form setData strips
        // before parsing.
        RequestBody countryCode = RequestBody.create(MediaType.parse("text/plain"), addEditFamilyActivityCcp.getSelectedCountryCodeWithPlus());
        RequestBody memberSub = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("memberSub"));
        RequestBody gendr = RequestBody.create(MediaType.parse("text/plain"), gender);
        RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());

        MultipartBody.Part profileImgFile = null;
        // Only the first path is sent, after Tools.compressImage, as the family_profile_pic part.
        // Without a cropped photo the part stays null.
        if (filePathstemp.size() > 0) {
            String filePath = Tools.compressImage(AddEditFamilyActivity.this, filePathstemp.get(0));
            File file = new File(filePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            profileImgFile = MultipartBody.Part.createFormData("family_profile_pic", file.getName(), requestFile);
        }

        call.addNewFamilyMember(
                requestBody, societyId, unitId, floorId, blockId, userId, first_name, last_name, memberDateOfBirth,
                memberRelation, chngCnLgn, mobile, registeredUserId, countryCode, memberSub, gendr, profileImgFile, languageId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure stops the loader and shows the no_internet_connection
                        // message; the actual error goes only to the log.
                        tools.stopLoading();
                        Tools.toast(AddEditFamilyActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        Log.e("error", "onError: " + e);

                    }

                    @Override
                    public void onNext(Object response) {
                        // The subscriber is raw and receives Object, so this cast relies on
                        // addNewFamilyMember emitting a CommonResponse.
                        CommonResponse commonResponse = (CommonResponse) response;
                        tools.stopLoading();
                        // On the success status the caller receives RESULT_OK with the server text
                        // under the message extra, and the screen closes. Any other status keeps
                        // the form open and shows the message.
                        if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            Tools.toast(AddEditFamilyActivity.this, "" + commonResponse.getMessage(), 2);
                            Intent intent = new Intent();
                            intent.putExtra("message", commonResponse.getMessage());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            Tools.toast(AddEditFamilyActivity.this, "" + commonResponse.getMessage(), 3);
                        }
                    }
                });
    }

    // Builds the same parts as addMember under updateFamilyMember, but with member's user id, so
    // it runs only in edit mode. A photo part is added only if a crop was made during this visit.
    private void updateMember() {
        tools.showLoading();

        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "updateFamilyMember");
        RequestBody societyId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), member.getUserId());
        RequestBody unitId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
        RequestBody floorId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getFloorId());
        RequestBody blockId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBlockId());
        RequestBody first_name = RequestBody.create(MediaType.parse("text/plain"), addEditFamilyActivityEtMemberFirstName.getText().toString());
        RequestBody last_name = RequestBody.create(MediaType.parse("text/plain"), addEditFamilyActivityEtMemberLastName.getText().toString());
        RequestBody memberDateOfBirth = RequestBody.create(MediaType.parse("text/plain"), selectedDOB);
        RequestBody memberRelation = RequestBody.create(MediaType.parse("text/plain"), (relationView.equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("other_relation"))) ? addEditFamilyActivityEtEmergencyRelation.getText().toString() : relationView);
        RequestBody chngCnLgn = RequestBody.create(MediaType.parse("text/plain"), strCreateLogin);
        RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"), addEditFamilyActivityEtMemberMobile.getText().toString());
        RequestBody registeredUserId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        RequestBody countryCode = RequestBody.create(MediaType.parse("text/plain"), addEditFamilyActivityCcp.getSelectedCountryCodeWithPlus());
        RequestBody memberSub = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("memberSub"));
        RequestBody gendr = RequestBody.create(MediaType.parse("text/plain"), gender);
        RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());

        MultipartBody.Part profileImgFile = null;
        if (filePathstemp.size() > 0) {
            String filePath = Tools.compressImage(AddEditFamilyActivity.this, filePathstemp.get(0));
            File file = new File(filePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            profileImgFile = MultipartBody.Part.createFormData("family_profile_pic", file.getName(), requestFile);
        }

        call.updateFamilyMember(
                requestBody, societyId, unitId, floorId, blockId, userId, first_name, last_name, memberDateOfBirth,
                memberRelation, chngCnLgn, mobile, registeredUserId, countryCode, memberSub, gendr, profileImgFile, languageId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in addMember, any error is reported with the no_internet_connection
                        // message.
                        tools.stopLoading();
                        Tools.toast(AddEditFamilyActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        Log.e("error", "onError: " + e);

                    }

                    @Override
                    public void onNext(Object response) {
                        CommonResponse commonResponse = (CommonResponse) response;
                        tools.stopLoading();
                        // Same success handling as addMember: RESULT_OK with the message extra,
                        // then finish.
                        if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            Tools.toast(AddEditFamilyActivity.this, "" + commonResponse.getMessage(), 2);
                            Intent intent = new Intent();
                            intent.putExtra("message", commonResponse.getMessage());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            Tools.toast(AddEditFamilyActivity.this, "" + commonResponse.getMessage(), 3);
                        }
                    }
                });
    }

    @OnClick(R.id.addEditFamilyActivityImgContact)
    @SuppressLint({"NonConstantResourceId"})
    public void ContactPicker() {


        // Picking a contact needs READ_CONTACTS, so the tap always goes through the permission
        // check first.
        permissionDialog();
    }

    // Checks run in order and stop at the first failure: first name, then last name, then a mobile
    // of at least 8 characters (only when a login is to be created). When the selected spinner
    // text matches the "other_relation" label in any case, the free-text relation must be
    // non-empty. isEdit then
    // decides between update and add.
    @OnClick(R.id.addEditFamilyActivityBtnAdd)
    @SuppressLint({"NonConstantResourceId"})
    public void addEditFamilyActivityBtnAdd() {

        // Only emptiness is checked, so whitespace counts: a first name made of a single space
        // passes.
        if (TextUtils.isEmpty(addEditFamilyActivityEtMemberFirstName.getText()) || addEditFamilyActivityEtMemberFirstName.getText().length() < 1) {
            Tools.toast(AddEditFamilyActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_valid_first_name"), 1);
            addEditFamilyActivityEtMemberFirstName.requestFocus();
        } else if (TextUtils.isEmpty(addEditFamilyActivityEtMemberLastName.getText()) || addEditFamilyActivityEtMemberLastName.getText().length() < 1) {
            Tools.toast(AddEditFamilyActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_valid_last_name"), 1);
            addEditFamilyActivityEtMemberLastName.requestFocus();
        } else {

            // Mobile length is checked only when a login will be created. When the box is
            // unchecked, the mobile text is sent as typed, even if it is empty.
            if (addEditFamilyActivityChMember.isChecked()) {
                // Counts raw characters, not digits; a value such as 12 34 56 has length 8 and
                // passes.
                if (addEditFamilyActivityEtMemberMobile.getText().length() < 8) {

                    addEditFamilyActivityEtMemberMobile.requestFocus();
                    Tools.toast(AddEditFamilyActivity.this, "" + preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), 1);

                } else {
                    // The four branches below run the same relation check and differ only in
                    // whether updateMember or addMember follows.
                    if (isEdit) {
                        // This reads the spinner's selected item directly, while the request
                        // builders decide from relationView.
                        if (addEditFamilyActivitySpinRelation.getSelectedItem().toString().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("other_relation"))) {
                            if (addEditFamilyActivityEtEmergencyRelation.length() > 0) {
                                updateMember();
                            } else {
                                Tools.toast(AddEditFamilyActivity.this, (preferenceManager.getJSONKeyStringObject("please_enter_valid_relation")), 1);

                            }
                        } else {
                            updateMember();
                        }

                    } else {
                        if (addEditFamilyActivitySpinRelation.getSelectedItem().toString().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("other_relation"))) {
                            if (addEditFamilyActivityEtEmergencyRelation.length() > 0) {
                                addMember();
                            } else {
                                Tools.toast(AddEditFamilyActivity.this, (preferenceManager.getJSONKeyStringObject("please_enter_valid_relation")), 1);

                            }
                        } else {
                            addMember();
                        }
                    }
                }
            } else {
                if (isEdit) {
                    if (addEditFamilyActivitySpinRelation.getSelectedItem().toString().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("other_relation"))) {
                        if (addEditFamilyActivityEtEmergencyRelation.length() > 0) {
                            updateMember();
                        } else {
                            Tools.toast(AddEditFamilyActivity.this, (preferenceManager.getJSONKeyStringObject("please_enter_valid_relation")), 1);

                        }
                    } else {
                        updateMember();
                    }

                } else {
                    if (addEditFamilyActivitySpinRelation.getSelectedItem().toString().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("other_relation"))) {
                        if (addEditFamilyActivityEtEmergencyRelation.length() > 0) {
                            addMember();
                        } else {
                            Tools.toast(AddEditFamilyActivity.this, (preferenceManager.getJSONKeyStringObject("please_enter_valid_relation")), 1);

                        }
                    } else {
                        addMember();
                    }
                }
            }
        }

    }

    @OnClick(R.id.addEditFamilyActivityImgChangeProfile)
    public void addEditFamilyActivityImgChangeProfile() {
        // Requests the same camera and storage permissions as beginCrop; what follows a grant is
        // left to the AddEditFamilyActivity$6 handler.
        Permissions.check(this/*context*/, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new AddEditFamilyActivity$6(this));

    }

    @OnClick(R.id.addEditFamilyActivityLlFemale)
    @SuppressLint({"NonConstantResourceId"})
    public void addEditFamilyActivityLlFemale() {
        // gender is the only state changed here; the two icons mirror it, in the same way setData
        // sets them.
        gender = "Female";
        addEditFamilyActivityImgTFemale.setImageResource(R.drawable.reg_female_selected);
        addEditFamilyActivityImgTMale.setImageResource(R.drawable.reg_male_unselected);
    }

    @OnClick(R.id.addEditFamilyActivityLlMale)
    @SuppressLint({"NonConstantResourceId"})
    public void addEditFamilyActivityLlMale() {
        gender = "Male";
        addEditFamilyActivityImgTMale.setImageResource(R.drawable.reg_male_selected);
        addEditFamilyActivityImgTFemale.setImageResource(R.drawable.reg_female_unselected);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden through the root view's window token and then field by field
        // before closing.
        InputMethodManager imm = (InputMethodManager) addEditFamilyActivityLin_roort.getContext().getSystemService(INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(addEditFamilyActivityLin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        Tools.hideSoftKeyboard(this, addEditFamilyActivityEtMemberFirstName);
        Tools.hideSoftKeyboard(this, addEditFamilyActivityEtMemberLastName);
        Tools.hideSoftKeyboard(this, addEditFamilyActivityEtMemberMobile);
        Tools.hideSoftKeyboard(this);
        // finish without setResult leaves the caller with the default RESULT_CANCELED.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind must precede any view access, and preferenceManager must
        // exist before setTextData and the client builder read it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_family);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        setTextData();

        // The client is built from the base URL, the API key, the registered user id, and the
        // value Tools.getCurrentPassword derives from the society id, user id and stored mobile.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);

        addEditFamilyActivityCcp.setKeyboardAutoPopOnSearch(false);

        Bundle b = getIntent().getExtras();

        if (b != null) {
            isEdit = b.getBoolean("isEdit");
            if (isEdit) {
                member = (FamilyMemberResponse.Member) b.getSerializable("member");
                // getSupportActionBar returns null when the theme provides no action bar, so the
                // title calls depend on one being present.
                getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("edit_member_details"));

                setData();
            } else {
                setSpinnerListener(false);
                getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("add_new_member"));
            }
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs after setData so that the setChecked call in setData fires no change listener.
        init();

        // The photo goes to the crop screen first. A new crop replaces any earlier one, so the list
        // holds at most one path. The preview is updated at once; upload happens only on submit.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PhotoCropResultCallback(this));

        waitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                filePathstemp.clear();

                // The crop screen returns the image path in the img extra; the list is cleared
                // first, so this path becomes index 0.
                filePathstemp.add(result.getData().getStringExtra("img"));


                if (filePathstemp.size() > 0) {
                    Tools.displayImageBanner(this, addEditFamilyActivityCir_profile, filePathstemp.get(0));
                }


            }
        });

        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only a RESULT_OK result that carries data is read; a cancelled pick leaves the form
            // unchanged.
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    Uri contactData = result.getData().getData();
                    assert contactData != null;
                    // The picked URI points at one contact, so moveToFirst reads that contact's
                    // display name, id and has-phone flag.
                    Cursor c = getContentResolver().query(contactData, null, null, null, null);
                    assert c != null;
                    if (c.moveToFirst()) {
                        String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String contactid = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

                        String hasPhone =
                                c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        // Reset so that a number from an earlier pick is never reused for a
                        // contact without a phone.
                        ContactNumber = null;
                        if (hasPhone.equalsIgnoreCase("1")) {
                            // Phone rows are looked up by contact id and only the first row is
                            // read, so for a contact with several numbers the provider's first row
                            // wins. data1 is the column that ContactsContract names Phone.NUMBER.
                            Cursor phones = getContentResolver().query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactid, null, null
                            );
                            assert phones != null;
                            phones.moveToFirst();
                            ContactNumber = phones.getString(phones.getColumnIndex("data1"));
                            Log.e("phoneNUmber", "The phone number is " + ContactNumber);
                            phones.close();
                        }

                        // Both a name and a number are required. The whole display name goes into
                        // the first-name field, the last name is left as it was, and the number
                        // passes through Tools.getOnlyDigits before filling the mobile field.
                        if (name != null && ContactNumber != null) {

                            addEditFamilyActivityEtMemberFirstName.setText(name);
                            ContactNumber = Tools.getOnlyDigits(ContactNumber);
                            addEditFamilyActivityEtMemberMobile.setText(ContactNumber.trim());
                        } else {
                            Toast.makeText(this, preferenceManager.getJSONKeyStringObject("Please_select_valid_contact"), Toast.LENGTH_SHORT).show();
                        }

                    }
                    // The contact cursor is closed whether or not a row was found.
                    c.close();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Up navigation finishes with the same cancelled result as the back key, and the event is
        // still passed to super.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // On grant, opens the system contact picker through waitResultForContact. On denial, the
    // handler's default onDenied runs first, then the until_you_grant_the_permission message is
    // shown.
    public void permissionDialog() {
        Permissions.check(this/*context*/, new String[]{Manifest.permission.READ_CONTACTS}, getString(R.string.contact_per), null, new PermissionHandler() {
            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                super.onDenied(context, deniedPermissions);
                Tools.toast(AddEditFamilyActivity.this, preferenceManager.getJSONKeyStringObject("until_you_grant_the_permission"), VariableBag.ERROR);

            }

            @Override
            public void onGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                waitResultForContact.launch(intent);
            }
        });
    }

}
