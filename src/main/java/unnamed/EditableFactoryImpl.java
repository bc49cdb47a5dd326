/*
 * Holds only static state: a lock, a volatile instance field whose updates other threads see
 * without locking, and the cached watcher class.
 */
package unnamed;

import android.text.Editable;

/**
 * The editable factory shared by emoji EditTexts; watcherClass is the platform's layout change watcher, looked
 * up once, which emoji spans must not disturb.
 */
public final class EditableFactoryImpl extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EditableFactoryImpl instance;
    public static Class<?> watcherClass;
}
