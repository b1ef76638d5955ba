// Stand-in for com.ypx.yimagepicker:androidx (not served by the registry): MultiImageCropActivity.
// No own gallery or cropping: it asks the system for files (ACTION_GET_CONTENT with the config's mime
// types), copies each picked file into the app's cache, and returns them as ImageItems under
// INTENT_KEY_PICKER_RESULT with RESULT_OK; a cancelled pick returns RESULT_CANCELED.
// It reads the "selectConfig" extra. Needs a manifest entry like any activity.
package com.ypx.imagepicker.activity.crop;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.CropSelectConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MultiImageCropActivity extends Activity {
    public static final String INTENT_KEY_PICKER_RESULT = "pickerResult";
    private static final int REQ_PICK = 1433;

    private CropSelectConfig selectConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectConfig = (CropSelectConfig) getIntent().getSerializableExtra("selectConfig");
        if (selectConfig == null) {
            selectConfig = new CropSelectConfig();
        }
        if (savedInstanceState != null) {
            return;
        }
        List<String> types = new ArrayList<>();
        for (MimeType type : selectConfig.getMimeTypes()) {
            types.add(type.getMimeTypeName());
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectConfig.getMaxCount() > 1);
        startActivityForResult(pick, REQ_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_PICK) {
            return;
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                // The system picker can return more files than maxCount, and this stub silently
                // drops the extra ones. The library's own grid instead stops further selection
                // once maxCount is reached.
                if (items.size() >= selectConfig.getMaxCount()) {
                    break;
                }
                ImageItem item = copyToCache(uri, items.size());
                if (item != null) {
                    items.add(item);
                }
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(INTENT_KEY_PICKER_RESULT, items);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private ImageItem copyToCache(Uri uri, int index) {
        String mimeType = getContentResolver().getType(uri);
        String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File dir = new File(getCacheDir(), "picker");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + index + (extension == null ? ".jpg" : "." + extension));
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        item.mimeType = mimeType == null ? "image/jpeg" : mimeType;
        item.setCropUrl(item.path);
        return item;
    }
}
