// Stand-in for devs.mulham.horizontalcalendar:horizontalcalendar (not served by the registry): HorizontalCalendarListener.
package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

public abstract class HorizontalCalendarListener {
    public abstract void onDateSelected(Calendar date, int position);
}
