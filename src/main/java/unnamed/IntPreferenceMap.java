/*
 * Reads int values from a string-keyed map, returning the given default when the key is absent or
 * maps to null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class IntPreferenceMap {
   public final Map map;

   public IntPreferenceMap(HashMap map) {
      this.map = map;
   }

   public final int getIntOrDefault(int defaultValue, String key) {
      Integer value = (Integer)this.map.get(key);
      if (value != null) {
         return value;
      } else {
         return defaultValue;
      }
   }
}
