/*
 * Interface constant listing eight icon name strings. Reading the initialized flag runs initialize
 * once, when the interface is initialized; initialize builds and discards a list and returns true.
 */
package unnamed;

import java.util.ArrayList;

public interface IconNames {
    String[] ICON_NAMES = {"ic_wifi_signal_3", "ic_qs_bluetooth", "ic_qs_dnd", "ic_qs_flashlight", "ic_qs_auto_rotate", "ic_qs_battery_saver", "ic_signal_cellular_3_4_bar", "ic_battery_80_24dp"};
    boolean initialized = initialize();

    static boolean initialize() {
        new ArrayList<>();
        return true;
    }
}
