// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: an ad signal type.
package ads_mobile_sdk;

public class vu0 {
    private final int number;

    public vu0(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
