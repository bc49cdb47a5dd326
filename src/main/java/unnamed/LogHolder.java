/*
 * Creates the shared tree once, when the class loads; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/**
 * The picker's log forest: its explicit tag is set on every registered tree (TaggedHolder.setExplicitTag)
 * before a TaggedHolder log call.
 */
public final class LogHolder {
    public static final TaggedHolder tree = new TaggedHolder((byte) 0, 21);

    private LogHolder() {
    }
}
