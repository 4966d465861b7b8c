// Stand-in for the fixes of the Tencent location SDK (which needs Tencent's positioning servers):
// a TencentLocation read from an android.location.Location, its address from Geocoder.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

class AndroidTencentLocation implements TencentLocation {

    private final Context context;
    private final Location location;
    private String address;

    AndroidTencentLocation(Context context, Location location) {
        this.context = context;
        this.location = location;
    }

    @Override
    public double getLatitude() {
        return location.getLatitude();
    }

    @Override
    public double getLongitude() {
        return location.getLongitude();
    }

    @SuppressWarnings("deprecation")
    @Override
    public String getAddress() {
        // The address comes from a blocking Geocoder lookup on the first call, on the caller's
        // thread, whatever request level was set; the Tencent SDK ties the address to the request
        // level.
        if (address == null) {
            address = "";
            if (Geocoder.isPresent()) {
                try {
                    List<Address> found = new Geocoder(context)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (found != null && !found.isEmpty()
                            && found.get(0).getMaxAddressLineIndex() >= 0) {
                        address = found.get(0).getAddressLine(0);
                    }
                } catch (IOException | IllegalArgumentException e) {
                    address = "";
                }
            }
        }
        return address;
    }

    @Override
    public String toString() {
        return "TencentLocation(" + getLatitude() + ", " + getLongitude() + ", "
                + location.getProvider() + ")";
    }
}
