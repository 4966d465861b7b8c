// Stand-in for com.tencent.map.geolocation.TencentLocation (Tencent location SDK, which needs
// Tencent's positioning servers): one position fix.
package com.tencent.map.geolocation;

public interface TencentLocation {

    double getLatitude();

    double getLongitude();

    /** Street address of the fix, or an empty string when none is known. */
    String getAddress();
}
