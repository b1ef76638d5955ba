/*
 * Shows one service provider, passed in as a serialized extra, and offers contact actions: chat,
 * dialling, email, map navigation, website, sharing as text or as a timeline screenshot,
 * reporting, callback requests and rating with a review. onCreate binds the views, builds the REST
 * client, Tools and the reusable rating Dialog, then fills the views from the extra; the click
 * handlers later read the localServiceProvider field it sets. Network calls subscribe on the io
 * scheduler and observe on a new thread, so UI work in their callbacks is posted with
 * runOnUiThread. A granted location permission feeds onLocationChanged, whose stored coordinates
 * give a distance that is only logged.
 */
package com.valderex.laspotech.serviceProvider;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.BuildConfig;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.FireChatViewActivity;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.ServiceProviderDetailsResponse;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.util.BusinessCardHelper;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.timeline.NewsFeedActivity;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import rx.Observer;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implements LocationListener, but within this class onLocationChanged is only called directly,
 * with the last known network location, once permission is granted.
 */
public class ServiceProviderMoreDetailActivity extends AppCompatActivity implements LocationListener {


    @BindView(R.id.ServiceProviderMoreDetailActivity_tvTitle)
    public TextView ServiceProviderMoreDetailActivity_tvTitle;


    @BindView(R.id.ServiceProviderMoreDetailActivity_tvChat)
    public TextView ServiceProviderMoreDetailActivity_tvChat;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvCall)
    public TextView ServiceProviderMoreDetailActivity_tvCall;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvEmail)
    public TextView ServiceProviderMoreDetailActivity_tvEmail;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvDircetion)
    public TextView ServiceProviderMoreDetailActivity_tvDircetion;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvShare)
    public TextView ServiceProviderMoreDetailActivity_tvShare;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvRateThis)
    public TextView ServiceProviderMoreDetailActivity_tvRateThis;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvRequestCallback)
    public TextView ServiceProviderMoreDetailActivity_tvRequestCallback;
    @BindView(R.id.ServiceProviderMoreDetailActivitybtnSendReport)
    public TextView ServiceProviderMoreDetailActivitybtnSendReport;
    @BindView(R.id.ServiceProviderMoreDetailActivity_tvWebsite)
    public FincasysTextView ServiceProviderMoreDetailActivity_tvWebsite;



    /**
     * These two are not bound by ButterKnife; they are reassigned from the rating dialog's content
     * view each time that dialog is built.
     */
    public TextView mRatingScale, ServiceProviderMoreDetailActivitytv1;
    /**
     * Shows the provider's average rating, parsed in onCreate; ReviewSubmitObserver sets it back
     * to zero after a review is sent.
     */
    @BindView(R.id.ServiceProviderMoreDetailActivityrate)
    public RatingBar rate;


    /**
     * The user's own rating. It is seeded from their previous rating, and any change to it opens
     * the review dialog.
     */
    @BindView(R.id.ServiceProviderMoreDetailActivityrtAddRatingBar)
    public RatingBar rtAddRatingBar;


    @BindView(R.id.ServiceProviderMoreDetailActivityimgKyc)
    public ImageView imgKyc;

    @BindView(R.id.ServiceProviderMoreDetailActivitylinearWebsite)
    public LinearLayout ServiceProviderMoreDetailActivitylinearWebsite;


    @BindView(R.id.ServiceProviderMoreDetailActivitytvTime)
    public TextView tvTime;
    /**
     * The layout that is captured as a screenshot when the user shares to the timeline.
     */
    @BindView(R.id.ServiceProviderMoreDetailActivityllSSData)
    public LinearLayout llSSData;
    @BindView(R.id.ServiceProviderMoreDetailActivitytvOpenStatus)
    public TextView tvOpenStatus;
    @BindView(R.id.ServiceProviderMoreDetailActivitylineartime)
    public LinearLayout lineartime;


    @BindView(R.id.ServiceProviderMoreDetailActivitytvServiceProviderEmail)
    public TextView tvServiceProviderEmail;

    @BindView(R.id.ServiceProviderMoreDetailActivitylin_email)
    public LinearLayout lin_email;

    @BindView(R.id.ServiceProviderMoreDetailActivitylinearPhone)
    public LinearLayout linearPhone;

    @BindView(R.id.ServiceProviderMoreDetailActivitylinearEmail)
    public LinearLayout linearEmail;

    @BindView(R.id.ServiceProviderMoreDetailActivitylinearLocation)
    public LinearLayout linearLocation;

    @BindView(R.id.ServiceProviderMoreDetailActivitylinearShare)
    public LinearLayout linearShare;

    @BindView(R.id.ServiceProviderMoreDetailActivitylinearChat)
    public LinearLayout linearChat;

    @BindView(R.id.ServiceProviderMoreDetailActivitytvAddress)
    public TextView tvAddress;

    @BindView(R.id.ServiceProviderMoreDetailActivitytvDistance)
    public TextView tvDistance;

    @BindView(R.id.ServiceProviderMoreDetailActivitytvNumber)
    public TextView tvNumber;

    @BindView(R.id.ServiceProviderMoreDetailActivitytv_review_count)
    public TextView tv_review_count;

    @BindView(R.id.ServiceProviderMoreDetailActivityaverageRating)
    public TextView averageRating;

    @BindView(R.id.ServiceProviderMoreDetailActivitytvTitle)
    public TextView ServiceProviderMoreDetailActivitytvTitle;

    @BindView(R.id.ServiceProviderMoreDetailActivitytvDesc)
    public FincasysTextView ServiceProviderMoreDetailActivitytvDesc;


    @BindView(R.id.lin_desc)
    public LinearLayout lin_desc;

    @BindView(R.id.ServiceProviderMoreDetailActivityivMain)
    public ImageView ivMain;


    /**
     * Public so that helper classes in this package can show and stop the loading indicator and
     * toasts.
     */
    public Tools tools;

    public PreferenceManager preferenceManager;

    public String mobile, name;
    /**
     * Taken from getServiceProviderUserId and sent as the provider id in complaint and callback
     * requests; it stays null when the extra is missing.
     */
    public String localServiceProviderID;

    /**
     * Built with VariableBag.MAIN_KEY; requestCall builds its own client with the user's API key
     * instead.
     */
    public RestCall call;

    public ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider;

    /**
     * One Dialog created in onCreate and reused: every rating change replaces its content view,
     * and ReviewSubmitObserver dismisses it.
     */
    public Dialog dialogBuilder;

    public Bitmap resultBitmap;

    public int positon;
    public LocationManager locationManager;
    /**
     * Both stay 0.0 until a non-null location arrives, so a distance computed before then is
     * measured from latitude 0, longitude 0.
     */
    public double Longitude, Latitude;

    // Great-circle distance; "K" gives kilometres, "N" nautical miles, anything else statute miles.
    private static double distance(double lat1, double lon1, double lat2, double lon2, String unit) {
        // Identical points return early; for them the sum below can round slightly above 1, where
        // Math.acos returns NaN.
        if ((lat1 == lat2) && (lon1 == lon2)) {
            return 0;
        } else {
            double theta = lon1 - lon2;
            double dist = Math.sin(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2)) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(theta));
            dist = Math.acos(dist);
            dist = Math.toDegrees(dist);
            // Degrees of arc times 60 gives nautical miles, and times 1.1515 gives statute miles.
            // Example: two points on the equator 1 degree apart give acos(cos 1°) = 1°, then 60 ×
            // 1.1515 = 69.09 miles, and "K" gives 69.09 × 1.609344 ≈ 111.19 km.
            dist = dist * 60 * 1.1515;
            // A null unit throws NullPointerException here; the only caller in this class passes
            // "K".
            if (unit.equals("K")) {
                dist = dist * 1.609344;
            } else if (unit.equals("N")) {
                dist = dist * 0.8684;
            }
            return (dist);
        }
    }

    /**
     * Sets the action labels from localized strings looked up by key in the preference JSON;
     * onCreate calls it after the provider data is filled in.
     */
    private void setData() {
        ServiceProviderMoreDetailActivity_tvCall.setText(preferenceManager.getJSONKeyStringObject("call"));
        ServiceProviderMoreDetailActivity_tvEmail.setText(preferenceManager.getJSONKeyStringObject("email_contact_finca"));
        ServiceProviderMoreDetailActivity_tvDircetion.setText(preferenceManager.getJSONKeyStringObject("direction"));
        ServiceProviderMoreDetailActivity_tvShare.setText(preferenceManager.getJSONKeyStringObject("share"));
        ServiceProviderMoreDetailActivity_tvRateThis.setText(preferenceManager.getJSONKeyStringObject("rate_this"));
        ServiceProviderMoreDetailActivity_tvRequestCallback.setText(preferenceManager.getJSONKeyStringObject("request_for_callback"));
        ServiceProviderMoreDetailActivitybtnSendReport.setText(preferenceManager.getJSONKeyStringObject("btn_report_serviceprovider"));
        ServiceProviderMoreDetailActivity_tvChat.setText(preferenceManager.getJSONKeyStringObject("chat"));
        ServiceProviderMoreDetailActivity_tvWebsite.setText(preferenceManager.getJSONKeyStringObject("website"));
    }

    final void shareResult(LinearLayout layoutBodyCard) {
        // The timestamp is formatted down to the second and passed to saveImage together with the
        // screenshot of the given layout.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
        String strTimestamp = simpledateformat.format(new Date());
        resultBitmap = BusinessCardHelper.getLayoutScreenShot(layoutBodyCard);
        saveImage(resultBitmap, strTimestamp);
    }


    @OnClick(R.id.ServiceProviderMoreDetailActivitybtnSendReport)
    public void ServiceProviderMoreDetailActivitybtnSendReport() {

        // Builds a new Dialog on every click, unlike the shared rating dialog.
        final Dialog reportDialog = new Dialog(this);
        reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportDialog.setContentView(R.layout.report_serviceprovider_dialog);
        final EditText etDescription = reportDialog.findViewById(R.id.ServiceProviderMoreDetailActivitytvDescription);
        Button btnOk = reportDialog.findViewById(R.id.ServiceProviderMoreDetailActivitydone_btn);
        Button btnCancel = reportDialog.findViewById(R.id.ServiceProviderMoreDetailActivitycancel_bt);

        etDescription.setHint(preferenceManager.getJSONKeyStringObject("description"));
        btnOk.setText(preferenceManager.getJSONKeyStringObject("done"));
        btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));

        // The dialog cannot be cancelled with back or an outside touch, so it closes only through
        // Cancel or a successful report.
        reportDialog.setCancelable(false);
        btnOk.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The trimmed text must be at least two characters long, so "a" or blanks only get
                // the toast below; the untrimmed text is what gets sent.
                if (etDescription.getText().toString().trim().length() > 1) {
                    tools.showLoading();

                    // Sends the society, the provider id, the reporting user's id, name, country
                    // code and mobile, the description and the language id.
                    call.addComplainServiceProvider("addComplain",
                            preferenceManager.getSocietyId(),
                            localServiceProviderID,
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getUserName(),
                            preferenceManager.getKeyValueString(VariableBag.Country_Code),
                            preferenceManager.getKeyValueString("mobile"),
                            etDescription.getText().toString(),
                            preferenceManager.getLanguageId())


                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Observer() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure the report dialog stays open with its text, so
                                    // the user can press Done again.
                                    runOnUiThread(() -> {
                                        tools.stopLoading();
                                        tools.showAPIErrorStatus(e);


                                    });
                                }

                                @Override
                                public void onNext(Object commonResponce) {
                                    CommonResponse response = (CommonResponse) commonResponce;
                                    runOnUiThread(() -> {
                                        tools.stopLoading();
                                        tools.toast(ServiceProviderMoreDetailActivity.this, response.getMessage());
                                        // The dialog closes only after the server has answered,
                                        // and the server's message is toasted first.
                                        reportDialog.dismiss();
                                    });
                                }
                            });


                } else {
                    // The static Tools.toast overload takes an explicit duration, unlike the
                    // instance call used on success.
                    Tools.toast(ServiceProviderMoreDetailActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_description"), Toast.LENGTH_LONG);
                }


            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportDialog.dismiss();
            }
        });

        reportDialog.show();
    }


    /**
     * Asks for confirmation before requestCall sends the callback request.
     */
    @OnClick(R.id.ServiceProviderMoreDetailActivity_tvRequestCallback)
    public void btnRequestForCall() {

        FincasysDialog dialogTitle = new FincasysDialog(this, 0);
        dialogTitle.setTitleText(preferenceManager.getJSONKeyStringObject("callback_to_service_provider"));
        dialogTitle.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        dialogTitle.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        dialogTitle.showCancelButton(false);
        dialogTitle.setCancelClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
        });
        // Dismisses the confirmation with its animation first, then starts the request, which
        // shows its own loading indicator.
        dialogTitle.setConfirmClickListener(sweetAlertDialog -> {
            dialogTitle.dismissWithAnimation();
            requestCall();
        });

        dialogTitle.show();


    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage writes the bitmap into the shared image store with the title "Title" and
        // returns a content URI string, or null when the insert fails.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        // A null path is passed on as a null Uri so that saveImage stops without launching the
        // share.
        if (path == null) {
            return null;
        }
        return Uri.parse(path);
    }

    @OnClick(R.id.ServiceProviderMoreDetailActivityivBack)
    public void ivBack() {
        finish();
    }

    /**
     * Needs localServiceProvider from onCreate; without the extra, the getters below throw
     * NullPointerException.
     */
    @OnClick(R.id.ServiceProviderMoreDetailActivitylinearChat)
    public void linearChat() {
        Intent i = new Intent(ServiceProviderMoreDetailActivity.this, FireChatViewActivity.class);
        i.putExtra("userType", VariableBag.SERVICE_PROVIDER);
        i.putExtra("userChatId", localServiceProvider.getServiceProviderUserId() + localServiceProvider.getServiceProviderPhone());
        i.putExtra("userProfileUrl", localServiceProvider.getServiceProviderUserImage());
        i.putExtra("userName", localServiceProvider.getServiceProviderName());
        i.putExtra("sentTo", VariableBag.CHAT_WITH_SERVICE_PROVIDER);
        i.putExtra("userBlockUnitName", VariableBag.SERVICE_PROVIDER);
        i.putExtra("userMobile", localServiceProvider.getServiceProviderPhone());
        i.putExtra("userPublicMobile", "0");

        Bundle userBundle = new Bundle();
        MembersData membersData = new MembersData();
        membersData.setUserChatId(localServiceProvider.getServiceProviderUserId() + localServiceProvider.getServiceProviderPhone());
        membersData.setUserId(localServiceProvider.getServiceProviderUserId());
        membersData.setPublicMobile("0");
        membersData.setUserMobile(localServiceProvider.getServiceProviderPhone());
        membersData.setUserProfile(localServiceProvider.getServiceProviderUserImage());
        membersData.setUserType(VariableBag.SERVICE_PROVIDER);
        membersData.setGender("male");
        membersData.setUserBlockName(VariableBag.SERVICE_PROVIDER);
        membersData.setUserName(localServiceProvider.getServiceProviderName());
        membersData.setUserToken(localServiceProvider.getToken());
        // The full member record goes in as the Serializable "UserData" alongside the plain extras
        // set above.
        userBundle.putSerializable("UserData", membersData);
        i.putExtras(userBundle);
        startActivity(i);
    }


    /**
     * The lint suppression covers setData below, which clears the type set by setType; the mailto
     * URI is what limits the chooser to mail apps.
     */
    @SuppressLint("IntentReset")
    @OnClick(R.id.ServiceProviderMoreDetailActivitylinearEmail)
    public void linearEmail() {
        // A null or blank email skips the intent and shows the "not available" toast.
        if (localServiceProvider.getServiceProviderEmail() != null
                && localServiceProvider.getServiceProviderEmail().trim().length() > 0) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setType("text/html");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, localServiceProvider.getServiceProviderEmail());
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject");
            emailIntent.putExtra(Intent.EXTRA_TEXT, " ");
            emailIntent.setData(Uri.parse("mailto:" + localServiceProvider.getServiceProviderEmail()));
            startActivity(Intent.createChooser(emailIntent, "Send Email"));
        } else {
            Toast.makeText(ServiceProviderMoreDetailActivity.this, preferenceManager.getJSONKeyStringObject("email_service_not_available"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ServiceProviderMoreDetailActivitylinearLocation)
    public void linearLocation() {
        // Both coordinates must be non-null and non-blank; otherwise the user gets the
        // navigation-not-available toast.
        if (localServiceProvider.getService_provider_logitude() != null
                && localServiceProvider.getService_provider_latitude() != null
                && localServiceProvider.getService_provider_logitude().trim().length() > 0
                && localServiceProvider.getService_provider_latitude().trim().length()>0){

        // Builds a navigation URI such as "google.navigation:q=12.9,77.6" from the stored latitude
        // and longitude strings; the trailing "" adds nothing.
        Uri gmmIntentUri = Uri.parse("google.navigation:q="
                + localServiceProvider.getService_provider_latitude()+ ","
                + localServiceProvider.getService_provider_logitude()
                + "");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricts the intent to the Google Maps package, so no other map app is offered.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
        }else {
            Toast.makeText(ServiceProviderMoreDetailActivity.this, preferenceManager.getJSONKeyStringObject("navigation_service_not_available"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ServiceProviderMoreDetailActivitylinearPhone)
    public void linearPhone() {
        // Uses the display phone, whereas chat and the mobile field use getServiceProviderPhone.
        if (localServiceProvider.getServiceProviderPhoneView() != null
                && localServiceProvider.getServiceProviderPhoneView().trim().length() > 0) {
            // ACTION_DIAL opens the dialer with the number filled in and places no call, so it
            // needs no call permission.
            Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + localServiceProvider.getServiceProviderPhoneView()));
            // resolveActivity returns null when no app handles dialling, for example on a device
            // without telephony; the user then gets a toast.
            if (phoneIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(phoneIntent);
            } else {
                Toast.makeText(ServiceProviderMoreDetailActivity.this, preferenceManager.getJSONKeyStringObject("calling_not_supported"), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ServiceProviderMoreDetailActivity.this, preferenceManager.getJSONKeyStringObject("call_service_not_available"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ServiceProviderMoreDetailActivitylinearShare)
    public void linearShare() {

        // The three option labels are localized, and the click handler below matches on these same
        // strings.
        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("share_in_timeline"),
                preferenceManager.getJSONKeyStringObject("share_to_other_app"), preferenceManager.getJSONKeyStringObject("cancel")};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, (dialog, item) -> {
            // The option is found by comparing its text, so if two keys resolve to the same text,
            // the first matching branch wins.
            if (items[item].equals(preferenceManager.getJSONKeyStringObject("share_in_timeline"))) {
                // Starts the two-step storage permission chain, which ends in shareResult taking a
                // screenshot of llSSData.
                ShareStoragePermissionHandler shareStoragePermissionHandler = new ShareStoragePermissionHandler(ServiceProviderMoreDetailActivity.this);
                Permissions.check(ServiceProviderMoreDetailActivity.this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }
                        , null, null, shareStoragePermissionHandler);

            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("share_to_other_app"))) {
                // Builds the text line by line; string concatenation turns a null field into the
                // word "null" in the shared text.
                String strShareMessage = "\n Bussines Name : " + localServiceProvider.getServiceProviderName();
                strShareMessage = strShareMessage + "\n Business Address : " + localServiceProvider.getServiceProviderAddress();
                strShareMessage = strShareMessage + "\n Business Phone : " + localServiceProvider.getServiceProviderPhoneView();
                strShareMessage = strShareMessage + "\n Business Email : " + localServiceProvider.getServiceProviderEmail();
                strShareMessage = strShareMessage + "\n Business Website : " + localServiceProvider.getServiceProviderWebsite();
                strShareMessage = strShareMessage + "\n Business Working Time : " + localServiceProvider.getTiming();
                // The store link is built from BuildConfig.APPLICATION_ID, so it follows the
                // build's application id.
                strShareMessage = strShareMessage + "\n App Download Link : \n"
                        + "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID + "\n\n";

                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, localServiceProvider.getServiceProviderName());
                share.putExtra(Intent.EXTRA_TEXT, strShareMessage);
                startActivity(Intent.createChooser(share, preferenceManager.getJSONKeyStringObject("share_via")));

            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The suppression covers getLastKnownLocation, which is called only inside the granted branch
     * of the permission check.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_provider_more_detail_new);
        // Must run before any bound view is touched below; it also wires the @OnClick handlers.
        ButterKnife.bind(this);

        preferenceManager = new PreferenceManager(ServiceProviderMoreDetailActivity.this);
        call = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        tools = new Tools(this);
        // Created once here; the rating listener reuses it, and ReviewSubmitObserver dismisses it
        // through this field.
        dialogBuilder = new Dialog(ServiceProviderMoreDetailActivity.this);
        Bundle bundle = getIntent().getExtras();
        // Missing extras, or a missing "serviceProviderDetails" entry, leave localServiceProvider
        // null: the views keep their layout defaults, but the click handlers still read the field.
        if (bundle != null) {
            localServiceProvider = (ServiceProviderDetailsResponse.LocalServiceProvider) bundle.getSerializable("serviceProviderDetails");

            if (localServiceProvider != null) {
                positon = bundle.getInt("positon");

                // A token longer than four characters shows chat and hides the email action; a
                // token of exactly four characters, such as "abcd", shows email instead.
                if (localServiceProvider.getToken() != null && localServiceProvider.getToken().length() > 4) {
                    linearChat.setVisibility(View.VISIBLE);
                    linearEmail.setVisibility(View.GONE);

                } else {
                    linearChat.setVisibility(View.GONE);
                    linearEmail.setVisibility(View.VISIBLE);

                }
                Tools.displayImage(ServiceProviderMoreDetailActivity.this, ivMain,
                        localServiceProvider.getServiceProviderUserImage());

                // OnSingleClickListener is used so that a tap on the photo opens the full image
                // view in ImageViewFragment.
                ivMain.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        new ImageViewFragment(localServiceProvider.getServiceProviderUserImage(), true).show(getSupportFragmentManager(), "dialogPop");
                    }
                });
                // The KYC badge shows only when the flag equals "1", compared ignoring case.
                if (localServiceProvider.getIsKyc().equalsIgnoreCase("1")) {
                    imgKyc.setVisibility(View.VISIBLE);
                } else {
                    imgKyc.setVisibility(View.GONE);
                }

                if (localServiceProvider.getServiceProviderDesc() != null
                        && localServiceProvider.getServiceProviderDesc().trim().length() > 0) {
                    ServiceProviderMoreDetailActivitytvDesc.setText(localServiceProvider.getServiceProviderDesc());
                    lin_desc.setVisibility(View.VISIBLE);

                } else {
                    lin_desc.setVisibility(View.GONE);
                }
                // Only the row's visibility depends on the website; the click handler set at the
                // end of onCreate is attached either way.
                if (localServiceProvider.getServiceProviderWebsite() != null
                        && localServiceProvider.getServiceProviderWebsite().trim().length() > 0) {
                    ServiceProviderMoreDetailActivitylinearWebsite.setVisibility(View.VISIBLE);

                } else {
                    ServiceProviderMoreDetailActivitylinearWebsite.setVisibility(View.GONE);
                }
                ServiceProviderMoreDetailActivitytvTitle.setText(localServiceProvider.getServiceProviderName());
                tvAddress.setText(localServiceProvider.getServiceProviderAddress());
                ServiceProviderMoreDetailActivity_tvTitle.setText(localServiceProvider.getServiceProviderName());
                // Concatenating with "" converts the value to text, so a null phone shows as
                // "null".
                tvNumber.setText(""+localServiceProvider.getServiceProviderPhoneView());
                tvDistance.setText(localServiceProvider.getDistance());
                averageRating.setText(localServiceProvider.getAverageRating());
                // Shows the count followed by the localized word, for example "15 ratings".
                tv_review_count.setText(localServiceProvider.getTotalRatings() + " " + preferenceManager.getJSONKeyStringObject("ratings"));
                // Timing and open status show only when timing is non-blank; otherwise the whole
                // row is hidden.
                if (localServiceProvider.getTiming() != null && localServiceProvider.getTiming().trim().length() > 0) {
                    lineartime.setVisibility(View.VISIBLE);
                    tvTime.setText(localServiceProvider.getTiming());
                    tvOpenStatus.setText(localServiceProvider.getOpenStatus());

                } else {
                    lineartime.setVisibility(View.GONE);
                }


                // The email row shows for any non-null, non-empty email; this check does not trim.
                if (localServiceProvider.getServiceProviderEmail() != null &&
                        localServiceProvider.getServiceProviderEmail().length() > 0) {
                    lin_email.setVisibility(View.VISIBLE);
                    tvServiceProviderEmail.setText(localServiceProvider.getServiceProviderEmail());

                } else {
                    lin_email.setVisibility(View.GONE);
                }


                // The average rating must be a numeric string such as "4.5": a non-numeric value
                // throws NumberFormatException and null throws NullPointerException.
                rate.setRating(Float.parseFloat(localServiceProvider.getAverageRating()));
                // The previous rating is set before the change listener is registered further
                // down, so seeding it does not open the review dialog.
                if (localServiceProvider.getUserPreviousRating() != null && localServiceProvider.getUserPreviousRating().trim().length() > 0) {
                    rtAddRatingBar.setRating(Float.parseFloat(localServiceProvider.getUserPreviousRating()));

                }

                name = localServiceProvider.getServiceProviderName();
                mobile = localServiceProvider.getServiceProviderPhone();

                localServiceProviderID = localServiceProvider.getServiceProviderUserId();

            }
        }
        // Runs even without provider data, so the action labels are always localized.
        setData();

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Requests location permission. The rating listener is registered whether or not it is
        // granted.
        Permissions.check(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                // Returns only when both permissions are denied, so coarse location alone is
                // enough to continue.
                if (ContextCompat.checkSelfPermission(ServiceProviderMoreDetailActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(ServiceProviderMoreDetailActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                } else {
                    // The last known network location can be null; onLocationChanged ignores null
                    // and leaves the coordinates at 0.0.
                    Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    onLocationChanged(lastKnownLocation);
                    if (localServiceProvider != null
                            && localServiceProvider.getService_provider_latitude() != null
                            && localServiceProvider.getService_provider_logitude() != null
                            && localServiceProvider.getService_provider_latitude().trim().length() > 0
                            && localServiceProvider.getService_provider_logitude().trim().length() > 0) {
                        // Double.valueOf parses the stored coordinate strings, and the kilometre
                        // result is only logged; tvDistance keeps the value that came with the
                        // extra.
                        double distance = distance(Latitude, Longitude, Double.valueOf(localServiceProvider.getService_provider_latitude()), Double.valueOf(localServiceProvider.getService_provider_logitude()), "K");
                        Tools.log("### distance : ", String.valueOf(distance));
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");

                }
            }
        });
                // fromUser is not checked, so any change made after this point, by the user or by
                // code, opens the review dialog.
                rtAddRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        // A rating below one star is raised to one; the dialog below reads
                        // ratingBar.getRating(), not the rating argument, so it then shows 1.
                        if (rating < 1.0f) {
                            rtAddRatingBar.setRating(1.0f);

                        }
                        // Replacing the content view discards the previous views and their
                        // listeners, so each change starts with a fresh form in the same Dialog.
                        dialogBuilder.setContentView(R.layout.rate_serviceprovider);
                        dialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        ImageView ivDStaffImage = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivityimg_StaffImage);
                        RatingBar serviceProviderRatingBar = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivityratingServiceProDia);
                        EditText etReview = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivityeditReview);
                        mRatingScale = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivitymRatingScale);
                        ServiceProviderMoreDetailActivitytv1 = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivitytv1);
                        Button btnOk = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivitydone_btn);
                        Button btnCancel = dialogBuilder.findViewById(R.id.ServiceProviderMoreDetailActivitycancel_bt);
                        ServiceProviderMoreDetailActivitytv1.setText(preferenceManager.getJSONKeyStringObject("write_your_review"));
                        btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                        btnOk.setText(preferenceManager.getJSONKeyStringObject("done"));
                        etReview.setHint(preferenceManager.getJSONKeyStringObject("write_here"));


                        // Prefills the user's previous comment, when there is one, so they can
                        // edit it.
                        if (localServiceProvider != null) {
                            if (localServiceProvider.getUserPreviousComment() != null && localServiceProvider.getUserPreviousComment().length() > 0) {
                                etReview.setText(localServiceProvider.getUserPreviousComment());

                            }
                        }
                        // The dialog cannot be cancelled with back or an outside touch; it closes
                        // through Cancel or a successful submit.
                        dialogBuilder.setCancelable(false);
                        serviceProviderRatingBar.setRating(ratingBar.getRating());
                        // The cast drops the fraction, so 3.5 stars gives 3 and shows "good"; a
                        // value outside 1 to 5 clears the label.
                        switch ((int) ratingBar.getRating()) {
                            case 1:
                                mRatingScale.setText(preferenceManager.getJSONKeyStringObject("very_bad"));
                                break;
                            case 2:
                                mRatingScale.setText(preferenceManager.getJSONKeyStringObject("need_some_improvement"));
                                break;
                            case 3:
                                mRatingScale.setText(preferenceManager.getJSONKeyStringObject("good"));
                                break;
                            case 4:
                                mRatingScale.setText(preferenceManager.getJSONKeyStringObject("great"));
                                break;
                            case 5:
                                mRatingScale.setText(preferenceManager.getJSONKeyStringObject("awesome"));
                                break;

                            default:
                                mRatingScale.setText("");
                        }
                        // Keeps the label in step when the rating is changed inside the dialog (at
                        // least one star). Done sends the review; on success the page's own bar takes
                        // the stars and the written review is kept for the next time this opens.
                        ServiceProviderMoreDetailActivity$2$1 review = new ServiceProviderMoreDetailActivity$2$1(new ServiceProviderMoreDetailActivity$2(ServiceProviderMoreDetailActivity.this));
                        serviceProviderRatingBar.setOnRatingBarChangeListener(new RatingChangedListener(review, serviceProviderRatingBar));
                        btnOk.setOnClickListener(new ReviewSubmitClickListener(review, serviceProviderRatingBar, etReview));

                        // Cancel only dismisses the dialog; rtAddRatingBar keeps the rating the
                        // user just picked.
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogBuilder.dismiss();
                            }
                        });
                        dialogBuilder.show();
                    }
                });


        // Opens the provider's website through openWebPage, which adds a scheme when needed.
        ServiceProviderMoreDetailActivitylinearWebsite.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                openWebPage(localServiceProvider.getServiceProviderWebsite());

            }
        });

    }

    /**
     * A null location is ignored, so the fields keep their last values, or 0.0 if no location has
     * arrived yet.
     */
    @Override
    public void onLocationChanged(Location location) {

        if (location != null) {
            Longitude = location.getLongitude();
            Latitude = location.getLatitude();
            Tools.log("### latitude :? ", String.valueOf(Latitude));
            Tools.log("### longitude :? ", String.valueOf(Longitude));
        }
    }

    /**
     * Required by LocationListener; provider status and enable or disable events are ignored.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Uri fixUri = (url.startsWith("http://") || url.startsWith("https://")) ? webpage : Uri.parse("http://" + url);

        // Any failure to start the activity, for example when no app can view the URI, is printed
        // and otherwise ignored.
        try {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            // REORDER_TO_FRONT brings an activity already in the task to the front instead of
            // starting a new copy.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            myIntent.setData(fixUri);
            startActivity(myIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestCall() {
        tools.showLoading();

        // Builds a separate client with the user's API key from preferences instead of the
        // MAIN_KEY used by the call field.
        RestCall restCall = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getApiKey());
        restCall.requestForCall(
                "addCallRequest",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.Country_Code),
                preferenceManager.getKeyValueString("mobile"),
                preferenceManager.getUserName(),
                localServiceProviderID,
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    // Rx calls this after onNext on success and never after onError, which is why
                    // onError must stop the loading itself.
                    @Override
                    public void onCompleted() {
                        tools.stopLoading();

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Stops the loading (onCompleted never follows an error) and toasts the raw message.
                        runOnUiThread(new ErrorToastRunnable(new ServiceProviderMoreDetailActivity$7(ServiceProviderMoreDetailActivity.this), e));

                    }

                    @Override
                    public void onNext(final Object commonResponce) {
                        CommonResponse response = (CommonResponse) commonResponce;

                        // On success the server's message is shown in an alert titled "Success".
                        runOnUiThread(() -> {
                            tools.showAlert("Success", response.getMessage());
                        });


                    }
                });

    }

    public void saveImage(Bitmap finalBitmap, String fileName) {

        // Replaces the process-wide StrictMode VM policy with one built with no checks, so VM
        // checks stay off for the rest of the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Uri imageUri = getImageUri(ServiceProviderMoreDetailActivity.this, finalBitmap);
        // If the image could not be stored, nothing is shared and the activity stays open.
        if (imageUri == null) {
            return;
        }

        // An explicit intent to NewsFeedActivity: "ShareSS" marks a screenshot share, and the
        // stored image goes in as EXTRA_STREAM.
        Intent share = new Intent(ServiceProviderMoreDetailActivity.this, NewsFeedActivity.class);
        share.setType("image/*");
        share.putExtra("ShareSS", true);
        share.putExtra(Intent.EXTRA_TEXT, "");
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(share);
        // Finishes after starting the timeline, so back does not return to this page.
        finish();

    }
}
