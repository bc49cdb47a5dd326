/*
 * Provides a kotlin Random with no fields of its own: its draws forward to Random.Default, the
 * shared default source, so every instance yields the same sequence that any other caller of
 * Random.Default draws from.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedRandom extends kotlin.random.Random implements Serializable {
   @Override
   public final int nextBits(int bitCount) {
      return kotlin.random.Random.Default.nextBits(bitCount);
   }

   @Override
   public final double nextDouble() {
      return kotlin.random.Random.Default.nextDouble();
   }

   public final double drawDouble() {
      throw null;
   }

   // kotlin.random.Random has no sampleDouble: it draws the default source's nextDouble.
   public final double sampleDouble() {
      return kotlin.random.Random.Default.nextDouble();
   }

   @Override
   public final int nextInt() {
      return kotlin.random.Random.Default.nextInt();
   }

   @Override
   public final int nextInt(int bound) {
      // The bound is passed through unchanged, so Random.Default's rule applies: a bound that is
      // not positive throws IllegalArgumentException.
      return kotlin.random.Random.Default.nextInt(bound);
   }

   @Override
   public final int nextInt(int from, int until) {
      throw null;
   }

   @Override
   public final long nextLong() {
      return kotlin.random.Random.Default.nextLong();
   }

   public final long drawLong() {
      throw null;
   }
}
