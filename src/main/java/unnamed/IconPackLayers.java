/*
 * Builds a map from components to drawables by pull-parsing an appfilter XML. Call attach after
 * iconPack is set, and again whenever it changes, because each call clears and rebuilds the map.
 */
package unnamed;

import android.content.Context;
import android.util.Xml;

import com.welrovan.oreo.R;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The icon pack an editor design is drawn from: the design's title, the pack's name, and the pack's
 * icon map (each app component of its appfilter.xml to the drawables named for it). The map is read
 * on attach, from the pack's own folder if it has an appfilter.xml, else from the app's built-in
 * appfilter.
 */
public final class IconPackLayers {
    public String title = "";
    public String iconPack = "";
    /**
     * Insertion-ordered, so iteration follows the XML's item order; a component listed twice keeps
     * all its drawables in order.
     */
    private final Map<String, List<String>> iconMap = new LinkedHashMap<>();

    public IconPackLayers(Context context) {
    }

    /**
     * Returns the live map, so callers see it change on the next attach.
     */
    public Map<String, List<String>> getIconMap() {
        return iconMap;
    }

    public void attach(Context context) {
        iconMap.clear();
        // When no file exists at the pack's path, the bundled raw resource is parsed instead.
        File appfilter = new File(PathUtils.getIconPackPath(context, iconPack), "appfilter.xml");
        try (InputStream in = appfilter.isFile() ? new FileInputStream(appfilter)
                : context.getResources().openRawResource(R.raw.appfilter_android_wallpaper_iconpack)) {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser detect it from the XML declaration.
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    String component = parser.getAttributeValue(null, "component");
                    String drawable = parser.getAttributeValue(null, "drawable");
                    // Items missing either attribute are skipped rather than mapped to null.
                    if (component != null && drawable != null) {
                        iconMap.computeIfAbsent(component, key -> new ArrayList<>()).add(drawable);
                    }
                }
            }
        } catch (Exception e) {
            // An unreadable appfilter leaves the map empty: the pack then maps no app.
            e.printStackTrace();
        }
    }
}
