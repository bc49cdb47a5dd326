// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: the key and value types of a protobuf map entry.
package ads_mobile_sdk;

public final class MessageSchema {
    public final FieldType keyType;
    public final FieldType valueType;
    public final Object defaultValue;

    public MessageSchema(FieldType keyType, FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
