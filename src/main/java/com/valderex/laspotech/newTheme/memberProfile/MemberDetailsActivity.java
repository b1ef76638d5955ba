/*
 * Shows one community member's profile. onCreate builds an authenticated RestCall from stored
 * credentials and reads the member id from the launching intent. When an id is given it calls
 * callMemberDetails, which switches between the loader, data, no-data and private-account panels.
 * A successful public reply is kept in memberResponse, and setMemberBasicData fills the contact,
 * linked-user, social and family-member views. Tapping the linked user or a family member reloads
 * this same screen for that user and updates strUserId, so the timeline follows. The call, chat,
 * timeline, i-card and profession handlers read memberResponse, so they always act on the last
 * public profile that loaded.
 */
package com.valderex.laspotech.newTheme.memberProfile;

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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.DashBoardActivity;
import com.valderex.laspotech.chat.ChatViewActivity;
import com.valderex.laspotech.fragment.SelectMemberForChatFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.NewMemberResponse;
import com.valderex.laspotech.newTheme.NewProfile.CommercialMyICardActivity;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.timeline.MyTimelinePostFragment;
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

public class MemberDetailsActivity extends AppCompatActivity {

    /**
     * Service proxy built once in onCreate from the registered user id and a password from
     * Tools.getCurrentPassword; every profile request goes through it.
     */
    public RestCall call;
    /**
     * One field is reused for every warning dialog, so each new dialog replaces the reference to
     * the one before it.
     */
    public FincasysDialog fincasysDialog;
    /**
     * Last successful public profile. It is assigned only in the non-private success branch of
     * callMemberDetails and read by the call, chat, timeline, i-card and profession handlers.
     */
    public NewMemberResponse memberResponse;
    public PreferenceManager preferenceManager;

    private String facebook,intagram,linkedin;

    /**
     * Passed as the image source when the profile picture is tapped.
     */
    String memberProfile;
    @BindView(R.id.memberDetailsActivityTv_tenant_name)
    public FincasysTextView memberDetailsActivityTv_tenant_name;
    @BindView(R.id.memberDetailsActivityCir_tenant_pro)
    public CircularImageView memberDetailsActivityCir_tenant_pro;
    @BindView(R.id.memberDetailsActivityLin_view_tenant)
    public LinearLayout memberDetailsActivityLin_view_tenant;

    @BindView(R.id.memberDetailsActivityLinLayOwner)
    public LinearLayout memberDetailsActivityLinLayOwner;
  @BindView(R.id.memberDetailsActivityTvOtherRemarkTitle)
    public TextView memberDetailsActivityTvOtherRemarkTitle;
  @BindView(R.id.memberDetailsActivityTvOtherRemark)
    public TextView memberDetailsActivityTvOtherRemark;

    @BindView(R.id.memberDetailsActivityCardParking)
    public CardView memberDetailsActivityCardParking;
    @BindView(R.id.memberDetailsActivityCard_timeline)
    public CardView memberDetailsActivityCard_timeline;
    @BindView(R.id.memberDetailsActivityLinLayData)
    public RelativeLayout memberDetailsActivityLinLayData;
    @BindView(R.id.memberDetailsActivityImageUserProfile)
    public CircularImageView memberDetailsActivityImageUserProfile;
    @BindView(R.id.memberDetailsActivityLin_ps_load)
    public LinearLayout memberDetailsActivityLin_ps_load;

    @BindView(R.id.memberDetailsActivityLinLayNoData)
    public LinearLayout memberDetailsActivityLinLayNoData;
    @BindView(R.id.memberDetailsActivityTv_no_data)
    public TextView memberDetailsActivityTv_no_data;
    /**
     * Display name taken from the launching intent's recidentName extra.
     */
    public String recidentName;
    @BindView(R.id.memberDetailsActivityTvUserName)
    public FincasysTextView memberDetailsActivityTvUserName;
    @BindView(R.id.memberDetailsActivityTvMemberType)
    public TextView memberDetailsActivityTvMemberType;
    @BindView(R.id.memberDetailsActivityTvBlockNo)
    public FincasysTextView memberDetailsActivityTvBlockNo;
   @BindView(R.id.memberDetailsActivityTvMobileNo)
    public TextView memberDetailsActivityTvMobileNo;

    @BindView(R.id.memberDetailsActivityTvFamilyMember)
    public TextView memberDetailsActivityTvFamilyMember;
    @BindView(R.id.memberDetailsActivityRvFamilyMembers)
    public RecyclerView memberDetailsActivityRvFamilyMembers;
    @BindView(R.id.memberDetailsActivityRvFamilyParking)
    public RecyclerView memberDetailsActivityRvFamilyParking;
    @BindView(R.id.memberDetailsActivityLinLayChat)
    public LinearLayout memberDetailsActivityLinLayChat;
     @BindView(R.id.tv_slash_memberType)
    public TextView tv_slash_memberType;

    /**
     * Id of the member on screen. It starts from the recidentId extra and is replaced whenever the
     * screen reloads another user, so the timeline opens for whoever is shown.
     */
    public String strUserId;
    @BindView(R.id.memberDetailsActivityAccountPrivate)
    public CardView memberDetailsActivityAccountPrivate;
    @BindView(R.id.layoutAccountPrivateBtnOK)
    public TextView layoutAccountPrivateBtnOK;
    @BindView(R.id.layoutAccountPrivateTVData)
    public TextView layoutAccountPrivateTVData;



    @BindView(R.id.memberDetailsActivityreCard_profession)
    public CardView memberDetailsActivityreCard_profession;
    @BindView(R.id.memberDetailsActivityreTv4)
    public TextView memberDetailsActivityreTv4;

    @BindView(R.id.memberProfeDetActivityTvBasicInfo)
    public TextView memberProfeDetActivityTvBasicInfo;

    @BindView(R.id.memberProfeDetActivityTvProfessionalInfo)
    public TextView memberProfeDetActivityTvProfessionalInfo;

    @BindView(R.id.memberDetailsActivityTvDOBTitle)
    public TextView memberDetailsActivityTvDOBTitle;

    @BindView(R.id.memberDetailsActivityTvGenderTitle)
    public TextView memberDetailsActivityTvGenderTitle;

    @BindView(R.id.memberDetailsActivityTvBloodGroupTitle)
    public TextView memberDetailsActivityTvBloodGroupTitle;

    @BindView(R.id.memberDetailsActivityTvContactInfo)
    public TextView memberDetailsActivityTvContactInfo;

    @BindView(R.id.memberDetailsActivityTvEmailIdTitle)
    public TextView memberDetailsActivityTvEmailIdTitle;

     @BindView(R.id.memberDetailsActivityMobileNumberTitle)
    public TextView memberDetailsActivityMobileNumberTitle;

    @BindView(R.id.memberDetailsActivityTvAltMobileNoTitle)
    public TextView memberDetailsActivityTvAltMobileNoTitle;

    @BindView(R.id.memberDetailsActivityTvNoFamilyMember)
    public TextView memberDetailsActivityTvNoFamilyMember;

    @BindView(R.id.memberDetailsActivityTvParkingInfo)
    public TextView memberDetailsActivityTvParkingInfo;

    @BindView(R.id.memberDetailsActivityTvNoParking)
    public TextView memberDetailsActivityTvNoParking;


    @BindView(R.id.memberDetailsActivityTvOwnerDetailsTitle)
    public TextView memberDetailsActivityTvOwnerDetailsTitle;

    @BindView(R.id.memberDetailsActivityTvGender)
    public TextView memberDetailsActivityTvGender;

    @BindView(R.id.memberDetailsActivityTvDOB)
    public TextView memberDetailsActivityTvDOB;

     @BindView(R.id.memberDetailsActivityTvOwnerName)
    public FincasysTextView memberDetailsActivityTvOwnerName;

    @BindView(R.id.memberDetailsActivityTvEmailId)
    public FincasysTextView memberDetailsActivityTvEmailId;


    @BindView(R.id.memberDetailsActivityTvBloodGroup)
    public TextView memberDetailsActivityTvBloodGroup;




    @BindView(R.id.memberDetailsActivityIv_linkedin)
    public ImageView memberDetailsActivityIv_linkedin;
    @BindView(R.id.memberDetailsActivityIv_instagram)
    public ImageView memberDetailsActivityIv_instagram;
    @BindView(R.id.memberDetailsActivityIv_facebook)
    public ImageView memberDetailsActivityIv_facebook;


    @BindView(R.id.memberDetailsActivityRelativesLinkedin)
    public RelativeLayout memberDetailsActivityRelativesLinkedin;
    @BindView(R.id.memberDetailsActivityRelativeIntagram)
    public RelativeLayout memberDetailsActivityRelativeIntagram;
    @BindView(R.id.memberDetailsActivityRelativeFacebook)
    public RelativeLayout memberDetailsActivityRelativeFacebook;

    @BindView(R.id.memberDetailsActivityLlEmail)
    public LinearLayout memberDetailsActivityLlEmail;
    @BindView(R.id.memberDetailsActivityViewEmail)
    public View memberDetailsActivityViewEmail;

    @BindView(R.id.memberDetailsActivityLlAltNum)
    public LinearLayout memberDetailsActivityLlAltNum;
    @BindView(R.id.memberDetailsActivityViewAletrNumber)
    public View memberDetailsActivityViewAletrNumber;
    @BindView(R.id.memberDetailsActivityTvAltMobileNo)
    public TextView memberDetailsActivityTvAltMobileNo;


    @BindView(R.id.memberDetailsActivityLlGender)
    public LinearLayout memberDetailsActivityLlGender;


    /**
     * True only when the launching intent carries a jump extra whose value is true.
     */
    boolean jump=false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the status and navigation bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_member_profiile_new);
        // Must follow setContentView so that every @BindView field resolves against this layout;
        // any view access before it would hit null.
        ButterKnife.bind(this);
        // Publishes this instance through a static Delegate field, where other screens can reach
        // it.
        Delegate.memberDetailsActivity = this;
        preferenceManager = new PreferenceManager(this);
        // Requests are signed with the stored user id and a password derived from the university
        // id, user id and stored mobile.
        call = RestClient.createService(
                RestCall.class,
                VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Intent intent = getIntent();
        strUserId = intent.getStringExtra("recidentId");
        recidentName = intent.getStringExtra("recidentName");
        // setData fills the static, localized labels before any profile data arrives.
        setData();
        jump=getIntent().hasExtra("jump") && getIntent().getBooleanExtra("jump", false);
        // This runs after setData, so the LABEL_MEMBER_TYPE text replaces the family_members label
        // that setData put on the same view.
        memberDetailsActivityTvFamilyMember.setText(preferenceManager.getKeyValueString(VariableBag.LABEL_MEMBER_TYPE));

        Tools.setSystemBarColor(this);
        // Family members scroll horizontally and parking entries vertically; fixed size tells each
        // RecyclerView that adapter changes do not alter its own size.
        memberDetailsActivityRvFamilyMembers.setHasFixedSize(true);
        memberDetailsActivityRvFamilyMembers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        memberDetailsActivityRvFamilyParking.setHasFixedSize(true);
        memberDetailsActivityRvFamilyParking.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Without a recidentId extra no request is made, and the panels keep their layout
        // defaults.
        if (strUserId != null) {
            // Every call in this class passes true as b, so the loader is also hidden when the
            // request fails.
            callMemberDetails(strUserId, true);
        }
        // A true timeline-menu preference hides the timeline card; false shows it.
        if(preferenceManager.getMenuTimeline()){
            memberDetailsActivityCard_timeline.setVisibility(View.GONE);
        }else{
            memberDetailsActivityCard_timeline.setVisibility(View.VISIBLE);
        }

        // The profession card is shown only when PROFESSION_ON_OFF is true.
        if(preferenceManager.getKeyValueBoolean(VariableBag.PROFESSION_ON_OFF)){
            memberDetailsActivityreCard_profession.setVisibility(View.VISIBLE);
        }
        else{
            memberDetailsActivityreCard_profession.setVisibility(View.GONE);
        }


        // Chat is offered when the chat-menu preference is false and hidden when it is true.
        if(!preferenceManager.getMenuChat()){
            memberDetailsActivityLinLayChat.setVisibility(View.VISIBLE);
        }else{
            memberDetailsActivityLinLayChat.setVisibility(View.GONE);
        }


        memberDetailsActivityTvEmailId.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Builds a mailto: URI from whatever the email view currently shows, so it follows
                // the last setMemberBasicData call; the chooser lets the user pick the mail app.
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setData(Uri.parse("mailto:"+memberDetailsActivityTvEmailId.getText().toString()));
                startActivity(Intent.createChooser(email, "Send feedback"));
            }
        });
    }

    /**
     * Fills section titles and empty-state texts from localized strings held in preferences under
     * fixed keys. No network data is used, so it can run before the profile loads.
     */
    private void setData() {
        memberDetailsActivityreTv4.setText(preferenceManager.getJSONKeyStringObject("timeline"));
        memberProfeDetActivityTvProfessionalInfo.setText(preferenceManager.getJSONKeyStringObject("professional_information"));
        memberProfeDetActivityTvBasicInfo.setText(preferenceManager.getJSONKeyStringObject("basic_info"));
        memberDetailsActivityTvDOBTitle.setText(preferenceManager.getJSONKeyStringObject("date_of_birth"));
        memberDetailsActivityTvGenderTitle.setText(preferenceManager.getJSONKeyStringObject("gender"));
        memberDetailsActivityTvBloodGroupTitle.setText(preferenceManager.getJSONKeyStringObject("blood_group"));
        memberDetailsActivityTvContactInfo.setText(preferenceManager.getJSONKeyStringObject("contact_info"));
        memberDetailsActivityTvEmailIdTitle.setText(preferenceManager.getJSONKeyStringObject("email_ID"));
        memberDetailsActivityMobileNumberTitle.setText(preferenceManager.getJSONKeyStringObject("mobile_number_member_detail")); //Mobile Number
        memberDetailsActivityTvAltMobileNoTitle.setText(preferenceManager.getJSONKeyStringObject("alternate_mobile_number"));
        memberDetailsActivityTvFamilyMember.setText(preferenceManager.getJSONKeyStringObject("family_members"));
        memberDetailsActivityTvNoFamilyMember.setText(preferenceManager.getJSONKeyStringObject("no_members_available"));
        memberDetailsActivityTvParkingInfo.setText(preferenceManager.getJSONKeyStringObject("parking_information"));
        memberDetailsActivityTvNoParking.setText(preferenceManager.getJSONKeyStringObject("no_parking_information_available"));
        memberDetailsActivityTvOwnerDetailsTitle.setText(preferenceManager.getJSONKeyStringObject("owner_detail"));
        memberDetailsActivityTv_tenant_name.setText(preferenceManager.getJSONKeyStringObject("tenant_name"));
        memberDetailsActivityTvOtherRemarkTitle.setText(preferenceManager.getJSONKeyStringObject("other_remark"));   }

    /**
     * Loads one member's profile. The loader shows while the request runs, and then exactly one of
     * the data, no-data or private-account panels becomes visible. b only controls whether onError
     * hides the loader; onNext always hides it.
     */
    public void callMemberDetails(final String memberId, final boolean b) {
        memberDetailsActivityLin_ps_load.setVisibility(View.VISIBLE);
        memberDetailsActivityLinLayData.setVisibility(View.GONE);
        String isSociety;
        // The API takes the society flag as the literal string true or false.
        if (preferenceManager.isSociety()) {
            isSociety = "true";
        } else {
            isSociety = "false";
        }

        // Network work runs on the io scheduler and results are delivered on a new thread, so
        // every callback below moves to the UI thread before it touches views.
        call.getProfileData("getMemberProfileData", preferenceManager.getUnitId(),
                isSociety,
                memberId,
                preferenceManager.getSocietyId(),
                preferenceManager.getLanguageId()
        ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<NewMemberResponse>() {
                    // No action on completion; all view updates happen in onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception's localized message becomes the no-data text. The private
                        // card is hidden in case an earlier load showed it.
                        runOnUiThread(() -> {
                            if (b) {
                                memberDetailsActivityLin_ps_load.setVisibility(View.GONE);
                            }
                            memberDetailsActivityLinLayData.setVisibility(View.GONE);
                            memberDetailsActivityLinLayNoData.setVisibility(View.VISIBLE);
                            memberDetailsActivityAccountPrivate.setVisibility(View.GONE);
                            memberDetailsActivityTv_no_data.setText(e.getLocalizedMessage());

                        });

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(NewMemberResponse newMemberResponse) {
                        runOnUiThread(() -> {
                            memberDetailsActivityLin_ps_load.setVisibility(View.GONE);
                            // Only SUCCESS_CODE leads to the profile or private display; any other
                            // status shows the server's message in the no-data panel.
                            if (newMemberResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                // A private member shows the private card, and tapping it closes
                                // the screen through MemberDetailsFinishListener. memberResponse
                                // is left unchanged, so the handlers keep the previous public
                                // profile.
                                if (newMemberResponse.getMemberPrivate() == VariableBag.TRUE_VALUE) {
                                    memberDetailsActivityLinLayData.setVisibility(View.GONE);
                                    memberDetailsActivityLinLayNoData.setVisibility(View.GONE);
                                    memberDetailsActivityAccountPrivate.setVisibility(View.VISIBLE);
                                    memberDetailsActivityAccountPrivate.setOnClickListener(new MemberDetailsFinishListener(MemberDetailsActivity.this));
                                } else {
                                    // Stored before rendering so that the click handlers act on
                                    // this member.
                                    memberResponse = newMemberResponse;
                                    memberDetailsActivityLinLayData.setVisibility(View.VISIBLE);
                                    memberDetailsActivityLinLayNoData.setVisibility(View.GONE);
                                    memberDetailsActivityAccountPrivate.setVisibility(View.GONE);
                                    // The response goes to MemberDetailsResponseRunnable, and
                                    // run() is called directly, so it executes here on the UI
                                    // thread rather than on a thread of its own.
                                    new MemberDetailsResponseRunnable(new MemberDetailsActivity$2(MemberDetailsActivity.this), newMemberResponse).run();
                                }
                            } else {
                                memberDetailsActivityLinLayData.setVisibility(View.GONE);
                                memberDetailsActivityLinLayNoData.setVisibility(View.VISIBLE);
                                memberDetailsActivityAccountPrivate.setVisibility(View.GONE);
                                memberDetailsActivityTv_no_data.setText(newMemberResponse.getMessage());
                            }
                        });

                    }
                });
    }

    /**
     * Fills the contact, personal, social, linked-user and family views from one response; each
     * optional row is hidden when its value is missing or too short.
     */
    @SuppressLint("SetTextI18n")
    public void setMemberBasicData(NewMemberResponse newMemberResponse) {
        memberDetailsActivityTvMobileNo.setText(newMemberResponse.getUsermobileView());
        // The alternate number is shown only when it is longer than 4 characters. A 10-digit
        // number shows, while an empty or 4-character value hides the row and its divider and puts
        // the not_available text in the view.
        if (newMemberResponse.getAltMobileView() !=null && newMemberResponse.getAltMobileView().length()>4) {
            memberDetailsActivityLlAltNum.setVisibility(View.VISIBLE);
            memberDetailsActivityViewAletrNumber.setVisibility(View.VISIBLE);
            memberDetailsActivityTvAltMobileNo.setText(newMemberResponse.getAltMobileView());
        } else {
            memberDetailsActivityLlAltNum.setVisibility(View.GONE);
            memberDetailsActivityViewAletrNumber.setVisibility(View.GONE);
            memberDetailsActivityTvAltMobileNo.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }
        // An email needs more than 3 characters to be shown with a marquee. A hidden email row
        // still gets the not_available text, which is what the mailto click would read.
        if (newMemberResponse.getUserEmail() !=null && newMemberResponse.getUserEmail().length()>3) {
            memberDetailsActivityTvEmailId.setTextWithMarquee(newMemberResponse.getUserEmail());
            memberDetailsActivityLlEmail.setVisibility(View.VISIBLE);
            memberDetailsActivityViewEmail.setVisibility(View.VISIBLE);
        } else {
            memberDetailsActivityLlEmail.setVisibility(View.GONE);
            memberDetailsActivityViewEmail.setVisibility(View.GONE);
            memberDetailsActivityTvEmailId.setText(preferenceManager.getJSONKeyStringObject("not_available"));
        }
        // Date of birth, blood group and gender are set exactly as received; only gender hides its
        // row when too short.
        memberDetailsActivityTvDOB.setText(newMemberResponse.getMemberDateOfBirth());
        memberDetailsActivityTvBloodGroup.setText(newMemberResponse.getBloodGroup());
        memberDetailsActivityTvGender.setText(newMemberResponse.getGender());
        // The gender row is shown only for a gender longer than 1 character, and hidden otherwise.
        if (newMemberResponse.getGender() != null && newMemberResponse.getGender().length()>1){

            memberDetailsActivityLlGender.setVisibility(View.VISIBLE);
        } else {
            memberDetailsActivityLlGender.setVisibility(View.GONE);
        }
        // Kept in fields so that the icon click handlers can open them later.
        facebook=newMemberResponse.getFacebook();
        intagram=newMemberResponse.getInstagram();
        linkedin=newMemberResponse.getLinkedin();
        Tools.log("#### facebook - ",facebook);

        // An empty value dims its icon to half opacity and disables it. A disabled view does not
        // deliver clicks, so facebook(), intagram() and linkedin() run only for non-empty values;
        // the same rule applies to the two icons below.
        if (facebook.isEmpty()){
            memberDetailsActivityIv_facebook.setAlpha((0.5f));
            memberDetailsActivityIv_facebook.setEnabled(false);
        }else{
            memberDetailsActivityIv_facebook.setAlpha((1f));
            memberDetailsActivityIv_facebook.setEnabled(true);
        }
        if (intagram.isEmpty()){
            memberDetailsActivityIv_instagram.setAlpha((0.5f));
            memberDetailsActivityIv_instagram.setEnabled(false);
        }else{
            memberDetailsActivityIv_instagram.setAlpha((1f));
            memberDetailsActivityIv_instagram.setEnabled(true);
        }
        if (linkedin.isEmpty()){
            memberDetailsActivityIv_linkedin.setAlpha((0.5f));
            memberDetailsActivityIv_linkedin.setEnabled(false);
        }else{
            memberDetailsActivityIv_linkedin.setAlpha((1f));
            memberDetailsActivityIv_linkedin.setEnabled(true);
        }
        //owner DetaiLs
        if (newMemberResponse.getUserType().equals("1") && newMemberResponse.getCommonUserId() !=null &&newMemberResponse.getCommonUserId().trim().length()>0) {
            // The linked-user section appears only for user type 1 with a non-blank common user
            // id; otherwise it is hidden.
            memberDetailsActivityLinLayOwner.setVisibility(View.VISIBLE);
            // A remark needs more than 2 characters after trimming. Otherwise both the title and
            // the text are hidden, and the text is cleared so an earlier member's remark is not
            // left behind.
            if (newMemberResponse.getOtherRemark() != null && newMemberResponse.getOtherRemark().trim().length() > 2) {
                memberDetailsActivityTvOtherRemarkTitle.setVisibility(View.VISIBLE);
                memberDetailsActivityTvOtherRemark.setVisibility(View.VISIBLE);
                memberDetailsActivityTvOtherRemark.setText(newMemberResponse.getOtherRemark());
            }else{
                memberDetailsActivityTvOtherRemarkTitle.setVisibility(View.GONE);
                memberDetailsActivityTvOtherRemark.setVisibility(View.GONE);
                memberDetailsActivityTvOtherRemark.setText("");
            }
            // Shows the linked user's profile image and a capitalized full name.
            Tools.displayImageProfile(this, memberDetailsActivityCir_tenant_pro, newMemberResponse.getCommonUserProfile());
            memberDetailsActivityTv_tenant_name.setTextWithMarquee(Tools.capitalize(newMemberResponse.getCommonFullName()));
            // Tapping the linked user reloads this screen for that id and updates strUserId so the
            // timeline follows.
            memberDetailsActivityLin_view_tenant.setOnClickListener(view -> {
                strUserId = newMemberResponse.getCommonUserId();
                callMemberDetails(newMemberResponse.getCommonUserId(), true);
            });
        }else{
            memberDetailsActivityLinLayOwner.setVisibility(View.GONE);
        }


        //member
        if (newMemberResponse.getMember()!=null && newMemberResponse.getMember().size()>0) {
            // A null or empty member list shows the no-members text in place of the list.
            memberDetailsActivityTvNoFamilyMember.setVisibility(View.GONE);
            memberDetailsActivityRvFamilyMembers.setVisibility(View.VISIBLE);
        }else{
            memberDetailsActivityTvNoFamilyMember.setVisibility(View.VISIBLE);
            memberDetailsActivityRvFamilyMembers.setVisibility(View.GONE);
        }

        // The adapter is set whatever the list size; the visibility choice above decides what the
        // user sees.
        FamilyAdapter familyMemberAdapter=new FamilyAdapter(MemberDetailsActivity.this,newMemberResponse.getMember());
        memberDetailsActivityRvFamilyMembers.setAdapter(familyMemberAdapter);

       familyMemberAdapter.setUpInterFace(new FamilyAdapter.MemberClick() {
           @Override
           public void onClick(int pos, NewMemberResponse.Member member) {
               // Viewers whose stored userType is 0 skip the tenantView privacy check. For
               // everyone else, a tenantView of 1 shows the private-account dialog.
               if (preferenceManager.getKeyValueString("userType").equalsIgnoreCase("0")) {
                   // A user status of 2 or 0 shows the inactive-account dialog instead of loading
                   // the profile.
                   if (member.getUserStatus().equalsIgnoreCase("2") || member.getUserStatus().equalsIgnoreCase("0")) {
                       fincasysDialog = new FincasysDialog(MemberDetailsActivity.this, FincasysDialog.WARNING_TYPE);
                       fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_user_account_is_not_active"));
                       fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                       fincasysDialog.setCancelable(false);
                       fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                       fincasysDialog.show();

                   } else {
                       // Reloads this screen for the chosen family member and keeps strUserId in
                       // step.
                       strUserId=member.getUserId();
                       callMemberDetails(member.getUserId(), true);
                   }
               } else {
                   if (member.getUserStatus().equalsIgnoreCase("2") || member.getUserStatus().equalsIgnoreCase("0")) {
                       fincasysDialog = new FincasysDialog(MemberDetailsActivity.this, FincasysDialog.WARNING_TYPE);
                       fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_user_account_is_not_active"));
                       fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                       fincasysDialog.setCancelable(false);
                       fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                       fincasysDialog.show();

                   } else {
                       // tenantView equal to 1 marks the family member's profile as private for
                       // this viewer.
                       if (member.getTenantView().equalsIgnoreCase("1")) {
                           fincasysDialog = new FincasysDialog(MemberDetailsActivity.this, FincasysDialog.WARNING_TYPE);
                           fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_account_is_private"));
                           fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                           fincasysDialog.setCancelable(false);
                           fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                           fincasysDialog.show();

                       } else {
                           strUserId=member.getUserId();
                           callMemberDetails(member.getUserId(), true);

                       }
                   }
               }
           }

           @Override
           public void onCallClick(int pos, NewMemberResponse.Member member) {
               // publicMobile equal to 1 marks the number as private, so only the warning dialog
               // appears.
               if (member.getPublicMobile().equalsIgnoreCase("1")) {
                   fincasysDialog = new FincasysDialog(MemberDetailsActivity.this, FincasysDialog.WARNING_TYPE);
                   fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                   fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                   fincasysDialog.setCancelable(false);
                   fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                   fincasysDialog.show();

               } else {
                   // ACTION_DIAL only opens the dialer with the number filled in. resolveActivity
                   // covers devices without a dialer, which get a toast instead of an
                   // ActivityNotFoundException.
                   Uri number = Uri.parse("tel:" + member.getUserMobile());
                   Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                   if (callIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                       startActivity(callIntent);
                   } else {
                       Toast.makeText(getApplicationContext(), preferenceManager.getJSONKeyStringObject("calling_not_supported"), Toast.LENGTH_SHORT).show();
                   }
               }
           }

           @Override
           public void onICardClick(int pos, NewMemberResponse.Member member) {
               // Sends the member plus a block label taken from memberResponse and joined by a
               // hyphen without spaces; block A and unit 101 give A-101.
               Intent intent=new Intent(MemberDetailsActivity.this, CommercialMyICardActivity.class);
               Bundle bundle=new Bundle();
               bundle.putSerializable("member",member);
               intent.putExtra("blockName",memberResponse.getBlockName()+ "-"+ memberResponse.getUnitName());
               intent.putExtras(bundle);
               startActivity(intent);

           }

           @Override
           public void onMessageClick(int pos, NewMemberResponse.Member member) {
               // Unlike onClick, only user status 2 blocks chat here, so members with status 0 can
               // still be messaged.
               if (preferenceManager.getKeyValueString("userType").equalsIgnoreCase("0")) {
                   if (member.getUserStatus().equalsIgnoreCase("2")) {
                       fincasysDialog = new FincasysDialog(MemberDetailsActivity.this, FincasysDialog.WARNING_TYPE);
                       fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_user_account_is_not_active"));
                       fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                       fincasysDialog.setCancelable(false);
                       fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                       fincasysDialog.show();
                   }else{
                       // The chat extras name the member and carry a block label with a spaced
                       // hyphen, such as A - 101, taken from this response.
                       Intent prFromChatIntent = new Intent(MemberDetailsActivity.this, ChatViewActivity.class);
                       prFromChatIntent.putExtra("userType", "Resident");
                       prFromChatIntent.putExtra("userId", member.getUserId());
                       prFromChatIntent.putExtra("userProfile", member.getUserProfilePic());
                       prFromChatIntent.putExtra("userName", member.getUserFirstName()+" "+member.getUserLastName());
                       prFromChatIntent.putExtra("from", "1");
                       prFromChatIntent.putExtra("sentTo", "0");
                       prFromChatIntent.putExtra("block_name", newMemberResponse.getBlockName()+" - "+newMemberResponse.getUnitName());
                       prFromChatIntent.putExtra("recidentMobile", member.getUserMobile());
                       prFromChatIntent.putExtra("publicMobile", member.getPublicMobile());
                       startActivity(prFromChatIntent);
                   }


               } else {

                   // Viewers whose userType is not 0 also get the tenantView privacy check before
                   // chat opens.
                   if (member.getUserStatus().equalsIgnoreCase("2")) {
                       fincasysDialog = new FincasysDialog(MemberDetailsActivity.this, FincasysDialog.WARNING_TYPE);
                       fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_user_account_is_not_active"));
                       fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                       fincasysDialog.setCancelable(false);
                       fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                       fincasysDialog.show();
                   }else{
                       if (member.getTenantView().equalsIgnoreCase("1")) {
                           fincasysDialog = new FincasysDialog(MemberDetailsActivity.this, FincasysDialog.WARNING_TYPE);
                           fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_account_is_private"));
                           fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                           fincasysDialog.setCancelable(false);
                           fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                           fincasysDialog.show();

                       } else {
                           Intent prFromChatIntent = new Intent(MemberDetailsActivity.this, ChatViewActivity.class);
                           prFromChatIntent.putExtra("userType", "Resident");
                           prFromChatIntent.putExtra("userId", member.getUserId());
                           prFromChatIntent.putExtra("userProfile", member.getUserProfilePic());
                           prFromChatIntent.putExtra("userName", member.getUserFirstName()+" "+member.getUserLastName());
                           prFromChatIntent.putExtra("from", "1");
                           prFromChatIntent.putExtra("sentTo", "0");
                           prFromChatIntent.putExtra("block_name", newMemberResponse.getBlockName()+" - "+newMemberResponse.getUnitName());
                           prFromChatIntent.putExtra("recidentMobile", member.getUserMobile());
                           prFromChatIntent.putExtra("publicMobile", member.getPublicMobile());
                           startActivity(prFromChatIntent);
                       }
                   }
               }

           }
       });

    }




    /**
     * Shows ImageViewFragment as a dialog, using memberProfile as its image source.
     */
    @OnClick(R.id.memberDetailsActivityImageUserProfile)
    public void memberDetailsActivityImageUserProfile() {
        ImageViewFragment imageViewFragment = new ImageViewFragment(memberProfile, true);
        imageViewFragment.show(this.getSupportFragmentManager(), "dialogPop");
    }

    /**
     * Tapping the back arrow behaves like the system back action.
     */
    @OnClick(R.id.memberDetailsActivityIvBackArrow)
    public void memberDetailsActivityIvBackArrow() {
        super.onBackPressed();
    }

    /**
     * CLEAR_TASK with NEW_TASK empties the current task so the dashboard starts a fresh one, and
     * finish() closes this screen as well.
     */
    @OnClick(R.id.memberDetailsActivityIvHome)
    public void memberDetailsActivityIvHome() {
        Intent intent = new Intent(MemberDetailsActivity.this, DashBoardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Reports whether the LinkedIn app package exists; getPackageInfo throws NameNotFoundException
     * when it is missing, and that maps to false.
     */
    private boolean isPackageInstalled(PackageManager packageManager) {
        try {
            packageManager.getPackageInfo("com.linkedin.android", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @OnClick(R.id.memberDetailsActivityIv_linkedin)
    public void linkedin() {
        String linkedInURL = linkedin;
        if (!linkedin.isEmpty()){
            if (linkedin.contains("linkedin.com")) {
                if (Tools.isValidUrl(linkedin)) {
                    if (linkedin.contains("https:")) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(linkedin)));
                    } else {
                        linkedin = "https://" + linkedin;
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(linkedin)));
                    }
                }
            } else {
            linkedInURL = "https://www.linkedin.com/in/" + linkedin;
            if (isPackageInstalled(getPackageManager())) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://" + linkedin));
                    intent.setPackage("com.linkedin.android");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // Returning here skips the browser launch once the app has opened.
                    return;
                } catch (Exception ignored) {
                }
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkedInURL)));
        }
    }

    }

    @OnClick(R.id.memberDetailsActivityIv_instagram)
    public void intagram() {
        if (!intagram.isEmpty()){
            if (intagram.contains("instagram.com")) {
                if (Tools.isValidUrl(intagram)) {
                    if (intagram.contains("https:")) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(intagram)));
                    } else {
                        intagram = "https://" + intagram;
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(intagram)));
                    }
                }
            } else {
                Uri uri = Uri.parse("https://instagram.com/_u/" + intagram);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                likeIng.setPackage("com.instagram.android");
                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://instagram.com/" + intagram))
                    );
                }
            }
        }
    }

    @OnClick(R.id.memberDetailsActivityIv_facebook)
    @SuppressLint("WrongConstant")
    public void facebook() {
         if (!facebook.isEmpty()) {
             if (facebook.contains("facebook.com")) { //if the page url
                 if(Tools.isValidUrl(facebook)) {
                    if (facebook.contains("https:")) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(facebook)));
                     }else{
                        facebook = "https://" + facebook;
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(facebook)));
                    }
            }
        } else {
            try {
                getPackageManager().getPackageInfo("com.facebook.katana", 0);
                String facebookUrl = "https://www.facebook.com/" + facebook;
                String facebookProtocol = "fb://facewebmodal/f?href=" + facebookUrl;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookProtocol));
                startActivity(intent);

            } catch (Exception e) {
                String facebookUrl = "https://facebook.com/" + facebook;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(facebookUrl));
                startActivity(intent);
            }
        }
    }
    }

    @OnClick(R.id.memberDetailsActivityreLLayTimeLine)
    public void memberDetailsActivityreLLayTimeLine() {
        // Opens the timeline for strUserId, which tracks the member last reloaded. The society,
        // unit, name and spaced block label come from memberResponse.
        MyTimelinePostFragment feedDetailFragment = new MyTimelinePostFragment(false, strUserId, memberResponse.getSocietyId(), memberResponse.getUnitId(),memberResponse.getUserFullName(),memberResponse.getBlockName()+" - "+memberResponse.getUnitName());
        feedDetailFragment.show(this.getSupportFragmentManager(), "timeline");

    }

    @OnClick(R.id.memberDetailsActivityLinLayCall)
    public void memberDetailsActivityLinLayCall() {
        // Calling is refused when the member's mobile matches the stored mobile of the signed-in
        // user, compared ignoring case.
        if (preferenceManager.getKeyValueString("mobile").equalsIgnoreCase(memberResponse.getUserMobile())) {
           fincasysDialog = new FincasysDialog(this, FincasysDialog.WARNING_TYPE);
            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("self_call_disabled"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.setCancelable(false);
            fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
            fincasysDialog.show();
        } else {
            // An alt-mobile value of 1 shows the private-number dialog; any other value dials the
            // main mobile number.
            if(memberResponse.getAltMobile().equalsIgnoreCase("1")) {
                fincasysDialog = new FincasysDialog(this, FincasysDialog.WARNING_TYPE);
                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("this_mobile_number_is_private"));
                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                fincasysDialog.setCancelable(false);
                fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                fincasysDialog.show();
            } else {
                Uri number = Uri.parse("tel:" + memberResponse.getUserMobile());
                Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
                if (callIntent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                    startActivity(callIntent);
                } else {
                    // Without a dialer app, a warning toast is shown instead.
                    Tools.toast(getApplicationContext(), preferenceManager.getJSONKeyStringObject("calling_not_supported"), VariableBag.WARNING);
                }
            }
        }
    }

    @OnClick(R.id.memberDetailsActivityLinLayChat)
    public void memberDetailsActivityLinLayChat() {
        // Does nothing until a public profile has loaded.
        if (memberResponse != null) {
            if (memberResponse.getUserMobile().equalsIgnoreCase(preferenceManager.getKeyValueString("mobile"))) {
                fincasysDialog = new FincasysDialog(this, FincasysDialog.WARNING_TYPE);
                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("self_chat_disabled"));
                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                fincasysDialog.setCancelable(false);
                fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                fincasysDialog.show();
            } else if (memberResponse.getMember() != null && memberResponse.getMember().size() > 0) {
                new SelectMemberForChatFragment(memberResponse).show(getSupportFragmentManager(), "Select Member");
            } else {
                Intent prFromChatIntent = new Intent(this, ChatViewActivity.class);
                prFromChatIntent.putExtra("userType", "Resident");
                prFromChatIntent.putExtra("userId", memberResponse.getUserId());
                prFromChatIntent.putExtra("userProfile", memberResponse.getUserProfilePic());
                prFromChatIntent.putExtra("userName", memberResponse.getUserFirstName() + " " + memberResponse.getUserLastName());
                prFromChatIntent.putExtra("from", "1");
                prFromChatIntent.putExtra("sentTo", "0");
                prFromChatIntent.putExtra("block_name", memberResponse.getBlockName() + " - " + memberResponse.getUnitName());

                prFromChatIntent.putExtra("recidentMobile", memberResponse.getUserMobile());
                prFromChatIntent.putExtra("publicMobile", memberResponse.getPublicMobile());
                startActivity(prFromChatIntent);
            }
        }
    }

    @OnClick(R.id.memberDetailsActivityRelLayProfessionDetails)
    public void memberDetailsActivityRelLayProfessionDetails() {
        // Passes the whole profile as a Serializable extra under the key memberResponse.
        Intent professionMatchOwnerIntent = new Intent(MemberDetailsActivity.this, MemberProfessionDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("memberResponse", memberResponse);
        professionMatchOwnerIntent.putExtras(bundle);
        startActivity(professionMatchOwnerIntent);
    }

}
