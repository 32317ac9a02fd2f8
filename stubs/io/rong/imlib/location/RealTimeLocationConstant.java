// Stand-in for RongCloud IMLib's io.rong.imlib.location.RealTimeLocationConstant: the states of a
// shared real-time location. This stand-in holds no location sessions, so every conversation is IDLE.
package io.rong.imlib.location;

public class RealTimeLocationConstant {

    /**
     * Only IDLE here; the real enum also has incoming, outgoing and connected states.
     */
    public enum RealTimeLocationStatus {
        RC_REAL_TIME_LOCATION_STATUS_IDLE
    }
}
