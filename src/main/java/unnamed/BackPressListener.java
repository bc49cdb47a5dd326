package unnamed;

/** An activity that hands the back key to its fragment first. */
public interface BackPressListener {
}
