/*
 * Value object for default keyboard options: every instance equals every other, all share one
 * fixed hash code, and the text form lists the default field values.
 */
package unnamed;

public final class DefaultKeyboardOptions {
    public static final DefaultKeyboardOptions DEFAULT = new DefaultKeyboardOptions();

    @Override
    public boolean equals(Object other) {
        return (this == other) || (other instanceof DefaultKeyboardOptions);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal instances hashing alike, as equals treats them all as one.
        return (-31 * 31 * 31 - 1) * 29791;
    }

    @Override
    public String toString() {
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + ConfigUtils.keyboardTypeName(0) + ", imeAction=Unspecified, platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
