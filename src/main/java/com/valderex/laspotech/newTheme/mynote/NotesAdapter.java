/*
 * Binds note items to item_view_note rows showing title, description and creation date, and
 * forwards four kinds of tap to one RecyclerOnclickInterFace. The listener can come from the
 * constructor or later from setUpInterFace; each tap reads the field at that moment, so a listener
 * set after binding still gets taps. Every callback receives the row's position and the item as
 * captured at bind time.
 */
package com.valderex.laspotech.newTheme.mynote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.NotesResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

import java.util.List;

/**
 * Lists the user's notes. A row tap views the note; the icons edit, share or delete it. While no
 * listener is set, taps do nothing.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.MyViewHolder> {
    private final Context context;
    private final List<NotesResponse.NotesItem> notesList;
    /**
     * Not final, so setUpInterFace can replace or clear it at any time; null means taps are
     * ignored.
     */
    private RecyclerOnclickInterFace recyclerOnclick;

    public NotesAdapter(Context context, List<NotesResponse.NotesItem> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    /**
     * Chains to the two-argument constructor, then sets the listener.
     */
    public NotesAdapter(Context context, List<NotesResponse.NotesItem> notesList, RecyclerOnclickInterFace recyclerOnclick) {
        this(context, notesList);
        this.recyclerOnclick = recyclerOnclick;
    }

    public void setUpInterFace(RecyclerOnclickInterFace recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        NotesResponse.NotesItem notesItem = notesList.get(position);
        holder.itemViewNoteTvTitle.setText(notesItem.getNoteTitle());
        holder.itemViewNoteTvDescription.setText(notesItem.getNoteDescription());
        holder.itemViewNoteTvDate.setText(notesItem.getCreatedDate());
        // All four listeners are replaced on each bind, so a recycled row reports its new item,
        // not the one it showed before.
        holder.itemView.setOnClickListener(view -> {
            // The whole row opens the note; the icons have their own listeners, so taps on them go
            // to edit, share or delete instead.
            if (recyclerOnclick != null) recyclerOnclick.onViewClick(position, notesItem);
        });
        holder.itemViewNoteImgEdit.setOnClickListener(view -> {
            if (recyclerOnclick != null) recyclerOnclick.onEditClick(position, notesItem);
        });
        holder.itemViewNoteImgShare.setOnClickListener(view -> {
            if (recyclerOnclick != null) recyclerOnclick.onShareClick(position, notesItem);
        });
        holder.itemViewNoteImgDelete.setOnClickListener(view -> {
            if (recyclerOnclick != null) recyclerOnclick.onDeleteClick(position, notesItem);
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_note, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * An implementer must handle all four taps; each gets the same position and item pair.
     */
    public interface RecyclerOnclickInterFace {
        void onEditClick(int position, NotesResponse.NotesItem notesItem);

        void onViewClick(int position, NotesResponse.NotesItem notesItem);

        void onDeleteClick(int position, NotesResponse.NotesItem notesItem);

        void onShareClick(int position, NotesResponse.NotesItem notesItem);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public FincasysTextView itemViewNoteTvTitle;
        public FincasysTextView itemViewNoteTvDescription;
        public FincasysTextView itemViewNoteTvDate;
        public ImageView itemViewNoteImgEdit;
        public ImageView itemViewNoteImgShare;
        public ImageView itemViewNoteImgDelete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            itemViewNoteTvTitle = itemView.findViewById(R.id.itemViewNoteTvTitle);
            itemViewNoteTvDescription = itemView.findViewById(R.id.itemViewNoteTvDescription);
            itemViewNoteTvDate = itemView.findViewById(R.id.itemViewNoteTvDate);
            itemViewNoteImgEdit = itemView.findViewById(R.id.itemViewNoteImgEdit);
            itemViewNoteImgShare = itemView.findViewById(R.id.itemViewNoteImgShare);
            itemViewNoteImgDelete = itemView.findViewById(R.id.itemViewNoteImgDelete);
        }
    }
}
