// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a protobuf reader over bytes; b is the last tag read, a the byte input.
package ads_mobile_sdk;

public final class tu {
    public final Input a;
    public int b;

    public tu(byte[] bytes) {
        this.a = new Input(bytes);
    }

    /** Reads the next tag and gives its field number, or Integer.MAX_VALUE at the end of the input. */
    public int a() throws dg1 {
        if (a.pos >= a.bytes.length) {
            return Integer.MAX_VALUE;
        }
        // A tag with field number 0 comes back as 0 here, whereas protobuf's readTag throws for
        // it.
        b = (int) a.k();
        return b >>> 3;
    }

    /** The field just read must have this wire type. */
    public void b(int wireType) throws dg1 {
        if ((b & 7) != wireType) {
            throw new dg1("Protocol message tag had invalid wire type.");
        }
    }

    public static final class Input {
        final byte[] bytes;
        int pos;

        Input(byte[] bytes) {
            this.bytes = bytes;
        }

        private int next() throws dg1 {
            if (pos >= bytes.length) {
                throw new dg1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            return bytes[pos++] & 0xFF;
        }

        /** A varint. */
        public long k() throws dg1 {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                int b = next();
                value |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new dg1("CodedInputStream encountered a malformed varint.");
        }

        /** A little-endian 64-bit value. */
        public long h() throws dg1 {
            long value = 0;
            for (int i = 0; i < 8; i++) {
                value |= (long) next() << (8 * i);
            }
            return value;
        }

        /** A little-endian 32-bit value. */
        public int g() throws dg1 {
            int value = 0;
            for (int i = 0; i < 4; i++) {
                value |= next() << (8 * i);
            }
            return value;
        }

        /** Length-delimited bytes. */
        public oq d() throws dg1 {
            int length = (int) k();
            // A negative length gets the truncation message here, whereas protobuf's
            // CodedInputStream reports it as a negative size.
            if (length < 0 || length > bytes.length - pos) {
                throw new dg1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            byte[] out = java.util.Arrays.copyOfRange(bytes, pos, pos + length);
            pos += length;
            return new oq(out);
        }
    }
}
