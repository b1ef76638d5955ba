/*
 * Collects a new I-Report and sends it. Photos picked through ClickImageActivity accumulate in
 * filePathstemp, which the preview image, SelectedImageAdapter and the upload all read. A clip
 * recorded with MediaRecorder becomes fileToUpload once recording stops, and the location button
 * fills latitude and longitude. saveReport checks title, description and category in that order
 * and stops any running recording so the clip is finished. Only then does addIReport compress each
 * photo and post every field as one multipart request. A non-null mRecorder means a recording is
 * running, and onDestroy releases it along with location updates.
 */
package com.valderex.laspotech.newTheme.IReport;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import im.delight.android.location.SimpleLocation;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Form of a new I-Report, opened by IReportFragment: category, title and description (all
 * required), photos, one recorded audio clip and the device location, sent as one multipart
 * addIReport request. On success the screen closes and IReportFragment reloads its list.
 */
public class AddIReportActivity extends BaseActivityClass {

    @BindView(R.id.edtTitle)
    public EditText edtTitle;
    @BindView(R.id.edtDescription)
    public EditText edtDescription;
    @BindView(R.id.tvRecordAudio)
    public TextView tvRecordAudio;
    @BindView(R.id.tvFileName)
    public TextView tvFileName;
    @BindView(R.id.ivSelectIReportPhoto)
    public PorterShapeImageView ivSelectIReportPhoto;
    @BindView(R.id.ivBtnRecord)
    public ImageView ivBtnRecord;
    @BindView(R.id.ivPauseRecord)
    public ImageView ivPauseRecord;
    @BindView(R.id.btnSaveReport)
    public Button btnSaveReport;
    @BindView(R.id.ivFileCancel)
    public ImageView ivFileCancel;
    @BindView(R.id.ivLocation)
    public ImageView ivLocation;
    @BindView(R.id.viewRecording)
    public View viewRecording;
    @BindView(R.id.linLayFileData)
    public LinearLayout linLayFileData;
    @BindView(R.id.rlBtn)
    public RelativeLayout rlBtn;
    @BindView(R.id.rvSelectedImages)
    public RecyclerView rvSelectedImages;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.ivAddMore)
    public ImageView ivAddMore;
    @BindView(R.id.spinnerCategory)
    public AppCompatSpinner spinnerCategory;

    /**
     * Position in the category spinner; 0 is the "select category" prompt.
     */
    public int selectedCat = 0;
    /**
     * Paths of picked photos in pick order; onPhotoResult appends, the adapter's delete button
     * removes, addIReport uploads every entry.
     */
    public ArrayList<String> filePathstemp = new ArrayList<>();
    public SelectedImageAdapter selectedImageAdapter;
    /**
     * Non-null only while recording: set in startRecording, cleared by stopRecording, by a failed
     * start and by onDestroy.
     */
    public MediaRecorder mRecorder;
    public File fileUp;
    /**
     * The audio part of the request; null means the report goes without audio, as after the cancel
     * button.
     */
    public MultipartBody.Part fileToUpload = null;
    public SimpleLocation location;
    /**
     * Stay empty strings unless the location button ran, and are then still sent as empty text
     * parts.
     */
    public String latitude = "", longitude = "";
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    @Override
    public int getContentView() {
        return R.layout.activity_add_i_report;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("add_i_report"));

        edtTitle.setHint(preferenceManager.getJSONKeyStringObject("title") + "*");
        edtDescription.setHint(preferenceManager.getJSONKeyStringObject("description") + "*");
        tvRecordAudio.setText(preferenceManager.getJSONKeyStringObject("record_audio"));
        btnSaveReport.setText(preferenceManager.getJSONKeyStringObject("save"));

        // The prompt is item 0, so the real categories start at 1.
        ArrayList<String> arrCate = Tools.getArray(preferenceManager.getJSONKeyArrayObject("i_report_category"));
        // With the prompt inserted at index 0, the category at spinner position n is item n-1 of
        // the stored array.
        arrCate.add(0, "" + preferenceManager.getJSONKeyStringObject("select_category"));
        Tools.setSpinnerValue(this, spinnerCategory, arrCate);
        spinnerCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedCat = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        linLayFileData.setVisibility(View.GONE);
        ivPauseRecord.setVisibility(View.GONE);
        viewRecording.setVisibility(View.GONE);
        chronometer.setBase(SystemClock.elapsedRealtime());

        rvSelectedImages.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        selectedImageAdapter = new SelectedImageAdapter();
        rvSelectedImages.setAdapter(selectedImageAdapter);

        // The launcher has to be registered before the activity is started; selectPhoto launches
        // it later.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoResult);

        ivSelectIReportPhoto.setOnClickListener(v -> selectPhoto());
        ivAddMore.setOnClickListener(v -> selectPhoto());
        // Recording begins only after RECORD_AUDIO is granted.
        ivBtnRecord.setOnClickListener(v -> Permissions.check(this, new String[]{Manifest.permission.RECORD_AUDIO}, "", null, new PermissionHandler() {
            @Override
            public void onGranted() {
                startRecording();
            }
        }));
        ivPauseRecord.setOnClickListener(v -> stopRecording());
        ivFileCancel.setOnClickListener(v -> {
            fileToUpload = null;
            linLayFileData.setVisibility(View.GONE);
        });
        ivLocation.setOnClickListener(v -> Permissions.check(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, "", null, new PermissionHandler() {
            @Override
            public void onGranted() {
                // Any earlier SimpleLocation is ended before a new one starts, so only one
                // receives updates.
                if (location != null) {
                    location.endUpdates();
                }
                location = new SimpleLocation(AddIReportActivity.this);
                location.beginUpdates();
                // The coordinates are read once, right after updates begin; later updates do not
                // change the stored strings unless the button is pressed again.
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());
                Tools.toast(AddIReportActivity.this, preferenceManager.getJSONKeyStringObject("locationSaved"), VariableBag.SUCCESS);
            }
        }));
        btnSaveReport.setOnClickListener(v -> saveReport());
    }

    /**
     * Camera or gallery, through ClickImageActivity; the pictures come back in onPhotoResult.
     */
    private void selectPhoto() {
        CharSequence[] items = new CharSequence[]{preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        alertDialog.setItems(items, (dialogInterface, position) -> {
            // Items are 0 take photo, 1 gallery, 2 cancel; cancel closes the dialog without asking
            // for any permission.
            if (position == 2) {
                dialogInterface.dismiss();
                return;
            }
            boolean isGallery = position == 1;
            // The camera permission is required for both choices, gallery included, before
            // ClickImageActivity opens.
            Permissions.check(this, new String[]{Manifest.permission.CAMERA}, preferenceManager.getJSONKeyStringObject("take_photo_permission_information"), null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    dialogInterface.dismiss();
                    Intent intent = new Intent(AddIReportActivity.this, ClickImageActivity.class);
                    intent.putExtra("picCount", 5);
                    intent.putExtra("isGallery", isGallery);
                    waitResultForPhoto.launch(intent);
                }
            });
        });
        alertDialog.show();
    }

    public void onPhotoResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // Appends rather than replaces, so repeated picks add up; the large preview always
            // shows the first path.
            filePathstemp.addAll(result.getData().getStringArrayListExtra("listPic"));
            Tools.displayImageBanner(this, ivSelectIReportPhoto, filePathstemp.get(0));
            selectedImageAdapter.notifyDataSetChanged();
        }
    }

    private void startRecording() {
        linLayFileData.setVisibility(View.GONE);
        // The name joins the current time in milliseconds with the user id, so successive
        // recordings get distinct files in the cache directory.
        fileUp = new File(getCacheDir(), System.currentTimeMillis() + preferenceManager.getRegisteredUserId() + ".mp3");
        mRecorder = new MediaRecorder();
        // MediaRecorder needs source, output format, encoder and output file set in this order
        // before prepare.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setOutputFile(fileUp.getAbsolutePath());
        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            mRecorder.release();
            mRecorder = null;
            return;
        }
        ivBtnRecord.setVisibility(View.GONE);
        ivPauseRecord.setVisibility(View.VISIBLE);
        viewRecording.setVisibility(View.VISIBLE);
        // Resetting the base makes the timer count from zero for each recording.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    /**
     * Ends the recording and keeps the clip as the audio part of the report. stop() throws when
     * nothing was recorded; then no clip is kept.
     */
    private void stopRecording() {
        boolean recorded = true;
        try {
            mRecorder.stop();
        } catch (Exception e) {
            e.printStackTrace();
            recorded = false;
        } finally {
            // Released in finally, so the recorder is freed whether or not stop succeeded.
            mRecorder.release();
        }
        mRecorder = null;
        chronometer.stop();
        ivBtnRecord.setVisibility(View.VISIBLE);
        ivPauseRecord.setVisibility(View.GONE);
        viewRecording.setVisibility(View.GONE);
        if (!recorded) {
            // A failed stop leaves no usable clip, so the file is removed and fileToUpload keeps
            // its previous value.
            fileUp.delete();
            return;
        }
        linLayFileData.setVisibility(View.VISIBLE);
        tvFileName.setText(fileUp.getName());
        // The clip is sent as the part named i_report_audio with a wildcard media type.
        fileToUpload = MultipartBody.Part.createFormData("i_report_audio", fileUp.getName(), RequestBody.create(MediaType.parse("*/*"), fileUp));
    }

    private void saveReport() {
        // Checks run in order and the first failure stops there: an empty title, after trimming,
        // is flagged before the description or category is looked at.
        if (edtTitle.getText().toString().trim().isEmpty()) {
            edtTitle.setError(preferenceManager.getJSONKeyStringObject("please_enter_title"));
            edtTitle.requestFocus();
        } else if (edtDescription.getText().toString().trim().isEmpty()) {
            edtDescription.setError(preferenceManager.getJSONKeyStringObject("please_enter_description"));
            edtDescription.requestFocus();
        } else if (selectedCat == 0) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_category"), VariableBag.ERROR);
        } else {
            // A recording still running is stopped first so the clip is complete and fileToUpload
            // is set before the request is built.
            if (mRecorder != null) {
                stopRecording();
            }
            addIReport();
        }
    }

    private void addIReport() {
        tools.showLoading();
        // A fresh client is built for each send, with the same credentials as elsewhere in the
        // app.
        RestCall call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        List<MultipartBody.Part> photos = new ArrayList<>();
        for (String path : filePathstemp) {
            try {
                // Each photo is compressed first; if compressing or reading one throws, that photo
                // is left out and the rest are still sent.
                File imageFile = new File(Tools.compressImage(this, path));
                photos.add(MultipartBody.Part.createFormData("i_report_photo[]", imageFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), imageFile)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The category goes as the spinner item's text, not its position; the part order must
        // match the RestCall.addIReport parameters.
        call.addIReport(text("addIReport"), text(preferenceManager.getUniversityId()), text(preferenceManager.getCollegeId()),
                text(preferenceManager.getBranchId()), text(preferenceManager.getSemesterId()), text(preferenceManager.getClassId()),
                text(preferenceManager.getRegisteredUserId()), text(spinnerCategory.getSelectedItem() + ""),
                text(edtTitle.getText().toString().trim()), text(edtDescription.getText().toString().trim()),
                text(latitude), text(longitude), fileToUpload, photos, text(preferenceManager.getLanguageId()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(AddIReportActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            // Success closes the screen; any other status shows the server message
                            // and keeps the form filled for another try.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(AddIReportActivity.this, response.getMessage(), VariableBag.SUCCESS);
                                finish();
                            } else {
                                Tools.toast(AddIReportActivity.this, response.getMessage(), VariableBag.ERROR);
                            }
                        });
                    }
                });
    }

    /**
     * Wraps one value as a plain-text form part.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Ending location updates and releasing a recorder still running frees the microphone and
        // location provider when the screen goes away; an unfinished recording is not kept.
        if (location != null) {
            location.endUpdates();
        }
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        super.onDestroy();
    }

    /**
     * The picked photos, each with a button that takes it off the report.
     */
    public class SelectedImageAdapter extends RecyclerView.Adapter<SelectedImageAdapter.ImageHolder> {

        /**
         * One row per path in filePathstemp, inflated from item_list_i_report_image.
         */
        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_i_report_image, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
            Tools.displayImageBanner(AddIReportActivity.this, holder.ivReport, filePathstemp.get(position));
            holder.ivDelete.setOnClickListener(v -> {
                // The position is read at click time rather than captured at bind time, since
                // earlier removals shift the rows.
                filePathstemp.remove(holder.getAdapterPosition());
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return filePathstemp.size();
        }

        public class ImageHolder extends RecyclerView.ViewHolder {
            public ImageView ivReport;
            public ImageView ivDelete;

            public ImageHolder(@NonNull View itemView) {
                super(itemView);
                ivReport = itemView.findViewById(R.id.ivReport);
                ivDelete = itemView.findViewById(R.id.ivDelete);
            }
        }
    }
}
