// Part of the stand-in trade and quote servers (stubs/servers): one frame of the app's TCP links,
// a 10-byte header (total length, command, CRC-16, sequence) and a protobuf body.
package stub.net;

public class Frame {

    /** The two command bytes as a number: 0x1309 on the trade link, 4099 on the quote link. */
    public final int cmd;
    public final int seq;
    public final byte[] body;

    public Frame(int cmd, int seq, byte[] body) {
        this.cmd = cmd;
        this.seq = seq;
        this.body = body;
    }
}
