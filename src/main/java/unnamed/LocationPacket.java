/*
 * Builds a versioned binary packet of device identifiers, network codes and a list of SubPacket
 * entries. toBytes writes into an in-memory stream. writeTo first renders the body into its own
 * buffer so that the body's size can be written ahead of it, then emits version, length and body.
 * Each entry is rendered the same way: its blocks go into a scratch buffer whose size plus 4
 * becomes the entry length, followed by the tag and the block bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public final class LocationPacket implements Serializable {
    private byte version;                       //数据包的版本号
    private short length;                       //数据包的长度
    public byte[] macAddress;                   //设备的mac地址
    public byte[] deviceId;                     //设备标识
    public byte[] androidId;
    public short mcc;                           //设备所处网络的移动国家码
    public short mnc;                           //设备所处网络的移动网络码
    public byte flags;                          //flags
    public byte[] token;
    public byte[] signature;
    public short entryCount;                    //该数据包中包含的子数据包数目
    public ArrayList entries;                   //子数据包队列

    public LocationPacket() {
        this.version = (byte)4;
        this.length = 0;
        // writeTo emits each array whole, so these sizes fix the layout: 16 bytes for each of the
        // three identifiers, 16 for the token and 32 for the signature. A longer array shifts
        // every later field.
        this.macAddress = new byte[16];
        this.deviceId = new byte[16];
        this.androidId = new byte[16];
        this.mcc = 0;
        this.mnc = 0;
        this.flags = 0;
        this.token = new byte[16];
        this.signature = new byte[32];
        this.entryCount = 0;
        this.entries = new ArrayList();
    }

    private Boolean writeTo(DataOutputStream output) {
        Boolean.valueOf(true);
        Boolean written;

        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            DataOutputStream body = new DataOutputStream(buffer);
            body.flush();                                               //将缓冲区中的数据全部写出
            body.write(this.macAddress);                                //将byte[]写入该输出流
            body.write(this.deviceId);
            body.write(this.androidId);
            body.writeShort(this.mcc);
            body.writeShort(this.mnc);
            body.writeByte(this.flags);
            // The last token byte is zeroed before com.aps.z.a is applied, so every write changes
            // byte 15 of the caller's array; the same holds for signature byte 31.
            this.token[15] = 0;
            body.write(com.aps.z.a(this.token, this.token.length));
            this.signature[31] = 0;
            body.write(com.aps.z.a(this.signature, this.signature.length));
            body.writeShort(this.entryCount);

            // entryCount, not entries.size(), drives the loop. A count above the list size makes
            // get throw IndexOutOfBoundsException, which the IOException handler does not catch.
            for(short index = 0; index < this.entryCount; ++index) {
                ByteArrayOutputStream blockBuffer = new ByteArrayOutputStream();
                DataOutputStream blockOut = new DataOutputStream(blockBuffer);
                blockOut.flush();
                SubPacket entry = (SubPacket)this.entries.get(index);
                // Blocks are written in the order cell, neighbor, header, wifi. A null block is
                // omitted, and a false result from a block's writeTo does not stop the entry from
                // being written.
                if(entry.cellBlock != null && !entry.cellBlock.writeTo(blockOut).booleanValue()) {
                    Boolean.valueOf(false);
                }

                if(entry.neighborBlock != null && !entry.neighborBlock.writeTo(blockOut).booleanValue()) {
                    Boolean.valueOf(false);
                }

                if(entry.headerBlock != null && !entry.headerBlock.writeTo(blockOut).booleanValue()) {
                    Boolean.valueOf(false);
                }

                if(entry.wifiBlock != null && !entry.wifiBlock.writeTo(blockOut).booleanValue()) {
                    Boolean.valueOf(false);
                }

                // The length counts the block bytes plus 4 for the tag int that follows; a lone
                // 41-byte CellRecord gives 45. The value is narrowed to a short, so sizes above
                // 32767 wrap.
                entry.length = Integer.valueOf(blockBuffer.size() + 4).shortValue();
                body.writeShort(entry.length);
                body.writeInt(entry.tag);
                body.write(blockBuffer.toByteArray());
            }

            // This length covers only the body, not the version byte or the length short itself;
            // shortValue keeps the low 16 bits.
            this.length = Integer.valueOf(buffer.size()).shortValue();
            output.writeByte(this.version);
            output.writeShort(this.length);
            output.write(buffer.toByteArray());
            written = true;
        } catch (IOException e) {
            written = false;
        }

        return written;
    }

    /**
     * The Boolean from writeTo is discarded, so a failed write returns whatever bytes reached the
     * stream, possibly none.
     */
    public final byte[] toBytes() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        this.writeTo(new DataOutputStream(stream));
        return stream.toByteArray();
    }
}
