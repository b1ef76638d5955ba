/*
 * Shows a list of students as rows of profile image and full name, and opens a student detail
 * screen when a row is tapped. Rows are inflated from one item layout, and each new holder binds
 * its image and name views once; binding a position then loads the image, joins the names and sets
 * a click listener that passes that student's id in the intent. The list is used as given and
 * never changed here.
 */
package com.valderex.laspotech.newTheme.globalSearch;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.homepage.StudentDetailsActivity;
import com.valderex.laspotech.newTheme.newResponses.StudentByDepartmentSubResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class GlobalSearchAdapter extends RecyclerView.Adapter<GlobalSearchAdapter.GlobalSearchViewholder> {

    public List<StudentByDepartmentSubResponse.Student> students ;
    public Context context;
    public GlobalSearchAdapter(List<StudentByDepartmentSubResponse.Student> students ,Context context) {

        this.students=students;
        this.context=context;
    }

    @Override
    public int getItemCount()
    {
        // The list must be non-null, since its size is read directly.
        return students.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GlobalSearchViewholder holder, final int position)
    {
        Tools.displayImage(context,holder.circularImageView,students.get(position).getStudentProfile());
        // The name is the first and last names joined by one space, so "first" and "last" display
        // as "first last".
        holder.txt_name.setText(students.get(position).getStudentFirstname()+" "+students.get(position).getStudentLastname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, StudentDetailsActivity.class);
                // The detail screen receives the student id under the extra key "studentId".
                intent.putExtra("studentId",students.get(position).getStudentId());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public GlobalSearchViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_global_search_student,parent,false);

        return new GlobalSearchViewholder(view);
    }

    public class GlobalSearchViewholder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.circularImageView)
        public CircularImageView circularImageView;
        @BindView(R.id.txt_name)
        public FincasysTextView txt_name;

        public GlobalSearchViewholder(@NonNull View itemView) {
            super(itemView);
            // Views are bound once per holder here, so onBindViewHolder only refills them for each
            // position.
            ButterKnife.bind(GlobalSearchViewholder.this,itemView);
        }
    }
}
