/*
 * Abstract callback delegate base whose constructor hands null to BaseCallbackDelegate.
 */
package unnamed;

public abstract class AbstractBackCallback extends BaseCallbackDelegate implements CallbackDelegate{

    public static final int DEFAULT_FLAGS = 0;

    protected AbstractBackCallback(){
        super(null);
    }
}
