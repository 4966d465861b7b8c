// Stand-in for com.tencent.map.geolocation.TencentLocationListener (Tencent location SDK, which
// needs Tencent's positioning servers): receives fixes and provider status changes.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /** status passed to onStatusUpdate when a provider is switched off. */
    int STATUS_DISABLED = 0;
    /** status passed to onStatusUpdate when a provider is switched on. */
    int STATUS_ENABLED = 1;

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
