/*
 * Byte stream that hands out its internal buffer instead of a copy.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }

    @NonNull2
    public final byte[] getBuffer() {
        // Only the first size() bytes are written data; the rest is spare capacity.
        byte[] buf = this.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }
}
