/*
 * Stateless LoadEvent: any two instances of exactly this class are equal, the hash comes from the
 * class name so it is the same for every instance, and it prints as Retry.
 */
package unnamed;

public final class RetryPolicy extends LoadEvent {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return RetryPolicy.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
