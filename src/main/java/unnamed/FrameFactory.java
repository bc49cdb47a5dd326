package unnamed;

public interface FrameFactory {
  /**
   * Builds the frame for one frameIndex of mediaItem, using unitConverter.
   */
  ou2 createFrame(
      long frameIndex, s22 mediaItem, UnitConverter unitConverter);
}
