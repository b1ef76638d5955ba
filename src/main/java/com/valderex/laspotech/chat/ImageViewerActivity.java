package com.valderex.laspotech.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;

/**
 * Shows the image at "position" of the "images" list (SlideImageModel) full screen, as the chat
 * opens it for a user's profile photo.
 */
public class ImageViewerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_image_view);
        ArrayList<SlideImageModel> images = getIntent().getParcelableArrayListExtra("images");
        int position = getIntent().getIntExtra("position", 0);
        ImageView iv_post_img = findViewById(R.id.iv_post_img);
        findViewById(R.id.iv_download).setVisibility(View.GONE);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        if (images != null && images.size() > position) {
            Tools.displayImage(this, iv_post_img, images.get(position).getUrl());
        }
    }
}
