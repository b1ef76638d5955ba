package com.valderex.laspotech.newTheme.timetable;

/**
 * Type of TimetableDetailsFragment.timetableDetailsAdapter, a field that is never set or read: the
 * days are shown by SubjectViewPagerAdapter and SubjectAdapter instead.
 */
public class TimetableDetailsAdapter {
}
