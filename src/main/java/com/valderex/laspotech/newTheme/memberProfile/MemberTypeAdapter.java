/*
 * RecyclerView adapter that shows a list of member types as one row each. Every row inflates
 * item_member_types and tints its image with the type's colour. It also sets the row text to the
 * language string found under the type's name key. MyHolder binds its two views through
 * ButterKnife when it is created, and Update swaps in a new list and redraws every row.
 */
package com.valderex.laspotech.newTheme.memberProfile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.MemberResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.List;

public class MemberTypeAdapter extends RecyclerView.Adapter<MemberTypeAdapter.MyHolder>
{
    private List<MemberResponse.MemberType> memberTypes;
    private Context context;
    /**
     * Created once per adapter and used for each row to turn type name keys into display text.
     */
    private PreferenceManager languagePreferenceManager;

    public MemberTypeAdapter(List<MemberResponse.MemberType> memberTypes, Context context)
    {
        this.memberTypes = memberTypes;
        this.context = context;
        languagePreferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        int layout = R.layout.item_member_types;
        // Inflated with the parent for layout parameters but not attached, since the RecyclerView
        // attaches the row itself.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        return new MyHolder(view);
    }

    /**
     * Replaces the list reference rather than copying it, then redraws all rows, since no
     * item-level change notice is given.
     */
    public void Update(List<MemberResponse.MemberType> memberType)
    {
        memberTypes = memberType;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return memberTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // The colour string goes through Color.parseColor, so it must be in a form such as
        // "#FF5722" or "#80FF5722"; an unparsable value throws IllegalArgumentException while
        // binding. SRC_IN keeps the image's shape and paints it in that colour.
        holder.iv_view_color.setColorFilter(Color.parseColor(memberTypes.get(position).getTypeKeyColour()), PorterDuff.Mode.SRC_IN);
        // The type name is a translation key resolved through the stored language strings
        holder.memberFragmentTvName.setText(languagePreferenceManager.getJSONKeyStringObject(memberTypes.get(position).getTypeKeyName()));

    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    public class MyHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.memberFragmentTvName)
        public FincasysTextView memberFragmentTvName;

        @BindView(R.id.iv_view_color)
        public ImageView iv_view_color;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the two annotated fields from itemView, so they are set before
            // onBindViewHolder uses them.
            ButterKnife.bind(this,itemView);
        }
    }


}
