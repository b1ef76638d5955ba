/*
 * Removes a picked file when its delete button is tapped in the post image list, and brings back
 * the add-media button once no files are left.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.adapter.AddPostImageAdapter;

public final class UploadFeedRemoveImageListener implements AddPostImageAdapter.Clickdelete {
    public final UploadFeedDialogFragment$1 pickListener;
    public final AddPostImageAdapter adapter;

    public UploadFeedRemoveImageListener(UploadFeedDialogFragment$1 pickListener, AddPostImageAdapter adapter) {
        this.pickListener = pickListener;
        this.adapter = adapter;
    }

    @Override
    public final void click(String path, int position) {
        UploadFeedDialogFragment$1 listener = this.pickListener;
        // path is not used, and the file is found by position alone.
        AddPostImageAdapter adapter = this.adapter;
        // position must be a valid index into filePathstemp, or remove(int) throws.
        listener.outer.filePathstemp.remove(position);
        adapter.notifyDataSetChanged();
        // On the last removal, fType is reset to 0, the list is hidden (8) and the add button is
        // shown (0). While files remain, the add button stays hidden.
        if (listener.outer.filePathstemp.size() < 1) {
            listener.outer.fType = 0;
            listener.outer.recyclerView.setVisibility(8);
            listener.outer.iv_add_media.setVisibility(0);
            return;
        }
        listener.outer.iv_add_media.setVisibility(8);
    }
}
