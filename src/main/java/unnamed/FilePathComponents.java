/*
 * Value holder pairing a root File with its list of segments; equality, hashing and text are all
 * built from those two fields.
 */
package unnamed;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
   public final File root;
   public final List segments;

   public FilePathComponents(File root, List segments) {
      this.root = root;
      this.segments = segments;
   }

   @Override
   public boolean equals(Object other) {
      // Two instances are equal when both root and segments are equal by equals. Both fields must
      // be non-null, because equals and hashCode call methods on them.
      if (this != other) {
         boolean sameType = other instanceof FilePathComponents;
         if (!sameType) {
            return false;
         }

         FilePathComponents components = (FilePathComponents) other;
         sameType = this.root.equals(components.root);
         if (!sameType) {
            return false;
         }

         sameType = this.segments.equals(components.segments);
         if (!sameType) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.root.hashCode() * 31 + this.segments.hashCode();
   }

   @Override
   public String toString() {
      // Produces text such as FilePathComponents(root=/a, segments=[b, c]).
      StringBuilder builder = new StringBuilder("FilePathComponents(root=");
      builder.append(this.root);
      builder.append(", segments=");
      builder.append(this.segments);
      builder.append(')');
      return builder.toString();
   }
}
