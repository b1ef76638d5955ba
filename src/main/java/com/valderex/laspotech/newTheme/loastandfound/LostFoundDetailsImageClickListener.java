/*
 * Opens the image of the shown lost and found item in GalleryViewActivity when it is tapped. The
 * image URL from the activity's data is wrapped in a one-entry list of
 * TimelineResponse.TimelineImg. That list goes into a Bundle under "images", with "isGallery" set
 * to false, and the gallery activity is started with it.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.gallery.GalleryViewActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class LostFoundDetailsImageClickListener implements View.OnClickListener {
    public final LostFoundDetailsActivity activity;

    public LostFoundDetailsImageClickListener(LostFoundDetailsActivity lostFoundDetailsActivity) {
        this.activity = lostFoundDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LostFoundDetailsActivity lostFoundDetailsActivity = this.activity;
        Objects.requireNonNull(lostFoundDetailsActivity);
        ArrayList arrayList = new ArrayList();
        // A null URL, or one of three characters or fewer, counts as no image and the tap does
        // nothing. For example, a 3-character value is ignored and a 4-character value opens the
        // gallery.
        if (lostFoundDetailsActivity.data.getLostFoundImage() != null && lostFoundDetailsActivity.data.getLostFoundImage().length() > 3) {
            TimelineResponse.TimelineImg timelineImg = new TimelineResponse.TimelineImg();
            timelineImg.setTimelineImgUrl(lostFoundDetailsActivity.data.getLostFoundImage());
            arrayList.add(timelineImg);
            Bundle bundle = new Bundle();
            // "isGallery" is false because this list holds only the single image of this item.
            bundle.putBoolean("isGallery", false);
            bundle.putSerializable("images", arrayList);
            Intent intent = new Intent(lostFoundDetailsActivity, GalleryViewActivity.class);
            intent.putExtras(bundle);
            lostFoundDetailsActivity.startActivity(intent);
        }
    }
}
