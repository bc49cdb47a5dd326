/*
 * An immutable value of a title, a duration string and an int colour, all set once in the
 * constructor.
 */
package unnamed;

/** One calendar entry: its title, its time span as text (empty when untimed) and its colour. */
public final class ScheduleItem {
    public final String title;
    public final String duration;
    public final int color;

    public ScheduleItem(String title, String duration, int color) {
        this.title = title;
        this.duration = duration;
        this.color = color;
    }
}
