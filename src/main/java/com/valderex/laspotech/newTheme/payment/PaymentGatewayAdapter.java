/*
 * Lists the payment gateways from the server reply, one row per gateway with its name and logo. A
 * tap copies the amount into the gateway object and starts the matching gateway screen, with the
 * gateway and its payload in the extras, and then closes the selection screen. Only gateways whose
 * name contains "flutterwave" or "paystack" react to a tap.
 */
package com.valderex.laspotech.newTheme.payment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.PaymentGatWayResponse;
import com.valderex.laspotech.newTheme.payment.flutterWave.PayWithFlutterWaveActivity;
import com.valderex.laspotech.newTheme.payment.paystack.PayWithPayStackActivity;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class PaymentGatewayAdapter extends RecyclerView.Adapter<PaymentGatewayAdapter.CommonPaymentViewHolder> {

    public Context context;
    public List<PaymentGatWayResponse.PaymentGateway> paymentList;
    /**
     * The same amount goes to every row and may be null if the activity received none.
     */
    public String amount;

    public PaymentGatewayAdapter(Context context, String amount, List<PaymentGatWayResponse.PaymentGateway> paymentGateway) {
        this.context = context;
        this.amount = amount;
        this.paymentList = paymentGateway;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, or counting rows throws.
        return paymentList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CommonPaymentViewHolder holder, int position) {
        final PaymentGatWayResponse.PaymentGateway paymentGateway = paymentList.get(position);

        holder.tvPaymentGatewayName.setText(paymentGateway.getPaymentGetwayName());
        Tools.displayImage(context, holder.imgPaymentLogo, paymentGateway.getPaymentGetwayLogo());

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                // Changes the gateway object itself before it is serialized, so the gateway screen
                // receives the amount inside "payCurrentGateway".
                paymentGateway.setAmount(amount);
                bundle.putSerializable("payCurrentGateway", paymentGateway);
                // The payload is put as its own extra so the gateway screen can read it by key.
                bundle.putSerializable("paymentPayload", paymentGateway.getPayload());


                // Matching is a lowercase substring test on the name, so "FlutterWave Pay" also
                // matches.
                if (paymentGateway.getPaymentGetwayName().toLowerCase().contains("flutterwave")) {
                    final Intent intent = new Intent(context, PayWithFlutterWaveActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    ((PaymentFetchDataActivity) context).finish();
                } else if (paymentGateway.getPaymentGetwayName().toLowerCase().contains("paystack")) {
                    final Intent intent = new Intent(context, PayWithPayStackActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                    ((PaymentFetchDataActivity) context).finish();
                }
            }
        });

    }

    @NonNull
    @Override
    public CommonPaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is not attached here because the RecyclerView adds it itself; the parent is
        // passed only for layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_payment_gateway, parent, false);
        return new CommonPaymentViewHolder(view);
    }

    public class CommonPaymentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPaymentGatewayName)
        public TextView tvPaymentGatewayName;
        @BindView(R.id.imgPaymentLogo)
        public ImageView imgPaymentLogo;

        public CommonPaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the two public fields from the row view; onBindViewHolder relies on them being
            // non-null.
            ButterKnife.bind(this, itemView);
        }
    }
}
