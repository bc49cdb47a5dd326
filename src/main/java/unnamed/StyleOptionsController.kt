/*
 * Holds one free-style widget style: the icon points, background and padding, plus mutable
 * settings such as editability, the saved config and custom data. The secondary constructor starts
 * from the settings screen and an item, with no points, background 0 and padding 0, so
 * getItemCount is 0 there. notifyItemChanged passes a change on to the listener given to
 * setListener.
 */
package unnamed

import android.content.Context
import com.liblauncher.freestyle.FreeStyleSettingActivity
import com.liblauncher.freestyle.bean.FreeStyleItemBean

/**
 * A free-style widget's style: where its app icons sit, as fractions of the widget's width and
 * height, over the shape drawable backgroundRes, with contentPadding around each icon. The compose
 * clock styles build it from their points; the free-style settings screen from the chosen item,
 * shown read-only in its preview.
 */
class StyleOptionsController(
    val context: Context,
    val points: List<Point2F>,
    val backgroundRes: Int,
    val contentPadding: Int = 0,
) : OptionsUpdater {
    /** The clock theme whose layered backgrounds are drawn behind the icons, if any. */
    var themeLoader: ThemeLoader2? = null

    /** Whether the icons can be changed. */
    var isEditable = true

    /** The settings the widget was configured with. */
    var config: Any? = null

    /** The user's own changes, saved as JSON with the widget. */
    @JvmField
    var customData: Any? = null

    /** The item this style was chosen from on the settings screen. */
    var item: FreeStyleItemBean? = null

    /** The style's type, saved with the widget. */
    var style = 0

    /**
     * Null until setListener runs; while it is null, notifyItemChanged does nothing.
     */
    private var listener: FreeStyleItemListener? = null

    constructor(activity: FreeStyleSettingActivity, item: FreeStyleItemBean) : this(activity, emptyList(), 0) {
        this.item = item
    }

    override fun setListener(listener: FreeStyleItemListener?) {
        this.listener = listener
    }

    /** Tells the listener that the item at position changed. */
    fun notifyItemChanged(position: Int, bean: FreeStyleItemBean) {
        listener?.onItemChanged(position, bean)
    }

    /**
     * There is one item per point, so the count is the size of points.
     */
    fun getItemCount(): Int = points.size
}
