package com.valderex.laspotech.fireChat.fragment;

import android.view.View;

/**
 * Click listener for the attachment picker; any click on any view it is attached to dismisses the
 * fragment.
 */
public final class _$$Lambda$AttachmentPickFragment$rGCVEjvRqtK3ptgBRObOi17hIgs implements View.OnClickListener
{
    public final AttachmentPickFragment f$0;
    
    public _$$Lambda$AttachmentPickFragment$rGCVEjvRqtK3ptgBRObOi17hIgs(final AttachmentPickFragment attachmentPickFragment) {
        this.f$0 = attachmentPickFragment;
    }
    
    @Override
    public final void onClick(final View view) {
        this.f$0.dismiss();
    }
}
