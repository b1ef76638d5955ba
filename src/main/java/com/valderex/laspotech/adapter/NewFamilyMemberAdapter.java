/*
 * Lists family members as rows that show a name with its relation and an age, each with a remove
 * icon. A listener set through setUpInterFace receives both row taps and remove taps, along with
 * the row's member values and its position. updateData swaps in a whole new list and redraws every
 * row.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.helper.NewFamilyMemberHelper;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class NewFamilyMemberAdapter extends RecyclerView.Adapter<NewFamilyMemberAdapter.FamilyMemberHolder> {
    public List<NewFamilyMemberHelper> list;
    public Context context;
    /**
     * Must be set through setUpInterFace before any remove tap, or any row tap while clicks are
     * enabled, since both handlers call it without a null check.
     */
    private MemberClick memberClick;
    /**
     * Gates only row taps; the remove icon reports taps whatever this is set to.
     */
    private final Boolean enableClick;
    public NewFamilyMemberAdapter(List<NewFamilyMemberHelper> list, Context context, Boolean enableClick) {
        this.list = list;
        this.context = context;
        this.enableClick=enableClick;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setUpInterFace(final MemberClick memberClickInt) {
        this.memberClick = memberClickInt;
    }

    public void updateData(List<NewFamilyMemberHelper> list) {
        this.list = list;
        // Redraws all rows at once rather than notifying single item changes.
        NewFamilyMemberAdapter.this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FamilyMemberHolder holder, final int position) {
        // The name goes through Tools.toCamelCase and is followed by the relation in brackets,
        // e.g. relation "Son" gives "<name> (Son)".
        holder.membername.setText(Tools.toCamelCase(list.get(position).memberName) + " " + "(" + list.get(position).relation + ")");
        // For example, an age of "12" shows as "Age: 12".
        holder.memberage.setText("Age" + ": " + list.get(position).memberAge);
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (enableClick)
                    memberClick.click(list.get(position).memberName, list.get(position).memberAge, list.get(position).relation, position,list.get(position).memberId);

            }
        });
        holder.iv_remove.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only reports the member id and position; removing the entry and calling
                // updateData is up to the listener.
                memberClick.remove(list.get(position).memberId,position);

            }
        });

    }

    public interface MemberClick {
        void click(String name, String age, String relation, int pos, String memId);
        void remove ( String memId,int pos);
    }

    @NonNull
    @Override
    public FamilyMemberHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_family_memger, viewGroup, false);
        return new FamilyMemberHolder(itemView);
    }

    public class FamilyMemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_membername)
        public TextView membername;
        @BindView(R.id.textview_memberage)
        public TextView memberage;
        @BindView(R.id.iv_remove)
        public ImageView iv_remove;

        public FamilyMemberHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
