/*
 * Callbacks for date, time and tick changes, plus a request to stop per-second updates.
 */
package unnamed;

public interface TimeChangeListener {
	void onDateChange();
	void onTimeChange();
	void removeSecondUpdate();
	void onTimeTick();
}
