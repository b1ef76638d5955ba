/*
 * Adapts a Sos_Event_Response into a list of SOS event rows, each showing the event's name and
 * image. Tapping a row passes that event's id, name, image and position to the listener set
 * through setUpListner. The adapter reads the response's list on every call instead of copying it.
 * After the caller changes that list, it must call UpdateData() so that all rows rebind.
 */
package com.valderex.laspotech.newTheme.sos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.Sos_Event_Response;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;

public class SosAdapter extends RecyclerView.Adapter<SosAdapter.ViewHolder> {
    public Context context;
    private final Sos_Event_Response sos_event_response2;
    private SelectSosClickInterFace selectSosClickInterFace;

    public SosAdapter(Context context, Sos_Event_Response sos_event_response) {
        this.context = context;
        this.sos_event_response2 = sos_event_response;
    }

    /**
     * Rebinds every row; the only refresh path the adapter offers.
     */
    public void UpdateData() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Read from the response on each call, so the count follows the caller's list.
        return sos_event_response2.getSosEvent().size();
    }

    /**
     * Must be called before any row is tapped, since the click handler calls the listener without
     * a null check.
     */
    public void setUpListner(SelectSosClickInterFace selectSosClickInterFace) {
        this.selectSosClickInterFace = selectSosClickInterFace;
    }

    public interface SelectSosClickInterFace {
        public void clickSos(String id, String name, String sos_img, int pos);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sos, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.textView.setText(sos_event_response2.getSosEvent().get(position).getEventName());
        Tools.displayImageSOS(context, holder.imageView, sos_event_response2.getSosEvent().get(position).getSosImage());

        // A new single-click listener is attached on each bind. It uses the bound position, so the
        // list must be refreshed after changes for the tap to report the row shown.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                selectSosClickInterFace.clickSos(sos_event_response2.getSosEvent().get(position).getSosEventId(), sos_event_response2.getSosEvent().get(position).getEventName(), sos_event_response2.getSosEvent().get(position).getSosImage(),position);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids come from the item_sos layout inflated in onCreateViewHolder.
            imageView = (ImageView) itemView.findViewById(R.id.img_Sos);
            textView = (TextView) itemView.findViewById(R.id.txt_sosName);
        }

    }
}
