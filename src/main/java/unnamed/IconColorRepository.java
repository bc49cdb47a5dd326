package unnamed;

/**
 * The icon colour set (surface, primary, second) the compose clocks are tinted with. The picker's
 * icon colours are not stored anywhere in this build, so there is none yet and the clocks keep the
 * colours of their layouts.
 */
public final class IconColorRepository {

    public IntPreferenceMap loadColorSet() {
        return null;
    }
}
