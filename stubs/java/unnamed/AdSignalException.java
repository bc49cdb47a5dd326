// Stand-in for an internal class of the Google Mobile Ads next-gen SDK (its obfuscated ads_mobile_sdk package, shaded protobuf included), which no registry serves: a failed signal collection.
package unnamed;

public class AdSignalException extends Exception {
    public AdSignalException(String message) {
        super(message);
    }
}
