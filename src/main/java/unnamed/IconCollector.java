/*
 * Flow collector tied to the main activity that handles emitted values in one of two ways, fixed
 * at construction. It either builds an icon pack layer object from an emitted pack name and
 * publishes it to the decoration state flow, or shows an emitted icon's bitmap in the preview
 * image. Both branches call the activity's throttled refresh when they act, and both return Unit
 * directly, so emit completes without suspending.
 */
package unnamed;

import android.graphics.Bitmap;

import com.galnerel.edit.studio.MainActivity;
import com.galnerel.edit.studio.bean.IconConfig;

import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * variant selects the handler: 0 loads the named icon pack into the decoration state, and any
 * other value updates the preview image.
 */
public final class IconCollector implements FlowCollector {
   public final int variant;
   public final MainActivity activity;

   public IconCollector(MainActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Bitmap noBitmap = null;
      MainActivity activity = this.activity;
      switch (variant) {
         case 0: {
            String text = (String)value;
            // A null pack name is ignored, and nothing is published or refreshed.
            if (text != null) {
               kotlinx.coroutines.flow.MutableStateFlow flow = activity.getDecorationViewModel();
               IconPackLayers dialog = new IconPackLayers(activity);
               dialog.iconPack = text;
               IconConfig config = (IconConfig)activity.activeConfig.getValue();
               String title;
               // If there is no active config, or the config has a null title, the layer gets an
               // empty title.
               if (config == null || (title = config.getTitle()) == null) {
                  title = "";
               }

               dialog.title = title;
               // Title, attach and refresh all happen before setValue, so the object published to
               // the flow is already fully set up.
               dialog.attach(activity);
               activity.refreshThrottled();
               MutableStateFlow impl = flow;
               impl.getClass();
               impl.setValue(dialog);
            }

            return unit;
         }
         default: {
            IconInfo entry = (IconInfo)value;
            Object iconPack = activity.iconPackFlow.getValue();
            Objects.toString(entry);
            Objects.toString(iconPack);
            // Only an entry carrying a non-null bitmap reaches the preview; a null entry or a null
            // icon leaves the image and refresh untouched.
            if ((entry != null ? entry.icon : noBitmap) != null) {
               activity.getBinding().previewImage.setImageBitmap(entry.icon);
               activity.refreshThrottled();
            }

            return unit;
         }
      }
   }
}
