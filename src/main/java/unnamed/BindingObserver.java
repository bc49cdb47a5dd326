/*
 * LiveData observer whose behaviour is picked by kind. Kind 0 shows each non-null Drawable in the
 * ImageView held in errorHandler. Any other kind treats errorHandler as a ThemeLoader2 and queues
 * a DispatchTask2 with its asset manager and path on TaskExecutor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import java.util.List;

public final class BindingObserver implements Observer {
    public final Object errorHandler;
    public final int kind;

    public BindingObserver(Object obj, int i) {
        this.kind = i;
        this.errorHandler = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.errorHandler;
        switch (i) {
            case 0:
                Drawable drawable = (Drawable) obj;
                // A null drawable is skipped, leaving the image already shown in place.
                if (drawable != null) {
                    ((ImageView) obj2).setImageDrawable(drawable);
                    return;
                }
                return;
            default:
                List list = (List) obj;
                if (list != null) {
                    list.size();
                }
                ThemeLoader2 loader = (ThemeLoader2) obj2;
                String assetPath = loader.assetPath;
                AssetManager assetManager;
                // Nothing is queued until the loader has both a path and an AssetManager; the
                // assignment inside the test runs only when the path is non-null.
                if (assetPath == null || (assetManager = loader.assetManager) == null) {
                    return;
                }
                TaskExecutor.execute(new DispatchTask2(loader, 8, assetManager, assetPath));
                return;
        }
    }
}
