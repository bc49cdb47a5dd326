/*
 * A single-method lookup from an int to an enum value, typed as Object.
 */
package unnamed;

/**
 * Finds the enum value that a number stands for (MediaMetadataHelper, for a protobuf enum).
 */
public interface EnumNumberLookup {
    Object findValueByNumber(int number);
}
