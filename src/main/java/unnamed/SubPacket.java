/*
 * One LocationPacket entry: a tag and up to four optional blocks. LocationPacket recomputes length
 * on every write.
 */
package unnamed;

import java.io.Serializable;

public final class SubPacket implements Serializable{
    protected short length = 0;
    public int tag = 0;
    public CellRecord cellBlock = null;
    public NeighborCellBlock neighborBlock = null;
    public PacketHeader headerBlock = null;
    public WifiBlock wifiBlock = null;

    public SubPacket() {
    }
}
