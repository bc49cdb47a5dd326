/*
 * Takes picker sections one at a time. It records each section on the host by its type, asks the
 * section for a view, and adds that view either to the root's preview container or to the host's
 * section container. Typed host fields are overwritten on every match, so the last section of each
 * type wins. Each call ends by making the content frame visible when there is one.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.android.customization.model.color.ColorSectionController;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperRecommendSimpleSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;

import com.welrovan.oreo.R;

import java.util.function.Consumer;

/**
 * Adds each section's card to the host's section container, in list order (the home preview card
 * goes above, in the collapsing header), and remembers the sections the host applies or saves later.
 * The content frame is shown once a card is in.
 */
public final class SectionBinder implements Consumer {
    public final DrawerHost host;
    public final View contentFrame;
    public final View root;
    public final ViewGroup container;

    public SectionBinder(DrawerHost host, View contentFrame, View root, ViewGroup container) {
        this.host = host;
        this.contentFrame = contentFrame;
        this.root = root;
        this.container = container;
    }

    @Override
    public void accept(Object obj) {
        SectionController section = (SectionController) obj;
        // The chain takes only the first matching branch, so a section that matches several types
        // is stored under the earliest; a section that matches none is still built and added
        // below.
        if (section instanceof WallpaperHeaderSection) {
            host.headerSection = (WallpaperHeaderSection) section;
        } else if (section instanceof WallpaperRecommendSection) {
            host.recommandSection = (WallpaperRecommendSection) section;
        } else if (section instanceof IconBackSectionController) {
            host.shapeSection = (IconBackSectionController) section;
        } else if (section instanceof ColorSettingsHolder) {
            host.maskSection = (ColorSettingsHolder) section;
        } else if (section instanceof IconShapeSectionController) {
            host.strokeSection = (IconShapeSectionController) section;
        } else if (section instanceof IconPackSection) {
            host.iconPackSection = (IconPackSection) section;
        } else if (section instanceof IconPackAdapterSection) {
            host.iconAdapterSection = (IconPackAdapterSection) section;
        } else if (section instanceof ColorSectionController) {
            host.colorSection = (ColorSectionController) section;
        }
        // The view is built with the container's context, and the view's type picks a second host
        // field, regardless of the section's type.
        SectionView view = section.createSectionView(container.getContext());
        if (view instanceof WallpaperSectionView) {
            host.wallpaperSectionView = (WallpaperSectionView) view;
        } else if (view instanceof WallpaperRecommendSectionView) {
            host.recommandSectionView = (WallpaperRecommendSectionView) view;
        } else if (view instanceof WallpaperRecommendSimpleSectionView) {
            host.simpleSectionView = (WallpaperRecommendSimpleSectionView) view;
        }
        // The preview container is looked up again on every call.
        ViewGroup previewContainer = root.findViewById(R.id.preview_container);
        // Wallpaper section views go into the preview container when the root has one; every other
        // view, and a wallpaper view when that container is absent, is added to the section
        // container in call order.
        if (view instanceof WallpaperSectionView && previewContainer != null) {
            previewContainer.addView(view);
        } else {
            container.addView(view);
        }
        // A null content frame is allowed; after the first call, setting it visible again changes
        // nothing.
        if (contentFrame != null) {
            contentFrame.setVisibility(View.VISIBLE);
        }
    }
}
