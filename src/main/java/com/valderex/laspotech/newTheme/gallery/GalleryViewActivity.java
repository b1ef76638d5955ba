/*
 * Full-screen swipeable image viewer that lets a gallery photo be downloaded and then opened or
 * shared. onCreate reads the intent extras, builds one MediaInfo per image URL (gallery photos or
 * timeline images) and calls initcode, which configures the ScrollGalleryView and the download and
 * share buttons. Both buttons check storage permissions, then queue the current photo with
 * DownloadManager through downloadFile. When the completion broadcast arrives, the isShare flag
 * decides whether the file goes to a share chooser or an open chooser, and onDestroy unregisters
 * the receiver.
 */
package com.valderex.laspotech.newTheme.gallery;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.EventDetailsDataResponse;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.GlideImageLoader;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.veinhorn.scrollgalleryview.MediaInfo;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryViewActivity extends AppCompatActivity {
    @BindView(R.id.scroll_gallery_view)
    public ScrollGalleryView scroll_gallery_view;
    /**
     * Set only in gallery mode; download and share index it with the pager position, which matches
     * because mediaInfos is built from this list in the same order.
     */
    public List<EventDetailsDataResponse.Gallery> galleries;
    @BindView(R.id.iv_download)
    public ImageView iv_download;
    @BindView(R.id.iv_share)
    public ImageView iv_share;
    @BindView(R.id.tvDownload)
    public TextView tvDownload;
    @BindView(R.id.tvShare)
    public TextView tvShare;
    /**
     * Timeline images for the non-gallery mode, where the download and share controls are hidden.
     */
    public List<TimelineResponse.TimelineImg> feedImg;
    private PreferenceManager preferenceManager;

    /**
     * Shared between the click handlers and the completion receiver: true means share the finished
     * download, false means open it. It is read when the download completes, not when it is
     * queued.
     */
    boolean isShare = false;

    /**
     * Non-null once the completion receiver is registered; it stops later downloads from
     * registering it again and tells onDestroy to unregister it.
     */
    private Context receiverContext;


    /**
     * Maps the URL's file extension to a MIME type, e.g. "a.jpg" to image/jpeg; returns null when
     * the extension has no known type.
     */
    private String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * One entry per image, in the order of the source list; filled in onCreate before initcode
     * reads it.
     */
    public List<MediaInfo> mediaInfos = new ArrayList<>();
    public List<String> pathList = new ArrayList<>();
    /**
     * Index of the image to show first, taken from the "pos" extra with 0 as default.
     */
    public int pos = 0;

    public boolean isGallery = false;


    /**
     * Needs mediaInfos and pos to be set already; onCreate calls it only after filling them.
     */
    private void initcode() {



        // Thumbnails are hidden and zoom is on; the pager opens at pos.
        scroll_gallery_view
                .setThumbnailSize(200)
                .setZoom(true)
                .setFragmentManager(getSupportFragmentManager())
                .hideThumbnails()
                .addMedia(mediaInfos)
                .setCurrentItem(pos, false)
                .setOnImageClickListener(position -> System.out.println("Image clicked: " + position));


        // setScrollIndicators exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            scroll_gallery_view.setScrollIndicators(2);
        }

        iv_download.setOnClickListener(view -> {
            // The download waits for the permission check and runs in
            // GalleryDownloadPermissionHandler; below Q only the storage write permission is asked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                GalleryDownloadPermissionHandler galleryDownloadPermissionHandler = new GalleryDownloadPermissionHandler(GalleryViewActivity.this);
                Permissions.check(GalleryViewActivity.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                }, null, null, galleryDownloadPermissionHandler);
            } else {
                Permissions.check(GalleryViewActivity.this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new GalleryDownloadPermissionHandler(GalleryViewActivity.this));
            }
        });


        // Share always asks for both read and write storage, whatever the API level; on grant it
        // downloads the current photo with isShare set, so completion opens the share chooser.
        iv_share.setOnClickListener(view -> {


            Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    String path = galleries.get(scroll_gallery_view.getCurrentItem()).getGalleryPhoto();
                    if (path != null) {
                        isShare = true;
                        downloadFile(GalleryViewActivity.this, path, path.substring(path.lastIndexOf("/") + 1), true);
                    }
                }
            });

        });
    }

    public BroadcastReceiver attachmentDownloadCompleteReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Only completion broadcasts are handled; the download id comes from the extra, with 0
            // if the extra is missing.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

                openDownloadedAttachment(context, downloadId);
            }

        }
    };

    /**
     * Looks up the finished download's row by id; only a successful download with a local URI is
     * passed on, together with the MIME type DownloadManager recorded.
     */
    private void openDownloadedAttachment(final Context context, final long downloadId) {

        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        if (downloadManager != null) {
            Cursor cursor = downloadManager.query(query);
            if (cursor.moveToFirst()) {
                int downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                String downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                String downloadMimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
                if ((downloadStatus == DownloadManager.STATUS_SUCCESSFUL) && downloadLocalUri != null) {
                    openDownloadedAttachment(context, Uri.parse(downloadLocalUri), downloadMimeType);
                }
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
    }


    /**
     * Queues Url with DownloadManager into the public Downloads directory under fileName and
     * returns at once; the result arrives later through attachmentDownloadCompleteReceive. A null
     * or empty Url does nothing.
     */
    public void downloadFile(final Activity context, final String Url, final String fileName, boolean isShowToast) {
        try {
            if (Url != null && !Url.isEmpty()) {
                Uri downloadUri = Uri.parse(Url);
                // The receiver is registered only on the first download with isShowToast true, and
                // its context is kept for onDestroy; later downloads reuse the same registration.
                if (isShowToast && receiverContext == null) {
                    receiverContext = context;
                    context.registerReceiver(attachmentDownloadCompleteReceive, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }
                DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                request.setMimeType(getMimeType(downloadUri.toString()));
                request.setTitle(fileName);
                request.setDescription("Downloading attachment..");
                request.allowScanningByMediaScanner();
                // The system notification stays visible while the download runs and after it
                // completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                String FileName = fileName;
                // This call throws IllegalStateException when external storage is unavailable,
                // which the catch turns into a toast.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, FileName);
                DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                if (manager != null) {
                    manager.enqueue(request);
                }
            }
        } catch (IllegalStateException e) {
            Toast.makeText(context, "Please insert an SD card to download file", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_view);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(GalleryViewActivity.this);
        // Without extras the activity just finishes; with them, isGallery picks the image source
        // and whether the download and share controls show.
        Bundle bundle = getIntent().getExtras();
        feedImg = new ArrayList<>();
        if (bundle != null) {
            mediaInfos.clear();
            isGallery = bundle.getBoolean("isGallery");

            if (isGallery) {
                pos = bundle.getInt("pos", 0);
                galleries = (List<EventDetailsDataResponse.Gallery>) bundle.getSerializable("galleries");
                if (galleries != null)
                    for (int i = 0; i < galleries.size(); i++) {
                        // Load media and add to media's list
                        MediaInfo mediaInfo = MediaInfo.mediaLoader(new GlideImageLoader(galleries.get(i).getGalleryPhoto()));
                        mediaInfos.add(mediaInfo);
                    }
            } else {
                pos = bundle.getInt("pos", 0);
                // Timeline images cannot be downloaded or shared here, so those controls are
                // hidden.
                iv_download.setVisibility(View.GONE);
                tvDownload.setVisibility(View.GONE);
                iv_share.setVisibility(View.GONE);
                tvShare.setVisibility(View.GONE);
                feedImg = (List<TimelineResponse.TimelineImg>) bundle.getSerializable("images");
                if (feedImg != null)
                    for (int i = 0; i < feedImg.size(); i++) {
                        // Load media and add to media's list
                        MediaInfo mediaInfo = MediaInfo.mediaLoader(new GlideImageLoader(feedImg.get(i).getTimelineImgUrl()));
                        mediaInfos.add(mediaInfo);
                    }
            }
            initcode();
        } else {
            finish();
        }

        // When the preference is on, FLAG_SECURE blocks screenshots and screen recording of this
        // window.
        if (preferenceManager.getKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering with the same context that registered keeps the receiver from outliving
        // the activity.
        if (receiverContext != null) {
            receiverContext.unregisterReceiver(attachmentDownloadCompleteReceive);
            receiverContext = null;
        }
        super.onDestroy();
    }


    private void openDownloadedAttachment(final Context context, Uri attachmentUri, final String attachmentMimeType) {
        if (attachmentUri != null) {

            if (isShare) {
                // Get Content Uri.
                if (ContentResolver.SCHEME_FILE.equals(attachmentUri.getScheme())) {
                    // FileUri - Convert it to contentUri.
                    String filePath = attachmentUri.getPath();
                    File file = new File(filePath);
                    attachmentUri = FileProvider.getUriForFile(this, "com.valderex.laspotech.droidninja.filepicker.provider", file);
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/png");
                intent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
                startActivity(Intent.createChooser(intent, "Share"));
            } else {
                // Get Content Uri.
                if (ContentResolver.SCHEME_FILE.equals(attachmentUri.getScheme())) {
                    // FileUri - Convert it to contentUri.
                    String filePath = attachmentUri.getPath();
                    File file = new File(filePath);
                    attachmentUri = FileProvider.getUriForFile(this, "com.valderex.laspotech.droidninja.filepicker.provider", file);
                }
                Intent pdfOpenintent = new Intent(Intent.ACTION_VIEW);
                pdfOpenintent.setDataAndType(attachmentUri, attachmentMimeType);
                // Gives the chosen app read access to the content URI.
                pdfOpenintent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    context.startActivity(Intent.createChooser(pdfOpenintent, "Open With"));
                } catch (ActivityNotFoundException exception) {
                    // Reached when no installed app can open this MIME type.
                    Toast.makeText(context, "unable_to_open_file", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Storage grant asked for by GalleryViewActivityClickListener: downloads the photo on screen
     * and shares it once the download completes.
     */
    public class StoragePermissionHandler extends PermissionHandler {
        @Override
        public void onGranted() {
            // Same steps as the share button's inline handler: sets isShare and downloads the
            // current photo.
            String path = galleries.get(scroll_gallery_view.getCurrentItem()).getGalleryPhoto();
            if (path != null) {
                isShare = true;
                downloadFile(GalleryViewActivity.this, path, path.substring(path.lastIndexOf("/") + 1), true);
            }
        }
    }
}
