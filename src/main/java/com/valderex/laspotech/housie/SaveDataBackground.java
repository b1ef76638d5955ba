/*
 * Saves the list of ticket-cell states into preferences under the key "saveTicketDetails" on an
 * AsyncTask background thread. The caller builds the task with the list and a Context, then starts
 * it; no result is returned.
 */
package com.valderex.laspotech.housie;

import android.content.Context;
import android.os.AsyncTask;

import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class SaveDataBackground extends AsyncTask<Void, Void, Void> {

    /**
     * Built once in the constructor from the caller's Context, so the task keeps a reference to
     * that Context while it runs.
     */
    public PreferenceManager preferenceManager;
    public List<SaveTicketDetails> saveTicketDetails;

    public SaveDataBackground(List<SaveTicketDetails> saveTicketDetails, Context context) {
        this.saveTicketDetails = saveTicketDetails;
        preferenceManager = new PreferenceManager(context);
    }



    @Override
    public Void doInBackground(Void... voids) {

        // The stored list is reset to empty first, so a null or empty input leaves an empty list
        // rather than the previous save.
        preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", new ArrayList<SaveTicketDetails>());

        // Only a non-empty list replaces the empty placeholder written just above.
        if (saveTicketDetails != null && saveTicketDetails.size() > 0) {
            preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", saveTicketDetails);
        }
        return null;
    }

}
