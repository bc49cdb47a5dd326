package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public abstract class MainDispatcherHolder {
    public static final Delay mainDispatcher;

    static {
        String str = null;
        // A SecurityException is treated like an unset property, which selects DefaultExecutor.
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        Delay dispatcher;
        // Only a value parseBoolean accepts as true selects the Main dispatcher; a Main dispatcher
        // that is no Delay still falls back to DefaultExecutor.
        if (str == null || !Boolean.parseBoolean(str)) {
            dispatcher = DefaultExecutor.INSTANCE;
        } else {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher main = MainDispatcherLoader.dispatcher;
            dispatcher = main instanceof Delay ? (Delay) main : null;
            MainCoroutineDispatcher immediate = main.getImmediate();
            if (dispatcher == null) {
                dispatcher = DefaultExecutor.INSTANCE;
            }
        }
        mainDispatcher = dispatcher;
    }
}
