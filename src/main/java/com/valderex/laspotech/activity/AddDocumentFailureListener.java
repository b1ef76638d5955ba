/*
 * Reports a failed Google Play services Task by passing its exception and a builder started with
 * "Error adding document" to logErrorLocalized. The shared, stateless INSTANCE can serve every
 * registration.
 */
package com.valderex.laspotech.activity;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

public final class AddDocumentFailureListener implements OnFailureListener {
    public static final AddDocumentFailureListener INSTANCE = new AddDocumentFailureListener();

    public AddDocumentFailureListener() {
    }

    @Override
    public final void onFailure(Exception exc) {
        GeneratedOutlineSupport.logErrorLocalized(exc, GeneratedOutlineSupport.startBuilderWithText("Error adding document"), "@@");
    }
}
