/*
 * Shows one penalty's details and lets the user pay it, report it as already paid, cancel a
 * pending already-paid request, or view its invoice. onCreate reads the Penalty object from the
 * launching intent and builds the REST client. It then fills the image slider and text, and picks
 * which buttons and tax rows show from the penalty's paid, taxable and bill-type fields. Button
 * clicks arrive through the ButterKnife binding. Pay and already-paid hand a serializable payload
 * to another activity, while cancelling a request goes to the server through deleteRequest and
 * closes the screen on success. Every handler reads the shared penalty field set in onCreate.
 */
package com.valderex.laspotech.newTheme.penalty;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.InvoiceFragment;
import com.valderex.laspotech.loopingviewpager.LoopingViewPager;
import com.valderex.laspotech.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.PenaltyResponse;
import com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.payment.AlreadyPaymentDoneActivity;
import com.valderex.laspotech.payment.AlreadyPaymentDonePayload;
import com.valderex.laspotech.payment.PaymentPayload;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PenaltyDetailsActivity extends AppCompatActivity {

    /**
     * Set only from the intent extra "Penalty"; it stays null when the activity starts without
     * extras, and onCreate then skips all text filling.
     */
    public PenaltyResponse.Penalty penalty;

    @BindView(R.id.tvAmount)
    public TextView tvAmount;
    @BindView(R.id.rlIGST)
    public RelativeLayout rlIGST;
    @BindView(R.id.tvIGST)
    public TextView tvIGST;
    @BindView(R.id.tvIGSTAmount)
    public TextView tvIGSTAmount;
    @BindView(R.id.llGST)
    public LinearLayout llGST;
    @BindView(R.id.tvCGST)
    public TextView tvCGST;
    @BindView(R.id.tvCGSTAmount)
    public TextView tvCGSTAmount;
    @BindView(R.id.tvSGST)
    public TextView tvSGST;
    @BindView(R.id.tvSGSTAmount)
    public TextView tvSGSTAmount;

    @BindView(R.id.tvTotalAmount)
    public TextView tvTotalAmount;
    @BindView(R.id.tvPayAmountTitle)
    public TextView tvPayAmountTitle;
    @BindView(R.id.tvTitleTotalAmount)
    public TextView tvTitleTotalAmount;
    @BindView(R.id.btnPay)
    public Button btnPay;
    @BindView(R.id.ivPenalty)
    public ImageView ivPenalty;
    @BindView(R.id.btnAlreadyPaid)
    public Button btnAlreadyPaid;
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;
    @BindView(R.id.tvPenaltyNameDate)
    public FincasysTextView tvPenaltyNameDate;
    @BindView(R.id.tvPenaltDesc)
    public FincasysTextView tvPenaltDesc;
    @BindView(R.id.btnInvoice)
    public FincasysButton btnInvoice;

    /**
     * Extras of the launching intent; the click handlers build their own local Bundles instead of
     * reusing this one.
     */
    public Bundle bundle;
    private PreferenceManager preferenceManager;
    private Tools tools;
    /**
     * REST service used by deleteRequest; it is built in onCreate with the user id and token, so
     * it exists before any cancel request can be made.
     */
    private RestCall call;
    /**
     * Image list handed to the slider adapter; getSliderData replaces it with the penalty's own
     * list.
     */
    public List<PenaltyResponse.PenaltyImg> penaltyImgs;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_penalty_details);
        ButterKnife.bind(this);
        // Throws if the theme has no action bar; the later getSupportActionBar calls inside the
        // try block rely on this check having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);

        // The token comes from Tools.getCurrentPassword over university id, registered user id and
        // stored mobile number, and is passed with the user id to the service factory.
        String authToken = Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), authToken);
        bundle = getIntent().getExtras();
        if (bundle != null) {
            penalty = (PenaltyResponse.Penalty) bundle.getSerializable("Penalty");


            // Any exception here, including one from the slider setup, is logged and skips the
            // rest of this block, so the three buttons keep their layout visibility.
            try {
                getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("penalty_summary"));
                ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.colorPrimary));
                getSupportActionBar().setBackgroundDrawable(colorDrawable);

                getSliderData();

                // Paid status "0" shows pay and already-paid and hides invoice; any other value,
                // e.g. "1", shows only the invoice button.
                if (penalty.getPaidStatus().equalsIgnoreCase("0")) {
                    btnAlreadyPaid.setVisibility(View.VISIBLE);
                    btnPay.setVisibility(View.VISIBLE);
                    btnInvoice.setVisibility(View.GONE);
                } else {
                    btnAlreadyPaid.setVisibility(View.GONE);
                    btnPay.setVisibility(View.GONE);
                    btnInvoice.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Labels come from preference-stored JSON strings looked up by key.
        if (penalty != null) {
            tvPenaltyNameDate.setText(preferenceManager.getJSONKeyStringObject("date_colon") + " : " + penalty.getPenaltyDate());
            tvPenaltDesc.setText(Tools.capitalize("" + penalty.getPenaltyName()));
            tvPayAmountTitle.setText(preferenceManager.getJSONKeyStringObject("amount"));
            tvTitleTotalAmount.setText(preferenceManager.getJSONKeyStringObject("total_amount"));
            btnPay.setText(preferenceManager.getJSONKeyStringObject("pay_now"));
            // This label is overwritten at once by the branch below, which picks the
            // cancel-request text when a payment request already exists.
            btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("already_paid"));
            if (penalty.isAlready_request()) {
                btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("cancel_payment_request"));
            } else {
                btnAlreadyPaid.setText(preferenceManager.getJSONKeyStringObject("already_paid"));
            }
            // Amounts show as currency prefix, a space and the value, e.g. prefix "$" and net
            // amount 100 give "$ 100"; the total row uses the view amount instead.
            tvAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getAmountWithoutGST());
            tvTotalAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getPenaltyAmountView());
            Tools.displayImage(PenaltyDetailsActivity.this, ivPenalty, penalty.getPenaltyPhoto());
            // Taxable with type "1" shows one IGST row; taxable with any other type shows CGST and
            // SGST rows; a null taxable flag counts as not taxable.
            if (penalty.getIsTaxble() != null && penalty.getIsTaxble().equalsIgnoreCase("1")) {

                if (penalty.getTaxbleType().equalsIgnoreCase("1")) {

                    rlIGST.setVisibility(View.VISIBLE);
                    llGST.setVisibility(View.GONE);
                    tvIGST.setText(penalty.getIgst_lbl_view());
                    tvIGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getIgstAmount());
                } else {
                    rlIGST.setVisibility(View.GONE);
                    llGST.setVisibility(View.VISIBLE);
                    tvCGST.setText(penalty.getCgst_lbl_view());
                    tvSGST.setText(penalty.getSgst_lbl_view());
                    tvCGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getCgstAmount());
                    tvSGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getSgstAmount());
                }
            } else {
                // Untaxed penalties of the nigeria_tax bill type reuse the single IGST row,
                // labelled with the constant and slab, e.g. slab 7.5 gives "<constant> (7.5 %)";
                // all others hide both tax rows.
                if (penalty.getBillType() != null && penalty.getBillType().equalsIgnoreCase(VariableBag.nigeria_tax)) {
                    rlIGST.setVisibility(View.VISIBLE);
                    llGST.setVisibility(View.GONE);
                    tvIGST.setText(VariableBag.nigeria_tax + " (" + penalty.getGstSlab() + " %)");
                    tvIGSTAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + penalty.getIgstAmount());
                } else {
                    rlIGST.setVisibility(View.GONE);
                    llGST.setVisibility(View.GONE);
                }
            }

        }

    }

    @OnClick(R.id.btnInvoice)
    public void Invoice() {
        // Reachable only while the invoice button is visible, i.e. paid status other than "0"; the
        // bottom sheet gets the penalty's invoice URL.
        InvoiceFragment details_bottom_sheet = new InvoiceFragment(penalty.getInvoiceUrl());
        details_bottom_sheet.show(getSupportFragmentManager(), "new");
    }

    @OnClick(R.id.btnAlreadyPaid)
    public void btnAlreadyPaid() {
        if (penalty.isAlready_request()) {
            FincasysDialog cdd = new FincasysDialog(PenaltyDetailsActivity.this, 4);
            cdd.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_cancel_payment_request"));
            cdd.setConfirmText(preferenceManager.getJSONKeyStringObject("cancel_payment"));
            cdd.setCancelText(preferenceManager.getJSONKeyStringObject("close"));
            // Close only dismisses, and the dialog ignores back and outside taps, so the user must
            // pick one of the two buttons.
            cdd.setCancelClickListener(AppCompatDialog::dismiss);
            cdd.setCancelable(false);
            cdd.setConfirmClickListener(sweetAlertDialog -> {
                deleteRequest();
            });
            cdd.show();

        } else {
            Intent intent = new Intent(PenaltyDetailsActivity.this, AlreadyPaymentDoneActivity.class);
            AlreadyPaymentDonePayload alreadyPaymentPayload = new AlreadyPaymentDonePayload();
            alreadyPaymentPayload.setPenaltyId(penalty.getPenaltyId());
            alreadyPaymentPayload.setBalanceSheetId(penalty.getBalancesheetId());
            alreadyPaymentPayload.setPaidFor(penalty.getPenaltyName());
            // Transaction and minimum amount are both getPenaltyAmount, the same value the pay
            // flow sends.
            alreadyPaymentPayload.setTransactionAmount(penalty.getPenaltyAmount());
            alreadyPaymentPayload.setMinimumAmount(penalty.getPenaltyAmount());
            alreadyPaymentPayload.setMaintenance(false);
            // Request type "2" and maintenance false go out with the penalty and balance sheet ids
            // under the key "paymentPayload".
            alreadyPaymentPayload.setRequestType("2");
            Bundle bundle = new Bundle();
            bundle.putSerializable("paymentPayload", alreadyPaymentPayload);
            intent.putExtras(bundle);
            startActivity(intent);
            // This screen is closed, so going back from the already-paid form does not return
            // here.
            finish();
        }
    }


    /**
     * Builds the looping image slider from the penalty's images and links its scroll progress to
     * the strip indicator.
     */
    private void getSliderData() {
        penaltyImgs = new ArrayList<>();
        penaltyImgs.clear();
        penaltyImgs = penalty.getPenaltyImgs();
        PenaltySliderInfiniteAdapter adapter = new PenaltySliderInfiniteAdapter(this, penaltyImgs, true);
        viewPager.setAdapter(adapter);
        // Selected and unselected indicator views share the same strip background and differ only
        // in the color the indicator passes in.
        indicator.setHighlighterViewDelegate((color, indicatorView) -> {
            indicatorView.setColor(color);
            indicatorView.setBackground(getResources().getDrawable(R.drawable.pager_indicator_strip));
        });
        indicator.setUnselectedViewDelegate((color, indicatorView) -> {
            indicatorView.setColor(color);
            indicatorView.setBackground(getResources().getDrawable(R.drawable.pager_indicator_strip));
        });
        // Forwards each scroll position and fraction so the indicator moves with the pager.
        viewPager.setOnIndicatorProgress((LoopingViewPager.OnIndicatorProgress) (selectingPosition, progress) -> indicator.onPageScrolled(selectingPosition, progress));
        // Counts are read after setAdapter, so the indicator matches the number of slider images.
        indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
        // Auto-scroll starts here and is resumed again in onResume.
        viewPager.resumeAutoScroll();
        // A tap on a slider image shows it full screen.
        adapter.setUpInterface(new _$$Lambda$PenaltyDetailsActivity$Y3lHNyQ2mGbkVBQJ6L2V5wV8GkI(this));
    }

    @OnClick(R.id.btnPay)
    public void btnPay() {
        finish();
        Intent intent = new Intent(PenaltyDetailsActivity.this, PaymentFetchDataActivity.class);
        PaymentPayload payload = new PaymentPayload();
        payload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_PENALTY);
        payload.setPaymentForName("" + penalty.getPenaltyName());
        payload.setPaymentDesc(Tools.capitalize(penalty.getPenaltyName()));
        // Both the received id and the penalty id are the penalty id; the amount is
        // getPenaltyAmount, as in the already-paid payload.
        payload.setPaymentAmount(penalty.getPenaltyAmount());
        payload.setPaymentFor("Penalty");
        payload.setPaymentReceivedId(penalty.getPenaltyId());
        payload.setPenaltyId(penalty.getPenaltyId());
        payload.setPaymentBalanceSheetId(penalty.getBalancesheetId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("paymentPayload", payload);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Asks the server to delete the penalty's open payment request; the loader shown here is
     * stopped in onError or onNext, since onCompleted does nothing.
     */
    public void deleteRequest() {
        tools.showLoading();
        // Network work runs on the IO scheduler and results come back on the main thread, so the
        // callbacks may touch views and show toasts.
        call.deletePaymentRequest(
                "deleteRequest", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                penalty.getPayment_request_id(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(PenaltyDetailsActivity.this, preferenceManager.getJSONKeyStringObject("something_went_wrong"), VariableBag.ERROR);

                    }

                    @Override
                    public void onNext(Object commonResponce) {
                        // The subscriber is raw, so each item is cast to CommonResponse; status
                        // equal to SUCCESS_CODE toasts the message and closes the screen, anything
                        // else toasts it as an error and stays.
                        CommonResponse response = (CommonResponse) commonResponce;
                        tools.stopLoading();
                        new Gson().toJson(response);
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            Tools.toast(PenaltyDetailsActivity.this, response.getMessage(), VariableBag.SUCCESS);

                            finish();
                        } else {
                            Tools.toast(PenaltyDetailsActivity.this, response.getMessage(), VariableBag.ERROR);

                        }

                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is null once the binding is unbound; otherwise auto-scroll resumes when the
        // screen returns to the front.
        if (viewPager != null) {
            viewPager.resumeAutoScroll();
        }
    }
}
