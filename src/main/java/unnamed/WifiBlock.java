/*
 * Writes scanned Wi-Fi entries: version byte 8 and a count, then for each entry the whole bssid
 * array, a short rssi, and the ssid passed through com.aps.z.a.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public final class WifiBlock implements Serializable{
    private byte version = (byte)8;
    public byte count = 0;
    public ArrayList entries = new ArrayList();

    public WifiBlock() {
    }

    protected final Boolean writeTo(DataOutputStream output) {
        Boolean failed = false;

        try {
            output.writeByte(this.version);
            output.writeByte(this.count);

            // count, not entries.size(), decides how many entries are written. With the default
            // 16-byte bssid, each entry takes 18 bytes plus whatever com.aps.z.a returns.
            for(int i = 0; i < this.count; ++i) {
                WifiEntry entry = (WifiEntry)this.entries.get(i);
                output.write(entry.bssid);
                output.writeShort(entry.rssi);
                output.write(com.aps.z.a(entry.ssid, entry.ssid.length));
            }

            return Boolean.valueOf(true);
        } catch (IOException e) {
            return failed;
        }
    }
}
