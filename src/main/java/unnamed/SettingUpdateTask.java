/*
 * Runs a deferred boolean update whose target depends on kind. Kinds 0 to 2 write flag into a
 * Compose state reached through a MultiplexedWrapper's delegate, and kind 3 reports success or
 * failure to a callback. Any other kind stores the flag through a content provider and mirrors it
 * into shared preferences.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.net.Uri;

import com.android.customization.model.color.ColorSectionController;

public final class SettingUpdateTask implements Runnable {
    /**
     * Set to 3 by the callback constructor and otherwise taken from the caller; target must be the
     * type that run casts it to for that kind.
     */
    public final int kind;
   public final boolean flag;
    public final Object target;

    public SettingUpdateTask(boolean flag, ResultCallback callback) {
        this.kind = 3;
        this.flag = flag;
        this.target = callback;
    }

    public SettingUpdateTask(int container, Object target, boolean flag) {
        this.kind = container;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {

        int kind = this.kind;

        switch (kind) {

            case 0:
                ((ColorSectionController)((ColorSectionHost) ((MultiplexedWrapper) this.target).delegate).controller).applied.state().setValue(this.flag);
                break;

            case 1:
             ((PreviewHolder) ((MultiplexedWrapper) this.target).delegate).enabled.state().setValue(this.flag);
           break;

            case 2:
          ((ColorSettingsHolder) ((MultiplexedWrapper) this.target).delegate).enabled.state().setValue(this.flag);
                break;

            // A true flag means success; false calls onError with no exception.
            case 3:
                ApplyCallback callback = (ApplyCallback) this.target;
                if (this.flag) {
                    callback.onSuccess();
                } else {
                    callback.onError(null);
                }
                break;
            // Writes flag into the provider's icon_themed row through the ContentResolver.
            default :
                ConfigHolder config = ((ConfigHolder)this.target);
                ContentValues values = new ContentValues();
                values.put("boolean_value", this.flag);
                ContentResolver resolver = (ContentResolver)config.resolver;
                Uri uri = ((GridControlProvider)config.provider).buildUri("icon_themed");
                int updated = resolver.update(uri, values, null, null);
                // The preference is mirrored only when exactly one row was updated, so it does not
                // record a value the provider did not take.
                if (updated == 1) {
                    config.prefs.edit().putBoolean("themepicker_themed_icon_enabled", this.flag).apply();
                }
                break;
        }



    }
}
