/*
 * Shows a full-screen payment reminder card for one customer and shares a picture of that card.
 * The share button first asks for storage permissions. Once they are granted, lin_View is drawn
 * into a bitmap, the bitmap is written to a JPEG file whose path is kept in imagePath, and shareIt
 * sends that file. isWhats picks between a send intent aimed at one messaging package with the
 * customer's number, and a general chooser. The card text is filled in onViewCreated, which
 * depends on preferenceManager having been created in onCreateView.
 */
package com.valderex.laspotech.finBook;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.KhataCustomerListResponse;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

@SuppressLint("all")
public class PaymentRemiderDialogFragment extends DialogFragment {

    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_tran_amount)
    public TextView tv_tran_amount;

    @BindView(R.id.tv_my_number)
    public TextView tv_my_number;

    @BindView(R.id.tv_my_name)
    public TextView tv_my_name;

    @BindView(R.id.tv_tran_type)
    public TextView tv_tran_type;


    @BindView(R.id.lin_View)
    public LinearLayout lin_View;

    /**
     * May be null when the no-argument constructor is used; onViewCreated checks for null before
     * reading it.
     */
    private KhataCustomerListResponse.Customer customer;

    /**
     * Shown after the currency prefix; a null value is shown as "0".
     */
    private String tansactionAmount;

    private boolean isWhats;

    private PreferenceManager preferenceManager;
    /**
     * Set by saveBitmap and read by both share paths, so a bitmap must be saved before shareIt or
     * onShareClick runs.
     */
    private File imagePath;

    /**
     * The values are held only in fields, not in fragment arguments, so an instance rebuilt
     * through the no-argument constructor has null customer and amount, and isWhats is false.
     */
    public PaymentRemiderDialogFragment(KhataCustomerListResponse.Customer customer, String tansactionAmount, boolean isWhats) {
        this.customer = customer;
        this.tansactionAmount = tansactionAmount;
        this.isWhats= isWhats;
    }

    /**
     * Captures the view at its current laid-out size. A view not yet measured has width or height
     * 0, which makes createBitmap throw; that exception is caught here and null is returned.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            //Define a bitmap with the same size as the view
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            //Bind a canvas to it
            Canvas canvas = new Canvas(returnedBitmap);
            //Get the view's background
            Drawable bgDrawable = view.getBackground();
            // The fill is drawn before the view's own content, so the content paints over it and
            // transparent areas get a solid colour before JPEG encoding, which keeps no alpha.
            if (bgDrawable != null)
                //has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas);
            else
                //does not have background drawable, then draw white background on the canvas
                canvas.drawColor(Color.WHITE);
            // draw the view on the canvas
            view.draw(canvas);
            //return the bitmap
            return returnedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
       return null;
    }


    private void shareIt() {
        //sharing implementation
        if (isWhats) {
            try {
                // The "91" prefix is joined straight onto the stored mobile number, e.g.
                // 9876543210 becomes 919876543210, and that string is used to build the jid extra.
                String contactNumber ="91" + customer.getCustomerMobile();
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                String url = contactNumber;
                sendIntent.putExtra("jid", url + "@s.whatsapp.net");
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra(Intent.EXTRA_PHONE_NUMBER, customer.getCustomerMobile());
                sendIntent.putExtra(Intent.EXTRA_USER, customer.getCustomerMobile());
                sendIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                        FileProvider.getUriForFile(requireActivity(), "com.fincasys.fincasysapp.droidninja.filepicker.provider", imagePath) :
                        Uri.fromFile(imagePath));
                // This replaces the text/plain type set above, so the intent is sent as
                // image/jpeg.
                sendIntent.setType("image/jpeg");
                // Lets the receiving app open the content URI without holding storage permission
                // itself.
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(sendIntent, "Share with"));
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any failure in building or starting the intent ends here, including a missing
                // provider entry for imagePath.
                Tools.toast(getActivity(), "What's App is not currently installed on your phone", Toast.LENGTH_LONG);
            }
        }
        else
        {
            onShareClick();
        }
    }

    @OnClick(R.id.fab_back)
    public void clickBack() {
        dismiss();
    }

    @OnClick(R.id.fab_share)
    public void fab_share() {
        // Both storage permissions are requested together; nothing happens unless onGranted is
        // called.
        String[] array = new String[2];
        array[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
        array[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        Permissions.check(getActivity(), array, getString(com.valderex.laspotech.R.string.storege_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {
                // allow sharing file:// uris
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                Bitmap bitmap = PaymentRemiderDialogFragment.this.getBitmapFromView(PaymentRemiderDialogFragment.this.lin_View);
                // A null bitmap (capture failed) ends the flow with no message shown to the user.
                if (bitmap!=null) {
                    // Must run before shareIt because the share paths read the imagePath set here.
                    PaymentRemiderDialogFragment.this.saveBitmap(bitmap);
                    PaymentRemiderDialogFragment.this.shareIt();
                }
            }
        });
    }

    /**
     * Needed so the fragment framework can re-create the dialog; fields then keep their defaults.
     */
    public PaymentRemiderDialogFragment() {
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requesting a window feature only works before content is set, and DialogFragment sets
        // the content after this method returns.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_remider_payment_new, container, false);
        ButterKnife.bind(this, view);
        // Created here because onViewCreated, which runs after this method, reads the user name
        // and currency from it.
        preferenceManager = new PreferenceManager(requireActivity());
        tv_tran_type.setText(preferenceManager.getJSONKeyStringObject("payment_reminder"));
        return view;
    }

    /**
     * Generic share: any app that accepts images may receive the saved file, with empty subject
     * and text.
     */
    public void onShareClick() {
        StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
        StrictMode.setVmPolicy(vmPolicy);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(requireActivity(), "com.fincasys.fincasysapp.droidninja.filepicker.provider", imagePath) :
                Uri.fromFile(imagePath));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share with"));
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart because the dialog window gets its default size when shown; full
            // size plus a clear background leaves the layout's own background visible.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    @SuppressLint("all")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations =
                R.style.DialogAnimation;
        tv_my_name.setText(Tools.toCamelCase(preferenceManager.getUserName()));
        if (customer != null) {
            tv_my_number.setText("To : " + customer.getCustomerMobile());
        }
        if (tansactionAmount != null) {
            // The currency string is joined with no separator, e.g. prefix "$" and amount "250"
            // show "$250".
            tv_tran_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + tansactionAmount);
        } else {
            tv_tran_amount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + "0");
        }

        // An empty or missing due date falls back to today's date as a day number and short month
        // name in the device locale.
        if(customer!=null && customer.getDue_date()!=null && customer.getDue_date().length()>0)
        {
            tv_date.setText("Due as on : " + customer.getDue_date());
        }
        else {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM", Locale.getDefault());
            String date = sdf.format(new Date());
            tv_date.setText("Due as on : " + date);
        }
    }


    /**
     * Writes at JPEG quality 100 to a new path from Tools. Errors are only logged, so fab_share
     * still calls shareIt afterwards.
     */
    public void saveBitmap(Bitmap bitmap) {
        imagePath = Tools.getOutputMediaFile(requireActivity());
        try {
            @SuppressLint("all") FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
        }
    }

}
