package unnamed;

/**
 * Handler that adds nothing to the MessageHandler contract.
 */
public final class NoOpHandler implements MessageHandler {}
