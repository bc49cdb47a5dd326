/*
 * Two process-wide AtomicBoolean flags, both false at start, readable and settable from any
 * thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags {

    public static final AtomicBoolean primaryFlag = new AtomicBoolean(false);

    public static final AtomicBoolean secondaryFlag = new AtomicBoolean(false);

}
