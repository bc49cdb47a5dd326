/*
 * Wraps a single long key value. It also holds named key constants that are computed once when the
 * class loads. The static block turns platform key numbers into Compose key values through the
 * nested helper. It keeps some results in fields and passes the other numbers to KeyMapping.mapAll
 * in groups of five. equals, hashCode and toString all work only on the wrapped long.
 */
package unnamed;

public final class KeyCode {
    /**
     * This is a plain int 0. Every other named constant is a long produced by the platform
     * conversion.
     */
    public static final int UNKNOWN;
    public static final long BACK;
    public static final long DIRECTION_UP;
    public static final long DIRECTION_DOWN;
    public static final long DIRECTION_LEFT;
    public static final long DIRECTION_RIGHT;
    public static final long DIRECTION_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long PAGE_UP;
    public static final long PAGE_DOWN;
    public static final long NUMPAD_ENTER;
    public final long value;

    static {
        // keyOf results not assigned to a field are discarded, but each call still runs in this
        // order at class load. An exception thrown by any of them surfaces as
        // ExceptionInInitializerError on the first use of KeyCode.
        UNKNOWN = 0;
        KeyUtils.keyOf(0);
        KeyUtils.keyOf(1);
        KeyUtils.keyOf(2);
        KeyUtils.keyOf(3);
        BACK = KeyUtils.keyOf(4);
        // Each mapAll call receives five platform numbers, and nothing it returns is stored in a
        // field.
        KeyMapping.mapAll(259, 260, 261, 262, 263);
        KeyMapping.mapAll(280, 281, 282, 283, 5);
        KeyUtils.keyOf(6);
        DIRECTION_UP = KeyUtils.keyOf(19);
        DIRECTION_DOWN = KeyUtils.keyOf(20);
        DIRECTION_LEFT = KeyUtils.keyOf(21);
        DIRECTION_RIGHT = KeyUtils.keyOf(22);
        DIRECTION_CENTER = KeyUtils.keyOf(23);
        KeyMapping.mapAll(268, 269, 270, 271, 24);
        KeyMapping.mapAll(25, 26, 27, 28, 7);
        KeyMapping.mapAll(8, 9, 10, 11, 12);
        KeyMapping.mapAll(13, 14, 15, 16, 81);
        KeyMapping.mapAll(69, 17, 70, 18, 29);
        KeyMapping.mapAll(30, 31, 32, 33, 34);
        KeyMapping.mapAll(35, 36, 37, 38, 39);
        KeyMapping.mapAll(40, 41, 42, 43, 44);
        KeyMapping.mapAll(45, 46, 47, 48, 49);
        KeyMapping.mapAll(50, 51, 52, 53, 54);
        KeyMapping.mapAll(55, 56, 57, 58, 59);
        KeyUtils.keyOf(60);
        TAB = KeyUtils.keyOf(61);
        KeyUtils.keyOf(62);
        KeyUtils.keyOf(63);
        KeyUtils.keyOf(64);
        KeyUtils.keyOf(65);
        ENTER = KeyUtils.keyOf(66);
        KeyUtils.keyOf(67);
        KeyUtils.keyOf(112);
        ESCAPE = KeyUtils.keyOf(111);
        KeyMapping.mapAll(113, 114, 115, 116, 117);
        KeyMapping.mapAll(118, 119, 120, 121, 122);
        KeyMapping.mapAll(123, 124, 277, 278, 279);
        KeyMapping.mapAll(68, 71, 72, 76, 73);
        KeyMapping.mapAll(74, 75, 77, 78, 79);
        KeyUtils.keyOf(80);
        KeyUtils.keyOf(82);
        KeyUtils.keyOf(83);
        KeyUtils.keyOf(84);
        PAGE_UP = KeyUtils.keyOf(92);
        PAGE_DOWN = KeyUtils.keyOf(93);
        KeyMapping.mapAll(94, 95, 96, 97, 98);
        KeyMapping.mapAll(99, 100, 101, 102, 103);
        KeyMapping.mapAll(104, 105, 106, 107, 108);
        KeyMapping.mapAll(109, 110, 188, 189, 190);
        KeyMapping.mapAll(191, 192, 193, 194, 195);
        KeyMapping.mapAll(196, 197, 198, 199, 200);
        KeyMapping.mapAll(201, 202, 203, 125, 131);
        KeyMapping.mapAll(132, 133, 134, 135, 136);
        KeyMapping.mapAll(137, 138, 139, 140, 141);
        KeyMapping.mapAll(142, 143, 144, 145, 146);
        KeyMapping.mapAll(147, 148, 149, 150, 151);
        KeyMapping.mapAll(152, 153, 154, 155, 156);
        KeyUtils.keyOf(157);
        KeyUtils.keyOf(158);
        KeyUtils.keyOf(159);
        NUMPAD_ENTER = KeyUtils.keyOf(160);
        KeyMapping.mapAll(161, 162, 163, 126, 127);
        KeyMapping.mapAll(85, 86, 130, 87, 88);
        KeyMapping.mapAll(89, 90, 128, 222, 129);
        KeyMapping.mapAll(226, 272, 273, 274, 275);
        KeyMapping.mapAll(91, 164, 165, 166, 167);
        KeyMapping.mapAll(168, 169, 170, 171, 172);
        KeyMapping.mapAll(173, 174, 175, 176, 177);
        KeyMapping.mapAll(178, 179, 180, 181, 182);
        KeyMapping.mapAll(183, 184, 185, 186, 187);
        KeyMapping.mapAll(204, 205, 206, 207, 208);
        KeyMapping.mapAll(209, 210, 211, 212, 213);
        KeyMapping.mapAll(214, 215, 216, 217, 218);
        KeyMapping.mapAll(219, 220, 221, 223, 224);
        KeyMapping.mapAll(276, 225, 229, 230, 231);
        KeyMapping.mapAll(232, 233, 234, 235, 236);
        KeyMapping.mapAll(237, 238, 239, 240, 241);
        KeyMapping.mapAll(242, 243, 244, 245, 246);
        KeyMapping.mapAll(247, 248, 249, 250, 251);
        KeyMapping.mapAll(252, 253, 254, 255, 256);
        KeyMapping.mapAll(257, 258, 264, 265, 266);
        KeyMapping.mapAll(267, 284, 285, 286, 287);
        KeyUtils.keyOf(288);
    }

    /**
     * Compose's key values from platform key numbers. Inside KeyCode this class stands for the
     * name KeyUtils (the unnamed KeyUtils is the store's config loader, another thing).
     */
    private static final class KeyUtils {
        /**
         * Compose's Key is a Kotlin value class, which Java sees as its underlying long. That is
         * why the result can go straight into the long constants above.
         */
        static long keyOf(int nativeKeyCode) {
            return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
        }
    }

    public KeyCode(long value) {
        this.value = value;
    }

    /**
     * This compares raw values without boxing. It is the same test equals applies between two
     * KeyCode objects.
     */
    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another KeyCode with the same long counts as equal. A boxed Long with that value
        // does not.
        return (obj instanceof KeyCode) && this.value == ((KeyCode) obj).value;
    }

    @Override
    public final int hashCode() {
        long value = this.value;
        // The high and low 32 bits are folded as in Long.hashCode. For example, 0x1_0000_0002
        // gives 2 ^ 1 = 3.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        // The text comes from KotlinInteropUtils.format, with the value and the prefix "Key code:
        // ".
        return KotlinInteropUtils.format(this.value, "Key code: ");
    }
}
