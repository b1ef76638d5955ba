/*
 * Shows news items in a RecyclerView and filters them in place. Rows always read from listSearch,
 * which starts as the same object as list. search swaps listSearch for a filtered copy, or back to
 * list. upDate replaces both, so a new data set drops any active filter until search runs again.
 */
package com.valderex.laspotech.newTheme.news;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.NewsDetailsResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The news list. A tapped item opens NewsDetailsActivity with the item as the "news" extra; search
 * filters by title or publisher.
 */
public class NewsDetailsAdapter extends RecyclerView.Adapter<NewsDetailsAdapter.MyHolder> {
    private final Context context;
    private List<NewsDetailsResponse.News> list;
    /**
     * The list actually displayed and counted; it is either the same object as list or a filtered
     * copy built by search.
     */
    private List<NewsDetailsResponse.News> listSearch;

    public NewsDetailsAdapter(Context context, List<NewsDetailsResponse.News> list) {
        this.context = context;
        this.list = list;
        this.listSearch = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_details, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        NewsDetailsResponse.News news = listSearch.get(position);
        Tools.displayImage(context, holder.imgNewsLogo, news.getNewsPublisherLogo());
        holder.tvNewsTitle.setText(news.getNewsTitle());
        holder.tvNewsPublisher.setText(news.getNewsPublisher());
        holder.tvNewsDate.setText(news.getNewsDate());
        // The listener captures the item this row was bound with, and each rebind replaces it with
        // the current item.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, NewsDetailsActivity.class);
            intent.putExtra("news", news);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listSearch.size();
    }

    /**
     * Resets the filter and discards any earlier search result, so a caller that wants the query
     * kept must call search again afterwards.
     */
    public void upDate(List<NewsDetailsResponse.News> list) {
        this.list = list;
        this.listSearch = list;
        notifyDataSetChanged();
    }

    public void search(CharSequence text, RelativeLayout rlNoData, RecyclerView recyclerView) {
        // Trimming makes a query of only spaces count as empty, which restores the full list and
        // shows the list view.
        String cs = text.toString().trim();
        if (cs.isEmpty()) {
            listSearch = list;
            recyclerView.setVisibility(View.VISIBLE);
            rlNoData.setVisibility(View.GONE);
        } else {
            List<NewsDetailsResponse.News> newsList = new ArrayList<>();
            for (NewsDetailsResponse.News news : list) {
                // Matching is a case-insensitive substring test on the title or the publisher,
                // skipping null fields. For example, the query "Tech" matches the title "Campus
                // tech news" because both sides are lowercased before contains.
                if ((news.getNewsTitle() != null && news.getNewsTitle().toLowerCase().contains(cs.toLowerCase()))
                        || (news.getNewsPublisher() != null && news.getNewsPublisher().toLowerCase().contains(cs.toLowerCase()))) {
                    newsList.add(news);
                }
            }
            listSearch = newsList;
            // An empty result hides the list and shows the no-data layout; any match does the
            // reverse.
            if (newsList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                rlNoData.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                rlNoData.setVisibility(View.VISIBLE);
            }
        }
        // Needed in both branches because listSearch has changed, and getItemCount and
        // onBindViewHolder read it.
        notifyDataSetChanged();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        ImageView imgNewsLogo;
        TextView tvNewsTitle;
        TextView tvNewsPublisher;
        TextView tvNewsDate;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            imgNewsLogo = itemView.findViewById(R.id.imgNewsLogo);
            tvNewsTitle = itemView.findViewById(R.id.tvNewsTitle);
            tvNewsPublisher = itemView.findViewById(R.id.tvNewsPublisher);
            tvNewsDate = itemView.findViewById(R.id.tvNewsDate);
        }
    }
}
