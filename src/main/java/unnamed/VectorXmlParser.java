/*
 * Pairs an XML parser with a running mask of configuration changes and a path parser, for reading
 * vector drawable attributes. readFloat reads a float only when the parser's current element has
 * the named attribute, and otherwise keeps the default. It always merges the typed array's
 * changing configurations into the mask. Equality, hash and string form use the parser and the
 * mask, but not the path parser.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import androidx.compose.ui.graphics.vector.PathParser;
import androidx.core.content.res.TypedArrayUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VectorXmlParser {
   public final XmlPullParser parser;
   public int config;
   public final PathParser state;

   public VectorXmlParser(XmlResourceParser parser) {
      this.parser = parser;
      this.config = 0;
      // The path parser starts with room for 64 floats.
      PathParser buffer = new PathParser();
      this.state = buffer;
   }

   public final void addConfigChanges(int changes) {
      // OR only accumulates bits, so a repeated or overlapping change never clears a bit already
      // recorded.
      this.config |= changes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VectorXmlParser)) {
         return false;
      } else {
         VectorXmlParser that = (VectorXmlParser)other;
         if (!Intrinsics.areEqual(this.parser, that.parser)) {
            return false;
         } else if (this.config != that.config) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the parser hash times 31 with the mask, consistent with equals, which also
      // ignores the path parser.
      return this.parser.hashCode() * 31 + this.config;
   }

   public final float readFloat(TypedArray array, String name, int index, float defaultValue) {
      float value = defaultValue;
      if (TypedArrayUtils.hasAttribute(this.parser, name)) {
         value = array.getFloat(index, defaultValue);
      }

      // The changing configurations are merged even when the attribute is absent, so the mask
      // covers every typed array read.
      this.addConfigChanges(array.getChangingConfigurations());
      return value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AndroidVectorParser(xmlParser=");
      builder.append(this.parser);
      builder.append(", config=");
      builder.append(this.config);
      builder.append(')');
      return builder.toString();
   }
}
