/*
 * Plain mutable holder pairing a text label with a long timestamp.
 */
package unnamed;

public final class TimestampedLabel {
    public String label;
    public long timestamp;
}
