/*
 * Drives the student's profile screen. On view creation it fills the header from a cached
 * ProfileDataResponse, requests fresh profile data (again on every resume), and loads the
 * emergency contacts and family members into RecyclerViews. It also lets the user change or remove
 * the profile photo (crop activity, then multipart upload), add or delete emergency numbers, open
 * related screens and share an address text. Every request goes through the RestCall built in
 * onCreateView, using ids read from PreferenceManager. RxJava subscribers touch views only while
 * the fragment is visible. onCreateView must run first, because it sets preferenceManager, tools
 * and call; click handlers rely on the result launchers registered in onViewCreated.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.DashBoardActivity;
import com.valderex.laspotech.adapter.PendingFamilyRequestAdapter;
import com.valderex.laspotech.familyProfile.AddEditFamilyActivity;
import com.valderex.laspotech.familyProfile.PendingFamilyProfileActivity;
import com.valderex.laspotech.familyProfile.SwitchPrimaryAccountActivity;
import com.valderex.laspotech.myResidentCard.myResidentCard;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.EmergencyContactResponse;
import com.valderex.laspotech.networkResponce.FamilyMemberResponse;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.networkResponce.UserPaymentData;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.mynote.MyNotesActivity;
import com.valderex.laspotech.newTheme.newResponses.ProfileDataResponse;
import com.valderex.laspotech.newTheme.settings.SettingsActivity;
import com.valderex.laspotech.newTheme.timeline.MyTimelinePostFragment;
import com.valderex.laspotech.newTheme.timeline.NewsFeedActivity;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;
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

@SuppressLint("all")
public class NewProfileFragment extends Fragment {
    @BindView(R.id.newProfileFragIvProfile)
    public CircularImageView newProfileFragIvProfile;
    @BindView(R.id.newProfileFragTvPersonName)
    @SuppressLint("all")
    public FincasysTextView newProfileFragTvPersonName;
    /**
     * Created in onCreateView. It supplies every request id, the localized labels
     * (getJSONKeyStringObject) and the cached objects read and written here.
     */
    PreferenceManager preferenceManager;
    public FincasysTextView newProfileFragTvHouseNo;
    @BindView(R.id.newProfileFragTvOwnerTenant)
    @SuppressLint("all") public TextView newProfileFragTvOwnerTenant;
    @BindView(R.id.newProfileFragTvMobileNo)
    @SuppressLint("all")public TextView newProfileFragTvMobileNo;
    @BindView(R.id.newProfileFragTvEmailId)
    @SuppressLint("all")public FincasysTextView newProfileFragTvEmailId;
    @BindView(R.id.newProfileFragTvNoEmergencyNumbers)
    @SuppressLint("all")public TextView newProfileFragTvNoEmergencyNumbers;
    @BindView(R.id.newProfileFragRecyEmergencyNumbers)
    @SuppressLint("all")public RecyclerView newProfileFragRecyEmergencyNumbers;
    @BindView(R.id.newProfileFragPbEmergencyNumbers)
    @SuppressLint("all") public ProgressBar newProfileFragPbEmergencyNumbers;
    /**
     * Replaced on each successful list load (getEmergencyNumbers or loadData). The call and delete
     * callbacks live on the adapter instance, so emergencyNumberClicks must follow every
     * replacement.
     */
    private EmergencyNumberAdapter emergencyNumberAdapter;
    @BindView(R.id.newProfileFragTvAboutMe)
    @SuppressLint("all")public FincasysTextView newProfileFragTvAboutMe;
    @BindView(R.id.newProfileFragTvMyNotes)
    @SuppressLint("all") public FincasysTextView newProfileFragTvMyNotes;
    @BindView(R.id.newProfileFragTvMyTimeline)
    @SuppressLint("all") public FincasysTextView newProfileFragTvMyTimeline;
    @BindView(R.id.newProfileFragTvSetting)
    @SuppressLint("all")public FincasysTextView newProfileFragTvSetting;
    @BindView(R.id.newProfileFragTvShareAddress)
    @SuppressLint("all") public FincasysTextView newProfileFragTvShareAddress;
    @BindView(R.id.newProfileFragTvEmergencyNumbers)
    @SuppressLint("all") public FincasysTextView newProfileFragTvEmergencyNumbers;
    @BindView(R.id.newProfileFragTvNewNumber)
    @SuppressLint("all")public FincasysTextView newProfileFragTvNewNumber;
    @BindView(R.id.tvShareICard)
    @SuppressLint("all")
    public FincasysTextView tvShareICard;
    @BindView(R.id.newProfileFragLin_my_time_line)
    @SuppressLint("all")public LinearLayout newProfileFragLin_my_time_line;
    @BindView(R.id.menuShareICard)
    @SuppressLint("all")
    public RelativeLayout menuShareICard;
    /**
     * Set by getFamily's onNext and used by waitResultForPending to signal a change after the
     * pending screen returns.
     */
    public PendingFamilyRequestAdapter pendingFamilyRequestAdapter;
    /**
     * Looked up with findViewById in onCreateView rather than bound by Butter Knife; both get
     * vertical LinearLayoutManagers there.
     */
    public RecyclerView newProfileFragRecyFamily, newProfileFragRecyPendingFamily;
    @BindView(R.id.viewIcard)
    @SuppressLint("all")
    public View viewIcard;

    /**
     * Created in onCreateView and used for the loading indicator around most requests.
     */
    Tools tools ;
    /**
     * REST client built in onCreateView with the user's id and a password from
     * Tools.getCurrentPassword; every network method here depends on it.
     */
    private RestCall call ;
    public UserPaymentData paymentData = null;
    public LoginResponse loginResponse;
    /**
     * Holds at most one path, the cropped image returned by the crop activity. onCropResult clears
     * it before adding, and upDateProfilePic uploads element 0.
     */
    final List<String> filePathstemp = new ArrayList<>();
    /**
     * Starts as the cached copy read in onViewCreated and is replaced by each successful
     * getProfileData reply. It can be null when neither exists, and it is what the about-info
     * screen receives.
     */
    public ProfileDataResponse profileDataResponse;
    /**
     * Share text built by initData and sent by onShareClick; it stays null until initData has run.
     */
    private String address;
    /**
     * The one receiver currently registered for share-target callbacks. It is unregistered before
     * a new one is registered and again in onDestroy.
     */
    private BroadcastReceiver shareReceiver;

    public NewProfileFragment() {
    }

    /**
     * The delete-confirmation dialog, created anew on each delete tap.
     */
    private FincasysDialog fincasysDialog;

    /**
     * Sends deleteContact for the given contact id. Results are observed on the main thread, so
     * views are touched directly without runOnUiThread. On success the list is fetched again
     * rather than edited locally, so it matches the server; the toast kind is 2 for success and 3
     * otherwise.
     */
    final void deleteEmergencyNumber(String id) {
        tools.showLoading();
        call.DELETE_EMERGENCY_NUMBER("deleteContact",
                preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), id,
                preferenceManager.getClassId(), preferenceManager.getCollegeId(),
                preferenceManager.getSemesterId(), preferenceManager.getBranchId(),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ProfileDataResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (isVisible()) {
                    tools.stopLoading();
                }

            }

            @Override
            public void onNext(ProfileDataResponse data) {
                if (isVisible()) {
                    tools.stopLoading();
                    Gson gson = new Gson();
                    String json = gson.toJson(data);
                    // The status comparison ignores case: a reply carrying
                    // VariableBag.SUCCESS_CODE in any letter case counts as success.
                    if (data.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        getEmergencyNumbers();
                        Tools.toast(getContext(), "" + data.getMessage(), 2);
                    } else {
                        Tools.toast(getContext(), "" + data.getMessage(), 3);
                    }

                }

            }
        });
    }

    /**
     * Attaches the call and delete callbacks to the adapter that is current right now. A later
     * adapter replacement needs this method called again.
     */
    private void emergencyNumberClicks() {
        emergencyNumberAdapter.setEgUpInterFace(new EmergencyNumberAdapter.EmergencyClick() {
            @Override
            public void onCall(String mobileNo, int parentPos) {

                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // For example, mobileNo "9876543210" becomes the URI "tel:9876543210".
                Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + mobileNo));

                // A device without any dialer resolves to null; it gets a localized toast instead
                // of the exception startActivity would throw.
                if (dialIntent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(dialIntent);
                } else {
                    Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("calling_not_supported"),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onDelete(String id, int parentPos) {
                fincasysDialog = new FincasysDialog(requireContext(), 4);
                fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_want_to_delete"));
                fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                // Taps outside the dialog don't close it, so the user has to pick cancel or
                // delete.
                fincasysDialog.setCancelable(false);
                fincasysDialog.setCancelClickListener(AppCompatDialog::dismiss);
                // The dialog is dismissed before the request starts, and deleteEmergencyNumber
                // then shows its own loading indicator.
                fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    deleteEmergencyNumber(id);
                });
                fincasysDialog.show();
            }
        });

    }
    /**
     * Fetches the emergency contacts. A successful reply with at least one contact fills a
     * horizontal list; any other reply shows the localized "no contact available" text. A failed
     * request shows the error text, then lets loadData show the contacts cached with the profile,
     * if any.
     */
    private void getEmergencyNumbers() {
        call.getEmergencyContact("getEmergencyContact",
                preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getCollegeId(), preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(), preferenceManager.getClassId(),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ProfileDataResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            @SuppressLint("all")
            public void onError(Throwable e) {

                newProfileFragRecyEmergencyNumbers.setVisibility(View.GONE);
                newProfileFragPbEmergencyNumbers.setVisibility(View.GONE);
                newProfileFragTvNoEmergencyNumbers.setVisibility(View.VISIBLE);
                newProfileFragTvNoEmergencyNumbers.setText(preferenceManager.getJSONKeyStringObject("something_went_wrong"));
                // If the cached profile holds contacts, loadData makes the list visible and hides
                // the error text again; otherwise the error text stays.
                loadData();

            }

            @Override
            public void onNext(ProfileDataResponse data) {
                Gson gson = new Gson();
                String json = gson.toJson(data);
                // The whole reply is cached, whatever its status, under EmergencyContactResponse's
                // class name. loadData reads a different key, ProfileDataResponse's class name.
                preferenceManager.setObject(EmergencyContactResponse.class.getName(), data);
                // Both conditions must hold. A success status with an empty list falls to the else
                // branch and shows "no_contact_available".
                if (data.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && data.getEmergency().size() > 0) {
                    newProfileFragRecyEmergencyNumbers.setVisibility(View.VISIBLE);
                    newProfileFragPbEmergencyNumbers.setVisibility(View.GONE);
                    newProfileFragTvNoEmergencyNumbers.setVisibility(View.GONE);

                    List<ProfileDataResponse.Emergency> emergencyContact = data.getEmergency();
                    // Each load builds a new horizontal layout manager and a new adapter, which is
                    // why emergencyNumberClicks is called again right after.
                    newProfileFragRecyEmergencyNumbers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    emergencyNumberAdapter = new EmergencyNumberAdapter(getContext(), emergencyContact);
                    newProfileFragRecyEmergencyNumbers.setAdapter(emergencyNumberAdapter);
                    emergencyNumberClicks();
                } else {
                    newProfileFragRecyEmergencyNumbers.setVisibility(View.GONE);
                    newProfileFragPbEmergencyNumbers.setVisibility(View.GONE);
                    newProfileFragTvNoEmergencyNumbers.setVisibility(View.VISIBLE);
                    newProfileFragTvNoEmergencyNumbers.setText(preferenceManager.getJSONKeyStringObject("no_contact_available"));
                }

            }
        });
    }

    /**
     * Refreshes the profile on every resume, so returning from any screen this fragment opened
     * fetches the data again.
     */
    @Override
    public void onResume() {
        super.onResume();
        getProfileData();
    }

    // Approved members go to the family list (kept as activeFamily for the primary switch), requests awaiting approval
    // (a status message) to the pending list.
    private void getFamily() {
        // Besides the unit, floor and block ids, the request carries the "memberSub" preference
        // and the isSociety flag. A failed request changes nothing, so the lists keep their
        // previous adapters.
        call.getFamily("getFamilymember", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(), preferenceManager.getFloorId(), preferenceManager.getBlockId(),
                preferenceManager.getKeyValueString("memberSub"), preferenceManager.isSociety(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<FamilyMemberResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(FamilyMemberResponse data) {
                List<FamilyMemberResponse.Member> family = new ArrayList<>(), pending = new ArrayList<>();
                // Example: a member with status message "Pending approval" goes to pending, while
                // null or "" goes to family. A null member list leaves both lists empty, and the
                // adapters below are still replaced, which clears the screen.
                if (data.getMember() != null) for (FamilyMemberResponse.Member member : data.getMember())
                    (member.getUser_status_msg() != null && member.getUser_status_msg().length() > 0 ? pending : family).add(member);
                // Written before the adapters are set, so an empty result also overwrites the
                // previously stored family.
                preferenceManager.setObject("activeFamily", family);
                FamilyMemberAdapter familyMemberAdapter = new FamilyMemberAdapter(getContext(), family, preferenceManager.getKeyValueString("memberSub"));
                newProfileFragRecyFamily.setAdapter(familyMemberAdapter);
                familyMemberAdapter.setUpInterFace(new FamilyMemberAdapter.MemberClick() {
                    @Override
                    public void onEdit(int position, FamilyMemberResponse.Member member) {
                        // Results come back through waitResultForRequest, which reloads the family
                        // only when the result is OK and carries a "message" extra.
                        waitResultForRequest.launch(new Intent(getContext(), AddEditFamilyActivity.class).putExtra("isEdit", true).putExtra("member", member));
                    }

                    @Override
                    public void onViewProfile(int position, FamilyMemberResponse.Member member) {
                    }

                    @Override
                    public void onViewMember(int position, FamilyMemberResponse.Member member) {
                    }

                    @Override
                    public void onViewApproval(int position, FamilyMemberResponse.Member member) {
                        // Both this callback and the pending adapter open the same screen with a
                        // "pendingMember" extra. waitResultForPending reloads the family whatever
                        // result comes back.
                        waitResultForPending.launch(new Intent(getContext(), PendingFamilyProfileActivity.class).putExtra("pendingMember", member));
                    }

                    @Override
                    public void onDelete(FamilyMemberResponse.Member member, int positon) {
                    }

                    @Override
                    public void onShare(FamilyMemberResponse.Member member, int position) {
                    }
                });
                pendingFamilyRequestAdapter = new PendingFamilyRequestAdapter(pending, getContext());
                newProfileFragRecyPendingFamily.setAdapter(pendingFamilyRequestAdapter);
                pendingFamilyRequestAdapter.setUp(member -> waitResultForPending.launch(new Intent(getContext(), PendingFamilyProfileActivity.class).putExtra("pendingMember", member)));
            }
        });
    }

    /**
     * Unlike the emergency and family loads, replies are observed on a new thread. Every view
     * update therefore goes through runOnUiThread, and the loading indicator started here is
     * stopped inside those posts.
     */
    private void getProfileData() {
        tools.showLoading();
        call.getProfile("getProfileData",
                preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(),
                preferenceManager.getSemesterId(), preferenceManager.getClassId(),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<ProfileDataResponse>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The loading indicator is stopped whenever the fragment is still attached, even
                // if it is hidden.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tools.stopLoading();
                        }
                    });
                }
            }

            @Override
            public void onNext(final ProfileDataResponse data) {

                // When the fragment isn't visible, the whole reply is dropped, including the
                // loader stop and the update of profileDataResponse.
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        tools.stopLoading();
                        Gson gson = new Gson();
                        String json = gson.toJson(data);
                        if (data.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            // Only successful responses are cached (onViewCreated and the "about"
                            // screen use this copy); the drawer's name and photo follow the reply.
                            profileDataResponse = data;
                            // run() is called directly, so the runnable executes synchronously on
                            // the UI thread inside this lambda rather than on a thread of its own.
                            new NewProfileDataSuccessRunnable(new ProfileDataSubscriber(NewProfileFragment.this), data).run();
                            Tools.toast(getContext(), "" + data.getMessage(), 2);
                        } else {
                            Tools.toast(getContext(), "" + data.getMessage(), 3);
                        }
                    });
                }

            }
        });

    }

    /**
     * When data is present it fills name, mobile, email and photo. The share text and the avatar
     * from the stored "userProfile" value are set whatever data is, so a null cache still yields a
     * working share and avatar tap.
     */
    @SuppressLint("all")
    final void initData(ProfileDataResponse data) {
        if (data != null) {
            newProfileFragTvPersonName.setText(Tools.capitalize(data.getStudentFirstname() + " " + data.getStudentLastname()));
            // The country-code preference is joined to the number with no separator. For example,
            // "+91" and "9876543210" give "+919876543210".
            newProfileFragTvMobileNo.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code) + data.getStudentMobile());
            // The check uses the trimmed email, so an address of only spaces also shows "No data
            // available"; a non-empty address is shown untrimmed.
            newProfileFragTvEmailId.setText(data.getStudentEmail().trim().length() > 0 ? data.getStudentEmail() : "No data available");
            Tools.displayImageProfile(getActivity(), newProfileFragIvProfile, data.getStudentProfile());
        }
        String secondLine = preferenceManager.getSocietyCity().replace(",", "");
        // Text shared by "share address": student, university, branch, mobile and a map link
        StringBuilder text = new StringBuilder();
        text.append("Student Name: ").append(preferenceManager.getUserName()).append("\n");
        text.append("University Name: ").append(preferenceManager.getUniversityName()).append("\n");
        text.append("Branch Name: ").append(preferenceManager.getBranchName()).append("\n");
        // Name, university, branch and mobile come from preferences, not from data, so this text
        // doesn't depend on the profile reply.
        text.append("Mobile No.: ").append(preferenceManager.getKeyValueString("mobile"));
        text.append("\n\n");

        // Appends a map query link made of the stored latitude and longitude, e.g.
        // "?q=23.02,72.57" for latitude 23.02 and longitude 72.57.
        text.append("https://maps.google.com/?q=")
                .append(preferenceManager.getKeyValueString("society_latitude"))
                .append(",")
                .append(preferenceManager.getKeyValueString("society_longitude"));
        address = text.toString();

        // The avatar is loaded a second time, from the stored "userProfile" value, whether or not
        // data was null.
        Tools.displayImageProfile(getActivity(), newProfileFragIvProfile, preferenceManager.getKeyValueString("userProfile"));

        // Shows cached emergency contacts straight away, before getEmergencyNumbers returns.
        loadData();
        newProfileFragIvProfile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A real photo is a stored value that is non-null, longer than 5 characters, free
                // of "user_default.png" and a valid URL; that opens the full-size viewer. Anything
                // else, e.g. ".../user_default.png" or an empty value, opens the change-photo
                // flow.
                if (preferenceManager.getKeyValueString("userProfile") != null && preferenceManager.getKeyValueString("userProfile").length() > 5 && !preferenceManager.getKeyValueString("userProfile").contains("user_default.png") && Tools.isValidUrl(preferenceManager.getKeyValueString("userProfile"))) {
                    ImageViewFragment dialogFragment = new ImageViewFragment(preferenceManager.getKeyValueString("userProfile"), false);
                    dialogFragment.show(getChildFragmentManager(), "dialogPop");
                } else {
                    newProfileFragImgChangeProfile();
                }
            }
        });


    }

    /**
     * Reads the profile cached under ProfileDataResponse's class name. A failed read is caught and
     * treated as no cache. Only when that profile has at least one contact does it rebuild the
     * list; otherwise it leaves the views as they are.
     */
    private void loadData() {
        ProfileDataResponse profileDataResponse=null;
        try {
            profileDataResponse = preferenceManager.getObject(ProfileDataResponse.class.getName(), ProfileDataResponse.class);
        }catch (Exception e){
            e.printStackTrace();
        }

        if (profileDataResponse != null && profileDataResponse.getEmergency() != null && profileDataResponse.getEmergency().size() > 0) {
            newProfileFragRecyEmergencyNumbers.setVisibility(View.VISIBLE);
            newProfileFragPbEmergencyNumbers.setVisibility(View.GONE);
            newProfileFragTvNoEmergencyNumbers.setVisibility(View.GONE);

            List<ProfileDataResponse.Emergency> emergencyContact = profileDataResponse.getEmergency();
            newProfileFragRecyEmergencyNumbers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            emergencyNumberAdapter = new EmergencyNumberAdapter(getContext(), emergencyContact);
            newProfileFragRecyEmergencyNumbers.setAdapter(emergencyNumberAdapter);
            emergencyNumberClicks();
        }
    }

    /**
     * All launchers are registered in onViewCreated; the photo launcher's callback ignores its
     * result.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto, waitResultForRequest, waitResultForPending;
    public ActivityResultLauncher<Intent> waitResultForCrop;

    /**
     * initData later sets its own click listener on this same view, and a View keeps only the last
     * listener set. Avatar taps therefore reach this method through initData's listener, and only
     * when no real photo is stored.
     */
    @OnClick({R.id.newProfileFragIvProfile})
    public void newProfileFragImgChangeProfile() {
        // The option dialog is built only after camera and both storage permissions are granted.
        Permissions.check(requireActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        CharSequence[] items = null;
                        if (preferenceManager.getKeyValueString("userProfile") != null && preferenceManager.getKeyValueString("userProfile").length() > 5 && Tools.isValidUrl(preferenceManager.getKeyValueString("userProfile")) && !preferenceManager.getKeyValueString("userProfile").replaceAll(".*/", "").equalsIgnoreCase("user_default.png")) {
                            items = new CharSequence[]{preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("remove_photo"), preferenceManager.getJSONKeyStringObject("cancel")};
                        } else {
                            items = new CharSequence[]{preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
                        }
                        // The lambda needs an effectively final array, so the chosen list is
                        // copied to finalItems.
                        CharSequence[] finalItems = items;
                        new AlertDialog.Builder(requireActivity())
                                .setTitle(preferenceManager.getJSONKeyStringObject("select_option"))
                                .setItems(items, (dialog, item) -> {
                                    // The choice is matched by comparing label text, because the
                                    // array has three or four entries and indexes differ between
                                    // them. "Cancel" matches no branch, so the dialog just closes.
                                    if (finalItems[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                                        // If this check fails, only write-storage permission is
                                        // requested and the camera is not opened; the user has to
                                        // choose the option again.
                                        if (Tools.checkPermission(getActivity())) {
                                            // Camera and gallery both open the crop activity with
                                            // "profile" set to 1, and only the camera path adds
                                            // "open". The cropped file path comes back in the
                                            // "img" extra to onCropResult.
                                            waitResultForCrop.launch(new Intent(requireContext(), Cropactivity.class).putExtra("open", "camera").putExtra("profile", 1));

                                        } else {
                                            Permissions.check(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.storege_per), null, null);
                                        }
                                    } else if (finalItems[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                                        waitResultForCrop.launch(new Intent(requireContext(), Cropactivity.class).putExtra("profile", 1));

                                    } else if (finalItems[item].equals(preferenceManager.getJSONKeyStringObject("remove_photo"))) {

                                        removeProfilePic();

                                    }
                                })
                                .show();
                    }
                });
    }

    /**
     * Sends removeProfilePicture. Like getProfileData, replies are observed on a new thread and
     * views are updated through runOnUiThread, only while the fragment is visible.
     */
    final void removeProfilePic() {
        tools.showLoading();
        call.removeProfilePic("removeProfilePicture",
                preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getBranchId(), preferenceManager.getSemesterId(),
                preferenceManager.getClassId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<ProfileDataResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> tools.stopLoading());
                        }
                    }

                    @Override
                    public void onNext(final ProfileDataResponse responseBody) {

                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                tools.stopLoading();
                                if (responseBody.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    // Storing the reply's (cleared) picture makes later avatar taps open the
                                    // change-photo flow, hides the "remove photo" option and clears the drawer's.
                                    new NewProfileImageSuccessRunnable(new ProfileImageSubscriber(NewProfileFragment.this), responseBody).run();

                                    Tools.toast(getContext(), "" + responseBody.getMessage(), 2);

                                } else {
                                    Tools.toast(getContext(), "" + responseBody.getMessage(), 3);
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Does nothing without a cropped path. Otherwise it sends each id, the action and the language
     * as text/plain parts, plus the compressed image as the "student_profile" file part. On
     * failure the exception's message is shown as an error toast.
     */
    private void upDateProfilePic() {
        if (filePathstemp != null && filePathstemp.size() > 0) {
            tools.showLoading();

            RequestBody CityId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUniversityId());
            RequestBody CollegeId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getCollegeId());
            RequestBody BranchId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBranchId());
            RequestBody getSemesterId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSemesterId());
            RequestBody ClassId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getClassId());
            RequestBody action = RequestBody.create(MediaType.parse("text/plain"), "setProfilePicture");

            RequestBody userId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
            RequestBody language_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());
            // Tools.compressImage returns a path for the compressed copy. That file's name becomes
            // the upload's file name.
            File mFile = new File(Tools.compressImage(getActivity(), filePathstemp.get(0)));

            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);

            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("student_profile", mFile.getName(), requestFile);

            // Logs the stored picture URL as it was before the upload.
            Tools.log("@@", "upDateProfilePic: " + preferenceManager.getKeyValueString("userProfile"));

            call.setProfilePic(action, CityId, userId, CollegeId, BranchId,
                    getSemesterId, ClassId, fileToUpload, language_id)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<ProfileDataResponse>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(final Throwable e) {
                            if (isVisible()) {
                                requireActivity().runOnUiThread(() -> {
                                    tools.stopLoading();
                                    Tools.toast(getContext(), e.getMessage(), 3);
                                });
                            }
                        }

                        @Override
                        public void onNext(final ProfileDataResponse data) {

                            if (isVisible()) {
                                requireActivity().runOnUiThread(() -> {
                                    tools.stopLoading();
                                    if (data.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        // Store the URL returned by the server, so later avatar
                                        // taps, menu checks and the drawer see the uploaded
                                        // picture, not the local file.
                                        new NewProfileStudentSuccessRunnable(new StudentProfileSubscriber(NewProfileFragment.this), data).run();
                                        Tools.toast(getContext(), "" + data.getMessage(), 2);
                                    } else {
                                        Tools.toast(getContext(), "" + data.getMessage(), 3);
                                    }
                                });

                            }
                        }
                    });
        }
    }

    /**
     * Only an OK result with data is used. The local cropped file is shown in the avatar at once,
     * before the upload reply arrives, and then uploaded.
     */
    public void onCropResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            filePathstemp.clear();
            filePathstemp.add(result.getData().getStringExtra("img"));
            if (filePathstemp.size() > 0) {
                Tools.displayImageBanner(requireActivity(), newProfileFragIvProfile, filePathstemp.get(0));
                upDateProfilePic();

            }
        }
    }

    /**
     * Opens the add-number dialog. On success it closes the dialog if still shown and reloads the
     * list; the keyboard is hidden whatever the outcome.
     */
    @OnClick({R.id.newProfileFragLinNewEmergencyNumber})
    public void newProfileFragLlAddEmergencyNumber() {
        AddEmergencyNumberFragment addEmergencyNumberFragment = new AddEmergencyNumberFragment();
        addEmergencyNumberFragment.show(getChildFragmentManager(), "Add Emergency Member");
        addEmergencyNumberFragment.setOnSuccessListeners(success -> {
            if (success) {
                if (addEmergencyNumberFragment.isVisible())
                    addEmergencyNumberFragment.dismiss();
                Tools.hideSoftKeyboard(getActivity());
                getEmergencyNumbers();
            }
            Tools.hideSoftKeyboard(getActivity());
        });

    }

    @OnClick({R.id.newProfileFragMenuSettings})
    public void newProfileFragMenuSettings() {
        startActivity(new Intent(getContext(), SettingsActivity.class));

    }

    @OnClick({R.id.newProfileFragMenuShareAddress})
    public void newProfileFragMenuShareAddress() {

        onShareClick();

    }

    @OnClick({R.id.menuShareICard})
    public void menuShareICard() {
        // Opens the resident-card dialog with the university, user and college ids and the user
        // name.
        new myResidentCard(true, preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getCollegeId(), preferenceManager.getUserName()).show(getChildFragmentManager(), "gate_pass");
    }

    @OnClick({R.id.newProfileFragMenuMyNotes})
    public void newProfileFragMenuMyNotes() {
        startActivity(new Intent(getContext(), MyNotesActivity.class));
    }

    @OnClick({R.id.newProfileFragMenuMyTimeLine})
    public void newProfileFragMenuMyTimeLine() {
        // Opens the timeline dialog with the user, society and unit ids, the user name and the
        // block-unit name.
        new MyTimelinePostFragment(true, preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName())
                .show(getChildFragmentManager(), "Timeline");
    }


    /**
     * Passes whatever profileDataResponse holds, which may be null when there was no cache and no
     * successful fetch yet.
     */
    @OnClick({R.id.newProfileFragMenuAboutInfo})
    public void newProfileFragMenuAboutInfo() {
        Bundle bn = new Bundle();
        bn.putSerializable("profileData", profileDataResponse);
        getActivity().startActivity(new Intent(getActivity(), YourAboutInfoActivity.class).putExtras(bn));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Unregisters the share receiver so the host activity doesn't keep calling back into a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        unregisterShareReceiver();
        super.onDestroy();
    }

    /**
     * An IllegalArgumentException means the receiver was already unregistered, for example by
     * itself in onReceive; it is ignored. The field is cleared only when an activity is still
     * attached.
     */
    private void unregisterShareReceiver() {
        if (shareReceiver != null && getActivity() != null) {
            try {
                getActivity().unregisterReceiver(shareReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            shareReceiver = null;
        }
    }

    /**
     * The order matters: Butter Knife must bind before setData writes labels into bound views, and
     * preferenceManager must exist before setData and before the client credentials are read.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_profile_new, container, false);

        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        FincasysTextView professionalInfo = view.findViewById(R.id.newProfileFragMenuProfessionalInfo);
        professionalInfo.setText(preferenceManager.getJSONKeyStringObject("professional_info"));
        professionalInfo.setOnClickListener(v -> startActivity(new Intent(getContext(), ProfessionalInfoActivity.class)));
        FincasysTextView familyMembers = view.findViewById(R.id.newProfileFragTvFamilyMembers);
        familyMembers.setText(preferenceManager.getJSONKeyStringObject("family_members"));
        FincasysTextView addFamily = view.findViewById(R.id.newProfileFragTvAddFamilyMember);
        addFamily.setText(preferenceManager.getJSONKeyStringObject("add_new_member"));
        // Adding a member and switching the primary account share waitResultForRequest, so either
        // returning with a "message" extra reloads the family.
        addFamily.setOnClickListener(v -> waitResultForRequest.launch(new Intent(getContext(), AddEditFamilyActivity.class).putExtra("isEdit", false)));
        FincasysTextView switchPrimary = view.findViewById(R.id.newProfileFragTvSwitchPrimary);
        switchPrimary.setText(preferenceManager.getJSONKeyStringObject("family_members_primary_switch"));
        switchPrimary.setOnClickListener(v -> waitResultForRequest.launch(new Intent(getContext(), SwitchPrimaryAccountActivity.class)));
        newProfileFragRecyFamily = view.findViewById(R.id.newProfileFragRecyFamily);
        newProfileFragRecyFamily.setLayoutManager(new LinearLayoutManager(getContext()));
        newProfileFragRecyPendingFamily = view.findViewById(R.id.newProfileFragRecyPendingFamily);
        newProfileFragRecyPendingFamily.setLayoutManager(new LinearLayoutManager(getContext()));
        setData();
        tools = new Tools(getActivity());

        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        return view;
    }

    /**
     * Writes the localized label text for each menu row. The share-i-card row and viewIcard are
     * made visible every time.
     */
    private void setData() {
        newProfileFragTvAboutMe.setText(preferenceManager.getJSONKeyStringObject("about_me"));
        newProfileFragTvMyNotes.setText(preferenceManager.getJSONKeyStringObject("my_notes"));
        newProfileFragTvMyTimeline.setText(preferenceManager.getJSONKeyStringObject("my_timeline"));
        newProfileFragTvSetting.setText(preferenceManager.getJSONKeyStringObject("settings"));
        newProfileFragTvShareAddress.setText(preferenceManager.getJSONKeyStringObject("share_address"));
        newProfileFragTvEmergencyNumbers.setText(preferenceManager.getJSONKeyStringObject("emergency_numbers"));
        newProfileFragTvNewNumber.setText(preferenceManager.getJSONKeyStringObject("new_number"));
        tvShareICard.setText(preferenceManager.getJSONKeyStringObject("share_i_card"));
        menuShareICard.setVisibility(View.VISIBLE);
        viewIcard.setVisibility(View.VISIBLE);
    }

    /**
     * Handles the older request-code results 543 and 544. For 544, the host is cast to
     * DashBoardActivity to refresh its units, then goes back. A host of another type throws, and
     * the catch logs it.
     */
    @Override
    @SuppressLint("all")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        try {
            if (requestCode == 543 && resultCode == Activity.RESULT_OK) {
                Tools.hideSoftKeyboard(requireActivity());
            } else if (requestCode == 544 && resultCode == Activity.RESULT_OK) {
                Tools.hideSoftKeyboard(requireActivity());
                ((DashBoardActivity) requireActivity()).getMyUnits();
                requireActivity().onBackPressed();
            }
        } catch (Exception e) {
            Tools.log("@@", "Selected Exception " + e.getMessage());
        }
    }

    /**
     * Shares the address text through the system chooser. On API 22+, the chooser also reports the
     * chosen target through a broadcast that the receiver below handles. Any earlier receiver is
     * removed first, and the new one is registered before the chooser starts, so the callback
     * can't be missed.
     */
    public void onShareClick() {

        // Receives the chosen target so sharing into this app opens the timeline instead
        BroadcastReceiver br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver unregisters itself on its first callback, so only one choice per
                // share is handled. The later unregister in onDestroy then fails harmlessly.
                context.unregisterReceiver(this);
                ComponentName cn = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
                // Any chosen package whose name contains "academic" opens the timeline composer
                // instead. Every other target is already started by the chooser itself.
                if (cn.getPackageName().toLowerCase().contains("academic")) {
                    Intent shareIntent = new Intent(getActivity(), NewsFeedActivity.class);
                    shareIntent.putExtra("is_share_timeline", true);
                    shareIntent.putExtra("uri", "");
                    shareIntent.putExtra("text", address);
                    startActivity(shareIntent);

                }
            }
        };

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, address);

        // The callback intent is limited to this app's package, and the receiver is registered as
        // not exported, so only this app's broadcast reaches it.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(requireActivity().getPackageName());
        // FLAG_MUTABLE lets the system add EXTRA_CHOSEN_COMPONENT to the broadcast. Request code 0
        // with FLAG_UPDATE_CURRENT reuses one PendingIntent for every share.
        PendingIntent pi = PendingIntent.getBroadcast(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        Intent ch = null;
        // The IntentSender overload of createChooser exists only from API 22. Earlier devices get
        // a plain chooser and send no target broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ch = Intent.createChooser(sharingIntent, "Share With", pi.getIntentSender());
        } else {
            ch = Intent.createChooser(sharingIntent, "Share With");
        }
        unregisterShareReceiver();
        ContextCompat.registerReceiver(requireActivity(), br, new IntentFilter(Intent.ACTION_SEND),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        shareReceiver = br;
        startActivity(ch);

    }

    /**
     * Fills the screen from the cache first, then starts the profile, emergency and family
     * requests, so cached content shows while they run.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        profileDataResponse = preferenceManager.getObject(ProfileDataResponse.class.getName(),ProfileDataResponse.class);
        getProfileData();
        initData(profileDataResponse);

        getEmergencyNumbers();
        getFamily();

        // When the timeline-menu preference is true, the "my timeline" row is hidden.
        if (preferenceManager.getMenuTimeline()) {

            newProfileFragLin_my_time_line.setVisibility(View.GONE);
        } else {

            newProfileFragLin_my_time_line.setVisibility(View.VISIBLE);
        }
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });

        waitResultForRequest = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The family list is reloaded only for an OK result whose data carries a
                    // "message" extra; cancelled or bare results change nothing.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().hasExtra("message")) {
                        result.getData().getStringExtra("res");
                        result.getData().getIntExtra("listType", 0);
                        getFamily();
                    }
                });

        waitResultForPending = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The adapter is set by the first family load; the family is loaded again.
                    if (pendingFamilyRequestAdapter != null)
                        pendingFamilyRequestAdapter.onPendChanged();
                    getFamily();

                });

        // Crop results go to onCropResult, which previews and uploads the image.
        waitResultForCrop = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onCropResult);
    }
    /**
     * Holds the fragment it was built with in a final public field; it has no other behavior.
     */
    public static class EmergencyClickHandler {
        public final NewProfileFragment owner;

        public EmergencyClickHandler(NewProfileFragment owner) {
            this.owner = owner;
        }
    }

    /**
     * Keeps a final reference to the fragment passed in; it has no other behavior.
     */
    public static class PhotoPermissionHandler {
        public final NewProfileFragment fragment;

        public PhotoPermissionHandler(NewProfileFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * getProfileData wraps the fragment in this holder and passes it, with a successful reply, to
     * NewProfileDataSuccessRunnable.
     */
    public static class ProfileDataSubscriber {
        public final NewProfileFragment fragment;

        public ProfileDataSubscriber(NewProfileFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * removeProfilePic wraps the fragment in this holder and passes it, with a successful reply,
     * to NewProfileImageSuccessRunnable.
     */
    public static class ProfileImageSubscriber {
        public final NewProfileFragment fragment;

        public ProfileImageSubscriber(NewProfileFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * upDateProfilePic wraps the fragment in this holder and passes it, with a successful reply,
     * to NewProfileStudentSuccessRunnable.
     */
    public static class StudentProfileSubscriber {
        public final NewProfileFragment fragment;

        public StudentProfileSubscriber(NewProfileFragment fragment) {
            this.fragment = fragment;
        }
    }
}
