/*
 * Gathers many small behaviours in one class, with tag choosing what value means. Log trees keep a
 * thread-local explicit tag, and product lists are checked and turned into query parameters. A
 * state flow of int arrays counts versions per index, and paged results are loaded into paged-list
 * storage. Slider values are mapped to blur and shadow edits, and toolbars, menus, recycler views,
 * region decoders and profile-install results are wrapped. The companion's log functions fan each
 * call out to every TaggedHolder in LogTrees.treeArray.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.os.Build
import android.os.UserManager
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.paging.PagedList.Callback as ChangeCallback
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.profileinstaller.ProfileInstaller
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.QueryProductDetailsParams
import com.galnerel.edit.studio.bean.Blur

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.Arrays

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each instance is selected by tag and keeps one value whose type depends on that tag; every
 * method casts value to the type it expects, so a call that does not match the tag fails with a
 * ClassCastException.
 */
class TaggedHolder : OnApplyWindowInsetsListener, AdjustmentListener, RegionDecoder, StreamOpener, MenuBuilder.Callback, ProfileInstaller.DiagnosticsCallback {
    /**
     * Fixed by the constructor; among the methods only applyAdjustment reads it, choosing the blur
     * editor for 4 and the shadow editor for any other tag.
     */
    @JvmField
    val tag: Int

    /**
     * setProductList is the only method that assigns it; all other methods only read and cast it.
     */
    @JvmField
    var value: Any? = null

    constructor(marker: Byte, tag: Int) {
        this.tag = tag
        // Only tags 6, 13 and 21 get a specialised value; any other tag gets a SparseArray with
        // initial capacity 10.
        when (tag) {
            6 -> value = Throttle(500L)
            13 -> value = LinkedHashSet<Any?>()
            21 -> value = ThreadLocal<Any?>()
            else -> {
                val array = SparseArray<Any?>(10)
                value = array
            }
        }
    }

    constructor(value: Any?, tag: Int) {
        this.tag = tag
        this.value = value
    }

    constructor(host: StreamHost) {
        this.tag = 19
        this.value = host
    }

    /**
     * Leaves value null, so any method that casts value will fail until value is assigned.
     */
    constructor(tag: Int, marker: Char) {
        this.tag = tag
    }

    constructor(context: Context) {
        this.tag = 24
        this.value = context.getSystemService("user") as UserManager?
    }

    constructor(view: View?) {
        this.tag = 18
        // The compat controller uses the platform insets controller on API 30 and later, and the
        // legacy flags before.
        this.value = if (view != null) ViewCompat.getWindowInsetsController(view) else null
    }

    constructor(controller: WindowInsetsController?) {
        this.tag = 18
        this.value = WindowInsetsControllerCompat.toWindowInsetsControllerCompat(controller!!)
    }

    /**
     * Tag 8: a state flow whose array holds one version counter per index, all starting at 0, used
     * by incrementVersions and collectFlow.
     */
    constructor(size: Int) {
        this.tag = 8
        this.value = MutableStateFlow(IntArray(size))
    }

    companion object {
        // Each of these hands a copy of the arguments to every registered tree.
        @JvmStatic
        fun debug(vararg args: Any?) {
            // With no trees registered the loop body never runs, so logging does nothing until
            // LogTrees.treeArray is filled.
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                tree.logAt(Log.DEBUG, copy)
            }
        }

        @JvmStatic
        fun error(vararg args: Any?) {
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                tree.logAt(Log.ERROR, copy)
            }
        }

        @JvmStatic
        fun info(vararg args: Any?) {
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                tree.logAt(Log.INFO, copy)
            }
        }

        @JvmStatic
        fun log(vararg args: Any?) {
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                tree.logAt(Log.DEBUG, copy)
            }
        }

        @JvmStatic
        fun verbose(vararg args: Any?) {
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                tree.logAt(Log.VERBOSE, copy)
            }
        }

        @JvmStatic
        fun warn(vararg args: Any?) {
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                tree.logAt(Log.WARN, copy)
            }
        }

        /**
         * reset, dispatchR and dispatchI forward the same arguments to debug, warn and info.
         */
        @JvmStatic
        fun reset(vararg args: Any?) = debug(*args)

        @JvmStatic
        fun dispatchR(vararg args: Any?) = warn(*args)

        @JvmStatic
        fun dispatchI(vararg args: Any?) = info(*args)

        @JvmStatic
        fun wtf(vararg args: Any?) {
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                tree.logAt(Log.ASSERT, copy)
            }
        }
    }

    /** Writes the message of a log call under this tree's explicit tag, which it then clears. */
    fun logAt(priority: Int, args: Array<out Any?>) {
        val explicitTag = this.value as ThreadLocal<Any?>
        // E.g. after setExplicitTag("Net"), two info calls on one thread log first under Net and
        // then under TaggedHolder, because the first call removes the thread-local.
        val logTag = explicitTag.get() as String? ?: "TaggedHolder"
        explicitTag.remove()
        // Arguments are joined with single spaces, so info("a", 1) writes "a 1".
        Log.println(priority, logTag, args.joinToString(" "))
    }

    fun build(): QueryProductDetailsParams {
        // Only a null check; setProductList assigns value only when the list is non-empty and
        // holds a single product type.
        if (value != null) {
            return QueryProductDetailsParams.newBuilder().setProductList(value as List<QueryProductDetailsParams.Product>).build()
        }
        throw IllegalArgumentException("Product list must be set to a non empty list.")
    }

    /**
     * The name is ignored; each call returns a new stream over the bytes the host's snapshot
     * returns at that moment.
     */
    override fun openStream(name: String): InputStream {
        return ByteArrayInputStream((this.value as StreamHost).snapshot())
    }

    /** Sends every version array to receiver; a state flow's collection never ends. */
    suspend fun collectFlow(receiver: FlowCollector<IntArray>): Nothing {
        val flow = this.value as MutableStateFlow<IntArray>
        flow.collect(receiver)
    }

    /**
     * Synchronized on this holder; removing a listener that is not in the set leaves the set
     * unchanged.
     */
    @Synchronized
    fun removeListener(listener: Any?) {
        (this.value as LinkedHashSet<Any?>).remove(listener)
    }

    /**
     * Only codes 6, 7 and 8 are logged, as errors with data as the throwable, so data must then be
     * a Throwable or null; codes without a name get an empty message. Every code is then passed to
     * the receiver's setResultCode.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (this.value as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
    }

    override fun getHeight(): Int {
        return (this.value as BitmapRegionDecoder).getHeight()
    }

    override fun getWidth(): Int {
        return (this.value as BitmapRegionDecoder).getWidth()
    }

    override fun decodeRegion(rect: Rect, options: BitmapFactory.Options): Bitmap? {
        return (this.value as BitmapRegionDecoder).decodeRegion(rect, options)
    }

    fun incrementVersions(indices: Set<Int>) {
        if (!indices.isEmpty()) {
            val flow = this.value as MutableStateFlow<IntArray>
            var current: IntArray
            var updated: IntArray
            // Copy-and-swap loop: each pass builds a new array from the current one with 1 added
            // at every position in indices. compareAndSet publishes it only if the flow still
            // holds that array, and otherwise the pass repeats. An empty set skips the loop and
            // leaves the flow unchanged.
            do {
                current = flow.value
                val length = current.size
                updated = IntArray(length)
                for (i in 0 until length) {
                    // E.g. [0, 2, 5] with indices {1, 7} becomes [0, 3, 5]; indices outside the
                    // array have no effect.
                    updated[i] = if (indices.contains(i)) current[i] + 1 else current[i]
                }
            } while (!flow.compareAndSet(current, updated))
        }
    }

    /**
     * An invalid result detaches the list and a detached list ignores results. A resultType other
     * than 0 or 3 throws before any storage change.
     */
    fun onPageResult(resultType: Int, result: PageResult) {
        val invalid = if (result === PageResult.invalidResult) 1 else 0
        val positionOffset = result.positionOffset
        val page: List<*> = result.page
        val list = this.value as PagedListBase
        val storage = list.storage
        if (invalid != 0) {
            list.detach()
            return
        }
        if (list.detached.get()) {
            return
        }
        if (resultType != 0 && resultType != 3) {
            throw IllegalArgumentException("unexpected resultType $resultType")
        }
        // With empty storage the page becomes the initial load, cut into chunks of 24. The first
        // chunk resets storage and counts every later item as trailing nulls; the other chunks are
        // inserted at their own positions. E.g. 50 items with 2 leading and 5 trailing nulls give
        // chunks of 24, 24 and 2: trailingNullCount is 50 + 5 - 24 = 31, and the later chunks go
        // in at 26 and 50. An empty page makes no chunks.
        if (storage.pages.size == 0) {
            val leadingNulls = result.leadingNulls
            val trailingNulls = result.trailingNulls
            // The first page is split into chunks of 24 items.
            val chunkCount = (page.size + 23) / 24
            var next: Int
            var index = 0
            while (index < chunkCount) {
                val start = index * 24
                val size = page.size
                next = index + 1
                val chunk = page.subList(start, Math.min(size, next * 24))
                if (index == 0) {
                    val trailing = page.size + trailingNulls - chunk.size
                    storage.leadingNullCount = leadingNulls
                    val pages = storage.pages
                    pages.clear()
                    pages.add(chunk)
                    storage.trailingNullCount = trailing
                    storage.positionOffset = positionOffset
                    storage.storageCount = chunk.size
                    storage.pageSize = chunk.size
                    storage.placeholderCount = 0
                    storage.trimmedCount = 0
                } else {
                    storage.insertPage(start + leadingNulls, chunk, null)
                }
                index = next
            }
            // Callbacks are told once about the whole range from 0 to storage.size, walking from
            // the last entry to the first; cleared weak references are skipped, and nothing is
            // sent when the size is 0.
            val size = storage.size
            val callbacks = list.callbacks
            if (size != 0) {
                for (i in callbacks.size - 1 downTo 0) {
                    val callback = (callbacks.get(i) as WeakReference<*>).get() as ChangeCallback?
                    if (callback != null) {
                        callback.onInserted(0, size)
                    }
                }
            }
            return
        }
        // Later pages go in at the result's positionOffset with the list passed along, unlike the
        // chunks of an initial load, which pass null.
        storage.insertPage(positionOffset, page, list)
    }

    override fun applyAdjustment(propertyName: String, propertyValue: Float) {
        when (tag) {
            4 -> {
                val editor = this.value as BlurEditor
                // Blur offsets are centred on 50 and the angle on 180, so 75 gives offset 25 and
                // 180 gives angle 0. Scale is a percentage floored at 0.1, so 5 gives 0.1 and 150
                // gives 1.5. Unknown names are ignored.
                when (propertyName) {
                    "vertical_dist" -> editor.getBlur().setOffsetY(propertyValue - 50.0f)
                    "angle" -> editor.getBlur().setAngle(propertyValue - 180.0f)
                    "scale" -> {
                        val blur: Blur = editor.getBlur()
                        val size = propertyValue / 100.0f
                        blur.setSize(if (size < 0.1f) 0.1f else size)
                    }
                    "horizon_dist" -> editor.getBlur().setOffsetX(propertyValue - 50.0f)
                    else -> {}
                }
            }
            else -> {
                val editor = this.value as ShadowEditFragment
                // Shadow offsets run the opposite way: 16 gives 0, 26 gives -0.1 and 6 gives 0.1.
                // The radius is floored at 1 and opacity is passed through unchanged.
                when (propertyName) {
                    "opacity" -> editor.getShadow().setOpacity(propertyValue)
                    "vertical_dist" -> editor.getShadow().setOffsetY((16.0f - propertyValue) / 100.0f)
                    "radius" -> editor.getShadow().setRadius(if (propertyValue < 1.0f) 1.0f else propertyValue)
                    "horizon_dist" -> editor.getShadow().setOffsetX((16.0f - propertyValue) / 100.0f)
                    else -> {}
                }
            }
        }
    }

    fun removeViewAt(index: Int) {
        val recyclerView = this.value as RecyclerView
        val child = recyclerView.getChildAt(index)
        if (child != null) {
            // The detach callbacks are sent before the view is removed, while the child is still
            // attached.
            recyclerView.onChildDetachedFromWindow(child)
            (recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.onViewDetachedFromWindow(recyclerView.getChildViewHolder(child))
            child.clearAnimation()
        }
        // The removal runs even when getChildAt found no child at index.
        recyclerView.removeViewAt(index)
    }

    /**
     * The toolbar's layout params must be MarginLayoutParams. The same insets object is returned,
     * so they are passed on unconsumed after the top margin takes the top system-window inset.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        ((this.value as Toolbar).getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin =
            insets.systemWindowInsetTop
        return insets
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    /**
     * If the toolbar's overflow menu is showing, the panel is reported closed. Otherwise the panel
     * is prepared and reported opened only when onPreparePanel returns true.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val bar = this.value as MenuPanelHolder
        val overflowMenuShowing = bar.toolbar.isOverflowMenuShowing()
        val callback = bar.windowCallback
        if (overflowMenuShowing) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Every product whose zzb() value is not "play_pass_subs" must share one zzb() value. E.g. two
     * products with one value plus a "play_pass_subs" product pass, while two different other
     * values throw. An empty list throws before any check.
     */
    fun setProductList(products: ArrayList<*>) {
        if (!products.isEmpty()) {
            val types = HashSet<Any?>()
            for (product in products as ArrayList<QueryProductDetailsParams.Product>) {
                if ("play_pass_subs" != product.zzb()) {
                    types.add(product.zzb())
                }
            }
            if (types.size <= 1) {
                // toList stores a new list, so later changes to products do not reach build.
                this.value = products.toList()
                return
            }
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        throw IllegalArgumentException("Product list cannot be empty.")
    }

    /**
     * Sets this thread's value in every registered tree's thread-local, and it applies to the next
     * log call only. A null value makes that call use the default tag.
     */
    fun setExplicitTag(value: String?) {
        val trees = LogTrees.treeArray
        val length = trees.size
        var i = 0
        while (i < length) {
            val tree = trees[i]
            i++
            (tree.value as ThreadLocal<Any?>).set(value)
        }
    }
}

/** The registered log trees, each a TaggedHolder of tag 21 holding its explicit tag; none unless one is added. */
object LogTrees {
    @JvmField
    var treeArray: Array<TaggedHolder> = emptyArray()
}
