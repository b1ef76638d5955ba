/*
 * Shows a full-screen dialog where the user picks a booking date from a calendar and enters a
 * person count, then hands both with the facility's details to the payment screen. The constructor
 * stores the facility, booked dates and person limit in fields and also in the arguments bundle,
 * and onCreate reads them back when the fields are empty. onViewCreated marks booked days disabled
 * and limits the calendar to tomorrow through one month ahead. The date listener writes cDate,
 * which btnbook checks before building a PaymentPayload and starting PaymentFetchDataActivity.
 */
package com.valderex.laspotech.newTheme.facility;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.FacilityFullDetailsResponse;
import com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.payment.PaymentPayload;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;

public class BookFacilityDialogFragment extends DialogFragment {

    /**
     * Bound in onCreateView, so it is null before the view exists.
     */
    @BindView(R.id.calendarView)
    public MaterialCalendarView widget;

    @BindView(R.id.et_persoon_count)
    public EditText et_persoon_count;

    private RestCall restCall;
    private PreferenceManager preferenceManager;
    private DilogInterface2 dialogInterface;
    private String facilityId;
    private String BalacesheetId;
    private FacilityFullDetailsResponse facilityFullDetailsResponse;

    /**
     * Filled only by the range listener and cleared each time the view is created.
     */
    private final List<CalendarDay> calendarsSelectedDate = new ArrayList<>();
    private String unitId;
    /**
     * The value "0" means no date has been chosen yet; btnbook refuses to continue while it holds
     * this value.
     */
    private String cDate = "0";
    private List<FacilityFullDetailsResponse.FacilitybookDate> bookList;
    /**
     * Highest person count btnbook accepts; with the default 0, every positive count is refused.
     */
    private int capcity = 0;

    public BookFacilityDialogFragment() {
    }

    public BookFacilityDialogFragment(String fId, String BalacesheetId, List<FacilityFullDetailsResponse.FacilitybookDate> bookLis, FacilityFullDetailsResponse facilityFullDetails, Context cext, int personCapcity) {
        this.facilityId = fId;
        this.BalacesheetId = BalacesheetId;
        this.facilityFullDetailsResponse = facilityFullDetails;
        this.preferenceManager = new PreferenceManager(cext);
        // The service is built from the stored user id, mobile value and university id, so the
        // preferences for this context must already hold them.
        this.restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        this.bookList = bookLis;
        this.capcity = personCapcity;
        Bundle args = new Bundle();
        args.putString("facilityId", fId);
        args.putString("BalacesheetId", BalacesheetId);
        // The list is copied into an ArrayList so it can go into the bundle as a Serializable; a
        // null list is stored as null.
        args.putSerializable("bookList", bookLis == null ? null : new ArrayList<>(bookLis));
        args.putSerializable("facilityFullDetails", facilityFullDetails);
        args.putInt("personCapcity", personCapcity);
        setArguments(args);
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        dismiss();
    }


    @OnClick(R.id.btnbook)
    public void btnbook() {
        // Checks run in order: date, then count present and at least 1, then count against the
        // limit. An empty field short-circuits before parseInt, and a count of 0 fails the second
        // check.
        if (cDate.equalsIgnoreCase("0")) {
            Tools.toast(getActivity(), "select valid date", 1);

        } else if (et_persoon_count.getText().toString().length()<1|| Integer.parseInt(et_persoon_count.getText().toString())<1) {
            Tools.toast(getActivity(), "add number of person", 1);
        } else if(Integer.parseInt(et_persoon_count.getText().toString()) <= capcity) {

            // Reached only when the count is within the limit: with capcity 5, a count of 5 comes
            // here while 6 falls to the limit toast.
            Intent intent = new Intent(getActivity(), PaymentFetchDataActivity.class);
            PaymentPayload payload = new PaymentPayload();
            payload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_FACILITY);
            payload.setPaymentForName("" + facilityFullDetailsResponse.getFacilityName());
            payload.setPaymentDesc(facilityFullDetailsResponse.getFacilityName());
            payload.setPaymentAmount(facilityFullDetailsResponse.getFacilityAmount());
            payload.setPaymentFor("Facility");
            payload.setFacilityId(facilityFullDetailsResponse.getFacilityId());
            payload.setFacilityAmount(facilityFullDetailsResponse.getFacilityAmount());

            payload.setPaymentBalanceSheetId(BalacesheetId);
            payload.setFacilityType("2");
            payload.setBookedDate(cDate);
            // The person count is passed on as the entered text, not as the parsed number.
            payload.setPerson(et_persoon_count.getText().toString());
            Bundle bundle = new Bundle();
            bundle.putSerializable("paymentPayload", payload);

            intent.putExtras(bundle);
            // dismiss runs only after the payment screen has been started, so the dialog closes on
            // success but stays open after each toast.
            startActivity(intent);
            dismiss();
        }
        else {
            Tools.toast(getActivity(),"Person limit is "+capcity+" only.", 1);
            // Focus moves back to the count field so the user can correct it.
            et_persoon_count.requestFocus();
        }

    }

    public void onDateChanged(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Only a selection updates cDate, which moves it off the "0" value that btnbook checks.
        // It is kept as dd-MM-yyyy, the form the other booking screens send as the booked date.
        if (selected)
            cDate = new SimpleDateFormat("dd-MM-yyyy").format(date.getDate());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // Re-created by the framework through the no-arg constructor, the dialog takes its
        // facility, booked dates and person limit back from the arguments.
        if (facilityFullDetailsResponse == null && getArguments() != null) {
            facilityId = requireArguments().getString("facilityId");
            BalacesheetId = requireArguments().getString("BalacesheetId");
            bookList = (List<FacilityFullDetailsResponse.FacilitybookDate>) requireArguments().getSerializable("bookList");
            facilityFullDetailsResponse = (FacilityFullDetailsResponse) requireArguments().getSerializable("facilityFullDetails");
            capcity = requireArguments().getInt("personCapcity");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_book_facility_dialog, container, false);
        ButterKnife.bind(this, view);
        // The preference manager is rebuilt from the host activity because an instance created
        // through the no-arg constructor never set it.
        this.preferenceManager = new PreferenceManager(requireActivity());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Stretches the dialog window to full width and height; requireNonNull throws if the
            // dialog has no window.
            Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // booked dates arrive as yyyy-MM-dd and are shown disabled
        HashSet<CalendarDay> dates = new HashSet<>();
        if (bookList != null) {
            for (int i = 0; i < bookList.size(); i++) {
                String date = bookList.get(i).getBookedDate();

                // Empty entries are skipped; every other entry must have three numeric parts
                // separated by '-', year first.
                if (!date.isEmpty()) {
                    StringTokenizer tk = new StringTokenizer(date, "-");
                    int year = Integer.parseInt(tk.nextToken());
                    // The month part is reduced by 1, so a month part of 03 becomes 2 in the
                    // CalendarDay.
                    int month = Integer.parseInt(tk.nextToken()) - 1;
                    int day = Integer.parseInt(tk.nextToken());
                    dates.add(new CalendarDay(year, month, day));
                }
            }
        }
        // Clears any range left from a previous view of the same fragment instance.
        calendarsSelectedDate.clear();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

        // Tomorrow is the earliest date the calendar allows, so today cannot be booked.
        Calendar calendarTomorrow = Calendar.getInstance();
        calendarTomorrow.setTime(new Date());
        calendarTomorrow.add(Calendar.DATE, 1);// add 1 day to today
        String tomorrow = sdf.format(calendarTomorrow.getTime());

        Calendar calendarOneMonth = Calendar.getInstance();
        calendarOneMonth.setTime(new Date());
        calendarOneMonth.add(Calendar.MONTH, 1);// add 1 month to today
        // Holds today plus one month, which becomes the latest selectable date.
        String nextOneYear = sdf.format(calendarOneMonth.getTime());

        // Both dates are formatted as dd/MM/yyyy and split on '/', so tokens come day, month,
        // year; a month token of 12 becomes 11.
        StringTokenizer startTokens = new StringTokenizer(tomorrow, "/");
        StringTokenizer endTokens = new StringTokenizer(nextOneYear, "/");
        int startDay = Integer.parseInt(startTokens.nextToken());
        int startMonth = Integer.parseInt(startTokens.nextToken()) - 1;
        int startYear = Integer.parseInt(startTokens.nextToken());

        int endDay = Integer.parseInt(endTokens.nextToken());
        int endMonth = Integer.parseInt(endTokens.nextToken()) - 1;
        int endYear = Integer.parseInt(endTokens.nextToken());

        // The decorator disables every booked day, so the user cannot select it even inside the
        // allowed range.
        widget.addDecorator(new EventDecorator(R.color.red_400, dates));

        widget.setCurrentDate(new CalendarDay(startYear, startMonth, startDay));
        widget.setSelected(true);
        widget.setSelectionColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        // The minimum and the current date share the tomorrow values, so the calendar opens on the
        // first bookable month.
        widget.state().edit()
                .setMinimumDate(new CalendarDay(startYear, startMonth, startDay))
                .setMaximumDate(new CalendarDay(endYear, endMonth, endDay))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        widget.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        widget.setShowOtherDates(MaterialCalendarView.SHOW_ALL);

        widget.setOnRangeSelectedListener((widget, selectedDates) -> calendarsSelectedDate.addAll(selectedDates));
        // Only this listener updates cDate.
        widget.setOnDateChangedListener(this::onDateChanged);
    }

    public DialogFragment setUpInterFace(DilogInterface2 upInterFace) {
        this.dialogInterface = upInterFace;
        return null;
    }

    public interface DilogInterface2 {
        void click(boolean flag);
    }

    /**
     * Matches days against its own copy of the booked set, so later changes to the passed
     * collection do not change which days are disabled.
     */
    public class EventDecorator implements DayViewDecorator {
        private final HashSet<CalendarDay> dates;

        public EventDecorator(int color, Collection<CalendarDay> dates) {
            this.dates = new HashSet<>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Disabled days cannot be selected and are drawn with white text on the bg_absent
            // background.
            view.setDaysDisabled(true);
            view.addSpan(new ForegroundColorSpan(Color.WHITE));
            view.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_absent));
        }
    }

}
