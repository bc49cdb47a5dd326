/*
 * Parcels a ComponentName and UserHandle pair. writeToParcel writes the component and then the
 * user with writeParcelable. CREATOR reads them back in the same order, using this class's loader.
 */
package com.liblauncher.compat;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

/** An app's activity for one user, as the launcher keys apps; saved in parcels with the widgets' app lists. */
public class ComponentKey implements Parcelable {
    public final ComponentName componentName;
    public final UserHandle user;

    /**
     * Neither argument is checked. writeParcelable records null as a marker, and readParcelable
     * returns null for it.
     */
    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(componentName, flags);
        dest.writeParcelable(user, flags);
    }

    public static final Creator<ComponentKey> CREATOR = new Creator<ComponentKey>() {
        @Override
        public ComponentKey createFromParcel(Parcel in) {
            ClassLoader loader = ComponentKey.class.getClassLoader();
            // Java evaluates arguments left to right, so the component is read before the user,
            // matching the write order.
            return new ComponentKey(in.readParcelable(loader), in.readParcelable(loader));
        }

        @Override
        public ComponentKey[] newArray(int size) {
            // Used by Parcel when reading arrays of keys.
            return new ComponentKey[size];
        }
    };
}
