/*
 * Holds one serving-cell sample and writes it as a fixed 41-byte big-endian record, with fields in
 * declaration order; LocationPacket calls writeTo when it renders an entry's cell block.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

public final class CellRecord implements Serializable{
    /**
     * Leading format byte; nothing in the class assigns it, so every record starts with 1.
     */
    private byte version = 1;
    public int mcc = 0;
    public int mnc = 0;
    public int lac = 0;
    public int cellId = 0;
    public int signal = 0;
    public short timingAdvance = 0;
    public byte type = 0;
    public byte status = 0;
    public long timestampA = 0L;
    public long timestampB = 0L;

    public CellRecord() {
    }

    /**
     * Returns false when output is null or a write throws IOException; in the second case the
     * bytes already written stay in the stream, so a false result can leave a partial record
     * behind.
     */
    protected final Boolean writeTo(DataOutputStream output) {
        Boolean written = false;
        if(output != null) {
            try {
                output.writeByte(this.version);
                output.writeInt(this.mcc);
                output.writeInt(this.mnc);
                output.writeInt(this.lac);
                output.writeInt(this.cellId);
                output.writeInt(this.signal);
                output.writeShort(this.timingAdvance);
                output.writeByte(this.type);
                output.writeByte(this.status);
                output.writeLong(this.timestampA);
                output.writeLong(this.timestampB);
                written = true;
            } catch (IOException ignored) {
                ;
            }
        }
        return written;
    }
}
