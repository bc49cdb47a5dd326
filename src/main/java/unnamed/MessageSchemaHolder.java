/*
 * Holds one shared schema, built once at class load, pairing a string field with a message field
 * that defaults to ValueMessage's default instance.
 */
package unnamed;

import ads_mobile_sdk.FieldType;
import ads_mobile_sdk.MessageSchema;
import ads_mobile_sdk.ValueMessage;

public abstract class MessageSchemaHolder {
    public static final MessageSchema stringMessageSchema;

    static {
        stringMessageSchema = new MessageSchema(FieldType.STRING, FieldType.MESSAGE, ValueMessage.getDefaultInstance());
    }
}
