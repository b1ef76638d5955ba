/*
 * Shows a full-screen dialog for writing a new timeline post or editing an existing one, with
 * text, an emoji panel and attached media. Picked images, a picked video with its saved thumbnail,
 * paths given at construction, and the existing images of the post being edited all go into
 * filePathstemp, which backs the grid adapter. fType records what that list holds (0 nothing, 1
 * images, 2 video) and is reset to 0 whenever the grid is emptied. On submit the text, list and
 * flags go to the UploadPostInterface set through setUpInterface. Emoji data comes from
 * preferences, or is fetched once and cached before the panel is built again.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.RedBookPresenter;
import com.valderex.laspotech.adapter.AddPostImageAdapter;
import com.valderex.laspotech.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.EmojiResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.helper.EmojiHelper;
import com.valderex.laspotech.newTheme.helper.UpdateImageHelper;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.FileUtils;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.ypx.imagepicker.activity.crop.MultiImageCropActivity;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.CropSelectConfig;
import com.ypx.imagepicker.builder.CropPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.PickerActivityCallBack;
import com.ypx.imagepicker.helper.PickerErrorExecutor;
import com.ypx.imagepicker.helper.launcher.PLauncher;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId"})
public class UploadFeedDialogFragment extends DialogFragment {

    private static final int REQUEST_TAKE_VIDEO = 552, ACTION_TAKE_VIDEO = 245;
    // Static, so a value set by the six-argument constructor stays in force for every instance
    // created after it, including those built with the other constructors.
    private static int MAX_VIDEO_DURATION = 30;
    // Shared by every adapter this class builds and passed as is to UploadPostInterface.post. New
    // picks are appended, never cleared first, so items from several picker runs add up until the
    // adapter's remove callback takes them out.
    final List<UpdateImageHelper> filePathstemp = new ArrayList<>();
    public boolean isFirst;
    // The post being edited. It is null when adding a post or when the no-argument constructor was
    // used, and onViewCreated then skips the edit setup.
    public TimelineResponse.Timeline newsfeeds;
    @BindView(R.id.cir_user_pic)
    @SuppressLint({"NonConstantResourceId"})
    public CircularImageView cir_user_pic;
    @BindView(R.id.tv_user_name)
    @SuppressLint({"NonConstantResourceId"})
    public FincasysTextView tv_user_name;
    @BindView(R.id.et_post)
    @SuppressLint({"NonConstantResourceId"})
    public EditText et_post;
    @BindView(R.id.iv_add_media)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView iv_add_media;
    @BindView(R.id.bt_cancel)
    @SuppressLint({"NonConstantResourceId"})
    public Button bt_cancel;
    @BindView(R.id.bt_submit)
    @SuppressLint({"NonConstantResourceId"})
    public Button bt_submit;
    @BindView(R.id.rel_emojikey)
    @SuppressLint({"NonConstantResourceId", "MissingPermission"})
    public RelativeLayout rel_emojikey;
    @BindView(R.id.tvTitle)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tvTitle;
    @BindView(R.id.tabLayoutSticker)
    @SuppressLint({"NonConstantResourceId"})
    public TabLayout tabLayoutSticker;
    @BindView(R.id.recy_img)
    @SuppressLint({"NonConstantResourceId"})
    public RecyclerView recyclerView;
    @BindView(R.id.iv_keyboard_icon)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView iv_keyboard_icon;
    @BindView(R.id.viewPagerSticker)
    @SuppressLint({"NonConstantResourceId"})
    public ViewPager2 viewPagerSticker;
    PreferenceManager preferenceManager;
    public InputMethodManager imm;
    private Tools tools;
    private UploadPostInterface uploadPostInterface;
    private String postText;
    private int valInt;
    private final int PICK_IMAGE_MULTIPLE = 777;
    // 0 means text only, 1 images, 2 a video. Each picker result, the initial paths and the edit
    // images set it, and every remove callback resets it to 0 once the list is empty.
    int fType = 0;
    private RestCall call;
    @BindView(R.id.tv_user_unit_name)
    @SuppressLint({"NonConstantResourceId"})
    public TextView tv_user_unit_name;
    // Read only by the request-code-101 branch of onActivityResult; while it is null that branch
    // adds nothing.
    private String fileStr;
    // Holds the paths passed to a constructor until onViewCreated copies them into filePathstemp;
    // onActivityResult replaces it with a new list on each call.
    private List<String> filePaths;
    @BindView(R.id.mainLayout)
    @SuppressLint({"NonConstantResourceId"})
    public RelativeLayout mainLayout;

    // True only while the most recent image-picker result held a video. Each onActivityResult path
    // sets it back to false.
    public boolean isVideoSelection = false;

    // Public and without arguments so the fragment framework can re-create the dialog; every field
    // then keeps its default, so no media, post text or edited post is shown.
    public UploadFeedDialogFragment() {


    }

    // Same as the five-argument constructor, but it also replaces the static video duration limit
    // shared by all instances.
    public UploadFeedDialogFragment(List<String> filePath, String textPOST, int valInt, boolean isFirst, TimelineResponse.Timeline newsfeeds, int MAX_VIDEO_DURATION) {
        this.filePaths = filePath;
        this.valInt = valInt;
        this.postText = textPOST;
        this.isFirst = isFirst;
        this.newsfeeds = newsfeeds;
        UploadFeedDialogFragment.MAX_VIDEO_DURATION = MAX_VIDEO_DURATION;
    }

    public UploadFeedDialogFragment(List<String> filePath, String textPOST, int valInt, boolean isFirst, TimelineResponse.Timeline newsfeeds) {
        this.filePaths = filePath;
        this.valInt = valInt;
        this.postText = textPOST;
        this.isFirst = isFirst;
        this.newsfeeds = newsfeeds;
    }

    // Builds the emoji tabs and pages from the cached list when it has entries; otherwise
    // getEmojies fetches the list and, on a non-empty reply, calls this again. Needs
    // preferenceManager and bound views, so it runs at the end of onViewCreated. Any exception is
    // only printed.
    final void initEmojiView() {
        try {
            List<EmojiHelper> emojiHelperList = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
            if (emojiHelperList != null && emojiHelperList.size() > 0) {

                // The adapter and the TabLayoutMediator share the same list, so tab n and page n
                // refer to the same emoji group.
                viewPagerSticker.setAdapter(new EmojiFragmentPagerAdapter(requireActivity(), emojiHelperList, false, false, true, false));
                new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, new UploadFeedEmojiTabConfigurator(emojiHelperList)).attach();

                et_post.clearFocus();
                // Tapping the text field brings the keyboard up, so the toggle icon goes back to
                // the emoji image and tag "0" to match.
                et_post.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        iv_keyboard_icon.setImageResource(R.drawable.emoji);
                        iv_keyboard_icon.setTag("0");
                    }
                });

                // Tag "0" (the layout's) means the keyboard is in use, so a tap hides it and opens the emoji
                // panel (rel_emojikey, holding the tabs and pages) and sets "1"; a tap then closes the panel and
                // brings the keyboard back.
                iv_keyboard_icon.setOnClickListener(new UploadFeedEmojiToggleListener(this));

            } else {
                getEmojies();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns the frame closest to time 1, in microseconds, so the first frame of the clip serves
    // as the thumbnail. It may return null if no frame is found. Any failure is rethrown as a
    // plain Throwable carrying the original message.
    public static Bitmap retriveVideoFrameFromVideo(String videoPath) throws Throwable {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoPath);
            bitmap = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.getMessage());
        } finally {
            // Releasing in finally frees the native retriever on success and on failure alike.
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }

    // imm is set in onCreateView, so this relies on the view having been created first.
    @OnClick(R.id.bt_cancel)
    @SuppressLint({"NonConstantResourceId"})
    public void bt_cancel() {
        imm.hideSoftInputFromWindow(et_post.getWindowToken(), 0);
        dismiss();
    }

    @OnClick(R.id.bt_submit)
    @SuppressLint({"NonConstantResourceId"})
    public void bt_submit() {
        Tools.hideSoftKeyboard(requireActivity());
        if (uploadPostInterface != null) {
            // && binds tighter than ||, so this reads (text non-empty and fType 0) or fType 1 or
            // fType 2. For example, with one image (fType 1) and empty text the post still goes
            // through; with no media (fType 0) and empty text the error toast is shown instead.
            if (et_post.getText().toString() != null && et_post.getText().toString().length() > 0 && fType == 0 || fType == 1 || fType == 2) {
                uploadPostInterface.post(fType, filePathstemp, et_post.getText().toString(), isFirst, newsfeeds, isVideoSelection);
                dismiss();
            } else
                Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("please_write_something"), VariableBag.ERROR);

        }


    }


    // Uses its own service on COMMON_URL with only the main key, unlike the per-user call service
    // built in onCreateView.
    public void getEmojies() {

        RestCall apiService = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        apiService.getEmoji("getEmoji")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<EmojiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.runOnUiThread(() -> {
                            });
                        }
                    }

                    @Override
                    public void onNext(EmojiResponse responce) {
                        // Skips the reply if the dialog has been closed in the meantime, since
                        // requireActivity would then throw.
                        if (UploadFeedDialogFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                if (responce.getEmojiHelpers() != null && responce.getEmojiHelpers().size() > 0) {
                                    // Caching first means the initEmojiView call below takes its
                                    // building branch rather than fetching again; an empty reply
                                    // caches nothing and triggers no second call.
                                    UploadFeedDialogFragment.this.preferenceManager.putArrayListModelEmojiHelper("emojiHelperList", responce.getEmojiHelpers());
                                    UploadFeedDialogFragment.this.initEmojiView();
                                }
                            });
                        }
                    }

                });

    }

    // The back arrow closes the dialog the same way the cancel button does.
    @OnClick(R.id.imgBack)
    @SuppressLint({"NonConstantResourceId"})
    public void imgBack() {
        imm.hideSoftInputFromWindow(et_post.getWindowToken(), 0);
        dismiss();
    }

    @OnClick(R.id.iv_add_media)
    @SuppressLint({"NonConstantResourceId"})
    public void iv_add_media() {
        Tools.hideSoftKeyboard(requireActivity());
        // Sets a VM policy built from an empty builder, so no VM policy checks stay in force for
        // the process from here on.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        IPickerPresenter pickerPresenter = new RedBookPresenter();
        CropPickerBuilder cropPickerBuilder = new CropPickerBuilder(pickerPresenter);

        // At most five items, with a camera tile, shown in four columns.
        cropPickerBuilder.selectConfig.setMaxCount(5);
        cropPickerBuilder.selectConfig.setShowCamera(true);
        cropPickerBuilder.selectConfig.setColumnCount(4);

        // Limits the picker to image MIME types, and the next step removes GIF from that set.
        Set<MimeType> mimeTypes = MimeType.ofImage();

        if (mimeTypes != null && mimeTypes.size() != 0) {
            cropPickerBuilder.selectConfig.setMimeTypes(mimeTypes);
        }
        cropPickerBuilder.selectConfig.getMimeTypes().removeAll(new HashSet<>(Arrays.asList(MimeType.GIF)));
        cropPickerBuilder.selectConfig.setAssignGapState(true);
        // The first-item size is set on both sides of the null first item; with 1, 1 both calls
        // give the same square ratio.
        cropPickerBuilder.setFirstImageItemSize(1, 1);
        cropPickerBuilder.setFirstImageItem(null);
        cropPickerBuilder.setFirstImageItemSize(1, 1);

        // a single video of 3 to 60 seconds
        cropPickerBuilder.selectConfig.setVideoSinglePick(true);
        cropPickerBuilder.selectConfig.setMaxVideoDuration(60000L);
        cropPickerBuilder.selectConfig.setMinVideoDuration(3000L);

        Activity activity = requireActivity();

        // Appends each returned item to filePathstemp. A video sets fType 2 and the video flag,
        // and an image sets fType 1 and stores its cropped path, so the last item decides fType.
        // For example, an image followed by a video gives fType 2.
        OnImagePickCompleteListener onImagePickCompleteListener = new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                Tools.log("onImagePickComplete", "called----");
                isVideoSelection = false;
                for (ImageItem imageItem : items) {
                    if (imageItem.isVideo()) {
                        isVideoSelection = true;
                        fType = 2;
                        Bitmap bmThumbnail;
                        try {
                            bmThumbnail = retriveVideoFrameFromVideo(imageItem.getPath());
                        } catch (Throwable throwable) {
                            bmThumbnail = null;
                            throwable.printStackTrace();
                        }
                        // A video whose frame could not be read is still added, with a null
                        // thumbnail path instead of the saved JPEG's path.
                        if (bmThumbnail != null) {
                            String tpUrl = saveBitmap(bmThumbnail).getPath();
                            filePathstemp.add(new UpdateImageHelper(imageItem.getPath(), true, "", tpUrl));

                        } else {
                            filePathstemp.add(new UpdateImageHelper(imageItem.getPath(), true, "", null));
                        }

                    } else {
                        fType = 1;
                        filePathstemp.add(new UpdateImageHelper(imageItem.getCropUrl(), true, "", ""));
                    }

                    Log.e("#####", "onImagePickComplete: " + imageItem.path);
                }

                // A new adapter is built for the whole list on every result, so earlier picks stay
                // on display next to the new ones.
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                recyclerView.setHasFixedSize(true);

                AddPostImageAdapter addPostImageAdapter = new AddPostImageAdapter(requireActivity(), filePathstemp, UploadFeedDialogFragment.this.isFirst, UploadFeedDialogFragment.this.isVideoSelection);

                // Removing the last item puts the add-media button back and hides the grid, so the
                // user can pick again.
                addPostImageAdapter.setUpInterFace((path, position) -> {
                    filePathstemp.remove(position);
                    addPostImageAdapter.notifyDataSetChanged();

                    if (filePathstemp.size() < 1) {
                        fType = 0;
                        iv_add_media.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                });

                recyclerView.setAdapter(addPostImageAdapter);

                if (filePathstemp.size() < 1) {
                    fType = 0;
                    iv_add_media.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    iv_add_media.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }


            }
        };

        cropPickerBuilder.checkVideoAndImage();

        // An empty MIME set is reported to the listener as MIMETYPES_EMPTY and shown as a tip, and
        // the picker is not opened.
        if (cropPickerBuilder.selectConfig.getMimeTypes() == null || cropPickerBuilder.selectConfig.getMimeTypes().size() == 0) {
            PickerErrorExecutor.executeError(onImagePickCompleteListener, PickerError.MIMETYPES_EMPTY.getCode());
            IPickerPresenter presenter = cropPickerBuilder.presenter;
            presenter.tip(activity, activity.getString(com.ypx.imagepicker.R.string.picker_str_tip_mimeTypes_empty));
            return;
        }

        IPickerPresenter builderPresenter = cropPickerBuilder.presenter;
        CropSelectConfig selectConfig = cropPickerBuilder.selectConfig;

        // When PViewSizeUtils.onDoubleClick() returns true the launch is skipped entirely.
        if (PViewSizeUtils.onDoubleClick()) {
            return;
        }
        // The presenter and the config travel to the crop picker as extras; PLauncher passes the
        // result to PickerActivityCallBack, which hands the chosen items to the listener above.
        Intent intent = new Intent(activity, MultiImageCropActivity.class);
        intent.putExtra("ICropPickerBindPresenter", builderPresenter);
        intent.putExtra("selectConfig", selectConfig);

        new PLauncher(activity).startActivityForResult(intent, new PickerActivityCallBack(onImagePickCompleteListener));
    }

    // A synthetic DEL key-down acts like backspace, deleting the character before the cursor or
    // the current selection, which suits the emoji panel being open while the keyboard is hidden.
    @OnClick(R.id.iv_delete_char)
    @SuppressLint({"NonConstantResourceId"})
    public void iv_delete_char() {
        et_post.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    // Handles results from the multi-image picker (PICK_IMAGE_MULTIPLE) and from request code 101.
    // Any other result, or any exception such as missing result data, only resets the video flag;
    // the exception is logged and super still runs.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        try {
            filePaths = new ArrayList<>();

            if (requestCode == PICK_IMAGE_MULTIPLE && resultCode == Activity.RESULT_OK) {
                isVideoSelection = false;
                ArrayList<String> images = data.getStringArrayListExtra("images");
                filePaths.addAll(images);

                Tools.log("***** filePaths  - ", images.toString());
                // The check runs before each add, so the list can reach six. For example, with
                // four items held and five returned, i=0 makes five, i=1 makes six, and i=2 shows
                // the limit toast and stops.
                if (filePathstemp.size() < 6) {

                    for (int i = 0; i < filePaths.size(); i++) {
                        // Only the first five returned paths are ever considered, whatever the
                        // list already holds.
                        if (!(i >= 5)) {

                            if (filePathstemp.size() < 6) {
                                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

                                filePathstemp.add(new UpdateImageHelper(filePaths.get(i), true));
                                recyclerView.setHasFixedSize(true);

                                // The adapter is rebuilt after every single add, so the grid
                                // always shows the full list at that point.
                                AddPostImageAdapter addPostImageAdapter = new AddPostImageAdapter(requireActivity(), filePathstemp, UploadFeedDialogFragment.this.isFirst, UploadFeedDialogFragment.this.isVideoSelection);

                                addPostImageAdapter.setUpInterFace((path, position) -> {
                                    filePathstemp.remove(position);
                                    addPostImageAdapter.notifyDataSetChanged();

                                    if (filePathstemp.size() < 1) {
                                        fType = 0;
                                        recyclerView.setVisibility(View.GONE);
                                    }
                                });

                                recyclerView.setAdapter(addPostImageAdapter);
                            } else {
                                Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("upload_5_images_per_post"), 1);
                                break;
                            }
                        }
                    }

                    Tools.log("***** filePathstemp  - ", images.toString());

                } else {
                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("upload_5_images_per_post"), 1);
                }
                // fType follows the list as it stands after adding: 1 if it holds anything, else 0
                // with a nothing-picked toast.
                if (filePathstemp.size() < 1) {
                    fType = 0;

                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("you_have_not_picked_image"), 1);
                } else {
                    fType = 1;
                    recyclerView.setVisibility(View.VISIBLE);
                }
            } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
                isVideoSelection = false;
                if (fileStr != null) {
                    // Turns the stored file path into a Uri and back into a real path through
                    // FileUtils before adding it as one image.
                    Uri resultUri = Uri.fromFile(new File(fileStr));

                    filePaths.add(FileUtils.getRealPath(getContext(), resultUri));
                    // This branch uses a stricter limit than the picker branch: nothing is added
                    // once five items are held.
                    if (filePathstemp.size() < 5) {
                        for (int i = 0; i < filePaths.size(); i++) {
                            if (!(i >= 5)) {

                                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

                                filePathstemp.add(new UpdateImageHelper(filePaths.get(i), true));
                                recyclerView.setHasFixedSize(true);

                                AddPostImageAdapter addPostImageAdapter = new AddPostImageAdapter(requireActivity(), filePathstemp, UploadFeedDialogFragment.this.isFirst, UploadFeedDialogFragment.this.isVideoSelection);

                                addPostImageAdapter.setUpInterFace((path, position) -> {
                                    filePathstemp.remove(position);
                                    addPostImageAdapter.notifyDataSetChanged();

                                    if (filePathstemp.size() < 1) {
                                        fType = 0;
                                        recyclerView.setVisibility(View.GONE);
                                    }
                                });

                                recyclerView.setAdapter(addPostImageAdapter);
                            }
                        }
                    } else {
                        Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("upload_5_images_per_post"), 1);
                    }

                    if (filePathstemp.size() < 1) {
                        fType = 0;
                        Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("you_have_not_picked_image"), 1);
                    } else {
                        fType = 1;
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                isVideoSelection = false;
            }

        } catch (Exception e) {
            isVideoSelection = false;
            Tools.log("*** Error - ", String.valueOf(e.getMessage()));

        }


        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the full-screen theme before the dialog is created; onStart also stretches the
        // window to match the parent in both directions.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_feed_dialog, container, false);
        // Binding must come before any field view is used; the labels set below and in
        // onViewCreated depend on it.
        ButterKnife.bind(UploadFeedDialogFragment.this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());
        Tools.hideSoftKeyboard(requireActivity());

        // Publishes this instance in a static Delegate field, so code outside the dialog can reach
        // it.
        Delegate.uploadFeedDialogFragment = UploadFeedDialogFragment.this;
        imm = (InputMethodManager) requireContext().getSystemService(requireContext().INPUT_METHOD_SERVICE);
        // The per-user service is authorised with the registered user id and a password that Tools
        // derives from the university id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Tools.hideSoftKeyboard(requireActivity(), et_post);

        // All visible labels come from JSON string keys held in preferences.
        et_post.setHint(preferenceManager.getJSONKeyStringObject("write_something"));
        bt_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        bt_submit.setText(preferenceManager.getJSONKeyStringObject("Post_post_timeline_fragment"));
        return view;
    }

    @Override
    public void onDetach() {
        // Hiding the keyboard here keeps it from staying up after the dialog goes away.
        Tools.hideSoftKeyboard(requireActivity());

        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set in onResume because the dialog exists by then. Back closes the dialog and consumes
        // the key; every other key returns false for normal handling.
        Objects.requireNonNull(getDialog()).setOnKeyListener((dialog, keyCode, event) -> {

            if (keyCode != KeyEvent.KEYCODE_SEARCH && keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;
            } else {
                return false; // pass on to be processed as normal
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Without this the dialog window would wrap its content instead of filling the screen.
            dialog.getWindow().setLayout(width, height);

        }
    }

    @SuppressLint({"NonConstantResourceId"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reaching the dialog window here relies on getDialog() being non-null, which holds while
        // the fragment is shown as a dialog.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        Tools.hideSoftKeyboard(requireActivity());
        Tools.displayImageURL(requireActivity(), cir_user_pic, preferenceManager.getKeyValueString("userProfile"));
        tv_user_name.setTextWithMarquee(preferenceManager.getUserName());
        tv_user_unit_name.setText(preferenceManager.getBlockUnitName());
        et_post.setHorizontallyScrolling(false);

        // Initial paths take priority: they become image entries with fType 1, and only when there
        // are none does valInt 1 restore the saved text.
        if (filePaths != null && filePaths.size() > 0) {
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setHasFixedSize(true);
            recyclerView.setVisibility(View.VISIBLE);
            fType = 1;

            for (String filePath : filePaths) {
                filePathstemp.add(new UpdateImageHelper(filePath, true));
            }
            AddPostImageAdapter addPostImageAdapter = new AddPostImageAdapter(requireActivity(), filePathstemp, UploadFeedDialogFragment.this.isFirst, UploadFeedDialogFragment.this.isVideoSelection);

            addPostImageAdapter.setUpInterFace((path, position) -> {
                filePathstemp.remove(position);
                addPostImageAdapter.notifyDataSetChanged();

                if (filePathstemp.size() < 1) {
                    recyclerView.setVisibility(View.GONE);
                    fType = 0;
                }
            });
            iv_add_media.setVisibility(View.GONE);
            recyclerView.setAdapter(addPostImageAdapter);
        } else if (valInt == 1) {
            iv_add_media.setVisibility(View.VISIBLE);
            // Trims the saved text before showing it; postText must be non-null for this to work.
            et_post.setText(postText.trim());

        }

        // isFirst chooses add mode; otherwise, when a post is given, the dialog switches to edit
        // labels and hides the add-media button.
        if (isFirst) {
            bt_submit.setText(preferenceManager.getJSONKeyStringObject("Post_post_timeline_fragment"));
            tvTitle.setText(preferenceManager.getJSONKeyStringObject("add_post"));
        } else {
            if (newsfeeds != null) {
                iv_add_media.setVisibility(View.GONE);
                tvTitle.setText(preferenceManager.getJSONKeyStringObject("edit_post"));
                bt_submit.setText(preferenceManager.getJSONKeyStringObject("update"));
                if (newsfeeds.getFeedMsg() != null && newsfeeds.getFeedMsg().length() > 0) {
                    et_post.setText("" + newsfeeds.getFeedMsg());
                    // Moves the cursor to the end of the restored text so typing continues from
                    // there.
                    et_post.setSelection(et_post.getText().length());
                }
                if (newsfeeds.getTimelineImg().size() > 0) {

                    for (int timlineImageIterator = 0; timlineImageIterator < newsfeeds.getTimelineImg().size(); timlineImageIterator++) {

                        String imgUrl = newsfeeds.getTimelineImg().get(timlineImageIterator).getTimelineImgUrl();
                        String lastString = imgUrl.substring(imgUrl.length() - 1);
                        // Image URLs that end in "/" are skipped; the others are added with false
                        // as the second argument, unlike newly picked files, which use true.
                        if (!lastString.equalsIgnoreCase("/")) {
                            filePathstemp.add(new UpdateImageHelper(imgUrl, false));
                            Tools.log("### f path", "" + filePathstemp);
                        }
                    }

                    // The grid is only shown when at least one usable existing image was found;
                    // removing them all puts the add-media button back.
                    if (filePathstemp.size() > 0) {
                        fType = 1;
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setVisibility(View.VISIBLE);
                        iv_add_media.setVisibility(View.GONE);

                        AddPostImageAdapter addPostImageAdapter = new AddPostImageAdapter(requireActivity(), filePathstemp, UploadFeedDialogFragment.this.isFirst, UploadFeedDialogFragment.this.isVideoSelection);

                        recyclerView.setAdapter(addPostImageAdapter);


                        addPostImageAdapter.setUpInterFace((path, position) -> {
                            filePathstemp.remove(position);
                            addPostImageAdapter.notifyDataSetChanged();

                            if (filePathstemp.size() < 1) {
                                recyclerView.setVisibility(View.GONE);
                                iv_add_media.setVisibility(View.VISIBLE);
                                fType = 0;
                            }
                        });
                    }
                }
            }
        }


        // Runs last, once preferences and every bound view are ready.
        initEmojiView();
    }

    // Writes the bitmap as a JPEG at quality 100 into the file Tools supplies. Open or write
    // errors are only logged and the file is returned either way, so the caller still gets its
    // path.
    public File saveBitmap(@NotNull Bitmap bmFinal) {
        File pictureFile = Tools.getOutputMediaFile(requireActivity());

        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            bmFinal.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Tools.log("GREC", e.getMessage());
        } catch (IOException e) {
            Tools.log("GREC", e.getMessage());
        }
        return pictureFile;
    }

    @SuppressLint({"MissingPermission"})
    public void setEmoji(String strChar) {

        // getSelectionStart and getSelectionEnd can be -1 when the field has no cursor, so both
        // are raised to 0 and the emoji goes at the start.
        int start = Math.max(et_post.getSelectionStart(), 0);
        int end = Math.max(et_post.getSelectionEnd(), 0);
        // min and max order a selection made backwards; for example start 7 and end 3 replace
        // characters 3 to 7 with the emoji, and equal values simply insert at the cursor.
        et_post.getText().replace(Math.min(start, end), Math.max(start, end),
                strChar, 0, strChar.length());
    }

    // Must be called before the user submits; bt_submit does nothing without it.
    public void setUpInterface(UploadPostInterface uploadPostInterface) {
        this.uploadPostInterface = uploadPostInterface;
    }

    // Receives the finished post: fType as the first argument, the shared media list, the text,
    // isFirst, the post being edited (null for a new one) and whether the media is a video.
    public interface UploadPostInterface {
        void post(int isUploadImage, List<UpdateImageHelper> filePathstemp, String msg, boolean isFirstData, TimelineResponse.Timeline newsfeednew, boolean isVideoSelection);
    }


}
