package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.Value;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    /**
     * Default entry for a map with string keys and Value values. Its key is the empty
     * string and its value is the Value default instance.
     */
    public static final MapEntryLite defaultEntry =
            MapEntryLite.newDefaultInstance(
                    WireFormat.FieldType.STRING, "",
                    WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());
}
