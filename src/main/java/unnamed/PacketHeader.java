/*
 * Writes an 18-byte record: a type byte fixed at 4, then cell id, area code, country and network
 * codes, a 32-bit timestamp and flags.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

public final class PacketHeader implements Serializable{
    private byte type = (byte)4;
    public int cellId = 0;
    public int lac = 0;
    public short mcc = 0;
    public short mnc = 0;
    public int timestamp = 0;
    public byte flags = 0;

    public PacketHeader() {
    }

    /**
     * Returns false only when a write throws IOException. There is no null check here, unlike
     * CellRecord, so a null output throws NullPointerException.
     */
    protected final Boolean writeTo(DataOutputStream output) {
        Boolean written = false;

        try {
            output.writeByte(this.type);
            output.writeInt(this.cellId);
            output.writeInt(this.lac);
            output.writeShort(this.mcc);
            output.writeShort(this.mnc);
            output.writeInt(this.timestamp);
            output.writeByte(this.flags);
            written = true;
        } catch (IOException ignored) {
            ;
        }

        return written;
    }
}
