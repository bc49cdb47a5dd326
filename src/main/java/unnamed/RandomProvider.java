package unnamed;

import java.util.Random;

/**
 * Hands out a per-thread Random instance taken from the holder.
 */
public final class RandomProvider extends BaseRandom {
    public final ThreadLocalProvider randomHolder = new ThreadLocalProvider(3);

    @Override
    public final Random getRandom() {
        return (Random)this.randomHolder.get();
    }
}
