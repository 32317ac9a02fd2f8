/*
 * One Wi-Fi record for WifiBlock; the bssid array is written whole, so its 16-byte size fixes that
 * field's width.
 */
package unnamed;

import java.io.Serializable;

public final class WifiEntry implements Serializable{
    public byte[] bssid;
    public short rssi;
    public byte[] ssid;

    public WifiEntry() {
        this.bssid = new byte[16];
        this.rssi = 0;
        this.ssid = new byte[32];
    }
}
