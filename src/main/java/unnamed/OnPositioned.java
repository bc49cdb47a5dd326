/*
 * The size arrives as Object, so implementations unbox the DpSize themselves.
 */
package unnamed;

/**
 * Compose's magnifier size callback ({@code (DpSize) -> Unit}) as ViewAnchorNode calls it, with the
 * size as a boxed DpSize.
 */
public interface OnPositioned {
   void invoke(Object size);
}
