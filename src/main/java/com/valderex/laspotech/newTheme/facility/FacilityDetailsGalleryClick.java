/*
 * Opens the gallery viewer with the facility's images when the view this listener is attached to
 * is clicked.
 */
package com.valderex.laspotech.newTheme.facility;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valderex.laspotech.newTheme.gallery.GalleryViewActivity;

import java.io.Serializable;

public final class FacilityDetailsGalleryClick implements View.OnClickListener {
    public final FacilityDetails owner;

    @Override
    public final void onClick(View view) {
        // If no images are loaded yet, the click does nothing, so GalleryViewActivity is never
        // started with a null list.
        if (this.owner.images == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The extras are isGallery set to false and the images list cast to Serializable, so the
        // list's runtime type must be serializable or the cast throws.
        bundle.putBoolean("isGallery",false);
        bundle.putSerializable("images",(Serializable)this.owner.images);

        Intent intent = new Intent(owner, GalleryViewActivity.class);
        intent.putExtras(bundle);
        owner.startActivity(intent);

    }

    public FacilityDetailsGalleryClick(FacilityDetails owner) {
        this.owner = owner;
    }
}
