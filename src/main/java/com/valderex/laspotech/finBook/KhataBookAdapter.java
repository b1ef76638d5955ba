/*
 * Lists khata customers and filters them in place. customerList keeps the full list, and
 * searchList is what is shown. Both start as the same list; search() replaces searchList with a
 * new filtered list, swaps the empty view with the list, and rebinds every row. getItemCount and
 * onBindViewHolder read searchList, so positions always refer to the filtered list.
 */
package com.valderex.laspotech.finBook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.KhataCustomerListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Customers of the khata book. search() filters by name or mobile and shows the no-data view when
 * nothing matches; a tap hands the customer to the listener.
 */
public class KhataBookAdapter extends RecyclerView.Adapter<KhataBookAdapter.MyHolder> {
    private final Context context;
    private final List<KhataCustomerListResponse.Customer> customerList;
    /**
     * Starts as the same object as customerList; after the first search it is a separate list, so
     * later changes to customerList appear only after the next search.
     */
    private List<KhataCustomerListResponse.Customer> searchList;
    private OnClickListener onClickListener;

    public KhataBookAdapter(Context context, List<KhataCustomerListResponse.Customer> customerList) {
        this.context = context;
        this.customerList = customerList;
        this.searchList = customerList;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * query must be non-null. The name is matched without case, the mobile as a plain substring. A
     * blank query trims to "", which matches every customer with a non-null name or mobile.
     */
    public void search(CharSequence query, View noDataView, RecyclerView recyclerView) {
        // For example, " Ram " becomes "ram" and matches the name "Ramesh"; "98" matches any
        // mobile containing 98.
        String text = query.toString().toLowerCase().trim();
        List<KhataCustomerListResponse.Customer> list = new ArrayList<>();
        // Filters from the full list each time, so widening the query after narrowing it brings
        // customers back.
        for (KhataCustomerListResponse.Customer customer : customerList) {
            if ((customer.getCustomerName() != null && customer.getCustomerName().toLowerCase().contains(text))
                    || (customer.getCustomerMobile() != null && customer.getCustomerMobile().contains(text))) {
                list.add(customer);
            }
        }
        searchList = list;
        // The caller passes its views in on every call; the adapter does not keep them.
        if (list.size() > 0) {
            noDataView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_khata_customer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        KhataCustomerListResponse.Customer customer = searchList.get(position);
        holder.tv_customer_name.setText(customer.getCustomerName());
        holder.tv_customer_mobile.setText(customer.getCustomerMobile());
        // The listener receives the customer object rather than a position, so filtering cannot
        // change which customer a tap opens.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClickItem(customer);
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    public interface OnClickListener {
        void onClickItem(KhataCustomerListResponse.Customer customer);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_customer_name;
        TextView tv_customer_mobile;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_customer_name = (TextView) itemView.findViewById(R.id.tv_customer_name);
            tv_customer_mobile = (TextView) itemView.findViewById(R.id.tv_customer_mobile);
        }
    }
}
