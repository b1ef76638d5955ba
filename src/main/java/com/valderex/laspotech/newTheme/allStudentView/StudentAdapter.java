/*
 * Lists students, each row showing a roll number label, the first and last name, and a round
 * profile image. A tap on a row is reported to the RecyclerOnclick set through ClickIt. The
 * student list is fixed at construction, and no method replaces it. Each row's views are found by
 * id once, in the holder constructor.
 */
package com.valderex.laspotech.newTheme.allStudentView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.StudentListResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.MyViewHolder> {
    private final Context context;
    private final List<StudentListResponse.Student> students;
    private RecyclerOnclick recyclerOnclick;

    public StudentAdapter(Context context, List<StudentListResponse.Student> studentData) {
        this.context = context;
        students = studentData;
    }

    public void ClickIt(RecyclerOnclick recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, @SuppressLint("RecyclerView") final int position) {

        // The roll number text is the student id. String joining shows a null id or null name part
        // as "null".
        myViewHolder.textView.setText("Roll No. : "+students.get(position).getStudentId());
        myViewHolder.textViewTv.setText(students.get(position).getStudentFirstname()+" "+students.get(position).getStudentLastname());
        Tools.displayImageProfileCir(context,myViewHolder.circularImageView,students.get(position).getStudentProfile());

        // A new listener is set on every bind, replacing the one left by the recycled row's
        // previous student.
        myViewHolder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Passes the first name, the id, the bound index and the student itself.
                // recyclerOnclick has no null check, so ClickIt must have been called before any
                // tap.
                recyclerOnclick.ClickNext(students.get(position).getStudentFirstname(),students.get(position).getStudentId(),position,students.get(position));
            }
        });

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custome_blocknumber_layout, viewGroup, false);

        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public TextView textViewTv;

        public CircularImageView circularImageView;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.textview_blocknumber);
            textViewTv = itemView.findViewById(R.id.tv_name);
            circularImageView = itemView.findViewById(R.id.circularImageView);
        }
    }

    public interface RecyclerOnclick {

        void ClickNext(String studentFullName,String studentId,int position, StudentListResponse.Student student);

    }
}
