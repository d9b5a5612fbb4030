// Stands for ExoPlayer's ParsableByteArray (data is getData()).
package app.util;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ParsableBytes {
    private final ParsableByteArray array;
    public final byte[] data;

    public ParsableBytes(int limit) {
        this.array = new ParsableByteArray(limit);
        this.data = array.getData();
    }

    public void setPosition(int position) {
        array.setPosition(position);
    }

    public void skipBytes(int bytes) {
        array.skipBytes(bytes);
    }

    public int readUnsignedInt24() {
        return array.readUnsignedInt24();
    }

    public int readSynchSafeInt() {
        return array.readSynchSafeInt();
    }
}
