/*
 * Shows one row per classroom: the class name above a nested list of its students, or a no-data
 * label when the classroom has no students. Each bound row builds a new StudentAdapter for that
 * classroom's students. That adapter's taps go to the single MemberClickInt listener, with this
 * row's own position added as floorPosition. The listener must be set through setUpInterFace
 * before any student is tapped, because the forwarding lambda calls it without a null check.
 * updateData replaces the whole list and redraws every row.
 */
package com.valderex.laspotech.newTheme.allStudentView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.StudentListResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

import java.util.List;

public class ClassRoomAdapter extends RecyclerView.Adapter<ClassRoomAdapter.MyMemberHolder> {

    private final Context ctx;
    private List<StudentListResponse.ClassRoom> list;
    private MemberClickInt memberClickInt;

    public ClassRoomAdapter(Context ctx, List<StudentListResponse.ClassRoom> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setUpInterFace(final MemberClickInt memberClickInt) {
        this.memberClickInt = memberClickInt;
    }

    public void updateData(List<StudentListResponse.ClassRoom> list) {
        this.list = list;

        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyMemberHolder myViewHolder, @SuppressLint("RecyclerView") final int pos) {


        // A null or empty student list takes the no-data branch. Both branches set both
        // visibilities, because a recycled holder keeps whatever the previous row left.
        if (list.get(pos).getStudent() != null && list.get(pos).getStudent().size() > 0) {

            myViewHolder.recyclerView.setVisibility(View.VISIBLE);
            myViewHolder.txt_no_data.setVisibility(View.GONE);


            // Joining with "" turns a null class name into the text "null" instead of throwing.
            myViewHolder.floor.setText("" + list.get(pos).getClassName());


            StudentAdapter studentAdapter = new StudentAdapter(ctx, list.get(pos).getStudent());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);

            myViewHolder.recyclerView.setLayoutManager(linearLayoutManager);
            myViewHolder.recyclerView.setAdapter(studentAdapter);


            // pos is captured here, so the outer row index travels with each tap. memberClickInt
            // is read when the tap happens, not when the row is bound.
            studentAdapter.ClickIt((unitNo, unitId, position, student) -> memberClickInt.click(unitNo, unitId, position, pos, student));
        } else {

            myViewHolder.txt_no_data.setVisibility(View.VISIBLE);
            myViewHolder.recyclerView.setVisibility(View.GONE);
            myViewHolder.floor.setText("" + list.get(pos).getClassName());

        }

    }

    @NonNull
    @Override
    public MyMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom, parent, false);

        return new MyMemberHolder(view);
    }

    public interface MemberClickInt {

        void click(String unitName, String unitId, int position, int floorPosition, StudentListResponse.Student student);
    }

    public static class MyMemberHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_floor)
        public TextView floor;

        @BindView(R.id.recyclerview_blocknumaber)
        public RecyclerView recyclerView;


        @BindView(R.id.txt_no_data)
        public FincasysTextView txt_no_data;

        public MyMemberHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);


        }
    }
}
