/*
 * Shows one ledger customer's transactions and lets the user add, edit or delete entries for that
 * customer. The customer arrives serialized in the launching intent. initCode then fetches the
 * transaction list over the REST client and switches between the list, the due banner and the
 * no-data view according to the response. Two dialogs built on the same credit layout post a
 * transaction of type "0" or "1", together with up to four bill photos gathered through
 * ClickImageActivity into the shared filePathstemp list. The three result launchers registered at
 * the end of onCreate route the photo, refresh and contact results back into onPhotoResult,
 * onRefreshResult and onContactResult. The fields customer, getDueAmount and isDue are written by
 * the network callbacks and read later by the call, message and reminder buttons.
 */
package com.valderex.laspotech.finBook;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.content.DialogInterface;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.KhataCustomerListResponse;
import com.valderex.laspotech.networkResponce.KhataTransactionResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.helper.UpdateImageHelper;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity for one ledger customer, with its nested listener and subscriber classes; all network
 * replies are observed on the main thread, so callbacks may touch views directly.
 */
@SuppressLint("all")
public class KhataBookDetailActivity extends AppCompatActivity {

    /**
     * Label above the credit side of the transaction list, filled with localized text in setData.
     */
    @BindView(R.id.TvCredit)
    public TextView TvCredit;
    @BindView(R.id.TvDebit)
    public TextView TvDebit;

    /**
     * Tapping this view runs the method linearAcceptPayment (bound by the annotation on it), which
     * posts a transaction with type "0".
     */
    @BindView(R.id.linearGiveCredit)
    public LinearLayout linearGiveCredit;

    /**
     * Message shown inside rel_nodata when the transaction request fails or returns a non-success
     * status.
     */
    @BindView(R.id.khataBookDetailTvNoDataAvailable)
    public TextView khataBookDetailTvNoDataAvailable;
    /**
     * Tapping this view runs the method linearGiveCredit, which posts a transaction with type "1".
     */
    @BindView(R.id.linearAcceptPayment)
    public LinearLayout linearAcceptPayment;
    /**
     * Bottom action row, made visible only when the latest response reports the customer as due.
     */
    @BindView(R.id.lin_bottom_option)
    public LinearLayout lin_bottom_option;
    /**
     * No-data container, hidden on a successful load and shown when the status is not success.
     */
    @BindView(R.id.rel_nodata)
    public RelativeLayout rel_nodata;
    /**
     * Options area, hidden in onCreate until the first transaction response arrives, then shown on
     * both success and non-success.
     */
    @BindView(R.id.rel_option)
    public RelativeLayout rel_option;
    /**
     * Transaction list; a fresh adapter is set on it after every successful load.
     */
    @BindView(R.id.recykhataBook)
    public RecyclerView recykhataBook;
    /**
     * Bound to the view with id linLayBottom, but held as rel_LayBottom; kept visible after any
     * answered request so new entries can still be added.
     */
    @BindView(R.id.linLayBottom)
    public RelativeLayout rel_LayBottom;
    /**
     * Localized strings, ids and connection settings all come from here, so it must be created
     * before setData or the REST client.
     */
    public PreferenceManager preferenceManager;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    /**
     * Customer whose ledger is shown, read from the "customer" intent extra; it stays null when
     * the intent has no extras, and most handlers dereference it.
     */
    KhataCustomerListResponse.Customer customer;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    /**
     * Due amount with currency prefix; its gravity is set left when due and right when in advance.
     */
    @BindView(R.id.tv_amount_due)
    public TextView tv_amount_due;
    @BindView(R.id.tv_amount_due1)
    public TextView tv_amount_due1;
    /**
     * Shows the server's view message followed by " : ".
     */
    @BindView(R.id.tv_amount_msg)
    public TextView tv_amount_msg;
    @BindView(R.id.tv_amount_msg1)
    public TextView tv_amount_msg1;
    /**
     * Tapping it runs relaCall, which opens the dialer for the customer's number.
     */
    @BindView(R.id.relaCall)
    public RelativeLayout relaCall;
    /**
     * Tapping it runs relaMessage, which opens the reminder dialog only when an amount is due.
     */
    @BindView(R.id.relaMessage)
    public RelativeLayout relaMessage;
    /**
     * Advance banner, shown in place of the due card when the response is not due.
     */
    @BindView(R.id.advance)
    public LinearLayout advance;
    @BindView(R.id.tv_request_payment)
    public TextView tv_request_payment;
    /**
     * Raw due balance string from the last successful load; it may contain thousands separators,
     * which relaMessage strips before parsing.
     */
    private String getDueAmount;
    @BindView(R.id.tv_due_date)
    public TextView tv_due_date;
    /**
     * Due card, shown only while the response is due.
     */
    @BindView(R.id.card)
    public MaterialCardView card;
    /**
     * REST service built in onCreate; every server request in this screen goes through it.
     */
    RestCall call;
    /**
     * Launches ClickImageActivity for camera or gallery photos; results land in onPhotoResult.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    /**
     * Registered with onRefreshResult, which reloads the list on RESULT_OK.
     */
    public ActivityResultLauncher<Intent> waitResultForRefresh;
    /**
     * Launches the system contact picker; results land in onContactResult.
     */
    public ActivityResultLauncher<Intent> waitResultForContact;
    @BindView(R.id.lin_due)
    public LinearLayout lin_due;
    /**
     * Loading placeholder, visible from onCreate until the first transaction response or error
     * handling hides it.
     */
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    /**
     * Payment reminder text copied from the last successful transaction response.
     */
    String sendReminderMsg;

    /**
     * Bill photos queued for the next transaction, shared by both entry dialogs and capped at four
     * by onPhotoResult; it is cleared only after a successful post, so photos from a cancelled
     * dialog carry over to the next one.
     */
    final List<UpdateImageHelper> filePathstemp = new ArrayList<>();
    /*Bill image*/
    LinearLayout lin_camera;
    /**
     * Photo grid of whichever entry dialog was built last; it is reassigned each time a dialog
     * opens, so photo results always draw into the newest dialog.
     */
    RecyclerView recy_bill_image;
    boolean isNewIntent = true;
    /**
     * Mirrors response.isDue() from the last successful load; relaMessage requires it to be true.
     */
    private boolean isDue = true;
    /**
     * Phone number picked from contacts, reduced to digits before it is put into et_number.
     */
    private String ContactNumber;
    Tools tools;
    /**
     * Kept as fields rather than locals so onContactResult can fill the edit dialog; both are null
     * until editCustomerProfile has run.
     */
    EditText et_emergency_name;
    EditText et_number;

    /**
     * Shows the add-photo tile while a slot is free: with 3 queued photos it stays visible, and
     * with 4 it is hidden.
     */
    void addMoreImage(){
        if (filePathstemp.size()<4) {
            lin_camera.setVisibility(View.VISIBLE);
        }else {
            lin_camera.setVisibility(View.GONE);
        }
    }

    /**
     * Confirms with the user and then asks the server to delete this customer; on success the
     * screen closes.
     */
    private void deleteCustomerProfile() {
        FincasysDialog pDialog = new FincasysDialog(this, 4);
        pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("delete_customer"));
        pDialog.setContentText(preferenceManager.getJSONKeyStringObject("all_transaction_of_this_customer_will_also_be_deleted"));
        pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        pDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        // Cancel just dismisses; nothing is sent.
        pDialog.setCancelClickListener(AppCompatDialog::dismiss);
        pDialog.setCancelable(false);
        // Confirm starts the request and closes the dialog at once; the loading indicator covers
        // the wait for the reply.
        pDialog.setConfirmClickListener(sDialog -> {


            tools.showLoading();

            call.deleteKhataCustomer("deleteCustomer", preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(),
                    customer.getFinbookCustomerId(),
                    preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            Log.e("retrofitCall", "onError: " + e);
                            tools.stopLoading();
                        }

                        @Override
                        public void onNext(Object commonResponce) {
                            CommonResponse response = (CommonResponse) commonResponce;
                            GeneratedOutlineSupport.serializeResponseAndDiscard(response);
                            tools.stopLoading();

                            // Only a status equal to SUCCESS_CODE (case-insensitive) closes the
                            // screen; any other status shows the server message as an error toast
                            // and keeps the screen open.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                Tools.hideSoftKeyboard(KhataBookDetailActivity.this);
                                Tools.toast(KhataBookDetailActivity.this,
                                        "" + response.getMessage(), 2);
                                finish();
                            } else {

                                Tools.toast(KhataBookDetailActivity.this,
                                        "" + response.getMessage(), 3);
                            }
                        }
                    });

            sDialog.dismiss();
        });
        pDialog.show();
    }

    /**
     * Opens the customer edit dialog prefilled from the local customer object and saves changes
     * with an editCustomer request.
     */
    private void editCustomerProfile() {
        /*Dialog*/
        Dialog mBottomSheetDialog = new Dialog(KhataBookDetailActivity.this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = mBottomSheetDialog.getWindow();
        Objects.requireNonNull(window);
        GeneratedOutlineSupport.setUpDialogCancelableThenContent(0, window, mBottomSheetDialog, false, R.layout.dialog_add_customer);
        et_emergency_name = mBottomSheetDialog.findViewById(R.id.et_name);
        et_number = mBottomSheetDialog.findViewById(R.id.et_number);
        ImageView browse_call = mBottomSheetDialog.findViewById(R.id.browsecall);
        Button btn_cemergency_ancel = mBottomSheetDialog.findViewById(R.id.btn_cemergency_ancel);
        EditText et_address = mBottomSheetDialog.findViewById(R.id.et_address);
        Button btn_emergency_add = mBottomSheetDialog.findViewById(R.id.btn_emergency_add);
        //TextInputLayout
        TextInputLayout addCustomerDialogTilCustName = mBottomSheetDialog.findViewById(R.id.addCustomerDialogTilCustName);
        TextInputLayout addCustomerDialogTilMobileNo = mBottomSheetDialog.findViewById(R.id.addCustomerDialogTilMobileNo);
        TextInputLayout addCustomerDialogTilAddress = mBottomSheetDialog.findViewById(R.id.addCustomerDialogTilAddress);
        // Required fields carry a trailing asterisk on their hints.
        addCustomerDialogTilCustName.setHint(preferenceManager.getJSONKeyStringObject("customer_name")+"*");
        addCustomerDialogTilMobileNo.setHint(preferenceManager.getJSONKeyStringObject("mobile_no_visitor_dialog")+"*");
        addCustomerDialogTilAddress.setHint(preferenceManager.getJSONKeyStringObject("address"));
        btn_cemergency_ancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        et_emergency_name.setText(customer.getCustomerName());
        et_number.setText(customer.getCustomerMobile());
        et_address.setText(customer.getCustomerAddress());
        btn_emergency_add.setText(preferenceManager.getJSONKeyStringObject("update"));

        // The contact icon goes through the explanation dialog and permission check, and the
        // picked contact then overwrites the name and number fields here.
        browse_call.setOnClickListener(view -> permissionDialog());

        btn_emergency_add.setOnClickListener(v -> {
            // The name must be non-empty after trimming and the number longer than seven
            // characters, so a 7-character number is rejected and an 8-character one is accepted;
            // the address may be empty.
            if (et_emergency_name != null && GeneratedOutlineSupport.getEditTextTrimmedLength(et_emergency_name) > 0) {
                if (et_number != null && GeneratedOutlineSupport.getEditTextTrimmedLength(et_number) > 7) {

                    tools.showLoading();

                    call.editKhataCustomer("editCustomer", preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(), customer.getFinbookCustomerId(),
                            et_emergency_name.getText().toString(), et_number.getText().toString()
                            , et_address.getText().toString(), preferenceManager.getLanguageId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    tools.stopLoading();
                                    Log.e("retrofitCall", "onError: " + e);
                                    Tools.toast(KhataBookDetailActivity.this,
                                            preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                }

                                @Override
                                public void onNext(Object emergencyContactResponce) {
                                    CommonResponse response = (CommonResponse) emergencyContactResponce;
                                    GeneratedOutlineSupport.serializeResponseAndDiscard(response);
                                    tools.stopLoading();
                                    // On success the local customer copy is updated before
                                    // initCode reloads, so the title, later dialogs and the dialer
                                    // see the new name, number and address.
                                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        Tools.hideSoftKeyboard(KhataBookDetailActivity.this);
                                        customer.setCustomerAddress(et_address.getText().toString());
                                        customer.setCustomerName(et_emergency_name.getText().toString());
                                        customer.setCustomerMobile(et_number.getText().toString());
                                        Objects.requireNonNull(getSupportActionBar()).setTitle(et_emergency_name.getText().toString());
                                        // Reloading also rebinds the due-date click listener.
                                        initCode();
                                        Tools.toast(KhataBookDetailActivity.this,
                                                ""+response.getMessage(), VariableBag.SUCCESS);
                                    } else {
                                        Tools.toast(KhataBookDetailActivity.this,
                                                ""+response.getMessage(), VariableBag.ERROR);
                                    }
                                }
                            });

                    // The dialog closes as soon as the request is sent; the reply callback still
                    // reads the text already typed into its fields.
                    mBottomSheetDialog.dismiss();
                } else {
                    Tools.toast(KhataBookDetailActivity.this,
                            preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), VariableBag.ERROR);
                }
            } else {
                Tools.toast(KhataBookDetailActivity.this,
                        preferenceManager.getJSONKeyStringObject("please_enter_customer_name"), VariableBag.ERROR);
            }
        });


        // Cancel hides the keyboard of the field being typed in, then closes the dialog.
        btn_cemergency_ancel.setOnClickListener(new DetailDialogCancelClickListener(this, mBottomSheetDialog));

        // The dialog is shown only after all listeners are attached.
        mBottomSheetDialog.show();

    }

    /**
     * Loads this customer's transactions and updates every part of the screen from the reply; it
     * runs from onCreate, swipe-refresh, edits, new entries and the refresh launcher.
     */
    void initCode(){


        // Requires call and customer to be set, which onCreate does before its first call here.
        call.getKataCustomerTransaction("getTransaction",preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),customer.getFinbookCustomerId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TransactionListSubscriber(this) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure only the no-data text and a connection toast are set; the
                        // views hidden in onCreate stay as they were.
                        Log.e("retrofitCall", "onError: " + e);
                        khataBookDetailTvNoDataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        Toast.makeText(KhataBookDetailActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();


                    }

                    @SuppressLint("all")
                    @Override
                    public void onNext(KhataTransactionResponse response) {

                        Gson gson=new Gson();
                        String json = gson.toJson(response);
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                            // A due date counts only when it is longer than two characters; null,
                            // empty or a one-space placeholder shows the "set due date" prompt
                            // instead.
                            if (response.getDueDate()!=null && response.getDueDate().length()>2){
                                tv_due_date.setText(preferenceManager.getJSONKeyStringObject("due_date")+" : "+response.getDueDate());
                            }else {
                                tv_due_date.setText(preferenceManager.getJSONKeyStringObject("set_due_date"));
                            }
                            // Stored for other parts of the screen; this subscriber does not read
                            // it.
                            sendReminderMsg= response.getPaymentReminderMsg();


                                // Success reveals the list, the bottom bar, the due row and the
                                // options, and hides the loader.
                                rel_nodata.setVisibility(View.GONE);
                                recykhataBook.setVisibility(View.VISIBLE);
                                rel_LayBottom.setVisibility(View.VISIBLE);
                                lin_due.setVisibility(View.VISIBLE);
                                rel_option.setVisibility(View.VISIBLE);
                                lin_ps_load.setVisibility(View.GONE);

                            // A new adapter is built on every load rather than updating the old
                            // one.
                            KhatabBookTransectionAdapter adapter = new KhatabBookTransectionAdapter(KhataBookDetailActivity.this,
                                    response.getTansaction());

                            recykhataBook.setAdapter(adapter);
                            // Row clicks are handled by a helper that receives this subscriber,
                            // and through it the activity.
                            adapter.setUpInterface(new DetailTransactionClickListener(this));
                            // Jumps to the newest entry, the last one in the returned list.
                            recykhataBook.scrollToPosition(adapter.getItemCount() - 1);
                            tv_amount_msg.setText(response.getViewMsg() + " : ");
                            tv_amount_msg1.setText(response.getViewMsg());
                            // The raw balance is kept without the currency prefix, for the
                            // reminder dialog and the check in relaMessage.
                            getDueAmount = response.getDueBlanace();
                            tv_amount_due.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY)+" "+response.getDueBlanace());
                            tv_amount_due1.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY)+" "+response.getDueBlanace());

                            // Due and advance layouts exclude each other: when due, the card and
                            // bottom options show; otherwise the advance banner shows and the
                            // bottom options hide.
                            if (response.isDue()) {
                                isDue = true;
                                lin_bottom_option.setVisibility(View.VISIBLE);
                                tv_amount_due.setGravity(Gravity.LEFT);
                                card.setVisibility(View.VISIBLE);
                                advance.setVisibility(View.GONE);
                            } else {

                                isDue = false;
                                card.setVisibility(View.GONE);
                                advance.setVisibility(View.VISIBLE);
                                tv_amount_due.setGravity(Gravity.RIGHT);
                                lin_bottom_option.setVisibility(View.GONE);

                            }

                        } else {
                            // A non-success status still shows the bottom bar and options, so the
                            // first entry can be added to an empty ledger.
                            rel_nodata.setVisibility(View.VISIBLE);
                            khataBookDetailTvNoDataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            recykhataBook.setVisibility(View.GONE);
                            rel_LayBottom.setVisibility(View.VISIBLE);
                            rel_option.setVisibility(View.VISIBLE);
                            lin_ps_load.setVisibility(View.GONE);
                            lin_due.setVisibility(View.GONE);
                        }

                    }
                });

        // The due-date label opens a picker and saves the picked date with addDueDate; the two
        // branches differ only in the preselected date.
        tv_due_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // With a stored date, it is converted from the display pattern "dd MMM yyyy" to
                // the picker's "yyyy-MM-dd" so the picker opens on it.
                if (customer.getDue_date()!=null && customer.getDue_date().length()>2) {


                    DateSelectDialogFragment dialogFragment = new DateSelectDialogFragment(Tools.getFormattedDateYMD(customer.getDue_date(),"dd MMM yyyy", "yyyy-MM-dd"), false, true, strDate -> {

                        tools.showLoading();
                        // The picked string goes to the server unchanged, and setDateText later
                        // parses it as yyyy-MM-dd.
                        call.setKhataCustomerDueDate("addDueDate", strDate,
                                preferenceManager.getRegisteredUserId(),
                                customer.getFinbookCustomerId(),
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
                                        Log.e("retrofitCall", "onError: " + e);
                                    }

                                    @Override
                                    public void onNext(Object emergencyContactResponce) {
                                        CommonResponse response = (CommonResponse) emergencyContactResponce;
                                        GeneratedOutlineSupport.serializeResponseAndDiscard(response);
                                        tools.stopLoading();
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                            // The label and customer.due_date change only after
                                            // the server accepts the date.
                                            setDateText(strDate);

                                            Tools.hideSoftKeyboard(KhataBookDetailActivity.this);

                                            Tools.toast(KhataBookDetailActivity.this,"" + response.getMessage(), 2);
                                        } else {

                                            Tools.toast(KhataBookDetailActivity.this,
                                                    "" + response.getMessage(), 3);
                                        }
                                    }

                                });

                    });

                    dialogFragment.show(getSupportFragmentManager(), "Select Date");
                }else {
                    // With no usable stored date, the picker opens with an empty preset.
                    DateSelectDialogFragment dialogFragment = new DateSelectDialogFragment("", false, true, strDate -> {

                        tools.showLoading();
                        call.setKhataCustomerDueDate("addDueDate", strDate,
                                preferenceManager.getRegisteredUserId(),
                                customer.getFinbookCustomerId(),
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
                                        Log.e("retrofitCall", "onError: " + e);
                                    }

                                    @Override
                                    public void onNext(Object emergencyContactResponce) {
                                        CommonResponse response = (CommonResponse) emergencyContactResponce;
                                        GeneratedOutlineSupport.serializeResponseAndDiscard(response);
                                        tools.stopLoading();
                                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                            setDateText(strDate);

                                            Tools.hideSoftKeyboard(KhataBookDetailActivity.this);

                                            Tools.toast(KhataBookDetailActivity.this,
                                                    "" + response.getMessage(), 2);
                                        } else {

                                            Tools.toast(KhataBookDetailActivity.this,
                                                    "" + response.getMessage(), 3);
                                        }
                                    }

                                });

                    });

                    dialogFragment.show(getSupportFragmentManager(), "Select Date");
                }
            }
        });
    }

    /**
     * Offers camera, gallery or cancel for bill photos, checking permissions before launching
     * ClickImageActivity.
     */
    private void openImageChooser() {

        GeneratedOutlineSupport.resetStrictModeVmPolicy();
        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(KhataBookDetailActivity.this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        // Choices are matched by their localized text, so the three labels must differ from one
        // another for the branches to work.
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                // The camera path requests camera and storage together, then checks storage again
                // inside onGranted before the camera screen opens.
                Permissions.check(KhataBookDetailActivity.this, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.permission_msg), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Storage access is checked as well before the camera screen opens
                        Permissions.check(KhataBookDetailActivity.this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                Intent i_bug = new Intent(KhataBookDetailActivity.this, ClickImageActivity.class);
                                // picCount is the number of free slots; with one photo already
                                // queued the camera may return up to three.
                                i_bug.putExtra("picCount",(4-filePathstemp.size()));
                                i_bug.putExtra("isGallery", false);

                                // The chosen images come back through onPhotoResult.
                                waitResultForPhoto.launch(i_bug,null);
                            }
                        });

                    }
                });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {

                // The gallery path needs only storage permission and passes isGallery true.
                Permissions.check(KhataBookDetailActivity.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        dialog.dismiss();
                        Intent i_bug = new Intent(KhataBookDetailActivity.this, ClickImageActivity.class);
                        i_bug.putExtra("picCount",(4-filePathstemp.size()));
                        i_bug.putExtra("isGallery", true);

                        waitResultForPhoto.launch(i_bug,null);


                    }
                });


            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                // Cancel closes the chooser without any permission request.
                dialog.dismiss();
            }
        });
        builder.show();

    }

    /**
     * Explains why contacts are needed before asking for READ_CONTACTS, then opens the contact
     * picker.
     */
    private void permissionDialog() {

        FincasysDialog pDialog = new FincasysDialog(KhataBookDetailActivity.this, 0);
        pDialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
        pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
        pDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        pDialog.setCancelClickListener(AppCompatDialog::dismiss);
        pDialog.setCancelable(false);
        pDialog.setConfirmClickListener(sDialog -> {
            Permissions.check(KhataBookDetailActivity.this,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    preferenceManager.getJSONKeyStringObject("contact_permission_necessity_dialog_message_contacts"), null, new PermissionHandler() {
                        @Override
                        public void onGranted() {

                            // ACTION_PICK on the contacts URI returns a contact URI that
                            // onContactResult queries.
                            Intent i_browse_contact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                            waitResultForContact.launch(i_browse_contact,null);
                        }

                        @Override
                        public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                            super.onDenied(context, deniedPermissions);
                            Tools.toast(KhataBookDetailActivity.this,
                                    preferenceManager.getJSONKeyStringObject("until_you_grant_the_permission"), VariableBag.ERROR);
                        }
                    });
            // The explanation dialog closes as soon as the permission check has started.
            sDialog.dismiss();
        });
        pDialog.show();


    }

    /**
     * Builds one multipart file part from a local image: the image is first compressed by
     * Tools.compressImage, and the compressed file is sent under its own file name.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {

        final File dataFile;
        Context context = KhataBookDetailActivity.this;
        String filePath = Tools.compressImage(context, fileUri);
        dataFile = new File(filePath);

        // The part is labelled multipart/form-data, like the text fields sent alongside it.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), dataFile);
        return MultipartBody.Part.createFormData(partName, dataFile.getName(), requestFile);
    }

    /**
     * Fills the static labels from localized strings; preferenceManager must already exist.
     */
    private void setData() {
        tv_request_payment.setText(preferenceManager.getJSONKeyStringObject("payment_request"));
        TvCredit.setText(preferenceManager.getJSONKeyStringObject("credit"));
        TvDebit.setText(preferenceManager.getJSONKeyStringObject("debit"));
    }

/**
 * Adds images returned by ClickImageActivity to filePathstemp without exceeding four, then
 * rebuilds the photo grid of the current dialog.
 */
public void onPhotoResult(ActivityResult result){
    if (result.getResultCode() == RESULT_OK) {

        // An already full list rejects the whole result with a toast.
        if (filePathstemp.size()<4) {

            if (result.getData() != null){
                // The result is expected to carry the picked paths in the "listPic" string list.
                ArrayList<String> docPathList = new ArrayList<>(result.getData().getStringArrayListExtra("listPic"));

                for (int i=0;i<docPathList.size() ;i++) {
                    // At most the first four returned paths are considered, and each is added only
                    // while a slot is free: with 2 queued and 3 returned, two are added, then the
                    // third triggers the limit toast and the loop stops.
                    if (i<4){

                        if (filePathstemp.size()<4) {

                            // Each queued path is wrapped with the flag true, the same value the
                            // adapter is built with below.
                            filePathstemp.add(new UpdateImageHelper(docPathList.get(i),true));
                        }else {
                            Tools.toast(KhataBookDetailActivity.this,
                                    preferenceManager.getJSONKeyStringObject("only_upload_4_images"), 1);
                            break;
                        }
                    }
                }

                // Photos are laid out in a three-column vertical grid.
                recy_bill_image.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                recy_bill_image.setHasFixedSize(true);
                recy_bill_image.setVisibility(View.VISIBLE);
                // Hides the add tile if this result filled the fourth slot.
                addMoreImage();

                // The adapter works on the shared list itself, so removals made here show up in
                // what is uploaded later.
                AddTransectionImageAdapter addExpenseAdapter = new AddTransectionImageAdapter(KhataBookDetailActivity.this, filePathstemp,true);
                addExpenseAdapter.setUpInterFace(new AddTransectionImageAdapter.Clickdelete() {
                    @Override
                    public void click(String data, int pos, boolean isUri) {

                        // Removes by adapter position, then redraws the whole grid.
                        filePathstemp.remove(pos);
                        addExpenseAdapter.notifyDataSetChanged();

                        // With no photos left the grid is hidden and the add tile shown again.
                        if (filePathstemp.size()<1){
                            recy_bill_image.setVisibility(View.GONE);
                            lin_camera.setVisibility(View.VISIBLE);
                        }
                        addMoreImage();

                    }

                    @Override
                    public void clickImage(String data, int pos, boolean isUri) {
                        // Tapping a photo opens it in a full-size viewer dialog.
                        new ImageViewFragment(data,false).show(getSupportFragmentManager(), "dialogPop");


                    }
                });
                recy_bill_image.setAdapter(addExpenseAdapter);


            }

        }else {
            Tools.toast(KhataBookDetailActivity.this,
                    preferenceManager.getJSONKeyStringObject("only_upload_4_images"), 1);
        }
    }
}

/**
 * Reloads the ledger when the activity started through waitResultForRefresh returns RESULT_OK;
 * other result codes change nothing.
 */
public void onRefreshResult(ActivityResult result){
    if (result.getResultCode()==RESULT_OK){
        initCode();

    }
}

/**
 * Fills the edit dialog's name and number from the contact the user picked; it relies on
 * et_emergency_name and et_number having been set by editCustomerProfile.
 */
public void onContactResult(ActivityResult result){
    if (result.getResultCode()==RESULT_OK) {

        if (result.getData()!=null){
            Intent data=result.getData();
            Uri contactUri = data.getData();
            Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
            // Only the first row of the picked contact is read.
            if (cursor.moveToFirst()) {
                String namec = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String idc = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                // Reset so a contact without a phone number clears the number field instead of
                // keeping an older pick.
                ContactNumber = "";

                // HAS_PHONE_NUMBER is "1" when the contact has at least one number; only then is
                // the phone table queried.
                if (cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)).equals("1")) {
                    // Phone rows are selected by the contact's _ID, and the first row's number is
                    // used.
                    Cursor res = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + idc, null, null);

                    ContactNumber = GeneratedOutlineSupport.readFirstRowString(res, ContactsContract.CommonDataKinds.Phone.NUMBER);
                    res.close();
                    Log.d("phoneNUmber", "The phone number is " + ContactNumber);


                }

                // matches() compares the whole name against one letter, so only a single-letter
                // name is kept as is; any other name has its digits removed, turning "Shop 24"
                // into "Shop ".
                if (namec.matches("[a-zA-Z]")) {
                    et_emergency_name.setText(namec);
                } else {
                    String userName = namec.replaceAll("\\d","");
                    et_emergency_name.setText(userName);
                }
                // Keeps only digits, so "+1 (23) 45" becomes "12345".
                ContactNumber=Tools.getOnlyDigits(ContactNumber);
                et_number.setText(ContactNumber.trim());


            }
            // The contact cursor is closed whether or not a row was found.
            cursor.close();
        }

    }
}


    /**
     * Bound to the linearGiveCredit view: opens the entry dialog labelled "give credit" and posts
     * a transaction of type "0" with the queued bill photos.
     */
    @OnClick(R.id.linearGiveCredit)
    @SuppressLint("all")
    public void linearAcceptPayment() {

        /*
         * Goto Give Credit dialog
         */
        /*Dialog*/
        Dialog mBottomSheetDialog = new Dialog(KhataBookDetailActivity.this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = mBottomSheetDialog.getWindow();
        Objects.requireNonNull(window);
        GeneratedOutlineSupport.setUpDialogCancelableThenContent(0, window, mBottomSheetDialog, false, R.layout.dialog_add_customer_credit);
        Button btn_cemergency_ancel = mBottomSheetDialog.findViewById(R.id.btn_cemergency_ancel);
        EditText et_address = mBottomSheetDialog.findViewById(R.id.et_address);
        Button btn_emergency_add = mBottomSheetDialog.findViewById(R.id.btn_emergency_add);
        EditText et_name = mBottomSheetDialog.findViewById(R.id.et_name);
        EditText et_remark = mBottomSheetDialog.findViewById(R.id.et_remark);
        TextInputLayout TilAmount = mBottomSheetDialog.findViewById(R.id.TilAmount);
        TextInputLayout TilRemark = mBottomSheetDialog.findViewById(R.id.TilRemark);
        // Points the shared photo fields at this dialog's views, so onPhotoResult and addMoreImage
        // update the dialog that is open now.
        lin_camera = mBottomSheetDialog.findViewById(R.id.lin_camera);
        recy_bill_image = mBottomSheetDialog.findViewById(R.id.recy_bill_image);

        // Disabling long click keeps the paste menu from putting arbitrary text into the amount
        // field.
        et_address.setLongClickable(false);

        TilAmount.setHint(preferenceManager.getJSONKeyStringObject("amount_khatabook")+"*");
        TilRemark.setHint(preferenceManager.getJSONKeyStringObject("remark"));
        btn_cemergency_ancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        lin_camera.setOnClickListener(view -> openImageChooser());

        et_name.setText(customer.getCustomerName());
        // The customer name is shown read-only; TYPE_NULL stops the keyboard from editing it.
        et_name.setInputType(InputType.TYPE_NULL);
        btn_emergency_add.setText(preferenceManager.getJSONKeyStringObject("give_credit"));
        btn_cemergency_ancel.setOnClickListener(new DetailDialogCloseClickListener(this, mBottomSheetDialog));

        // Limits the amount to one decimal point: once the text contains ".", the key listener
        // accepts digits only, so "12." cannot become "12..".
        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().contains(".")) {
                    et_address.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                }
                else
                {
                    et_address.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_emergency_add.setOnClickListener(v -> {

            // The amount passes only when Tools.getOnlyStrings yields a non-null, empty result,
            // the text is not empty, it is not just ".", and it parses to a value above zero: "0"
            // and "." fail, while "12.5" and "5." pass.
            if ((Tools.getOnlyStrings(et_address.getText().toString())!=null && Tools.getOnlyStrings(et_address.getText().toString()).length()<1) && GeneratedOutlineSupport.getEditTextLength(et_address) > 0 && !GeneratedOutlineSupport.isEditTextTextEqualIgnoringCase(et_address, ".") && Float.parseFloat(et_address.getText().toString()) > 0) {


                // Every field goes as a multipart text part, because the request also carries
                // image parts.
                RequestBody request_type = RequestBody.create(MediaType.parse("multipart/form-data"), "addTransaction");
                RequestBody request_soc_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getSocietyId());
                RequestBody request_user_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getRegisteredUserId());
                RequestBody request_unit_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getUnitId());
                RequestBody request_amount = RequestBody.create(MediaType.parse("multipart/form-data"), et_address.getText().toString());
                RequestBody request_customer_id = RequestBody.create(MediaType.parse("multipart/form-data"), customer.getFinbookCustomerId());
                // Type "0" marks this entry as credit given; the payment dialog sends "1".
                RequestBody request_transaction_type = RequestBody.create(MediaType.parse("multipart/form-data"), "0");
                RequestBody request_remark = RequestBody.create(MediaType.parse("multipart/form-data"), et_remark.getText().toString());
                RequestBody request_lang_id = RequestBody.create(MediaType.parse("multipart/form-data"),  preferenceManager.getLanguageId());

                tools.showLoading();


                //Part Images
                ArrayList<MultipartBody.Part> parts = new ArrayList<>();
                for (int i = 0; i < filePathstemp.size(); i++) {
                    parts.add(prepareFilePart("bill_photo[" + i + "]", filePathstemp.get(i).getUrl()));
                }

                // The loading indicator stays up until onError or onNext stops it.
                call.addCustomerTransaction(request_type, request_soc_id, request_user_id, request_unit_id, request_customer_id, request_amount, request_transaction_type, request_remark, parts, request_lang_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                                Log.e("retrofitCall", "onError: " + e);
                                tools.stopLoading();
                            }

                            @Override
                            public void onNext(Object commonResponce) {
                                CommonResponse response = (CommonResponse) commonResponce;

                                tools.stopLoading();
                                Gson gson=new Gson();
                                String json = gson.toJson(response);

                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    // The queued photos are dropped only when the server accepts
                                    // the entry; after a failure they stay for a retry.
                                    filePathstemp.clear();
                                    Tools.toast(KhataBookDetailActivity.this,
                                            ""+response.getMessage(), 2);

                                    // The dialog closes and the ledger reloads only on success, so
                                    // after an error the user can correct the input and try again.
                                    mBottomSheetDialog.dismiss();
                                    initCode();
                                } else {
                                    Tools.toast(KhataBookDetailActivity.this,
                                            ""+response.getMessage(), 1);
                                }
                            }
                        });
            }else {
                // An invalid amount keeps the dialog open and moves focus back to the amount
                // field.
                et_address.requestFocus();
                Tools.toast(KhataBookDetailActivity.this,""+preferenceManager.getJSONKeyStringObject("enter_valid_amount"),1);
            }
        });

        // Guards against showing the same dialog twice.
        if (!mBottomSheetDialog.isShowing())
            mBottomSheetDialog.show();
    }


    /**
     * Bound to the linearAcceptPayment view: the same entry dialog as the credit one, but labelled
     * "accept payment", closed through DetailDialogDismissClickListener, and posting transaction
     * type "1".
     */
    @OnClick(R.id.linearAcceptPayment)
    @SuppressLint("all")
    public void linearGiveCredit() {
        /*Dialog*/
        Dialog mBottomSheetDialog = new Dialog(KhataBookDetailActivity.this);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = mBottomSheetDialog.getWindow();
        Objects.requireNonNull(window);
        GeneratedOutlineSupport.setUpDialogCancelableThenContent(0, window, mBottomSheetDialog, false, R.layout.dialog_add_customer_credit);
        Button btn_cemergency_ancel = mBottomSheetDialog.findViewById(R.id.btn_cemergency_ancel);
        EditText et_address = mBottomSheetDialog.findViewById(R.id.et_address);
        Button btn_emergency_add = mBottomSheetDialog.findViewById(R.id.btn_emergency_add);
        EditText et_name = mBottomSheetDialog.findViewById(R.id.et_name);
        EditText et_remark = mBottomSheetDialog.findViewById(R.id.et_remark);
        TextInputLayout TilAmount = mBottomSheetDialog.findViewById(R.id.TilAmount);
        TextInputLayout TilRemark = mBottomSheetDialog.findViewById(R.id.TilRemark);
        // As in the credit dialog, the shared photo fields now refer to this dialog's views.
        recy_bill_image = mBottomSheetDialog.findViewById(R.id.recy_bill_image);
        lin_camera = mBottomSheetDialog.findViewById(R.id.lin_camera);
        et_address.setLongClickable(false);
        TilAmount.setHint(preferenceManager.getJSONKeyStringObject("amount_khatabook")+"*");
        TilRemark.setHint(preferenceManager.getJSONKeyStringObject("remark"));
        btn_cemergency_ancel.setHint(preferenceManager.getJSONKeyStringObject("cancel"));

        // Same rule as the credit dialog: after one "." only digits can be typed.
        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().contains(".")) {
                    et_address.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                }
                else
                {
                    et_address.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_name.setText(customer.getCustomerName());
        et_name.setInputType(InputType.TYPE_NULL);

        btn_emergency_add.setText(preferenceManager.getJSONKeyStringObject("accept_payment"));
        btn_cemergency_ancel.setOnClickListener(new DetailDialogDismissClickListener(this, mBottomSheetDialog));

        /*Select Image*/
        lin_camera.setOnClickListener(view -> openImageChooser());


        btn_emergency_add.setOnClickListener(v -> {
            // Same amount rules as the credit dialog: non-empty, not only ".", no characters
            // returned by Tools.getOnlyStrings, and a parsed value above zero.
            if ((Tools.getOnlyStrings(et_address.getText().toString())!=null && Tools.getOnlyStrings(et_address.getText().toString()).length()<1) && GeneratedOutlineSupport.getEditTextLength(et_address) > 0 && !GeneratedOutlineSupport.isEditTextTextEqualIgnoringCase(et_address, ".") && Float.parseFloat(et_address.getText().toString()) > 0) {


                RequestBody request_type = RequestBody.create(MediaType.parse("multipart/form-data"), "addTransaction");
                RequestBody request_soc_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getSocietyId());
                RequestBody request_user_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getRegisteredUserId());
                RequestBody request_unit_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getUnitId());
                RequestBody request_amount = RequestBody.create(MediaType.parse("multipart/form-data"), et_address.getText().toString());
                RequestBody request_customer_id = RequestBody.create(MediaType.parse("multipart/form-data"), customer.getFinbookCustomerId());
                // Type "1" is what separates a payment from credit given; all other fields match
                // the credit request.
                RequestBody request_transaction_type = RequestBody.create(MediaType.parse("multipart/form-data"), "1");
                RequestBody request_remark = RequestBody.create(MediaType.parse("multipart/form-data"), et_remark.getText().toString());
                RequestBody request_lang_id = RequestBody.create(MediaType.parse("multipart/form-data"), preferenceManager.getLanguageId());
                tools.showLoading();


                //Part Images
                ArrayList<MultipartBody.Part> parts = new ArrayList<>();
                // Bill photos are attached under the same indexed part names as for credit.
                for (int i = 0; i < filePathstemp.size(); i++) {
                    parts.add(prepareFilePart("bill_photo[" + i + "]", filePathstemp.get(i).getUrl()));
                }

                call.addCustomerTransaction(request_type, request_soc_id, request_user_id, request_unit_id, request_customer_id, request_amount, request_transaction_type, request_remark, parts, request_lang_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                tools.stopLoading();
                                Log.e("retrofitCall", "onError: " + e);
                            }

                            @Override
                            public void onNext(Object commonResponce) {
                                CommonResponse response = (CommonResponse) commonResponce;
                                tools.stopLoading();
                                Gson gson=new Gson();
                                String json = gson.toJson(response);

                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    // Clearing the list on success means the next dialog starts
                                    // with no photos.
                                    filePathstemp.clear();
                                    Tools.toast(KhataBookDetailActivity.this,
                                           ""+response.getMessage(), 2);

                                    mBottomSheetDialog.dismiss();
                                    initCode();

                                } else {
                                    Tools.toast(KhataBookDetailActivity.this,
                                            ""+response.getMessage(), 1);
                                }
                            }
                        });
            }else {
                // On invalid input the dialog stays open with focus on the amount field.
                et_address.requestFocus();
                Tools.toast(KhataBookDetailActivity.this,""+preferenceManager.getJSONKeyStringObject("enter_valid_amount"),1);
            }
        });

        if (!mBottomSheetDialog.isShowing())
            mBottomSheetDialog.show();


    }

    /**
     * Setup order matters: the layout and ButterKnife binding come before any view access, and
     * preferenceManager comes before setData and the REST client that both read from it.
     */
    @Override
    @SuppressLint("all")
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_khata_book);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        setData();
        tools = new Tools(this);
        // The service is built from the stored base URL, API key and user id, plus a password
        // derived from the society id, user id and mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));


        isNewIntent = true;
        Tools.displayImage(KhataBookDetailActivity.this, imgIcon, preferenceManager.getNoDataIcon());

        // Until the first reply, only the loading placeholder is visible.
        rel_nodata.setVisibility(View.GONE);
        recykhataBook.setVisibility(View.GONE);
        rel_LayBottom.setVisibility(View.GONE);
        rel_option.setVisibility(View.GONE);
        lin_due.setVisibility(View.GONE);
        lin_ps_load.setVisibility(View.VISIBLE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // The activity expects the customer as a Serializable under "customer"; without extras
            // none of this block runs and the list is never loaded.
            customer = (KhataCustomerListResponse.Customer) bundle.getSerializable("customer");
            Objects.requireNonNull(getSupportActionBar()).setTitle(customer.getCustomerName());

            recykhataBook.setLayoutManager(new LinearLayoutManager(this));
            recykhataBook.setHasFixedSize(true);
            // Swipe-refresh reloads the list, and the spinner is stopped by relayMethod after a
            // fixed 2.5 seconds, whether or not the reply has arrived.
            swipe.setOnRefreshListener(() -> {
                initCode();

                swipe.setRefreshing(true);
                (new Handler(Looper.getMainLooper())).postDelayed(KhataBookDetailActivity.this::relayMethod, 2500L);
            });

            initCode();


            // Shows the due date stored with the customer at once; initCode replaces it with the
            // server's date when it responds.
            if (customer.getDue_date()!=null && customer.getDue_date().length()>2){
                tv_due_date.setText(preferenceManager.getJSONKeyStringObject("due_date")+" : "+customer.getDue_date());
            }else {
                tv_due_date.setText(preferenceManager.getJSONKeyStringObject("set_due_date"));
            }

        }

        tv_request_payment.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passing false here while relaMessage passes true lets the same reminder dialog
                // serve two modes; this button does not check whether anything is due.
                PaymentRemiderDialogFragment message = new PaymentRemiderDialogFragment(customer, getDueAmount, false);
                message.show(getSupportFragmentManager(), "Dialog");
            }
        });


        // Launchers are registered in onCreate because AndroidX requires registerForActivityResult
        // before the activity reaches STARTED.
        waitResultForPhoto =registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onPhotoResult);
        waitResultForRefresh =registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onRefreshResult);
        waitResultForContact =registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onContactResult);
    }

    /**
     * Adds the edit and delete items to the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.edit_menu, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up navigation closes the screen; edit and delete open their dialogs, and every item is
        // still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.edit_menu) {

            editCustomerProfile();

        } else if (item.getItemId() == R.id.delete_menu) {

            deleteCustomerProfile();

        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        isNewIntent = true;
    }

    /**
     * Opens the dialer with the customer's number rather than placing a call, and shows a toast
     * when no app can handle the dial intent.
     */
    @OnClick(R.id.relaCall)
    public void relaCall() {

        final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customer.getCustomerMobile()));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, preferenceManager.getJSONKeyStringObject("calling_not_supported"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.relaMessage)
    public void relaMessage() {

        // The reminder opens only when the ledger is due and the balance, with commas removed, is
        // above zero: "1,250" parses to 1250 and opens it, while "0" shows the no-due toast.
        if (isDue && getDueAmount != null && Float.parseFloat(getDueAmount.replace(",", "")) > 0) {

            PaymentRemiderDialogFragment message = new PaymentRemiderDialogFragment(customer, getDueAmount, true);
            message.show(getSupportFragmentManager(), "Dialog");
        } else {
            Tools.toast(KhataBookDetailActivity.this, preferenceManager.getJSONKeyStringObject("no_due_amount"),VariableBag.ERROR);

        }
    }

    /**
     * Ends the swipe-refresh spinner when the timer started in the refresh listener fires.
     */
    private void relayMethod() {

        swipe.setRefreshing(false);
    }

    /**
     * Converts a server-accepted date from yyyy-MM-dd to "dd MMM yyyy", stores it on the customer
     * and shows it; if parsing fails the stored value is a single space.
     */
    @SuppressLint("all")
    public void setDateText(String data){

        // Month names follow the device's default locale, since no locale is passed.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate =" ";
        try {

            Date date = inputFormat.parse(data);
            if (date!=null) {
                formattedDate = dateFormat.format(date);

            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        // Storing the date on the customer lets the next tap preselect it, while the one-space
        // fallback (length 1) is treated as no date because of the length-above-two check.
        customer.setDue_date(formattedDate);
        tv_due_date.setText(preferenceManager.getJSONKeyStringObject("due_date")+" : "+customer.getDue_date());
    }

    /**
     * Due-date label click: opens the date picker, preselecting the stored due date when there is
     * one; the picked date goes to DetailDueDateSelectFirstListener or, with no stored date,
     * DetailDueDateSelectSecondListener.
     */
    public static class DueDateClickListener extends OnSingleClickListener {
        /**
         * Activity whose customer, fragment manager and tools the listener and its subscribers
         * use.
         */
        public final KhataBookDetailActivity activity;

        public DueDateClickListener(KhataBookDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSingleClick(View v) {
            // Uses the same more-than-two-characters rule as initCode to decide whether a stored
            // date exists.
            if (activity.customer.getDue_date() != null && activity.customer.getDue_date().length() > 2) {
                new DateSelectDialogFragment(Tools.getFormattedDateYMD(activity.customer.getDue_date(), "dd MMM yyyy", "yyyy-MM-dd"), false, true,
                        new DetailDueDateSelectFirstListener(this)).show(activity.getSupportFragmentManager(), "Select Date");
            } else {
                new DateSelectDialogFragment("", false, true,
                        new DetailDueDateSelectSecondListener(this)).show(activity.getSupportFragmentManager(), "Select Date");
            }
        }
    }

    /**
     * Result of saving a changed due date: on success the label shows the new date.
     */
    public static class DueDateUpdateSubscriber extends Subscriber {
        /**
         * The click listener gives access to the activity; date is the value sent to the server,
         * shown once the server accepts it.
         */
        public final DueDateClickListener listener;
        public final String date;

        public DueDateUpdateSubscriber(DueDateClickListener listener, String date) {
            this.listener = listener;
            this.date = date;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Stops the loading indicator so the screen is usable again after a network error; the
            // label stays unchanged.
            listener.activity.tools.stopLoading();
            Log.e("retrofitCall", "onError: " + e);
        }

        @Override
        public void onNext(Object o) {
            CommonResponse response = (CommonResponse) o;
            listener.activity.tools.stopLoading();
            // The label changes only on a success status; otherwise the server message is shown as
            // an error toast.
            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                listener.activity.setDateText(date);
                Tools.hideSoftKeyboard(listener.activity);
                Tools.toast(listener.activity, "" + response.getMessage(), 2);
            } else {
                Tools.toast(listener.activity, "" + response.getMessage(), 3);
            }
        }
    }

    /**
     * Result of saving a first due date; handled as a changed one.
     */
    public static class DueDateSubscriber extends DueDateUpdateSubscriber {
        /**
         * Adds no behaviour; it only passes the listener and date to the parent constructor.
         */
        public DueDateSubscriber(DueDateClickListener listener, String date) {
            super(listener, date);
        }
    }

    /**
     * Subscriber of the transaction list; the row-click helper reads the screen from it.
     */
    public abstract static class TransactionListSubscriber extends Subscriber<KhataTransactionResponse> {
        /**
         * Lets helpers that receive this subscriber reach the activity's views and fields.
         */
        public final KhataBookDetailActivity activity;

        public TransactionListSubscriber(KhataBookDetailActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Contacts granted: opens the system contact picker.
     */
    public static class ContactsPermissionHandler extends PermissionHandler {
        /**
         * Unlike permissionDialog, this handler starts the picker with no explanation dialog and
         * no denial toast.
         */
        private final KhataBookDetailActivity activity;

        public ContactsPermissionHandler(KhataBookDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGranted() {
            activity.waitResultForContact.launch(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), null);
        }
    }

    /**
     * Camera granted: opens the camera for as many bill photos as still fit (4 at most).
     */
    public static class CameraPermissionHandler extends PermissionHandler {
        /**
         * The dialog is the image chooser, closed before the camera screen opens; unlike
         * openImageChooser, this handler does not run a second storage check.
         */
        private final KhataBookDetailActivity activity;
        private final DialogInterface dialog;

        public CameraPermissionHandler(KhataBookDetailActivity activity, DialogInterface dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onGranted() {
            dialog.dismiss();
            Intent intent = new Intent(activity, ClickImageActivity.class);
            // Asks only for the free slots: with 4 queued, picCount is 0.
            intent.putExtra("picCount", (4 - activity.filePathstemp.size()));
            intent.putExtra("isGallery", false);
            activity.waitResultForPhoto.launch(intent, null);
        }
    }

    /**
     * Storage granted: opens the gallery for as many bill photos as still fit (4 at most).
     */
    public static class GalleryPermissionHandler extends PermissionHandler {
        /**
         * Same as the camera handler except that isGallery is true, so ClickImageActivity picks
         * from the gallery.
         */
        private final KhataBookDetailActivity activity;
        private final DialogInterface dialog;

        public GalleryPermissionHandler(KhataBookDetailActivity activity, DialogInterface dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onGranted() {
            dialog.dismiss();
            Intent intent = new Intent(activity, ClickImageActivity.class);
            intent.putExtra("picCount", (4 - activity.filePathstemp.size()));
            intent.putExtra("isGallery", true);
            activity.waitResultForPhoto.launch(intent, null);
        }
    }
}
