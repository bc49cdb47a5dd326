/*
 * Holds a store's file provider and state flow, and resolves the file lazily on the first getFile
 * call. The static lock and set are shared by every instance, and the upper-case names refer to
 * the very same objects.
 */
package unnamed;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * A file-backed data store (androidx.datastore's single-process store is not served): one store
 * per file at a time, its paths kept in a static set under a static lock; its state flow ends
 * with the failure that stopped it (MultiCaseLambda kind 19, DispatchLambda2 kind 18).
 */
public final class SuspendMachine {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    /** The same lock and set under the names DispatchLambda2 uses. */
    public static final Object LOCK = activeFilesLock;
    public static final Set<String> ACTIVE_FILES = activeFiles;

    public final Function0 fileProvider;
    public final ObservableState stateFlow;
    private File file;

    public SuspendMachine(Function0 fileProvider, ObservableState stateFlow) {
        this.fileProvider = fileProvider;
        this.stateFlow = stateFlow;
    }

    public synchronized File getFile() {
        if (file == null) {
            // getFile is synchronized on the instance, so concurrent first calls invoke the
            // provider once. A null result is not kept, so the provider runs again on the next
            // call.
            file = (File) fileProvider.invoke();
        }
        return file;
    }
}
