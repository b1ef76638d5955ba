/*
 * Collects the details of a payment the user reports as already made (amount, date, transaction
 * type, remark, an optional reference number, bank name and photo) and submits them as one
 * multipart request. onCreate reads the serialized payload from the launching intent, builds the
 * REST client from stored preferences, fills localized labels and wires the listeners. The save
 * button runs a field-by-field check and then validationCall, which checks the remark and minimum
 * amount before callApi sends the request. A photo picked through ClickImageActivity fills
 * filePathstemp and flgPic, which callApi reads to decide whether to attach an image. The
 * broadcast receiver registered in onCreate is unregistered in onDestroy.
 */
package com.valderex.laspotech.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Screen state lives in fields so that the anonymous listeners, the photo result callback,
 * validationCall and callApi can all read and write the same values.
 */
@SuppressLint({})
public class AlreadyPaymentDoneActivity extends AppCompatActivity {
    // Built once in onCreate from the stored base URL, API key, user id and a password derived
    // from society id, user id and mobile number; callApi depends on it being set.
    public RestCall restCall;
    public PreferenceManager preferenceManager;
    public Tools tools;

    // Read from the "paymentPayload" extra; it supplies the maintenance and custom-amount flags,
    // the minimum and total amounts, the request type and every id that callApi sends.
    public AlreadyPaymentDonePayload paymentPayload;
    // Registered in onCreate, because registerForActivityResult has to be called before the
    // activity reaches the started state.
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    // Registered in onCreate and unregistered in onDestroy; the null check there covers the case
    // where registration never ran.
    private NotificationReceiver nReceiver;

    // True only after a photo result has added a path; it is reset to false whenever a new pick
    // starts, so a cancelled pick leaves nothing for callApi to upload.
    boolean flgPic = false;
    // Holds at most one path, because it is cleared before each add.
    public ArrayList<String> filePathstemp = new ArrayList<>();
    // Reset to null at the start of each callApi; it stays null when there is no photo or
    // compression fails, and the request is then sent without an image part.
    public MultipartBody.Part fileToUploadPhoto = null;
    // The save button must set this before it calls validationCall, because validationCall reads
    // the field and does not parse the text box again.
    public float minimumAmount;

    public String fileStr;

    // Position 0 counts as no choice, since save requires a position above 0. The position itself,
    // not the label, is what callApi sends to the server.
    @BindView(R.id.spinnerTransactionType)
    public Spinner spinnerTransactionType;

    @BindView(R.id.edtTransactionAmount)
    public EditText edtTransactionAmount;

    @BindView(R.id.edtTransactionDate)
    public EditText edtTransactionDate;

    @BindView(R.id.edtTransactionRemark)
    public EditText edtTransactionRemark;

    // Shown for online, UPI and cheque; the reference number field inside it gets a different
    // label for each type.
    @BindView(R.id.llCheque)
    public LinearLayout llCheque;

    // Shown only for cheque payments, where a bank name is required.
    @BindView(R.id.llBank)
    public LinearLayout llBank;

    @BindView(R.id.edtBankName)
    public EditText edtBankName;

    @BindView(R.id.edtChequeNo)
    public EditText edtChequeNo;

    @BindView(R.id.imgTransactionPhoto)
    public PorterShapeImageView imgTransactionPhoto;

    @BindView(R.id.tvTransactionAmount)
    public TextView tvTransactionAmount;

    @BindView(R.id.tvTransactionDate)
    public TextView tvTransactionDate;

    @BindView(R.id.tvTransactionRemark)
    public TextView tvTransactionRemark;

    @BindView(R.id.tvChequeNo)
    public TextView tvChequeNo;

    @BindView(R.id.tvBankName)
    public TextView tvBankName;

    @BindView(R.id.tvSelectTransactionPhoto)
    public TextView tvSelectTransactionPhoto;

    @BindView(R.id.btnSavePaymentDetails)
    public Button btnSavePaymentDetails;

    // Filled in onCreate with the total payable amount, and also with the minimum when the payload
    // is a maintenance payment that allows a custom amount.
    @BindView(R.id.tvMinimumAmountText)
    public TextView tvMinimumAmountText;

    // Kept so that an open picker can be dismissed before a new one is shown, which prevents
    // stacked dialogs on repeated taps.
    public DateSelectDialogFragment dateSelectDialogFragment;


    @Override
    @SuppressLint({})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_payment_done);
        // Has to run after setContentView and before any @BindView field is used; without it every
        // bound view is null.
        ButterKnife.bind(this);

        preferenceManager = new PreferenceManager(AlreadyPaymentDoneActivity.this);
        tools = new Tools(AlreadyPaymentDoneActivity.this);

        // The credentials come from preferences, so the society id, user id and mobile number must
        // already be stored before this screen opens.
        restCall = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // requireNonNull throws if the activity theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("already_paid"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        filePathstemp = new ArrayList<>();

        tvSelectTransactionPhoto.setText(preferenceManager.getJSONKeyStringObject("select_transaction_photo"));
        tvTransactionAmount.setText(preferenceManager.getJSONKeyStringObject("transaction_amount"));
        tvTransactionDate.setText(preferenceManager.getJSONKeyStringObject("transaction_date"));
        tvTransactionRemark.setText(preferenceManager.getJSONKeyStringObject("transaction_remark"));
        btnSavePaymentDetails.setText(preferenceManager.getJSONKeyStringObject("save"));

        edtTransactionAmount.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        edtTransactionDate.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        edtTransactionRemark.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        edtBankName.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        edtChequeNo.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));

        // The transaction types come from a localized JSON array; its first entry acts as the
        // placeholder, because save rejects position 0.
        String[] transactionTypeAry = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("select_transaction_type"));
        Tools.setSpinnerValue(AlreadyPaymentDoneActivity.this, spinnerTransactionType, transactionTypeAry);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            paymentPayload = (AlreadyPaymentDonePayload) bundle.getSerializable("paymentPayload");

            if (paymentPayload == null) {
                finish();
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("payment_data_missing"), VariableBag.ERROR);
            } else {
                // Only a maintenance payment with a custom amount shows both figures, in the form
                // "(<minimum label> <currency>500 <and-total label> <currency>1200)" for a minimum
                // of 500 and a total of 1200; every other case shows only the total. No space is
                // placed between the currency and the amount.
                if (paymentPayload.isMaintenance()) {

                    if (paymentPayload.isCustomAmount()) {
                        tvMinimumAmountText.setText("(" + preferenceManager.getJSONKeyStringObject("minimum_payable_amount_is") + " " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + paymentPayload.getMinimumAmount() + " " +
                                preferenceManager.getJSONKeyStringObject("and_total_payable_amount_is") + " " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + paymentPayload.getTransactionAmount() + ")");
                    } else {
                        tvMinimumAmountText.setText("(" + preferenceManager.getJSONKeyStringObject("total_payable_amount_is") + " " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + paymentPayload.getTransactionAmount() + ")");
                    }

                } else {
                    tvMinimumAmountText.setText("(" + preferenceManager.getJSONKeyStringObject("total_payable_amount_is") + " " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + paymentPayload.getTransactionAmount() + ")");
                }
            }

        } else {
            finish();
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("payment_data_missing"), VariableBag.ERROR);
        }

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder;
        // The builder and the channel are given the same id string; a notification is only tied to
        // the channel when both ids match.
        mBuilder = new NotificationCompat.Builder(AlreadyPaymentDoneActivity.this, "payu_surepay_channel");
            /*Apps targeting SDK 26 (Android 8.0- Oreo) or higher must register all again notification channels before
               using it so every time these lies will execute but don't worry it will not create a new channel every time
               Android will create only first time when doesn't exist it.*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26, so older devices skip creating one.
            int importance = android.app.NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("payu_surepay_channel", "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId("payu_surepay_channel");
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The setting lists the enabled notification listener components as one string, and a
        // substring match on the package name is enough to find this app. The result is only
        // logged and nothing else depends on it.
        String enabledListeners = Settings.Secure.getString(this.getContentResolver(), "enabled_notification_listeners");
        String packageName = this.getPackageName();

        // check to see if the enabledNotificationListeners String contains our package name
        if (enabledListeners == null || !enabledListeners.contains(packageName)) {
            // in this situation we know that the user has not granted the app the Notification access permission
            Log.i("ACC", "Dont Have Notification access");
        } else {
            Log.i("ACC", "Have Notification access");
        }

        nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.examplefirm.utils");
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; only broadcasts with the one
        // action added to the filter reach onReceive.
        ContextCompat.registerReceiver(this, nReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // TYPE_NULL stops the soft keyboard from opening, so the date can only be set through the
        // picker callback below.
        edtTransactionDate.setInputType(InputType.TYPE_NULL);
        edtTransactionDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (dateSelectDialogFragment != null) {
                    dateSelectDialogFragment.dismiss();
                }
                // The callback writes the chosen date string into the field, and the save button
                // then only checks that the field is not empty.
                dateSelectDialogFragment = new DateSelectDialogFragment("", false, false, true, date -> edtTransactionDate.setText(date));
                dateSelectDialogFragment.show(getSupportFragmentManager(), "Select Date");
            }
        });
        // Focus (a first tap gives it, without a click) opens the picker too; both branches do the
        // same trim and colour reset, so focus in either direction normalises the text.
        edtTransactionDate.setOnFocusChangeListener((v, hasFocus) -> {
            new AlreadyPaymentDoneDateFocusListener(this).onFocusChange(v, hasFocus);
            try {
                if (hasFocus) {
                    ((EditText) v).setText(((EditText) v).getText().toString().trim());
                    ((EditText) v).setTextColor(ContextCompat.getColor(AlreadyPaymentDoneActivity.this, R.color.text_color));
                } else {
                    ((EditText) v).setText(((EditText) v).getText().toString().trim());
                    ((EditText) v).setTextColor(ContextCompat.getColor(AlreadyPaymentDoneActivity.this, R.color.text_color));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        spinnerTransactionType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected label is compared without regard to case against the localized
                // labels for online, UPI and cheque. Every branch clears the reference and bank
                // fields, so a value typed for one type is not carried over to another. Online and
                // UPI differ only in the reference label. Cheque switches to numeric input and
                // shows the bank row. Any other type hides both rows.
                if (spinnerTransactionType.getSelectedItem().toString().toLowerCase().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("online"))) {
                    llCheque.setVisibility(View.VISIBLE);
                    llBank.setVisibility(View.GONE);
                    edtChequeNo.setInputType(InputType.TYPE_CLASS_TEXT);
                    edtChequeNo.setText("");
                    edtBankName.setText("");
                    tvChequeNo.setText(preferenceManager.getJSONKeyStringObject("transaction_id"));
                } else if (spinnerTransactionType.getSelectedItem().toString().toLowerCase().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("upi"))) {
                    llCheque.setVisibility(View.VISIBLE);
                    llBank.setVisibility(View.GONE);
                    edtChequeNo.setInputType(InputType.TYPE_CLASS_TEXT);
                    edtChequeNo.setText("");
                    edtBankName.setText("");
                    tvChequeNo.setText(preferenceManager.getJSONKeyStringObject("utr_id"));
                } else if (spinnerTransactionType.getSelectedItem().toString().toLowerCase().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("cheque"))) {
                    llCheque.setVisibility(View.VISIBLE);
                    llBank.setVisibility(View.VISIBLE);
                    // Cheque numbers get the number keypad, while transaction and UTR ids accept
                    // free text.
                    edtChequeNo.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edtChequeNo.setText("");
                    edtBankName.setText("");
                    tvChequeNo.setText(preferenceManager.getJSONKeyStringObject("cheque_no"));
                    tvBankName.setText(preferenceManager.getJSONKeyStringObject("bank_name"));
                } else {
                    llCheque.setVisibility(View.GONE);
                    llBank.setVisibility(View.GONE);
                    edtChequeNo.setText("");
                    edtBankName.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btnSavePaymentDetails.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {
                    // A lone "." is rejected here, because Float.parseFloat(".") would throw. An
                    // amount such as "12.5" passes and is parsed into minimumAmount.
                    if (edtTransactionAmount.getText().toString().trim().length() > 0 && !edtTransactionAmount.getText().toString().equalsIgnoreCase(".")) {
                        // This holds the parsed entered amount. validationCall compares it against
                        // the payload's minimum for non-maintenance payments.
                        minimumAmount = Float.parseFloat(edtTransactionAmount.getText().toString().trim());

                        // The checks run in a fixed order: amount, date, type, then the fields for
                        // that type. The first failure sets an error and stops, and only a full
                        // pass reaches validationCall.
                        if (edtTransactionDate.getText().toString().trim().length() > 0) {
                            if (spinnerTransactionType.getSelectedItemPosition() > 0) {
                                if (spinnerTransactionType.getSelectedItem().toString().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("online"))) {
                                    if (edtChequeNo.getText().toString().trim().length() > 0) {
                                        validationCall();
                                    } else {
                                        edtChequeNo.requestFocus();
                                        edtChequeNo.setError(preferenceManager.getJSONKeyStringObject("please_enter_transaction_id"));
                                    }
                                } else if (spinnerTransactionType.getSelectedItem().toString().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("upi"))) {
                                    if (edtChequeNo.getText().toString().trim().length() > 0) {
                                        validationCall();
                                    } else {
                                        edtChequeNo.requestFocus();
                                        edtChequeNo.setError(preferenceManager.getJSONKeyStringObject("please_enter_utr_id"));
                                    }
                                } else if (spinnerTransactionType.getSelectedItem().toString().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("cheque"))) {
                                    // Bank name is checked before the cheque number, so when both
                                    // are empty the error appears on the bank name first.
                                    if (edtBankName.getText().toString().trim().length() > 0) {
                                        if (edtChequeNo.getText().toString().trim().length() > 0) {
                                            validationCall();
                                        } else {
                                            edtChequeNo.requestFocus();
                                            edtChequeNo.setError(preferenceManager.getJSONKeyStringObject("please_enter_cheque_no"));
                                        }
                                    } else {
                                        edtBankName.requestFocus();
                                        edtBankName.setError(preferenceManager.getJSONKeyStringObject("please_enter_bank_name"));
                                    }
                                } else {
                                    // Types other than the three named ones need no reference
                                    // number or bank name.
                                    validationCall();
                                }
                            } else {
                                // Puts the error on the spinner's selected view, which this cast
                                // requires to be a TextView.
                                TextView spTV = (TextView) spinnerTransactionType.getSelectedView();
                                spTV.setError(preferenceManager.getJSONKeyStringObject("please_select_transaction_type"));
                            }
                        } else {
                            edtTransactionDate.setError(preferenceManager.getJSONKeyStringObject("please_select_transaction_date"));
                        }
                    } else {
                        edtTransactionAmount.requestFocus();
                        edtTransactionAmount.setError(preferenceManager.getJSONKeyStringObject("please_enter_transaction_amount"));
                    }
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                    Tools.toast(AlreadyPaymentDoneActivity.this, nfe.getLocalizedMessage(), 1);
                }
            }
        });

        // Once the text holds a dot, only digits can be typed, so a second dot is blocked;
        // deleting the dot allows one again. For example, after "12." only digits are accepted,
        // giving "12.50".
        edtTransactionAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    edtTransactionAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                } else {
                    edtTransactionAmount.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A successful result carries the path in the "onPhotoTaken" extra. The list is cleared so
        // that only the newest path is kept, the image is shown, and flgPic marks it for upload.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String onPhotoTaken = data.getStringExtra("onPhotoTaken");
                            filePathstemp.clear();
                            filePathstemp.add(onPhotoTaken);

                            if (filePathstemp != null) {
                                if (filePathstemp.size() > 0) {
                                    Tools.displayImageBanner(AlreadyPaymentDoneActivity.this, imgTransactionPhoto, filePathstemp.get(0));
                                    flgPic = true;
                                }
                            }
                        }
                    }
                });
    }

    // Shows three localized options and matches the tapped one by its text. Both photo options ask
    // for permission first, then clear the previous selection, restore the placeholder image and
    // open ClickImageActivity for exactly one picture, differing only in the isGallery flag.
    @OnClick(R.id.imgTransactionPhoto)
    public void imgTransactionPhoto() {
        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("cancel")};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                // The flag is true on Android 7.x and below and is passed to Tools.askPermission
                // unchanged.
                boolean check = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N;
                Tools.askPermission(AlreadyPaymentDoneActivity.this, check, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        // The old selection is cleared before the launch, so if the picker returns
                        // without RESULT_OK no photo is attached.
                        filePathstemp.clear();
                        flgPic = false;
                        imgTransactionPhoto.setImageResource(R.drawable.addphotos);
                        Intent photo = new Intent(AlreadyPaymentDoneActivity.this, ClickImageActivity.class);
                        photo.putExtra("picCount", 1);
                        photo.putExtra("isGallery", false);
                        waitResultForPhoto.launch(photo, null);
                    }
                });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                boolean check = Build.VERSION.SDK_INT <= Build.VERSION_CODES.N;
                Tools.askPermission(AlreadyPaymentDoneActivity.this, check, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        filePathstemp.clear();
                        flgPic = false;
                        imgTransactionPhoto.setImageResource(R.drawable.addphotos);
                        Intent photo = new Intent(AlreadyPaymentDoneActivity.this, ClickImageActivity.class);
                        photo.putExtra("picCount", 1);
                        photo.putExtra("isGallery", true);
                        waitResultForPhoto.launch(photo, null);
                    }
                });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the receiver must be unregistered before the
        // activity is gone.
        if (nReceiver != null)
            unregisterReceiver(nReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar closes the screen, and the event is still passed on to
        // super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // A remark is required for every payment. Maintenance payments go straight to the API. Other
    // payments must be at least the payload's minimum amount, when one is given.
    public void validationCall() {
        if (edtTransactionRemark.getText().length() > 0) {
            if (paymentPayload.isMaintenance()) {
                callApi();
            } else {
                // An empty minimum skips the check. With a minimum of "500", an entered 450 shows
                // a toast and clears the amount, while 500 or more goes on to callApi. A minimum
                // that is not numeric throws here.
                if (paymentPayload.getMinimumAmount().trim().length() == 0 || minimumAmount >= Float.parseFloat(paymentPayload.getMinimumAmount().trim())) {
                    callApi();
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_greater_than_equal")
                            + " " + preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " "
                            + paymentPayload.getMinimumAmount(), VariableBag.ERROR);
                    // Clearing the amount makes the user enter a new value before saving again.
                    edtTransactionAmount.setText("");
                }
            }
        } else {
            edtTransactionRemark.requestFocus();
            edtTransactionRemark.setError(preferenceManager.getJSONKeyStringObject("please_enter_transaction_remark"));
        }
    }

    // Wraps each field as a text/plain part and adds an optional compressed photo under
    // "payment_photo", then sends the request and closes the screen when the server reports
    // success.
    private void callApi() {
        tools.showLoading();

        // The server reads "addRequest" as the method name. The parts are passed by position, so
        // their order must match the parameters of RestCall.addAlreadyPaidPayment.
        RequestBody methodName = RequestBody.create(MediaType.parse("text/plain"), "addRequest");
        RequestBody societyId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSocietyId());
        RequestBody unitId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUnitId());
        RequestBody registerUserId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
        RequestBody user_name = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName());
        RequestBody userType = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("userType"));
        RequestBody paymnetFor = RequestBody.create(MediaType.parse("text/plain"), paymentPayload.getPaidFor());
        RequestBody edt_transaction_amount = RequestBody.create(MediaType.parse("text/plain"), edtTransactionAmount.getText().toString().trim());
        RequestBody edt_transaction_date = RequestBody.create(MediaType.parse("text/plain"), edtTransactionDate.getText().toString().trim());
        // Sends the spinner position as text, so the third entry becomes "2".
        RequestBody spiner_transaction_type = RequestBody.create(MediaType.parse("text/plain"), spinnerTransactionType.getSelectedItemPosition() + "");
        RequestBody edt_transaction_remark = RequestBody.create(MediaType.parse("text/plain"), edtTransactionRemark.getText().toString().trim());
        RequestBody request_type = RequestBody.create(MediaType.parse("text/plain"), paymentPayload.getRequestType());
        RequestBody maintenance_id = RequestBody.create(MediaType.parse("text/plain"), paymentPayload.getMaintenanceId());
        RequestBody received_maintenance_id = RequestBody.create(MediaType.parse("text/plain"), paymentPayload.getReceivedMaintenanceId());
        RequestBody bill_master_id = RequestBody.create(MediaType.parse("text/plain"), paymentPayload.getBillMasterId());
        RequestBody received_bill_id = RequestBody.create(MediaType.parse("text/plain"), paymentPayload.getReceivedBillId());
        RequestBody penalty_id = RequestBody.create(MediaType.parse("text/plain"), paymentPayload.getPenaltyId());
        RequestBody bls_id = RequestBody.create(MediaType.parse("text/plain"), paymentPayload.getBalanceSheetId());
        RequestBody edt_bank_name = RequestBody.create(MediaType.parse("text/plain"), edtBankName.getText().toString().trim());
        RequestBody edt_cheque_no = RequestBody.create(MediaType.parse("text/plain"), edtChequeNo.getText().toString().trim());
        RequestBody languageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());

        fileToUploadPhoto = null;
        // Both conditions are needed: flgPic shows the pick succeeded, and the size check guards
        // get(0). If compression or file reading throws, the request is sent without the image.
        if (flgPic && filePathstemp.size() > 0) {
            try {
                File ide = new File(Tools.compressImage(AlreadyPaymentDoneActivity.this, filePathstemp.get(0)));
                RequestBody photoBody = RequestBody.create(MediaType.parse("multipart/form-data"), ide);
                fileToUploadPhoto = MultipartBody.Part.createFormData("payment_photo", ide.getName(), photoBody);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Results are observed on a new background thread rather than the main thread, which is
        // why every UI call below goes through runOnUiThread.
        restCall.addAlreadyPaidPayment(methodName, societyId, unitId, registerUserId,
                user_name, userType, paymnetFor, edt_transaction_amount, edt_transaction_date,
                spiner_transaction_type, edt_transaction_remark, request_type, maintenance_id,
                received_maintenance_id, bill_master_id, received_bill_id, penalty_id,
                bls_id, edt_bank_name, edt_cheque_no, languageId, fileToUploadPhoto).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // An error only hides the loading indicator; the user sees no message and stays on
                // the form.
                runOnUiThread(() -> tools.dismissLoading());
            }

            @Override
            public void onNext(Object o) {
                // Each emission is cast to CommonResponse, so the service call must produce that
                // type.
                CommonResponse response = (CommonResponse) o;
                runOnUiThread(() -> {
                    tools.dismissLoading();
                    // Only a TRUE status closes the screen, and NTM opens the logout dialog. The
                    // server message is shown as a toast for every status, including after a
                    // success.
                    if (response.getStatus().equalsIgnoreCase(VariableBag.TRUE)) {
                        finish();
                    } else if (response.getStatus().equalsIgnoreCase(VariableBag.NTM)) {
                        Tools.logoutDialogue(AlreadyPaymentDoneActivity.this, preferenceManager.getJSONKeyStringObject("logout_alert_message"));
                    }

                    Tools.toast(AlreadyPaymentDoneActivity.this, response.getMessage(), 1);

                });
            }
        });
    }

    // Static, so it holds no reference to the activity. It reads the "not_key" extra and only logs
    // it; requireNonNull throws if a broadcast arrives without extras.
    public static class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle b = intent.getExtras();
            Objects.requireNonNull(b);
            String notKey = b.getString("not_key");
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + notKey);
            // A "REMOVED" key, after trimming, only produces a second log line with the same text.
            if (notKey != null && notKey.trim().contentEquals("REMOVED")) {
                Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + notKey);
            }
        }
    }

}
