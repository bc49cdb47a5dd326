/*
 * Identifies a drawable by its Resources object and id, and loads it without a theme.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * Glide model of a drawable resource, of this app or of another package's Resources; it loads as
 * the Drawable itself.
 */
public final class ResourceModel {
    public final Resources resources;
    public final int resId;

    public ResourceModel(Resources resources, int resId) {
        this.resources = resources;
        this.resId = resId;
    }

    public Drawable loadDrawable() {
        return ResourcesCompat.getDrawable(resources, resId, null);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality needs the very same Resources instance, not merely an equal one, plus the same
        // id. hashCode combines the same two parts, so equals and hashCode stay consistent.
        return obj instanceof ResourceModel && resources == ((ResourceModel) obj).resources
                && resId == ((ResourceModel) obj).resId;
    }

    @Override
    public int hashCode() {
        return resources.hashCode() * 31 + resId;
    }
}
