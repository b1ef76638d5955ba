/*
 * Shows the student's ID card as a full-screen dialog fragment, with a front face and a back face.
 * The text comes from PreferenceManager, and the QR image is loaded from a chart URL built from
 * the registered user id. The flip button swaps which face is visible and records the choice in
 * show_front. The download button asks for storage permissions, screenshots the visible face,
 * saves it, and after a delay offers to open the image in another app. onCreateView binds the
 * views and creates tools and preferenceManager, so onResume, the listeners and saveBitmap all
 * depend on it having run first.
 */
package com.valderex.laspotech.myResidentCard;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.util.BusinessCardHelper;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.utils.FileUtils;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public class  myResidentCard extends DialogFragment {


    /**
     * These five fields are set only by the five-argument constructor; an instance from the
     * no-argument constructor or newInstance leaves the strings null and isAddVisible false.
     */
    private String universityId;
    private String collegeId;
    private String studentId;
    private String studentName;
    private boolean isAddVisible = false;

    /**
     * ButterKnife's generated binding class assigns these fields directly, so they cannot be
     * private; they stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.btn_download)
    public FincasysButton btn_download;
    @BindView(R.id.btn_flip)
    public FincasysButton btn_flip;

    @BindView(R.id.MainLayout)
    public LinearLayout MainLayout;
    @BindView(R.id.MainLayoutBack)
    public LinearLayout MainLayoutBack;
    @BindView(R.id.txtCollageName)
    public FincasysTextView txtCollageName;
    @BindView(R.id.txtUniversityName)
    public FincasysTextView txtUniversityName;
    @BindView(R.id.txtBranchName)
    public FincasysTextView txtBranchName;
    @BindView(R.id.txtSemesterClass)
    public FincasysTextView txtSemesterClass;
    @BindView(R.id.txtStudentmobile)
    public FincasysTextView txtStudentmobile;
    @BindView(R.id.ivStudentProfile)
    public ImageView ivStudentProfile;
    @BindView(R.id.ivQrcode)
    public ImageView ivQrcode;
    @BindView(R.id.txtFirstName)
    public FincasysTextView txtFirstName;
    @BindView(R.id.txtLastName)
    public FincasysTextView txtLastName;

    public Tools tools;
    public PreferenceManager preferenceManager;
    public Bitmap resultBitmap;
    /**
     * saveImage reads contentUri and calls toString on it, so it must be assigned before saveImage
     * runs.
     */
    public Uri contentUri;



    /**
     * True while MainLayout is shown and MainLayoutBack is gone; the download button reads it to
     * choose which face to capture.
     */
    public boolean show_front = true;

    public myResidentCard() {
    }

    /**
     * nextInt(bound) returns 0 to bound-1, so adding min gives min to max inclusive: for 100 and
     * 10000 the bound is 9901, giving 0..9900, then 100..10000; if max is below min the bound is
     * not positive and nextInt throws IllegalArgumentException.
     */
    private String getRandomNumber(int min, int max){
        return String.valueOf(new Random().nextInt((max - min) + 1) + min);
    }

    /**
     * Builds the card with the no-argument constructor and attaches no arguments Bundle; what the
     * card shows is read from PreferenceManager in onCreateView.
     */
    public static myResidentCard newInstance(String param1) {
        myResidentCard fragment = new myResidentCard();
        return fragment;
    }
    private void shareResult(LinearLayout data,boolean saveAndShare){
        // The random suffix is appended with no separator, so a stamp of the form
        // yyyyMMdd_HH_mm_ss is followed directly by a number from 100 to 10000, which lowers the
        // chance of two saves in the same second sharing a stamp.
        String currentTimeStamp = new SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(new Date());
        currentTimeStamp = currentTimeStamp + getRandomNumber(100,10000);

        // Captures the passed face as it is currently drawn and keeps the result in resultBitmap
        // before saving it.
        resultBitmap = BusinessCardHelper.getLayoutScreenShot(data);

        saveBitmap(resultBitmap,currentTimeStamp);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before DialogFragment creates its dialog; set later,
        // it would not reach the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_resident_card, container, false);
        // This must come before any view field is used, because bind is what fills the @BindView
        // fields.
        ButterKnife.bind(this, view);
        tools = new Tools(requireContext());
        preferenceManager = new PreferenceManager(requireActivity());

        Tools.displayImageProfile(requireActivity(), ivStudentProfile,preferenceManager.getStudentProfile());
        // Prefixing with an empty string turns the stored value into text, so a null value shows
        // as the word null.
        txtFirstName.setText("" + preferenceManager.getKeyValueString("firstName"));
        txtLastName.setText("" + preferenceManager.getKeyValueString("lastName"));
        txtUniversityName.setText("" + preferenceManager.getUniversityName());
        txtBranchName.setText("" + preferenceManager.getBranchName());
        txtCollageName.setText("" + preferenceManager.getCollegeName());
        // For a semester "Sem 3" and class "A" this shows "Sem 3 - A".
        txtSemesterClass.setText("" + preferenceManager.getSemesterName() + " - " + preferenceManager.getClassName());
        txtStudentmobile.setText(preferenceManager.getKeyValueString(VariableBag.Country_Code) + " " + preferenceManager.getKeyValueString("mobile"));

        // The chart parameters ask for a 300 by 300 QR code holding the registered user id, with
        // UTF-8 output and the highest error-correction level, H; the URL then passes through
        // RestClient.localBaseUrl before loading.
        String qrUrl = RestClient.localBaseUrl("https://chart.googleapis.com/chart?cht=qr&chs=300x300&chl=" + preferenceManager.getRegisteredUserId() + "&choe=UTF-8&chld=H");
        Tools.displayImage(requireActivity(), ivQrcode, qrUrl);

        // Each click hides one face and shows the other, so exactly one face is visible; GONE also
        // removes the hidden face from the layout.
        btn_flip.setOnClickListener(flipButton -> {
            if (show_front) {
                show_front = false;
                MainLayout.setVisibility(View.GONE);
                MainLayoutBack.setVisibility(View.VISIBLE);
            } else {
                show_front = true;
                MainLayout.setVisibility(View.VISIBLE);
                MainLayoutBack.setVisibility(View.GONE);
            }
        });
        btn_download.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Capturing only starts in onGranted, and it captures whichever face is visible at
                // that moment.
                Permissions.check(requireActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        if (show_front) {
                            shareResult(MainLayout, false);
                        }else{
                            shareResult(MainLayoutBack, false);
                        }

                    }
                });
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // FLAG_SECURE goes on the window the card is drawn in and blocks screenshots and screen
        // recording: the dialog's own window (gone with the dialog) when shown as a dialog, else
        // the host activity's. preferenceManager is already set, because onCreateView runs before
        // onResume.
        if (preferenceManager.getKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE)) {
            // getDialog() is null when the fragment is not shown as a dialog.
            Window window = getDialog() != null ? getDialog().getWindow() : requireActivity().getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // DialogFragment shows its dialog in super.onStart, so the window exists here; there is no
        // dialog to size when the fragment is embedded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // MATCH_PARENT in both directions stretches the window to fill the screen.
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
        }
    }
    /**
     * The image is saved on the calling thread before the delay starts, so the three-second wait
     * only keeps the loading indicator up before the result dialog appears.
     */
    public void saveBitmap(Bitmap bmp,String currentTimeStamp){
        tools.showLoading();
        File file = Tools.saveImageToStorageAndroid11(requireContext(),bmp);
        // A Handler built this way posts to the current thread's looper, here the main thread the
        // click arrived on, so the runnable can touch views.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tools.stopLoading();
                // The card may have been closed during the delay; then there is nothing to show
                // the result on, and requireContext() would throw.
                if (!isAdded()) return;
                FincasysDialog dialog = new FincasysDialog(requireContext(), 0);
                dialog.setTitleText("ID Card Saved");
                // If the save returned no file, requireNonNull throws NullPointerException here on
                // the main thread.
                dialog.setContentText(Objects.requireNonNull(file).getAbsolutePath());
                dialog.setCancelText(preferenceManager.getJSONKeyStringObject("close"));
                dialog.setConfirmText("View");
                dialog.setCancelable(false);

                dialog.setCancelClickListener(new FincasysDialog.FincasysDialogListener() {
                    @Override
                    public void onClick(FincasysDialog fincasysDialog) {
                        fincasysDialog.dismiss();
                    }
                });
                dialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                    @Override
                    public void onClick(FincasysDialog fincasysDialog) {
                        //Open Image with the correct Format
                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        // A file:// Uri given to another app throws from Android 7, so the image
                        // goes out as a content Uri of the app's FileProvider, readable by the viewer.
                        intent.setDataAndType(FileProvider.getUriForFile(requireContext(), "com.valderex.laspotech.droidninja.filepicker.provider", file), "image/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                        fincasysDialog.dismiss();
                    }
                });
                dialog.show();
            }
        }, 3000);

    }

    /**
     * With true, contentUri is only resolved to a file path and logged; with false, it is offered
     * to a share chooser and the host activity is finished.
     */
    public void saveImage(boolean saveAndShare) {
        if (saveAndShare) {
            List<String> fileData = new ArrayList<>();

            fileData.add(FileUtils.getRealPath(requireActivity(), contentUri));
            Log.e("## uri :", contentUri.toString());
            Log.e("## fileData", fileData.get(0).toString());
        } else {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM,contentUri);
            startActivity(Intent.createChooser(intent,"Share with"));
            // The host activity closes while the chooser opens, and the card closes with it.
            requireActivity().finish();
        }
    }
    /**
     * uId is stored as universityId and uniId as collegeId; Android rebuilds fragments through the
     * no-argument constructor, so these values do not survive recreation.
     */
    public myResidentCard(boolean isAddVisible, String uId, String sId, String uniId, String uName) {
        this.isAddVisible = isAddVisible;
        this.universityId = uId;
        this.studentId = sId;
        this.collegeId = uniId;
        this.studentName = uName;
    }
}
