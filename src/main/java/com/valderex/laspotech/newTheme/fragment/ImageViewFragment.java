/*
 * Shows one image in a full-screen dialog and, when allowed, saves it to the public Downloads
 * folder. The two-argument constructor sets the image and whether download is hidden; onCreateView
 * displays the image, decides the download button's visibility and attaches its click handler.
 * That handler builds a DownloadManager request, asking for storage permission first only on
 * versions below Q.
 */
package com.valderex.laspotech.newTheme.fragment;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.TouchImageView;

/**
 * Full-screen dialog showing one image (URL or local path) with a back button. A web image can be
 * saved to Downloads through iv_download unless the caller hides it (isHideDownload, used for
 * people's photos).
 */
public class ImageViewFragment extends DialogFragment {
    public TouchImageView iv_post_img;
    public ImageView iv_download;

    /**
     * Both fields are set only by the constructors. The empty constructor leaves imageUrl null and
     * isHideDownload false, and a fragment the system rebuilds goes through that empty
     * constructor, so its download button then stays hidden by the null check.
     */
    private String imageUrl;
    private boolean isHideDownload;

    public ImageViewFragment() {
    }

    public ImageViewFragment(String imageUrl, boolean isHideDownload) {
        this.imageUrl = imageUrl;
        this.isHideDownload = isHideDownload;
    }

    /**
     * The notice board's form for attachments; the third flag changes nothing in this viewer.
     */
    public ImageViewFragment(String imageUrl, boolean isHideDownload, boolean isAttachment) {
        this(imageUrl, isHideDownload);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen, title-less black theme makes the dialog cover the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_view, container, false);
        ButterKnife.bind(this, view);
        Tools.displayImage(requireContext(), iv_post_img, imageUrl);
        // Only web images can be handed to the DownloadManager.
        if (!isHideDownload && imageUrl != null && imageUrl.startsWith("http")) {
            iv_download.setVisibility(View.VISIBLE);
        } else {
            iv_download.setVisibility(View.GONE);
        }
        iv_download.setOnClickListener(v -> {
            PermissionHandler download = new PermissionHandler() {
                @Override
                public void onGranted() {
                    Uri uri = Uri.parse(imageUrl);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // The last path segment names both the notification and the saved file: a url
                    // whose path ends in photos/a.jpg is saved as a.jpg in Downloads.
                    request.setTitle(uri.getLastPathSegment());
                    // The notification stays visible while downloading and after the download
                    // completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
                    DownloadManager manager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
                    manager.enqueue(request);
                }
            };
            // Below Q the public Downloads folder needs the storage permission.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // download is passed as the handler here, so the request is built in its
                // onGranted.
                Permissions.check(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, null, download);
            } else {
                download.onGranted();
            }
        });
        return view;
    }

    public void ivBack() {
        // Closes the whole dialog, since the image is its only content.
        dismiss();
    }
}
