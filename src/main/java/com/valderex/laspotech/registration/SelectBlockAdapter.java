/*
 * Lists the blocks of a BlockResponse, one row per block showing its name, and reports a tapped
 * block through BlockInterface. The listener is stored separately through setUpInterFace and must
 * be set before a row is tapped, or the click throws NullPointerException. The block list must be
 * non-null when the adapter first counts its rows.
 */
package com.valderex.laspotech.registration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.BlockResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class SelectBlockAdapter extends RecyclerView.Adapter<SelectBlockAdapter.MyViewHolder> {
    private final Context context;
    private final BlockResponse blockResponce;
    private SelectBlockAdapter.BlockInterface blockInterface;

    public SelectBlockAdapter(Context context, BlockResponse blockResponce) {
        this.context = context;
        this.blockResponce = blockResponce;
    }


    @Override
    public int getItemCount() {
        // Reads the live list each time, so the row count follows changes to the same
        // BlockResponse once the adapter is notified.
        return blockResponce.getBlock().size();
    }

    public void setUpInterFace(SelectBlockAdapter.BlockInterface upInterFace) {
        blockInterface = upInterFace;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectBlockAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Concatenating with "" turns a null block name into the text "null" instead of throwing.
        holder.textView.setTextWithMarquee("" + blockResponce.getBlock().get(position).getBlockName());
        // The position is captured when the row is bound, and blockId is passed twice, as blockId
        // and as selectedBlockId. Example: a tap on row 2 sends that block's id, its name, the
        // same id again and 2.
        holder.itemView.setOnClickListener(l -> blockInterface.blockClick(blockResponce.getBlock().get(position).getBlockId(), blockResponce.getBlock().get(position).getBlockName(), blockResponce.getBlock().get(position).getBlockId(), position));
    }

    @NonNull
    @Override
    public SelectBlockAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_selectblockview, parent, false);
        return new SelectBlockAdapter.MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.blockname)
        public FincasysTextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface BlockInterface {
        /**
         * selectedBlockId receives the same value as blockId from this adapter.
         */
        void blockClick(String blockId, String blockName, String selectedBlockId, int pos);
    }
}
