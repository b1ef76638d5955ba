/*
 * Runs the picture step of the property flow: the user collects property pictures from camera or
 * gallery, sees them in a two-column grid, and hands them with a broker-sharing flag to the host
 * activity. Every path works on the shared filePathstemp list: camera and gallery results append
 * to it, and the grid's delete callback removes from it. The switch between placeholder and grid,
 * the Continue button and the add-more icon all follow the list's size. The result launchers are
 * registered in onViewCreated, so the chooser dialog and its permission callbacks depend on that
 * having run first.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.ClickImageActivity;
import com.valderex.laspotech.adapter.AddPostImageAdapter;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.helper.UpdateImageHelper;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.rentAndSell.PropertyLocationActivity;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({})
public class PropertyImageFragment extends Fragment {

    @BindView(R.id.btnContinue)
    public Button btnContinue;
    @BindView(R.id.lin_add_photo)
    public LinearLayout lin_add_photo;
    @BindView(R.id.recy_photo)
    public RecyclerView recy_photo;
    // Pictures in display order, held by the grid adapter as the same object; stored photo URLs
    // enter with false and newly picked paths with true, and its size drives the five-picture
    // limit and every visibility change.
    final List<UpdateImageHelper> filePathstemp = new ArrayList<>();
    @BindView(R.id.cb_status_agent)
    public CheckBox cb_status_agent;
    @BindView(R.id.iv_add_more_img)
    public ImageView iv_add_more_img;
    @BindView(R.id.TvAcceptFormateAre)
    public FincasysTextView TvAcceptFormateAre;
    @BindView(R.id.tvPriceExpect)
    public FincasysTextView tvPriceExpect;
    @BindView(R.id.TvDiscription)
    public FincasysTextView TvDiscription;
    @BindView(R.id.tvLater)
    public FincasysTextView tvLater;

    // Passed to addProperty as is; it starts at "0", and the checkbox listener sets "0" when
    // checked and "1" when unchecked.
    private String share_with_agents = "0";
    // When true, onViewCreated preloads the photos of property, which must then be non-null.
    private Boolean from = false;
    private PropertyResponse.Property property;

    // Both launchers stay null until onViewCreated registers them.
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForGallery;

    public PreferenceManager preferenceManager;

    public PropertyImageFragment() {
        // Required empty public constructor
    }

    // The property and edit flag also go into the arguments, from which onCreate reads them back
    // when the system has re-created the fragment through the empty constructor.
    public PropertyImageFragment(PropertyResponse.Property property, Boolean from) {
        this.property = property;
        this.from = from;
        Bundle args = new Bundle();
        args.putSerializable("property", property);
        args.putBoolean("from", from);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null property means the two-argument constructor ran on this instance, so the
        // arguments are read back only after re-creation; with no arguments, from keeps its
        // default of false.
        if (property == null && getArguments() != null) {
            property = (PropertyResponse.Property) requireArguments().getSerializable("property");
            from = requireArguments().getBoolean("from");
        }
    }

    // The host must be PropertyLocationActivity or the cast fails; the list itself is passed along
    // with the sharing flag, the edit flag and the property.
    @OnClick(R.id.btnContinue)
    public void btnContinue() {
        ((PropertyLocationActivity) requireActivity()).addProperty(filePathstemp, share_with_agents, from, property);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_property_image, container, false);
        // Binding must come before setData, which writes into the bound views and also needs
        // preferenceManager created on the next line.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireContext());
        setData();
        // Installs a VM policy built with no detections enabled, which replaces whatever VM policy
        // the process had before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // The same grid setup is applied again after every camera or gallery result.
        recy_photo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recy_photo.setHasFixedSize(true);

        return view;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cb_status_agent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                share_with_agents = "0";
            } else {
                share_with_agents = "1";
            }
        });

        // Edit path: copies the stored photo URLs into the list, skipping any URL whose last
        // character is a slash; the grid replaces the placeholder only if at least one URL is
        // kept.
        if (from) {
            if (property.getProperty_photo().size() > 0) {
                for (int i = 0; i < property.getProperty_photo().size(); i++) {
                    String photoUrl = property.getProperty_photo().get(i).getProperty_photo();
                    String substring = photoUrl.substring(photoUrl.length() - 1);
                    if (!substring.equalsIgnoreCase("/")) {
                        filePathstemp.add(new UpdateImageHelper(photoUrl, false));
                        Tools.log("### f path", String.valueOf(filePathstemp));
                    }
                }
                if (filePathstemp.size() > 0) {
                    recy_photo.setVisibility(View.VISIBLE);
                    lin_add_photo.setVisibility(View.GONE);
                    btnContinue.setVisibility(View.VISIBLE);
                    // The adapter shares filePathstemp, so a removal becomes visible once
                    // notifyDataSetChanged runs.
                    AddPostImageAdapter adapter = new AddPostImageAdapter(requireActivity(), filePathstemp, true, false);
                    recy_photo.setAdapter(adapter);
                    // Delete callback: removes the item by position and refreshes the grid. When
                    // the list empties it brings back the placeholder and hides Continue, then it
                    // rechecks the add-more icon.
                    adapter.setUpInterFace((image, pos) -> {
                        filePathstemp.remove(pos);
                        adapter.notifyDataSetChanged();
                        if (filePathstemp.size() < 1) {
                            recy_photo.setVisibility(View.GONE);
                            lin_add_photo.setVisibility(View.VISIBLE);
                            btnContinue.setVisibility(View.GONE);
                        }
                        addMoreImage();
                    });
                    addMoreImage();
                }
            }
        }
        // Registered on each view creation; camera results go to onPhotoTakenResult and gallery
        // results to onGalleryResult.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPhotoTakenResult);
        waitResultForGallery = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGalleryResult);
    }

    // Fills labels with strings looked up by key; Continue and tvLater both use the "confirm" key.
    public void setData() {
        tvPriceExpect.setText(preferenceManager.getJSONKeyStringObject("add_photos"));
        TvDiscription.setText(preferenceManager.getJSONKeyStringObject("add_desc"));
        TvAcceptFormateAre.setText(preferenceManager.getJSONKeyStringObject("image_desc"));
        tvLater.setText(preferenceManager.getJSONKeyStringObject("confirm"));
        cb_status_agent.setText(preferenceManager.getJSONKeyStringObject("share_this_property_with_real_estate_brokers"));
        btnContinue.setText(preferenceManager.getJSONKeyStringObject("confirm"));
    }

    // Does the same handoff as btnContinue, so both controls submit the current list.
    @OnClick(R.id.tvLater)
    public void tvLater() {
        ((PropertyLocationActivity) requireActivity()).addProperty(filePathstemp, share_with_agents, from, property);
    }

    // Both the placeholder control and the add-more icon open the same chooser.
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.imgAddPhotos})
    public void imgAddPhotos() {
        openCameraFileChooser();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_add_more_img})
    public void iv_add_more_img() {
        openCameraFileChooser();
    }

    // Shows a three-option dialog and picks the branch by comparing the chosen label with freshly
    // looked-up strings, so if two labels had the same text the earlier branch would win. Both
    // picture options refuse with a toast once five pictures are held; otherwise they ask for
    // camera and storage access and launch the picker only after it is granted.
    private void openCameraFileChooser() {
        final CharSequence[] items = new CharSequence[]{
                preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                if (filePathstemp.size() < 5) {
                    // Same steps as PropertyImageFragment$1: camera mode, one picture, result to
                    // onPhotoTakenResult.
                    Permissions.check(getContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(requireActivity(), ClickImageActivity.class);
                            intent.putExtra("picCount", 1);
                            intent.putExtra("isGallery", false);
                            waitResultForPhoto.launch(intent, null);
                        }
                    });
                } else {
                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("only_upload_5_images"), Toast.LENGTH_LONG);
                }
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                if (filePathstemp.size() < 5) {
                    // Same steps as PropertyImageFragment$2: gallery mode, result to
                    // onGalleryResult.
                    Permissions.check(getContext(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(requireActivity(), ClickImageActivity.class);
                            // For example, 3 pictures held gives picCount 2.
                            intent.putExtra("picCount", 5 - filePathstemp.size());
                            intent.putExtra("isGallery", true);
                            waitResultForGallery.launch(intent, null);
                        }
                    });
                } else {
                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("only_upload_5_images"), Toast.LENGTH_LONG);
                }
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    // Handles a camera result. The single path from the "onPhotoTaken" extra is wrapped in a
    // one-item list so the same append loop as the gallery handler applies. Appending stops with a
    // toast once the list reaches six entries. After appending, the grid is shown, its layout
    // manager is reset and a fresh adapter with the same delete callback replaces the old one.
    @SuppressLint("NotifyDataSetChanged")
    public void onPhotoTakenResult(ActivityResult result) {
        // A cancelled result, or one without data, leaves the list and the views unchanged.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            String onPhotoTaken = data.getStringExtra("onPhotoTaken");
            if (filePathstemp.size() < 6) {
                ArrayList<String> temp = new ArrayList<>();
                temp.add(onPhotoTaken);
                for (int i = 0; i < temp.size() && i < 5; i++) {
                    if (filePathstemp.size() < 6) {
                        filePathstemp.add(new UpdateImageHelper(temp.get(i), true));
                    } else {
                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("only_upload_5_images"), Toast.LENGTH_LONG);
                        break;
                    }
                }
                // Reached with an empty list only if nothing was appended and nothing was held
                // before.
                if (filePathstemp.size() < 1) {
                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("you_have_not_picked_image"), Toast.LENGTH_LONG);
                } else {
                    // Swaps the placeholder for the grid and shows Continue.
                    recy_photo.setVisibility(View.VISIBLE);
                    lin_add_photo.setVisibility(View.GONE);
                    btnContinue.setVisibility(View.VISIBLE);
                    addMoreImage();
                    recy_photo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    recy_photo.setHasFixedSize(true);
                    AddPostImageAdapter adapter = new AddPostImageAdapter(requireActivity(), filePathstemp, true, false);
                    adapter.setUpInterFace((image, pos) -> {
                        filePathstemp.remove(pos);
                        adapter.notifyDataSetChanged();
                        if (filePathstemp.size() < 1) {
                            recy_photo.setVisibility(View.GONE);
                            lin_add_photo.setVisibility(View.VISIBLE);
                            btnContinue.setVisibility(View.GONE);
                        }
                        addMoreImage();
                    });

                    recy_photo.setAdapter(adapter);
                }
            } else {
                Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("only_upload_5_images"), Toast.LENGTH_LONG);
            }
        }
    }

    // Handles a gallery result by copying the "listPic" string list and appending at most five of
    // its paths in order, stopping with a toast once the list reaches six entries. Example: with 2
    // pictures held and 3 returned, the list ends with 5, and addMoreImage then hides the add-more
    // icon.
    @SuppressLint("NotifyDataSetChanged")
    public void onGalleryResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            if (filePathstemp.size() < 6) {
                Intent data = result.getData();
                // The picker must return a "listPic" extra; the ArrayList copy constructor throws
                // NullPointerException when given null.
                ArrayList<String> temp = new ArrayList<>(data.getStringArrayListExtra("listPic"));
                for (int i = 0; i < temp.size() && (i < 5); i++) {
                    if (filePathstemp.size() < 6) {
                        filePathstemp.add(new UpdateImageHelper(temp.get(i), true));
                    } else {
                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("only_upload_5_images"), Toast.LENGTH_LONG);
                        break;
                    }
                }
                // Only an empty returned list with nothing held before reaches this toast.
                if (filePathstemp.size() < 1) {
                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("you_have_not_picked_image"), Toast.LENGTH_LONG);
                } else {
                    recy_photo.setVisibility(View.VISIBLE);
                    lin_add_photo.setVisibility(View.GONE);
                    btnContinue.setVisibility(View.VISIBLE);
                    addMoreImage();
                    recy_photo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    recy_photo.setHasFixedSize(true);
                    AddPostImageAdapter adapter = new AddPostImageAdapter(requireActivity(), filePathstemp, true, false);
                    adapter.setUpInterFace((image, pos) -> {
                        filePathstemp.remove(pos);
                        adapter.notifyDataSetChanged();
                        if (filePathstemp.size() < 1) {
                            recy_photo.setVisibility(View.GONE);
                            lin_add_photo.setVisibility(View.VISIBLE);
                            btnContinue.setVisibility(View.GONE);
                        }
                        addMoreImage();
                    });

                    recy_photo.setAdapter(adapter);
                }
            } else {
                Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("only_upload_5_images"), Toast.LENGTH_LONG);
            }
        }
    }

    // Hides the add-more icon when the list is empty or holds exactly five entries and shows it
    // otherwise; 0 or 5 hides it, and 1 to 4 show it.
    @SuppressLint("NotifyDataSetChanged")
    private void addMoreImage() {
        if (filePathstemp.size() != 5) {
            if (filePathstemp.size() < 1) {
                iv_add_more_img.setVisibility(View.GONE);
            } else {
                iv_add_more_img.setVisibility(View.VISIBLE);
            }
        } else {
            iv_add_more_img.setVisibility(View.GONE);
        }
    }
}
