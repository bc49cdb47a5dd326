// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: the unknown fields of a protobuf message (UnknownFieldSetLite): tag to value; e says it may change.
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.List;

public final class ug3 {
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();
    public boolean e = true;

    public static ug3 b() {
        return new ug3();
    }

    /**
     * Stores even when e is false, where UnknownFieldSetLite throws.
     */
    public void a(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
