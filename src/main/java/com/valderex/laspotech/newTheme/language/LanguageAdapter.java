/*
 * Shows each language as a name and a radio button whose checked state follows the item's clicked
 * flag. The selected list holds the marked items: the constructor seeds it from the flags, and
 * each tap clears the old marks, marks the tapped item and then notifies languageInterface. A tap
 * changes only the model flags; the radio buttons redraw after update() or a rebind.
 */
package com.valderex.laspotech.newTheme.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.LanguageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list of languages. A tap marks the row clicked (and unmarks the one in selected)
 * and passes the language to the LanguageInterface set with setUp().
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    Context context;
    List<LanguageResponse.Language> languageList;
    /**
     * Starts with every item that is already marked, so two marked items both land here and both
     * are cleared by the first tap.
     */
    public List<LanguageResponse.Language> selected = new ArrayList<>();
    LanguageInterface languageInterface;

    public LanguageAdapter(Context context, List<LanguageResponse.Language> languageList) {
        this.context = context;
        this.languageList = languageList;
        for (LanguageResponse.Language language : languageList) {
            if (language.isClicked()) {
                selected.add(language);
            }
        }
    }

    public void setUp(LanguageInterface languageInterface) {
        this.languageInterface = languageInterface;
    }

    public void update() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        LanguageResponse.Language language = languageList.get(position);
        holder.tv_language.setText(language.getLanguageName());
        // Set on every bind so a recycled row loses a stale check.
        holder.rb_language.setChecked(language.isClicked());
        holder.itemView.setOnClickListener(v -> {
            // Unmarks only the items recorded in selected, not the whole list.
            for (LanguageResponse.Language old : selected) {
                old.setClicked(false);
            }
            selected.clear();
            language.setClicked(true);
            selected.add(language);
            // With no interface set the marks still change; only the callback is skipped.
            if (languageInterface != null) {
                languageInterface.click(language);
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public interface LanguageInterface {
        void click(LanguageResponse.Language language);
    }

    static class LanguageViewHolder extends RecyclerView.ViewHolder {
        TextView tv_language;
        RadioButton rb_language;

        LanguageViewHolder(View itemView) {
            super(itemView);
            tv_language = (TextView) itemView.findViewById(R.id.tv_language);
            rb_language = (RadioButton) itemView.findViewById(R.id.rb_language);
        }
    }
}
