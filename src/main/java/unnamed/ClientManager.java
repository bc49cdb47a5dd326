package unnamed;

/** The client manager handed with a call's metadata to a Caller's delegate. */
public final class ClientManager {
}
