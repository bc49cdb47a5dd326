/*
 * A Consumer whose behavior is fixed by the constructor that built it: the ColorSettingsHolder
 * constructor sets kind 1, while the other constructor sets kind 0 and keeps only the Context. For
 * kind 1, each accepted NodeBean becomes a prime-tagged IconDecOption that is appended to the
 * holder's options list.
 */
package unnamed;

import android.content.Context;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.wallpaper.widget.BottomActionBar;
import com.lib.request.NodeBean;

import java.util.function.Consumer;

public final class IconOptionConsumer implements Consumer {
    public final int kind;
    public final Object owner;

    public IconOptionConsumer(ColorSettingsHolder colorSettingsHolder) {
        this.kind = 1;
        this.owner = colorSettingsHolder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj == null) {
                    int i = BottomActionBar.g;
                    throw null;
                }
                throw new ClassCastException();
            default:
                NodeBean nodeBean = (NodeBean) obj;
                // The node's resources must be an IconMarkBean or the cast throws
                // ClassCastException, and its preview URL is overwritten with the node's preview
                // before it is wrapped.
                IconMarkBean iconMarkBean = (IconMarkBean) nodeBean.getResources();
                iconMarkBean.previewUrl = nodeBean.getPreview();
                IconDecOption iconDecOption = new IconDecOption(nodeBean.getName(), iconMarkBean);
                iconDecOption.setPrimeTag(true);
                ((ColorSettingsHolder) this.owner).options.add(iconDecOption);
                return;
        }
    }

    public Consumer andThen(Consumer consumer) {
        int i = this.kind;
        return Consumer.super.andThen(consumer);
    }

    public IconOptionConsumer(BottomActionBar bottomActionBar, Context context) {
        this.kind = 0;
        this.owner = context;
    }
}
