/*
 * Calls Key_androidKt.Key for five platform key codes in argument order.
 */
package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

/** Builds Compose's key values for runs of platform key numbers (the key table's initialisation). */
public final class KeyMapping {
    private KeyMapping() {
    }

    /**
     * Each Key value is built and dropped. The method keeps no result and returns nothing.
     */
    public static void mapAll(int first, int second, int third, int fourth, int fifth) {
        Key_androidKt.Key(first);
        Key_androidKt.Key(second);
        Key_androidKt.Key(third);
        Key_androidKt.Key(fourth);
        Key_androidKt.Key(fifth);
    }
}
