package com.valderex.laspotech.newTheme.utils;

/**
 * Process-wide holder of the connection state. InternetConnection writes the state on each
 * connectivity broadcast and the one registered listener hears of every change.
 */
public class ConnectivityListner {
    private static ConnectivityListner instance;
    private OnCustomStateListener listener;
    private boolean state;

    public interface OnCustomStateListener {
        void stateChanged();
    }

    private ConnectivityListner() {
    }

    public static ConnectivityListner getInstance() {
        if (instance == null) {
            instance = new ConnectivityListner();
        }
        return instance;
    }

    public void setListener(OnCustomStateListener listener) {
        this.listener = listener;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
        if (listener != null) {
            listener.stateChanged();
        }
    }
}
