package unnamed;

/**
 * The screen configuration a WindowBounds keeps beside its window Rect; no member of it is called
 * in the tree.
 */
public class ScreenLayout {
}
