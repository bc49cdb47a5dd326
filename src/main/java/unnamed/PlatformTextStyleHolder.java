/*
 * Holder for an optional platform paragraph style; equality and hashing depend only on that style.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.PlatformParagraphStyle;

public final class PlatformTextStyleHolder {
    public final PlatformParagraphStyle paragraphStyle;

    public PlatformTextStyleHolder(PlatformParagraphStyle paragraphStyle) {
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PlatformTextStyleHolder)) {
            return false;
        }

        PlatformTextStyleHolder that = (PlatformTextStyleHolder)other;

        PlatformParagraphStyle thisParagraph = this.paragraphStyle;
        PlatformParagraphStyle otherParagraph = that.paragraphStyle;

        // Intrinsics.areEqual treats two nulls as equal, so two holders without a paragraph style
        // compare equal.
        if (!Intrinsics.areEqual(thisParagraph, otherParagraph)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Every non-null style hashes to 38347 and null to 0; this agrees with equals, because
        // equal holders are either both null or both non-null.
        return this.paragraphStyle != null ? 38347 : 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlatformTextStyle(spanStyle=");
        // The span style part always prints as null, so the output reads
        // PlatformTextStyle(spanStyle=null, paragraphSyle=<style>).
        sb.append((Object)null);
        sb.append(", paragraphSyle=");
        sb.append(this.paragraphStyle);
        sb.append(")");
        return sb.toString();
    }
}
