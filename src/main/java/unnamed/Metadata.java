package unnamed;

/** The metadata of a call, handed to a Caller's delegate. */
public final class Metadata {
}
