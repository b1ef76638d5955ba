// Stand-in for devs.mulham.horizontalcalendar:horizontalcalendar (not served by the registry): HorizontalCalendar.
// One cell per day from the range's start to its end, datesNumberOnScreen cells across, each with a
// top/middle/bottom text in the configured date formats, sizes (sp) and colours. Today starts selected;
// tapping a day selects it and calls the listener.
package devs.mulham.horizontalcalendar;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

/**
 * Counts the days between the range's midnights, adding half a day before dividing by 86,400,000
 * ms so a 23- or 25-hour day still counts as one (1 to 3 March gives 2, so 3 cells), and clamps
 * today into 0..count-1, so a range ending before it starts has no cells yet still selects 0. The
 * adapter rebuilds each date from the start on bind, and a tap re-binds just the old and new cells
 * before calling the listener. Centring is posted because it needs the measured width; a cell
 * created before the list is measured wraps its content instead.
 */
public final class HorizontalCalendar {
    private final HorizontalCalendarView calendarView;
    private final Builder builder;
    private final Calendar startDate;
    private final int count;
    private int selectedPosition;
    private HorizontalCalendarListener calendarListener;

    private HorizontalCalendar(Builder builder) {
        this.builder = builder;
        this.calendarView = builder.rootView.findViewById(builder.viewId);
        this.startDate = dayStart(builder.startDate);
        Calendar end = dayStart(builder.endDate);
        long days = (end.getTimeInMillis() - startDate.getTimeInMillis() + 12L * 3600000L) / 86400000L;
        this.count = (int) Math.max(0, days + 1);
        long today = (dayStart(Calendar.getInstance()).getTimeInMillis() - startDate.getTimeInMillis() + 12L * 3600000L) / 86400000L;
        this.selectedPosition = (int) Math.max(0, Math.min(count - 1, today));
        calendarView.setAdapter(new DaysAdapter());
        calendarView.post(this::centreSelected);
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    private void centreSelected() {
        int cellWidth = calendarView.getWidth() / builder.numberOfDatesOnScreen;
        ((LinearLayoutManager) calendarView.getLayoutManager())
                .scrollToPositionWithOffset(selectedPosition, (calendarView.getWidth() - cellWidth) / 2);
    }

    private Calendar dateAt(int position) {
        Calendar date = (Calendar) startDate.clone();
        date.add(Calendar.DAY_OF_MONTH, position);
        return date;
    }

    private static Calendar dayStart(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private class DaysAdapter extends RecyclerView.Adapter<DayHolder> {
        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            int width = parent.getWidth() > 0 ? parent.getWidth() / builder.numberOfDatesOnScreen : ViewGroup.LayoutParams.WRAP_CONTENT;
            cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
            return new DayHolder(cell);
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            Calendar date = dateAt(position);
            boolean selected = position == selectedPosition;
            ConfigBuilder c = builder.config;
            holder.bind(holder.top, c.showTopText, c.formatTopText, c.sizeTopText, selected ? c.colorTopSelected : c.colorTop, date);
            holder.bind(holder.middle, true, c.formatMiddleText, c.sizeMiddleText, selected ? c.colorMiddleSelected : c.colorMiddle, date);
            holder.bind(holder.bottom, c.showBottomText, c.formatBottomText, c.sizeBottomText, selected ? c.colorBottomSelected : c.colorBottom, date);
            holder.itemView.setOnClickListener(v -> {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                int old = selectedPosition;
                selectedPosition = clicked;
                notifyItemChanged(old);
                notifyItemChanged(clicked);
                if (calendarListener != null) {
                    calendarListener.onDateSelected(dateAt(clicked), clicked);
                }
            });
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    private static class DayHolder extends RecyclerView.ViewHolder {
        final TextView top;
        final TextView middle;
        final TextView bottom;

        DayHolder(LinearLayout cell) {
            super(cell);
            top = new TextView(cell.getContext());
            middle = new TextView(cell.getContext());
            bottom = new TextView(cell.getContext());
            cell.addView(top);
            cell.addView(middle);
            cell.addView(bottom);
        }

        void bind(TextView view, boolean show, String format, float size, int color, Calendar date) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
            view.setText(new SimpleDateFormat(format, Locale.getDefault()).format(date.getTime()));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            view.setTextColor(color);
        }
    }

    public static class Builder {
        final View rootView;
        final int viewId;
        Calendar startDate;
        Calendar endDate;
        int numberOfDatesOnScreen = 5;
        ConfigBuilder config;

        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int numberOfItemsOnScreen) {
            this.numberOfDatesOnScreen = numberOfItemsOnScreen;
            return this;
        }

        public ConfigBuilder configure() {
            if (config == null) {
                config = new ConfigBuilder(this);
            }
            return config;
        }

        public HorizontalCalendar build() {
            configure();
            return new HorizontalCalendar(this);
        }
    }

    public static class ConfigBuilder {
        private final Builder calendarBuilder;
        String formatTopText = "MMM";
        String formatMiddleText = "dd";
        String formatBottomText = "EEE";
        float sizeTopText = 14f;
        float sizeMiddleText = 24f;
        float sizeBottomText = 14f;
        boolean showTopText = true;
        boolean showBottomText = true;
        int colorTop = Color.LTGRAY;
        int colorMiddle = Color.LTGRAY;
        int colorBottom = Color.LTGRAY;
        int colorTopSelected = Color.BLACK;
        int colorMiddleSelected = Color.BLACK;
        int colorBottomSelected = Color.BLACK;

        ConfigBuilder(Builder calendarBuilder) {
            this.calendarBuilder = calendarBuilder;
        }

        public ConfigBuilder formatTopText(String format) {
            formatTopText = format;
            return this;
        }

        public ConfigBuilder formatMiddleText(String format) {
            formatMiddleText = format;
            return this;
        }

        public ConfigBuilder formatBottomText(String format) {
            formatBottomText = format;
            return this;
        }

        public ConfigBuilder sizeTopText(float size) {
            sizeTopText = size;
            return this;
        }

        public ConfigBuilder sizeMiddleText(float size) {
            sizeMiddleText = size;
            return this;
        }

        public ConfigBuilder sizeBottomText(float size) {
            sizeBottomText = size;
            return this;
        }

        public ConfigBuilder showTopText(boolean value) {
            showTopText = value;
            return this;
        }

        public ConfigBuilder showBottomText(boolean value) {
            showBottomText = value;
            return this;
        }

        public ConfigBuilder colorTextTop(int color) {
            colorTop = color;
            return this;
        }

        public ConfigBuilder colorTextMiddle(int color) {
            colorMiddle = color;
            return this;
        }

        public ConfigBuilder colorTextBottom(int color) {
            colorBottom = color;
            return this;
        }

        public ConfigBuilder colorTextTopSelected(int color) {
            colorTopSelected = color;
            return this;
        }

        public ConfigBuilder colorTextMiddleSelected(int color) {
            colorMiddleSelected = color;
            return this;
        }

        public ConfigBuilder colorTextBottomSelected(int color) {
            colorBottomSelected = color;
            return this;
        }

        public Builder end() {
            return calendarBuilder;
        }
    }
}
