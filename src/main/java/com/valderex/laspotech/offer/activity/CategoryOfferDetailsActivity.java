/*
 * Shows the details of one category offer received through the intent extras: the store image, the
 * offer name, a validity range, an HTML description in a WebView, an optional coupon code with a
 * copy action, and a card that opens the offer link. All content is filled once in onCreate from
 * the "categoryOffer" extra, and the views keep their layout defaults when that extra is missing.
 * getFormattedDate turns stored timestamps into the display format used in the validity line. The
 * click handlers read the same storeOffer field and report problems through toasts or caught
 * exceptions.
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
import com.valderex.laspotech.offer.responses.CategoryOfferListResponse;

import java.text.ParseException;
import java.util.Date;

@SuppressLint({"InvalidWakeLockTag", "WrongViewCast"})
public class CategoryOfferDetailsActivity extends AppCompatActivity {
    public Bundle bundle;
    @BindView(R.id.llToolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.webViewDescription)
    public WebView webViewDescription;
    @BindView(R.id.ivStoreImage)
    public ImageView ivStoreImage;
    @BindView(R.id.tvCouponCode)
    public TextView tvCouponCode;
    @BindView(R.id.tvOfferValidity)
    public TextView tvOfferValidity;
    @BindView(R.id.tvOfferName)
    public TextView tvOfferName;
    @BindView(R.id.tvOfferCategory)
    public TextView tvOfferCategory;
    @BindView(R.id.tvCategoryName)
    public TextView tvCategoryName;
    @BindView(R.id.tvDescription)
    public TextView tvDescription;
    @BindView(R.id.llBottomShadow)
    public LinearLayout llBottomShadow;
    @BindView(R.id.llCoupon)
    public LinearLayout llCoupon;
    @BindView(R.id.relLayTop)
    public RelativeLayout relLayTop;
    @BindView(R.id.relLayData)
    public RelativeLayout relLayData;
    @BindView(R.id.tvViewOffer)
    public TextView tvViewOffer;
    @BindView(R.id.cardViewOffer)
    public CardView cardViewOffer;
    // Deserialized from the "categoryOffer" extra; if it is absent, the copy and link handlers
    // fail inside their try blocks and only print a stack trace.
    public CategoryOfferListResponse.OffersList storeOffer;
    private boolean isNewIntent = true;
    private Tools tools;
    private RestCall restCall;
    private PreferenceManager preferenceManager;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_offer_details);

        ButterKnife.bind(this);

        tools = new Tools(this);
        Tools.setSystemBarColor(this);

        preferenceManager = new PreferenceManager(this);
        restCall = RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL);

        // Fixed labels come from keyed strings in PreferenceManager, not from string resources.
        tvViewOffer.setText(preferenceManager.getJSONKeyStringObject("view_offer"));
        tvDescription.setText(preferenceManager.getJSONKeyStringObject("description"));

        bundle = new Bundle();
        bundle = getIntent().getExtras();
        if (bundle != null) {
            storeOffer = (CategoryOfferListResponse.OffersList) bundle.getSerializable("categoryOffer");

            if (storeOffer != null) {
                Tools.displayImage(this, ivStoreImage, storeOffer.getStoreImageUrl());

                // The store name is set but the view is hidden right after, so it never shows.
                tvOfferCategory.setText(storeOffer.getStoreName());
                tvOfferCategory.setVisibility(View.GONE);
                tvOfferName.setText(storeOffer.getOfferName());

                // The line is the "offer_valid_till" label, the formatted start date, the "to"
                // label and the formatted end date joined with no extra spaces, so any spacing
                // must come from the stored labels; below API 24 both dates come out empty.
                String offerValidity = preferenceManager.getJSONKeyStringObject("offer_valid_till") + getFormattedDate(storeOffer.getStartDate())
                        + preferenceManager.getJSONKeyStringObject("to") + getFormattedDate(storeOffer.getEndDate());

                tvOfferValidity.setText(offerValidity);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The description is rendered as HTML with a null base URL, so relative links
                    // and images in it have no base to resolve against.
                    webViewDescription.loadDataWithBaseURL(null, storeOffer.getDescription(), "text/html", "UTF-8", null);
                } else {
                    webViewDescription.loadDataWithBaseURL(null, storeOffer.getDescription(), "text/html", "UTF-8", null);
                }

                // The coupon row is shown only for a non-null code that is not blank and is longer
                // than one character before trimming: " " and "A" keep the layout default, while
                // "AB" is shown.
                if (storeOffer.getCouponCode() == null
                        || storeOffer.getCouponCode().trim().isEmpty()
                        || storeOffer.getCouponCode().length() <= 1) {
                } else {
                    llCoupon.setVisibility(View.VISIBLE);
                    tvCouponCode.setText(storeOffer.getCouponCode().trim());
                }
            }
        }
    }

    @SuppressLint("ResourceType")
    public static String getFormattedDate(String strDate) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SimpleDateFormat parsedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = parsedDate.parse(strDate);
                SimpleDateFormat printDate = new SimpleDateFormat("dd-MMM-yyyy");
                return printDate.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        // Closes the screen through the normal back handling.
        super.onBackPressed();
    }

    @OnClick(R.id.ivCopy)
    public void ivCopy() {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The code is copied as stored, without the trim applied to the displayed text.
            ClipData clipData = ClipData.newPlainText(null, storeOffer.getCouponCode());
            // getSystemService may return null here, and that case shows the "failed" toast
            // instead of copying.
            if (clipboardManager != null) {
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(this, preferenceManager.getJSONKeyStringObject("coupon_code_copied"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, preferenceManager.getJSONKeyStringObject("failed"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.cardViewOffer)
    public void cardViewOffer() {
        try {
            // A link counts as present only when it is non-null and longer than one character; if
            // no installed app can open it, startActivity throws, the catch below logs it, and no
            // toast is shown.
            if (storeOffer.getOfferUrl() != null && storeOffer.getOfferUrl().length() > 1) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeOffer.getOfferUrl()));
                startActivity(browserIntent);
            } else {
                Toast.makeText(this, preferenceManager.getJSONKeyStringObject("offer_link_not_available"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isNewIntent = true;
    }
}
