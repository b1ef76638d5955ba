/*
 * Screen for starting a discussion: the user enters a title and description, picks a participant
 * group from a spinner, and may attach one photo and one file before submitting. Photo selection
 * goes through a dialog and one of two permission handlers, which launch a picker through
 * waitResultForPhoto. File selection starts PickFileActivity through waitResultForFile. The result
 * callbacks store the returned paths in filePathstemp and filePathstempFile and swap the add
 * buttons for previews and remove buttons. tv_submit validates the form, builds a multipart
 * request from the form and stored preferences, and finishes the screen once the server reports
 * success.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.PickFileActivity;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddDiscussionActivity extends BaseActivityClass {
    /**
     * Both permission handlers launch the photo picker through this launcher, which is why it is
     * public.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForFile;

    @BindView(R.id.lin_camera) @SuppressLint({})
    public LinearLayout lin_camera;
    @BindView(R.id.lin_file) @SuppressLint({})
    public LinearLayout lin_file;
    @BindView(R.id.iv_view) @SuppressLint({})
    public ImageView iv_view;
    @BindView(R.id.iv_view_file) @SuppressLint({})
    public ImageView iv_view_file;
    @BindView(R.id.lin_addParticipent) @SuppressLint({})
    public LinearLayout lin_addParticipent;
    @BindView(R.id.cardParticipant) @SuppressLint({})
    public CardView cardParticipant;
    @BindView(R.id.removeImage) @SuppressLint({})
    public TextView removeImage;
    @BindView(R.id.llRemoveBtns)
    @SuppressLint({})
    public LinearLayout llRemoveBtns;
    /**
     * Paths returned by the image picker; only the first entry is previewed and uploaded. It is
     * package-visible so the permission handlers can clear it before a new pick.
     */
    final List<String> filePathstemp = new ArrayList<>();
    @BindView(R.id.removeFile) @SuppressLint({})
    public TextView removeFile;
    @BindView(R.id.et_title) @SuppressLint({})
    public EditText et_title;
    @BindView(R.id.et_dis) @SuppressLint({})
    public EditText et_dis;
    /**
     * Paths returned by the file picker. The icon helper replaces this list with a new one holding
     * only the first entry, so the field is not final.
     */
    private List<String> filePathstempFile = new ArrayList<>();
    @BindView(R.id.spinner_group) @SuppressLint({})
    public AppCompatSpinner spinner_group;
    /**
     * Ready-made upload part for the attached file, taken from VariableBag.partsFilePick after a
     * pick. When it is still null at submit time, a part is built from the stored path instead.
     */
    public MultipartBody.Part fileToUploadfile = null;
    public String filestr;
    @BindView(R.id.tvAddCommentImage) @SuppressLint({})
    public TextView tvAddCommentImage;
    @BindView(R.id.tvAddCommentFile) @SuppressLint({})
    public TextView tvAddCommentFile;
    @BindView(R.id.tvAddCommentTitle) @SuppressLint({})
    public TextView tvAddCommentTitle;
    @BindView(R.id.tvAddCommentDesc) @SuppressLint({})
    public TextView tvAddCommentDesc;
    @BindView(R.id.tvAddCommentParticipants) @SuppressLint({})
    public TextView tvAddCommentParticipants;
    @BindView(R.id.tv_submit) @SuppressLint({})
    public TextView tv_submit;

    @SuppressLint({})
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.capitalize("Start Discussion"));


        // Labels and hints come from a localized string table held by preferenceManager; the
        // appended asterisk marks required fields.
        tvAddCommentImage.setText(preferenceManager.getJSONKeyStringObject("image"));
        tvAddCommentFile.setText(preferenceManager.getJSONKeyStringObject("file"));
        tvAddCommentTitle.setText(preferenceManager.getJSONKeyStringObject("add_comment_title"));
        et_title.setHint(preferenceManager.getJSONKeyStringObject("title_star") + "*");
        tvAddCommentDesc.setText(preferenceManager.getJSONKeyStringObject("description"));
        et_dis.setHint(preferenceManager.getJSONKeyStringObject("write_details") + "*");
        tvAddCommentParticipants.setText(preferenceManager.getJSONKeyStringObject("participants") + "*");
        tv_submit.setText(preferenceManager.getJSONKeyStringObject("submit_discussion"));

        // While a finger is down on the title field, the parent is asked not to intercept touches,
        // so the field can scroll its own text instead of the enclosing layout taking the gesture.
        // Lifting the finger hands control back, and returning false lets the field still handle
        // the event normally.
        et_title.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_title) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        // Same touch handling as the title field, applied to the description.
        et_dis.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_dis) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        cardParticipant.setVisibility(View.VISIBLE);
        // Spinner entries come from the "discussion" array in the string table; tv_submit treats
        // position 0 as nothing selected.
        String[] branchName = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("discussion"));
        Tools.setSpinnerValue(this, spinner_group, branchName);

        // The Activity Result API requires launchers to be registered before the activity is
        // started, so they are set up here rather than on click.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);
        waitResultForFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onFileResult);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_add_discussion;
    }

    @OnClick(R.id.lin_camera) @SuppressLint({})
    public void lin_camera() {
        openImageChooser();
    }

    @OnClick(R.id.lin_file) @SuppressLint({})
    public void lin_file() {

        // Storage permission gates the file picker. VariableBag.partsFilePick is cleared first so
        // onFileResult does not pick up a part left from an earlier selection, and
        // PickFileActivity receives "discussion_file" as partValue.
        Permissions.check(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, getString(R.string.storege_per),null, new PermissionHandler() {
            @Override
            public void onGranted() {
                VariableBag.partsFilePick = null;
                Intent photoPickerIntent = new Intent(AddDiscussionActivity.this, PickFileActivity.class);
                photoPickerIntent.putExtra("partValue", "discussion_file");
                waitResultForFile.launch(photoPickerIntent, null);
            }
        });
    }

    /**
     * Shows a three-item dialog where the clicked index picks the action: 0 goes to the camera
     * handler, 1 to the gallery handler, and 2 only dismisses. The handlers dismiss the dialog
     * themselves once permission is granted.
     */
    private void openImageChooser() {
        String[] items = {
            preferenceManager.getJSONKeyStringObject("take_photo"),
            preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
            preferenceManager.getJSONKeyStringObject("cancel")
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(AddDiscussionActivity.this);

        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_photos"));

        builder.setItems(items, (dialog, item) -> {
            switch (item) {
                case 0: {
                    Permissions.check(AddDiscussionActivity.this, Permissions.CameraPermissions(), getString(R.string.cam_per),null, new CameraPermissionHandler(this, dialog));
                    break;
                }
                case 1: {
                    Permissions.check(AddDiscussionActivity.this, Permissions.CameraPermissions(), getString(R.string.cam_per),null, new GalleryPermissionHandler(this, dialog));
                    break;
                }
                case 2: {
                    dialog.dismiss();
                    break;
                }
            }
        });
        builder.show();
    }

    /**
     * Appends the returned path and previews the first entry. The permission handlers clear the
     * list before launching, so after one pick the list holds just that path.
     */
    public void onPhotoResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                String photoPath = result.getData().getStringExtra("onPhotoTaken");
                filePathstemp.add(photoPath);
                // This is true right after the add; the block swaps the add-photo button for the
                // preview and its remove button.
                if (filePathstemp.size() > 0) {

                    llRemoveBtns.setVisibility(View.VISIBLE);
                    removeImage.setVisibility(View.VISIBLE);

                    Tools.displayImageBanner(this, iv_view, filePathstemp.get(0));
                    iv_view.setVisibility(View.VISIBLE);
                    lin_camera.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * Takes the upload part the picker left in VariableBag.partsFilePick, which may be null, and
     * records the returned path before choosing an icon for it.
     */
    public void onFileResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                llRemoveBtns.setVisibility(View.VISIBLE);
                removeFile.setVisibility(View.VISIBLE);
                fileToUploadfile = VariableBag.partsFilePick;
                filePathstempFile.add(result.getData().getStringExtra("filePath"));
                filterOnlyImgAndPdf(filePathstempFile);
            }
        }
    }

    /**
     * Requires a non-empty list; onFileResult adds an entry just before calling. It keeps only the
     * first path and chooses a preview icon by substring match on the lowercased path, tested in
     * order: pdf, doc/docx, ppt/pptx, xls, jpg/jpeg, png, zip, and otherwise a generic document
     * icon. Because the match uses contains, "report.pdf.zip" gets the pdf icon, since pdf is
     * tested first.
     */
    private void filterOnlyImgAndPdf(List<String> fileData) {

        List<String> temp = new ArrayList<>();
        temp.clear();

        temp.add(fileData.get(0));

        if (temp.size() > 0) {
            filePathstempFile = temp;

            if (filePathstempFile.get(0).toLowerCase().contains(".pdf")) {
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pdf));
            } else if (filePathstempFile.get(0).toLowerCase().contains(".doc") || filePathstempFile.get(0).toLowerCase().contains(".docx")) {
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.doc));
            } else if (filePathstempFile.get(0).toLowerCase().contains(".ppt") || filePathstempFile.get(0).toLowerCase().contains(".pptx")) {
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_ppt));
            } else if (filePathstempFile.get(0).toLowerCase().contains(".xls")) {
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_xls));
            } else if (filePathstempFile.get(0).toLowerCase().contains(".jpg") || filePathstempFile.get(0).toLowerCase().contains(".jpeg")) {
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.jpg));
            } else if (filePathstempFile.get(0).toLowerCase().contains(".png")) {
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.png));
            } else if (filePathstempFile.get(0).toLowerCase().contains(".zip")) {
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.zip));
            } else {
                iv_view_file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.document_new));
            }
            iv_view_file.setVisibility(View.VISIBLE);
            lin_file.setVisibility(View.GONE);
        } else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("discussion_file_error"), Toast.LENGTH_LONG);
        }

    }
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.removeImage)
    public void removeImage() {
        removeImage.setVisibility(View.GONE);
        filePathstemp.clear();
        lin_camera.setVisibility(View.VISIBLE);
        iv_view.setVisibility(View.GONE);

    }

    /**
     * Clearing fileToUploadfile as well as the path keeps submit from sending a previously picked
     * file.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.removeFile)
    public void removeFile() {
        filePathstempFile.clear();
        fileToUploadfile = null;
        lin_file.setVisibility(View.VISIBLE);
        iv_view_file.setVisibility(View.GONE);
        removeFile.setVisibility(View.GONE);
    }

    /**
     * Both text checks run before anything returns, so each empty field gets its own error. Focus
     * ends on the last failing field, which is the description when both are empty.
     */
    @OnClick(R.id.tv_submit) @SuppressLint({})
    public void tv_submit() {

        boolean valid = true;
        if (et_title.length() < 1) {
            et_title.setError(preferenceManager.getJSONKeyStringObject("enter_discussion_title"));
            et_title.requestFocus();
            valid = false;
        }
        if (et_dis.length() < 1) {
            et_dis.setError(preferenceManager.getJSONKeyStringObject("enter_discussion_description"));
            et_dis.requestFocus();
            valid = false;
        }
        if (valid) {
            // Position 0 means no group was chosen. Any other position is sent as a decimal string
            // as the group id; for example, the third entry (position 2) sends "2".
            if ((spinner_group.getSelectedItemPosition()) == 0) {
                Tools.toast(AddDiscussionActivity.this, preferenceManager.getJSONKeyStringObject("select_participate_group"), Toast.LENGTH_SHORT);
                spinner_group.requestFocus();
            } else {
                String participant_ID = spinner_group.getSelectedItemPosition() + "";

                // From here, a photo failure stops the loading indicator itself; every other path
                // hands that job to the subscriber callbacks.
                tools.showLoading();

                RequestBody methodName = RequestBody.create(MediaType.parse("text/plain"), "addDiscussion");
                MultipartBody.Part part = null;
                // Only the first photo path is sent, under the "discussion_photo" field.
                if (filePathstemp.size() > 0) {
                    try {
                        // Replaces the process VM policy with one that enables no checks before
                        // the file is touched.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        String input = filePathstemp.get(0);
                        // The compressed copy, not the original, is uploaded as
                        // "discussion_photo". If this fails, the user sees the message and the
                        // discussion is not sent.
                        String compressImage = Tools.compressImage(this, input);
                        File file = new File(compressImage);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        part = MultipartBody.Part.createFormData("discussion_photo", file.getName(), requestFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tools.stopLoading();
                        Toast.makeText(this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // A part built by the picker is used as is; only when none was supplied is one
                // built from the stored path under the "discussion_file" field. If building it
                // fails, a message is shown and the discussion is still sent without a file.
                if (filePathstempFile.size() > 0) {
                    if (fileToUploadfile == null) {
                        try {
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                            String input = filePathstempFile.get(0);

                            File file = new File(input);
                            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            fileToUploadfile = MultipartBody.Part.createFormData("discussion_file", file.getName(), requestFile);
                        } catch (Exception e) {
                            Toast.makeText(this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }
                // All text fields go as text/plain parts. Most values come from the stored user
                // profile rather than from the form.
                RequestBody group_id = RequestBody.create(MediaType.parse("text/plain"), participant_ID);
                RequestBody title = RequestBody.create(MediaType.parse("text/plain"), et_title.getText().toString());
                RequestBody detailmsg = RequestBody.create(MediaType.parse("text/plain"), et_dis.getText().toString());
                // Despite its name, this part carries a display label made of user name, branch
                // and class, in the form "Name (Branch-Class)".
                RequestBody curTime = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUserName() + " (" + preferenceManager.getBranchName() + "-" + preferenceManager.getClassName() + ")");
                RequestBody vutype = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("userType"));
                RequestBody vuniversityId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUniversityId());
                RequestBody vclassId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getClassId());
                RequestBody vcollegeId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getCollegeId());
                RequestBody vsemesterId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSemesterId());
                RequestBody vbranchId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBranchId());
                RequestBody vregisteredUserId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
                RequestBody vCountry_Code = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString(VariableBag.Country_Code));
                RequestBody vmobile = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getKeyValueString("mobile"));
                RequestBody vlanguageId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());

                // The request runs on the IO scheduler and its callbacks run on the main thread,
                // so they can update views. part and fileToUploadfile may each be null when
                // nothing is attached.
                getCallSociety().addDiscussion(methodName, vuniversityId, vcollegeId, vbranchId, vsemesterId,
                                vclassId, vregisteredUserId, title, detailmsg, group_id, curTime, vutype, vCountry_Code, vmobile, part, fileToUploadfile, vlanguageId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<CommonResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                tools.stopLoading();
                                // Every error from the call is reported with the no-connection
                                // message.
                                Tools.toast(AddDiscussionActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                            }

                            @Override
                            public void onNext(CommonResponse commonResponce) {
                                tools.stopLoading();
                                // Only a status equal to VariableBag.SUCCESS_CODE, ignoring case,
                                // closes the screen. Otherwise the server's message is shown and
                                // the form stays open for another try.
                                if (commonResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                    Tools.toast(AddDiscussionActivity.this, commonResponce.getMessage(), 2);
                                    finish();
                                } else {
                                    Tools.toast(AddDiscussionActivity.this, commonResponce.getMessage(), 1);
                                }
                            }
                        });
            }
        }
    }

    /**
     * The toolbar's up arrow, enabled in onViewReady, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
