/*
 * Lets a member choose how many adults, children and guests will attend one event day, then either
 * pay or register attendance. onCreate reads the event day from the intent extras, stores its
 * charges and pass limits, decides which rows and labels show, and then setData fills the fixed
 * labels. Each plus or minus tap changes one count and recomputes that category's total as count
 * times charge. It adds the other two stored totals and hands the sum to setGrandTotal. On save, a
 * paid event passes a PaymentPayload to PaymentFetchDataActivity and any other event sends a
 * booking request; the delete button sends a cancel request.
 */
package com.valderex.laspotech.newTheme.events;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.EventDetailsDataResponse;
import com.valderex.laspotech.networkResponce.EventResponse;
import com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.EditTextLinesLimiter;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.payment.PaymentPayload;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventPaymentActivity extends AppCompatActivity {
    /**
     * Per-person prices parsed from the event day's strings in onCreate; they stay 0 when no event
     * day arrives.
     */
    public float adultCharge;
    public float childCharge;
    public float guestCharge;

    /**
     * Copied from the event day in onCreate. eventId and eventDayId are sent by the booking
     * request and eventId by the cancel request. eventType is compared with VariableBag.EVENT_PAID
     * to choose paid or unpaid behavior throughout.
     */
    public String getBalanceSheetId;
    public String eventDayId;
    public String eventId;
    public String eventType;

    @BindView(R.id.EventPaymentActivity_BtnSave)
    public Button BtnSave;
    @BindView(R.id.EventPaymentActivity_Btndelete)
    public Button Btndelete;
    @BindView(R.id.EventPaymentActivity_view1)
    public View EventPaymentActivity_view1;
    @BindView(R.id.EventPaymentActivity_rltIGST)
    public RelativeLayout EventPaymentActivity_rltIGST;
    @BindView(R.id.EventPaymentActivity_lytCgstSgst)
    public LinearLayout EventPaymentActivity_lytCgstSgst;

    @BindView(R.id.EventPaymentActivity_linLayAdult)
    public RelativeLayout linLayAdult;
    @BindView(R.id.EventPaymentActivity_linLayChild)
    public RelativeLayout linLayChild;
    @BindView(R.id.EventPaymentActivity_linLayGuest)
    public RelativeLayout linLayGuest;

    @BindView(R.id.EventPaymentActivity_relLayAdultTotal)
    public RelativeLayout relLayAdultTotal;
    @BindView(R.id.EventPaymentActivity_relLaychildTotal)
    public RelativeLayout relLaychildTotal;
    @BindView(R.id.EventPaymentActivity_linLayGuestTotal)
    public RelativeLayout linLayGuestTotal;

    @BindView(R.id.EventPaymentActivity_tvAdultChargeTitle)
    public TextView EventPaymentActivity_tvAdultChargeTitle;
    @BindView(R.id.EventPaymentActivity_tvChildChargesTitle)
    public TextView EventPaymentActivity_tvChildChargesTitle;
    @BindView(R.id.EventPaymentActivity_tvGuestTitle)
    public TextView EventPaymentActivity_tvGuestTitle;
    @BindView(R.id.EventPaymentActivity_notespotion)
    public FincasysTextView EventPaymentActivity_notespotion;
    @BindView(R.id.EventPaymentActivity_tv_child)
    public TextView EventPaymentActivity_tv_child;
    @BindView(R.id.EventPaymentActivity_tv_guest)
    public TextView EventPaymentActivity_tv_guest;
    @BindView(R.id.EventPaymentActivity_tv_adult)
    public TextView EventPaymentActivity_tv_adult;
    /**
     * Despite its name, this field is bound to the guest count view and shows gus; BtnSave reads
     * the guest count from it.
     */
    @BindView(R.id.EventPaymentActivity_tv_guest_count)
    public TextView EventPaymentActivity_tv_adult_count;
    @BindView(R.id.EventPaymentActivity_tv_child_count)
    public TextView EventPaymentActivity_tv_child_count;
    @BindView(R.id.EventPaymentActivity_tvAdultTotal)
    public FincasysTextView tvAdultTotal;
    @BindView(R.id.EventPaymentActivity_linLayTotal)
    public LinearLayout EventPaymentActivity_linLayTotal;

    @BindView(R.id.EventPaymentActivity_tvChildTotal)
    public FincasysTextView tvChildTotal;
    @BindView(R.id.EventPaymentActivity_tvGuestTotal)
    public FincasysTextView tvGuestTotal;

    /**
     * Shows the adult count adu; BtnSave parses the count back from this text.
     */
    @BindView(R.id.EventPaymentActivity_tv_adult_count)
    public TextView tv_adult_count;
    @BindView(R.id.EventPaymentActivity_tvTotalCharge)
    public TextView tvTotalCharge;
    @BindView(R.id.EventPaymentActivity_tvGrandTotalTitle)
    public TextView tvGrandTotalTitle;
    @BindView(R.id.EventPaymentActivity_tvGrandTotal)
    public FincasysTextView tvGrandTotal;
    @BindView(R.id.EventPaymentActivity_etNotes)
    public EditText etNotes;

    @BindView(R.id.EventPaymentActivity_tvCGSTAmount)
    public TextView tvCGSTAmount;
    @BindView(R.id.EventPaymentActivity_tvSGSTAmount)
    public TextView tvSGSTAmount;
    @BindView(R.id.EventPaymentActivity_tvIGSTAmount)
    public TextView tvIGSTAmount;
    @BindView(R.id.EventPaymentActivity_tvCGST)
    public TextView tvCGST;
    @BindView(R.id.EventPaymentActivity_tvSGST)
    public TextView tvSGST;
    @BindView(R.id.EventPaymentActivity_tvIGST)
    public TextView tvIGSTSlab;
    public ArrayList<String> finalSelectedDays = new ArrayList<>();
    public EventDetailsDataResponse.EventDay eventDay;
    public PreferenceManager preferenceManager;
    public String eventTitle;
    /**
     * Upper bounds for the plus buttons, taken from the event day's remaining-pass values rather
     * than its maximum-pass values; a bound of 0 makes the add methods show a sold-out message.
     */
    public int maximum_pass_adult, maximum_pass_children, maximum_pass_guests;
    public Tools tools;
    public RestCall call;
    /**
     * grandTotal holds the last total produced by getNumberFormate and becomes the payment amount
     * in BtnSave; flg is the mode string read from the intent extras.
     */
    public String guestCharges, grandTotal, flg;


    /**
     * Each category's running total as a two-decimal string. Each starts at "0" so
     * Float.parseFloat can sum them before any tap; each add or remove method rewrites only its
     * own total.
     */
    public String adultViewTotal = "0", childViewTotal = "0", guestViewTotal = "0";
    /**
     * Current adult, child and guest counts; the add and remove methods keep each between 0 and
     * its maximum_pass_* bound.
     */
    public int adu = 0, chi = 0, gus = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_description);
        ButterKnife.bind(this);

        // requireNonNull throws at once if the activity has no support action bar, instead of
        // failing later at setTitle.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        tools = new Tools(this);
        // Publishes this screen in a static slot so other code can reach it, for example to call
        // backRefresh; onDestroy clears the slot.
        Delegate.eventPaymentActivity = this;
        preferenceManager = new PreferenceManager(this);
        // The service is built with the stored user id and a password from
        // Tools.getCurrentPassword, which takes the university id, user id and stored mobile
        // number. Both the booking and cancel requests use it.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            eventDay = (EventDetailsDataResponse.EventDay) bundle.getSerializable("eventData");
            if (eventDay != null) {
                eventType = eventDay.getEventType();
                flg = bundle.getString("flg");
                guestCharges = eventDay.getGuestCharge();
                // The charge and pass strings must be numeric. Float.parseFloat and
                // Integer.parseInt throw NumberFormatException otherwise, before any row is shown.
                guestCharge = Float.parseFloat(eventDay.getGuestCharge());
                eventId = eventDay.getEventId();
                eventDayId = eventDay.getEventsDayId();
                eventTitle = eventDay.getEventDayName();
                getBalanceSheetId = eventDay.getBalancesheet_id();
                adultCharge = Float.parseFloat(eventDay.getAdultCharge());
                childCharge = Float.parseFloat(eventDay.getChildCharge());
                maximum_pass_adult = Integer.parseInt(eventDay.getRemaining_pass_adult());
                maximum_pass_children = Integer.parseInt(eventDay.getRemaining_pass_children());
                maximum_pass_guests = Integer.parseInt(eventDay.getRemaining_pass_guests());


                // Row visibility uses the maximum-pass values, while the add limits above use the
                // remaining ones. A row can therefore show with a limit of 0 and only offer the
                // sold-out message.
                if (Float.parseFloat(eventDay.getMaximumPassAdult()) > 0) {
                    linLayAdult.setVisibility(View.VISIBLE);
                    relLayAdultTotal.setVisibility(View.VISIBLE);
                } else {
                    linLayAdult.setVisibility(View.GONE);
                    relLayAdultTotal.setVisibility(View.GONE);
                }
                if (Float.parseFloat(eventDay.getMaximumPassChildren()) > 0) {
                    linLayChild.setVisibility(View.VISIBLE);
                    relLaychildTotal.setVisibility(View.VISIBLE);
                } else {
                    linLayChild.setVisibility(View.GONE);
                    relLaychildTotal.setVisibility(View.GONE);
                }
                if (Float.parseFloat(eventDay.getMaximumPassGuests()) > 0) {
                    linLayGuest.setVisibility(View.VISIBLE);
                    linLayGuestTotal.setVisibility(View.VISIBLE);
                } else {
                    linLayGuest.setVisibility(View.GONE);
                    linLayGuestTotal.setVisibility(View.GONE);
                }
            }


            getSupportActionBar().setTitle(Tools.toCamelCase(eventDay.getEventDayName()));
            // Labels join a translated string, the stored currency and the price in
            // getNumberFormate form, so a charge of 250 appears as 250.00 after the currency.
            EventPaymentActivity_tv_adult.setText(preferenceManager.getJSONKeyStringObject("adult") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + getNumberFormate(adultCharge) + ")");
            EventPaymentActivity_tv_child.setText(preferenceManager.getJSONKeyStringObject("children") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + getNumberFormate(childCharge) + ")");
            // Counts start at 0 on every launch; earlier choices are not restored.
            tv_adult_count.setText("" + adu);
            EventPaymentActivity_tv_child_count.setText("" + chi);
            EventPaymentActivity_tv_adult_count.setText("" + gus);
            EventPaymentActivity_tvAdultChargeTitle.setText(preferenceManager.getJSONKeyStringObject("total_adult_charges") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + ")");
            EventPaymentActivity_tvChildChargesTitle.setText(preferenceManager.getJSONKeyStringObject("total_child_charges") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + ")");
            EventPaymentActivity_tvGuestTitle.setText(preferenceManager.getJSONKeyStringObject("total_guest_charges") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + ")");
            tvGrandTotalTitle.setText(preferenceManager.getJSONKeyStringObject("total_amount") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + ")");


            // Without a flg extra, none of the button texts, paid or unpaid layouts or the notes
            // limit below is applied. In EVENT_EDIT mode only the notes limiter is attached, and
            // the delete button keeps its layout visibility.
            if (flg != null) {
                if (!flg.equalsIgnoreCase(VariableBag.EVENT_EDIT)) {
                    if (eventType.equals(VariableBag.EVENT_PAID)) {
                        // Paid events hide the GST divider and the IGST and CGST/SGST rows.
                        SetGSTAmount();
                        // A positive guest charge also shows the totals block and the guest total
                        // row; both branches set the same guest label.
                        if (guestCharge > 0) {
                            EventPaymentActivity_linLayTotal.setVisibility(View.VISIBLE);
                            linLayGuestTotal.setVisibility(View.VISIBLE);
                            EventPaymentActivity_tv_guest.setText(preferenceManager.getJSONKeyStringObject("guest") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + getNumberFormate(guestCharge) + ")");
                        } else {
                            EventPaymentActivity_tv_guest.setText(preferenceManager.getJSONKeyStringObject("guest") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + getNumberFormate(guestCharge) + ")");
                        }
                        BtnSave.setText(preferenceManager.getJSONKeyStringObject("pay"));
                    } else {
                        BtnSave.setText(preferenceManager.getJSONKeyStringObject("yes_interested"));
                        // For unpaid events, type "1" hides only the totals. Any other type
                        // relabels the rows as plain counts and also hides the guest total row.
                        if (eventType.equals("1")) {
                            tvTotalCharge.setVisibility(View.GONE);
                            EventPaymentActivity_linLayTotal.setVisibility(View.GONE);
                        } else {

                            EventPaymentActivity_tv_adult.setText(preferenceManager.getJSONKeyStringObject("no_of_adults"));
                            EventPaymentActivity_tv_child.setText(preferenceManager.getJSONKeyStringObject("no_of_children"));
                            EventPaymentActivity_tv_guest.setText(preferenceManager.getJSONKeyStringObject("no_of_Guests"));
                            EventPaymentActivity_linLayTotal.setVisibility(View.GONE);
                            tvTotalCharge.setVisibility(View.GONE);
                            linLayGuestTotal.setVisibility(View.GONE);

                        }
                    }
                    // The delete button is hidden in every mode except EVENT_EDIT.
                    Btndelete.setVisibility(View.GONE);
                }
                // Notes are limited through EditTextLinesLimiter with a limit of 4.
                etNotes.addTextChangedListener(new EditTextLinesLimiter(etNotes, 4));
            }
        }
        // setData runs even when no extras arrived. It rewrites the grand-total title with the
        // same text set above.
        setData();
    }


    @SuppressLint("all")
    private void setGrandTotal(String formattedTotal, float totalFullAmount) {

        grandTotal = formattedTotal;
        tvGrandTotal.setText("" + currencyFormatter(grandTotal));
        if (eventType.equals(VariableBag.EVENT_PAID)) {
            if (totalFullAmount > 0) {
                BtnSave.setVisibility(View.VISIBLE);
            } else {
                BtnSave.setVisibility(View.GONE);
            }
        } else {

            BtnSave.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.EventPaymentActivity_BtnSave)
    public void BtnSave() {

        // Counts are read back from the TextViews, not from adu, chi and gus; each change updates
        // both, so they match. The guest text is length-checked first, and an empty text leaves
        // totalGuest at 0.
        int totalAdult = Integer.parseInt(tv_adult_count.getText().toString());
        int totalChild = Integer.parseInt(EventPaymentActivity_tv_child_count.getText().toString());
        int totalGuest = 0;
        if (EventPaymentActivity_tv_adult_count.getText().toString().length() > 0) {
            totalGuest = Integer.parseInt(EventPaymentActivity_tv_adult_count.getText().toString());
        }
        Tools.log("**** totalAdult - ", totalAdult + "");
        Tools.log("**** totalChild - ", totalChild + "");
        Tools.log("**** totalGuest - ", totalGuest + "");
        if (eventType.equals(VariableBag.EVENT_PAID)) {
            // grandTotal stays null until a count has been changed
            if (grandTotal != null && Float.parseFloat(grandTotal) > 0) {
                // Everything the payment screen needs goes into one serializable PaymentPayload.
                // Person joins the counts with "~", so 2 adults, 1 child and no guests give
                // "2~1~0".
                Intent intent = new Intent(this, PaymentFetchDataActivity.class);
                PaymentPayload storeHouseSelected = new PaymentPayload();
                storeHouseSelected.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_EVENT);
                storeHouseSelected.setPaymentForName("" + eventDay.getEventDayName());
                storeHouseSelected.setPaymentDesc(etNotes.getText().toString());
                storeHouseSelected.setPaymentAmount(grandTotal);
                storeHouseSelected.setPaymentFor("Event");
                storeHouseSelected.setEventId(eventDay.getEventId());
                storeHouseSelected.setEventDayId(eventDay.getEventsDayId());
                storeHouseSelected.setPaymentBalanceSheetId(eventDay.getBalancesheet_id());
                int finalTotalAdult = totalAdult;
                int finalTotalChild = totalChild;
                int finalTotalGuest = totalGuest;

                storeHouseSelected.setTotalAdult("" + finalTotalAdult);
                storeHouseSelected.setTotalChild("" + finalTotalChild);
                storeHouseSelected.setTotalGuest("" + finalTotalGuest);
                storeHouseSelected.setPerson(finalTotalAdult + "~" + finalTotalChild + "~" + finalTotalGuest);

                Bundle data = new Bundle();
                data.putSerializable("paymentPayload", storeHouseSelected);
                intent.putExtras(data);

                // The screen finishes once the payment screen starts, so going back from payment
                // does not return here.
                startActivity(intent);
                finish();
            } else {
                // Reached when the paid total is 0 or no count has been changed yet.
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("attend_member"), VariableBag.ERROR);
            }
        } else {
            // Unpaid bookings need at least one count above 0.
            if (Integer.parseInt(tv_adult_count.getText().toString()) <= 0 && Integer.parseInt(EventPaymentActivity_tv_child_count.getText().toString()) <= 0 && Integer.parseInt(EventPaymentActivity_tv_adult_count.getText().toString()) <= 0) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("attend_person"), VariableBag.ERROR);
            } else {
                // The loading dialog opened here is hidden in the onError callback.
                tools.showLoading();
                // Sends the "bookEventUnpaid" request with the current counts and notes. The server's
                // message is shown; on status "200" the screen closes.
                call.setAttendList("bookEventUnpaid", preferenceManager.getUniversityId(), this.eventId, this.eventDayId, preferenceManager.getRegisteredUserId(), preferenceManager.getClassId(), tv_adult_count.getText().toString(), tv_adult_count.getText().toString(), EventPaymentActivity_tv_child_count.getText().toString(), EventPaymentActivity_tv_adult_count.getText().toString(), etNotes.getText().toString(), preferenceManager.getUserName(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Callbacks arrive on a Schedulers.newThread() thread, so hiding the
                        // dialog and showing the toast are posted to the UI thread.
                        EventPaymentActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Tools.hideDialog((Activity) EventPaymentActivity.this);
                                Tools.log("retrofitCallError", "onError: " + e);
                                Tools.toast(EventPaymentActivity.this, preferenceManager.getJSONKeyStringObject("somethingwentwrong"), VariableBag.ERROR);
                            }
                        });
                    }

                    @Override
                    public void onNext(final Object eventResponse) {
                        // Same hop as onError. onNext runs on the new-thread scheduler, and the
                        // reply's message and finish() touch the UI; a booking opens My Booking.
                        EventPaymentActivity.this.runOnUiThread(new _$$Lambda$EventPaymentActivity$2$Jr01mvvRAtIbEQDvyJabc4UDyyQ(new EventPaymentActivity$2(EventPaymentActivity.this), (EventResponse) eventResponse));
                    }
                });
            }
        }
    }

    @OnClick(R.id.EventPaymentActivity_Btndelete)
    public void Btndelete() {

        tools.showLoading();
        // The cancel request sends eventId with the university id, class id, user name and
        // language id, but no day id. observeOn main thread lets the callbacks touch views
        // directly.
        call.delAttendList("cancelAttend", preferenceManager.getUniversityId(), this.eventId, preferenceManager.getClassId(), preferenceManager.getUserName(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The raw exception message is shown, not a translated string.
                Tools.hideDialog(tools);
                Tools.log("retrofitCall", "onError: " + e);
                Tools.toast(EventPaymentActivity.this, e.getMessage(), 2);
            }

            @Override
            public void onNext(Object commonResponce) {
                Tools.hideDialog(tools);
                CommonResponse response = (CommonResponse) commonResponce;
                // Status "200" closes the screen; any other status keeps it open and shows the
                // server's message.
                if (response.getStatus().equalsIgnoreCase("200")) {
                    finish();
                } else {
                    Tools.toast(EventPaymentActivity.this, response.getMessage(), 1);
                }
            }
        });

    }


    /**
     * Parses the amount and formats it with no decimal places, grouping thousands with the default
     * locale's separator. Under a comma-grouping locale, "1234.75" becomes "1,235". Non-numeric
     * input throws NumberFormatException.
     */
    public String currencyFormatter(String amount) {
        double m = Double.parseDouble(amount);
        DecimalFormat formatter = new DecimalFormat("#,###");
        return formatter.format(m);
    }


    @OnClick(R.id.EventPaymentActivity_iv_add_adult)
    @SuppressLint("all")
    public void iv_add_adult() {
        // With adultCharge 200 and adu at 1, a tap sets adu to 2, total 400 and adultViewTotal
        // "400.00". If childViewTotal is "100.00" and guests "0", the grand total becomes
        // "500.00", shown as "500".
        if (adu < maximum_pass_adult) {
            adu++;
            tv_adult_count.setText("" + adu);
            float total = adu * adultCharge;
            adultViewTotal = getNumberFormate((total));
            tvAdultTotal.setText("" + currencyFormatter(getNumberFormate(total)));
            // Only this category is recomputed from its count; the other two come from their
            // stored strings, which is why each method must keep its own string current.
            float totalFullAmount = Float.parseFloat(childViewTotal) + Float.parseFloat(guestViewTotal) + total;
            setGrandTotal(getNumberFormate(totalFullAmount), totalFullAmount);

        } else {
            // At the limit, the message depends on whether the event is paid and whether the limit
            // is 0, which means every adult pass is taken.
            if (eventType.equals(VariableBag.EVENT_PAID)) {
                if (maximum_pass_adult == 0) {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("all_adult_pass_sold"), 1);
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("maximum") + (maximum_pass_adult) + preferenceManager.getJSONKeyStringObject("adult_attend"), 1);
                }
            } else {
                if (maximum_pass_adult == 0) {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("all_member_pass_sold") + " ", 1);
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("maximum") + (maximum_pass_adult) + preferenceManager.getJSONKeyStringObject("member_can_attend_event"), 1);
                }
            }
        }

    }

    @OnClick(R.id.EventPaymentActivity_iv_add_child)
    @SuppressLint("all")
    public void iv_add_child() {
        // Same pattern as the adult add: increment under the limit, recompute this total, add the
        // other two stored totals and refresh the grand total. The limit message does not depend
        // on the event type.
        if (chi < maximum_pass_children) {
            chi++;
            EventPaymentActivity_tv_child_count.setText("" + chi);
            float total = chi * childCharge;
            childViewTotal = getNumberFormate((total));
            tvChildTotal.setText("" + currencyFormatter(getNumberFormate(total)));

            float totalFullAmount = Float.parseFloat(adultViewTotal) + Float.parseFloat(guestViewTotal) + total;
            setGrandTotal(getNumberFormate(totalFullAmount), totalFullAmount);

        } else {
            if (maximum_pass_children == 0) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("all_children_passed_out"), 1);
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("maximum") + " " + maximum_pass_children + preferenceManager.getJSONKeyStringObject("child_attend"), 1);
            }
        }
    }

    @OnClick(R.id.EventPaymentActivity_iv_add_guest)
    @SuppressLint("all")
    public void iv_add_guest() {

        // Guest counterpart of the add methods, using guestCharge and writing the count into the
        // view named EventPaymentActivity_tv_adult_count.
        if (gus < maximum_pass_guests) {
            gus++;
            EventPaymentActivity_tv_adult_count.setText("" + gus);
            float total = gus * guestCharge;
            guestViewTotal = getNumberFormate(total);
            tvGuestTotal.setText("" + currencyFormatter(getNumberFormate(total)));
            float totalFullAmount = Float.parseFloat(adultViewTotal) + Float.parseFloat(childViewTotal) + total;
            setGrandTotal(getNumberFormate(totalFullAmount), totalFullAmount);

        } else {
            if (maximum_pass_guests == 0) {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("all_guest_passed_out"), 1);
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("maximum") + " " + maximum_pass_guests + preferenceManager.getJSONKeyStringObject("guest_attend"), 1);
            }
        }
    }

    @OnClick(R.id.EventPaymentActivity_iv_remove_adult)
    @SuppressLint("all")
    public void iv_remove_adult() {

        // At zero the else branch still rewrites the count and totals and calls setGrandTotal. A
        // minus tap at zero therefore sets grandTotal to "0.00" and hides the pay button for paid
        // events.
        if (adu > 0) {
            adu--;
            tv_adult_count.setText("" + adu);
            float total = adu * adultCharge;
            adultViewTotal = getNumberFormate((total));
            tvAdultTotal.setText("" + currencyFormatter(getNumberFormate(total)));

            float totalFullAmount = Float.parseFloat(childViewTotal) + Float.parseFloat(guestViewTotal) + total;
            setGrandTotal(getNumberFormate(totalFullAmount), totalFullAmount);
        } else {
            adu = 0;
            tv_adult_count.setText("" + adu);
            float total = adu * adultCharge;
            adultViewTotal = getNumberFormate((total));
            tvAdultTotal.setText("" + currencyFormatter(getNumberFormate(total)));

            float totalFullAmount = Float.parseFloat(childViewTotal) + Float.parseFloat(guestViewTotal) + total;
            setGrandTotal(getNumberFormate(totalFullAmount), totalFullAmount);
        }
    }

    @OnClick(R.id.EventPaymentActivity_iv_remove_child)
    @SuppressLint("all")
    public void iv_remove_child() {
        // Child counterpart of the remove methods; the count never drops below 0, and each tap
        // refreshes the child total and the grand total.
        if (chi > 0) {
            chi--;
            EventPaymentActivity_tv_child_count.setText("" + chi);
            float total = chi * childCharge;
            childViewTotal = getNumberFormate((total));
            tvChildTotal.setText("" + currencyFormatter(getNumberFormate(total)));
            float totalFullAmount = Float.parseFloat(adultViewTotal) + Float.parseFloat(guestViewTotal) + total;
            setGrandTotal(getNumberFormate(totalFullAmount), totalFullAmount);
        } else {
            chi = 0;
            EventPaymentActivity_tv_child_count.setText("" + chi);
            float total = chi * childCharge;
            childViewTotal = getNumberFormate((total));
            tvChildTotal.setText("" + currencyFormatter(getNumberFormate(total)));
            float totalFullAmount = Float.parseFloat(adultViewTotal) + Float.parseFloat(guestViewTotal) + total;
            setGrandTotal(getNumberFormate(totalFullAmount), totalFullAmount);
        }
    }

    @OnClick(R.id.EventPaymentActivity_iv_remove_guest)
    @SuppressLint("all")
    public void iv_remove_guest() {
        // Guest counterpart of the remove methods, updating guestViewTotal and the grand total.
        if (gus > 0) {
            gus--;
            EventPaymentActivity_tv_adult_count.setText("" + gus);
            float total = gus * guestCharge;
            guestViewTotal = getNumberFormate(total);
            tvGuestTotal.setText("" + currencyFormatter(getNumberFormate(total)));
            float totalFullAmount = Float.parseFloat(adultViewTotal) + Float.parseFloat(childViewTotal) + total;
            setGrandTotal(getNumberFormate(totalFullAmount), totalFullAmount);
        } else {
            gus = 0;
            EventPaymentActivity_tv_adult_count.setText("" + gus);
            float total = gus * guestCharge;
            guestViewTotal = getNumberFormate(total);
            tvGuestTotal.setText("" + currencyFormatter(getNumberFormate(total)));
            float totalFullAmount = Float.parseFloat(adultViewTotal) + Float.parseFloat(childViewTotal) + total;
            setGrandTotal(getNumberFormate(totalFullAmount), totalFullAmount);
        }
    }

    /**
     * Locale.US keeps "." as the decimal point, so Float.parseFloat can read the string back on
     * any device locale. For example, 3 times 150.5 gives "451.50".
     */
    public String getNumberFormate(float amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /**
     * Public so the screen can be closed through the Delegate reference set in onCreate.
     */
    public void backRefresh() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the slot only if it still points to this instance, so a newer screen that
        // replaced it stays published.
        if (Delegate.eventPaymentActivity == this) {
            Delegate.eventPaymentActivity = null;
        }
        super.onDestroy();
    }

    @SuppressLint("all")
    private void SetGSTAmount() {
        EventPaymentActivity_view1.setVisibility(View.GONE);
        EventPaymentActivity_rltIGST.setVisibility(View.GONE);
        EventPaymentActivity_lytCgstSgst.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes the screen; the superclass handler still runs for every item.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Sets the translated fixed labels and the notes hint; it needs the views bound in onCreate.
     */
    private void setData() {

        tvTotalCharge.setText(preferenceManager.getJSONKeyStringObject("total_charges"));
        tvGrandTotalTitle.setText(preferenceManager.getJSONKeyStringObject("total_amount") + " (" + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + ")");
        EventPaymentActivity_notespotion.setText(preferenceManager.getJSONKeyStringObject("notes_optional"));
        etNotes.setHint(preferenceManager.getJSONKeyStringObject("write_your_notes_here"));

    }

}
