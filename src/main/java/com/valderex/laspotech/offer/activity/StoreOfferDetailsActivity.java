/*
 * Shows one store offer passed in through the launching intent: its image, category, name,
 * validity range, HTML description and, when present, a coupon code. onCreate binds the views,
 * fills static labels from localized strings held by PreferenceManager, then reads the
 * Serializable "storeOffer" extra. The card and copy click handlers read that same storeOffer
 * field, so they depend on the extra having been supplied. getFormattedDate turns the server's
 * date strings into the short form used in the validity line.
 */
package com.valderex.laspotech.offer.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.offer.RestClientOffer;
import com.valderex.laspotech.offer.responses.StoreOfferResponse;

import java.text.ParseException;
import java.util.Date;

@SuppressLint({"NonConstantResourceId", "Registered"})
public class StoreOfferDetailsActivity extends AppCompatActivity{

    @BindView(R.id.relLayTop)
    public RelativeLayout relLayTop;
    @BindView(R.id.ivStoreImage)
    public ImageView ivStoreImage;
    @BindView(R.id.llBottomShadow)
    public LinearLayout llBottomShadow;
    @BindView(R.id.tvCategoryName)
    public TextView tvCategoryName;
    @BindView(R.id.tvDescription)
    public TextView tvDescription;
    @BindView(R.id.tvOffer)
    public TextView tvOffer;
    @BindView(R.id.llToolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.relLayData)
    public RelativeLayout relLayData;
    @BindView(R.id.tvOfferCategory)
    public TextView tvOfferCategory;
    @BindView(R.id.tvOfferName)
    public TextView tvOfferName;
    @BindView(R.id.tvOfferValidity)
    public TextView tvOfferValidity;
    @BindView(R.id.webViewDescription)
    public WebView webViewDescription;
    @BindView(R.id.cardViewOffer)
    public CardView cardViewOffer;
    @BindView(R.id.tvCouponCode)
    public TextView tvCouponCode;
    @BindView(R.id.llCoupon)
    public LinearLayout llCoupon;

    public Bundle bundle;
    public StoreOfferResponse.OffersList storeOffer;
    private Tools tools;
    private RestCall restCall;
    private PreferenceManager preferenceManager;

    // Parses a "yyyy-MM-dd HH:mm:ss" string and reformats it as "dd-MMM-yyyy", giving a two-digit
    // day, the month's short name in the default locale, and a four-digit year. Android N and
    // above use the ICU formatter; older versions use java.text. On a ParseException it logs the
    // error and returns an empty string, so the validity line then shows only the prefix and " to
    // ".
    @SuppressLint("NewApi")
    public static String getFormattedDate(String dateString) {
        try {
            String formattedDate;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                android.icu.text.SimpleDateFormat toServer = new android.icu.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dateRes = toServer.parse(dateString);
                android.icu.text.SimpleDateFormat fromServer = new android.icu.text.SimpleDateFormat("dd-MMM-yyyy");
                formattedDate = fromServer.format(dateRes);
                return formattedDate;
            }
            java.text.SimpleDateFormat toServer = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dateRes = toServer.parse(dateString);
            formattedDate = new java.text.SimpleDateFormat("dd-MMM-yyyy").format(dateRes);
            return formattedDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_offer_details);
        // ButterKnife.bind must follow setContentView because it looks up each @BindView id in the
        // layout just inflated; every view field is null before this line.
        ButterKnife.bind(this);
        tools = new Tools(this);
        Tools.setSystemBarColor(this);
        preferenceManager = new PreferenceManager(this);
        restCall = RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL);

        // Static labels come from a key-to-string lookup in PreferenceManager, not from string
        // resources.
        tvDescription.setText(preferenceManager.getJSONKeyStringObject("description"));
        tvOffer.setText(preferenceManager.getJSONKeyStringObject("view_offer"));

        bundle = new Bundle();
        // getExtras() returns null when the intent carries no extras, which leaves every offer
        // view at its layout defaults.
        bundle = getIntent().getExtras();
        if(bundle != null){
            // getSerializable returns null when the key is missing; a value of another type throws
            // ClassCastException at this cast.
            storeOffer = (StoreOfferResponse.OffersList) bundle.getSerializable("storeOffer");
            if(storeOffer != null){
                Tools.displayImage(this, ivStoreImage, storeOffer.getStoreImageUrl());
                tvOfferCategory.setText(storeOffer.getCategoryName());
                tvOfferName.setText(storeOffer.getOfferName());
                // The validity text is the localized prefix, then the formatted start date with no
                // space added between them, then " to " and the formatted end date.
                tvOfferValidity.setText(preferenceManager.getJSONKeyStringObject("Offer_valid_till")+getFormattedDate(storeOffer.getStartDate())+
                        " to "+ getFormattedDate(storeOffer.getEndDate()));

                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                    // The description is rendered as HTML rather than shown as plain text; a null
                    // base URL makes the page load as about:blank.
                    webViewDescription.loadDataWithBaseURL(null, storeOffer.getDescription(), "text/html", "UTF-8", null);
                }else{
                    webViewDescription.loadDataWithBaseURL(null, storeOffer.getDescription(), "text/html", "UTF-8", null);
                }

                // The coupon row keeps its layout visibility unless the code has non-blank text,
                // and the trimmed code is what gets displayed.
                if(storeOffer.getCouponCode() != null && !storeOffer.getCouponCode().trim().isEmpty()){
                    String couponCode = storeOffer.getCouponCode().trim();
                    // The length test uses the untrimmed code, so a single-character code such as
                    // "X" has length 1 and is not shown.
                    if(storeOffer.getCouponCode().length()>1){
                        llCoupon.setVisibility(View.VISIBLE);
                        tvCouponCode.setText(couponCode);
                    }
                }
            }
        }
    }

    /**
     * Method ivBack to go back from the current Activity
     */
    @OnClick(R.id.ivBack) public void ivBack() {
        // Runs the activity's normal back handling, then hides the soft keyboard.
        super.onBackPressed();
        Tools.hideSoftKeyboard(this);
    }

    /**
     * Method cardViewOffer to open the offer URL
     */
    @OnClick(R.id.cardViewOffer) public void cardViewOffer() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Opens the offer URL in whichever app handles ACTION_VIEW for that URI; startActivity
        // throws ActivityNotFoundException when no app can.
        intent.setData(Uri.parse(storeOffer.getOfferUrl()));
        startActivity(intent);
    }

    /**
     * Method ivCopy to set OnClickListener for copy coupon code to clipboard
     */
    @OnClick(R.id.ivCopy) public void ivCopy() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds the untrimmed coupon code as plain text, with no label.
        ClipData clip = ClipData.newPlainText(null, storeOffer.getCouponCode());
        // getSystemService can return null; in that case nothing is copied and the localized
        // "failed" message is shown instead.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, preferenceManager.getJSONKeyStringObject("coupon_code_copied"), Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, preferenceManager.getJSONKeyStringObject("failed"), Toast.LENGTH_SHORT).show();
        }
    }
}
