/*
 * Shows one staff member's profile from its start extras (name, mobile, photo, inside/outside
 * status, average rating, ID proofs) and lets a user book time slots, rate, share, call or open
 * attendance. With an employee id and a type not marked unavailable, onCreate starts two schedule
 * requests. Each request runs on an io thread and reports on a new thread to a static subscriber
 * holding the activity, which posts outcomes via runOnUiThread. Slots toggled into timeSlotModel
 * by checkTimeSlots become parallel day and id lists in addTime for the add-schedule request; the
 * rating popup posts its stars and review.
 */
package com.valderex.laspotech.resouceEmployee;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.resouceEmployee.adapter.MyResourcesDayAdapter1;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ResourceProfileActivity extends AppCompatActivity {
    /**
     * Holds the signed-in user's ids and the localized label texts; it is created in onCreate
     * before setData, which reads its labels from it.
     */
    public PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * One Dialog, built in onCreate and reused by RateOwnStaff, which swaps in a fresh content
     * view and looks its widgets up again on every open.
     */
    public Dialog dialogBuilder;

    @BindView(R.id.resourceProfileActivityReltimeslot)
    public RelativeLayout resourceProfileActivityReltimeslot;

    @BindView(R.id.resourceProfileActivityLinearRrating)
    public RatingBar resourceProfileActivityLinearRrating;

    @BindView(R.id.resourceProfileActivityNotAvailable)
    public CardView resourceProfileActivityNotAvailable;

    @BindView(R.id.resourceProfileActivityRlData)
    public RelativeLayout resourceProfileActivityRlData;

    @BindView(R.id.resourceProfileActivityImgIcon)
    public ImageView resourceProfileActivityImgIcon;

    @BindView(R.id.resourceProfileActivityTvNoDataAvailable)
    public TextView resourceProfileActivityTvNoDataAvailable;

    @BindView(R.id.resourceProfileActivityTvNotAvailable)
    public TextView resourceProfileActivityTvNotAvailable;

    @BindView(R.id.resourceProfileActivityPs_bar1)
    public ProgressBar resourceProfileActivityPs_bar1;

    @BindView(R.id.resourceProfileActivityLinLayNoData1)
    public LinearLayout resourceProfileActivityLinLayNoData1;

    @BindView(R.id.resourceProfileActivityTv_no_data)
    public TextView resourceProfileActivityTv_no_data;

    @BindView(R.id.resourceProfileActivityPs_bar)
    public ProgressBar resourceProfileActivityPs_bar;

    @BindView(R.id.resourceProfileActivityTvEmploymentType)
    public TextView resourceProfileActivityTvEmploymentType;

    @BindView(R.id.resourceProfileActivityTv2)
    public TextView resourceProfileActivityTv2;

    @BindView(R.id.resourceProfileActivityTvWorkingHours)
    public TextView resourceProfileActivityTvWorkingHours;

    @BindView(R.id.resourceProfileActivityLinLayNoData)
    public LinearLayout resourceProfileActivityLinLayNoData;

    @BindView(R.id.resourceProfileActivityTvWorkingSchedule)
    public TextView resourceProfileActivityTvWorkingSchedule;

    @BindView(R.id.resourceProfileActivityTvYourBooking)
    public TextView resourceProfileActivityTvYourBooking;

    @BindView(R.id.resourceProfileActivityBtnAddTime)
    public Button resourceProfileActivityBtnAddTime;

    @BindView(R.id.resourceProfileActivityBtnAttendance)
    public TextView resourceProfileActivityBtnAttendance;

    @BindView(R.id.resourceProfileActivityIv_idProof)
    public ImageView resourceProfileActivityIv_idProof;

    @BindView(R.id.resourceProfileActivityIv_idProof1)
    public ImageView resourceProfileActivityIv_idProof1;

    @BindView(R.id.resourceProfileActivityRecyclerViewTiming)
    public RecyclerView resourceProfileActivityRecyclerViewTiming;

    @BindView(R.id.resourceProfileActivityRecyclerViewTiming1)
    public RecyclerView resourceProfileActivityRecyclerViewTiming1;

    @BindView(R.id.resourceProfileActivityTvMyResourceTitle)
    public TextView resourceProfileActivityTvMyResourceTitle;

    @BindView(R.id.resourceProfileActivityTvStaffProfilename)
    public TextView resourceProfileActivityTvStaffProfilename;

    @BindView(R.id.resourceProfileActivityStaffmobileno)
    public TextView resourceProfileActivityStaffmobileno;

    @BindView(R.id.resourceProfileActivityImg_StaffImage)
    public CircularImageView resourceProfileActivityImg_StaffImage;

    @BindView(R.id.resourceProfileActivityTVRatingpoint)
    public TextView resourceProfileActivityTVRatingpoint;

    @BindView(R.id.resourceProfileActivityTv_status)
    public TextView resourceProfileActivityTv_status;

    @BindView(R.id.iv_ratenow)
    public ImageView iv_ratenow;

    @BindView(R.id.resourceProfileActivityImgBack)
    public ImageView resourceProfileActivityImgBack;

    /**
     * days and timeId are parallel lists: addTime appends each selected slot's day name and slot
     * id in the same order, and both are then sent as text.
     */
    public List<String> days = new ArrayList<>();
    public List<String> timeId = new ArrayList<>();

    public HashMap<String, String> bookedTimeSlots = new HashMap<>();

    /**
     * Slots the user has ticked, toggled in and out by checkTimeSlots and read by addTime; whether
     * a slot is present is decided by Timeslot equality.
     */
    public ArrayList<ResourceTimingResponse1.Timeslot> timeSlotModel = new ArrayList<>();
    String totalTimeSlot;
    public String empId, empMobile, empPhoto, empName, getEmpTypeId, getEmpType;
    public String tag;
    /**
     * Status, rating text, stars and type name come from the start extras; rating_star and
     * rating_msg prefill the rating popup.
     */
    private String emp_status, rating_msg, rating_star, emp_type_name;
    /**
     * URLs of up to two ID proof documents; an empty or missing one hides its icon, and a tap on
     * that icon does nothing.
     */
    private String emp_id_proof_view, emp_id_proof_view1;

    /**
     * Defaults to false and is set from the extras; only when it is true does the attendance
     * button show.
     */
    private Boolean fromMyResource = false;
    /**
     * Parsed from the extras in onCreate; a missing or non-numeric value leaves 0, which also
     * skips setting the rating bar.
     */
    float average_rating;
    int cnt;

    private FincasysDialog fincasysDialog;

    public TextView rateFincaStaffTv_staffName, rateFincaStaffTvUserperhour, rateFincaStaffmRatingScale;
    /**
     * Stars from the last confirmed rating popup, read from the bar once Done passes its check.
     */
    private float ratingValue;
    public EditText rateFincaStaffEditReview;
    public RatingBar rateStaff;
    public Button doneBtn, cancelBt;
    public ImageView img_StaffImage1;

    MyResourcesDayAdapter1 myResourcesDayAdapter;

    int limit = 0;
    Boolean is_your_employee = false;
    private String Day;
    private Date date;

    /**
     * Order matters: views must be bound and preferenceManager created before setData fills
     * labels, and the extras must be read before the status style and the requests that use empId.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.raw_maid_profile);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        setData();
        tools = new Tools(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            empId = bundle.getString("emp_id");
            empName = bundle.getString("emp_name");
            empMobile = bundle.getString("emp_mobile");
            empPhoto = bundle.getString("emp_photo");
            emp_status = bundle.getString("emp_status");
            try {
                // A missing value gives "0"; text such as "abc" throws NumberFormatException,
                // which is caught below so the rating falls back to 0.0.
                average_rating = Float.parseFloat((bundle.getString("average_rating", "0") != null ? bundle.getString("average_rating", "0") : "0"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                average_rating = 0.0f;
            }
            rating_msg = bundle.getString("rating_msg");
            rating_star = bundle.getString("rating_star");
            emp_type_name = bundle.getString("emp_type_name");
            resourceProfileActivityTvMyResourceTitle.setText(emp_type_name);
            tag = bundle.getString("tag");
            fromMyResource = bundle.getBoolean("fromMyResource");
            emp_id_proof_view = bundle.getString("emp_id_proof_view");
            emp_id_proof_view1 = bundle.getString("emp_id_proof_view1");
            getEmpType = bundle.getString("getEmpType");
            getEmpTypeId = bundle.getString("getEmpTypeId");
        }
        // Three styles: inside is green with white text, outside is red with white text, and any
        // other status is grey with black text.
        if (emp_status.equals(VariableBag.STAFF_INSIDE)) {
            resourceProfileActivityTv_status.setText(preferenceManager.getJSONKeyStringObject("inside_adapter"));
            resourceProfileActivityTv_status.setBackground(getResources().getDrawable(R.drawable.btn_rounded_green));
            resourceProfileActivityTv_status.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else if (emp_status.equals(VariableBag.STAFF_OUTSIDE)) {
            resourceProfileActivityTv_status.setText(preferenceManager.getJSONKeyStringObject("outside_adapter"));
            resourceProfileActivityTv_status.setBackground(getResources().getDrawable(R.drawable.btn_rounded_red));
            resourceProfileActivityTv_status.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            resourceProfileActivityTv_status.setText(preferenceManager.getJSONKeyStringObject("nodata_adapter"));
            resourceProfileActivityTv_status.setBackground(getResources().getDrawable(R.drawable.btn_rounded_grey_10));
            resourceProfileActivityTv_status.setTextColor(ContextCompat.getColor(this, R.color.black));
        }
        dialogBuilder = new Dialog(this);

        resourceProfileActivityImgBack.setOnClickListener(view -> onBackPressed());
        days.clear();
        timeId.clear();
        if (fromMyResource) {
            resourceProfileActivityBtnAttendance.setVisibility(View.VISIBLE);
            resourceProfileActivityBtnAttendance.setText(preferenceManager.getJSONKeyStringObject("working_days"));
        }
        else {
            resourceProfileActivityBtnAttendance.setVisibility(View.GONE);
        }
        Tools.displayImage(this, resourceProfileActivityImgIcon, preferenceManager.getNoDataIcon());
        // Without an employee id nothing is loaded and both panels keep their layout visibility.
        // Type and type id both equal to "0" mark the resource as not available, so the
        // not-available card replaces the data panel; otherwise the panel shows and both schedule
        // requests start.
        if (empId != null) {
            if (getEmpType != null && getEmpTypeId != null && getEmpType.equalsIgnoreCase("0") && getEmpTypeId.equalsIgnoreCase("0")) {
                resourceProfileActivityRlData.setVisibility(View.GONE);
                resourceProfileActivityNotAvailable.setVisibility(View.VISIBLE);
                resourceProfileActivityTvNotAvailable.setText(preferenceManager.getJSONKeyStringObject("this_resource_is_not_available_for_resident"));
            } else {
                resourceProfileActivityRlData.setVisibility(View.VISIBLE);
                resourceProfileActivityNotAvailable.setVisibility(View.GONE);
                // Both calls hit the same getScheduleNew endpoint with the same arguments; only
                // the subscriber differs, so the slot list and the working-hours view each get the
                // answer of their own request.
                getTimeSlot();
                getResourceTime();
            }


        }
        resourceProfileActivityTvStaffProfilename.setText(empName);
        resourceProfileActivityStaffmobileno.setText(empMobile);
        // A zero rating leaves the bar at its layout default while the text still shows "0.0"; 4.5
        // sets the bar and shows "4.5".
        if (average_rating != 0)
            resourceProfileActivityLinearRrating.setRating(average_rating);
        resourceProfileActivityTVRatingpoint.setText("" + average_rating);
        Tools.displayImageProfile(this, resourceProfileActivityImg_StaffImage, empPhoto);
        resourceProfileActivityRecyclerViewTiming.setHasFixedSize(true);
        resourceProfileActivityRecyclerViewTiming.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Tapping the photo opens the detail popup for this employee id.
        resourceProfileActivityImg_StaffImage.setOnClickListener(view -> {
            CallDetailedPopupMaid dialog = CallDetailedPopupMaid.newInstance(empId);
            dialog.show(this.getSupportFragmentManager(), "CallDetailedPopup");
        });
        if (emp_id_proof_view != null && emp_id_proof_view.length() > 0) {
            resourceProfileActivityIv_idProof.setVisibility(View.VISIBLE);
        } else {
            resourceProfileActivityIv_idProof.setVisibility(View.GONE);
        }
        if (emp_id_proof_view1 != null && emp_id_proof_view1.length() > 0) {
            resourceProfileActivityIv_idProof1.setVisibility(View.VISIBLE);
        } else {
            resourceProfileActivityIv_idProof1.setVisibility(View.GONE);
        }
    }

    /**
     * Authenticates with the fixed main URL and key, the user id and a password derived from
     * university id, user id and mobile; the answer arrives on a new thread, so
     * TimeSlotsSubscriber has to move UI work to the main thread.
     */
    private void getTimeSlot() {
        RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile))).getResourceTime("getScheduleNew", empId, preferenceManager.getUnitId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new TimeSlotsSubscriber(this));
    }

    /**
     * Fills the static labels from the localized text store; it touches bound views, so it only
     * works after ButterKnife.bind.
     */
    private void setData() {
        resourceProfileActivityTvWorkingSchedule.setText(preferenceManager.getJSONKeyStringObject("working_schedule"));
        resourceProfileActivityTv2.setText(preferenceManager.getJSONKeyStringObject("available"));
        resourceProfileActivityTvEmploymentType.setText(preferenceManager.getJSONKeyStringObject("booked"));
        resourceProfileActivityTvYourBooking.setText(preferenceManager.getJSONKeyStringObject("your_booking"));
        resourceProfileActivityTvWorkingHours.setText(preferenceManager.getJSONKeyStringObject("currently_working_in"));
    }

    /**
     * The add button sends the current selection; with nothing selected, addTime only shows a
     * toast.
     */
    @OnClick(R.id.resourceProfileActivityBtnAddTime)
    public void AddSchedule() {
        addTime();
    }

    /**
     * The rate button and the rate-now icon both open the same popup.
     */
    @OnClick(R.id.rateFinca_staff)
    public void RateFincaStaff() {
        RateOwnStaff();
    }

    @OnClick(R.id.iv_ratenow)
    public void RateFincaStaff1() {
        RateOwnStaff();
    }

    /**
     * Rebuilds the rating popup on each open: new content view, fresh widget lookups, localized
     * texts, the starting stars and any earlier review text.
     */
    public void RateOwnStaff() {
        dialogBuilder.setContentView(R.layout.rate_finca_staff);
        // ColorDrawable(0) is fully transparent, so only the layout's own shapes show around the
        // popup.
        Objects.requireNonNull(dialogBuilder.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        img_StaffImage1 = dialogBuilder.findViewById(R.id.rateFincaStaffmImg_StaffImage);
        rateFincaStaffTvUserperhour = dialogBuilder.findViewById(R.id.rateFincaStaffTvUserperhour);
        rateFincaStaffTv_staffName = dialogBuilder.findViewById(R.id.rateFincaStaffTv_staffName);
        rateStaff = dialogBuilder.findViewById(R.id.rateFincaStaffmRatingStaff);
        rateFincaStaffEditReview = dialogBuilder.findViewById(R.id.rateFincaStaffEditReview);
        rateFincaStaffmRatingScale = dialogBuilder.findViewById(R.id.rateFincaStaffmRatingScale);
        TextView writeReviewTv = dialogBuilder.findViewById(R.id.rateFincaStaffTv1);
        TextView staffRateDescTv = dialogBuilder.findViewById(R.id.rateFincaStaffTv2);
        TextView reviewTv = dialogBuilder.findViewById(R.id.rateFincaStaffTv3);
        doneBtn = dialogBuilder.findViewById(R.id.rateFincaStaffDone_btn);
        cancelBt = dialogBuilder.findViewById(R.id.rateFincaStaffCancel_bt);
        rateFincaStaffTv_staffName.setText(empName);
        rateFincaStaffTvUserperhour.setText(emp_type_name);
        writeReviewTv.setText(preferenceManager.getJSONKeyStringObject("writeyourreview"));
        staffRateDescTv.setText(preferenceManager.getJSONKeyStringObject("staffratedesc"));
        reviewTv.setText(preferenceManager.getJSONKeyStringObject("review"));
        rateFincaStaffEditReview.setHint(preferenceManager.getJSONKeyStringObject("write_review"));
        doneBtn.setText(preferenceManager.getJSONKeyStringObject("done"));
        cancelBt.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        // The words over the stars (very bad ... awesome) follow the bar, from the rating it starts at; Done reads
        // the bar before sending.
        rateStaff.setOnRatingBarChangeListener(new ResourceProfileActivityRatingChangeListener(this));
        // Starting stars: the previous rating if one was passed, e.g. "4" gives 4.0, otherwise 3.
        if (rating_star != null && rating_star.length()>0) {
            rateStaff.setRating(Float.parseFloat(rating_star));
        } else
            rateStaff.setRating(3);
        if (rating_msg != null)
            rateFincaStaffEditReview.setText(rating_msg);
        Tools.displayImageProfile(this, img_StaffImage1, empPhoto);
        // Back presses and outside taps cannot close the popup; only Done or Cancel do.
        dialogBuilder.setCancelable(false);
        doneBtn.setOnClickListener(v -> {
            // A review needs either some text or at least one star
            if (rateFincaStaffEditReview.getText().toString().trim().isEmpty() && rateStaff.getRating() < 1.0f) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_fill_in_feedback_text_box"), 1);
            } else {
                // The popup closes before the request starts, and the rating is read from the bar
                // at that moment, e.g. 4.5 stars send "4.5".
                dialogBuilder.dismiss();
                ratingValue = rateStaff.getRating();
                resourceProfileActivityLinearRrating(ratingValue, rateFincaStaffEditReview.getText().toString());
            }
        });
        // Cancel discards the edits: nothing is sent and ratingValue stays as it was.
        cancelBt.setOnClickListener(view -> {
            dialogBuilder.dismiss();
        });


        dialogBuilder.show();
    }

    /**
     * Toggles one slot in the selection: an unselected slot is marked unavailable and added, and a
     * selected one is removed with its flag left as it is.
     */
    public void checkTimeSlots(ResourceTimingResponse1.Timeslot timeslot, String day, boolean status) {
        if (timeSlotModel.contains(timeslot)) {
            timeSlotModel.remove(timeslot);
        } else {
            timeslot.setAvailbleStatus(false);
            timeSlotModel.add(timeslot);
        }

        Tools.log("*** Selected Size - ", "" + timeSlotModel.size());
    }

    @OnClick(R.id.resourceProfileActivityBtnAttendance)
    public void resourceProfileActivityBtnAttendance() {
        // Only the employee id is handed to the attendance screen.
        Intent intent = new Intent(this, MyResourceAttendanceActivity.class);
        intent.putExtra("emp_id", empId);
        startActivity(intent);
    }

    @OnClick(R.id.resourceProfileActivityIv_idProof)
    public void resourceProfileActivityIv_idProof() {
        // Opens the proof URL with whichever app handles ACTION_VIEW; an empty or missing URL
        // makes the tap do nothing.
        if (emp_id_proof_view != null && emp_id_proof_view.length() > 0) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(emp_id_proof_view));
            startActivity(intent);
        }
    }

    @OnClick(R.id.resourceProfileActivityIv_idProof1)
    public void resourceProfileActivityIv_idProof1() {
        // Same as the first proof, for the second document.
        if (emp_id_proof_view1 != null && emp_id_proof_view1.length() > 0) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(emp_id_proof_view1));
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_share)
    public void tv_share() {
        // Builds a plain-text summary of type, society, name, mobile and average rating for apps
        // that accept ACTION_SEND text; a null field appears as "null".
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out " + emp_type_name + "  view Profile on Exampleapp " + preferenceManager.getSocietyName() + " Society" + "\nName : " + empName + "\nMobile : " + empMobile + "\nRating: " + average_rating);
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    @OnClick(R.id.resourceProfileActivityBtnCall)
    public void staffCall() {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; resolveActivity checks that some app can take it, and a device without one gets
        // a toast instead.
        Intent intentCallDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + empMobile));
        if (intentCallDial.resolveActivity(getPackageManager()) != null) {
            startActivity(intentCallDial);
        } else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("calling_not_supported"), VariableBag.ERROR);
        }
    }


    /**
     * Turns the selection into the day and id lists and sends them: with no selection both lists
     * are emptied, otherwise each slot adds its day name and slot id.
     */
    private void addTime() {
        if (timeSlotModel.size() == 0) {
            days.clear();
            timeId.clear();
            Tools.log(" *** Day - ", days.size() + ", Time Slot Id - " + timeId.size());
        } else {
            // E.g. selected slots (Mon, 7) and (Tue, 9) give days [Mon, Tue] and timeId [7, 9],
            // which are sent as "Mon, Tue" and "7, 9".
            for (int i = 0; i < timeSlotModel.size(); i++) {
                days.add(timeSlotModel.get(i).getDayName());
                timeId.add(timeSlotModel.get(i).getTimeSlotId());

                Tools.log(" *** Day - ", days.get(i) + ", Time Slot Id - " + timeId.get(i));
            }
        }
        Tools.log(" *** Day - ", days.toString() + ", Time Slot Id - " + timeId.toString());
        // Loading starts before the check below and the empty branch stops it again. Unlike the
        // other requests, this one takes its base URL and key from preferences and derives the
        // password from the society id.
        tools.showLoading();
        // The lists are sent as comma-separated values without their brackets
        if (days != null && days.size() > 0 && timeId != null && timeId.size() > 0)
            RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile))).addResourceTimes("addScheduleNew", preferenceManager.getSocietyId(), empId, preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), days.toString().substring(1, days.toString().length() - 1), timeId.toString().substring(1, timeId.toString().length() - 1), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new SubmitSubscriber(this));
        else {
            // With no day or slot to send, the user is warned and the loading indicator opened
            // above is closed.
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_time_slot"), VariableBag.ERROR);
            tools.stopLoading();
        }
    }

    /**
     * Same request as getTimeSlot, but its answer goes to WorkingUnitsSubscriber.
     */
    private void getResourceTime() {
        RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile))).getResourceTime("getScheduleNew", empId, preferenceManager.getUnitId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new WorkingUnitsSubscriber(this));
    }

    /**
     * Posts the star value as text, e.g. 3.0f becomes "3.0", together with the review text, for
     * this employee, unit and user.
     */
    private void resourceProfileActivityLinearRrating(float star, String msg) {
        RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile))).AddRating("addRating", preferenceManager.getSocietyId(), empId, preferenceManager.getUnitId(), String.valueOf(star), msg, preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new RatingSubscriber(this));
    }

    /**
     * The subscriber of the working-hours request; the answer, a failure and the end go to their
     * runnables on the UI thread.
     */
    public static class WorkingUnitsSubscriber extends Subscriber<ResourceTimingResponse1> {
        /**
         * The screen to update; callbacks come on the new thread chosen by observeOn, so each one
         * posts its work through runOnUiThread on this activity.
         */
        public final ResourceProfileActivity activity;

        public WorkingUnitsSubscriber(ResourceProfileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
            // RxJava calls this after onNext on success; after a failure only onError runs, so
            // this runnable is not posted then.
            this.activity.runOnUiThread(new ResourceProfileActivityWorkingUnitsHideProgressRunnable(this));
        }

        @Override
        public void onError(Throwable e) {
            // The throwable is passed on to the error runnable.
            this.activity.runOnUiThread(new ResourceProfileActivityWorkingUnitsErrorRunnable(this, e));
        }

        @Override
        public void onNext(ResourceTimingResponse1 response) {
            this.activity.runOnUiThread(new ResourceProfileActivityWorkingUnitsResponseRunnable(this, response));
        }
    }

    /**
     * The subscriber of the free time-slot request; the answer, a failure and the end go to their
     * runnables on the UI thread.
     */
    public static class TimeSlotsSubscriber extends Subscriber<ResourceTimingResponse1> {
        /**
         * Same threading rule as WorkingUnitsSubscriber: every callback is posted to the UI
         * thread.
         */
        public final ResourceProfileActivity activity;

        public TimeSlotsSubscriber(ResourceProfileActivity activity) {
            this.activity = activity;
        }

        /**
         * Slot click listener of the free time-slot list. MyResourcesDayAdapter1 keeps it but
         * reports checks to the screen itself, so the click does nothing here.
         */
        public static class SlotClickListener implements MyResourcesDayAdapter1.OnClickListeners {
            public final TimeSlotsSubscriber subscriber;

            public SlotClickListener(TimeSlotsSubscriber subscriber) {
                this.subscriber = subscriber;
            }

            @Override
            public void onClick(int dayPosition, ResourceTimingResponse1.Timeslot timeslot) {
            }
        }

        @Override
        public void onCompleted() {
            this.activity.runOnUiThread(new ResourceProfileActivityTimeSlotsHideProgressRunnable(this));
        }

        @Override
        public void onError(Throwable e) {
            // Unlike the working-hours subscriber, this error runnable is not given the throwable.
            this.activity.runOnUiThread(new ResourceProfileActivityTimeSlotsErrorRunnable(this));
        }

        @Override
        public void onNext(ResourceTimingResponse1 response) {
            this.activity.runOnUiThread(new ResourceProfileActivityTimeSlotsResponseRunnable(this, response));
        }
    }

    /**
     * The subscriber of the add-schedule request; the answer and a failure go to their runnables on the
     * UI thread.
     */
    public static class SubmitSubscriber extends Subscriber<CommonResponse> {
        public final ResourceProfileActivity activity;

        public SubmitSubscriber(ResourceProfileActivity activity) {
            this.activity = activity;
        }

        /**
         * Completion posts nothing; the outcome reaches the UI only through onNext or onError.
         */
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            this.activity.runOnUiThread(new ResourceProfileActivityAddScheduleErrorRunnable(this));
        }

        @Override
        public void onNext(CommonResponse response) {
            this.activity.runOnUiThread(new ResourceProfileActivityAddScheduleResponseRunnable(this, response));
        }
    }

    /**
     * The subscriber of the rating request; the answer goes to its runnable on the UI thread.
     */
    public static class RatingSubscriber extends Subscriber<CommonResponse> {
        public final ResourceProfileActivity activity;

        public RatingSubscriber(ResourceProfileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Every failure shows the no-internet text; if the lookup returns null, the "" + makes
            // the toast show "null" instead of passing null.
            this.activity.runOnUiThread(() -> Tools.toast(this.activity, "" + this.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR));
        }

        @Override
        public void onNext(CommonResponse response) {
            // Any server answer that reaches onNext goes to the rating response runnable, whatever
            // its content.
            this.activity.runOnUiThread(new ResourceProfileActivityRatingResponseRunnable(this, response));
        }
    }
}
