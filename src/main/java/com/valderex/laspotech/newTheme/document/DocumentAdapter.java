/*
 * Shows documents as cards, filters them by name and passes taps on a card or its delete icon back
 * through DocInterface. The owner sets the interface with setInterface, and until then taps do
 * nothing. search narrows listSearch over list, and UpdateData replaces both.
 */
package com.valderex.laspotech.newTheme.document;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.DocumentResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of documents for DocumentFragment. list holds the full set and listSearch the cards on
 * screen; the delete icon shows only on documents the signed-in user uploaded.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocHolder> {

    /**
     * Implemented by the screen that owns the grid; openDoc also receives the tapped card view.
     */
    public interface DocInterface {
        void openDoc(DocumentResponse.List2 li, View iv);

        void remove(DocumentResponse.List2 li);
    }

    private final Context context;
    /**
     * Compared with each document's student id, ignoring case, to decide whether that card shows
     * its delete icon.
     */
    private final String userId;
    private List<DocumentResponse.List2> list;
    /**
     * The source for positions and the item count. It is either the full list or a filtered copy
     * built by search.
     */
    private List<DocumentResponse.List2> listSearch;
    private DocInterface docInterface;

    public DocumentAdapter(Context context, DocumentResponse documentResponse, String userId) {
        this.context = context;
        this.userId = userId;
        this.list = documentResponse.getList();
        this.listSearch = documentResponse.getList();
    }

    public void setInterface(DocInterface docInterface) {
        this.docInterface = docInterface;
    }

    /**
     * Replaces both lists, which drops any active filter.
     */
    public void UpdateData(DocumentResponse documentResponse) {
        this.list = documentResponse.getList();
        this.listSearch = documentResponse.getList();
        notifyDataSetChanged();
    }

    /**
     * Keeps documents whose name contains the trimmed query, ignoring case. An empty query restores
     * the full list; no match shows the empty view in place of the grid.
     */
    public void search(CharSequence query, LinearLayout linLayNoData, RecyclerView recyclerView) {
        try {
            String search = query.toString().trim();
            // Example: a query of "  " trims to empty and restores the full list. "Rep" matches
            // "Annual report.pdf" because both sides are lowercased.
            if (search.isEmpty()) {
                listSearch = list;
                recyclerView.setVisibility(View.VISIBLE);
                linLayNoData.setVisibility(View.GONE);
            } else {
                List<DocumentResponse.List2> filtered = new ArrayList<>();
                for (DocumentResponse.List2 li : list) {
                    // A null document name throws here. The catch below then skips
                    // notifyDataSetChanged and leaves the current cards as they are.
                    if (li.getDucumentName().toLowerCase().contains(search.toLowerCase())) {
                        filtered.add(li);
                    }
                }
                if (filtered.size() > 0) {
                    listSearch = filtered;
                    recyclerView.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linLayNoData.setVisibility(View.VISIBLE);
                }
            }
            // Reached on each path that did not throw, including when the grid is hidden.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public DocHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_document, parent, false);
        return new DocHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DocHolder holder, int position) {
        // Positions come from listSearch, which getItemCount also counts, so they always refer to
        // the filtered cards.
        DocumentResponse.List2 li = listSearch.get(position);
        holder.tvDocumentName.setText(li.getDucumentName());
        holder.ivDocDelete.setVisibility(userId.equalsIgnoreCase(li.getStudentId()) ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind because holders are reused. Each lambda captures this
        // document, not the position.
        holder.itemView.setOnClickListener(v -> {
            if (docInterface != null) {
                docInterface.openDoc(li, v);
            }
        });
        holder.ivDocDelete.setOnClickListener(v -> {
            if (docInterface != null) {
                docInterface.remove(li);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listSearch.size();
    }

    /**
     * Looks up the views once per inflated card and sets the delete drawable there, so binding
     * only toggles its visibility.
     */
    public static class DocHolder extends RecyclerView.ViewHolder {
        public TextView tvDocumentName;
        public ImageView ivDocDelete;

        public DocHolder(@NonNull View itemView) {
            super(itemView);
            tvDocumentName = itemView.findViewById(R.id.tvDocumentName);
            ivDocDelete = itemView.findViewById(R.id.ivDocDelete);
            ivDocDelete.setImageResource(R.drawable.ic_delete_black_24dp);
        }
    }
}
