/*
 * The two constructors make the two node kinds. No arguments gives an inner node, and a symbol
 * with a bit count gives a leaf whose children are null.
 */
package unnamed;

/**
 * A node of HuffmanTable's decoding tree: an inner node has 256 children; a leaf has none and holds
 * a symbol and how many bits of its last byte the code uses (1..8).
 */
public final class HuffmanNode {
    public final HuffmanNode[] children;
    public final int symbol;
    public final int terminalBits;

    public HuffmanNode() {
        this.children = new HuffmanNode[256];
        this.symbol = 0;
        this.terminalBits = 0;
    }

    public HuffmanNode(int symbol, int bits) {
        this.children = null;
        this.symbol = symbol;
        int b = bits & 7;
        // bits & 7 keeps the bits past the last whole byte, so 13 gives 5. A multiple of 8, such
        // as 24, gives 0 and so counts as a full byte of 8.
        this.terminalBits = b == 0 ? 8 : b;
    }
}
