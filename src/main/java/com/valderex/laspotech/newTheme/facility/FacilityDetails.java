/*
 * Shows one facility's details and runs its booking choices. On every resume it loads the full
 * details, fills the slider, schedule list and labels, and records the facility type that later
 * requests send. Slot selection is a chain of requests: CheckDate fills the start-time spinner
 * with unbooked slots. Picking a start runs CheckStartTime to fill the end-time spinner, and for
 * type "1" facilities picking an end runs GetMonth to fill the month spinner. CheckDate clears the
 * later spinners before it refills them, and a failed date or start-time check clears the spinners
 * from that step down. The loaded response is kept in facilityFullDetailsResponse2, which the book
 * button, the slider and the end-time listener read, so they need a successful load first.
 */
package com.valderex.laspotech.newTheme.facility;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.loopingviewpager.LoopingViewPager;
import com.valderex.laspotech.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.FacilityEndTimeResponse;
import com.valderex.laspotech.networkResponce.FacilityFullDetailsResponse;
import com.valderex.laspotech.networkResponce.FacilityMonthResponse;
import com.valderex.laspotech.networkResponce.FacilitystartTimeResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Also takes DatePickerDialog results through onDateSet, which writes the picked date into dateTv
 * or dateTv2 depending on flg.
 */
public class FacilityDetails extends BaseActivityClass implements DatePickerDialog.OnDateSetListener {

    /**
     * Neither date view is assigned in this class; onDateSet writes into whichever one flg
     * selects, so that view must be set before a date is picked.
     */
    public TextView dateTv;
    public TextView dateTv2;
    /**
     * Selects the target of onDateSet: 1 means dateTv, 2 means dateTv2, and any other value makes
     * a picked date change nothing.
     */
    public int flg = 0;
    public String facilityId;
    /**
     * Numeric facility type. It stays 0 until a details load parses types "0", "1", "3" or "4"
     * into it, and it is sent as a string with the date, start-time and month checks. A value of 3
     * turns on the hourly total in the end-time listener.
     */
    public int Type = 0;

    @BindView(R.id.tv_facility_title)                     public TextView tv_facility_title;
    @BindView(R.id.tvfacilityCharge)                      public TextView tvfacilityCharge;
    @BindView(R.id.tv_person_limit)                       public TextView tv_person_limit;
    @BindView(R.id.tv_person_count)                       public TextView tv_person_count;
    @BindView(R.id.tv_facility_description)               public SeeMoreTextView tv_facility_description;
    @BindView(R.id.tv_facility_address)                   public SeeMoreTextView tv_facility_address;
    @BindView(R.id.lin_address)                           public LinearLayout lin_address;
    @BindView(R.id.loading)                               public RelativeLayout Loading;
    @BindView(R.id.MainLayout)                            public LinearLayout MainLayout;
    @BindView(R.id.persontype)                            public LinearLayout linearLayout_personType;
    @BindView(R.id.lytCgstSgst)                           public LinearLayout lytCgstSgst;
    @BindView(R.id.llBooked)                               public LinearLayout llBooked;
    @BindView(R.id.scheduleTimeList)                      public RecyclerView scheduleTimeList;
    @BindView(R.id.tvCGST)                                public TextView tvCGST;
    @BindView(R.id.tvSGST)                                public TextView tvSGST;
    @BindView(R.id.tvBooked)                              public TextView tvBooked;
    @BindView(R.id.tvIGST)                                public TextView tvIGSTSlab;
    @BindView(R.id.rltIGST)                               public RelativeLayout rltIGST;
    @BindView(R.id.tvGrandTotalTitle)                     public TextView tvGrandTotalTitle;
    @BindView(R.id.tvGrandTotal)                          public TextView tvGrandTotal;
    @BindView(R.id.tvIGSTAmount)                          public TextView tvIGSTAmount;
    @BindView(R.id.tvCGSTAmount)                          public TextView tvCGSTAmount;
    @BindView(R.id.tvSGSTAmount)                          public TextView tvSGSTAmount;
    @BindView(R.id.btn_book)                              public Button btn_book;
    @BindView(R.id.indicator)                             public CustomShapePagerIndicator indicator;
    @BindView(R.id.viewPager)                             public LoopingViewPager viewPager;
    @BindView(R.id.img_facility)                          public ImageView img_facility;
    @BindView(R.id.facilityDetailsTvFacilityName)         public FincasysTextView facilityDetailsTvFacilityName;
    @BindView(R.id.facilityDetailsTvFacilityDescription)  public FincasysTextView facilityDetailsTvFacilityDescription;
    @BindView(R.id.facilityDetailsTvDayTimeSchedule)      public FincasysTextView facilityDetailsTvDayTimeSchedule;
    @BindView(R.id.facilityDetailsTvFacilityPersonCapacity) public FincasysTextView facilityDetailsTvFacilityPersonCapacity;
    @BindView(R.id.facilityDetailsTvFacilityBooked)       public TextView facilityDetailsTvFacilityBooked;
    @BindView(R.id.facilityDetailsTvFacilityAmount)       public FincasysTextView facilityDetailsTvFacilityAmount;
    @BindView(R.id.facilityDetailsTvFacilityAddress)      public FincasysTextView facilityDetailsTvFacilityAddress;

    /**
     * Rebuilt on each successful load with a single entry that wraps the main facility photo URL.
     */
    public List<TimelineResponse.TimelineImg> images;
    private List<FacilityFullDetailsResponse.FacilitybookDate> bookList;
    private List<FacilityFullDetailsResponse.FacilityPhoto> facilityPhotos;

    public String facility_name;
    public String facility_description;
    public int person_limit;
    /**
     * Both are copied from the details response on each successful load; BalacesheetId is sent as
     * a form part by bookFreeFacility.
     */
    public String BalacesheetId,Amount;
    /**
     * Null until the first successful details load; btn_book, getSliderData and the end-time
     * listener all read it.
     */
    public FacilityFullDetailsResponse facilityFullDetailsResponse2;
    public String StudnetName;

    /**
     * Each adapter is replaced whenever its spinner is refilled from a new response.
     */
    public ArrayAdapter EndTimeAdapter,startTimeAdapter,MonthAdapter;
    /**
     * All start empty. GetMonth sends SelectedStartTime and SelectedEndTime as they stand at call
     * time, and SelectedPerson, which this class never assigns, is passed to it unchanged.
     */
    public String SelectedStartTime = "",SelectedEndTime = "",SelectedMonth = "",SelectedPerson = "",SelectedMonthAmount = "";
    private FincasysDialog fincasysDialog;
    /**
     * Replaced by each month response; its indexes match the month spinner's items, so a spinner
     * position also picks the booking amount.
     */
    public List<FacilityMonthResponse.BookingMonth> bookingMonths;
    /**
     * Not assigned in this class; it must point to a view before a type-3 end time or any month is
     * selected, because both listeners write the computed amount into it.
     */
    public TextView tv_calculation;

    @Override
    public int getContentView() {
        // The base activity inflates this layout before it calls onViewReady.
        return R.layout.activity_facility_details;
    }

    /**
     * Asks the server for the end times that fit the chosen date and start time, then fills
     * endTimerSpinner. The chosen end time can start the hourly total and, for type "1"
     * facilities, the month lookup. Only CheckDate's start-time listener calls it here, after it
     * has stored SelectedStartTime.
     */
    final void CheckStartTime(String booking_date, String startTimeData, Spinner endTimerSpinner, Spinner MonthSpinner){

        getCallSociety().CheckFacilityStartTime("checkFacilityTime",
                preferenceManager.getUniversityId(),facilityId,Type+"", booking_date,startTimeData, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // A network failure only shows a toast; the spinners keep whatever they
                        // held.
                        Tools.toast(FacilityDetails.this,""+preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }
                    @Override
                    public void onNext(Object facilitystartTimeResponseObj) {
                        // The response class differs from CheckDate's, but its getStartTime list
                        // is read here as the end-time slots.
                        FacilityEndTimeResponse facilitystartTimeResponse = (FacilityEndTimeResponse) facilitystartTimeResponseObj;
                        if(facilitystartTimeResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)){
                            // A null or empty slot list goes to the else branch, which empties
                            // both the end-time and month spinners.
                            if(facilitystartTimeResponse.getStartTime()!=null&&facilitystartTimeResponse.getStartTime().size()>0) {
                                List<FacilitystartTimeResponse> startTimeResponses = new ArrayList<>();
                                List<FacilitystartTimeResponse.FacilityTime> endTimeResponseObj = facilitystartTimeResponse.getStartTime();
                                final List<String> list = new ArrayList<>();
                                // Every returned slot is added; unlike CheckDate, no isBooked
                                // filter is applied.
                                for (int a = 0; a < endTimeResponseObj.size(); a++) {
                                        list.add(endTimeResponseObj.get(a).getTimeSlot());
                                    }
                                    EndTimeAdapter = new ArrayAdapter(FacilityDetails.this, R.layout.spinner_item, list);
                                    EndTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    // Setting a new adapter and listener replaces the ones from
                                    // any earlier start-time choice, so only the latest list feeds
                                    // the selection.
                                    endTimerSpinner.setAdapter(EndTimeAdapter);
                                    endTimerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // The list and the spinner share the same order, so
                                            // the position maps straight to the slot text.
                                            SelectedEndTime = list.get(position);
                                            if (Type ==3){
                                                // Hourly charge for type 3: the gap is divided by 60
                                                // in long arithmetic, then by 60f, and rounded. For
                                                // example, 5400 gives 90, then 1.5, which rounds to
                                                // 2 hours; any leftover seconds under a minute are
                                                // dropped by the first division.
                                                long difftime_in_sec = Tools.getTimeDiff(SelectedStartTime,SelectedEndTime);
                                                int hours = Math.round(difftime_in_sec / 60 / 60f);
                                                Tools.log("##", "" + hours);
                                                // The grand total text must parse as a float, or
                                                // Float.parseFloat throws NumberFormatException
                                                // inside this listener; the product replaces
                                                // tv_calculation's text.
                                                float  cal = Float.parseFloat(tvGrandTotal.getText().toString()) * hours;
                                                tv_calculation.setText(cal+"");
                                            }
                                            // For monthly facilities the month spinner is emptied
                                            // first, so months from the previous end time do not
                                            // show while the new request runs.
                                            if(facilityFullDetailsResponse2.getFacilityType().equalsIgnoreCase("1")){
                                                ResetSpinner(MonthSpinner);
                                                GetMonth(booking_date,MonthSpinner,SelectedPerson);
                                            }
                                        }
                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {
                                        }
                                    });
                            }else {
                                // The server answered with success but no slots.
                                ResetSpinner(endTimerSpinner);
                                ResetSpinner(MonthSpinner);
                                Tools.toast(FacilityDetails.this,""+preferenceManager.getJSONKeyStringObject("no_booking_date_available"), VariableBag.ERROR);
                            }
                        }else{
                            // A non-success status shows the server's own message after both later
                            // spinners are cleared.
                            ResetSpinner(endTimerSpinner);
                            ResetSpinner(MonthSpinner);
                            Tools.toast(FacilityDetails.this,facilitystartTimeResponse.getMessage(), VariableBag.ERROR);

                        }

                    }
                });


    }

    /**
     * Asks the server for bookable months for the chosen date, person count and time range, then
     * fills spinnerMonth. Picking a month stores its name and amount and shows that amount. It
     * reads SelectedStartTime and SelectedEndTime from the fields, so the end-time listener sets
     * both before calling.
     */
    final void GetMonth(String bookeddate, Spinner spinnerMonth, String no_of_person) {
        Tools.log("## bookeddate",bookeddate);
        Tools.log("## no_of_person",no_of_person);
        getCallSociety().GetFacilityMonthList("checkFacilityMonth",
                preferenceManager.getUniversityId(),facilityId,String.valueOf(Type),bookeddate,no_of_person, SelectedStartTime, SelectedEndTime, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        Tools.log("##",e.getLocalizedMessage());
                            Tools.toast(FacilityDetails.this,""+preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }
                    @Override
                    public void onNext(Object facilitystartTimeResponsess) {
                        FacilityMonthResponse facilitystartTimeResponse = (FacilityMonthResponse) facilitystartTimeResponsess;
                        if(facilitystartTimeResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)){
                                bookingMonths=new ArrayList<>();
                                // The returned list must be non-null, since its size is read at
                                // once; the month names below and the amounts read in the listener
                                // come from it by the same index.
                                bookingMonths = facilitystartTimeResponse.getBookingMonth();
                                final List<String> list = new ArrayList<>();
                                for (int k = 0; k < bookingMonths.size(); k++) {
                                    list.add(bookingMonths.get(k).getMonthName());
                                }
                                MonthAdapter = new ArrayAdapter(FacilityDetails.this, R.layout.spinner_item, list);
                                MonthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spinnerMonth.setAdapter(MonthAdapter);
                                List<FacilityMonthResponse.BookingMonth> finalUnitResonses = bookingMonths;
                                spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // SelectedMonth and SelectedMonthAmount are set from the same
                                // position, keeping name and amount paired.
                                SelectedMonth = list.get(position);
                                        SelectedMonthAmount = bookingMonths.get(position).getBookingAmount();
                                        Tools.log("###","onItemSelected: "+Type);
                                            // The amount text goes through a float before display,
                                            // so "1500" shows as "1500.0"; non-numeric text throws
                                            // NumberFormatException here.
                                            tv_calculation.setText(""+Float.parseFloat(SelectedMonthAmount));
                                    }
                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                        }else{
                            // On failure only a toast appears; when called from the end-time
                            // listener, the month spinner was already emptied before the request.
                            Tools.toast(FacilityDetails.this,facilitystartTimeResponse.getMessage(), VariableBag.ERROR);
                        }

                    }
                });


    }

    /**
     * Sends a multipart booking request for a facility that needs no payment step, built from
     * stored user and school values plus this screen's facility data. The count goes through
     * String.valueOf(float), so 2 is sent as "2.0". Any response that reaches onNext shows its
     * message and closes the activity; a network error only shows a toast.
     */
    private void bookFreeFacility(float no_of_count){
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody action = RequestBody.create(mediaType, "bookFacility");
        RequestBody school_id = RequestBody.create(mediaType, preferenceManager.getSocietyId());
        RequestBody user_id = RequestBody.create(mediaType, preferenceManager.getRegisteredUserId());
        RequestBody facility_id = RequestBody.create(mediaType, facilityId);
        RequestBody facility_name = RequestBody.create(mediaType, tv_facility_title.getText().toString());
        RequestBody school_name = RequestBody.create(mediaType, preferenceManager.getSocietyName());
        RequestBody userName = RequestBody.create(mediaType, preferenceManager.getUserName());
        RequestBody BallocesheetId = RequestBody.create(mediaType, BalacesheetId);
        RequestBody feemasterId = RequestBody.create(mediaType, preferenceManager.getUnitId());
        RequestBody blockUnitName = RequestBody.create(mediaType, preferenceManager.getBlockUnitName());
        RequestBody person_count = RequestBody.create(mediaType, String.valueOf(no_of_count));
        RequestBody languageId = RequestBody.create(mediaType, preferenceManager.getLanguageId());
        getCallSociety().bookFreeFacility(action, school_id, facility_id, userName, school_name, facility_name,feemasterId, BallocesheetId, person_count, blockUnitName, feemasterId, languageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(FacilityDetails.this,""+preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(Object result) {
                        CommonResponse commonResponse=(CommonResponse)result;
                        new Gson().toJson(commonResponse);
                        Tools.toast(FacilityDetails.this,commonResponse.getMessage(),1);
                        finish();
                    }
                });

    }

    /**
     * Fills the looping image slider from the loaded response's image list and wires its page
     * indicator. It needs facilityFullDetailsResponse2 set first, and getFacilityDetails stores it
     * just before calling here. The highlighted dot is drawn at twice the size of unselected dots.
     */
    private void getSliderData() {
        facilityPhotos = new ArrayList<>();
        facilityPhotos.clear();
        facilityPhotos = facilityFullDetailsResponse2.getFacility_img();

        FacilitySliderInfiniteAdapter sliderAdapter = new FacilitySliderInfiniteAdapter(FacilityDetails.this,
                    facilityPhotos ,true);
        viewPager.setAdapter(sliderAdapter);
        indicator.setHighlighterViewDelegate((parent, current, position) -> {
                current.setBackgroundColor(Color.parseColor("#607FFF"));
                current.setScaleX(2f);
                current.setScaleY(2f);
        });
        indicator.setUnselectedViewDelegate((parent, current, position) -> {
            current.setBackgroundColor(Color.parseColor("#CCCCCC"));
            current.setScaleX(1f);
            current.setScaleY(1f);
        });
        // Scroll progress is forwarded so the highlight moves with a swipe instead of jumping at
        // the end.
        viewPager.setOnIndicatorProgress((selectingPosition, progress) -> {
                indicator.onPageScrolled(selectingPosition, progress);
        });
        // Must follow setAdapter, so the indicator count reflects the new images; auto-scroll
        // restarts afterwards.
        indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
        viewPager.resumeAutoScroll();
        // Page clicks go to the shared FacilityDetailsPagerClick instance.
        sliderAdapter.setUpInterface(FacilityDetailsPagerClick.INSTANCE);
    }

    /**
     * Called from onResume, so the details are fetched again, and the views rebuilt, every time
     * the screen comes back to the foreground.
     */
    private void initCode() {
        getFacilityDetails();
    }

    /**
     * Fills the fixed section labels and the button text with localized strings looked up by key;
     * none of these depend on the details response.
     */
    private void setData(){
        facilityDetailsTvFacilityName.setText(preferenceManager.getJSONKeyStringObject("facility_name"));
        facilityDetailsTvFacilityDescription.setText(preferenceManager.getJSONKeyStringObject("facility_description"));
        facilityDetailsTvDayTimeSchedule.setText(preferenceManager.getJSONKeyStringObject("day_amp_time_schedule"));
        facilityDetailsTvFacilityPersonCapacity.setText(preferenceManager.getJSONKeyStringObject("person_capacity"));
        facilityDetailsTvFacilityBooked.setText(preferenceManager.getJSONKeyStringObject("booked"));
        facilityDetailsTvFacilityAmount.setText(preferenceManager.getJSONKeyStringObject("facility_amount"));
        tvGrandTotalTitle.setText(preferenceManager.getJSONKeyStringObject("total_amount"));
        facilityDetailsTvFacilityAddress.setText(preferenceManager.getJSONKeyStringObject("facility_address"));
        btn_book.setText(preferenceManager.getJSONKeyStringObject("book_now"));

    }

    /**
     * Asks the server which start slots exist on booking_date and fills StartTimerSpinner with the
     * unbooked ones. This starts the date, start time, end time and month chain; each start-time
     * pick runs CheckStartTime with the same date and the two later spinners.
     */
    public void CheckDate(String booking_date, Spinner StartTimerSpinner, Spinner EndTimerSpinner, Spinner MonthSpinner){
        getCallSociety().CheckFacilityDate("checkFacilityDate",
                preferenceManager.getUniversityId(),facilityId,Type+"", booking_date, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(FacilityDetails.this,preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }
                    @Override
                    public void onNext(Object facilitystartTimeResponseObj) {

                        FacilitystartTimeResponse facilitystartTimeResponse = (FacilitystartTimeResponse) facilitystartTimeResponseObj;
                        if(facilitystartTimeResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)){

                            if(facilitystartTimeResponse.getStartTime()!=null&&facilitystartTimeResponse.getStartTime().size()>0) {
                                // Both later spinners are emptied before refilling, so end times
                                // or months from an earlier date cannot stay selectable.
                                ResetSpinner(EndTimerSpinner);
                                ResetSpinner(MonthSpinner);
                                List<FacilitystartTimeResponse> startTimeResponses = new ArrayList<>();
                                List<FacilitystartTimeResponse.FacilityTime> startTimeResponseObj = facilitystartTimeResponse.getStartTime();
                                final List<String> list = new ArrayList<>();
                                // Only slots whose isBooked flag is false are offered. If every
                                // slot is booked, the spinner stays empty and no start-time
                                // selection fires.
                                for (int a = 0; a < startTimeResponseObj.size(); a++) {
                                    boolean isBooked=true;
                                    isBooked=startTimeResponseObj.get(a).getIsBooked();
                                    if (!isBooked) {
                                        list.add(startTimeResponseObj.get(a).getTimeSlot());
                                    }
                                }
                                startTimeAdapter = new ArrayAdapter(FacilityDetails.this, R.layout.spinner_item, list);
                                startTimeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                StartTimerSpinner.setAdapter(startTimeAdapter);
                                // A Spinner reports its first item as selected once laid out, so
                                // the end-time request usually starts without the user touching
                                // it.
                                StartTimerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        SelectedStartTime = list.get(position);
                                        CheckStartTime(booking_date,list.get(position),EndTimerSpinner,MonthSpinner);
                                    }
                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }

                                });
                            }else {
                                // No slots at all for this date: all three spinners are cleared
                                // before the message.
                                ResetSpinner(StartTimerSpinner);
                                ResetSpinner(EndTimerSpinner);
                                ResetSpinner(MonthSpinner);
                                Tools.toast(FacilityDetails.this,""+preferenceManager.getJSONKeyStringObject("no_booking_date_available"), VariableBag.ERROR);
                            }
                        }else{
                            // A non-success status clears all three spinners and shows the
                            // server's message.
                            ResetSpinner(StartTimerSpinner);
                            ResetSpinner(EndTimerSpinner);
                            ResetSpinner(MonthSpinner);
                            Tools.toast(FacilityDetails.this,facilitystartTimeResponse.getMessage(), VariableBag.ERROR);

                        }

                    }
                });
    }

    /**
     * Gives the spinner a new empty adapter, which removes its items; with no items it reports no
     * selection, so the listeners that fill later spinners do not fire.
     */
    public void ResetSpinner(Spinner spinner){
        List<String>list=new ArrayList<>();
        ArrayAdapter adapter = new ArrayAdapter(FacilityDetails.this, R.layout.spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Opens the booking screen when online payment is on for this facility, otherwise shows an
     * informational dialog. It needs facilityFullDetailsResponse2 from a successful load.
     */
    @OnClick(R.id.btn_book) @SuppressLint("all")
    public void btn_book(){
        if (facilityFullDetailsResponse2.isPay()) {
            Intent intent;
            // Type "1" facilities get the month-based booking screen; every other type gets the
            // general one.
            if(facilityFullDetailsResponse2.getFacilityType().equalsIgnoreCase("1")){
                intent = new Intent(FacilityDetails.this, BookMonthTypeFacilityActivity.class);
            }else{

                intent = new Intent(FacilityDetails.this, BookAllTypeFacilityActivity.class);

            }
            Bundle bundle = new Bundle();
            // The whole response travels as a Serializable extra, so the next screen receives the
            // loaded details without another request.
            bundle.putSerializable("facilityFullDetailsResponse", facilityFullDetailsResponse2);
            intent.putExtras(bundle);
            startActivity(intent);
            // person_limit is parsed from the response text after the next screen has been
            // started, and then this screen closes.
            person_limit = Integer.parseInt(facilityFullDetailsResponse2.getPersonLimit());
            finish();
        } else {
            // The confirm button of this dialog only dismisses it; nothing else changes.
            FincasysDialog hours = new FincasysDialog(FacilityDetails.this,3);
            hours.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
            hours.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            hours.hideConfirmButton(false);
            hours.setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
            });
            hours.show();
        }
    }

    /**
     * Loads the full facility record for the current user and fills the screen from it. It sends
     * the student name read in onViewReady, so it must run after that, as it does through
     * onResume. On a success status it stores the response, builds the slider and schedule list,
     * sets the texts, and sets Type and button visibility from the facility type.
     */
    public void getFacilityDetails() {
        getCallSociety().GetFacilityDetails("getFullFacilityDetailsNewTax", preferenceManager.getUniversityId(),
                facilityId,StudnetName,preferenceManager.getRegisteredUserId(),preferenceManager.getCollegeId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        Tools.log("@@", e.getLocalizedMessage());
                        // A network error leaves the loading view as it was and shows a toast.
                        Tools.toast(FacilityDetails.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                    }
                    @SuppressLint("all")
                    @Override
                    public void onNext(Object object) {
                        FacilityFullDetailsResponse facilityFullDetailsResponse = (FacilityFullDetailsResponse) object;
                        // Any exception in this block is printed, Loading is hidden and a message
                        // is shown. The steps after the one that failed do not run.
                        try {
                            String s =new Gson().toJson(facilityFullDetailsResponse);
                            // Any status other than success leaves the screen untouched, so the
                            // loading view stays visible.
                            if (facilityFullDetailsResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                // Stored before getSliderData runs, because that method reads this
                                // field rather than the local value.
                                facilityFullDetailsResponse2 = facilityFullDetailsResponse;

                                getSliderData();
                                bookList = facilityFullDetailsResponse.getFacilitybookDate();
                                Loading.setVisibility(View.GONE);
                                MainLayout.setVisibility(View.VISIBLE);

                                // A new schedule adapter is built on every load, replacing the
                                // earlier list.
                                SchedualeAdapter schedulleTimeListAdapter = new SchedualeAdapter(facilityFullDetailsResponse.getScheduleNew(),FacilityDetails.this);
                                scheduleTimeList.setAdapter(schedulleTimeListAdapter);
                                Tools.displayImageBanner(FacilityDetails.this, img_facility,facilityFullDetailsResponse.getFacilityPhoto());
                                images=new ArrayList<>();
                                TimelineResponse.TimelineImg timelineImg = new TimelineResponse.TimelineImg();
                                timelineImg.setTimelineImgUrl(facilityFullDetailsResponse.getFacilityPhoto());
                                images.add(timelineImg);

                                BalacesheetId=facilityFullDetailsResponse.getBalancesheetId();
                                Amount=facilityFullDetailsResponse.getFacilityAmount();
                                // The description comes from the launch intent's extra, not from
                                // the response.
                                tv_facility_description.setContent(facility_description);
                                tv_facility_title.setText(facilityFullDetailsResponse.getFacilityName());
                                tvfacilityCharge.setText(facilityFullDetailsResponse.getFacilityAmountView()+"");
                                // The address row is shown only for a non-null, non-empty address;
                                // otherwise it is hidden.
                                if (facilityFullDetailsResponse.getFacilityAddress() != null && facilityFullDetailsResponse.getFacilityAddress().length()>0) {
                                    lin_address.setVisibility(View.VISIBLE);
                                    tv_facility_address.setContent(facilityFullDetailsResponse.getFacilityAddress());
                                } else {
                                    lin_address.setVisibility(View.GONE);
                                }

                                // Types "0", "1", "3" and "4" set Type, hide the booked row and
                                // show the person limit. Type "2" only hides the book button, so
                                // Type keeps its previous value, 0 on a first load. Any other
                                // value changes none of these views.
                                switch (facilityFullDetailsResponse.getFacilityType()) {
                                    case "0":
                                    case "3":
                                    case "4":
                                    case "1":
                                        Type = Integer.parseInt(facilityFullDetailsResponse.getFacilityType());
                                        llBooked.setVisibility(View.GONE);
                                        linearLayout_personType.setVisibility(View.VISIBLE);
                                        tv_person_limit.setText(facilityFullDetailsResponse.getPersonLimit());
                                        break;
                                    case "2":
                                        btn_book.setVisibility(View.GONE);
                                        break;
                                }
                                // An active status of "1" hides the book button whatever the
                                // facility type.
                                if(facilityFullDetailsResponse.getFacility_active_status()!=null &&
                                        facilityFullDetailsResponse.getFacility_active_status().equalsIgnoreCase("1")){
                                    btn_book.setVisibility(View.GONE);
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Loading.setVisibility(View.GONE);
                            Tools.toast(FacilityDetails.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    }
                });
    }

    @SuppressLint("all")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        // Runs once the base class has bound the views. It registers this instance in Delegate,
        // fills labels, prepares the schedule list and reads the launch extras. The details
        // request is not sent here; onResume sends it.
        super.onViewReady(savedInstanceState, intent);
        Delegate.facilityDetails = this;

        setData();

        scheduleTimeList.setHasFixedSize(true);
        scheduleTimeList.setLayoutManager(new LinearLayoutManager(this));
        // Read here because getFacilityDetails, started from onResume, sends it with the request.
        StudnetName = preferenceManager.getKeyValueString(VariableBag.FULL_NAME);
        fincasysDialog = new FincasysDialog(FacilityDetails.this,1);
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException when the theme provides no action bar, before the back arrow
        // is enabled.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no facility id to load, so the activity closes.
        if (bundle != null) {
            facilityId = bundle.getString("facility_id");
            facility_name = bundle.getString("facility_name");
            facility_description = bundle.getString("facility_description");

            // Clicks on the main image go to a FacilityDetailsGalleryClick bound to this activity.
            img_facility.setOnClickListener(new FacilityDetailsGalleryClick(this));
        }else {
            finish();
        }
        getSupportActionBar().setTitle(Tools.capitalize(facility_name));

    }

    /**
     * Drops the decimals for whole values and keeps two otherwise, always with US digits. For
     * example, 250.0 gives "250" and 250.5 gives "250.50".
     */
    public String getNumberFormate(float inputValue) {
        if (inputValue % 1 == 0) {
            return String.format(Locale.US,"%.0f", inputValue);
        } else {
            return String.format(Locale.US,"%.2f", inputValue);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @SuppressLint("all")
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, hence month + 1: index 0 is shown as 1. The text is
        // day-month-year.
        if(flg==1) {
            dateTv.setText("Selected Date : " + dayOfMonth + "-" + (month + 1) + "-" + year);
        }
        if(flg==2) {
            dateTv2.setText("Selected Date : " + dayOfMonth + "-" + (month + 1) + "-" + year);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow closes the screen; the base handler is still called.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the details, then resumes slider auto-scroll; the null check covers the slider
        // view not being bound.
        initCode();
        if (viewPager != null) {
            viewPager.resumeAutoScroll();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the Delegate reference only if it still points here, so a newer instance that
        // registered itself is not cleared by an older one being destroyed.
        if (Delegate.facilityDetails == this) {
            Delegate.facilityDetails = null;
        }
        super.onDestroy();
    }
}
