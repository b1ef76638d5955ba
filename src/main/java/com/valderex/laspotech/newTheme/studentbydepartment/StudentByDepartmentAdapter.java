/*
 * Shows students as RecyclerView rows and filters them by a text query. The full list is held in
 * list, while searchlist is the subset actually displayed; both start as the same object, and
 * search() or upDate() replace searchlist before calling notifyDataSetChanged(). Each bound row
 * fills its text fields and image from the student at that position. Tapping the mobile field
 * dials the number, tapping the email field opens a mail app, and tapping anywhere else on the row
 * opens StudentDetailsActivity with the student's id.
 */
package com.valderex.laspotech.newTheme.studentbydepartment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.homepage.StudentDetailsActivity;
import com.valderex.laspotech.newTheme.newResponses.StudentByDepartmentSubResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.List;

public class StudentByDepartmentAdapter extends RecyclerView.Adapter<StudentByDepartmentAdapter.ResultViewHolder> {
    public PreferenceManager preferenceManager;
    private final Context context;
    private List<StudentByDepartmentSubResponse.Student> list;
    /**
     * Rows currently shown; getItemCount, onBindViewHolder and the click handlers all index into
     * this list, not into list.
     */
    private List<StudentByDepartmentSubResponse.Student> searchlist;

    public StudentByDepartmentAdapter(Context context, List<StudentByDepartmentSubResponse.Student> list) {
        this.context = context;
        this.list = list;
        // The same list object as list, not a copy, until a search assigns a filtered one.
        this.searchlist = list;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() { return searchlist.size(); }

    /**
     * Matches the trimmed query case-insensitively as a substring of first name, last name,
     * branch, semester or class name, and switches between the RecyclerView and the ll view that
     * stands in when nothing matches.
     */
    public void search(CharSequence query, LinearLayout ll, RecyclerView recyclerView) {
        try {
            String charString = query.toString().trim();
            // A blank or whitespace-only query restores the full list, since for example a query
            // of three spaces trims to empty.
            if (charString.isEmpty()) {
                searchlist = list;
                recyclerView.setVisibility(View.VISIBLE);
                ll.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                List<StudentByDepartmentSubResponse.Student> studentListtxt = new ArrayList<>();
                boolean recordfound = false;
                for (StudentByDepartmentSubResponse.Student student : list) {
                    // Example: query " Ann " becomes "ann" and matches a first name of "Joanna",
                    // because "joanna" contains "ann"; one matching field is enough.
                    if (student.getStudentFirstname().toLowerCase().contains(charString.toLowerCase()) || student.getStudentLastname().toLowerCase().
                            contains(charString.toLowerCase()) || student.getBranchName().toLowerCase().contains(charString.toLowerCase())
                            || student.getSemesterName().toLowerCase().contains(charString.toLowerCase())
                            || student.getClassName().toLowerCase().contains(charString.toLowerCase())) {
                        studentListtxt.add(student);
                        recordfound = true;
                    }
                }
                if (recordfound) {
                    searchlist = studentListtxt;
                    recyclerView.setVisibility(View.VISIBLE);
                    ll.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    ll.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception, such as a null name field reaching toLowerCase(), is printed and
            // leaves searchlist and both views' visibility unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Replaces the displayed rows and the source list, so a later search filters the new list.
     */
    public void upDate(List<StudentByDepartmentSubResponse.Student> studentByDepartmentList) {
        this.list = studentByDepartmentList;
        this.searchlist = studentByDepartmentList;
        notifyDataSetChanged();
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull final ResultViewHolder resultViewHolder, final int position) {
        // Every text comes straight from the student at this position in searchlist, so bound rows
        // always reflect the current filter.
        resultViewHolder.tv_opt.setText(searchlist.get(position).getStudentFirstname() + " " + searchlist.get(position).getStudentLastname());
        resultViewHolder.tv_company_name.setText(searchlist.get(position).getBranchName());
        resultViewHolder.tv_name.setText(searchlist.get(position).getSemesterName());
        resultViewHolder.tv_classname.setText(searchlist.get(position).getClassName());
        resultViewHolder.tv_mobile.setText(searchlist.get(position).getStudentMobile());
        resultViewHolder.tv_email.setText(searchlist.get(position).getStudentEmail());
        Tools.displayImageURL(context, resultViewHolder.circularImageView, searchlist.get(position).getStudentProfile());
        resultViewHolder.tv_mobile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The number is read from searchlist at the bound position when clicked, not from
                // the TextView.
                Tools.callDialer(context, searchlist.get(position).getStudentMobile());
            }
        });

        resultViewHolder.tv_email.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // Unlike the dialer, the address is taken from the TextView's current text, which
                // is the email set during binding.
                intent.setData(Uri.parse("mailto:" + resultViewHolder.tv_email.getText().toString()));
                // resolveActivity returns null when no installed app handles the mailto intent;
                // the toast is shown instead of starting an activity nothing can receive.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        resultViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                Intent nxtpage = new Intent(context, StudentDetailsActivity.class);
                // The detail screen receives the student id as an extra under the key "studentId".
                nxtpage.putExtra("studentId", searchlist.get(position).getStudentId());
                nxtpage.putExtras(bundle);
                context.startActivity(nxtpage);
            }
        });
    }

    @Override
    @NonNull
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent still supplies layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_studentbydepartment, viewGroup, false);
        return new ResultViewHolder(view);
    }


    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_opt)
        @SuppressLint("all")
        public TextView tv_opt;
        @BindView(R.id.tv_company_name)
        public TextView tv_company_name;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.circularImageView)
        public CircularImageView circularImageView;
        @BindView(R.id.tv_classname)
        public TextView tv_classname;
        @BindView(R.id.tv_mobile)
        public TextView tv_mobile;
        @BindView(R.id.tv_email)
        public TextView tv_email;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated ResultViewHolder_ViewBinding; each
            // of the seven ids must exist in raw_studentbydepartment or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
