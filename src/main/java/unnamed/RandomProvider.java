/*
 * Gives Kotlin's random API one java.util.Random per thread, created on each thread's first
 * getImpl call.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends kotlin.random.AbstractPlatformRandom {
    public final ThreadLocal randomHolder = new ThreadLocal() {
        @Override
        protected Object initialValue() {
            return new Random();
        }
    };

    @Override
    public final Random getImpl() {
        return (Random)this.randomHolder.get();
    }
}
