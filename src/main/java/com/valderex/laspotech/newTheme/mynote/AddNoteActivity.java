/*
 * Shows a form for creating a note or, when launched with a note's extras, editing it, and sends
 * the result to the server. onCreate binds the views, fills localized labels, builds the REST
 * service from stored user data and, if the intent carries extras, prefills the fields and stores
 * noteId. The save button checks that the title and then the description are non-blank, and calls
 * editNote when a noteId is present, otherwise addNote. Both requests show a loading dialog, send
 * trimmed text and the switch as "1" or "0", close the screen on code 200 and otherwise toast the
 * server's message.
 */
package com.valderex.laspotech.newTheme.mynote;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddNoteActivity extends AppCompatActivity {

    @BindView(R.id.addNoteActivityEdtNoteTitle)
    public FincasysEditText addNoteActivityEdtNoteTitle;
    @BindView(R.id.addNoteActivityEdtNoteDescription)
    public FincasysEditText addNoteActivityEdtNoteDescription;
    @BindView(R.id.addNoteActivityBtnSaveNote)
    public FincasysButton addNoteActivityBtnSaveNote;
    @BindView(R.id.addNoteActivitySwitchShareWithAdmin)
    public SwitchMaterial addNoteActivitySwitchShareWithAdmin;
    @BindView(R.id.addNoteActivityLinLayShareWithAdmin)
    public LinearLayout addNoteActivityLinLayShareWithAdmin;


    /**
     * Built in onCreate before the save listener is attached, so both requests find it set.
     */
    public RestCall call;
    public PreferenceManager preferenceManager;
    /**
     * Drives the loading dialog: each request shows it first and every outcome, success, server
     * error or failure, dismisses it.
     */
    public Tools tools;
    /**
     * Empty means a new note; onCreate overwrites it from the "noteId" extra, which leaves it null
     * when the intent has other extras but no noteId.
     */
    public String noteId = "";

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without saving; the item is still passed to the
        // superclass afterwards.
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("CheckResult")
    private void addNote() {
        tools.showLoading();
        // Both fields are trimmed so surrounding whitespace is not stored; a checked switch sends
        // "1" and an unchecked one "0".
        call.addNote("addNote", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), addNoteActivityEdtNoteTitle.getText().toString().trim(), addNoteActivityEdtNoteDescription.getText().toString().trim(), addNoteActivitySwitchShareWithAdmin.isChecked() ? "1" : "0", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        // observeOn already delivers on the main thread, where runOnUiThread runs
                        // the block at once; it keeps the toast and dismissal on the UI thread
                        // either way.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Tools.toast(AddNoteActivity.this, "Something went wrong", VariableBag.ERROR_TOAST);
                                tools.dismissDialog();
                            }
                        });
                    }

                    @SuppressLint("SetTextI18n, NotifyDataSetChanged")
                    @Override
                    public void onNext(Object o) {
                        final CommonResponse response = (CommonResponse) o;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (response.getCode() == 200) {
                                    // finish only schedules the close, so the toast below still
                                    // uses this activity and dismissDialog still runs.
                                    finish();
                                    Tools.toast(AddNoteActivity.this, preferenceManager.getJSONKeyStringObject("add_note_success"), VariableBag.SUCCESS_TOAST);
                                } else {
                                    // Any code other than 200 keeps the form open with its text,
                                    // so the user can correct it and save again.
                                    Tools.toast(AddNoteActivity.this, response.getMessage(), VariableBag.ERROR_TOAST);
                                }
                                tools.dismissDialog();
                            }
                        });
                    }

                });
    }

    @SuppressLint("CheckResult")
    private void editNote() {

        tools.showLoading();
        // Sends the same fields as addNote with noteId first so the server knows which note to
        // change; results are handled the same way but with the update message.
        call.editNote("editNote", noteId, preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), addNoteActivityEdtNoteTitle.getText().toString().trim(), addNoteActivityEdtNoteDescription.getText().toString().trim(), addNoteActivitySwitchShareWithAdmin.isChecked() ? "1" : "0", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Tools.toast(AddNoteActivity.this, "Something went wrong", VariableBag.ERROR_TOAST);
                                tools.dismissDialog();
                            }
                        });
                    }

                    @SuppressLint("SetTextI18n, NotifyDataSetChanged")
                    @Override
                    public void onNext(Object o) {
                        final CommonResponse response = (CommonResponse) o;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (response.getCode() == 200) {
                                    finish();
                                    Tools.toast(AddNoteActivity.this, preferenceManager.getJSONKeyStringObject("update_note_success"), VariableBag.SUCCESS_TOAST);
                                } else {
                                    Tools.toast(AddNoteActivity.this, response.getMessage(), VariableBag.ERROR_TOAST);
                                }
                                tools.dismissDialog();
                            }
                        });
                    }
                });
    }

    private void setData() {
        addNoteActivityEdtNoteTitle.setHint(preferenceManager.getJSONKeyStringObject("title_add_note"));
        addNoteActivityEdtNoteDescription.setHint(preferenceManager.getJSONKeyStringObject("description_add_note"));
        addNoteActivitySwitchShareWithAdmin.setText(preferenceManager.getJSONKeyStringObject("share_with_admin"));
        addNoteActivityBtnSaveNote.setText(preferenceManager.getJSONKeyStringObject("save_note"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_note);
        ButterKnife.bind(this);

        preferenceManager = new PreferenceManager(this);
        // requireNonNull fails fast if the theme supplies no action bar; the later
        // getSupportActionBar calls rely on this check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("create_note"));

        setData();

        // Creating service
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // The click listener below is the only path to the requests that use this, and it is
        // attached after this line.
        tools = new Tools(this);

        // Any extras at all switch the title to editing and prefill the fields; a missing extra
        // gives null text and an unchecked switch.
        if (getIntent().getExtras() != null) {
            addNoteActivityEdtNoteTitle.setText(getIntent().getStringExtra("noteTitle"));
            addNoteActivityEdtNoteDescription.setText(getIntent().getStringExtra("noteDescription"));
            noteId = getIntent().getStringExtra("noteId");
            getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("edit_note"));
            addNoteActivitySwitchShareWithAdmin.setChecked(getIntent().getBooleanExtra("noteShareWithAdmin", false));
        }

        addNoteActivityBtnSaveNote.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // The title is checked before the description, so with both blank only the title
                // prompt shows and the title takes focus.
                if (addNoteActivityEdtNoteTitle.getText().toString().trim().isEmpty()) {

                    Tools.toast(AddNoteActivity.this, preferenceManager.getJSONKeyStringObject("please_add_title"), 1);
                    addNoteActivityEdtNoteTitle.requestFocus();
                } else if (addNoteActivityEdtNoteDescription.getText().toString().trim().isEmpty()) {

                    Tools.toast(AddNoteActivity.this, preferenceManager.getJSONKeyStringObject("please_add_description"), 1);
                    addNoteActivityEdtNoteDescription.requestFocus();
                } else {

                    // hasExtra is tested before trim because noteId is null when the intent has
                    // extras without a noteId; a present but blank id such as " " still leads to
                    // addNote.
                    if (getIntent().getExtras() != null && getIntent().hasExtra("noteId") && noteId.trim().length() > 0) {
                        editNote();
                    } else {
                        addNote();
                    }

                }
            }
        });
    }

    /**
     * Subscriber of an add-note request; AddNoteResponseTask and AddNoteErrorTask reach the screen
     * through addNoteActivity.
     */
    public static abstract class AddNoteSubscriber extends Subscriber {
        /**
         * Set once by the constructor, so each subscriber stays tied to the screen it was made
         * for.
         */
        public final AddNoteActivity addNoteActivity;

        public AddNoteSubscriber(AddNoteActivity addNoteActivity) {
            this.addNoteActivity = addNoteActivity;
        }
    }

    /**
     * Subscriber of an edit-note request; UpdateNoteResponseTask and UpdateNoteErrorTask reach the
     * screen through addNoteActivity.
     */
    public static abstract class UpdateNoteSubscriber extends Subscriber {
        public final AddNoteActivity addNoteActivity;

        public UpdateNoteSubscriber(AddNoteActivity addNoteActivity) {
            this.addNoteActivity = addNoteActivity;
        }
    }
}
