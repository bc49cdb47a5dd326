package unnamed;

/** Told about native ads of the slots AdConfigBuilder lists (addNativeListener). */
public interface NativeListener {
}
