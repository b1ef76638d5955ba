/*
 * Fragment that collects a user's basic registration details: first and last name, email, mobile
 * number, roll number, country code, gender and a profile photo. onViewCreated binds the views and
 * stores this instance in Delegate.basicDetailsFragment so other code can read its public fields.
 * It then sets localized hints from PreferenceManager, attaches click listeners and registers
 * three result launchers. For the photo, a permission check leads to a dialog, then the photo
 * picker, then the crop screen, whose output Picasso loads into userProfile. The email icon opens
 * a Google account chooser and copies the chosen account name into etEmailId.
 */
package com.valderex.laspotech.newTheme.registration.fragment;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.BottomSheetPhotoPicker;
import com.valderex.laspotech.newTheme.utils.CommonUtilities;
import com.valderex.laspotech.newTheme.utils.Constants;
import com.valderex.laspotech.newTheme.utils.CropImageActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.google.android.gms.common.AccountPicker;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Collections;

@SuppressLint({})
public class BasicDetailsFragment extends Fragment {

    @BindView(R.id.userProfile)
   public CircularImageView userProfile;

    @BindView(R.id.pickUserProfile)
   public ImageView pickUserProfile;

    @BindView(R.id.ivPickEmail)
   public ImageView ivPickEmail;

    @BindView(R.id.etFirstName)
   public EditText etFirstName;

    @BindView(R.id.etLastName)
   public EditText etLastName;

    @BindView(R.id.etEmailId)
   public EditText etEmailId;

    @BindView(R.id.etMobileNo)
    public EditText etMobileNo;

    @BindView(R.id.etRollNo)
    public EditText etRollNo;

    @BindView(R.id.ccp)
    public CountryCodePicker ccp;

    @BindView(R.id.llMale)
    public LinearLayout llMale;

    @BindView(R.id.imgMale)
    public ImageView imgMale;

    @BindView(R.id.tvMale)
    public TextView tvMale;

    @BindView(R.id.llFemale)
    public LinearLayout llFemale;

    @BindView(R.id.imgFemale)
   public ImageView imgFemale;

    @BindView(R.id.tvFemale)
    public TextView tvFemale;

   // Becomes true only after the crop screen returns OK, so cancelling either the picker or the
   // crop leaves it false.
   public boolean isProfilePhotoSelected = false;
    public boolean isEmailPick = false;
   // Holds the picker's path first and is then replaced by the path the crop screen returns.
   public String profilePhotoPath;
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForCrop;
    public ActivityResultLauncher<Intent> waitResultForRequest;
    public PreferenceManager preferenceManager;
    // Starts as the literal "Male", but each gender click replaces it with the localized text from
    // preferences.
    public String gender ="Male";
    private Unbinder unbinder;


    // Relies on preferenceManager, which is assigned only in onViewCreated, so it must not be
    // called before then.
    final String getLangData(String key){
        return preferenceManager.getJSONKeyStringObject(key);
    }

    public BasicDetailsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_basic_details, container, false);
    }

        @Override
        @SuppressLint({})
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

            // Must run before any of the bound fields are used below.
            unbinder = ButterKnife.bind(this, view);
            // Static reference shared with other code; onDestroyView clears it only while it still
            // points here.
            Delegate.basicDetailsFragment = this;
            preferenceManager = new PreferenceManager(requireContext());

            // The " *" suffix marks the required fields; the two gender labels get none.
            etFirstName.setHint(preferenceManager.getJSONKeyStringObject("first_name") +" *");
            etLastName.setHint(preferenceManager.getJSONKeyStringObject("last_name") +" *");
            etEmailId.setHint(preferenceManager.getJSONKeyStringObject("email_id")+" *");
            etMobileNo.setHint(preferenceManager.getJSONKeyStringObject("mobile_no")+" *");
            tvMale.setHint(preferenceManager.getJSONKeyStringObject("male"));
            tvFemale.setHint(preferenceManager.getJSONKeyStringObject("female"));
            etRollNo.setHint(preferenceManager.getJSONKeyStringObject("roll_no")+" *");

              setClickListeners();

        // The launchers are registered here, before the fragment is started; they are only
        // launched later from click handlers.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
            // On RESULT_OK the picker returns a path in PICKED_PHOTO, and the crop screen is
            // opened with CAN_CROP true. The result code TAKE_FROM_CAMERA instead starts the crop
            // screen without CAN_CROP.
            if (result.getResultCode() ==  RESULT_OK) {
                Intent r=result.getData();
                profilePhotoPath = r.getStringExtra(Constants.PICKED_PHOTO);

                Intent i = new Intent(requireContext(), CropImageActivity.class);
                i.putExtra(Constants.CAN_CROP, true);
                i.putExtra(Constants.PICKED_PHOTO, profilePhotoPath);
                waitResultForCrop.launch(i);
            }
            else if (result.getResultCode() == CommonUtilities.TAKE_FROM_CAMERA) {
                // The camera path is the app files directory joined directly with
                // CommonUtilities.PROFILE_IMAGE, with no separator added here.
                profilePhotoPath = requireContext().getFilesDir().getAbsolutePath()+CommonUtilities.PROFILE_IMAGE;
                Intent i = new Intent(requireContext(), CropImageActivity.class);
                i.putExtra(Constants.PICKED_PHOTO, profilePhotoPath);
                    waitResultForCrop.launch(i);
            }
        });
        waitResultForCrop = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        // The crop screen returns its own output path, which replaces the picked
                        // one.
                        profilePhotoPath = result.getData().getStringExtra(Constants.PICKED_PHOTO);
                        // Memory and network caching are skipped so a second crop to the same file
                        // path shows the new image rather than a cached one.
                        Picasso.with(requireContext()).load(new File(profilePhotoPath)).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).into(userProfile);
                        isProfilePhotoSelected = true;
                     }
         });
        // "authAccount" is the extra key Android's AccountManager uses for the account name. A
        // cancelled chooser or a result with no data leaves the email field unchanged.
        waitResultForRequest = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                            String email = intent.getStringExtra("authAccount");
                            etEmailId.setText(email);
                        }
                    }
        });
    }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The null check lets a repeated onDestroyView pass without calling unbind twice,
            // which would throw.
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
            // Compared by identity so a newer instance that has already registered itself is not
            // erased.
            if (Delegate.basicDetailsFragment == this) {
                Delegate.basicDetailsFragment = null;
            }
        }

        public void setClickListeners(){
            llMale.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Stores the translated label, so whoever reads gender sees localized text,
                    // not a fixed code.
                    gender= preferenceManager.getJSONKeyStringObject("male");
                    imgMale.setImageResource(R.drawable.reg_male_selected);
                    imgFemale.setImageResource(R.drawable.reg_female_unselected);
                }
            });
            llFemale.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    gender= preferenceManager.getJSONKeyStringObject("female");
                    imgFemale.setImageResource(R.drawable.reg_female_selected);
                    imgMale.setImageResource(R.drawable.reg_male_unselected);
                }
            });

            ivPickEmail.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Restricts the chooser to accounts of type "com.google".
                    final AccountPicker.AccountChooserOptions options = new AccountPicker.AccountChooserOptions.Builder().setAllowableAccountsTypes(Collections.singletonList("com.google")).build();
                    Intent intent = AccountPicker.newChooseAccountIntent(options);
                    waitResultForRequest.launch(intent);
                }
            });

            pickUserProfile.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                     // The dialog is shown only from onGranted, so nothing opens until camera and
                     // storage permissions are granted.
                     Permissions.check(getContext(), new String[]{ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, null, null, new PermissionHandler() {
                      @Override
                      @SuppressLint({})
                      public void onGranted() {
                          final CharSequence[] items = {getLangData("upload_photo"), getLangData("cancel")};
                          AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                          builder.setTitle(getLangData("select_option"));
                          // The tapped item is matched by its text against getLangData, as in
                          // PhotoSourceDialogListener.
                          builder.setItems(items, (dialog, item) -> {
                              // With the two items, a tap on index 0 launches the picker and a tap
                              // on index 1 dismisses. If both labels resolve to the same text,
                              // both taps launch the picker.
                              if (items[item].equals(getLangData("upload_photo"))) {
                                  waitResultForPhoto.launch(new Intent(requireContext(), BottomSheetPhotoPicker.class));
                              } else if (items[item].equals(getLangData("cancel"))) {
                                  dialog.dismiss();
                              }
                          });
                         // Tapping an item also dismisses the dialog, so the explicit dismiss for
                         // "cancel" changes nothing visible.
                         builder.show();
                      }
                  });
                 }
            });
        }
}
