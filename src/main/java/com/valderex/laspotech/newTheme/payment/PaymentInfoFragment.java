/*
 * Shows a full-screen dialog with the result of one payment: amount, status, gateway image,
 * purpose and transaction ID. It can also share a screenshot of that summary. The six-argument
 * constructor copies the payment data into the fragment arguments, so onCreate can restore them
 * when the framework rebuilds the dialog through the no-arg constructor. onViewCreated fills the
 * bound views and wires the share button: once storage permissions are granted, lin_container is
 * rendered to a bitmap, saveBitmap writes it to imagePath, and onShareClick offers that file
 * through a chooser. A broadcast receiver, held in shareReceiver, learns which app was picked.
 */
package com.valderex.laspotech.newTheme.payment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.askPermission.Permissions;
import com.valderex.laspotech.newTheme.newResponses.PaymentGatWayResponse;
import com.valderex.laspotech.newTheme.timeline.NewsFeedActivity;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public class PaymentInfoFragment extends DialogFragment {

    @BindView(R.id.payment_info_amount) public FincasysTextView payment_info_amount;
    @BindView(R.id.payment_info_status) public FincasysTextView payment_info_status;
    @BindView(R.id.payment_info_date) public FincasysTextView payment_info_date;
    @BindView(R.id.payment_info_for) public FincasysTextView payment_info_for;
    @BindView(R.id.payment_info_tra_id) public FincasysTextView payment_info_tra_id;
    @BindView(R.id.lin_container) public LinearLayout lin_container;
    @BindView(R.id.iv_pay_g) public ImageView iv_pay_g;
    @BindView(R.id.iv_status) public ImageView iv_status;
    @BindView(R.id.tv_total) public FincasysTextView tv_total;
    @BindView(R.id.tv_total_paid) public FincasysTextView tv_total_paid;
    @BindView(R.id.lin_wallet) public LinearLayout lin_wallet;
    @BindView(R.id.tv_paid_from_wallet) public FincasysTextView tv_paid_from_wallet;
    @BindView(R.id.tv_paid_wallet_amount) public FincasysTextView tv_paid_wallet_amount;
    @BindView(R.id.lin_paid_from) public LinearLayout lin_paid_from;
    @BindView(R.id.tv_paid_from) public FincasysTextView tv_paid_from;
    @BindView(R.id.tv_paid_from_amount) public FincasysTextView tv_paid_from_amount;
    @BindView(R.id.fab_share) public FloatingActionButton fab_share;
    public PreferenceManager preferenceManager;

    /**
     * Null unless setUp was called; it is not stored in the arguments, so a recreated dialog fires
     * no cancel callback until setUp is called again.
     */
    private CancelFragmentDialog cancelFragmentDialog;

    /**
     * Only getPaymentFor() is read from the payload here; amounts and IDs come from the separate
     * string fields.
     */
    private PaymentGatWayResponse.Payload paymentPayload;
    private String paymentGateway;
    private String transactionAmount;
    private String transactionId;
    private String paymentStatus;
    private String paymentGatewayName;
    /**
     * Written by saveBitmap and read by onShareClick; it is null after a failed write, which is
     * why the share path checks it before sharing.
     */
    private File imagePath;
    /**
     * The one receiver currently registered with the activity, or null; it is cleared when it
     * fires, when a new share replaces it, and in onDestroy, so nothing is unregistered twice.
     */
    private BroadcastReceiver shareReceiver;

    public PaymentInfoFragment(PaymentGatWayResponse.Payload paymentPayload, String amount, String paymentId, String paymentGateWay, String paymentStatus, String paymentGatewayName) {
        this.paymentPayload = paymentPayload;
        this.transactionAmount = amount;
        this.transactionId = paymentId;
        this.paymentGateway = paymentGateWay;
        this.paymentStatus = paymentStatus;
        this.paymentGatewayName = paymentGatewayName;
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreate; the payload travels as a
        // Serializable.
        args.putSerializable("paymentPayload", paymentPayload);
        args.putString("amount", amount);
        args.putString("paymentId", paymentId);
        args.putString("paymentGateWay", paymentGateWay);
        args.putString("paymentStatus", paymentStatus);
        args.putString("paymentGatewayName", paymentGatewayName);
        setArguments(args);
    }

    /**
     * Used by the framework on recreation; every data field stays null until onCreate reads the
     * arguments.
     */
    public PaymentInfoFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the framework through the no-arg constructor, the dialog takes its payment
        // back from the arguments.
        if (paymentPayload == null && getArguments() != null) {
            paymentPayload = (PaymentGatWayResponse.Payload) requireArguments().getSerializable("paymentPayload");
            transactionAmount = requireArguments().getString("amount");
            transactionId = requireArguments().getString("paymentId");
            paymentGateway = requireArguments().getString("paymentGateWay");
            paymentStatus = requireArguments().getString("paymentStatus");
            paymentGatewayName = requireArguments().getString("paymentGatewayName");
        }
    }

    /**
     * Draws the view at its current laid-out size. A view with zero width or height makes
     * createBitmap throw IllegalArgumentException, which is caught here and turned into a null
     * result.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            //Define a bitmap with the same size as the view
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            //Bind a canvas to it
            Canvas canvas = new Canvas(returnedBitmap);
            //Get the view's background
            Drawable bgDrawable = view.getBackground();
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

    /**
     * Reached through the debounced click listener that the binding class installs on iv_back.
     * dismiss() does not go through onCancel, so the listener is notified here explicitly, once.
     */
    @OnClick(R.id.iv_back)
    public void iv_back() {
        if (cancelFragmentDialog != null) {
            cancelFragmentDialog.onCancel();
        }
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setting windowAnimations before onStart shows the window makes its enter and exit
        // transitions use the DialogAnimation style.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        if (cancelFragmentDialog != null) {
            cancelFragmentDialog.onCancel();
        }
        super.onCancel(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before any content is added to the window, so it is done here,
        // right after the dialog is built and before onCreateView supplies the layout.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_payment_info, container, false);
        // Fills every @BindView field and the iv_back click through
        // PaymentInfoFragment_ViewBinding; the returned Unbinder is not kept.
        ButterKnife.bind(this, view);
        // Created here so it is ready when onViewCreated reads the currency symbol.
        preferenceManager = new PreferenceManager(requireActivity());
        return view;
    }

    /**
     * Expects imagePath to be set by saveBitmap; FileProvider.getUriForFile throws
     * IllegalArgumentException for a file outside the provider's configured paths.
     */
    public void onShareClick() {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // A file:// Uri given to another app throws from Android 7, so the image goes out as a
        // content Uri of the app's FileProvider, readable by the chosen app.
        final Uri uri = FileProvider.getUriForFile(requireActivity(), "com.valderex.laspotech.droidninja.filepicker.provider", imagePath);
        // Receives the app picked in the chooser and routes the image to the timeline or that app
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // Unregistering first makes the receiver fire only once, and clearing
                // shareReceiver keeps onDestroy from unregistering it again.
                context.unregisterReceiver(this);
                shareReceiver = null;

                final ComponentName componentName = (ComponentName) intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
                final String packageName = componentName.getPackageName();
                // The match is a case-insensitive substring test on the chosen package: a package
                // such as "a.b.Academic" lowercases to contain "academic" and takes this branch.
                if (packageName.toLowerCase().contains("academic")) {
                    Intent timelineIntent = new Intent(getActivity(), NewsFeedActivity.class);
                    timelineIntent.putExtra("is_share_timeline", true);
                    timelineIntent.putExtra("uri", uri);
                    timelineIntent.putExtra("text", "");
                    startActivity(timelineIntent);
                    // The hosting activity is closed once the timeline screen has been started
                    // with the image Uri.
                    getActivity().finish();
                }
                // Any other app is already started by the chooser itself.
            }
        };

        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content Uri placed in EXTRA_STREAM.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The broadcast is limited to this app's package and matches the ACTION_SEND filter
        // registered below, so the chooser's callback reaches only that receiver.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(getActivity().getPackageName());
        // Request code 0 with FLAG_UPDATE_CURRENT means every share reuses the same PendingIntent
        // rather than creating a new one.
        PendingIntent sender = PendingIntent.getBroadcast(
                getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
        );

        Intent chooserIntent = null;
        // The chooser overload that reports the picked component exists only from API 22. On older
        // devices no broadcast arrives, and the receiver stays registered until the next share or
        // onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            chooserIntent = Intent.createChooser(shareIntent, "Share With", sender.getIntentSender());
        } else {
            chooserIntent = Intent.createChooser(shareIntent, "Share With");
        }

        // A receiver from an earlier share that never fired, for instance because the chooser was
        // closed without a pick, is removed so only one stays registered.
        if (shareReceiver != null) getActivity().unregisterReceiver(shareReceiver);
        shareReceiver = receiver;
        ContextCompat.registerReceiver(getActivity(), receiver, new IntentFilter(Intent.ACTION_SEND), ContextCompat.RECEIVER_NOT_EXPORTED);
        startActivity(chooserIntent);
    }

    @Override
    public void onDestroy() {
        // This drops a receiver still waiting for a chooser result when the fragment goes away.
        if (shareReceiver != null) getActivity().unregisterReceiver(shareReceiver);
        shareReceiver = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            //noinspection ConstantConditions
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @SuppressLint({})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The comparison ignores case, so "SUCCESS" or "success" shows green; any other status
        // value, including a pending one, is shown as Failed in red.
        if (paymentStatus.equalsIgnoreCase("success")) {
            payment_info_status.setText("Success");
            payment_info_amount.setTextColor(getResources().getColor(R.color.green_500));
            payment_info_status.setTextColor(getResources().getColor(R.color.green_500));

            iv_status.setImageResource(R.drawable.ic_select_tick);
            iv_status.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_present));
        } else {
            payment_info_status.setText("Failed");
            payment_info_amount.setTextColor(getResources().getColor(R.color.red_500));
            payment_info_status.setTextColor(getResources().getColor(R.color.red_500));

            iv_status.setImageResource(R.drawable.ic_close);
            iv_status.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.round_background_dot));
        }

        // The date shown is the device clock at the moment the view is built, not a time taken
        // from the payment data.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String strDate = sdf.format(Calendar.getInstance().getTime());
        payment_info_date.setText("" + strDate);
        payment_info_for.setText(paymentPayload.getPaymentFor());
        // A null or empty ID is shown as "Transaction ID : N/A".
        if (transactionId != null && transactionId.length() > 0) {
            payment_info_tra_id.setText("Transaction ID : " + transactionId);
        } else {
            payment_info_tra_id.setText("Transaction ID : N/A");
        }
        Tools.displayImage(getActivity(), iv_pay_g, paymentGateway);
        startAnimation();

        // The wallet row is always hidden and the whole amount is shown as paid from the gateway.
        // With currency "USD" and amount "250", all three amount fields read "USD 250".
        lin_wallet.setVisibility(View.GONE);
        tv_total_paid.setText(preferenceManager.getString(VariableBag.CURRENCY) + " " + transactionAmount);
        payment_info_amount.setText(preferenceManager.getString(VariableBag.CURRENCY) + " " + transactionAmount);
        tv_paid_from.setText("Paid from " + paymentGatewayName);
        lin_paid_from.setVisibility(View.VISIBLE);
        tv_paid_from_amount.setText(preferenceManager.getString(VariableBag.CURRENCY) + " " + transactionAmount);
        fab_share.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The storage permissions must be granted before the screenshot is written to a
                // file.
                Permissions.check(getActivity() /*context*/, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        /*rationale*/ null, /*options*/ null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                // The order matters: render lin_container, save it, and share only
                                // when both the bitmap and the file exist.
                                Bitmap bitmap = getBitmapFromView(lin_container);
                                if (bitmap != null) {
                                    saveBitmap(bitmap);
                                    if (imagePath != null) {
                                        onShareClick();
                                    }
                                }
                            }
                        });

            }
        });
    }

    /**
     * Writes at JPEG quality 100. On an I/O error it logs and sets imagePath to null.
     */
    public void saveBitmap(Bitmap bitmap) {
        // imagePath is replaced before writing, so a failed write cannot leave the path from an
        // earlier share behind.
        imagePath = Tools.getOutputMediaFile(getActivity());

        // The try-with-resources block closes the stream even when compress or flush throws.
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            Tools.log("GREC", e.getMessage());
            imagePath = null;
        } catch (IOException e) {
            Tools.log("GREC", e.getMessage());
            imagePath = null;
        }
    }

    /**
     * Sets the listener that iv_back and onCancel notify; call it after construction, because it
     * is not restored when the dialog is recreated.
     */
    public void setUp(CancelFragmentDialog cancelFragmentDialog) {
        this.cancelFragmentDialog = cancelFragmentDialog;
    }

    /**
     * Plays the crosshair_focusing animation on iv_status repeatedly: each run, when it ends,
     * loads a fresh copy and starts it with the same listener.
     */
    public void startAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.crosshair_focusing);

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Restart the animation so it keeps looping
                Animation freshAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.crosshair_focusing);
                // Reusing this listener means the new run will start the next one in turn.
                freshAnimation.setAnimationListener(this);
                iv_status.startAnimation(freshAnimation);
            }
        });
        iv_status.startAnimation(animation);
    }

    /**
     * Callback for closing the dialog through the back icon or by cancelling; other calls to
     * dismiss() do not reach it.
     */
    public interface CancelFragmentDialog {
        void onCancel();
    }


}
