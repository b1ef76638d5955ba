/*
 * Shows a settings screen where the user picks a sound for each of four events (notification, SOS,
 * visitor and child) or resets them all. Tapping a row asks for storage permissions through
 * Permissions.check, then opens a RingtonePickerDialog that starts on the currently stored URI.
 * The chosen URI and display name go to preferenceManager through saveNewRingtone. setData
 * repaints every label and current-sound name from preferenceManager, and it runs on first
 * display, after each save and after a reset. The reset button's click reaches this class through
 * the matching view binding class rather than a listener set here.
 */
package com.valderex.laspotech.newTheme.settings;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.ringtonepicker.RingtonePickerDialog;
import com.valderex.laspotech.newTheme.ringtonepicker.RingtonePickerListener;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.Objects;

public class SoundSettingsActivity extends BaseActivityClass {
    /**
     * The four row layouts are the tap targets, and each one opens the picker for its own sound
     * type.
     */
    @BindView(R.id.soundSettingLinNotificationSound)
    public LinearLayout soundSettingLinNotificationSound;
    @BindView(R.id.soundSettingLinSOSSound)
    public LinearLayout soundSettingLinSOSSound;
    @BindView(R.id.soundSettingLinVisitorSound)
    public LinearLayout soundSettingLinVisitorSound;
    @BindView(R.id.soundSettingLinChildSound)
    public LinearLayout soundSettingLinChildSound;
    /**
     * Row titles, filled by setData from preferenceManager.getJSONKeyStringObject.
     */
    @BindView(R.id.soundSettingTxtNotificationSound)
    public TextView soundSettingTxtNotificationSound;
    @BindView(R.id.soundSettingTxtSOSSound)
    public TextView soundSettingTxtSOSSound;
    @BindView(R.id.soundSettingTxtVisitorSound)
    public TextView soundSettingTxtVisitorSound;
    @BindView(R.id.soundSettingTxtChildSound)
    public TextView soundSettingTxtChildSound;
    /**
     * Show the stored ringtone name for each row, or the app_default text when no usable name is
     * stored.
     */
    @BindView(R.id.soundSettingTxtNotificationSoundName)
    public TextView soundSettingTxtNotificationSoundName;
    @BindView(R.id.soundSettingTxtSOSSoundName)
    public TextView soundSettingTxtSOSSoundName;
    @BindView(R.id.soundSettingTxtVisitorSoundName)
    public TextView soundSettingTxtVisitorSoundName;
    @BindView(R.id.soundSettingTxtChildSoundName)
    public TextView soundSettingTxtChildSoundName;
    /**
     * Its text is set in setData, and its click runs soundSettingBtnReset through the Butter Knife
     * binding.
     */
    @BindView(R.id.soundSettingBtnReset)
    public FincasysButton soundSettingBtnReset;

    /**
     * The layout must contain every id bound above, because the binding class fails on any missing
     * id.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_sound_settings;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow closes the screen, and the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home)
            this.finish();
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // requireNonNull fails at once with a NullPointerException if the activity has no support
        // action bar, instead of failing later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("sound_settings")));
        // Labels are filled before the listeners are attached, so stored choices show on first
        // display.
        setData();
        // Each row passes its title key, the URI stored now and a VariableBag type constant. The
        // URI is read at click time, so it reflects the latest save, and the type is what
        // saveNewRingtone later branches on.
        soundSettingLinNotificationSound.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openSettings(preferenceManager.getJSONKeyStringObject("select_notification_sound"), preferenceManager.getRingtoneNotification(), VariableBag.RINGTONE_NOTIFICATION);
            }
        });
        soundSettingLinSOSSound.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openSettings(preferenceManager.getJSONKeyStringObject("select_sos_sound"), preferenceManager.getRingtoneSOS(), VariableBag.RINGTONE_SOS);
            }
        });
        soundSettingLinVisitorSound.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openSettings(preferenceManager.getJSONKeyStringObject("select_visitor_sound"), preferenceManager.getRingtoneVisitor(), VariableBag.RINGTONE_VISITOR);
            }
        });
        soundSettingLinChildSound.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openSettings(preferenceManager.getJSONKeyStringObject("select_child_sound"), preferenceManager.getRingtoneChild(), VariableBag.RINGTONE_CHILD);
            }
        });
    }

    /**
     * The parameters are final because the anonymous permission and picker listeners capture them.
     * The dialog is built only inside onGranted, so if the permissions are not granted no picker
     * appears and nothing is saved.
     */
    public void openSettings(final String title, final Uri lastUri, final String type) {
        Permissions.check(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                null, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // The picker starts on lastUri so the current choice is preselected. The
                        // default and silent entries are hidden, so only a concrete sound can be
                        // picked.
                        RingtonePickerDialog.Builder Dialog = new RingtonePickerDialog.Builder(SoundSettingsActivity.this, getSupportFragmentManager())
                                /*Set the dialog title*/
                                .setTitle(title)

                                /*Set the currently selected ringtone*/
                                .setCurrentRingtoneUri(lastUri)

                                /*Hide the default ringtone entry*/
                                .displayDefaultRingtone(false)

                                /*Hide the silent ringtone entry*/
                                .displaySilentRingtone(false)

                                /*Set positive button text*/
                                .setPositiveButtonText("SET SOUND")

                                /*Set cancel button text*/
                                .setCancelButtonText("CANCEL")

                                /*Play a sample of the ringtone while it is being selected*/
                                .setPlaySampleWhileSelection(true)

                                /*The listener to monitor the events*/
                                .setListener(new RingtonePickerListener() {
                                    @Override
                                    public void OnRingtoneSelected(@NonNull String ringtoneName, Uri ringtoneUri) {
                                        // The captured type sends the picked URI and name to the
                                        // matching preference pair.
                                        saveNewRingtone(type, ringtoneUri, ringtoneName);
                                    }
                                });

                        /*Add the desired ringtone types to be displayed*/
                        Dialog.addRingtoneType(RingtoneManager.TYPE_NOTIFICATION);
                        // Notification, ringtone and alarm sounds are all listed, so any of them
                        // can be chosen for any event.
                        Dialog.addRingtoneType(RingtoneManager.TYPE_RINGTONE);
                        Dialog.addRingtoneType(RingtoneManager.TYPE_ALARM);

                        /*Display the dialog which shows the list*/
                        Dialog.show();
                    }
                });


    }

    /**
     * A null URI, or one whose string form has two characters or fewer, is ignored: nothing is
     * written and the screen is not refreshed. Otherwise the URI and name are stored as the pair
     * that matches the type. For example, RINGTONE_SOS with a content URI writes the SOS URI and
     * name, and setData then shows that name under the SOS row. A type that matches no branch
     * writes nothing, but setData still runs.
     */
    private void saveNewRingtone(String type, Uri newUrl, String ringName) {
        if (newUrl != null && newUrl.toString().length() > 2) {
            if (VariableBag.RINGTONE_NOTIFICATION.equals(type)) {
                preferenceManager.setRingtoneNotification(newUrl);
                preferenceManager.setRingtoneNotificationName(ringName);
            } else if (VariableBag.RINGTONE_SOS.equals(type)) {
                preferenceManager.setRingtoneSOS(newUrl);
                preferenceManager.setRingtoneSOSName(ringName);
            } else if (VariableBag.RINGTONE_VISITOR.equals(type)) {
                preferenceManager.setRingtoneVisitor(newUrl);
                preferenceManager.setRingtoneVisitorName(ringName);
            } else if (VariableBag.RINGTONE_COURIER.equals(type)) {
                preferenceManager.setRingtoneCourier(newUrl);
                preferenceManager.setRingtoneCourierName(ringName);
            } else if (VariableBag.RINGTONE_CHILD.equals(type)) {
                preferenceManager.setRingtoneChild(newUrl);
                preferenceManager.setRingtoneChildName(ringName);
            }
            // Repaints the names so the new choice shows at once.
            setData();
        }
    }

    @OnClick(R.id.soundSettingBtnReset)
    public void soundSettingBtnReset() {
        resetSound();
    }

    /**
     * Removes the stored entries keyed by the five type constants and blanks all five names. The
     * row labels then fall back to app_default, because setData's length check rejects an empty
     * name.
     */
    private void resetSound() {
        preferenceManager.removePref(this, VariableBag.RINGTONE_NOTIFICATION);
        preferenceManager.removePref(this, VariableBag.RINGTONE_SOS);
        preferenceManager.removePref(this, VariableBag.RINGTONE_VISITOR);
        preferenceManager.removePref(this, VariableBag.RINGTONE_COURIER);
        preferenceManager.removePref(this, VariableBag.RINGTONE_CHILD);
        // Names are set to "" rather than removed, and setData treats "" the same as a missing
        // name.
        preferenceManager.setRingtoneNotificationName("");
        preferenceManager.setRingtoneSOSName("");
        preferenceManager.setRingtoneVisitorName("");
        preferenceManager.setRingtoneCourierName("");
        preferenceManager.setRingtoneChildName("");
        setData();
    }

    /**
     * setData reads every value fresh from preferenceManager on each call, so it is safe to call
     * after any change.
     */
    @SuppressLint("SetTextI18n")
    private void setData() {
        soundSettingTxtNotificationSound.setText("" + preferenceManager.getJSONKeyStringObject("select_notification_sound"));
        soundSettingTxtSOSSound.setText("" + preferenceManager.getJSONKeyStringObject("select_sos_sound"));
        soundSettingTxtVisitorSound.setText("" + preferenceManager.getJSONKeyStringObject("select_visitor_sound"));
        soundSettingTxtChildSound.setText("" + preferenceManager.getJSONKeyStringObject("select_child_sound"));
        soundSettingBtnReset.setText("" + preferenceManager.getJSONKeyStringObject("reset_to_app_default_sound"));

        // A name is shown only if it is not null and is longer than one character after trimming.
        // For example, "" or " A " falls back to app_default, while "Ab" is shown. The SOS,
        // visitor and child rows below use the same rule.
        if (preferenceManager.getRingtoneNotificationName() != null && preferenceManager.getRingtoneNotificationName().trim().length() > 1) {
            soundSettingTxtNotificationSoundName.setText("" + preferenceManager.getRingtoneNotificationName());
        } else {
            soundSettingTxtNotificationSoundName.setText("" + preferenceManager.getJSONKeyStringObject("app_default"));
        }
        if (preferenceManager.getRingtoneSOSName() != null && preferenceManager.getRingtoneSOSName().trim().length() > 1) {
            soundSettingTxtSOSSoundName.setText("" + preferenceManager.getRingtoneSOSName());
        } else {
            soundSettingTxtSOSSoundName.setText("" + preferenceManager.getJSONKeyStringObject("app_default"));
        }
        if (preferenceManager.getRingtoneVisitorName() != null && preferenceManager.getRingtoneVisitorName().trim().length() > 1) {
            soundSettingTxtVisitorSoundName.setText("" + preferenceManager.getRingtoneVisitorName());
        } else {
            soundSettingTxtVisitorSoundName.setText("" + preferenceManager.getJSONKeyStringObject("app_default"));
        }
        if (preferenceManager.getRingtoneChildName() != null && preferenceManager.getRingtoneChildName().trim().length() > 1) {
            soundSettingTxtChildSoundName.setText("" + preferenceManager.getRingtoneChildName());
        } else {
            soundSettingTxtChildSoundName.setText("" + preferenceManager.getJSONKeyStringObject("app_default"));
        }
    }
}
