/*
 * Binds InvoiceFragment's WebView, progress bar and download button by id, and routes clicks on
 * the button to the fragment's btn_download method through a debouncing listener. unbind clears
 * those fields and the click listener. A second call to unbind throws IllegalStateException.
 */
package com.valderex.laspotech.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class InvoiceFragment_ViewBinding implements Unbinder {
  private InvoiceFragment target;

  private View btnDownloadClickView;

  @UiThread
  public InvoiceFragment_ViewBinding(final InvoiceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type, naming
    // the field in its message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.InvoiceFragment_web_invoice, "field 'webView'", WebView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.InvoiceFragment_ps_bar, "field 'ps_bar'", ProgressBar.class);
    View view = Utils.findRequiredView(source, R.id.InvoiceFragment_btn_download, "field 'btn_download' and method 'btn_download'");
    target.btn_download = Utils.castView(view, R.id.InvoiceFragment_btn_download, "field 'btn_download'", Button.class);
    // The button view is kept so that unbind can later remove its click listener.
    btnDownloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_download();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.webView = null;
    target.ps_bar = null;
    target.btn_download = null;

    btnDownloadClickView.setOnClickListener(null);
    btnDownloadClickView = null;
  }
}
