/*
 * One neighboring cell's area code, cell id and signal byte, written as 7 bytes by
 * NeighborCellBlock.
 */
package unnamed;

import java.io.Serializable;

public final class NeighborCell implements Serializable{
    public short lac = 0;
    public int cid = 0;
    public byte rssi = 0;

    public NeighborCell() {
    }
}
