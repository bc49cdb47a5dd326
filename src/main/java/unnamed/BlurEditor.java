/*
 * Single getter through which callers read the Blur that a blur panel edits.
 */
package unnamed;

import com.galnerel.edit.studio.bean.Blur;

/** The icon editor's blur panel: the blur its sliders change. */
public interface BlurEditor {
    Blur getBlur();
}
