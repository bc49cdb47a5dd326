/*
 * Builds two shared ModifierState values at class load by combining DefaultDispatcher.INSTANCE
 * with IoFactory(2) and with ComputeFactory(27).
 */
package unnamed;

public abstract class SchedulerSpecs {

    public static final ModifierState ioSpec;
    public static final ModifierState computeSpec;

    static {
        IoFactory ioFactory = new IoFactory(2);
        DefaultDispatcher adapter = DefaultDispatcher.INSTANCE;

        ioSpec = ToastUtils.combine(adapter, ioFactory);
        computeSpec = ToastUtils.combine(adapter, new ComputeFactory(27));
    }
}
