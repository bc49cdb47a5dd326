/*
 * Immutable value pairing a color with a timestamp and a dark-mode flag. Equality, hashing and
 * text form all use all three fields.
 */
package unnamed;

public final class CachedColor {
    public final int color;
    public final long timestamp;
    public final boolean isDarkMode;

    public CachedColor(long timestamp, int color, boolean isDarkMode) {
        this.color = color;
        this.timestamp = timestamp;
        this.isDarkMode = isDarkMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedColor)) {
            return false;
        }
        CachedColor that = (CachedColor) other;
        // Two instances are equal only when color, timestamp and flag all match.
        if (this.color != that.color) {
            return false;
        }
        if (this.timestamp != that.timestamp) {
            return false;
        }
        return this.isDarkMode == that.isDarkMode;
    }

    @Override
    public final int hashCode() {
        int result = this.color * 31;
        long time = this.timestamp;
        // The long timestamp is folded to an int by XORing its two halves, and the flag maps to
        // 1231 or 1237. For example, color 1, timestamp 0 and false give (31 + 0) * 31 + 1237 =
        // 2198.
        return ((result + ((int) (time ^ (time >>> 32)))) * 31) + (this.isDarkMode ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "CachedColor(color=" + this.color + ", timestamp=" + this.timestamp + ", isDarkMode=" + this.isDarkMode + ")";
    }
}
