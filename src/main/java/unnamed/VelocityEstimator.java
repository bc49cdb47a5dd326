/*
 * Estimates one-dimensional velocity from timed position samples kept in a 20-slot ring buffer.
 * addSample reuses the next slot and moves head onto it. computeVelocity walks back from head to
 * collect recent samples, fits them with the estimator chosen by the Impulse ordinal, and clamps
 * the result. The constructor and computeVelocity switch on the same ordinal, so minSampleCount
 * always matches the estimator used.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.DataPointAtTime;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import kotlin.NoWhenBranchMatchedException;

public final class VelocityEstimator {

  private static final int HISTORY_SIZE = 20;
  private static final int MOVEMENT_DELAY_MILLIS = 100;

  /**
   * Scratch arrays that each computeVelocity call overwrites, newest sample first. timeDeltas
   * holds sample ages relative to the newest sample, zero or negative in ms; positions holds the
   * matching positions.
   */
  public final float[] timeDeltas = new float[HISTORY_SIZE];
  public final float[] positions = new float[HISTORY_SIZE];
  public int head;

  public final DataPointAtTime[] samples = new DataPointAtTime[HISTORY_SIZE];

  public final int minSampleCount;

  public final float[] solverOutput = new float[3];

  public VelocityEstimator() {
  switch (VelocityTracker1D.Strategy.Impulse.ordinal()) {
    case 0:
      minSampleCount = 3;
      break;
    case 1:
      minSampleCount = 2;
      break;
    default:
      {
        throw new NoWhenBranchMatchedException();
      }
  }
  }

  public void addSample(long timeMillis, float position) {
    // head is advanced before the write, so it always indexes the newest sample. Existing slots
    // are reused rather than reallocated.
    head = (head + 1) % HISTORY_SIZE;
    DataPointAtTime element = samples[head];
    if (element == null) {
      DataPointAtTime sample = new DataPointAtTime(timeMillis, position);
      samples[head] = sample;
    } else {
      element.setTime(timeMillis);
      element.setDataPoint(position);
    }
  }

  /** Returns the estimated velocity per second, limited to maximumVelocity in both directions. */
  public float computeVelocity(float maximumVelocity) {
    // Written as !(x > 0) so that NaN is rejected as well.
    if (!(maximumVelocity > 0)) {
      throw new IllegalArgumentException("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
    }
    int sampleCount = 0;
    int index = head;
    float velocity = 0f;

    DataPointAtTime newestSample = samples[index];
    if (newestSample != null) {
      DataPointAtTime previousSample = newestSample;
      DataPointAtTime oldestSample = newestSample;
      while ((oldestSample = samples[index]) != null) {
        long deltaNewMs = newestSample.getTime() - oldestSample.getTime();
        long deltaOldMs = (oldestSample.getTime() - previousSample.getTime());
        // Collection stops at a sample more than 100 ms older than the newest, at a gap of more
        // than 40 ms from the next newer sample, at an empty slot, or after 20 samples.
        if (deltaNewMs > MOVEMENT_DELAY_MILLIS || Math.abs(deltaOldMs) > 40) {
          break;
        }

        positions[sampleCount] = oldestSample.getDataPoint();
        timeDeltas[sampleCount] = -deltaNewMs;
        // Index 0 wraps back to 19.
        final int nextIndex = (index == 0 ? HISTORY_SIZE : index) - 1;
        index = nextIndex;
        if (++sampleCount >= HISTORY_SIZE) {
          break;
        }
        previousSample = oldestSample;
      }
    }

    // Example: positions 10, 5 and 0 at ages 0, -10 and -20 ms give 0.5 per ms on either branch,
    // which becomes 500 after scaling. A maximumVelocity of 400 then returns 400.
    if (sampleCount >= minSampleCount) {
      switch (VelocityTracker1D.Strategy.Impulse.ordinal()) {
        case 0:
          try {
            VelocityTrackerKt.polyFitLeastSquares(timeDeltas, positions, sampleCount, 2, solverOutput);
            // Ages are measured from the newest sample, so the linear coefficient is the slope at
            // that sample, in units per ms.
            velocity = solverOutput[1];
          } catch (IllegalArgumentException e) {
            // The fit failed; report no velocity.
            return 0;
          }
          break;
        case 1:
          float wys;
          float offset = 0f;
          final int lastIndex = sampleCount - 1;
          float prevTime = timeDeltas[lastIndex];
          for (int outerMostSample = lastIndex; outerMostSample > 0; outerMostSample--) {
            int sampleNumber = outerMostSample - 1;
            float currTime = timeDeltas[sampleNumber];
            float deltaTime = prevTime - currTime;
            float chiki = deltaTime == 0f ? 0f : (positions[outerMostSample] - positions[sampleNumber]) / deltaTime;
            float wo = (chiki - (Math.signum(offset) * ((float)Math.sqrt(2 * Math.abs(offset))))) * Math.abs(chiki);
            offset += wo;

            if (outerMostSample == lastIndex) {
              // Only the contribution of the oldest pair is halved.
              offset *= 0.5f;
            }

            prevTime = currTime;
          }
          wys = (float)Math.sqrt(2 * Math.abs(offset)) * Math.signum(offset);
          velocity = wys;
          break;
        default:
          {
            throw new NoWhenBranchMatchedException();
          }
      }
      velocity *= 1000;  // Convert from per-millisecond to per-second
    }
    // Too few samples leave velocity at 0, and a zero or NaN result returns 0.
    if (velocity == 0f || Float.isNaN(velocity)) {
      return 0f;
    }
    if (velocity > 0) {
      return velocity > maximumVelocity ? maximumVelocity : velocity;
    }
    return velocity < -maximumVelocity ? -maximumVelocity : velocity;
  }
}
