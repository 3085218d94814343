/*
 * Walks a byte array from index 0 to its end, one byte per nextByte call. index always points at
 * the next byte to return, and the array is held by reference.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteArrayIterator extends ByteIterator {

    public final byte[] array;
    public int index;

    public ByteArrayIterator(@NonNull2 byte[] array2) {
        Intrinsics.checkNotNullParameter(array2, "array");
        this.array = array2;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public byte nextByte() {
        try {
            byte[] bArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return bArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so index stays at the array length after a failed read. The
            // bounds error is rethrown as NoSuchElementException, as iterators expect.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
