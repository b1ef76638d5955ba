/*
 * Shows each file path of the caller's list as one row labelled only with the file name, and turns
 * a tap on the row's remove icon into a call to the AgreementInterface set through setUpInterface.
 * The adapter only reads the list it was given and never edits it. Once the caller changes that
 * list, the rows match it again only after the adapter is notified.
 */
package com.valderex.laspotech.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;

import java.io.File;
import java.util.List;

/**
 * Lists picked document files by name. The remove icon hands the row's path to the caller, which
 * takes it out of the list.
 */
public class AgreementAdapter extends RecyclerView.Adapter<AgreementAdapter.AgreementHolder> {
    /**
     * This is the caller's own list object, not a copy, and each entry is a file path.
     */
    private final List<String> list;
    private AgreementInterface agreementInterface;

    public AgreementAdapter(List<String> list) {
        this.list = list;
    }

    public void setUpInterface(AgreementInterface agreementInterface) {
        this.agreementInterface = agreementInterface;
    }

    @NonNull
    @Override
    public AgreementHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_agreement_doc, parent, false);
        return new AgreementHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AgreementHolder holder, int position) {
        // File.getName keeps only the part after the last separator, so a path like
        // /storage/docs/lease.pdf shows as lease.pdf.
        holder.tvDocName.setText(new File(list.get(position)).getName());
        // The path is read from the list when the icon is tapped, at the position this row was
        // bound for.
        holder.ivRemoveDoc.setOnClickListener(v -> agreementInterface.click(list.get(position)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class AgreementHolder extends RecyclerView.ViewHolder {
        public TextView tvDocName;
        public ImageView ivRemoveDoc;

        public AgreementHolder(@NonNull View itemView) {
            super(itemView);
            tvDocName = itemView.findViewById(R.id.tvDocName);
            ivRemoveDoc = itemView.findViewById(R.id.ivRemoveDoc);
        }
    }

    public interface AgreementInterface {
        void click(String data);
    }
}
