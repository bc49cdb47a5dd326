/*
 * Typed contract giving a data source and a suspending fetch that takes a two-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentSource extends Typed {
    ads_mobile_sdk.lw0 getDataSource();

    Object fetch(Function2 function2, kotlin.coroutines.Continuation continuation);
}
