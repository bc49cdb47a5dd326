/*
 * Computes how far and how long a fling travels from its start velocity, using a spline
 * deceleration curve scaled by friction and screen density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FlingCalculator {
   public final float friction;
   public final float physicalCoefficient;

   public FlingCalculator(float friction, Density density) {
      this.friction = friction;
      float densityValue = density.getDensity();
      // Fixed for the calculator's lifetime; distance and deceleration both use the product
      // friction * physicalCoefficient.
      this.physicalCoefficient = densityValue * 386.0878F * 160.0F * 0.84F;
   }

   public final androidx.compose.animation.FlingCalculator.FlingInfo getFlingInfo(float velocity) {
      // Example: if 0.35 * |velocity| equals that product, deceleration is ln 1 = 0, so distance
      // equals the product and duration is 1000 ms. A zero velocity gives log 0 = -infinity, so
      // both distance and duration are 0.
      double deceleration = this.getSplineDeceleration(velocity);
      // The deceleration rate is ln(0.78) / ln(0.9), about 2.358.
      double rate = (float) (Math.log(0.78) / Math.log(0.9));
      float distance = (float)((double)(this.friction * this.physicalCoefficient) * Math.exp(deceleration * (rate / (rate - (double)1.0F))));
      long duration = (long)(Math.exp(deceleration / (rate - (double)1.0F)) * (double)1000.0F);
      return new androidx.compose.animation.FlingCalculator.FlingInfo(velocity, distance, duration);
   }

   public final double getSplineDeceleration(float velocity) {
      return Math.log((double)(Math.abs(velocity) * 0.35F) / (double)(this.friction * this.physicalCoefficient));
   }
}
