/*
 * Runs a three-step student registration wizard on a ViewPager whose swiping is turned off, so
 * pages change only through the buttons. The Next button reads the current step's inputs from
 * fragment references held in Delegate, validates them and moves forward one page. The Submit
 * button does the same for the parent step and then calls register(). The values gathered along
 * the way are kept in public fields on the activity and read by register(), so a submission
 * carries whatever the earlier steps stored when they passed validation. A page-change listener
 * restyles the step indicator and shows or hides the Back, Next and Submit buttons for each page.
 */
package com.valderex.laspotech.newTheme.registration;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.registration.fragment.BasicDetailsFragment;
import com.valderex.laspotech.newTheme.registration.fragment.CourseDetailsFragment;
import com.valderex.laspotech.newTheme.registration.fragment.ParentDetailsFragment;
import com.valderex.laspotech.newTheme.utils.CustomViewPager;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.registration.RegistrationViewPagerAdapter;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint("NonConstantResourceId")
public class RegistrationActivity extends BaseActivityClass {

    /**
     * Swiping is turned off in onViewReady, so the only ways to change page are nextPage and
     * fabPrevious, and forward moves happen only after validation.
     */
    @BindView(R.id.viewPager)
    public CustomViewPager viewPager;

    @BindView(R.id.llBasicDetails)
    public LinearLayout llBasicDetails;

    @BindView(R.id.llCompanyDetails)
    public LinearLayout llCompanyDetails;

    @BindView(R.id.llAddressDetails)
    public LinearLayout llAddressDetails;

    @BindView(R.id.tvRegistration)
    public TextView tvRegistration;

    @BindView(R.id.tvBasicInfo)
    public TextView tvBasicInfo;

    @BindView(R.id.tvCourseInfo)
    public TextView tvCourseInfo;

    @BindView(R.id.tvParentInfo)
    public TextView tvParentInfo;

    @BindView(R.id.btnBack)
    public Button btnBack;

    @BindView(R.id.btnNext)
    public Button btnNext;

    @BindView(R.id.btnSubmit)
    public Button btnSubmit;

    /**
     * The three step icons switch between the white and grey check drawables to show which steps
     * have been reached.
     */
    @BindView(R.id.ivStep1)
    public ImageView ivStep1;

    @BindView(R.id.ivStep2)
    public ImageView ivStep2;

    @BindView(R.id.ivStep3)
    public ImageView ivStep3;

    /**
     * These connector views and the step labels get white or overlay_light_50 backgrounds and text
     * in step with the icons.
     */
    @BindView(R.id.viewStep1)
    public View viewStep1;

    @BindView(R.id.view1Step2)
    public View view1Step2;

    @BindView(R.id.view2Step2)
    public View view2Step2;

    @BindView(R.id.view1Step3)
    public View view1Step3;

    /**
     * getItem(pos) is only used to test which fragment type sits at the current page; the entered
     * values themselves are read through Delegate.
     */
    public RegistrationViewPagerAdapter adapterViewPager;

    /**
     * These are filled in by nextPage as each step passes validation, and register() reads them.
     * gender starts as "Male" and is not assigned anywhere else in this class.
     */
    public String streamId, collegeId, branchId, semesterId, firstName, lastName, mobileNumber, emailId, profilePhoto, gender = "Male", rollNumber, countryCode;
    /**
     * A parentRelation of "0" means no relation has been chosen, and btnSubmit rejects it.
     */
    public String parentFirstName, parentLastName, parentRelation = "0", parentMobileNumber, parentEmailId, parentCountryCode;

    @Override
    public int getContentView() {
        return R.layout.activity_registration;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Labels are looked up by key through preferenceManager and applied as hints, not as text.
        tvRegistration.setHint(preferenceManager.getJSONKeyStringObject("registration"));
        tvBasicInfo.setHint(preferenceManager.getJSONKeyStringObject("basic_info"));
        tvCourseInfo.setHint(preferenceManager.getJSONKeyStringObject("course_info"));
        tvParentInfo.setHint(preferenceManager.getJSONKeyStringObject("parent_info"));
        btnBack.setHint(preferenceManager.getJSONKeyStringObject("back"));
        btnNext.setHint(preferenceManager.getJSONKeyStringObject("next"));
        btnSubmit.setHint(preferenceManager.getJSONKeyStringObject("register"));

        adapterViewPager = new RegistrationViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapterViewPager);
        // With paging off, a user cannot swipe past a step whose fields have not been checked.
        viewPager.setPagingEnabled(false);
        viewPager.setCurrentItem(0);
        // A limit of 3 keeps every page of the wizard alive off screen, so the fragment views that
        // Delegate points at keep their entered values while the user moves between steps.
        viewPager.setOffscreenPageLimit(3);

        // The listener is added after setCurrentItem(0), so the first page's styling is set here
        // by hand to match case 0 of onPageSelected.
        ivStep1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_white));
        viewStep1.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        tvCourseInfo.setTextColor(ContextCompat.getColor(this, R.color.white));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Each case sets every indicator, not just the ones that changed. Going back from
                // page 2 to page 1 therefore turns step 3 grey again.
                switch (position) {
                    case 0:

                        // On the first page, Back and Submit are INVISIBLE, so they keep their
                        // layout space. The other pages use GONE for the button they hide.
                        btnBack.setVisibility(View.INVISIBLE);
                        btnNext.setVisibility(View.VISIBLE);
                        btnSubmit.setVisibility(View.INVISIBLE);

                        ivStep1.setImageDrawable(ContextCompat.getDrawable(RegistrationActivity.this, R.drawable.ic_check_white));
                        viewStep1.setBackgroundColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));
                        tvCourseInfo.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));

                        ivStep2.setImageDrawable(ContextCompat.getDrawable(RegistrationActivity.this, R.drawable.ic_check_grey));
                        view1Step2.setBackgroundColor(ContextCompat.getColor(RegistrationActivity.this, R.color.overlay_light_50));
                        view2Step2.setBackgroundColor(ContextCompat.getColor(RegistrationActivity.this, R.color.overlay_light_50));
                        tvBasicInfo.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.overlay_light_50));

                        ivStep3.setImageDrawable(ContextCompat.getDrawable(RegistrationActivity.this, R.drawable.ic_check_grey));
                        view1Step3.setBackgroundColor(ContextCompat.getColor(RegistrationActivity.this, R.color.overlay_light_50));
                        tvParentInfo.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.overlay_light_50));
                        break;

                    // On the middle page, steps 1 and 2 are white, step 3 stays grey, and Back and
                    // Next are both shown.
                    case 1:

                        btnBack.setVisibility(View.VISIBLE);
                        btnNext.setVisibility(View.VISIBLE);
                        btnSubmit.setVisibility(View.GONE);

                        ivStep1.setImageDrawable(ContextCompat.getDrawable(RegistrationActivity.this, R.drawable.ic_check_white));
                        viewStep1.setBackgroundColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));
                        tvCourseInfo.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));

                        ivStep2.setImageDrawable(ContextCompat.getDrawable(RegistrationActivity.this, R.drawable.ic_check_white));
                        view1Step2.setBackgroundColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));
                        view2Step2.setBackgroundColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));
                        tvBasicInfo.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));

                        ivStep3.setImageDrawable(ContextCompat.getDrawable(RegistrationActivity.this, R.drawable.ic_check_grey));
                        view1Step3.setBackgroundColor(ContextCompat.getColor(RegistrationActivity.this, R.color.overlay_light_50));
                        tvParentInfo.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.overlay_light_50));

                        break;

                    // On the last page, Next is removed, Submit appears and all three steps are
                    // white.
                    case 2:

                        btnBack.setVisibility(View.VISIBLE);
                        btnNext.setVisibility(View.GONE);
                        btnSubmit.setVisibility(View.VISIBLE);

                        ivStep1.setImageDrawable(ContextCompat.getDrawable(RegistrationActivity.this, R.drawable.ic_check_white));
                        viewStep1.setBackgroundColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));
                        tvCourseInfo.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));

                        ivStep2.setImageDrawable(ContextCompat.getDrawable(RegistrationActivity.this, R.drawable.ic_check_white));
                        view1Step2.setBackgroundColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));
                        view2Step2.setBackgroundColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));
                        tvBasicInfo.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));

                        ivStep3.setImageDrawable(ContextCompat.getDrawable(RegistrationActivity.this, R.drawable.ic_check_white));
                        view1Step3.setBackgroundColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));
                        tvParentInfo.setTextColor(ContextCompat.getColor(RegistrationActivity.this, R.color.white));

                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Runs only when the current page is a ParentDetailsFragment. It checks first name, last name,
     * email, mobile and relation in that order. The first failure puts an error on that field and
     * focuses it, or shows a toast for the relation, and nothing is sent.
     */
    @OnClick(R.id.btnSubmit)
    public void btnSubmit() {

        int pos = viewPager.getCurrentItem();

        Fragment fragment = adapterViewPager.getItem(pos);

        if (fragment instanceof ParentDetailsFragment) {

            // getText().toString() never returns null, so the name checks below can call isEmpty
            // directly.
            parentFirstName = Delegate.parentDetailsFragment.etParentFirstName.getText().toString();
            parentLastName = Delegate.parentDetailsFragment.etParentLastname.getText().toString();
            parentEmailId = Delegate.parentDetailsFragment.etParentEmailId.getText().toString();
            parentMobileNumber = Delegate.parentDetailsFragment.etParentMobile.getText().toString();
            parentRelation = Delegate.parentDetailsFragment.selectedRelation;
            parentCountryCode = Delegate.parentDetailsFragment.ccpParent.getSelectedCountryCodeWithPlus();

            // isEmpty alone would accept "  ". The trimmed-length test also rejects names made
            // only of spaces.
            if (!parentFirstName.isEmpty() && parentFirstName.trim().length() > 0) {
                if (!parentLastName.isEmpty() && parentLastName.trim().length() > 0) {
                    // Whether the email is well formed is left to Tools.isValidEmail.
                    if (parentEmailId != null && Tools.isValidEmail(parentEmailId)) {
                        if (parentMobileNumber != null && parentMobileNumber.trim().length() > 0) {
                            // The relation is trimmed and compared case-insensitively against the
                            // "0" placeholder, so " 0 " also counts as not selected.
                            if (parentRelation != null && !parentRelation.trim().equalsIgnoreCase("0")) {
                                // Reached only after every parent field passes; the student and
                                // course fields were stored earlier by nextPage.
                                register();
                            } else
                                Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_relation"), 0);
                        } else {
                            Delegate.parentDetailsFragment.etParentMobile.setError(preferenceManager.getJSONKeyStringObject("enter_valid_mobile_number"));
                            Delegate.parentDetailsFragment.etParentMobile.requestFocus();
                        }
                    } else {
                        Delegate.parentDetailsFragment.etParentEmailId.setError(preferenceManager.getJSONKeyStringObject("enter_valid_email_id"));
                        Delegate.parentDetailsFragment.etParentEmailId.requestFocus();
                    }
                } else {
                    Delegate.parentDetailsFragment.etParentLastname.setError(preferenceManager.getJSONKeyStringObject("enter_last_name"));
                    Delegate.parentDetailsFragment.etParentLastname.requestFocus();
                }
            } else {
                Delegate.parentDetailsFragment.etParentFirstName.setError(preferenceManager.getJSONKeyStringObject("enter_first_name"));
                Delegate.parentDetailsFragment.etParentFirstName.requestFocus();
            }

        }

    }

    /**
     * Bound to the fabPrevious view. It steps back one page without any validation, and on the
     * first page (pos 0) it does nothing.
     */
    @OnClick(R.id.fabPrevious)
    public void fabPrevious() {

        int pos = viewPager.getCurrentItem();


        if (pos > 0) {
            viewPager.setCurrentItem(pos - 1);
        }
    }

    /**
     * Validates the fields of the current step and moves forward one page only when all of them
     * pass. Failures leave the page where it is.
     */
    @OnClick(R.id.btnNext)
    public void nextPage() {

        int pos = viewPager.getCurrentItem();

        if (pos < 4) {

            Fragment fragment = adapterViewPager.getItem(pos);

            // Course step: each selected id must be non-null and not "0", checked as stream,
            // college, branch, then semester. For example, stream "3" with college "0" shows the
            // select_your_college toast and stays on the page.
            if (fragment instanceof CourseDetailsFragment) {

                streamId = Delegate.courseDetailsFragment.selectedStreamId;
                collegeId = Delegate.courseDetailsFragment.selectedCollegeId;
                branchId = Delegate.courseDetailsFragment.selectedBranchId;
                semesterId = Delegate.courseDetailsFragment.selectedSemesterId;

                if (streamId != null && !streamId.equalsIgnoreCase("0")) {
                    if (collegeId != null && !collegeId.equalsIgnoreCase("0")) {
                        if (branchId != null && !branchId.equalsIgnoreCase("0")) {
                            if (semesterId != null && !semesterId.equalsIgnoreCase("0")) {
                                viewPager.setCurrentItem(pos + 1);
                            } else
                                Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_your_semester"), 0);
                        } else
                            Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_your_course"), 0);
                    } else
                        Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_your_college"), 0);
                } else
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_your_stream"), 0);

            } else if (fragment instanceof BasicDetailsFragment) {

                // Basic step: the values are copied into the fields before they are checked, so
                // they keep the latest input even when validation fails.
                firstName = Delegate.basicDetailsFragment.etFirstName.getText().toString();
                lastName = Delegate.basicDetailsFragment.etLastName.getText().toString();
                emailId = Delegate.basicDetailsFragment.etEmailId.getText().toString();
                mobileNumber = Delegate.basicDetailsFragment.etMobileNo.getText().toString();
                rollNumber = Delegate.basicDetailsFragment.etRollNo.getText().toString();
                profilePhoto = Delegate.basicDetailsFragment.profilePhotoPath;
                // This flag is copied here so that register() can later decide whether to attach
                // the profile photo.
                isProfileSelected = Delegate.basicDetailsFragment.isProfilePhotoSelected;
                countryCode = Delegate.basicDetailsFragment.ccp.getSelectedCountryCodeWithPlus();

                // The photo is checked before any text field, so an empty form with no photo shows
                // only the select_profile_photo toast.
                if (isProfileSelected) {
                    if (!firstName.isEmpty() && firstName.trim().length() > 0) {
                        if (!lastName.isEmpty() && lastName.trim().length() > 0) {
                            if (emailId != null && Tools.isValidEmail(emailId)) {
                                if (mobileNumber != null && mobileNumber.trim().length() > 0) {
                                    // The roll number only has to be non-blank; no format is
                                    // checked.
                                    if (rollNumber != null && rollNumber.trim().length() > 0) {
                                        viewPager.setCurrentItem(pos + 1);
                                    } else {
                                        Delegate.basicDetailsFragment.etRollNo.setError(preferenceManager.getJSONKeyStringObject("enter_valid_roll_number"));
                                        Delegate.basicDetailsFragment.etRollNo.requestFocus();
                                    }
                                } else {
                                    Delegate.basicDetailsFragment.etMobileNo.setError(preferenceManager.getJSONKeyStringObject("enter_valid_mobile_number"));
                                    Delegate.basicDetailsFragment.etMobileNo.requestFocus();
                                }
                            } else {
                                Delegate.basicDetailsFragment.etEmailId.setError(preferenceManager.getJSONKeyStringObject("enter_valid_email_id"));
                                Delegate.basicDetailsFragment.etEmailId.requestFocus();
                            }
                        } else {
                            Delegate.basicDetailsFragment.etLastName.setError(preferenceManager.getJSONKeyStringObject("enter_last_name"));
                            Delegate.basicDetailsFragment.etLastName.requestFocus();
                        }
                    } else {
                        Delegate.basicDetailsFragment.etFirstName.setError(preferenceManager.getJSONKeyStringObject("enter_first_name"));
                        Delegate.basicDetailsFragment.etFirstName.requestFocus();
                    }
                } else
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("select_profile_photo"), 0);

            }

        }

    }

    /**
     * A result is passed on to the basic-details fragment only while that fragment's page is
     * current. Results that arrive on other pages go only to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        int pos = viewPager.getCurrentItem();

        if (adapterViewPager.getItem(pos) instanceof BasicDetailsFragment) {
            Delegate.basicDetailsFragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Copied from the basic step in nextPage; register() attaches a photo only when it is true.
     */
    public boolean isProfileSelected = false;
    /**
     * A null value means the request carries no photo part. This field is not cleared inside
     * register().
     */
    public MultipartBody.Part userProfile = null;

    /**
     * Shows the loader, wraps every stored value as a text/plain part, optionally adds the photo,
     * then sends the studentRegistration call. Results come back on a background thread and are
     * moved to the UI thread before any view work.
     */
    public void register() {

        tools.showLoading();

        // The first part carries the fixed string studentRegistration.
        RequestBody sUrl = RequestBody.create(MediaType.parse("text/plain"), "studentRegistration");
        RequestBody sStreamId = RequestBody.create(MediaType.parse("text/plain"), streamId);
        // The university id and the language id come from preferenceManager, not from the form.
        RequestBody sUniversityId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUniversityId());
        RequestBody sCollegeId = RequestBody.create(MediaType.parse("text/plain"), collegeId);
        RequestBody sCourseId = RequestBody.create(MediaType.parse("text/plain"), branchId);
        RequestBody sSemesterId = RequestBody.create(MediaType.parse("text/plain"), semesterId);
        RequestBody sFirstName = RequestBody.create(MediaType.parse("text/plain"), firstName);
        RequestBody sLastName = RequestBody.create(MediaType.parse("text/plain"), lastName);
        RequestBody sEmail = RequestBody.create(MediaType.parse("text/plain"), emailId);
        RequestBody sPhone = RequestBody.create(MediaType.parse("text/plain"), mobileNumber);
        RequestBody sGender = RequestBody.create(MediaType.parse("text/plain"), gender);
        RequestBody sRollNumber = RequestBody.create(MediaType.parse("text/plain"), rollNumber);
        // The parent-name part joins the first and last names with one space: "A" and "B" give "A
        // B".
        RequestBody sParentName = RequestBody.create(MediaType.parse("text/plain"), parentFirstName + " " + parentLastName);
        RequestBody sParentLastName = RequestBody.create(MediaType.parse("text/plain"), parentLastName);
        RequestBody sParentEmail = RequestBody.create(MediaType.parse("text/plain"), parentEmailId);
        RequestBody sParentPhone = RequestBody.create(MediaType.parse("text/plain"), parentMobileNumber);
        RequestBody sRelation = RequestBody.create(MediaType.parse("text/plain"), parentRelation);
        RequestBody sCountryCode = RequestBody.create(MediaType.parse("text/plain"), countryCode);
        RequestBody sParentCode = RequestBody.create(MediaType.parse("text/plain"), parentCountryCode);
        RequestBody sLanguageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());

        // A photo is attached only when the flag is set and the path is non-blank. The file at
        // that path is sent under the form field profile_pic, using the file's own name.
        if (isProfileSelected) {
            if (profilePhoto != null && profilePhoto.trim().length() > 0) {
                // Any exception while building the part is printed and swallowed, so the request
                // is still sent with userProfile as it was.
                try {
                    File file = new File(profilePhoto);

                    RequestBody filePart = RequestBody.create(MediaType.parse("multipart/form-data"), file);

                    userProfile = MultipartBody.Part.createFormData("profile_pic", file.getName(), filePart);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The argument order follows studentRegistration's parameters, not the order the parts
        // were built (gender comes before phone, relation before parent phone). Because every
        // argument is a RequestBody, passing them in the wrong order would swap fields without any
        // error.
        callMainUrl.studentRegistration(sUrl, sStreamId, sUniversityId, sCollegeId, sCourseId, sSemesterId, sFirstName, sLastName, sGender, sPhone, sEmail, sRollNumber, sParentName, sRelation, sParentPhone, sParentEmail, sCountryCode, sParentCode, userProfile, sLanguageId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure the loader stops and the error message is logged and shown in a
                    // toast. String.valueOf keeps the log call working when getMessage() is null.
                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("*** Error - ", String.valueOf(e.getMessage()));
                                tools.stopLoading();
                                Tools.toast(RegistrationActivity.this, e.getMessage(), 0);
                            }
                        });
                    }

                    // The Subscriber is raw, so each item arrives as an Object and is cast to
                    // CommonResponse; an item of any other type would throw ClassCastException
                    // here.
                    @Override
                    public void onNext(Object o) {
                        CommonResponse response = (CommonResponse) o;
                        // Its handler stops the loader and shows the reply's message; a success also closes the form.
                        runOnUiThread(new _$$Lambda$RegistrationActivity$2$9hgB0jPlyON8v0f5M5MsVURa1Ho(new RegistrationActivity$2(RegistrationActivity.this), response));
                    }
                });

    }

}
