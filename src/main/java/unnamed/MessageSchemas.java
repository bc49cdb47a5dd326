package unnamed;

/**
 * Holds one shared schema built once at class load.
 */
public abstract class MessageSchemas {
    public static final ads_mobile_sdk.ek1 MESSAGE_SCHEMA;

    static {
        MESSAGE_SCHEMA = new ads_mobile_sdk.ek1(ads_mobile_sdk.tn3.STRING, ads_mobile_sdk.tn3.MESSAGE, ads_mobile_sdk.yo.o());
    }
}
