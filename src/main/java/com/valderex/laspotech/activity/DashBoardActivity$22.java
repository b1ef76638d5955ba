/*
 * Background task that starts the notification-count request with ids from the activity's
 * preference manager and subscribes DashBoardActivity$22$1 to it.
 */
package com.valderex.laspotech.activity;

import androidx.annotation.Nullable;

import com.valderex.laspotech.newTheme.utils.AsyncTaskCoroutine;

import rx.schedulers.Schedulers;

public class DashBoardActivity$22 extends AsyncTaskCoroutine
{
    public final DashBoardActivity this$0;
    
    public DashBoardActivity$22(final DashBoardActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public Object doInBackground(final Object[] array) {
        return this.doInBackground();
    }
    
    public Boolean doInBackground() {
        // The request runs on the io scheduler and delivers on a new thread, so this returns null
        // at once without waiting; the response never reaches onPostExecute, which does nothing.
        this.this$0.getCallSociety().getNotificationCount("getNotificationCount", this.this$0.preferenceManager.getRegisteredUserId(), "0", this.this$0.preferenceManager.getSocietyId(), this.this$0.preferenceManager.getCollegeId(), this.this$0.preferenceManager.getUnitId(), this.this$0.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new DashBoardActivity$22$1(this));
        return null;
    }

    @Override
    public void onPostExecute(@Nullable final Object o) {
        this.onPostExecute();
    }
    
    public void onPostExecute() {
    }

    @Override
    public void onPreExecute() {
    }
}
