/*
 * Turns a tile tap on an icon pack page into the section's choice, and makes the controller
 * highlight that pack alone.
 */
package unnamed;

import com.android.customization.model.iconpack.IconPack2Option;

import java.util.ArrayList;

/** A pack chosen on a page of the icon pack section: it becomes the selection the host applies. */
public final class OptionSelectedListener implements OptionClickHandler {
    public final IconPackSection section;
    public final PageIndicatorController controller;

    public OptionSelectedListener(IconPackSection section, PageIndicatorController controller) {
        this.section = section;
        this.controller = controller;
    }

    @Override
    public void onOptionClick(OptionItem option) {
        // Only IconPackOption tiles may reach this handler; any other option type throws
        // ClassCastException here.
        IconPackOption pack = (IconPackOption) option;
        section.selectedOption = pack;
        section.options.clear();
        // The section's option list ends up holding exactly one IconPack2Option, built from the
        // clicked pack's package name.
        section.options.add(new IconPack2Option(pack.packageName));
        ArrayList selected = new ArrayList();
        selected.add(pack);
        controller.setSelectedOptions(selected);
    }
}
