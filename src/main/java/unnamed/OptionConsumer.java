/*
 * Consumes fetched nodes one at a time, each adding an option to the controller's shared list.
 */
package unnamed;

import com.android.customization.model.iconback.IconBackOption;
import com.lib.request.NodeBean;

import java.util.function.Consumer;

/** Turns a fetched node into a prime-tagged icon back option of the icon back section. */
public final class OptionConsumer implements Consumer {
    public final IconBackSectionController controller;

    public OptionConsumer(IconBackSectionController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object obj) {
        NodeBean node = (NodeBean) obj;
        IconBackOption option = new IconBackOption(node.getName());
        option.previewUrl = node.getPreview();
        option.setPrimeTag(true);
        // Options are appended in arrival order without checking names, so the same node delivered
        // twice gives two options. Nothing here refreshes the list's view.
        controller.options.add(option);
    }
}
