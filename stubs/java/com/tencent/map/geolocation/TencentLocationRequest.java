// Stand-in for com.tencent.map.geolocation.TencentLocationRequest (Tencent location SDK, which
// needs Tencent's positioning servers): how often and by what means to locate.
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    private long interval = 10000;
    private int requestLevel;
    private boolean allowGPS = true;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Milliseconds between fixes. */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }
}
