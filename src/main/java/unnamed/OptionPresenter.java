/*
 * Maps a clicked option's label to a new editor fragment and fills it from the active IconConfig.
 * The tab fixed at construction picks which part of the config (logo, background or global) most
 * panels receive. Every click builds a fresh fragment; none is reused.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.galnerel.edit.studio.MainActivity;
import com.galnerel.edit.studio.bean.Background;
import com.galnerel.edit.studio.bean.IconConfig;
import com.galnerel.edit.studio.bean.Logo;
import com.welrovan.oreo.R;

import java.util.ArrayList;

/**
 * The presenter of an editor page (PagerAdapterListener hands it over): a tap on an option
 * (ItemClickListener) opens the panel its label names on the part of the page's design it edits,
 * the logo's on the Logo page (tab 0), the background's on the Background page (1), and on the
 * Global page (2) the global layers. Panels open over the icon grid (Back closes them); Color opens
 * the colour sheet. Nothing opens before the design has loaded.
 */
public final class OptionPresenter implements ItemClickListener.Callback {
    public final MainActivity activity;
    public final IconDecorationFragment page;
    public final int tab;

    public OptionPresenter(MainActivity activity, IconDecorationFragment page, int tab) {
        this.activity = activity;
        this.page = page;
        this.tab = tab;
    }

    @Override
    public void onOptionClicked(AppEntry entry, int index) {
        // Read fresh on each click, so the panel gets the config that is live now rather than an
        // earlier one.
        IconConfig config = (IconConfig) activity.activeConfigFlow.getValue();
        if (config == null) {
            return;
        }
        // The page is handed the same config object the panel will edit, so both refer to one
        // design.
        page.iconConfig = config;
        // Both parts are fetched up front for every branch, including branches that use neither.
        Logo logo = config.getLogo();
        Background background = config.getBackground();
        Fragment panel;
        switch (entry.label) {
            case "Color": {
                ColorEditFragment sheet = new ColorEditFragment();
                // Any tab other than 0, Global included, gets the background's colour.
                sheet.colorInfo = tab == 0 ? logo.getColor() : background.getColor();
                // Shown as a dialog and returned from at once, so it skips the back-stack
                // transaction below.
                sheet.show(activity.getSupportFragmentManager(), "ColorEditBottomSheetFragment");
                return;
            }
            case "Stroke":
            case "Glossy": {
                IconEditFragment layer = new IconEditFragment();
                layer.label = entry.label;
                // Tab 0 gives the logo's stroke and tab 1 the background's; any other tab gives
                // the global glossy layer, for both labels. Example: Stroke on tab 2 edits the
                // global glossy layer.
                layer.editInfo = tab == 0 ? logo.getStroke() : tab == 1 ? background.getStroke() : config.getGlobal().getGlossy();
                panel = layer;
                break;
            }
            case "InnerShadow":
            case "Shadow":
            case "LongShadow": {
                ShadowEditFragment shadow = new ShadowEditFragment();
                shadow.label = entry.label;
                // LongShadow always edits the logo's long shadow, whatever the tab. Shadow and
                // InnerShadow pick the logo on tab 0 and the background on every other tab.
                shadow.shadow = entry.label.equals("LongShadow") ? logo.getLongShadow()
                        : entry.label.equals("Shadow") ? (tab == 0 ? logo.getShadow() : background.getShadow())
                        : tab == 0 ? logo.getInnerShadow() : background.getInnerShadow();
                panel = shadow;
                break;
            }
            case "Blur": {
                BlurEditFragment blur = new BlurEditFragment();
                blur.label = entry.label;
                // Blur always edits the logo's blur, on any tab.
                blur.blur = logo.getBlur();
                panel = blur;
                break;
            }
            case "Shape": {
                IconShapeFragment shape = new IconShapeFragment();
                // Shape always edits the background, on any tab.
                shape.background = background;
                panel = shape;
                break;
            }
            case "Texture": {
                TextureConfigFragment texture = new TextureConfigFragment();
                texture.texture = config.getGlobal().getTexture();
                panel = texture;
                break;
            }
            case "Decoration": {
                ColorPickerFragment decorations = new ColorPickerFragment();
                // Cast, not copied, so the panel edits the config's own list. getDecorations must
                // return an ArrayList, or the cast throws.
                decorations.c = (ArrayList) config.getGlobal().getDecorations();
                panel = decorations;
                break;
            }
            default: {
                // The logo itself, and a third-party pack's image as the logo: the icon-pack page.
                IconPackFragment pack = new IconPackFragment();
                pack.logo = logo;
                panel = pack;
            }
        }
        // replace swaps out whatever panel is in panel_container, and addToBackStack lets Back
        // undo that swap. commit is asynchronous, so the panel appears after this method returns.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.panel_container, panel)
                .addToBackStack(null).commit();
    }
}
