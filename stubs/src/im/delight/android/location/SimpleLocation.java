// Stand-in for Android-SimpleLocation (im.delight.android.location, not served by the registry):
// SimpleLocation without a location provider. The position comes from the system properties
// app.latitude / app.longitude (0 when unset) and location counts as switched on.
package im.delight.android.location;

import android.content.Context;

public class SimpleLocation {

    public SimpleLocation(Context context) {
    }

    public boolean hasLocationEnabled() {
        return true;
    }

    public void beginUpdates() {
    }

    public void endUpdates() {
    }

    public double getLatitude() {
        return readCoordinate("app.latitude");
    }

    public double getLongitude() {
        return readCoordinate("app.longitude");
    }

    private static double readCoordinate(String key) {
        try {
            return Double.parseDouble(System.getProperty(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
