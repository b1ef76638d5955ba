package com.valderex.laspotech.resouceEmployee;

import android.content.Intent;

import com.valderex.laspotech.visitor.dailyVisitor.DailyVisitorAttendanceActivity;

import rx.schedulers.Schedulers;

/**
 * Attendance calendar of one resource ("emp_id" extra, from ResourceProfileActivity): the daily
 * visitor's calendar screen, loading the resource's attendance, which AttendanceLoadRunnable marks.
 */
public class MyResourceAttendanceActivity extends DailyVisitorAttendanceActivity {

    @Override
    public void loadAttendance(Intent intent) {
        getCallSociety().getEmpAttend("getEmpAttendNew", preferenceManager.getUniversityId(), preferenceManager.getBranchId(), intent.getStringExtra("emp_id"), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new com.valderex.laspotech.resouceEmployee.AttendanceSubscriber(this));
    }
}
