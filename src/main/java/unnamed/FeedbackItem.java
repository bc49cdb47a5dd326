/*
 * Immutable pair of a time and its text; the one-argument constructor delegates to the other with
 * empty content.
 */
package unnamed;

/** One feedback message of the feedback screen, with the time it was written. */
public final class FeedbackItem {
    public final long time;
    public final String content;

    public FeedbackItem(long time) {
        this(time, "");
    }

    public FeedbackItem(long time, String content) {
        this.time = time;
        this.content = content;
    }
}
