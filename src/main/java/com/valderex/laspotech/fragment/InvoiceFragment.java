/*
 * Shows an invoice page from a URL in a frameless full-screen dialog and sends it to the system
 * print service. The WebView loads the URL with the button hidden behind a progress bar. When the
 * page finishes loading, the page and download button appear and a print job starts at once. The
 * button starts the same job, and a job that starts without an exception closes the dialog. The
 * WebView is paused and resumed along with the dialog.
 */
package com.valderex.laspotech.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

@SuppressLint({
        "ValidFragment", "ValidFragment"
})
public class InvoiceFragment extends DialogFragment {

    @SuppressLint({
            "ValidFragment", "ValidFragment"
    })
    private String url;
    @BindView(R.id.InvoiceFragment_btn_download)
    public Button btn_download;
    @BindView(R.id.InvoiceFragment_ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.InvoiceFragment_web_invoice)
    public WebView webView;

    public PreferenceManager preferenceManager;

    public InvoiceFragment() {
    }

    @SuppressLint({
            "ValidFragment", "ValidFragment"
    })
    public InvoiceFragment(String invoiceUrl) {
        // Only this constructor sets the URL; it is kept in the arguments for a re-created dialog.
        this.url = invoiceUrl;
        Tools.log("@@", "url bill: " + invoiceUrl);
        Bundle args = new Bundle();
        args.putString("invoiceUrl", invoiceUrl);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the framework through the no-arg constructor, the dialog takes its URL back
        // from the arguments.
        if (url == null && getArguments() != null) {
            url = requireArguments().getString("invoiceUrl");
        }

        // setStyle takes effect only if called before the dialog is created, which onCreate
        // precedes.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getActivity());


        return view;
    }

    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ps_bar.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        btn_download.setVisibility(View.GONE);
        // The button label comes from the localized strings held by the preference store.
        btn_download.setText("" + preferenceManager.getJSONKeyStringObject("download"));
        // Each time a page finishes loading, the page and button are revealed and a print job
        // starts straight away.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ps_bar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                btn_download.setVisibility(View.VISIBLE);
                if (webView != null) {
                    try {
                        createWebPrintJob(webView);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // setSafeBrowsingEnabled exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.getSettings().setSafeBrowsingEnabled(true);
        }
        webView.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarding resume and pause lets the WebView resume and suspend its work along with the
        // dialog. On pause, the WebView is paused before super.onPause.
        webView.onResume();
    }

    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @OnClick({R.id.InvoiceFragment_btn_download})
    public void btn_download() {
        if (webView != null) {
            try {
                createWebPrintJob(webView);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applies the DialogAnimation style to the dialog window's enter and exit transitions.
        // This assumes getDialog() is non-null, that is, the fragment is shown as a dialog.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    // Passes the WebView's current content to the print service as a job with A4 media, then
    // dismisses the dialog. If any step throws, the stack trace is printed and dismiss is never
    // reached, so the dialog stays open.
    private void createWebPrintJob(WebView webView) {

        try {
            PrintManager printManager = (PrintManager) requireActivity().getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();
            // The job is named after the app, so the print queue shows the app name.
            String jobName = getString(R.string.app_name);
            PrintAttributes.Builder builder = new PrintAttributes.Builder();
            builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
            printManager.print(jobName, printAdapter, builder.build());
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
