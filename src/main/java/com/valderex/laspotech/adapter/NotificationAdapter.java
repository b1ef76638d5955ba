/*
 * Renders a notification list in a RecyclerView, using either a standard or a timeline row layout
 * chosen by isTimeLine. Rows are read by index from the list inside a NotificationResponse.
 * updateData replaces that response and deleteNotification shrinks its list, and each is followed
 * by a full refresh. Taps go to a single RecyclerOnclickInterFace set through setUpInterFace. The
 * delete icon reports the item's user notification id, while row, title and description taps
 * report the item's action, its timeline id and the item itself.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.NotificationResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    private final Context context;
    /**
     * The source of every row. getItemCount and each bind call getNotifications() on it, so
     * neither the response nor its list can be null while the adapter is attached.
     */
    private NotificationResponse notificationResponce;
    /**
     * An optional callback. While it is null, taps do nothing, because every listener checks it
     * before calling.
     */
    private RecyclerOnclickInterFace recyclerOnclick;
    /**
     * Decides both which row layout is inflated and which image loader binding uses. It is set
     * through the constructor.
     */
    public boolean isTimeLine = false;

    public NotificationAdapter(NotificationResponse notificationResponce, Context context, boolean isTimeLine) {
        this.notificationResponce = notificationResponce;
        this.context = context;
        this.isTimeLine = isTimeLine;
    }

    /**
     * Removes the item from the response's own list, so anyone holding that response sees the
     * change, and then redraws every row. A position outside the list makes List.remove throw
     * IndexOutOfBoundsException.
     */
    public void deleteNotification(int position) {
        notificationResponce.getNotifications().remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return notificationResponce.getNotifications().size();
    }

    public void setUpInterFace(RecyclerOnclickInterFace recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    /**
     * Swaps in the new response as a whole instead of merging it, so every row rebinds from the
     * new list.
     */
    public void updateData(NotificationResponse response) {
        this.notificationResponce = response;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // A null logo is passed as an empty string, so the image helper always receives a non-null
        // value.
        Tools.displayImageNotification(context, holder.cIV, notificationResponce.getNotifications().get(position).getNotificationLogo() != null ?
                notificationResponce.getNotifications().get(position).getNotificationLogo() : "");

        // In the non-timeline layout the title always comes straight from the item. In timeline
        // mode it is cleared here and set only for custom notifications below.
        if (!isTimeLine) {
            holder.NotificationTitle.setText(notificationResponce.getNotifications().get(position).getNotificationTitle());
        } else {
            holder.NotificationTitle.setText("");
            // Timeline rows load the same logo into cIV a second time, using the profile loader
            // after the notification loader above.
            Tools.displayImageProfile(context, holder.cIV, notificationResponce.getNotifications().get(position).getNotificationLogo() != null ?
                    notificationResponce.getNotifications().get(position).getNotificationLogo() : "");
        }

        // The delete icon is hidden only when otherUserId equals "0", ignoring case; a null id or
        // any other value shows it. Both branches set visibility explicitly because a recycled
        // holder keeps the previous row's state.
        if (notificationResponce.getNotifications().get(position).getOtherUserId() != null) {
            if (notificationResponce.getNotifications().get(position).getOtherUserId().equalsIgnoreCase("0")) {
                holder.NotificationDelete.setVisibility(View.GONE);
            } else {
                holder.NotificationDelete.setVisibility(View.VISIBLE);
            }
        } else {
            holder.NotificationDelete.setVisibility(View.VISIBLE);
        }

        // A delete tap reports the position captured at bind time and the item's user notification
        // id through ClickNext.
        holder.NotificationDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (recyclerOnclick != null)
                    recyclerOnclick.ClickNext(position, notificationResponce.getNotifications().get(position).getUserNotificationId());
            }
        });

        holder.tv_time_date.setText(notificationResponce.getNotifications().get(position).getNotificationDate());
        // A recycled holder may still carry title and description listeners set for an earlier
        // custom notification. They are cleared here and added again only in the custom branch
        // below.
        holder.NotificationTitle.setOnClickListener(null);
        holder.NotificationTitle.setClickable(false);
        holder.NotificationDescription.setOnClickListener(null);
        holder.NotificationDescription.setClickable(false);


        if (notificationResponce.getNotifications().get(position).getNotificationAction() != null) {
            // Only the action "custom_notification", matched ignoring case, gets truncated text
            // and a tappable title and description. Any other action, or a null one, shows only
            // the full description.
            if (notificationResponce.getNotifications().get(position).getNotificationAction().length() > 0 && notificationResponce.getNotifications().get(position)
                    .getNotificationAction().equalsIgnoreCase("custom_notification")) {
                // A description longer than 70 characters keeps its first 70 and gains "...". For
                // example, an 85-character text shows characters 0 to 69 followed by the dots,
                // while a text of exactly 70 characters is shown whole.
                if (notificationResponce.getNotifications().get(position).getNotificationDesc().length() > 70) {
                    String dd = notificationResponce.getNotifications().get(position).getNotificationDesc().substring(0, 70) + "...";
                    holder.NotificationDescription.setText(dd);
                    holder.NotificationDescription.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.NotificationDescription.setText(notificationResponce.getNotifications().get(position).getNotificationDesc());
                }

                // Titles follow the same rule with a 30-character limit, so a 42-character title
                // becomes its first 30 characters followed by "...".
                if (notificationResponce.getNotifications().get(position).getNotificationTitle().length() > 30) {
                    String dd = notificationResponce.getNotifications().get(position).getNotificationTitle().substring(0, 30) + "...";
                    holder.NotificationTitle.setText(dd);
                    holder.NotificationTitle.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.NotificationTitle.setText(notificationResponce.getNotifications().get(position).getNotificationTitle());
                }


                // Title and description taps send the same ClickAction payload as a tap on the
                // row.
                holder.NotificationTitle.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (recyclerOnclick != null) {
                            recyclerOnclick.ClickAction(position, notificationResponce.getNotifications().get(position).getNotificationAction(),
                                    notificationResponce.getNotifications().get(position).getTimelineId(),
                                    notificationResponce.getNotifications().get(position));
                        }
                    }
                });

                holder.NotificationDescription.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (recyclerOnclick != null) {
                            recyclerOnclick.ClickAction(position, notificationResponce.getNotifications().get(position).getNotificationAction(),
                                    notificationResponce.getNotifications().get(position).getTimelineId(),
                                    notificationResponce.getNotifications().get(position));
                        }
                    }
                });
            } else {
                holder.NotificationDescription.setText(notificationResponce.getNotifications().get(position).getNotificationDesc());
            }
        } else {
            holder.NotificationDescription.setText(notificationResponce.getNotifications().get(position).getNotificationDesc());

        }


        // Every row, custom or not, forwards taps on lin_click with the item's action (which can
        // be null), its timeline id and the item.
        holder.lin_click.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (recyclerOnclick != null) {
                    recyclerOnclick.ClickAction(position, notificationResponce.getNotifications().get(position).getNotificationAction(),
                            notificationResponce.getNotifications().get(position).getTimelineId(),
                            notificationResponce.getNotifications().get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout follows isTimeLine at the moment of creation, and both layouts must contain
        // every id that MyViewHolder looks up.
        if (isTimeLine) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_notification_timeline, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_notification, parent, false);
        }
        return new MyViewHolder(view);
    }

    /**
     * Looks up the row's views by id once per inflated row, so binding does not search the view
     * tree again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_time_date;
        public ImageView NotificationDelete;
        public TextView NotificationTitle;
        public TextView NotificationDescription;
        public ImageView cIV;
        public LinearLayout lin_click;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time_date = itemView.findViewById(R.id.tv_time_date);
            NotificationTitle = itemView.findViewById(R.id.notification_title);
            NotificationDescription = itemView.findViewById(R.id.notification_description);
            LinearLayout linClick = itemView.findViewById(R.id.linClick);
            NotificationDelete = itemView.findViewById(R.id.notification_delete);
            cIV = itemView.findViewById(R.id.cIV);
            lin_click = itemView.findViewById(R.id.lin_click);
        }
    }

    /**
     * The callback for row events. ClickAction receives taps on the row body, title and
     * description, and ClickNext receives taps on the delete icon along with the user notification
     * id.
     */
    public interface RecyclerOnclickInterFace {

        void ClickAction(int position, String notificationAction,String timelineId, NotificationResponse.Notification notification);

        void ClickNext(int position, String notificationId);

    }
}
