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

import androidx.appcompat.widget.Toolbar
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.internal.play_billing.zzca
import com.galnerel.edit.studio.bean.Blur

import java.lang.ref.WeakReference
import java.util.Arrays

/**
 * Each instance is selected by tag and keeps one target whose type depends on that tag; every
 * method casts target to the type it expects, so a call that does not match the tag fails with a
 * ClassCastException.
 */
class TaggedHolder : WindowInsetsListener, PropertyChangeListener, RegionDecoder, StreamOpener, MenuCallback, InstallResultCallback {
    @JvmField
    val tag: Int

    @JvmField
    var target: Any? = null

    constructor(marker: Byte, tag: Int) {
        this.tag = tag
        // Only tags 6, 13 and 21 get a specialised target; any other tag gets a SparseArray with
        // initial capacity 10.
        when (tag) {
            6 -> target = Throttle(500L)
            13 -> target = LinkedHashSet<Any?>()
            21 -> target = ThreadLocal<Any?>()
            else -> {
                val array = SparseArray<Any?>(10)
                target = array
            }
        }
    }

    constructor(target: Any?, tag: Int) {
        this.tag = tag
        this.target = target
    }

    constructor(host: StreamHost) {
        this.tag = 19
        this.target = host
    }

    /**
     * Leaves target null, so any method that casts target will fail until target is assigned.
     */
    constructor(tag: Int, marker: Char) {
        this.tag = tag
    }

    constructor(context: Context) {
        this.tag = 24
        this.target = context.getSystemService("user") as UserManager?
    }

    constructor(view: View?) {
        this.tag = 18
        // API 30 and later use the platform insets controller; earlier levels use the legacy
        // implementation.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(view)
            controller.hostView = view
            this.target = controller
        } else {
            this.target = InsetsControllerLegacy(view)
        }
    }

    constructor(controller: WindowInsetsController?) {
        this.tag = 18
        val impl = InsetsControllerApi30(null)
        impl.insetsController = controller
        this.target = impl
    }

    constructor(size: Int) {
        this.tag = 8
        this.target = StateFlows.create(IntArray(size))
    }

    companion object {
        // Each of these calls itself once per registered tree with a copy of the arguments.
        @JvmStatic
        fun debug(vararg args: Any?) {
            // The call inside the loop goes back to this same method with the same arguments, so
            // it repeats once for every registered tree each time it runs.
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                debug(*copy)
            }
        }

        @JvmStatic
        fun error(vararg args: Any?) {
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                error(*copy)
            }
        }

        @JvmStatic
        fun info(vararg args: Any?) {
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                info(*copy)
            }
        }

        @JvmStatic
        fun log(vararg args: Any?) {
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                log(*copy)
            }
        }

        @JvmStatic
        fun verbose(vararg args: Any?) {
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                verbose(*copy)
            }
        }

        @JvmStatic
        fun warn(vararg args: Any?) {
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                warn(*copy)
            }
        }

        @JvmStatic
        fun wtf(vararg args: Any?) {
            for (tree in LogTrees.treeArray) {
                val copy = Arrays.copyOf(args, args.size)
                wtf(*copy)
            }
        }
    }

    fun build(): ProductDetailsQuery? {
        // Only a null check; setProductList assigns target only when the list is non-empty and
        // holds a single product type.
        if (target as zzca<*>? != null) {
            return ProductDetailsQuery(this)
        }
        ArgumentErrors.fail("Product list must be set to a non empty list.")
        return null
    }

    override fun openStream(name: String): OpenedStream {
        return HostStream((this.target as StreamHost).snapshot())
    }

    fun collectFlow(receiver: ValueCollector, result: ResumeFrame) {
        val frame: CollectFrame
        // Reuse the frame when this is a resumption of an earlier call.
        if (result is CollectFrame && (result.label and Int.MIN_VALUE) != 0) {
            result.label -= Int.MIN_VALUE
            frame = result
        } else {
            frame = CollectFrame(this, result)
        }
        val outcome = frame.result
        val label = frame.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(outcome)
                // Label 1 means the collect call returned after a resume; reaching this point is
                // treated as an error.
                throw UnreachableResumeException(0)
            }
            StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return
        }
        ResultChecks.throwOnFailure(outcome)
        val flow = this.target as StateCell
        // The label is set before collect is called so that a resume continues at state 1.
        frame.label = 1
        flow.collect(receiver, frame)
    }

    @Synchronized
    fun removeListener(listener: ChangeListener) {
        (this.target as LinkedHashSet<Any?>).remove(listener)
    }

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
        // Only the failure codes 6, 7 and 8 are logged, with data as the cause; every other code
        // is just recorded.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (this.target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun getHeight(): Int {
        return (this.target as BitmapRegionDecoder).getHeight()
    }

    override fun getWidth(): Int {
        return (this.target as BitmapRegionDecoder).getWidth()
    }

    override fun decodeRegion(rect: Rect, options: BitmapFactory.Options): Bitmap? {
        return (this.target as BitmapRegionDecoder).decodeRegion(rect, options)
    }

    fun incrementVersions(indices: Set<Int>) {
        if (!indices.isEmpty()) {
            val flow = this.target as StateCell
            var value: Any?
            var updated: IntArray
            // Optimistic update: the copy is rebuilt from the latest value until compareAndSet
            // succeeds. For example, [0,5,2] with indices {1} becomes [0,6,2]; indices outside the
            // array are ignored.
            do {
                value = flow.getValue()
                val current = value as IntArray
                val length = current.size
                updated = IntArray(length)
                for (i in 0 until length) {
                    updated[i] = if (indices.contains(i)) current[i] + 1 else current[i]
                }
                val nullMarker = FlowSymbols.nullValue
                // A null current value is swapped for the flow's null marker so that compareAndSet
                // compares the same representation the flow stores.
                if (value == null) {
                    value = nullMarker
                }
            } while (!flow.compareAndSet(value, updated))
        }
    }

    fun onPageResult(resultType: Int, result: LoadedPage) {
        val invalid = if (result === LoadedPage.invalidResult) 1 else 0
        val positionOffset = result.positionOffset
        val page: List<*> = result.page
        val list = this.target as PagedSnapshotList
        val storage = list.storage
        // An invalid result detaches the list, and all later results are ignored once detached is
        // set.
        if (invalid != 0) {
            list.detach()
            return
        }
        if (list.detached.get()) {
            return
        }
        // Only result types 0 and 3 are accepted here.
        if (resultType != 0 && resultType != 3) {
            ArgumentErrors.fail(Messages.format(resultType, "unexpected resultType"))
            return
        }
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
                    // Items after the first chunk count as trailing until they are inserted; for
                    // 50 items with 4 trailing nulls this starts at 30.
                    val trailing = page.size + trailingNulls - chunk.size
                    storage.leadingNulls = leadingNulls
                    val pages = storage.pages
                    pages.clear()
                    pages.add(chunk)
                    storage.trailingNulls = trailing
                    storage.positionOffset = positionOffset
                    storage.storageCount = chunk.size
                    storage.pageSize = chunk.size
                    storage.placeholderCount = 0
                    storage.trimmedCount = 0
                } else {
                    // Later chunks are placed after the leading nulls, at their position in the
                    // page.
                    storage.insertPage(start + leadingNulls, chunk, null)
                }
                index = next
            }
            val size = storage.size
            val callbacks = list.callbacks
            if (size != 0) {
                // Callbacks are walked from the end and cleared references are skipped.
                for (i in callbacks.size - 1 downTo 0) {
                    val callback = (callbacks.get(i) as WeakReference<*>).get() as ListUpdateRelay?
                    if (callback != null) {
                        callback.differ.updateCallback.onInserted(0, size)
                    }
                }
            }
            return
        }
        storage.insertPage(positionOffset, page, list)
    }

    override fun setProperty(propertyName: String, propertyValue: Float) {
        when (tag) {
            4 -> {
                val editor = this.target as BlurEditor
                when (propertyName) {
                    "vertical_dist" -> editor.currentBlur().offsetY = propertyValue - 50.0f
                    "angle" -> editor.currentBlur().angle = propertyValue - 180.0f
                    "scale" -> {
                        val blur: Blur = editor.currentBlur()
                        val size = propertyValue / 100.0f
                        // A value of 100 gives size 1.0; anything below 10 is clamped to 0.1.
                        blur.size = if (size < 0.1f) 0.1f else size
                    }
                    "horizon_dist" -> editor.currentBlur().offsetX = propertyValue - 50.0f
                    else -> {}
                }
            }
            else -> {
                val editor = this.target as ShadowEditor
                when (propertyName) {
                    "opacity" -> editor.currentShadow().opacity = propertyValue
                    "vertical_dist" -> editor.currentShadow().offsetY = (16.0f - propertyValue) / 100.0f
                    "radius" -> editor.currentShadow().radius = if (propertyValue < 1.0f) 1.0f else propertyValue
                    "horizon_dist" -> editor.currentShadow().offsetX = (16.0f - propertyValue) / 100.0f
                    else -> {}
                }
            }
        }
    }

    fun removeViewAt(index: Int) {
        val recyclerView = this.target as RecyclerView
        val child = recyclerView.getChildAt(index)
        if (child != null) {
            // The detach callback is sent before the view is removed, while the child is still
            // attached.
            recyclerView.dispatchChildDetached(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        ((this.target as Toolbar).getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin =
            insets.impl.systemWindowInsets().top
        return insets
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return false
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val bar = this.target as ToolbarBar
        val overflowMenuShowing = bar.decor.toolbar.isOverflowMenuShowing()
        val callback = bar.windowCallback
        if (overflowMenuShowing) {
            // 108 is the panel feature id passed for this menu, both when closing and when
            // opening.
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    fun setProductList(products: ArrayList<*>) {
        if (!products.isEmpty()) {
            val types = HashSet<Any?>()
            for (product in products as ArrayList<ProductEntry>) {
                // Products of type play_pass_subs are left out of the same-type check.
                if ("play_pass_subs" != product.productType) {
                    types.add(product.productType)
                }
            }
            if (types.size <= 1) {
                this.target = zzca.zzj(products)
                return
            }
            ArgumentErrors.fail("All products should be of the same product type.")
            return
        }
        ArgumentErrors.fail("Product list cannot be empty.")
    }

    fun setExplicitTag(value: String?) {
        val trees = LogTrees.treeArray
        val length = trees.size
        var i = 0
        while (i < length) {
            val tree = trees[i]
            i++
            (tree.target as ThreadLocal<Any?>).set(value)
        }
    }
}
