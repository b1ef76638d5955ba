/*
 * Lets a user pick a document by camera, gallery or file picker, then uploads it with a title and
 * a type as a multipart request. A tap on llAdd opens a chooser. Its permission handlers set
 * isDocConvertPDF and launch a picker, and the result callbacks registered in onCreate fill
 * filePaths and pass them to filterOnlyImgAndPdf. That method keeps the supported paths in
 * filePathstemp and, for camera and gallery picks, merges the images into one PDF. btn_upload then
 * sends the first kept path, or the part the file picker stored in VariableBag.partsFilePick, with
 * ids read from PreferenceManager.
 */
package com.valderex.laspotech.newTheme.document;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.pdfConvert.ImageToPDFOptions;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class AddDocumentActivity extends AppCompatActivity {
    // True when the pick came from the camera or gallery, so filterOnlyImgAndPdf converts the
    // images into a PDF; the file handler sets it false so the picked file is sent as is.
    boolean isDocConvertPDF = false;

    @BindView(R.id.spinnerType)
    public AppCompatSpinner spinnerType;

    @BindView(R.id.llTop)
    public LinearLayout llTop;

    @BindView(R.id.recy_selected_img)
    public RecyclerView recySelectedImg;

    @BindView(R.id.iv_add_images)
    public ImageView ivAddImages;

    public ImageToPDFOptions mPdfOptions;
    public String mHomePath;

    @BindView(R.id.llAdd)
    public LinearLayout llAdd;

    public RestCall call;
    public PreferenceManager preferenceManager;
    private Tools tools;
    @BindView(R.id.et_title)
    public AppCompatEditText et_title;

    @BindView(R.id.tvDocName)
    public TextView tvDocName;
    @BindView(R.id.tvTitleDocumentType)
    public TextView tvTitleDocumentType;
    @BindView(R.id.tvSelectDocument)
    public TextView tvSelectDocument;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.btn_upload)
    public Button btnUpload;
    @BindView(R.id.llBottom)
    public LinearLayout llBottom;

    // Multipart file to upload; null means btn_upload builds it from the first path in
    // filePathstemp. The camera and gallery callbacks reset it to null, while the file callback
    // takes the part prepared by the picker.
    public MultipartBody.Part parts;
    // Document type sent as docType; it starts as the first doc_type entry and then follows the
    // spinner.
    public String strType;
    // Registered in onCreate and launched from the permission handlers in this package, which
    // reach them directly.
    public ActivityResultLauncher<Intent> waitResultForFile;
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForGallery;

    // Raw paths from the latest pick result, cleared before each new result is added.
    private final ArrayList<String> filePaths = new ArrayList<>();
    // Paths that passed the extension filter, at most six, or after conversion the single
    // generated PDF; btn_upload sends element 0.
    private ArrayList<String> filePathstemp = new ArrayList<>();

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        finish();
    }

    @OnClick(R.id.btn_upload)
    public void btn_upload() {

        // Upload needs at least one kept path and a title whose trimmed length is two characters
        // or more; each failed check shows its own localized toast.
        if (filePathstemp.size() > 0) {
            if (et_title.getText().toString() != null && et_title.getText().toString().trim().length() > 1) {

                // A file-picker result can already supply parts; otherwise the first path is
                // wrapped as the doc_file form field, which after camera or gallery conversion is
                // the generated PDF.
                if (parts == null) {
                    File file = new File(filePathstemp.get(0));
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    parts = MultipartBody.Part.createFormData("doc_file", file.getName(), requestFile);
                }

                // Every other field goes as a text/plain part, with the ids taken from saved
                // preferences and the action fixed to addDoc.
                RequestBody uni_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getUniversityId());
                RequestBody class_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getClassId());
                RequestBody col_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getCollegeId());
                RequestBody sem_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getSemesterId());
                RequestBody bl_id = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getBranchId());
                RequestBody title = RequestBody.create(MediaType.parse("text/plain"), et_title.getText().toString());
                RequestBody registeredUserId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getRegisteredUserId());
                RequestBody docType = RequestBody.create(MediaType.parse("text/plain"), strType);
                RequestBody action = RequestBody.create(MediaType.parse("text/plain"), "addDoc");
                RequestBody langId = RequestBody.create(MediaType.parse("text/plain"), preferenceManager.getLanguageId());

                tools.showLoading();
                // The request runs on the io scheduler and its callbacks on the main thread, so
                // the callbacks below can update toasts, the loading indicator and the activity
                // result.
                call.addDoc(action,uni_id,col_id,bl_id,sem_id,class_id,registeredUserId,title, parts,docType,langId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failure shows the error text followed by the localized
                                // no-connection message, and the loading indicator is hidden.
                                Tools.toast(AddDocumentActivity.this, e.getLocalizedMessage() + " " + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                                Log.e("*** add dock", String.valueOf(e.getMessage()));
                                tools.stopLoading();
                            }

                            @Override
                            public void onNext(Object commonResponce) {

                                CommonResponse response = (CommonResponse) commonResponce;
                                tools.stopLoading();
                                new Gson().toJson(response);

                                // Only a status of exactly "200" counts as success: the caller
                                // gets RESULT_OK and the screen closes. Any other status keeps the
                                // screen open and shows the server message.
                                if (response != null && response.getStatus().equals("200")) {
                                    Tools.toast(AddDocumentActivity.this, "" + response.getMessage(), 2);
                                    Intent intent = new Intent();
                                    setResult(RESULT_OK,intent);
                                    finish();
                                } else {
                                    Tools.toast(AddDocumentActivity.this, "" + response.getMessage(), 1);
                                }
                            }

                        });
            } else {
                Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_add_document_title"), 1);
            }
        } else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_document"), 1);
        }

    }

    @OnClick(R.id.llAdd)
    public void llAdd() {
        // Choices are matched back by their localized label, so each branch compares against the
        // same preference key used to build this list.
        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("choose_from_file"),
                preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        build.setItems(items, (dialog, which) -> {
            if (items[which].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                // Each handler first asks for its permissions and launches its picker only once
                // they are granted.
                new TakePhotoPermissionHandler(AddDocumentActivity.this,dialog).run();
            } else if (items[which].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                new GalleryPermissionHandler(AddDocumentActivity.this,dialog).run();
            } else if (items[which].equals(preferenceManager.getJSONKeyStringObject("choose_from_file"))) {
                new FilePermissionHandler(AddDocumentActivity.this,dialog).run();
            } else if (items[which].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }

        });
        build.show();
    }

    @Override
    @SuppressLint({})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_document);
        ButterKnife.bind(this);
        // Throws if the theme provides no action bar; the up arrow it enables is handled in
        // onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);

        // The REST service is built once per screen, with a password derived from the saved
        // society id, user id and mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        mHomePath = Tools.getDefaultPath(this);
        mPdfOptions = new ImageToPDFOptions();

        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("upload_document"));
        tvTitleDocumentType.setText(preferenceManager.getJSONKeyStringObject("document_type") + "*");
        tvSelectDocument.setText(preferenceManager.getJSONKeyStringObject("select_document"));
        et_title.setHint(preferenceManager.getJSONKeyStringObject("add_document_title"));
        tvDocName.setText(preferenceManager.getJSONKeyStringObject("document_path"));
        btnCancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        btnUpload.setText(preferenceManager.getJSONKeyStringObject("upload"));

        // The doc_type array must hold at least one entry, since its first item becomes the
        // default strType.
        String[] typeList = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("doc_type"));
        Tools.setSpinnerValue(AddDocumentActivity.this, spinnerType, typeList);
        strType = typeList[0];
        // Picking a type also overwrites the title with the type name, with spaces turned to
        // underscores; for example "Mark Sheet" becomes "Mark_Sheet". The user can edit the title
        // afterwards.
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                strType = spinnerType.getSelectedItem().toString();
                et_title.setText("" + spinnerType.getSelectedItem().toString().replace(" ", "_"));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Result launchers are registered during onCreate, as AndroidX requires before the
        // activity starts. A photo result carries one path under onPhotoTaken.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == RESULT_OK) {

                        Intent intent = result.getData();
                        if (intent != null) {
                            String docPath = intent.getStringExtra("onPhotoTaken");

                            // Clearing parts makes btn_upload build the part from the converted
                            // PDF rather than reuse one from an earlier file pick.
                            parts = null;
                            filePaths.clear();
                            filePaths.add(docPath);
                            filterOnlyImgAndPdf(filePaths);
                        }
                    }
                });

        waitResultForGallery = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == RESULT_OK) {

                        Intent intent = result.getData();
                        if (intent != null) {

                            parts = null;
                            filePaths.clear();
                            // The gallery returns several paths under listPic, and all of them go
                            // through the same filter and conversion.
                            filePaths.addAll(intent.getStringArrayListExtra("listPic"));
                            filterOnlyImgAndPdf(filePaths);
                        }
                    }
                });

        waitResultForFile = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {

                            // Unlike the other results, parts comes from the picker through
                            // VariableBag.partsFilePick, which FilePermissionHandler cleared
                            // before launching. If it is still null, btn_upload builds the part
                            // from this path.
                            filePaths.clear();
                            filePaths.add(intent.getStringExtra("filePath"));
                            parts = VariableBag.partsFilePick;
                            filterOnlyImgAndPdf(filePaths);
                        }
                    }

                });

    }

    // Keeps paths whose text after the last dot, lowercased, is .png, .jpg, .jpeg, .pdf, .doc or
    // .docx. For example "/x/Scan.JPG" gives ".jpg" and is kept, while null, empty or dotless
    // paths are dropped.
    @SuppressLint({})
    private void filterOnlyImgAndPdf(List<String> filePathsrs) {

        ArrayList<String> supportedPaths = new ArrayList<>();
        String extension;


        for (int i = 0; i < filePathsrs.size(); i++) {


            if (filePathsrs.get(i) != null && filePathsrs.get(i).length() > 0 && filePathsrs.get(i).contains(".")) {
                extension = filePathsrs.get(i).substring(filePathsrs.get(i).lastIndexOf(".")).toLowerCase();
                if (extension.equals(".png") || extension.equals(".jpg") || extension.equals(".jpeg") || extension.equals(".pdf") || extension.equals(".doc") || extension.equals(".docx") ) {
                    Tools.log("^^^", "filterOnlyImgAndPdf: ");
                    supportedPaths.add(filePathsrs.get(i));
                }
            }

        }
        // Caps the selection at the first six kept paths: eight kept paths leave indexes 0 to 5 in
        // filePathstemp.
        if (supportedPaths.size() < 6) {
            this.filePathstemp = supportedPaths;
        } else {
            this.filePathstemp = new ArrayList<>();

            for (int k = 0; k <= 5; k++) {
                filePathstemp.add(supportedPaths.get(k));
            }
        }
        // Setting the label once per path leaves only the last kept path shown in tvDocName.
        if (!isDocConvertPDF) {
            if (filePathstemp != null ) {
                for (int j = 0; j < filePathstemp.size(); j++) {
                    tvDocName.setText(filePathstemp.get(j));
                }
            }
        }
        if (isDocConvertPDF) {
            createPdf();
        }
    }

    private void createPdf() {
        createPDFWithMultipleImage();
    }

    // Draws each kept image onto its own page, sized to the bitmap and over a blue fill, and
    // writes all pages into one new file from getOutputFile. Each path first goes through
    // Tools.compressImage. Paths that do not decode as bitmaps, such as .pdf or .doc files, are
    // skipped, and their page numbers stay unused.
    private void createPDFWithMultipleImage() {

        File file = getOutputFile();
        // If the pdf folder cannot be created, nothing is written and filePathstemp keeps the
        // image paths.
        if (file != null) {
            PdfDocument document = new PdfDocument();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                for (int i = 0; i < filePathstemp.size(); i++) {
                    String imagePath = filePathstemp.get(i);

                    imagePath = Tools.compressImage(this, imagePath);
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                    if (bitmap == null) {
                        continue;
                    }
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i + 1).create();
                    PdfDocument.Page page = document.startPage(pageInfo);
                    Canvas canvas = page.getCanvas();
                    Paint paint = new Paint();
                    paint.setColor(Color.BLUE);
                    canvas.drawPaint(paint);
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    document.finishPage(page);
                    // Recycling each bitmap after its page is finished keeps only one decoded
                    // image in memory at a time.
                    bitmap.recycle();
                }
                document.writeTo(fileOutputStream);
            } catch (IOException e) {
                e.printStackTrace();
                Tools.toast(AddDocumentActivity.this, preferenceManager.getJSONKeyStringObject("converting_images_into_pdf"), 2);
                filePathstemp.clear();
                return;
            } finally {
                // The document is closed on every path, including the early return after an error.
                document.close();
            }
            // On success the image list is replaced by the single PDF path. btn_upload sends it as
            // element 0, because parts is null for camera and gallery picks.
            filePathstemp.clear();
            String pdfPath = file.getAbsolutePath();
            filePathstemp.add(pdfPath);
            if (filePathstemp != null ) {
                for (int j = 0; j < filePathstemp.size(); j++) {
                    tvDocName.setText(filePathstemp.get(j));
                }
            }
        }
    }

    // Returns a timestamped file in a pdf folder under the default path, creating the folder if
    // needed, or null when mkdir fails. Names of the form PDF_yyyyMMdd_HHmmss.pdf differ only to
    // the second, and Locale.US keeps the digits ASCII whatever the device language.
    private File getOutputFile() {
        File file = new File(Tools.getDefaultPath(this), "pdf");
        boolean doSave = true;
        if (!file.exists()) {
            doSave = file.mkdir();
        }
        if (doSave) {


            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            String filename = "PDF_" + timeStamp;
            return new File(file, filename + ".pdf");
        } else {
            return null;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The toolbar up arrow closes the screen the same way the cancel button does.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
