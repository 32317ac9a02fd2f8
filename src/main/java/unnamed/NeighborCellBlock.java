/*
 * Writes a serving cell and its neighbors: a 9-byte header (version 2, lac, cid, type, count),
 * then 7 bytes per neighbor. A count of 3 gives 9 + 21 = 30 bytes.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public final class NeighborCellBlock implements Serializable {
    private byte version = 2;
    public short lac = 0;
    public int cid = 0;
    public byte type = 0;
    public byte count = 0;
    public ArrayList cells = new ArrayList();

    public NeighborCellBlock() {
    }

    protected final Boolean writeTo(DataOutputStream output) {
        Boolean failed = false;

        try {
            output.writeByte(this.version);
            output.writeShort(this.lac);
            output.writeInt(this.cid);
            output.writeByte(this.type);
            output.writeByte(this.count);

            // count, not cells.size(), sets how many neighbors are written. Because count is a
            // signed byte, a negative value writes none. A count above the list size throws
            // IndexOutOfBoundsException, which is not caught here.
            for(int i = 0; i < this.count; ++i) {
                output.writeShort(((NeighborCell)this.cells.get(i)).lac);
                output.writeInt(((NeighborCell)this.cells.get(i)).cid);
                output.writeByte(((NeighborCell)this.cells.get(i)).rssi);
            }

            return Boolean.valueOf(true);
        } catch (IOException e) {
            return failed;
        }
    }
}
