package unnamed;

import java.io.Serializable;

/**
 * Delegates to the shared default source, so serializing it stores no random state.
 */
public final class SerializedRandom extends RandomSource implements Serializable {
   @Override
   public final int nextBits(int bitCount) {
      return RandomSource.DEFAULT.nextBits(bitCount);
   }

   @Override
   public final double nextDouble() {
      return RandomSource.DEFAULT.nextDouble();
   }

   /**
    * This method and the other two that throw null are never meant to be called on this type.
    */
   @Override
   public final double drawDouble() {
      throw null;
   }

   @Override
   public final double sampleDouble() {
      return RandomSource.DEFAULT.sampleDouble();
   }

   @Override
   public final int nextInt() {
      return RandomSource.DEFAULT.nextInt();
   }

   @Override
   public final int nextInt(int bound) {
      return RandomSource.DEFAULT.nextInt(bound);
   }

   @Override
   public final int nextInt(int from, int until) {
      throw null;
   }

   @Override
   public final long nextLong() {
      return RandomSource.DEFAULT.nextLong();
   }

   @Override
   public final long drawLong() {
      throw null;
   }
}
