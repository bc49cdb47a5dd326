/*
 * Holds a fetched config string and a flag for whether its version changed; component1 and
 * component2 let Kotlin split a payload into those two values.
 */
package unnamed;

/** A fetched store config (theme or wallpaper JSON) and whether its config_version changed. */
public final class ConfigPayload {
    public final String config;
    public final boolean changed;

    public ConfigPayload(String config, boolean changed) {
        this.config = config;
        this.changed = changed;
    }

    /** Kotlin callers take a payload apart as (config, changed). */
    public final String component1() {
        return config;
    }

    public final boolean component2() {
        return changed;
    }
}
