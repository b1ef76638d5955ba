package com.valderex.laspotech.newTheme.facility;

/**
 * Process-wide link from the booking screens to the facility tabs: FacilityFragment registers as
 * the listener, and a booking that goes on to payment calls changeState so the tabs move to My
 * Facilities.
 */
public class FacilityConnector {
    private static FacilityConnector instance;
    private OnCustomStateListener listener;

    public static FacilityConnector getInstance() {
        if (instance == null) {
            instance = new FacilityConnector();
        }
        return instance;
    }

    public void setListener(OnCustomStateListener listener) {
        this.listener = listener;
    }

    public void changeState(boolean state) {
        if (listener != null) {
            listener.stateChanged();
        }
    }

    public interface OnCustomStateListener {
        void stateChanged();
    }
}
