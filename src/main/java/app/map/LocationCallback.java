/*
 * A location listener that holds its LocationProvider and a lastLocation slot, which starts null;
 * no listener methods are defined here.
 */
package app.map;

import android.location.Location;

import location.LocationProvider;
import listener.LocationListener;

public final class LocationCallback implements LocationListener {
    public final LocationProvider provider;
    public Location lastLocation;

    public LocationCallback(LocationProvider provider) {
        this.provider = provider;
    }
}
