/*
 * Wraps a map by handing it to the superclass constructor and adds nothing else.
 */
package unnamed;

import java.util.Map;

public final class MapBackedParams extends ads_mobile_sdk.vh1 {
    public MapBackedParams(Map map) {
        super(map);
    }
}
