/*
 * Full-screen dialog that presents one slider entry: a banner image, an optional description, and
 * action rows for call, video, web and share, each shown and wired only when the matching slider
 * field passes a length check. The slider arrives through the constructor, which also stores it in
 * the arguments; onViewCreated restores it from there after re-creation. onCreateView must run
 * first, because it binds the views and creates the preference store that supplies the row labels.
 * For sharing, the banner is downloaded again on a worker thread into bitmap, written as a PNG
 * into the external cache and offered through a FileProvider content URI. The chooser reports the
 * picked app through a one-shot broadcast whose receiver is kept in shareReceiver and is removed
 * when it fires, when a later share replaces it, or in onDestroy.
 */
package com.valderex.laspotech.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.SliderResponse;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.timeline.NewsFeedActivity;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.videoplay.VideoActivity;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@SuppressLint({})
public class AdvertismentDialogFragment extends DialogFragment {

    // onActivityResult handles only result intents that carry this request code.
    private static final int REQUEST_CODE_PICK_IMAGE = 100;
    // Null after the system re-creates the fragment, until onViewCreated reads it back from the
    // arguments; the share helpers use its id in the file name.
    private SliderResponse.Slider slider;
    @BindView(R.id.ivBanner)
    public ImageView ivBanner;
    @BindView(R.id.tvWeb)
    public TextView tvWeb;
    @BindView(R.id.tvShare)
    public TextView tvShare;
    @BindView(R.id.tvCall)
    public TextView tvCall;
    @BindView(R.id.tvVideo)
    public TextView tvVideo;
    @BindView(R.id.tvClose)
    public TextView tvClose;

    @BindView(R.id.tv_desc)
    public TextView tv_desc;

    @BindView(R.id.lin_web)
    public LinearLayout lin_web;
    @BindView(R.id.lin_share)
    public LinearLayout lin_share;
    @BindView(R.id.lin_call)
    public LinearLayout lin_call;
    @BindView(R.id.lin_video)
    public LinearLayout lin_video;


    // Created in onCreateView, so it is ready by the time onViewCreated reads the row labels from
    // it.
    public PreferenceManager preferenceManager;
    // bitmap is assigned on the main thread once the background download ends, and it stays null
    // if the download fails.
    public Bitmap resultBitmap, bitmap;
    private File imagePath;
    // At most one share receiver is kept registered; it is cleared when it fires, replaced on the
    // next share, or removed in onDestroy.
    private BroadcastReceiver shareReceiver;


    // Only this constructor sets slider. It also goes into the arguments, from which
    // onViewCreated reads it back when the system has re-created the fragment through the
    // no-argument constructor.
    public AdvertismentDialogFragment(SliderResponse.Slider slider) {
        this.slider = slider;
        Bundle args = new Bundle();
        args.putSerializable("slider", slider);
        setArguments(args);
    }

    public AdvertismentDialogFragment() {
        // Required empty public constructor
    }

    @OnClick({R.id.tvClose})
    public void tvClose() {
        dismiss();
    }

    // Opens the dialer with the number filled in rather than placing the call. The number is
    // trimmed and then percent-encoded, so " 98765 43210 " becomes tel:98765%2043210. If no app
    // handles ACTION_DIAL, an error toast is shown instead. num must not be null; the only caller
    // checks that first.
    private void callPhone(String num) {

        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(num.trim())));
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Tools.toast(getActivity(), "Calling Not Supported.", VariableBag.ERROR);
        }
    }

    // Opens the URL in whatever app handles ACTION_VIEW for it; when none resolves, nothing
    // happens and no message is shown.
    private void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    // Blocking download of the image at src, decoded with BitmapFactory. Returns null on any
    // exception, such as a malformed URL or a network error, and also when decodeStream cannot
    // decode the received bytes.
    public Bitmap getBitmapFromUrl(String src) {
        Tools.log("firebase imge url  ", ": " + src);

        // onViewCreated calls this on a worker thread. The thread policy set here applies to that
        // thread only.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            URL url = new URL(src);
            // Wrapped by Firebase Performance's instrument so that this request is measured by
            // that library.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Runs after the view exists. It sets the animation style on the dialog window and clears the
    // background of the root view's parent; requireNonNull throws straight away if onCreateView
    // returned no view.
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        Objects.requireNonNull(getView());
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    // For results with REQUEST_CODE_PICK_IMAGE that name a component, a short name equal to a
    // fixed name (ignoring case) only produces a toast, and any other component is launched with
    // the returned intent. Results with no data or no component are ignored.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (data != null) {
                if (data.getComponent() != null && !TextUtils.isEmpty(data.getComponent().flattenToShortString())) {
                    String shortName = data.getComponent().flattenToShortString();
                    if (shortName.equalsIgnoreCase("Fincasys")) {
                        Tools.toast(getActivity(), shortName, Toast.LENGTH_LONG);
                    } else {
                        startActivity(data);
                    }
                }
            }
        }
    }

    // Writes bitmap as a PNG into the images folder of the external cache, named from the app name
    // plus the slider id, then sends that file through a chooser. It uses the same file name as
    // onShareClick, so each share of the same slider overwrites the earlier file.
    public void onClickApp(Bitmap bitmap) {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        try {
            File file = new File(requireActivity().getExternalCacheDir(), "images");
            file.mkdirs();
            String filename = file + "/" + getString(R.string.app_name) + slider.getAppSliderId() + ".png";
            FileOutputStream out = new FileOutputStream(filename);
            // The quality value 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // Points at the same file just written, because FileProvider takes a File rather than
            // the path string.
            file = new File(file, getString(R.string.app_name) + slider.getAppSliderId() + ".png");

            // getUriForFile throws IllegalArgumentException when the authority matches no declared
            // provider or the file lies outside its configured paths; only IOException is caught
            // here.
            Uri fileProvider = FileProvider.getUriForFile(getActivity(), "com.valderex.laspotech.droidninja.filepicker.provider", file);

            if (fileProvider != null) {

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                // Grants the receiving app read access to the content URI for this share.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.setDataAndType(fileProvider, getActivity().getContentResolver().getType(fileProvider));
                share.putExtra(Intent.EXTRA_STREAM, fileProvider);
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                startActivity(Intent.createChooser(share, "Choose an app"));
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    // The no-title feature has to be requested on the window before the dialog's content is set,
    // which is why it is done right after the base dialog is built.
    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    // Inflates the layout and binds the @BindView fields; onViewCreated relies on both, and on
    // preferenceManager, being set here.
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_list_dialog, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireContext());
        return view;
    }

    public void onShareClick(Bitmap bitmap) {
        try {

            File file = new File(requireActivity().getExternalCacheDir(), "images");
            file.mkdirs();

            String filename = file + "/" + getString(R.string.app_name) + slider.getAppSliderId() + ".png";
            FileOutputStream out = new FileOutputStream(filename);

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            file = new File(file, getString(R.string.app_name) + slider.getAppSliderId() + ".png");

            Uri fileProvider = FileProvider.getUriForFile(getActivity(), "com.valderex.laspotech.droidninja.filepicker.provider", file);


            // One-shot: on the first broadcast it unregisters itself and clears shareReceiver, so
            // no second report can reach it.
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    context.unregisterReceiver(this); // to be fired once only
                    shareReceiver = null;

                    // The chooser adds the picked app as EXTRA_CHOSEN_COMPONENT to the broadcast
                    // it sends through pendingIntent.
                    ComponentName component = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
                    // Any chosen package whose name contains "academic", in any letter case, is
                    // routed to NewsFeedActivity with ShareSS set instead of an external share;
                    // any other app is already started by the chooser itself.
                    if (component.getPackageName().toLowerCase().contains("academic")) {
                        Intent i = new Intent(getContext(), NewsFeedActivity.class);

                        i.setType("image/*");
                        i.setPackage(component.getPackageName());
                        i.putExtra("ShareSS", true);
                        i.putExtra(Intent.EXTRA_TEXT, "");
                        i.putExtra(Intent.EXTRA_STREAM, fileProvider);
                        startActivity(i);

                    }
                }
            };


            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            intent.putExtra(Intent.EXTRA_STREAM, fileProvider);

            // Limited to this app's package and given the same ACTION_SEND action that the
            // receiver's IntentFilter matches, so the chooser's report reaches only this app.
            Intent bintent = new Intent(Intent.ACTION_SEND).setPackage(requireActivity().getPackageName());

            // Request code 0 with FLAG_UPDATE_CURRENT means every share reuses the same
            // PendingIntent rather than creating a new one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(),
                    0, bintent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            Intent i;
            // LOLLIPOP_MR1 is API 22, the first level whose createChooser takes an IntentSender.
            // Below it the chooser never reports a choice, so the receiver stays registered until
            // the next share or onDestroy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

                @SuppressLint("WrongConstant") Intent chosenIntent = Intent.createChooser(
                        intent,
                        "Share With",
                        pendingIntent.getIntentSender());
                i = chosenIntent;

            } else {
                i = Intent.createChooser(intent, "Share With");
            }
            // Drops a receiver left over from an earlier share, so only one is registered at a
            // time.
            if (shareReceiver != null) getActivity().unregisterReceiver(shareReceiver);
            shareReceiver = receiver;
            // Registered before the chooser opens so it is already listening when the choice is
            // reported; RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
            ContextCompat.registerReceiver(getActivity(), receiver, new IntentFilter(Intent.ACTION_SEND), ContextCompat.RECEIVER_NOT_EXPORTED);
            startActivity(i);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Removes a receiver whose chooser never reported back before the fragment goes away.
    @Override
    public void onDestroy() {
        if (shareReceiver != null) getActivity().unregisterReceiver(shareReceiver);
        shareReceiver = null;
        super.onDestroy();
    }

    // Stretches the dialog window to the full screen each time the fragment starts. getDialog can
    // return null when the fragment is not shown as a dialog, hence the check.
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);

            // make background transparent
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Restores the slider after re-creation; requireArguments throws if no arguments were set.
        if (slider == null) slider = (SliderResponse.Slider) requireArguments().getSerializable("slider");

        // Row labels come from the preference store by key, so their text is whatever is stored
        // there.
        tvCall.setText(preferenceManager.getJSONKeyStringObject("call"));
        tvWeb.setText(preferenceManager.getJSONKeyStringObject("web"));
        tvShare.setText(preferenceManager.getJSONKeyStringObject("share"));
        tvVideo.setText(preferenceManager.getJSONKeyStringObject("video"));
        tvClose.setText(preferenceManager.getJSONKeyStringObject("close"));


        // The share row gets a listener only here, so with no image name it stays inert. The
        // bitmap downloads on a worker thread and reaches the field on the main thread; until
        // then share shows the error toast.
        if (slider.getSliderImageName() != null && slider.getSliderImageName().length() > 0) {
            // Tools shows the banner, and the download below fetches the same URL again only to
            // get a Bitmap for sharing.
            Tools.displayImageBanner(getContext(), ivBanner, slider.getSliderImageName());
            new Thread(() -> {
                Bitmap downloaded = getBitmapFromUrl(slider.getSliderImageName());
                // post hands the result to the main thread, where the share listener reads bitmap.
                // A failed download leaves null there, and the listener then shows the error
                // toast.
                ivBanner.post(() -> bitmap = downloaded);
            }).start();

            ivBanner.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Opens the full image in an ImageViewFragment shown on the child fragment
                    // manager.
                    new ImageViewFragment(slider.getSliderImageName(), true).show(getChildFragmentManager(), "dialogPop");


                }
            });

            lin_share.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (bitmap != null) {
                        onShareClick(bitmap);
                    } else {
                        Tools.toast(getActivity(), "Something went wrong try again later", VariableBag.ERROR);
                    }

                }
            });


        }

        // The call row needs more than 7 characters after trimming: "12345678" shows it and
        // "1234567" hides it. callPhone receives the untrimmed value and trims it itself.
        if (slider.getPage_mobile() != null && slider.getPage_mobile().trim().length() > 7) {

            lin_call.setVisibility(View.VISIBLE);
            lin_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callPhone(slider.getPage_mobile());
                }
            });
        } else {
            lin_call.setVisibility(View.GONE);
        }

        // Needs more than 3 characters, counted without trimming, so whitespace counts toward the
        // limit.
        if (slider.getYoutubeUrl() != null && slider.getYoutubeUrl().length() > 3) {
            lin_video.setVisibility(View.VISIBLE);
            lin_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), VideoActivity.class);
                    intent.putExtra(VideoActivity.ARG_VIDEO_URL, slider.getYoutubeUrl());
                    startActivity(intent);
                }
            });

        } else {
            lin_video.setVisibility(View.GONE);

        }

        // The trimmed URL must be longer than 4 characters: "abcde" shows the web row and "abcd"
        // hides it.
        if (slider.getPage_url() != null && slider.getPage_url().trim().length() > 4) {
            lin_web.setVisibility(View.VISIBLE);
            lin_web.setOnClickListener(v -> openWebPage(slider.getPage_url()));


        } else {
            lin_web.setVisibility(View.GONE);
        }

        // The description is shown only when it contains some non-blank text.
        if (slider.getAbout_offer() != null && slider.getAbout_offer().trim().length() > 0) {
            tv_desc.setVisibility(View.VISIBLE);
            tv_desc.setText(slider.getAbout_offer());
        } else {
            tv_desc.setVisibility(View.GONE);

        }

    }

}
