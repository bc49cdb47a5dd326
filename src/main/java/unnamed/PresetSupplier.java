/*
 * Supplies 1 when the first colour source entry is "preset" and 0 otherwise. If the entry list is
 * empty, it is loaded first.
 */
package unnamed;

import java.util.function.Supplier;

public final class PresetSupplier implements Supplier {
    public final com.android.customization.model.color.ColorSectionController manager;

    public PresetSupplier(com.android.customization.model.color.ColorSectionController manager) {
        this.manager = manager;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        ColorConfigUpdater controller = this.manager.updater;
        if (CollectionUtils.isEmpty(controller.entries)) {
            controller.setEntries(controller.load());
        }
        // If the list is still empty after loading, the source counts as home_wallpaper, so the
        // result is 0.
        return Integer.valueOf("preset".equals(controller.entries.size() > 0 ? ((ColorSourceEntry) controller.entries.get(0)).source : "home_wallpaper") ? 1 : 0);
    }
}
