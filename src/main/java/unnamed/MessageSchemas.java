/*
 * Holds one schema built once at class load, with string and message field types and the
 * ValueMessage default instance as default.
 */
package unnamed;

public abstract class MessageSchemas {
    public static final ads_mobile_sdk.MessageSchema MESSAGE_SCHEMA;

    static {
        MESSAGE_SCHEMA = new ads_mobile_sdk.MessageSchema(ads_mobile_sdk.FieldType.STRING, ads_mobile_sdk.FieldType.MESSAGE, ads_mobile_sdk.ValueMessage.getDefaultInstance());
    }
}
