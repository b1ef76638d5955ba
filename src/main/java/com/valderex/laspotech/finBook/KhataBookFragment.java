/*
 * Shows the user's ledger customers with their advance and due totals, and lets the user search
 * them, open a report or a customer's detail screen, and add a customer through a dialog. The
 * dialog's name and number can be filled from a picked phone contact. onCreateView binds the views
 * and builds the REST client from stored credentials. onViewCreated then hides everything but the
 * loader and wires the listeners. Each onResume reloads through initCode, which switches the
 * layout between a list state and a no-data state. The isNewIntent flag lets only one detail or
 * report screen start per resume.
 */
package com.valderex.laspotech.finBook;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.KhataCustomerListResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KhataBookFragment extends Fragment {

    @BindView(R.id.khataBookFragTvNoDataAvailable)
    public TextView khataBookFragTvNoDataAvailable;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.rel_nodata)
    public RelativeLayout rel_nodata;
    @BindView(R.id.recykhataBook)
    public RecyclerView recykhataBook;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.cordinat_layout)
    public CoordinatorLayout cordinat_layout;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.tv_report)
    public TextView tv_report;
    @BindView(R.id.tv_credit)
    public TextView tv_credit;
    @BindView(R.id.tv_debit)
    public TextView tv_debit;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.relativeAddCustomer)
    public LinearLayout relativeAddCustomer;
    @BindView(R.id.tvAddCustomer)
    public TextView tvAddCustomer;

    /**
     * Package-private so ContactPermissionHandler can read localized text through it; it is
     * created in onCreateView before setData and the REST client need it.
     */
    PreferenceManager preferenceManager;
    /**
     * Replaced by a new adapter on each successful load in initCode and null until the first one,
     * which the search watcher checks before filtering.
     */
    private KhataBookAdapter khataBookAdapter;
    /**
     * Built once per view in onCreateView with the main URL and key, the registered user id, and a
     * password computed from the university id, user id and stored mobile number.
     */
    private RestCall call;

    /**
     * The add-customer dialog; callDialog builds a new one on every call.
     */
    private Dialog dialog;
    /**
     * Name and number inputs of the add-customer dialog, kept as fields so onActivityResult can
     * fill them; the picker is started from the dialog's browse icon, so callDialog has set them
     * by then.
     */
    private EditText et_emergency_name, et_number;
    /**
     * Request code for both places here that start the contact picker; ContactPermissionHandler
     * uses the same value.
     */
    private final int PICK_CONTACT = 1;
    /**
     * Last phone number read from a picked contact; reset to empty at the start of each pick.
     */
    private String ContactNumber;
    Tools tools;
    /**
     * Tap guard: the first tap on a row or on the report link clears it and starts a screen, and
     * later taps do nothing until onResume or onViewCreated sets it again.
     */
    boolean isNewIntent = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_khata_book, container, false);
        // Binding must come before setData, which writes into the bound text views.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        setData();
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Instance whose showLoading and stopLoading bracket the add-customer request.
        tools = new Tools(getActivity());
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    /**
     * Sets the fixed labels from keyed text in preferenceManager, so it runs after
     * preferenceManager exists.
     */
    private void setData() {
        tv_report.setText(preferenceManager.getJSONKeyStringObject("view_report"));
        tvAddCustomer.setText(preferenceManager.getJSONKeyStringObject("add_customer"));
    }

    /**
     * Handles the PICK_CONTACT result. It fills the add-customer dialog with the contact's display
     * name, stripped of symbols, and with its phone number cut to digits. A cancelled pick (any
     * result other than RESULT_OK) leaves both fields as they were.
     */
    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                ContentResolver cr = getActivity().getContentResolver();
                // Queries the chosen contact row with all columns; only its first row is read.
                Cursor cur = cr.query(contactData, null, null, null, null);
                if (cur.moveToFirst()) {
                    String name = cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    // The contact id selects this contact's rows in the phone table below.
                    String id = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts._ID));

                    ContactNumber = "";
                    // HAS_PHONE_NUMBER is "1" when the contact has at least one number; otherwise
                    // ContactNumber stays empty and the number field gets an empty string.
                    if (cur.getString(cur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)).equals("1")) {
                        Cursor pCur = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                        // Each phone row overwrites ContactNumber, so a contact with several
                        // numbers ends up with the last row returned.
                        while (pCur.moveToNext()) {
                            ContactNumber = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                        pCur.close();
                        Log.e("phoneNUmber", "The phone number is " + ContactNumber);
                    }
                    // Keeps word characters, whitespace and hyphens, e.g. "Ann (Work)!" becomes
                    // "Ann Work".
                    et_emergency_name.setText(name.replaceAll("[^\\w\\s-]", ""));
                    // What getOnlyDigits returns is then cut by length. A value of 12 or more
                    // characters loses its first two, so "919876543210" becomes "9876543210". A
                    // value of 11 or fewer characters is kept whole.
                    ContactNumber = Tools.getOnlyDigits(ContactNumber);
                    // Drop a two-digit country code from long numbers
                    if (ContactNumber.length() >= 12)
                        et_number.setText(ContactNumber.substring(2));
                    else
                        et_number.setText(ContactNumber);
                }
                cur.close();
            }
        }
    }

    /**
     * Keeps letters, turns each space character into a plain space and drops everything else, e.g.
     * "Jo-Ann 2" gives "JoAnn " with a trailing space.
     */
    public String getName(String rawName) {
        StringBuffer bld = new StringBuffer();
        for (int i = 0; i < rawName.length(); i++) {
            if (Character.isSpaceChar(rawName.charAt(i))) {
                bld.append(" ");
            } else if (Character.isLetter(rawName.charAt(i))) {
                bld.append(rawName.charAt(i));
            }
        }
        return bld.toString();
    }

    /**
     * Builds and shows the add-customer dialog with localized hints and buttons. The browse icon
     * leads to the contact picker, and the add button validates the input and posts the customer
     * to the server.
     */
    private void callDialog() {
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent, so only the dialog layout's own background is drawn.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        // Back presses and outside taps do not close it; only cancel, or a save that passes
        // validation, dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_add_customer);
        et_emergency_name = dialog.findViewById(R.id.et_name);
        et_number = dialog.findViewById(R.id.et_number);
        ImageView browsecall = dialog.findViewById(R.id.browsecall);
        Button btn_emergency_ancel = dialog.findViewById(R.id.btn_cemergency_ancel);
        EditText et_address = dialog.findViewById(R.id.et_address);
        Button btn_emergency_save = dialog.findViewById(R.id.btn_emergency_add);

        TextInputLayout addCustomerDialogTilCustName = dialog.findViewById(R.id.addCustomerDialogTilCustName);
        TextInputLayout addCustomerDialogTilMobileNo = dialog.findViewById(R.id.addCustomerDialogTilMobileNo);
        TextInputLayout addCustomerDialogTilAddress = dialog.findViewById(R.id.addCustomerDialogTilAddress);

        // The asterisk marks name and mobile as required; the address carries none and is sent
        // even when empty.
        addCustomerDialogTilCustName.setHint(preferenceManager.getJSONKeyStringObject("customer_name") + "*");
        addCustomerDialogTilMobileNo.setHint(preferenceManager.getJSONKeyStringObject("mobile_no_visitor_dialog") + "*");
        addCustomerDialogTilAddress.setHint(preferenceManager.getJSONKeyStringObject("address"));
        btn_emergency_ancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        btn_emergency_save.setText(preferenceManager.getJSONKeyStringObject("add"));
        browsecall.setOnClickListener(view -> {
            permissionDialog();
        });

        btn_emergency_save.setOnClickListener(v -> {
            // The add button, hidden when it was tapped, comes back at once, whatever the
            // validation below decides.
            relativeAddCustomer.setVisibility(View.VISIBLE);
            // Checks run in order: a non-empty name, then more than 7 characters in the number,
            // then a numeric value above 99. Each failure shows its own toast and leaves the
            // dialog open for correction.
            if (et_emergency_name != null && et_emergency_name.length() > 0) {
                if (et_number != null && et_number.length() > 7) {
                    // The value is parsed as a float, so "00000000" (8 characters, value 0) passes
                    // the length check but fails here.
                    if (Float.parseFloat(et_number.getText().toString()) > 99) {

                        tools.showLoading();
                        // Posts name, number and address with the society, user, unit and language
                        // ids; the request runs on an IO thread and its reply is handled on the
                        // main thread.
                        call.addKhataCustomer("addCustomer", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), et_emergency_name.getText().toString(), et_number.getText().toString(), et_address.getText().toString(), preferenceManager.getLanguageId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<CommonResponse>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Replies that arrive while the fragment is not visible
                                        // are ignored, so its views are left untouched.
                                        if (isVisible()) {
                                            Log.e("retrofitCall", "onError: " + e.getMessage());
                                            tools.stopLoading();
                                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                        }
                                    }

                                    @Override
                                    public void onNext(CommonResponse emergencyContactResponce) {
                                        if (isVisible()) {
                                            new Gson().toJson(emergencyContactResponce);
                                            tools.stopLoading();
                                            // The status is compared with SUCCESS_CODE ignoring
                                            // case; any other status shows the server's message as
                                            // an error.
                                            if (emergencyContactResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                Tools.hideSoftKeyboard(requireActivity());
                                                // On success the list and totals are fetched again
                                                // and the search box is cleared, so the new customer
                                                // appears in an unfiltered list.
                                                initCode();
                                                etSearch.getText().clear();
                                                imgClose.setVisibility(View.GONE);
                                                Tools.toast(getContext(), "" + emergencyContactResponce.getMessage(), VariableBag.SUCCESS);
                                            } else {
                                                Tools.toast(getContext(), "" + emergencyContactResponce.getMessage(), VariableBag.ERROR);
                                            }
                                        }
                                    }
                                });
                        // The dialog closes as soon as the request is sent, before any reply; the
                        // outcome is reported only by toast.
                        dialog.dismiss();
                    } else {
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), VariableBag.ERROR);
                    }
                } else {
                    Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"), VariableBag.ERROR);
                }
            } else {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_enter_customer_name"), VariableBag.ERROR);
            }
        });

        btn_emergency_ancel.setOnClickListener(v -> {
            // Hides the keyboard using the dialog's focused view before the dialog goes away.
            Tools.hideSoftKeyboard(requireActivity(), dialog.getCurrentFocus());
            dialog.dismiss();
            relativeAddCustomer.setVisibility(View.VISIBLE);
        });
        // The dialog was just created, so isShowing is false and the show branch runs. Both
        // branches enable the add button again, which its click listener disabled.
        if (dialog.isShowing()) {
            dialog.dismiss();
            relativeAddCustomer.setEnabled(true);
        } else {
            dialog.show();
            relativeAddCustomer.setEnabled(true);
        }
    }

    /**
     * Loads the customers and totals for the current society, user, unit and language. A success
     * status shows the totals, search bar, report link and a fresh adapter. Any other status shows
     * the no-data panel and hides the list, search bar and app bar. It is called from onResume,
     * pull-to-refresh, the search close icon and a successful add.
     */
    final void initCode() {
        call.getKhataCustomerList("getCustomer", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KhataCustomerListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error only the no-data text and a toast change; the loader
                        // and the panels keep their current visibility, so a first load that fails
                        // leaves the loader showing.
                        if (isVisible()) {
                            Log.e("retrofitCall", "onError: " + e.getMessage());
                            khataBookFragTvNoDataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));

                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);

                        }
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(KhataCustomerListResponse commonResponce) {
                        if (isVisible()) {
                            Gson gson = new Gson();
                            gson.toJson(commonResponce);
                            if (commonResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // Each total shows its localized label, a line break, then the
                                // amount from the response.
                                tv_credit.setText(preferenceManager.getJSONKeyStringObject("total_advance") + "\n" + commonResponce.getTotalAdvance());
                                tv_debit.setText(preferenceManager.getJSONKeyStringObject("total_due") + "\n" + commonResponce.getTotalDue());

                                lin_ps_load.setVisibility(View.GONE);
                                rel_nodata.setVisibility(View.GONE);
                                relativeSearchCart.setVisibility(View.VISIBLE);
                                tv_report.setVisibility(View.VISIBLE);
                                recykhataBook.setVisibility(View.VISIBLE);
                                cordinat_layout.setVisibility(View.VISIBLE);
                                appBarLayout.setVisibility(View.VISIBLE);
                                relativeAddCustomer.setVisibility(View.VISIBLE);
                                // The new adapter gets the full list from the response, and the
                                // search box is cleared below to match it.
                                khataBookAdapter = new KhataBookAdapter(getActivity(), commonResponce.getCustomer());
                                recykhataBook.setAdapter(khataBookAdapter);
                                khataBookAdapter.setOnClickListener(customer -> {
                                    // The adapter hands over the tapped customer itself, so a
                                    // filtered list opens the right one.
                                    // Only the first tap starts the detail screen; more taps are
                                    // ignored until onResume.
                                    if (isNewIntent) {
                                        isNewIntent = false;
                                        // The detail screen reads the customer as a Serializable
                                        // under the "customer" extra.
                                        startActivity(new Intent(getActivity(), KhataBookDetailActivity.class)
                                                .putExtra("customer", customer));
                                    }
                                });
                                etSearch.getText().clear();
                                imgClose.setVisibility(View.GONE);
                            } else {
                                // INVISIBLE rather than GONE keeps the report link's space in the
                                // layout.
                                tv_report.setVisibility(View.INVISIBLE);
                                lin_ps_load.setVisibility(View.GONE);
                                rel_nodata.setVisibility(View.VISIBLE);
                                khataBookFragTvNoDataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                relativeAddCustomer.setVisibility(View.VISIBLE);
                                relativeSearchCart.setVisibility(View.GONE);
                                recykhataBook.setVisibility(View.GONE);
                                appBarLayout.setVisibility(View.GONE);
                                cordinat_layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * Opens the contact picker at once if READ_CONTACTS is already granted. Otherwise it explains
     * the need in a dialog, and on OK it asks for the permission with request code 101. Cancel
     * only dismisses, and no request is made.
     */
    private void permissionDialog() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);

        } else {
            FincasysDialog dialog = new FincasysDialog(requireActivity(), 0);
            dialog.setContentText(preferenceManager.getJSONKeyStringObject("fincasys_needs_contacts"));
            dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            dialog.setCancelClickListener(AppCompatDialog::dismiss);
            dialog.setCancelable(false);
            dialog.setConfirmClickListener(sweetAlertDialog -> {
                // Calls the fragment's requestPermissions, so the answer comes to this fragment's
                // onRequestPermissionsResult with code 101.
                requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 101);
                dialog.dismiss();
            });
            dialog.show();
        }

    }

    /**
     * Handles only code 101. A grant in the first slot opens the picker. A denial, or an empty
     * result when the request was interrupted, shows a toast instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
            } else {
                Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("until_you_grant_the_permission_we_cannot_display"), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Each return to the visible fragment, such as coming back from a detail or report screen,
     * re-arms the tap guard and reloads the list from the server.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()) {
            isNewIntent = true;
            initCode();
        }
    }

    /**
     * Opens the report screen once per resume, sharing the isNewIntent guard with the customer
     * rows.
     */
    @OnClick(R.id.tv_report)
    public void tv_report() {
        if (isNewIntent) {
            isNewIntent = false;
            startActivity(new Intent(getActivity(), KhataReportActivity.class));
        }
    }

    /**
     * Starts in the loading state, with the list, search, app bar and add button hidden until
     * initCode decides what to show. It then wires the search, refresh, clear, add and scroll
     * listeners.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isNewIntent = true;
        lin_ps_load.setVisibility(View.VISIBLE);
        rel_nodata.setVisibility(View.GONE);
        cordinat_layout.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);
        recykhataBook.setVisibility(View.GONE);
        relativeAddCustomer.setVisibility(View.GONE);
        recykhataBook.setLayoutManager(new LinearLayoutManager(getActivity()));
        recykhataBook.setHasFixedSize(true);
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        // Filtering is delegated to the adapter's search, which is also given the no-data panel
        // and the list to toggle. Nothing is filtered before the first successful load, or while
        // the list is empty.
        etSearch.addTextChangedListener(new TextWatcher() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filter data while typing something...
                if (khataBookAdapter != null) {
                    // With no customers there is nothing to filter, so the close icon is not shown
                    // either.
                    if (khataBookAdapter.getItemCount() > 0) {
                        imgClose.setVisibility(View.VISIBLE);
                        khataBookAdapter.search(s, rel_nodata, recykhataBook);
                    }
                }
                // The close icon is hidden once the search box is empty.
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The spinner is turned off after a fixed 2.5 seconds, not when the reply from initCode
        // arrives.
        swipe.setOnRefreshListener(() -> {
            initCode();
            swipe.setRefreshing(true);
            new Handler().postDelayed(() -> swipe.setRefreshing(false), 2500);
        });

        // Clearing the text also runs the watcher above with empty input. The list is then fetched
        // again from the server rather than only unfiltered.
        imgClose.setOnClickListener(v -> {
            etSearch.getText().clear();
            imgClose.setVisibility(View.GONE);
            Tools.hideSoftKeyboard(requireActivity(), rel_root);
            initCode();
        });

        // The add button is hidden and disabled on tap. callDialog enables it again as soon as the
        // dialog is shown, and save or cancel makes it visible again.
        relativeAddCustomer.setOnClickListener(v -> {
            relativeAddCustomer.setVisibility(View.GONE);
            relativeAddCustomer.setEnabled(false);
            callDialog();
        });

        // Any scroll state change, including the start of a drag, hides the soft keyboard.
        recykhataBook.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                              @Override
                                              public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                                                  super.onScrollStateChanged(recyclerView, newState);
                                                  Tools.hideSoftKeyboard(requireActivity(), rel_root);
                                              }
                                          }


        );
    }

    /**
     * Subscriber of the customer list; the row-click helper reads the fragment from it.
     */
    public abstract static class CustomerListSubscriber extends Subscriber<KhataCustomerListResponse> {
        /**
         * Set once in the constructor; as the class is abstract, a subclass must supply
         * onCompleted, onError and onNext.
         */
        public final KhataBookFragment fragment;

        public CustomerListSubscriber(KhataBookFragment fragment) {
            this.fragment = fragment;
        }
    }
}
