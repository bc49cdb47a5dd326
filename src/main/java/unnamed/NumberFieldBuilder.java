/*
 * Builder whose single method hands the given value's number to the wrapped message and then
 * updates the message's flag field.
 */
package unnamed;

public final class NumberFieldBuilder extends ads_mobile_sdk.xs0 {
    public NumberFieldBuilder(ads_mobile_sdk.zs0 prototype) {
        super(prototype);
    }

    public final void setNumber(ads_mobile_sdk.x5 value) {
        b();
        ads_mobile_sdk.z5 message = (ads_mobile_sdk.z5) this.b;
        // getClass() forces a NullPointerException on a null message before the static helpers
        // receive it.
        message.getClass();
        ads_mobile_sdk.z5.t(value.getNumber(), message);
        // Sets bit 8 in the message's flag field.
        ads_mobile_sdk.z5.p(ads_mobile_sdk.z5.o(message) | 8, message);
    }
}
