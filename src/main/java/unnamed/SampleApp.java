/*
 * An immutable pair of the intent used to look up an app and a fallback bitmap, both set once in
 * the constructor.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

/** An app shown in the icon shape preview: the intent that finds it, and the icon used when it is not installed. */
public final class SampleApp {
    public final Intent intent;
    public final Bitmap defaultIcon;

    public SampleApp(Intent intent, Bitmap defaultIcon) {
        this.intent = intent;
        this.defaultIcon = defaultIcon;
    }
}
