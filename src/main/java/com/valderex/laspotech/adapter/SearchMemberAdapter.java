/*
 * Shows a list of students as rows with a name, a branch-semester label, a photo, an optional dial
 * button and an unread-count badge. The adapter keeps a reference to the list until upDateData
 * swaps it and redraws every row. Plain taps and long presses on a row go to the NewChatInterface
 * given through setUpInterface. The plain tap calls that interface directly, so setUpInterface has
 * to run before rows can be tapped; the long-press path checks for null first.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class SearchMemberAdapter  extends RecyclerView.Adapter<SearchMemberAdapter.MyChatNewHolder> {
    private final Context context;
    /**
     * The caller's list is held as is, so changes made to it show up only after a notify call such
     * as the one in upDateData.
     */
    private List<StudentChatListResponse.Student> list;
    /**
     * Receiver for row taps; it stays null until setUpInterface runs.
     */
    private NewChatInterface newChatInterface;

    /**
     * Each callback is handed the student of the row: click on a plain tap, clickLong on a long
     * press.
     */
    public interface NewChatInterface {
        void click(StudentChatListResponse.Student student);
        void clickLong(StudentChatListResponse.Student student);
    }

    public SearchMemberAdapter(Context context, List<StudentChatListResponse.Student> list ) {
        this.context = context;
        this.list = list;
    }

    public static class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_call)
        public ImageView iv_call;

        @BindView(R.id.tv_block_number)
        public FincasysTextView tv_block_number;

        @BindView(R.id.tv_username)
        public FincasysTextView tv_username;

        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;

        @BindView(R.id.tv_count)
        public TextView tv_count;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the constructor and upDateData need a non-null list.
        return list.size();
    }

    public void upDateData(List<StudentChatListResponse.Student> members) {
        list = members;
        // No item-level change is reported, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the row; RecyclerView attaches it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.member_list_search_layout, parent, false);
        MyChatNewHolder vh = new MyChatNewHolder(v);
        return vh;
    }

    public void setUpInterface(NewChatInterface upInterface) {
        this.newChatInterface = upInterface;
    }


    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {
        holder.tv_username.setTextWithMarquee(Tools.capitalize(list.get(position).getUser_full_name()));
        // Branch and semester are joined by a dash, so branch CE and semester 3 give "CE-3". A
        // null part shows as the text null.
        holder.tv_block_number.setTextWithMarquee(list.get(position).getBranch_name() + "-" + list.get(position).getSemester_name());
        Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getStudent_profile());
        // The call button is shown unless the member has set their number as private ("1")
        if (list.get(position).getPublic_mobile() != null && !list.get(position).getPublic_mobile().equalsIgnoreCase("1")) {
            holder.iv_call.setVisibility(View.VISIBLE);
            // The listener is set again on every bind, which replaces the one left from the row's
            // previous student.
            holder.iv_call.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + list.get(position).getStudent_mobile()));
                    // resolveActivity gives null when no installed app handles dialing, and the
                    // toast is shown instead of starting an activity that does not exist.
                    if (callIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(callIntent);
                    } else {
                        Tools.toast(context, "Calling Not Supported.", VariableBag.ERROR);
                    }
                }
            });
        } else {
            // Holders are recycled, so this hide is needed; without it, a row that showed the
            // button for one student would keep it for the next.
            holder.iv_call.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                newChatInterface.click(list.get(position));
            }
        });
        // SearchMemberLongClickListener returns false, which leaves the press unconsumed, so
        // releasing it can still fire the plain click as well.
        holder.itemView.setOnLongClickListener(new SearchMemberLongClickListener(this, position));

        // The badge shows only for a non-null count other than "0". For example, "3" shows 3,
        // while "0" or null hides it.
        if (list.get(position).getChatCount() != null && !list.get(position).getChatCount().equalsIgnoreCase("0")) {
            holder.tv_count.setText(list.get(position).getChatCount());
            holder.tv_count.setVisibility(View.VISIBLE);
        } else {
            // The text is still set while hidden, so a recycled holder does not keep the previous
            // student's count.
            holder.tv_count.setText(list.get(position).getChatCount());
            holder.tv_count.setVisibility(View.GONE);
        }
    }

    /**
     * Body of the long-press path: it passes the student at position to clickLong and does nothing
     * while no interface is set.
     */
    public void _lambda$onBindViewHolder$0$SearchMemberAdapter(int position, View v) {
        if (newChatInterface != null) {
            newChatInterface.clickLong(list.get(position));
        }
    }
}
