// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a failed ad request.
package unnamed;

public class AdRequestException extends Exception {
    public AdRequestException(String message) {
        super(message);
    }
}
