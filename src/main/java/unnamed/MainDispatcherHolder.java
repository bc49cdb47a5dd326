package unnamed;

public abstract class MainDispatcherHolder {
    public static final dr0 mainDispatcher;

    static {
        int i = j14.a;
        String str = null;
        // A SecurityException is treated like an unset property, which selects ip0.i.
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        dr0 dispatcher;
        // Only a value parseBoolean accepts as true selects mf2.a; a null mf2.a still falls back
        // to ip0.i.
        if (str == null || !Boolean.parseBoolean(str)) {
            dispatcher = ip0.i;
        } else {
            gq0 defaultDispatcher = mu0.a;
            sk1 main = mf2.a;
            dispatcher = main;
            sk1 immediate = main.e;
            if (dispatcher == null) {
                dispatcher = ip0.i;
            }
        }
        mainDispatcher = dispatcher;
    }
}
