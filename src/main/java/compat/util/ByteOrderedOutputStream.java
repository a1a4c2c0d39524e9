/*
 * A filter stream that writes 16- and 32-bit values to the wrapped stream one byte at a time, in
 * the order held by byteOrder. The unsigned variants range-check before narrowing. Byte arrays go
 * straight through to the wrapped stream. The mode value only selects between switch branches that
 * behave the same.
 */
package compat.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ByteOrderedOutputStream extends FilterOutputStream {
    public final int mode;
    public final OutputStream out;
    /**
     * Not final, so the order can be switched between writes and applies to every later multi-byte
     * write.
     */
    public ByteOrder byteOrder;

    public ByteOrderedOutputStream(OutputStream out, ByteOrder byteOrder, int mode) {
        super(out);
        this.mode = mode;
        this.out = out;
        this.byteOrder = byteOrder;
    }

    /**
     * OutputStream.write(int) keeps only the low 8 bits, so 0x1FF writes 0xFF.
     */
    public void writeByte(int val) throws IOException {
        this.out.write(val);
    }

    public final void writeShort(short val) throws IOException {
        switch (mode) {
            case 0:
                // The short widens to int with sign extension, but each shifted value is masked to
                // 8 bits. So 0x1234 writes 34 12 little-endian or 12 34 big-endian, and -2 writes
                // FE FF or FF FE. If byteOrder is null, neither branch runs and nothing is
                // written.
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.out.write(val & 255);
                    this.out.write(val >>> 8 & 255);
                } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                    this.out.write(val >>> 8 & 255);
                    this.out.write(val & 255);
                }
                break;
            default:
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.out.write(val & 255);
                    this.out.write(val >>> 8 & 255);
                } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                    this.out.write(val >>> 8 & 255);
                    this.out.write(val & 255);
                }
                break;
        }
    }

    public final void writeInt(int val) throws IOException {
        switch (mode) {
            case 0:
                // For example, 0x0A0B0C0D writes 0D 0C 0B 0A little-endian and 0A 0B 0C 0D
                // big-endian.
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.out.write(val & 255);
                    this.out.write(val >>> 8 & 255);
                    this.out.write(val >>> 16 & 255);
                    this.out.write(val >>> 24 & 255);
                } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                    this.out.write(val >>> 24 & 255);
                    this.out.write(val >>> 16 & 255);
                    this.out.write(val >>> 8 & 255);
                    this.out.write(val & 255);
                }
                break;
            default:
                if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    this.out.write(val & 255);
                    this.out.write(val >>> 8 & 255);
                    this.out.write(val >>> 16 & 255);
                    this.out.write(val >>> 24 & 255);
                } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
                    this.out.write(val >>> 24 & 255);
                    this.out.write(val >>> 16 & 255);
                    this.out.write(val >>> 8 & 255);
                    this.out.write(val & 255);
                }
                break;
        }
    }

    /**
     * Only values above 4294967295 throw; 4294967295 itself narrows to int -1 and writes FF FF FF
     * FF.
     */
    public void writeUnsignedInt(long val) throws IOException {
        if (val > 4294967295L) {
            throw new IllegalArgumentException("val is larger than the maximum value of a 32-bit unsigned integer");
        } else {
            this.writeInt((int) val);
        }
    }

    /**
     * Only values above 65535 throw; 65535 itself narrows to short -1 and writes FF FF.
     */
    public void writeUnsignedShort(int val) throws IOException {
        if (val > '\uffff') {
            throw new IllegalArgumentException("val is larger than the maximum value of a 16-bit unsigned integer");
        } else {
            this.writeShort((short) val);
        }
    }

    /**
     * Forwards the whole array to the wrapped stream in one call.
     */
    @Override
    public final void write(byte[] bytes) throws IOException {
        switch (mode) {
            case 0:
                this.out.write(bytes);
                break;
            default:
                this.out.write(bytes);
                break;
        }
    }

    /**
     * Overridden so the whole range reaches the wrapped stream in one call, instead of
     * FilterOutputStream's default of one write(int) per byte.
     */
    @Override
    public final void write(byte[] bytes, int start, int len) throws IOException {
        switch (mode) {
            case 0:
                this.out.write(bytes, start, len);
                break;
            default:
                this.out.write(bytes, start, len);
                break;
        }
    }
}
