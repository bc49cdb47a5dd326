package unnamed;

/** One feedback message of the feedback screen, with the time it was written. */
public final class FeedbackItem {
    public final long time;

    public FeedbackItem(long time) {
        this.time = time;
    }
}
