/*
 * The tag lives in a ThreadLocal, so tag("A") on one thread never changes another thread's tag. It
 * stays set for that thread's later calls until it is replaced.
 */
package unnamed;

import android.util.Log;

/** The app's logger: tag names the tag of the messages that follow on this thread. */
public final class Loggers {
    public static final Loggers instance = new Loggers();
    private final ThreadLocal<String> currentTag = new ThreadLocal<>();

    public Loggers tag(String tag) {
        currentTag.set(tag);
        return this;
    }

    public void debug(String message) {
        String tag = currentTag.get();
        // With no tag set on this thread, messages go out under "Launcher". Because tag returns
        // this, tag("X").debug("m") logs m under X.
        Log.d(tag != null ? tag : "Launcher", message);
    }
}
