/*
 * Loads and shows one student's profile. onViewReady binds the views, reads the "studentId" extra
 * and starts callMemberDetails. That call sends the university, year, branch, semester and class
 * ids from PreferenceManager along with the student id. The reply comes back off the main thread
 * and is posted to the UI thread, where setMemberBasicData fills the contact fields and keeps the
 * three social links in fields that the icon click handlers later turn into app or browser
 * intents. memberResponse stays null until the first reply arrives; the call and profession
 * handlers read it. Preference flags decide whether the timeline, profession and chat sections are
 * visible.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.DashBoardActivity;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.memberProfile.MemberProfessionDetailActivity;
import com.valderex.laspotech.newTheme.newResponses.StudentDetailsResponse;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class StudentDetailsActivity extends BaseActivityClass {

    @BindView(R.id.studentDetailsActivityCir_tenant_pro)
    public CircularImageView studentDetailsActivityCir_tenant_pro;
    @BindView(R.id.studentDetailsActivityImageUserProfile)
    public CircularImageView studentDetailsActivityImageUserProfile;
    @BindView(R.id.studentDetailsActivityTvUserName)
    public FincasysTextView studentDetailsActivityTvUserName;
    @BindView(R.id.studentDetailsActivityTvUserNameClg)
    public FincasysTextView studentDetailsActivityTvUserNameClg;
    @BindView(R.id.studentDetailsActivityTvUserNameBranch)
    public FincasysTextView studentDetailsActivityTvUserNameBranch;


    /**
     * Created in onViewReady. It must exist before callMemberDetails runs, because the request
     * reads every id except the student id from it.
     */
    public PreferenceManager preferenceManager;
    @BindView(R.id.studentDetailsActivityTv_tenant_name)
    public FincasysTextView studentDetailsActivityTv_tenant_name;
    @BindView(R.id.studentDetailsActivityLin_view_tenant)
    public LinearLayout studentDetailsActivityLin_view_tenant;
    @BindView(R.id.studentDetailsActivityLin_ps_load)
    public LinearLayout studentDetailsActivityLin_ps_load;


    public RestCall call;
    /**
     * Holds the "studentId" extra from the launching intent. It is null when that extra is absent.
     */
    public String strUserId;
    @BindView(R.id.studentDetailsActivityTvOwnerName)
    public FincasysTextView studentDetailsActivityTvOwnerName;

    /**
     * Null until a non-null reply reaches onNext. The call handler returns early while it is null,
     * and the profession handler passes whatever it holds at the time of the tap.
     */
    public StudentDetailsResponse memberResponse;
    @BindView(R.id.studentDetailsActivityTvBlockNo)
    public FincasysTextView studentDetailsActivityTvBlockNo;
    @BindView(R.id.studentDetailsActivityLinLayOwner)
    public LinearLayout studentDetailsActivityLinLayOwner;
    @BindView(R.id.studentDetailsActivityTvMemberType)
    public TextView studentDetailsActivityTvMemberType;
    @BindView(R.id.studentDetailsActivityCard_timeline)
    public CardView studentDetailsActivityCard_timeline;

    /**
     * Shows the loading indicator, then requests the details. shouldRetry allows one extra
     * attempt: a call made with true that fails calls itself again with false. The second failure
     * hides the loading indicator and shows the no-data layout, so each first call makes at most
     * two requests.
     */
    public void callMemberDetails(final String strUserId, boolean shouldRetry) {
        tools.showLoading();
        // Argument order: the action name "getStudentDetails", five ids read from preferences at
        // call time, then the student id passed to this method.
        getCallSociety().getStudentData("getStudentDetails",preferenceManager.getUniversityId(),preferenceManager.getYearId(),preferenceManager.getBranchId(),preferenceManager.getSemesterId(),preferenceManager.getClassId(),strUserId)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.newThread())
        .subscribe(new Subscriber<StudentDetailsResponse>() {
            @Override
            public void onError(Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The retry passes false so that a second failure cannot start a third
                        // request.
                        if(shouldRetry){
                            callMemberDetails(strUserId, false);
                        } else {
                            tools.hideLoading();
                            studentDetailsActivityLinLayNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }

            @Override
            public void onCompleted() {

            }

            @SuppressLint({})
            @Override
            public void onNext(final StudentDetailsResponse newMemberResponse) {
                StudentDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Loading is hidden and views are filled only when the reply object is
                        // non-null.
                        if (newMemberResponse != null) {

                            tools.hideLoading();

                            // Fields are filled from the new reply before memberResponse is
                            // replaced. A handler fired in between would still see the earlier
                            // reply, or null.
                            setMemberBasicData(newMemberResponse);
                            // Builds a runnable from a StudentDetailsSubscriber that holds this
                            // activity and the reply, then runs it straight away on the UI thread.
                            new _$$Lambda$StudentDetailsActivity$2$7_PZUUPe1TU4OHhaGZqhSFZu0Ak(new StudentDetailsSubscriber(StudentDetailsActivity.this), newMemberResponse).run();

                            memberResponse = newMemberResponse;

                        }
                    }
                });
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_student_details;
    }

    @BindView(R.id.studentDetailsActivityRvFamilyMembers)
    public RecyclerView studentDetailsActivityRvFamilyMembers;

    @BindView(R.id.studentDetailsActivityLinLayNoData)
    public LinearLayout studentDetailsActivityLinLayNoData;
    @BindView(R.id.studentDetailsActivityLinLayData)
    public RelativeLayout studentDetailsActivityLinLayData;
    /**
     * Set in onViewReady. It is true only when the intent carries "jump" with the value true, and
     * false when the extra is missing.
     */
    private boolean isJump = false;


    @BindView(R.id.studentDetailsActivityTv_no_data)
    public TextView studentDetailsActivityTv_no_data;


    @BindView(R.id.studentDetailsActivityTvGender)
    public TextView studentDetailsActivityTvGender;

    @BindView(R.id.tv_slash_memberType)
    public TextView tv_slash_memberType;

    @BindView(R.id.studentDetailsActivityMobileNumberTitle)
    public TextView studentDetailsActivityMobileNumberTitle;
    @BindView(R.id.studentDetailsActivityTvOwnerDetailsTitle)
    public TextView studentDetailsActivityTvOwnerDetailsTitle;
    @BindView(R.id.studentProfeDetActivityTvBasicInfo)
    public TextView studentProfeDetActivityTvBasicInfo;

    @BindView(R.id.studentProfeDetActivityTvProfessionalInfo)
    public TextView studentProfeDetActivityTvProfessionalInfo;
    @BindView(R.id.studentDetailsActivityTvContactInfo)
    public TextView studentDetailsActivityTvContactInfo;

    @BindView(R.id.studentDetailsActivityTvBloodGroup)
    public TextView studentDetailsActivityTvBloodGroup;

    @BindView(R.id.studentDetailsActivityTvFamilyMember)
    public TextView studentDetailsActivityTvFamilyMember;

    @BindView(R.id.studentDetailsActivityTvNoFamilyMember)
    public TextView studentDetailsActivityTvNoFamilyMember;

    @BindView(R.id.studentDetailsActivityAccountPrivate)
    public CardView studentDetailsActivityAccountPrivate;

    @BindView(R.id.layoutAccountPrivateTVData)
    public TextView layoutAccountPrivateTVData;

    @BindView(R.id.layoutAccountPrivateBtnOK)
    public TextView layoutAccountPrivateBtnOK;

    @BindView(R.id.studentDetailsActivityreCard_profession)
    public CardView studentDetailsActivityreCard_profession;

    @BindView(R.id.studentDetailsActivityTvMobileNo)
    public TextView studentDetailsActivityTvMobileNo;


    @BindView(R.id.studentDetailsActivityTvEmailId)
    public FincasysTextView  studentDetailsActivityTvEmailId;
    @BindView(R.id.studentDetailsActivityLinLayChat)
    public LinearLayout studentDetailsActivityLinLayChat;
    @BindView(R.id.studentDetailsActivityTvAltMobileNoTitle)
    public TextView studentDetailsActivityTvAltMobileNoTitle;

    @BindView(R.id.studentDetailsActivityTvAltMobileNo)
    public TextView studentDetailsActivityTvAltMobileNo;

    @BindView(R.id.studentDetailsActivityTvDOB)
    public TextView studentDetailsActivityTvDOB;


    @BindView(R.id.studentDetailsActivityTvOtherRemark)
    public TextView studentDetailsActivityTvOtherRemark;

    private String intagram;
    private String facebook;
    private String linkedin;

    @BindView(R.id.studentDetailsActivityreTv4)
    public TextView studentDetailsActivityreTv4;

    @BindView(R.id.studentDetailsActivityLlGender)
    public LinearLayout studentDetailsActivityLlGender;

    @BindView(R.id.studentDetailsActivityRelativeIntagram)
    public RelativeLayout studentDetailsActivityRelativeIntagram;

    @BindView(R.id.studentDetailsActivityRelativeFacebook)
    public RelativeLayout studentDetailsActivityRelativeFacebook;

    @BindView(R.id.studentDetailsActivityRelativesLinkedin)
    public RelativeLayout studentDetailsActivityRelativesLinkedin;


    @BindView(R.id.studentDetailsActivityIv_facebook)
    public ImageView studentDetailsActivityIv_facebook;
    @BindView(R.id.studentDetailsActivityIv_instagram)
    public ImageView studentDetailsActivityIv_instagram;
    @BindView(R.id.studentDetailsActivityIv_linkedin)
    public ImageView studentDetailsActivityIv_linkedin;
    @BindView(R.id.studentDetailsActivityLlAltNum)
    public LinearLayout studentDetailsActivityLlAltNum;

    @BindView(R.id.studentDetailsActivityLlEmail)
    public LinearLayout studentDetailsActivityLlEmail;
    @BindView(R.id.studentDetailsActivityViewAletrNumber)
    public View studentDetailsActivityViewAletrNumber;

    @BindView(R.id.studentDetailsActivityViewEmail)
    public View studentDetailsActivityViewEmail;

    @SuppressLint({})
    @OnClick(R.id.studentDetailsActivityIv_facebook)
    public void facebook() {

        if (facebook != null && !facebook.isEmpty()) {




                    if (facebook.contains("facebook.com")) {
                        // When Tools.isValidUrl rejects the value, the tap does nothing.
                        if (Tools.isValidUrl(facebook)) {  // for sub url
                            // The check looks for "https:" anywhere in the string. Otherwise the
                            // prefixed value is stored back into the field before the intent is
                            // built.
                            if (facebook.contains("https:")) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook));
                                startActivity(i);
                            } else {
                                facebook = "https://" + facebook;
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook));
                                startActivity(i);
                            }
                        }

                    } else {
                        try {
                            this.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                            String url = "https://www.facebook.com/" + facebook;
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + url)));
                        } catch (Exception e) {
                            String url = "https://facebook.com/" + facebook;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        }

                    }
        }
    }

    /**
     * Same split as facebook(). Values containing "instagram.com" are opened as web links after
     * the URL check. Any other value is treated as a username and opened in the Instagram app,
     * falling back to the web.
     */
    @OnClick(R.id.studentDetailsActivityIv_instagram)
    public void intagram() {

        if (intagram != null && !intagram.isEmpty()) {

            if (intagram.contains("instagram.com")) {
                if (Tools.isValidUrl(intagram)) {
                    if (intagram.contains("https:")) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(intagram));
                        startActivity(i);
                    } else {
                        intagram = "https://" + intagram;
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(intagram));
                        startActivity(i);
                    }
                }
            }else{
                Uri uri = Uri.parse("https://instagram.com/_u/" + intagram);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                likeIng.setPackage("com.instagram.android");

                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://instagram.com/" + intagram)));
                }
            }

        }
    }



    /**
     * Checks only the LinkedIn package despite its general name. It returns false only when
     * getPackageInfo throws NameNotFoundException.
     */
    private boolean isPackageInstalled(PackageManager packageManager) {
        boolean found = true;
        try {
            packageManager.getPackageInfo("com.linkedin.android", 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }

        return found;
    }
    @OnClick(R.id.studentDetailsActivityIv_linkedin)
    public void linkedin() {
        if (linkedin != null && !linkedin.isEmpty()) {

            if (linkedin.contains("linkedin.com")) {
                if (Tools.isValidUrl(linkedin)) {
                    if (linkedin.contains("https:")) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin));
                        startActivity(i);
                    } else {
                        linkedin = "https://" + linkedin;
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(linkedin));
                        startActivity(i);
                    }
                }
            }else{

                String url = "https://www.linkedin.com/in/" + linkedin;
                if (isPackageInstalled(this.getPackageManager())) {
                    // LinkedIn app is installed: try to open the profile in it
                    try {
                        Intent linkedInAppIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("linkedin://" + linkedin));
                        linkedInAppIntent.setPackage("com.linkedin.android");
                        linkedInAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(linkedInAppIntent);
                    } catch (Exception e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                } else {
                    // Without the app installed, the web URL is opened directly.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }

        }
    }


    @OnClick(R.id.studentDetailsActivityImageBack)
    public void memberDetailsActivityIvBackArrow() {
        // Goes straight to the base onBackPressed behaviour.
        super.onBackPressed();
    }


    @OnClick(R.id.studentDetailsActivityImageHome)
    public void memberDetailsActivityIvHome() {
        // The three flags clear the current task and start the dashboard as the root of a new one.
        // finish then closes this screen.
        Intent i = new Intent(StudentDetailsActivity.this, DashBoardActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @OnClick(R.id.studentDetailsActivityRelLayProfessionDetails)
    public void memberDetailsActivityRelLayProfessionDetails() {
        // Passes memberResponse under the key "StudentDetailsResponse". putSerializable compiles
        // here only because StudentDetailsResponse is Serializable.
        Intent intent = new Intent(StudentDetailsActivity.this, MemberProfessionDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("StudentDetailsResponse", memberResponse);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @BindView(R.id.studentDetailsActivityTvEmailIdTitle)
    public TextView studentDetailsActivityTvEmailIdTitle;
    @BindView(R.id.studentDetailsActivityTvGenderTitle)
    public TextView studentDetailsActivityTvGenderTitle;

    @BindView(R.id.studentDetailsActivityTvDOBTitle)
    public TextView studentDetailsActivityTvDOBTitle;
    @BindView(R.id.studentDetailsActivityTvBloodGroupTitle)
    public TextView studentDetailsActivityTvBloodGroupTitle;
    @BindView(R.id.studentDetailsActivityTvOtherRemarkTitle)
    public TextView studentDetailsActivityTvOtherRemarkTitle;


    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Lets the layout draw outside the window's system-bar limits.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);


        // setContentView and ButterKnife.bind must run before any bound view is touched below, or
        // those fields stay null.
        setContentView(R.layout.activity_student_details);
        ButterKnife.bind(this);
        // Keeps a static reference to this instance in Delegate so other code can reach the
        // screen.
        Delegate.studentDetailsActivity = this;
        preferenceManager = new PreferenceManager(StudentDetailsActivity.this);
        strUserId=getIntent().getStringExtra("studentId");
        if (this.getIntent().getExtras() != null) {
            strUserId= getIntent().getStringExtra("studentId");
            callMemberDetails(strUserId,true);
        }
        // hasExtra keeps the default false when no "jump" extra was passed.
        isJump = getIntent().hasExtra("jump") && getIntent().getBooleanExtra("jump", false);

        // The label text comes from preferences, not from the layout.
        studentDetailsActivityTvFamilyMember.setText(preferenceManager.getKeyValueString(VariableBag.LABEL_MEMBER_TYPE));

        Tools.setSystemBarColor(this);

        studentDetailsActivityRvFamilyMembers.setHasFixedSize(true);

        // The family-member list scrolls horizontally in normal order.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        studentDetailsActivityRvFamilyMembers.setLayoutManager(mLayoutManager);

        if (strUserId != null) {

            callMemberDetails(strUserId, true);
        }

        // The flag is inverted: a true timeline menu value hides the timeline card.
        if (preferenceManager.getMenuTimeline()) {
            studentDetailsActivityCard_timeline.setVisibility(View.GONE);
        } else {
            studentDetailsActivityCard_timeline.setVisibility(View.VISIBLE);
        }

        // Here true shows the profession card and false hides it.
        if (preferenceManager.getKeyValueBoolean(VariableBag.PROFESSION_ON_OFF)) {
            studentDetailsActivityreCard_profession.setVisibility(View.VISIBLE);
        } else {
            studentDetailsActivityreCard_profession.setVisibility(View.GONE);
        }

        // Also inverted: a true chat menu value hides the chat row.
        if (!preferenceManager.getMenuChat()) {
            studentDetailsActivityLinLayChat.setVisibility(View.VISIBLE);
        } else {
            studentDetailsActivityLinLayChat.setVisibility(View.GONE);
        }

        studentDetailsActivityTvEmailId.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // ACTION_SENDTO with a mailto: URI limits handlers to mail apps. The address is
                // whatever text the email view shows when it is tapped, and the chooser lets the
                // user pick the app.
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("mailto:" + studentDetailsActivityTvEmailId.getText().toString())); // only email apps should handle this

                startActivity(Intent.createChooser(sendIntent, "Send feedback"));
            }
        });
    }


    /**
     * Holds the last warning dialog built by the call handler.
     */
    public FincasysDialog fincasysDialog;

    @SuppressLint({})
    public void setMemberBasicData(StudentDetailsResponse newMemberResponse) {

        studentDetailsActivityTvMobileNo.setText(newMemberResponse.getStudentMobile());

        if (newMemberResponse.getStudentMobile() != null && newMemberResponse.getStudentMobile().length() > 4) {
            studentDetailsActivityLlAltNum.setVisibility(View.VISIBLE);
            studentDetailsActivityViewAletrNumber.setVisibility(View.VISIBLE);
            // The alternate-number row shows the same student mobile value as the main number
            // field.
            studentDetailsActivityTvAltMobileNo.setText(newMemberResponse.getStudentMobile());
        } else {
            studentDetailsActivityLlAltNum.setVisibility(View.GONE);
            studentDetailsActivityViewAletrNumber.setVisibility(View.GONE);
            studentDetailsActivityTvAltMobileNo.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }

        if (newMemberResponse.getStudentEmail() != null && newMemberResponse.getStudentEmail().length() > 3) {
            studentDetailsActivityTvEmailId.setTextWithMarquee(newMemberResponse.getStudentEmail());
            studentDetailsActivityLlEmail.setVisibility(View.VISIBLE);
            studentDetailsActivityViewEmail.setVisibility(View.VISIBLE);
        } else {
            studentDetailsActivityLlEmail.setVisibility(View.GONE);
            studentDetailsActivityViewEmail.setVisibility(View.GONE);
            studentDetailsActivityTvEmailId.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }


        studentDetailsActivityTvDOB.setText(newMemberResponse.getStudentDob());
        studentDetailsActivityTvBloodGroup.setText(newMemberResponse.getStudentBooldGroup());
        studentDetailsActivityTvGender.setText(newMemberResponse.getGender());
        // The gender row is only made visible here. With a gender of one character or less it
        // keeps the visibility set in the layout.
        if(newMemberResponse.getGender().length() >1){
            studentDetailsActivityLlGender.setVisibility(View.VISIBLE);

        }
        facebook = newMemberResponse.getFacebookLink();
         intagram = newMemberResponse.getInstagramLink();
         linkedin = newMemberResponse.getLinkedinLink();
        Tools.log("#### facebook - ",facebook);

        // An empty link dims its icon to half alpha and disables it, so its click handler does not
        // run. A non-empty link restores full alpha and enables the icon. The same rule applies to
        // the next two links.
        if(facebook.isEmpty()){
            studentDetailsActivityIv_facebook.setAlpha(.5f);
            studentDetailsActivityIv_facebook.setEnabled(false);
        }else{
            studentDetailsActivityIv_facebook.setAlpha(1f);
            studentDetailsActivityIv_facebook.setEnabled(true);
          }
        if(intagram.isEmpty()){
            studentDetailsActivityIv_instagram.setAlpha(.5f);
            studentDetailsActivityIv_instagram.setEnabled(false);
        }else{
            studentDetailsActivityIv_instagram.setAlpha(1f);
            studentDetailsActivityIv_instagram.setEnabled(true);
        }
        if(linkedin.isEmpty()){
            studentDetailsActivityIv_linkedin.setAlpha(.5f);
            studentDetailsActivityIv_linkedin.setEnabled(false);
        }else{
            studentDetailsActivityIv_linkedin.setAlpha(1f);
            studentDetailsActivityIv_linkedin.setEnabled(true);

        }

    }

    String memberProfile;

    /**
     * Opens ImageViewFragment as a dialog tagged "dialogPop". It is passed memberProfile and true.
     */
    @OnClick(R.id.studentDetailsActivityImageUserProfile)
    public void studentDetailsActivityImageUserProfile() {
        ImageViewFragment fragment = new ImageViewFragment(memberProfile, true);
        fragment.show(getSupportFragmentManager(), "dialogPop");
    }

    /**
     * Does nothing until a reply has been stored.
     */
    @OnClick(R.id.studentDetailsActivityLinLayCall)
    public void studentDetailsActivityLinLayCall() {
        if (memberResponse == null) {
            return;
        }
        // Compares the stored "mobile" preference with the student's number, ignoring case. A
        // match means the user would be calling their own number, so a warning dialog is shown
        // instead of the dialer.
        if(preferenceManager.getKeyValueString("mobile").equalsIgnoreCase(memberResponse.getStudentMobile())){
            // dialog type 3: warning
            fincasysDialog = new FincasysDialog(StudentDetailsActivity.this, FincasysDialog.WARNING_TYPE);
            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("self_call_disabled"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            // The dialog cannot be cancelled by back or by an outside tap. Its confirm button only
            // dismisses it.
            fincasysDialog.setCancelable(false);
            fincasysDialog.setConfirmClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
            fincasysDialog.show();
        } else {
            // Any other number is handed to Tools.callDialer.
            Tools.callDialer(StudentDetailsActivity.this, memberResponse.getStudentMobile());
        }
    }

    /**
     * The holder of StudentDetailsActivity that the details reply lambda is built on.
     */
    public static class StudentDetailsSubscriber {
        /**
         * The activity captured when the holder is built. It is final, so it never changes after
         * construction.
         */
        public final StudentDetailsActivity this$0;

        public StudentDetailsSubscriber(StudentDetailsActivity this$0) {
            this.this$0 = this$0;
        }
    }

}
