/*
 * Shows society search results as rows with a name, an address and a tick for the picked one. The
 * pick is kept as clicked flags on the society objects themselves. The tap handler rewrites those
 * flags across the whole list, then passes the society's id, name, base URL, API key, the object
 * itself and the new state to SocietyInterface. A tap does not refresh any view; Update(list)
 * swaps in a fresh result list and redraws.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.SocietyResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.List;

/**
 * Society search results, one of which can be picked. A tap on a row picks it (and drops any
 * earlier pick); a tap on the picked row drops it. The caller is told either way and then calls
 * update().
 */
public class SocietyAdapter extends RecyclerView.Adapter<SocietyAdapter.SocietyHolder> {
    private final Context context;
    /**
     * Replaced by Update(list); the new list brings its own objects and flags.
     */
    private List<SocietyResponse.Society> list;
    private SocietyInterface societyInterface;

    public SocietyAdapter(Context context, List<SocietyResponse.Society> list) {
        this.context = context;
        this.list = list;
    }

    public SocietyAdapter(RecyclerView recyclerView, List<SocietyResponse.Society> list, Context context, boolean isDarkMode, PreferenceManager preferenceManager) {
        // Only the context and the list are kept; the other arguments are not stored.
        this(context, list);
    }

    public void setUpInterface(SocietyInterface societyInterface) {
        this.societyInterface = societyInterface;
    }

    /**
     * Redraws every row from the current flags, which is what makes a tap's change visible.
     */
    public void update() {
        notifyDataSetChanged();
    }

    public void Update(List<SocietyResponse.Society> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SocietyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_society, parent, false);
        return new SocietyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SocietyHolder holder, int position) {
        SocietyResponse.Society society = list.get(position);
        holder.tvSocietyName.setText(society.getSocietyName());
        holder.tvSocietyAddress.setText(society.getSocietyAddress());
        holder.ivSocietySelected.setVisibility(society.isClicked() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The new state is worked out before the flags are cleared, because after clearing,
            // every tap would read as a fresh pick.
            boolean selected = !society.isClicked();
            // Example with A picked: tapping B clears A, sets B and reports true; tapping B again
            // clears all and reports false. After any tap, at most one society is flagged.
            for (SocietyResponse.Society s : list) {
                s.setClicked(false);
            }
            society.setClicked(selected);
            if (societyInterface != null) {
                // position is the one this row was bound with, and the flags are already updated
                // by the time the listener runs.
                societyInterface.click(society.getSocietyId(), society.getSocietyName(), position, society.getBaseUrl(), society.getApiKey(), society, selected);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the list set last, either by the constructor or by Update.
        return list.size();
    }

    public static class SocietyHolder extends RecyclerView.ViewHolder {
        public TextView tvSocietyName, tvSocietyAddress;
        public ImageView ivSocietySelected;

        public SocietyHolder(@NonNull View itemView) {
            super(itemView);
            tvSocietyName = itemView.findViewById(R.id.tvSocietyName);
            tvSocietyAddress = itemView.findViewById(R.id.tvSocietyAddress);
            ivSocietySelected = itemView.findViewById(R.id.ivSocietySelected);
        }
    }

    public interface SocietyInterface {
        void click(String societyId, String societyName, int position, String baseUrl, String apiKey, SocietyResponse.Society society, boolean isSelected);
    }
}
