package unnamed;

/**
 * Provides a shared SettingsState whose index is -1 as the default value.
 */
public abstract class DefaultSettings {
    public static final SettingsState DEFAULT;

    static {
        SettingsState settings = new SettingsState();
        settings.index = -1;
        DEFAULT = settings;
    }
}
