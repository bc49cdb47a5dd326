package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    /**
     * Default entry for a map with string keys and ValueMessage values. Its key is the empty
     * string and its value is the ValueMessage default instance.
     */
    public static final MapEntryLite defaultEntry =
            MapEntryLite.newDefaultInstance(
                    WireFormat.FieldType.STRING, "",
                    WireFormat.FieldType.MESSAGE, ValueMessage.DEFAULT_INSTANCE);
}
