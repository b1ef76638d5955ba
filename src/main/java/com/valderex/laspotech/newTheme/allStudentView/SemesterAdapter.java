/*
 * Shows one row per semester: the semester name above a nested list of its classrooms, or a
 * no-data label when there are none. It is the outer level of a three-level list that runs
 * semester, then classroom, then student. Each bound row creates its own ClassRoomAdapter, and
 * that adapter creates a StudentAdapter for each classroom. A student tap travels back up through
 * both adapters' listeners to the MemberClickInt set with setUpInterFace, which must be set before
 * any tap.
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

public class SemesterAdapter extends RecyclerView.Adapter<SemesterAdapter.MyMemberHolder> {

    private final Context ctx;
    private List<StudentListResponse.Semester> list;
    private MemberClickInt memberClickInt;

    public SemesterAdapter(Context ctx, List<StudentListResponse.Semester> list) {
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

    public void updateData(List<StudentListResponse.Semester> list) {
        this.list = list;

        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyMemberHolder myViewHolder, @SuppressLint("RecyclerView") final int pos) {


        // The name is set before the branch so that both the filled and empty cases show it.
        // Joining with "" turns a null name into "null".
        myViewHolder.floor.setText("" + list.get(pos).getSemesterName());


        // Null and empty classroom lists both take the no-data branch. Both visibilities are set
        // every time, because holders are recycled between semesters.
        if (list.get(pos).getClassRooms() != null && list.get(pos).getClassRooms().size() > 0) {

            myViewHolder.recyclerView.setVisibility(View.VISIBLE);
            myViewHolder.txt_no_data.setVisibility(View.GONE);


            ClassRoomAdapter floorAccountAdapter = new ClassRoomAdapter(ctx, list.get(pos).getClassRooms());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);

            myViewHolder.recyclerView.setLayoutManager(linearLayoutManager);
            myViewHolder.recyclerView.setAdapter(floorAccountAdapter);


            // The semester index is not added here. floorPosition stays the classroom row index
            // set by ClassRoomAdapter, and position stays the student's index within that
            // classroom.
            floorAccountAdapter.setUpInterFace(new ClassRoomAdapter.MemberClickInt() {
                @Override
                public void click(String unitName, String unitId, int position, int floorPosition, StudentListResponse.Student student) {
                    memberClickInt.click(unitName, unitId, position, floorPosition, student);
                }
            });
        } else {

            myViewHolder.txt_no_data.setVisibility(View.VISIBLE);
            myViewHolder.recyclerView.setVisibility(View.GONE);

        }

    }

    @NonNull
    @Override
    public MyMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the item_member layout, which must contain the three ids the holder binds, or
        // binding throws.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member, parent, false);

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
