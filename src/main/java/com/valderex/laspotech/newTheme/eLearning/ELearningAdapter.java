/*
 * Lists e-learning items in a RecyclerView and filters them by search text. The fragment creates
 * the adapter with the first fetched list and later replaces its data through upDate. It also
 * forwards each search keystroke to search, which swaps the displayed list and switches between
 * the list and a no-data panel. Binding a row fills in the title, upload time and banner, and
 * tapping the row's card starts ELearningActivity with that item.
 */
package com.valderex.laspotech.newTheme.eLearning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.ElearningResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps two lists. list is the full set given to the constructor or to upDate and is always the search source;
 * eLearningList is what is currently displayed.
 */
public class ELearningAdapter extends RecyclerView.Adapter<ELearningAdapter.ResultViewHolder> {
    private final Context context;
    /**
     * Rows are read from this list. search points it either at list or at a newly built filtered
     * list.
     */
    private List<ElearningResponse.ELearning> eLearningList;
    public PreferenceManager preferenceManager;
    /**
     * search always filters this full list, so filters do not stack: typing "ab" and then "abc"
     * filters the whole set both times.
     */
    private List<ElearningResponse.ELearning> list;

    public OnClickListener onClickListener;

    public interface OnClickListener {
        void ItemClick(int position);
    }


    public ELearningAdapter(Context context, List<ElearningResponse.ELearning> eLearningList) {
        this.context = context;
        this.eLearningList = eLearningList;
        // Both fields refer to the same list object until a non-empty search gives eLearningList a
        // filtered copy.
        this.list = eLearningList;
        this.preferenceManager = new PreferenceManager(context);
    }


    @Override
    public int getItemCount() {
        return eLearningList.size();
    }

    @SuppressLint({"NotifyDataSetChanged", "DefaultLocale"})
    public void search(CharSequence text, RelativeLayout relativeLayout, RecyclerView recyclerView) {
        try {
            // Leading and trailing spaces are trimmed, so a query of "  " counts as empty and
            // brings back the full list.
            String s = text.toString().trim();
            if (s.isEmpty()) {
                eLearningList = list;
                recyclerView.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {

                boolean isOk = false;
                List<ElearningResponse.ELearning> assetArrayList = new ArrayList<>();
                for (ElearningResponse.ELearning userDataModel : list) {
                    // Matching is a case-insensitive substring test on the title, the upload
                    // date-time text or the banner string; for example, "MAR" matches a title
                    // "Marketing". A null in any of these fields throws before eLearningList is
                    // reassigned. The catch below prints the error, and the previous rows stay on
                    // screen.
                    if (userDataModel.geteLearningTitle().toLowerCase().contains(s.toLowerCase())
                            || userDataModel.getUploadDateTime().toLowerCase().contains(s.toLowerCase())
                            || userDataModel.geteLearningBanner().toLowerCase().contains(s.toLowerCase())) {
                        isOk = true;
                        assetArrayList.add(userDataModel);
                    }
                }
                // isOk is true exactly when assetArrayList is non-empty.
                if (isOk) {
                    eLearningList = assetArrayList;
                    recyclerView.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                } else {
                    // With no match, eLearningList keeps its previous contents, but the list is
                    // hidden and the no-data panel is shown.
                    recyclerView.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Replaces the displayed list and the full list that search filters.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void upDate(List<ElearningResponse.ELearning> eLearningsResponse) {
        this.eLearningList = eLearningsResponse;
        this.list = eLearningsResponse;
        // A full refresh is signalled because the new list can differ in size and order.
        notifyDataSetChanged();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ResultViewHolder holder, final int position) {
        holder.e_learning_title.setText(eLearningList.get(position).geteLearningTitle());
        holder.e_learning_time.setText(eLearningList.get(position).getUploadDateTime());
        Tools.displayImageBanner(context, holder.e_learning_banner, eLearningList.get(position).geteLearningBanner());
        holder.cardClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is passed as a Serializable under "Elearning", the key
                // ELearningActivity reads back. position is the value captured when this row was
                // bound.
                Bundle bundle = new Bundle();
                bundle.putSerializable("Elearning", eLearningList.get(position));
                Intent intent = new Intent(context, ELearningActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from item_row_elearning without being attached, because RecyclerView
        // adds them itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_elearning, parent, false);
        return new ResultViewHolder(v);
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview)
        public ImageView e_learning_banner;

        @BindView(R.id.e_learning_title)
        public TextView e_learning_title;

        @BindView(R.id.e_learning_time)
        public TextView e_learning_time;

        @BindView(R.id.cardClick)
        public CardView cardClick;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four view fields from the row through
            // ELearningAdapter$ResultViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
