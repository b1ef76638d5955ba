/*
 * Connects ChatGatekeeperFragment to its layout. The constructor looks up each required view by
 * id, casts it, stores it in the fragment's field, and routes taps on imgClose to the fragment's
 * imgClose method. unbind undoes all of this and can succeed only once per binding.
 */
package com.valderex.laspotech.chat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ChatGatekeeperFragment_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private ChatGatekeeperFragment target;

    /**
     * Kept so that unbind can remove the click listener installed here.
     */
    private View imgCloseView;

    @UiThread
    public ChatGatekeeperFragment_ViewBinding(final ChatGatekeeperFragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so a layout change fails at bind time.
        target.recy_chat_list = Utils.findRequiredViewAsType(source, R.id.recy_call_list, "field 'recy_chat_list'", RecyclerView.class);
        target.tv_no_chat = Utils.findRequiredViewAsType(source, R.id.tv_no_chat, "field 'tv_no_chat'", TextView.class);
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
        // clears the field once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.imgClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ChatGatekeeperFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second call throws instead of clearing twice.
        this.target = null;

        target.recy_chat_list = null;
        target.tv_no_chat = null;
        target.ps_bar = null;
        target.relativeSearchCart = null;
        target.etSearch = null;
        target.imgClose = null;

        // Removing the listener stops the released view from calling back into the fragment.
        this.imgCloseView.setOnClickListener(null);
        this.imgCloseView = null;
    }
}
