/*
 * Lists the signed-in user's notes from the server and lets the user add, refresh, edit, view,
 * share or delete them. getMyNotes drives the list, progress bar and empty-state views; onCreate
 * starts a load and onResume starts another each time the screen returns, so changes made in
 * AddNoteActivity appear on return. Row actions go through MyNotesItemClickListener, whose delete
 * path calls deleteNote, which reloads the list with getMyNotes on code 200. The REST service,
 * preferences and Tools are built in onCreate and shared by every request.
 */
package com.valderex.laspotech.newTheme.mynote;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import com.valderex.laspotech.networkResponce.NotesResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyNotesActivity extends AppCompatActivity {

    @BindView(R.id.myNotesActivityFabAddNote)
    public FloatingActionButton myNotesActivityFabAddNote;
    @BindView(R.id.myNotesActivityIvBackArrow)
    public ImageView myNotesActivityIvBackArrow;
    @BindView(R.id.myNotesActivityTvMyNotes)
    public FincasysTextView myNotesActivityTvMyNotes;
    @BindView(R.id.myNotesActivityLinLayToolbar)
    public LinearLayout myNotesActivityLinLayToolbar;
    @BindView(R.id.myNotesActivityImgTopHeaderBG)
    public ImageView myNotesActivityImgTopHeaderBG;
    @BindView(R.id.myNotesActivityProgressNotes)
    public ProgressBar myNotesActivityProgressNotes;
    @BindView(R.id.myNotesActivityLinLayNoData)
    public LinearLayout myNotesActivityLinLayNoData;
    @BindView(R.id.myNotesActivityTvNoData)
    public TextView myNotesActivityTvNoData;
    @BindView(R.id.myNotesActivityRcyvMyNotes)
    public RecyclerView myNotesActivityRcyvMyNotes;
    @BindView(R.id.myNotesActivitySwipeNotes)
    public SwipeRefreshLayout myNotesActivitySwipeNotes;

    public RestCall call;
    public PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * Replaced with a fresh adapter on each non-empty load and set to null when the server returns
     * no notes.
     */
    public NotesAdapter notesAdapter;

    private void setData() {

        myNotesActivityTvMyNotes.setText(preferenceManager.getJSONKeyStringObject("my_notes"));
    }

    @OnClick(R.id.myNotesActivityIvBackArrow)
    public void myNotesActivityIvBackArrow() {
        // The header's back arrow behaves like the system back key.
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return, including right after onCreate, so the first start issues two
        // loads.
        getMyNotes(false);
    }

    @OnClick(R.id.myNotesActivityFabAddNote)
    public void myNotesActivityFabAddNote() {
        // Starts AddNoteActivity without extras, so it opens in create mode.
        startActivity(new Intent(MyNotesActivity.this, AddNoteActivity.class));
    }

    @SuppressLint("CheckResult")
    public void getMyNotes(boolean isSwipe) {
        if (!isSwipe) {
            myNotesActivityProgressNotes.setVisibility(View.VISIBLE);
            myNotesActivityLinLayNoData.setVisibility(View.GONE);
            myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
        }

        call.getNotes("getNotes", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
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

                                Tools.toast(MyNotesActivity.this, "Something went wrong", VariableBag.ERROR_TOAST);
                                // On failure the no-data view is shown even during a swipe,
                                // replacing a list that was visible.
                                if (myNotesActivitySwipeNotes.isRefreshing())
                                    myNotesActivitySwipeNotes.setRefreshing(false);
                                myNotesActivityProgressNotes.setVisibility(View.GONE);
                                myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                                myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                                myNotesActivityTvNoData.setText(preferenceManager.getJSONKeyStringObject("no_notes_found"));
                            }
                        });
                    }

                    @SuppressLint("SetTextI18n, NotifyDataSetChanged")
                    @Override
                    public void onNext(Object o) {
                        final NotesResponse response = (NotesResponse) o;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (response.getCode() == 200) {

                                    // Code 200 with an empty list shows the no-data view and drops
                                    // the adapter.
                                    if (response.getNotes().size() > 0) {

                                        myNotesActivityLinLayNoData.setVisibility(View.GONE);
                                        myNotesActivityRcyvMyNotes.setVisibility(View.VISIBLE);
                                        // Each load gets a new adapter holding the whole list and
                                        // a listener bound to this activity for row actions.
                                        notesAdapter = new NotesAdapter(MyNotesActivity.this, response.getNotes(), new MyNotesItemClickListener(MyNotesActivity.this));
                                        myNotesActivityRcyvMyNotes.setAdapter(notesAdapter);
                                        notesAdapter.notifyDataSetChanged();
                                    } else {
                                        myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                                        myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                                        notesAdapter = null;
                                    }

                                } else {
                                    Tools.toast(MyNotesActivity.this, response.getMessage(), VariableBag.ERROR_TOAST);
                                    // After a failed swipe refresh the existing list stays on
                                    // screen; only a full load falls back to the no-data message.
                                    if (!isSwipe) {
                                        myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                                        myNotesActivityTvNoData.setText(preferenceManager.getJSONKeyStringObject("no_notes_found"));
                                    }
                                }
                                // Both spinners are cleared whatever the outcome, since either may
                                // be showing.
                                if (myNotesActivitySwipeNotes.isRefreshing())
                                    myNotesActivitySwipeNotes.setRefreshing(false);
                                myNotesActivityProgressNotes.setVisibility(View.GONE);

                            }
                        });
                    }
                });
    }

    final void deleteNote(NotesResponse.NotesItem notesItem) {

        tools.showLoading();
        // Only the note id, user id and language are sent for a delete.
        call.deleteNote("deleteNote", notesItem.getNoteId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Tools.toast(MyNotesActivity.this, "Something went wrong", VariableBag.ERROR_TOAST);
                                tools.dismissDialog();
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        final CommonResponse response = (CommonResponse) o;
                        // Code 200 goes to the no-argument onNext below; any other code shows the
                        // server's message and closes the loading dialog.
                        if (response.getCode() == 200) onNext();
                        else runOnUiThread(() -> {
                            Tools.toast(MyNotesActivity.this, response.getMessage(), VariableBag.ERROR_TOAST);
                            tools.dismissDialog();
                        });
                    }

                    // Only code 200 comes here; the list is then reloaded
                    public void onNext() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // getMyNotes(false) shows the full progress bar while the list
                                // reloads; the success toast is shown alongside it.
                                getMyNotes(false);
                                Tools.toast(MyNotesActivity.this, preferenceManager.getJSONKeyStringObject("delete_note_success"), VariableBag.SUCCESS_TOAST);
                                tools.dismissDialog();

                            }
                        });
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window's layout extend behind the system bars, used together with
        // setSystemBarColor below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_my_notes);
        ButterKnife.bind(this);

        preferenceManager = new PreferenceManager(this);
        setData();

        // Creating service
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        tools = new Tools(this);
        Tools.setSystemBarColor(this);
        // The load completes asynchronously on the main thread, so its result is handled after
        // onCreate has attached the layout manager below.
        getMyNotes(false);

        myNotesActivityRcyvMyNotes.setHasFixedSize(true);
        myNotesActivityRcyvMyNotes.setLayoutManager(new LinearLayoutManager(this));
        myNotesActivitySwipeNotes.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                getMyNotes(true);
            }
        });
    }

    /**
     * Subscriber of a notes load; MyNotesLoadedTask and MyNotesLoadErrorTask reach the screen
     * through myNotesActivity.
     */
    public static abstract class NotesSubscriber extends Subscriber {
        /**
         * Fixed at construction; NoteActionListener reads it to reach the activity.
         */
        public final MyNotesActivity myNotesActivity;

        public NotesSubscriber(MyNotesActivity myNotesActivity) {
            this.myNotesActivity = myNotesActivity;
        }

        /**
         * The row actions of a list loaded through this subscriber: the same as
         * MyNotesItemClickListener, reachable from ConfirmDeleteNoteListener through callback.
         */
        public static class NoteActionListener extends MyNotesItemClickListener {
            public final NotesSubscriber callback;

            public NoteActionListener(NotesSubscriber callback) {
                // callback.myNotesActivity is read before callback is stored, so a null callback
                // fails here with a NullPointerException.
                super(callback.myNotesActivity);
                this.callback = callback;
            }
        }
    }

    /**
     * Subscriber of a note delete; MyNotesRefreshTask and MyNotesErrorLogTask reach the screen
     * through myNotesActivity.
     */
    public static abstract class DeleteNoteSubscriber extends Subscriber {
        /**
         * Set once by the constructor, keeping the subscriber tied to one screen.
         */
        public final MyNotesActivity myNotesActivity;

        public DeleteNoteSubscriber(MyNotesActivity myNotesActivity) {
            this.myNotesActivity = myNotesActivity;
        }
    }
}
