/*
 * Shows course syllabus rows in a RecyclerView and filters them by text. The adapter keeps the
 * full list it was built with and a displayed list that starts as the same reference. search and
 * upDate replace only the displayed list, and rows are always read from it, so getItemCount and
 * onBindViewHolder stay in step. Tapping a row asks the system to open that course's file URI.
 */
package com.valderex.laspotech.newTheme.courses;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.MyCoursesResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class CoursesAdapter extends RecyclerView.Adapter<CoursesAdapter.ResultViewHolder> {

    private final Context context;
    /**
     * The full list; search always filters this one, even after upDate has replaced what is shown.
     */
    private List<MyCoursesResponse.Course> list;
    /**
     * The rows currently shown; counting and binding read only this list.
     */
    private List<MyCoursesResponse.Course> courseList;
    public PreferenceManager preferenceManager;

    public CoursesAdapter(Context context, List<MyCoursesResponse.Course> list) {
        this.context = context;
        this.list = list;
        this.courseList = list;
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_row_courses, parent, false);
        return new ResultViewHolder(v);

    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }



    /**
     * Matches the trimmed query, ignoring case, against title, publication and author, then
     * switches between the list and the no-data view to fit the result.
     */
    public void search(CharSequence query, RelativeLayout rel_nodata, RecyclerView rv_notifications) {
        try {
            String search = query.toString().trim();


            // An empty or blank query restores the full list and shows the RecyclerView again.
            if (search.isEmpty()) {
                courseList = list;
                rv_notifications.setVisibility(View.VISIBLE);
                rel_nodata.setVisibility(View.GONE);
                notifyDataSetChanged();

            } else {
                List<MyCoursesResponse.Course> works = new ArrayList<>();
                boolean result = false;
                // Example: the query " Math " becomes "math" and keeps a course titled
                // "Mathematics I"; a course with none of its three fields containing "math" is
                // dropped.
                for (MyCoursesResponse.Course item : list) {
                    if (
                                    item.getSyllabusTitle().toLowerCase().contains(search.toLowerCase()) ||
                                    item.getSyllabusPublication().toLowerCase().contains(search.toLowerCase()) ||
                                    item.getSyllabusAuthor().toLowerCase().contains(search.toLowerCase())
                    ) {
                        works.add(item);
                        result = true;
                    }
                }
                if (result) {
                    courseList = works;
                    rv_notifications.setVisibility(View.VISIBLE);
                    rel_nodata.setVisibility(View.GONE);

                } else {
                    rv_notifications.setVisibility(View.GONE);
                    rel_nodata.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Swaps in a new displayed list without touching the full list that search uses.
     */
    public void upDate(List<MyCoursesResponse.Course> results) {
        courseList = results;
        notifyDataSetChanged();
    }


    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        holder.syllabus_title.setText(courseList.get(position).getSyllabusTitle());
        holder.syllabus_publication.setText(courseList.get(position).getSyllabusPublication());
        holder.syllabus_author.setText(courseList.get(position).getSyllabusAuthor());


        // A tap opens the syllabus file URI with ACTION_VIEW; REORDER_TO_FRONT brings an already
        // running activity of that kind to the front instead of starting another one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.setData(Uri.parse(courseList.get(position).getSyllabusFile()));
                context.startActivity(intent);
            }
        });
    }


    public static class ResultViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.syllabus_title)
        public TextView syllabus_title;
        @BindView(R.id.syllabus_publication)
        public TextView syllabus_publication;
        @BindView(R.id.syllabus_author)
        public TextView syllabus_author;
        @BindView(R.id.CardClick)
        public CardView CardClick;


        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
