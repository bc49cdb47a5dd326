/*
 * Decodes HPACK header-block pieces from a buffered source: prefix-coded integers, length-prefixed
 * strings that may be Huffman-coded, and header names looked up by index in the static table and
 * then the dynamic table. The dynamic table is an array filled from the end toward the front,
 * newest entry lowest, and insertHeader keeps its byte total within maxDynamicTableByteCount by
 * evicting the oldest entries from the array's end.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;
import okio.Buffer;
import okio.ByteString;
import okio.RealBufferedSource;
import okio.Source;

public final class HpackReader {
    /**
     * Sum of hpackSize over entries in the table; not above maxDynamicTableByteCount after an
     * insert completes.
     */
    public int dynamicTableByteCount;
    public int headerCount;
    public int maxDynamicTableByteCount;
    /**
     * Slot the next insert goes into; the headerCount live entries occupy nextHeaderIndex + 1 up
     * to the end of the array.
     */
    public int nextHeaderIndex;
    public Header[] dynamicTable;
    /**
     * Every inserted header is appended here, including ones too large to enter the table.
     */
    public final ArrayList headerList;
    public final RealBufferedSource source;

    public HpackReader(Source source) {
        this.headerList = new ArrayList<>();
        this.maxDynamicTableByteCount = 4096;
        this.dynamicTable = new Header[8];
        // Starts at the last of the 8 slots, meaning the table is empty.
        this.nextHeaderIndex = 7;
        this.source = new RealBufferedSource(source);
    }

    /**
     * Evicts oldest entries from the array's end until at least bytesToEvict bytes are freed, then
     * shifts the survivors toward the end and advances nextHeaderIndex; returns how many were
     * removed, 0 when bytesToEvict is 0 or less.
     */
    public final int evictEntries(int bytesToEvict) {
        int entriesToEvict = 0;
        if(bytesToEvict > 0) {
            int dynamicTableLength = this.dynamicTable.length - 1;
            while(dynamicTableLength >= this.nextHeaderIndex && bytesToEvict > 0) {
                Header dynamicTableEntry = this.dynamicTable[dynamicTableLength];
                bytesToEvict -= dynamicTableEntry.hpackSize;
                this.dynamicTableByteCount -= dynamicTableEntry.hpackSize;
                this.headerCount--;
                entriesToEvict++;
                dynamicTableLength--;
            }
            Header[] source = this.dynamicTable;
            int targetPos = this.nextHeaderIndex + 1;
            // After the loop headerCount counts only the surviving entries, which are exactly the
            // ones moved.
            System.arraycopy(source, targetPos, source, targetPos + entriesToEvict, this.headerCount);
            this.nextHeaderIndex += entriesToEvict;
        }
        return entriesToEvict;
    }

    /**
     * Indexes below the static table length return a static name; larger ones are offset past it
     * into the dynamic table, where an index equal to the static length maps to the newest entry
     * at nextHeaderIndex + 1.
     */
    public final ByteString readIndexedHeader(int entriesToEvict) throws IOException {
        if(entriesToEvict >= 0) {
            Header[] dynamicTableEntries = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
            if(entriesToEvict <= dynamicTableEntries.length - 1) {
                return dynamicTableEntries[entriesToEvict].name;
            }
        }
        int dynamicIndex = entriesToEvict - Hpack.INSTANCE.getSTATIC_HEADER_TABLE().length;
        int nextHeaderIndex = this.nextHeaderIndex + 1;
        int index = dynamicIndex + nextHeaderIndex;
        if(index >= 0 && index < this.dynamicTable.length) {
            Header dynamicTableEntry = this.dynamicTable[index];
            return dynamicTableEntry.name;
        }
        throw new IOException("Header index too large " + (entriesToEvict + 1));
    }

    public final void insertHeader(Header header) {
        this.headerList.add(header);
        int headerSize = header.hpackSize;
        int maxByteCount = this.maxDynamicTableByteCount;
        // A header larger than the whole table empties it instead of being stored.
        if(headerSize > maxByteCount) {
            java.util.Arrays.fill(this.dynamicTable, null);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.headerCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }
        // Frees just enough room for the new entry: with 4000 bytes used, a 200-byte header and
        // limit 4096, at least 104 bytes are evicted.
        evictEntries(this.dynamicTableByteCount + headerSize - maxByteCount);
        int dynamicTableLength = this.headerCount + 1;
        Header[] dynamicTableEntries = this.dynamicTable;
        // When full the array doubles and the old entries move into its upper half, keeping
        // newest-at-lowest order; the next insert goes just below them.
        if(dynamicTableLength > dynamicTableEntries.length) {
            Header[] newEntries = new Header[dynamicTableEntries.length * 2];
            System.arraycopy(dynamicTableEntries, 0, newEntries, dynamicTableEntries.length, dynamicTableEntries.length);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.dynamicTable = newEntries;
        }
        int i = this.nextHeaderIndex;
        this.nextHeaderIndex = i - 1;
        this.dynamicTable[i] = header;
        this.headerCount += 1;
        this.dynamicTableByteCount += headerSize;
    }

    public final ByteString readByteString() throws IOException {
        RealBufferedSource source = this.source;
        byte firstByte = source.readByte();
        // The high bit of the first byte flags Huffman coding; the other seven bits start the
        // length prefix.
        boolean z = (firstByte & 128) == 128;
        long value = readInt(firstByte & 255, 127);
        if(!z) {
            return source.readByteString(value);
        }
        // Huffman-coded: walk the decoding tree byte by byte
        Buffer bufferOutputStream = new Buffer();
        HuffmanNode root = HuffmanTable.root;
        int i = 0;
        int i2 = 0;
        HuffmanNode node = root;
        long j = 0;
        while(j < value) {
            byte byteValue2 = source.readByte();
            // Bits accumulate in i with i2 counting the unread ones; each full byte indexes the
            // current node's 256 children, and a leaf consumes only its terminalBits before
            // decoding restarts at the root.
            i = (i << 8) | (byteValue2 & 255);
            i2 += 8;
            while(i2 >= 8) {
                HuffmanNode[] children = (HuffmanNode[]) node.children;
                node = children[(i >>> (i2 - 8)) & 255];
                if((HuffmanNode[]) node.children == null) {
                    bufferOutputStream.writeByte(node.symbol);
                    i2 -= node.terminalBits;
                    node = root;
                } else {
                    i2 -= 8;
                }
            }
            j++;
        }
        // Fewer than 8 bits remain and are padded with zeros; decoding stops at the padding, when
        // no leaf fits in the remaining bits.
        while(i2 > 0) {
            HuffmanNode[] children2 = (HuffmanNode[]) node.children;
            node = children2[(i << (8 - i2)) & 255];
            if((HuffmanNode[]) node.children != null || node.terminalBits > i2) {
                return bufferOutputStream.readByteString(bufferOutputStream.size());
            }
            bufferOutputStream.writeByte(node.symbol);
            i2 -= node.terminalBits;
            node = root;
        }
        return bufferOutputStream.readByteString(bufferOutputStream.size());
    }

    // Prefix-coded integer with 7-bit continuation bytes
    public final int readInt(int firstByte, int prefixMask) throws IOException {
        int prefix = firstByte & prefixMask;
        // A value below the mask fits in the prefix: 0x8A with mask 127 gives 10.
        if(prefix < prefixMask) {
            return prefix;
        }
        long result = prefixMask;
        int i = 0;
        while(true) {
            byte byteValue = this.source.readByte();
            // Each continuation byte adds 7 bits, low groups first: prefix 127 followed by 0x81,
            // 0x01 gives 127 + 1 + 128 = 256.
            result += (long) (byteValue & 127) << i;
            if(result > Integer.MAX_VALUE) {
                throw new IllegalStateException("HPACK integer too large");
            }
            if((byteValue & 128) == 0) {
                return (int) result;
            }
            i += 7;
            // At most five continuation bytes are read before the shift passes 28.
            if(i > 28) {
                throw new IllegalStateException("HPACK integer too large");
            }
        }
    }
}
