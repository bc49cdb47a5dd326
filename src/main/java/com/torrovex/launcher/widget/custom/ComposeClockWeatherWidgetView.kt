/*
 * Shows one compose clock-and-weather style on the home screen, chosen by a type string stored for
 * its app-widget id. setAppWidget looks up that type, and updateType rebuilds the content on the
 * main thread. A built-in type inflates a fixed layout, tints its clock and text from a loaded
 * color set, and wires up the clocks, battery, calendar strip and photo frame. Any other type
 * reads a downloaded layer_cfg.json, and parseCfg builds its layers as children whose tags carry
 * fractional positions, which onMeasure turns into pixel sizes and margins. File reads and bitmap
 * tinting run in coroutines on one shared job, which is cancelled when the view leaves the window.
 */
package com.torrovex.launcher.widget.custom

import com.torrovex.launcher.Utilities
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.BatteryManager
import android.provider.AlarmClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AnalogClock
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.welrovan.cmnwidgetsdk.bean.ClockFreeStyleLayerBean
import com.welrovan.oreo.R
import com.lib.request.PrefUtils
import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo
import com.torrovex.launcher.Launcher
import com.torrovex.launcher.databinding.ClockFreeStyleTextClockLayoutBinding
import com.torrovex.launcher.databinding.CustomTextClockLayoutBinding
import com.torrovex.launcher.databinding.CustomWidgetImageViewChildBinding
import com.torrovex.launcher.databinding.CustomWidgetMarqueeTextViewChildBinding
import com.torrovex.launcher.databinding.CustomWidgetShapeImageViewChildBinding
import com.torrovex.launcher.databinding.CustomWidgetTextClockChildBinding
import com.torrovex.launcher.databinding.CustomWidgetTextViewChildBinding
import com.torrovex.launcher.databinding.LibClockWidgetLayoutBinding
import com.torrovex.launcher.widget.custom.freestyle.FreeStyleWrapView
import com.weather.widget.CustomInspectLiuDigitalClock
import com.weather.widget.LiuDigtalClock
import com.weather.widget.ParallaxLayout
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.util.Calendar
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FreeStyleWidgetView
import unnamed.IconColorRepository
import unnamed.IntPreferenceMap
import unnamed.Point2F
import unnamed.StyleOptionsController
import unnamed.ThemeLoader2
import unnamed.WindowUtils

class ComposeClockWeatherWidgetView: BasicWidget {
    val TAG = "ComposeWidget"
    /**
     * Type used before setAppWidget resolves one. An empty or unknown type that has no readable
     * server config falls back to the compose_clock_2 layout in setupView.
     */
    private var widgetType = "compose_clock_2"
    private var weatherView: LiuDigtalClock? = null
    private var batteryView: View? = null
    private var clockView: View? = null
    private var freeStyleWidgetView : FreeStyleWidgetView? = null
    private var freeStyleWrapView: FreeStyleWrapView? = null
    private val iconColorRepository by lazy { IconColorRepository() }
    /**
     * Cache behind the colorSet getter. onDetachedFromWindow clears it, so the next setup loads it
     * again.
     */
    private var currentColorSet: IntPreferenceMap? = null
    /**
     * Views built by parseCfg whose tags carry positions. onMeasure walks only this list, so a
     * view missing from it keeps its layout-param size. It is cleared at the start of each
     * parseCfg.
     */
    private val childs = ArrayList<View>()

    /**
     * Layer description of the server style currently shown. Its name is the folder name used to
     * find the style's files, and setupServerStyle sets it before calling parseCfg.
     */
    var mClockFreeStyleBean: ComposeWidgetBean? = null
    /**
     * Parent job of every coroutine launched through viewScope. Detaching cancels and nulls it,
     * and the next viewScope access creates a fresh one.
     */
    private var viewJob: CompletableJob? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // Both constructors end here, so a long press on the widget itself opens the style sheet.
        setOnLongClickListener { openStyleSheet() }
    }

    /** A long press opens the compose-clock style sheet (built-in styles, then the server's); a tapped style is shown. */
    fun openStyleSheet(): Boolean {
        // When getLauncher yields null, the press is reported as not handled.
        val launcher = Launcher.getLauncher(context) ?: return false
        val sheet = ComposeClockWeatherBottomDialogFragment()
        // The sheet is given this view, so it acts on the widget it was opened from.
        sheet.composeWidgetView = this
        sheet.show(launcher.supportFragmentManager, "compose_clock_style")
        // Returning true marks the long press as consumed.
        return true
    }

    /**
     * Maps a ViewInfo view_type to a newly inflated child layout that is not attached to any
     * parent. An unknown type yields null and the caller skips that entry. The tag set here is
     * replaced by the ViewInfo in both callers.
     */
    private fun inflaterItemView(type: String, inflater: LayoutInflater) : View? {
        when (type) {
            "TextView" -> {
                val binding = CustomWidgetTextViewChildBinding.inflate(inflater, this, false)
                binding.root.tag = "text_view"
                return binding.root
            }
            "TextClock" -> {
                val binding = CustomWidgetTextClockChildBinding.inflate(inflater, this, false)
                binding.root.tag = "text_clock"
                return binding.root
            }
            "ShapeImageView" -> {
                val binding = CustomWidgetShapeImageViewChildBinding.inflate(inflater, this, false)
                binding.root.tag = "text_view"
                return binding.root
            }
            "ImageView" -> {
                val binding = CustomWidgetImageViewChildBinding.inflate(inflater, this, false)
                binding.root.tag = "text_view"
                return binding.root
            }
            "MarqueeTextView" -> {
                val binding = CustomWidgetMarqueeTextViewChildBinding.inflate(inflater, this, false)
                binding.root.tag = "text_view"
                return binding.root
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Rebuilds the whole content for widgetType. The layout must be inflated before colors are
     * applied and before the findViewById lookups. Every lookup is nullable because each built-in
     * layout holds only some of these ids.
     */
    private fun setupView() {
        // A style from the server draws its own layers instead of a built-in layout.
        if (setupServerStyle()) return
        // Clears the previous style so a type change does not stack one layout on another.
        removeAllViews()
        // Picks the layout for the type. Any other value, empty included, uses the compose_clock_2
        // layout, the same as the default type.
        val nextLayout = when (widgetType) {
            "compose_clock_1" -> {
                R.layout.compose_clock_weather_layout
            }
            "compose_clock_2" -> {
                R.layout.compose_love_clock_weather_layout
            }
            "compose_clock_3" -> {
                R.layout.compose_metal_love_layout
            }
            "compose_clock_4" -> {
                R.layout.compose_purple_love_layout
            }
            "compose_clock_5" -> {
                R.layout.compose_red_love_photo_layout
            }
            "compose_clock_6" -> {
                R.layout.compose_pink_nest_love_layout
            }
            else -> {
                R.layout.compose_love_clock_weather_layout
            }
        }

        LayoutInflater.from(context).inflate(nextLayout, this)
        // Tinting mirrors the layout choice. Each applyColorsForClock call only launches a
        // coroutine, so the colors land after setupView returns. Nothing is tinted when the color
        // set loads as null.
        when (widgetType) {
            "compose_clock_1" -> {
                colorSet?.let { colorSet ->
                    applyColorsForClock1(colorSet)
                }
            }
            "compose_clock_2" -> {
                colorSet?.let { colorSet ->
                    applyColorsForClock2(colorSet)
                }
            }
            "compose_clock_3" -> {
                colorSet?.let { colorSet ->
                    applyColorsForClock3(colorSet)
                }
            }
            "compose_clock_4" -> {
                // this layout is not tinted with the color set
            }
            "compose_clock_5" -> {
                colorSet?.let { colorSet ->
                    applyColorsForClock5(colorSet)
                }
            }
            "compose_clock_6" -> {
                colorSet?.let { colorSet ->
                    applyColorsForClock6(colorSet)
                }
            }
            else -> {
                colorSet?.let { colorSet ->
                    applyColorsForClock2(colorSet)
                }
            }
        }

        // Each of these may be null for a layout without that id. Later code reaches them only
        // through safe calls.
        weatherView = findViewById(R.id.weather_view)
        batteryView = findViewById(R.id.battery_view)
        freeStyleWrapView = findViewById(R.id.freestyle_view)

        clockView = findViewById(R.id.clock_view)
        // A tap on the clock opens the system set-alarm screen. Any throwable is swallowed, so a
        // device with no handler simply does nothing.
        clockView?.setOnClickListener {
            try {
                val intent = Intent(AlarmClock.ACTION_SET_ALARM)
                context.startActivity(intent)
            } catch (_: Throwable) {
            }
        }

        // Turns off the automatic weather color mode and sets userLiveWeatherIcon for every
        // built-in layout that has a weather view.
        weatherView?.setWeatherColorModeIsAuto(false)
        weatherView?.userLiveWeatherIcon = true

        val weatherIv: ImageView? = findViewById(R.id.digital_clock_weather)
        val temperature: View? = findViewById(R.id.digital_clock_temperature)
         weatherIv?.setOnClickListener {
            try {
                val intent = Intent(AlarmClock.ACTION_SET_ALARM)
                context.startActivity(intent)
            } catch (_: Throwable) {
            }
        }
        // Opens a calendar activity named by class. It runs only when the context is an Activity,
        // and any failure, such as that activity being absent, is ignored.
        temperature?.setOnClickListener {
            try {
                val intent = Intent("android.intent.action.MAIN")
                intent.setClassName("com.google.android.calendar", "com.android.calendar.AllInOneActivity")
                intent.addCategory("android.intent.category.LAUNCHER")
                intent.flags = Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP
                (context as? Activity)?.startActivityIfNeeded(intent, 0)
            } catch (_: Throwable) {
            }
        }

        val batteryLevelTv: TextView? = findViewById(R.id.battery_level)
        val batteryLevel: ImageView? = findViewById(R.id.battery_iv)
        // Registering a null receiver returns the current sticky ACTION_BATTERY_CHANGED intent
        // without subscribing. That gives a first battery reading before batteryReceiver gets its
        // first broadcast.
        val batteryStatus: Intent? = ContextCompat.registerReceiver(
            context,
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        batteryStatus?.let {
            // A missing level reads as 100. ClipDrawable levels run from 0 to 10000, so the value
            // is multiplied by 100: a level of 57 shows "57%" and clips to 5700.
            val level: Int = it.getIntExtra(BatteryManager.EXTRA_LEVEL, 100)
            batteryLevelTv?.text = "${level}%"
            batteryLevel?.let { iv ->
                val b = iv.drawable
                if (b is ClipDrawable) {
                    b.level = level * 100
                }
            }
        }


        val calendarWeekView = findViewById<ViewGroup>(R.id.calendar_week_view)
        val calendarDayView = findViewById<ViewGroup>(R.id.calendar_day_view)

        // Index 0 is blank because Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so
        // weeks[DAY_OF_WEEK] needs no offset.
        val weeks = arrayOf("", "S", "M", "T", "W", "T", "F", "S")
        if (calendarWeekView != null && calendarDayView != null) {
            val end = System.currentTimeMillis()
            // Starts 72 hours back, so the seven cells cover today minus 3 days through today plus
            // 3 days, and today lands in cell 3, the one that is underlined.
            val start = end - 72 * 3600 * 1000L
            // Pads day numbers to two digits, so the 5th shows "05".
            val nf = DecimalFormat("00")
            for (i in 0..6) {
                val calendar = Calendar.getInstance()
                // Cell i is start plus i days, and cell 3 is start plus 72 hours, which is now.
                // For example, run on a Wednesday the strip reads S M T W T F S with the W
                // underlined.
                calendar.timeInMillis = start + 24 * 3600 * 1000L * i
                // A child that is missing or is not a TextView is skipped, so a strip with fewer
                // cells is filled only where cells exist.
                calendarWeekView.getChildAt(i).let {
                    if (it is TextView) {
                        it.text = weeks[calendar[Calendar.DAY_OF_WEEK]]
                        if (i == 3) {
                            // The underline spans the whole label and is built from the plain text
                            // set just above.
                            val spannableStr = SpannableString(it.text)
                            spannableStr.setSpan(
                                UnderlineSpan(),
                                0,
                                it.text.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            it.text = spannableStr
                        }
                    }
                }

                calendarDayView.getChildAt(i).let {
                    if (it is TextView) {
                        // The same cell index in the day row gets the matching date, for example 7
                        // becomes "07".
                        it.text = nf.format(calendar.get(Calendar.DATE))
                        if (i == 3) {
                            val spannableStr = SpannableString(it.text)
                            spannableStr.setSpan(
                                UnderlineSpan(),
                                0,
                                it.text.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            it.text = spannableStr
                        }
                    }
                }
            }
        }

        val digitalWeekWk: TextView? = findViewById(R.id.digital_week_wk)
        digitalWeekWk?.let {
            val calendar = Calendar.getInstance()
            // Week number is DAY_OF_YEAR / 7 + 1 with integer division, shown over a fixed 52. Day
            // 45 gives 45 / 7 = 6, shown as "Week 7/52".
            it.text = "Week ${calendar[Calendar.DAY_OF_YEAR] / 7 + 1}/52"
        }



        val frameIv = findViewById<ImageView>(R.id.frame_iv)
        // Tapping the frame starts the photo picker, and the result comes back through
        // onPhotoSelect.
        frameIv?.setOnClickListener {
            pickPhoto()
        }

        // Loads any saved frame photo off the main thread. Without a saved file, the frame keeps
        // the layout's own picture.
        viewScope.launch {
            setupFrameView(frameIv)
        }

        // Runs after inflation so that freestyle_view, if the layout has one, is found.
        setupFreeStyleView()
        // Only the compose_clock_4 layout gets the pulsing dial animation.
        if (widgetType == "compose_clock_4") {
            viewScope.launch {
                setupViewAnimation()
            }
        }
    }

    /**
     * A style not built in (ComposeClockWeatherReqUtil.INTERNAL_COMPOSE) is read back from the
     * layer_cfg.json of its downloaded folder and laid out by parseCfg; false when it has none.
     */
    private fun setupServerStyle(): Boolean {
        // An empty or built-in type has no server style.
        if (widgetType.isEmpty() || widgetType in ComposeClockWeatherReqUtil.getINTERNAL_COMPOSE()) return false
        // The config lives in the style's downloaded folder under compose_widget. Any read or JSON
        // failure becomes null and returns false, so setupView falls back to a built-in layout.
        val cfg = File(PrefUtils.getWidgetDir(context, "compose_widget", widgetType), "layer_cfg.json")
        val bean = runCatching { Gson().fromJson(cfg.readText(), ComposeWidgetBean::class.java) }.getOrNull() ?: return false
        // The name is set to the type so parseCfg finds the same folder, whatever name the JSON
        // holds.
        bean.name = widgetType
        mClockFreeStyleBean = bean
        parseCfg()
        return true
    }

    /**
     * All five applyColorsForClock variants do the same work. They set clock colors, then text
     * colors, in one main-thread coroutine, while applyClockColors builds the dial bitmaps on IO.
     */
    private fun applyColorsForClock1(colorSet: IntPreferenceMap) {
        viewScope.launch {
            applyClockColors(this@ComposeClockWeatherWidgetView, colorSet)
            applyTextColors(this@ComposeClockWeatherWidgetView, colorSet)
        }
    }

    private fun applyColorsForClock2(colorSet: IntPreferenceMap) {
        viewScope.launch {
            applyClockColors(this@ComposeClockWeatherWidgetView, colorSet)
            applyTextColors(this@ComposeClockWeatherWidgetView, colorSet)
        }
    }

    private fun applyColorsForClock3(colorSet: IntPreferenceMap) {
        viewScope.launch {
            applyClockColors(this@ComposeClockWeatherWidgetView, colorSet)
            applyTextColors(this@ComposeClockWeatherWidgetView, colorSet)
        }
    }

    private fun applyColorsForClock5(colorSet: IntPreferenceMap) {
        viewScope.launch {
            applyClockColors(this@ComposeClockWeatherWidgetView, colorSet)
            applyTextColors(this@ComposeClockWeatherWidgetView, colorSet)
        }
    }

    private fun applyColorsForClock6(colorSet: IntPreferenceMap) {
        viewScope.launch {
            applyClockColors(this@ComposeClockWeatherWidgetView, colorSet)
            applyTextColors(this@ComposeClockWeatherWidgetView, colorSet)
        }
    }

    // Tints the numbered drawable layers "<name>_1", "<name>_2", ... with the given colors and stacks them
    private fun loadLayeredDial(name: String, colors: List<Int>): Drawable? {
        // Example: for name "compose_clock_2" and two colors, this tints drawable
        // compose_clock_2_1 with the first color and compose_clock_2_2 with the second. A missing
        // drawable is skipped. Null comes back when none exist or anything throws.
        return runCatching {
            val bitmaps = colors.mapIndexed { index, color ->
                val resName = name + "_" + (index + 1)
                val identifier = context.resources.getIdentifier(resName, "drawable", context.packageName)
                if (identifier != 0) {
                    // A drawable that is not a bitmap is rasterised by toBitmap before tinting.
                    val bitmap = ContextCompat.getDrawable(context, identifier)?.let { toBitmap(it) }
                    bitmap?.let { applyColorToBitmap(it, color) }
                } else {
                    null
                }
            }.filterNotNull()
            if (bitmaps.isNotEmpty()) {
                mergeBitmaps(bitmaps)?.let { BitmapDrawable(context.resources, it) }
            } else {
                null
            }
        }.getOrNull()
    }

    /**
     * Single-drawable form of loadLayeredDial: the drawable named exactly name, tinted with one
     * color. It returns null when the drawable is absent, cannot be drawn, or anything throws.
     */
    private fun loadSingleLayerDial(name: String, color: Int): Drawable? {
        return runCatching {
            val identifier = context.resources.getIdentifier(name, "drawable", context.packageName)
            if (identifier != 0) {
                val bitmap = ContextCompat.getDrawable(context, identifier)?.let { toBitmap(it) }
                if (bitmap != null) {
                    BitmapDrawable(context.resources, applyColorToBitmap(bitmap, color))
                } else {
                    null
                }
            } else {
                null
            }
        }.getOrNull()
    }

    /**
     * Stacks the bitmaps in list order, each at the top-left, on a canvas as wide as the widest
     * and as tall as the tallest. For example, 200x100 and 150x300 give 200x300, and later bitmaps
     * paint over earlier ones.
     */
    private fun mergeBitmaps(bitmaps: List<Bitmap>): Bitmap? {
        if (bitmaps.isEmpty()) {
            return null
        }
        val width = bitmaps.maxOf { it.width }
        val height = bitmaps.maxOf { it.height }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Keeps the first bitmap's density, so the result scales like its sources once wrapped in
        // a BitmapDrawable.
        result.density = bitmaps.firstOrNull()?.density ?: context.resources.displayMetrics.densityDpi
        val canvas = Canvas(result)
        for (bitmap in bitmaps) {
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }
        return result
    }

    /**
     * Rasterises a drawable at its intrinsic size. A size of zero or less becomes 1 pixel, because
     * createBitmap rejects sizes that are not positive. A BitmapDrawable's own bitmap is returned
     * directly.
     */
    private fun toBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1,
            if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1,
            Bitmap.Config.ARGB_8888
        )
        bitmap.density = context.resources.displayMetrics.densityDpi
        val canvas = Canvas(bitmap)
        // Bounds must match the canvas, or the drawable draws at whatever bounds it had before.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * When WindowUtils.ATLEAST_S holds, the public setDial is used: a null drawable installs a
     * transparent dial, and a drawable that is not a bitmap is ignored. Otherwise the private
     * mDial field is written by reflection, and failures are only printed.
     */
    private fun setAnalogClockDail(analogClock: AnalogClock, drawable: Drawable?) {
        if (WindowUtils.ATLEAST_S) {
            if (drawable == null) {
                analogClock.setDial(Icon.createWithResource(context, R.drawable.transparent))
                return
            }
            if (drawable is BitmapDrawable) {
                analogClock.setDial(Icon.createWithBitmap(drawable.bitmap))
            }
        } else {
            try {
                val field = AnalogClock::class.java.getDeclaredField("mDial")
                field.isAccessible = true
                field[analogClock] = drawable
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * For compose_clock_3 and compose_clock_4 only, gives the free-style view a
     * StyleOptionsController built from a fixed Point2F list, a shape background and a named
     * theme. Other types only bind the widget id and set composeMode. It does nothing when no
     * freestyle_view was found.
     */
    private fun setupFreeStyleView() {
        freeStyleWrapView?.let {
            it.setAppWidget(widgetId)
            it.freeStyleWidgetView?.composeMode = true
            if (widgetType == "compose_clock_3") {
                val cl1 = StyleOptionsController(
                    context, listOf(
                        Point2F(0.144f, 0.7525f),
                        Point2F(0.3834f, 0.8835f),
                        Point2F(0.6166f, 0.8845f),
                        Point2F(0.856f, 0.7525f)
                    ), R.drawable.compose_metal_love_shape_bg,
                    contentPadding = 4
                )
                val themeLoader = ThemeLoader2(context)
                // The theme is loaded before it is attached to the controller and before the style
                // is applied.
                themeLoader.loadTheme(context, "metal")

                cl1.themeLoader = themeLoader
                it.freeStyleWidgetView?.applyStyle(cl1)
            } else if (widgetType == "compose_clock_4") {
                val cl1 = StyleOptionsController(
                    context, listOf(
                        Point2F(0.281f, 0.1627f),
                        Point2F(0.1842f, 0.3092f),
                        Point2F(0.4786f, 0.7166f),
                        Point2F(0.6427f, 0.7879f),
                        Point2F(0.7933f, 0.6642f)
                    ), R.drawable.compse_purple_love_shape_bg,
                    contentPadding = 4
                )
                val themeLoader = ThemeLoader2(context)
                themeLoader.loadTheme(context, "purple_love")

                cl1.themeLoader = themeLoader
                it.freeStyleWidgetView?.applyStyle(cl1)
            }
        }
    }

    /**
     * Subscribes to live battery updates while attached. Registration failures are swallowed.
     */
    @SuppressLint("WrongConstant")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            ContextCompat.registerReceiver(
                context,
                batteryReceiver,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } catch (_: Throwable) {
        }
    }

    /**
     * Counterpart of onAttachedToWindow. It stops battery updates, cancels the coroutines running
     * on viewScope's job, and drops the cached color set.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        context.unregisterReceiver(batteryReceiver)
        viewJob?.cancel(null)
        viewJob = null
        currentColorSet = null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Sizes come from the parent's spec sizes, not from measured results. The child's tag decides
     * how it is placed: a ClockFreeStyleLayerBean is placed relative to this view, and a ViewInfo
     * relative to its own parent.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super measures the children first. The parent measuredWidth and measuredHeight read in
        // the ViewInfo branch come from this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        for (child in childs) {
            if (child.tag is ClockFreeStyleLayerBean) {
                val viewInfo = child.tag as ClockFreeStyleLayerBean
                viewInfo.position?.let { position ->
                    val w = position.width * width
                    val h = position.height * height
                    child.layoutParams.width = w.toInt()
                    child.layoutParams.height = h.toInt()
                    (child.layoutParams as MarginLayoutParams).leftMargin =
                        ((1 - position.width) * width * position.x).toInt()
                    (child.layoutParams as MarginLayoutParams).topMargin =
                        ((1 - position.height) * height * position.y).toInt()
                    // Measured exactly, so the child takes the computed size in this pass.
                    child.measure(
                        MeasureSpec.makeMeasureSpec(child.layoutParams.width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(child.layoutParams.height, MeasureSpec.EXACTLY)
                    )

                    // Children of a ParallaxLayout are placed the same way but use the layout's
                    // pixel size. With a 400-wide layout, a child 0.5 wide at x 1 is 200 wide with
                    // leftMargin (400 − 200) × 1 = 200.
                    if (child is ParallaxLayout) {
                        child.children.forEach { c ->
                            val layoutParams = c.layoutParams
                            val viewInfo2 = c.tag
                            if (viewInfo2 is ViewInfo) {
                                viewInfo2.position?.let { positionB ->
                                    val w = child.layoutParams.width * positionB.width
                                    val h = child.layoutParams.height * positionB.height
                                    layoutParams.width = w.toInt()
                                    layoutParams.height = h.toInt()

                                    val marginParams = layoutParams as MarginLayoutParams
                                    marginParams.leftMargin = (
                                            (child.layoutParams.width - marginParams.width) * positionB.x
                                    ).toInt()
                                    marginParams.topMargin = (
                                            (child.layoutParams.height - marginParams.height) * positionB.y
                                    ).toInt()
                                    c.measure(
                                        MeasureSpec.makeMeasureSpec(marginParams.width, MeasureSpec.EXACTLY),
                                        MeasureSpec.makeMeasureSpec(marginParams.height, MeasureSpec.EXACTLY)
                                    )
                                }
                            }
                        }
                    }
                }
            } else if (child.tag is ViewInfo) {
                val viewInfo = child.tag as ViewInfo

                viewInfo.position?.let { position ->

                    val parentW = (child.parent as View).measuredWidth
                    val parentH = (child.parent as View).measuredHeight
                    if (position.width > 0 && position.height > 0) {
                        val w = position.width * parentW
                        val h = position.height * parentH
                        child.layoutParams.width = w.toInt()
                        child.layoutParams.height = h.toInt()
                    }

                    // In a ConstraintLayout the child is pinned to all four parent sides and the
                    // biases place it. Percent sizes are set only for fractions in (0, 1].
                    if (child.parent is ConstraintLayout) {
                        val params = child.layoutParams as ConstraintLayout.LayoutParams
                        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID


                        params.verticalBias = position.y
                        params.horizontalBias = position.x

                        if (position.width > 0 && position.width <= 1) {
                            params.matchConstraintPercentWidth = position.width
                        }

                        if (position.height > 0 && position.height <= 1) {
                            params.matchConstraintPercentHeight = position.height
                        }
                    } else {
                        (child.layoutParams as MarginLayoutParams).leftMargin =
                            ((1 - position.width) * parentW * position.x).toInt()
                        (child.layoutParams as MarginLayoutParams).topMargin =
                            ((1 - position.height) * parentH * position.y).toInt()
                    }

                    // A child without a positive width, such as one with wrap or match params, is
                    // measured unspecified and takes its natural size.
                    if (child.layoutParams.width > 0) {
                        child.measure(
                            MeasureSpec.makeMeasureSpec(child.layoutParams.width, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(child.layoutParams.height, MeasureSpec.EXACTLY)
                        )
                    } else {
                        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                    }
                }
            }
        }
    }

    /**
     * Casts once, so parseViewInfoAsync can act on whichever of TextView, ImageView or
     * ShapeableImageView the target is. A view of none of these types is left unchanged.
     */
    private fun parseViewInfo(viewInfo: ViewInfo, target: View, file: File) {
        val currentTarget = target
        val tv = currentTarget as? TextView
        val imageView = currentTarget as? ImageView
        val shapeableImageView = currentTarget as? ShapeableImageView
        viewScope.launch {
            parseViewInfoAsync(tv, viewInfo, file, shapeableImageView, imageView)
        }
    }

    /**
     * Rebuilds all content from mClockFreeStyleBean's layers in list order. Each layer becomes a
     * direct child with the layer as its tag, so onMeasure can place it. A null bean or an empty
     * layer list leaves the view empty, and unknown layer types add nothing.
     */
    fun parseCfg() {
        val inflater = LayoutInflater.from(context)

        childs.clear()

        removeAllViews()

        // Reset so that containerFreeStyleView and getFreeStyleWidgetView report only a free_style
        // layer built in this pass.
        freeStyleWidgetView = null

        mClockFreeStyleBean?.layer?.forEach {
            when (it.type) {
                "free_style" -> {
                    freeStyleWidgetView?.let { removeView(it) }
                    // The whole bean is saved as this widget id's layout JSON before the
                    // FreeStyleWidgetView is constructed.
                    val jsonData = Gson().toJson(mClockFreeStyleBean)
                    WidgetConfigUtils.saveLayoutJson(context, widgetId, jsonData)
                    val tList = FreeStyleWidgetView(context, widgetId)
                    tList.tag = it
                    childs.add(tList)
                    freeStyleWidgetView = tList
                    addView(tList)
                }
                "parallax_widget" -> {
                    val ctx = context
                    val file = PrefUtils.getWidgetDir(ctx, "compose_widget", mClockFreeStyleBean!!.name)

                    val pa = ParallaxLayout(context, null)
                    childs.add(pa)
                    addView(pa)

                    // A fixed height of 300 dp, converted to pixels, goes to configParallaxView
                    // together with the style folder.
                    val h = Utilities.pxFromDp(300f, context.resources.displayMetrics)
                    pa.tag = it
                    measuredHeight
                    measuredWidth
                    SamsungClockView.configParallaxView(context, h, pa, file)
                }
                "analog_clock_1", "clock_1" -> {
                    // Layer entries are matched by view_id name to ids in the inflated clock
                    // layout. Entries with no matching id or view are skipped.
                    val binding = LibClockWidgetLayoutBinding.inflate(inflater, this@ComposeClockWeatherWidgetView, false)
                    if (binding.root.parent == null) {
                        binding.root.tag = it
                        childs.add(binding.root)
                        addView(binding.root)
                    }

                    val ctx = context
                    val file = PrefUtils.getWidgetDir(ctx, "compose_widget", mClockFreeStyleBean!!.name)
                    it.views?.forEach { viewInfo ->
                        val id = resources.getIdentifier(viewInfo.view_id, "id", context.packageName)
                        if (id > 0) {
                            val t = binding.root.findViewById<View>(id)
                            if (t != null) {
                                parseViewInfo(viewInfo, t, file)
                            }
                        }
                    }
                    // Dial and hand pictures load in a separate coroutine after the entries are
                    // styled.
                    viewScope.launch {
                        parseCfgBinding(it, binding, file)
                    }
                }
                "custom_text_clock_1" -> {
                    val ctx = context
                    val file = PrefUtils.getWidgetDir(ctx, "compose_widget", mClockFreeStyleBean!!.name)

                    val inflater = LayoutInflater.from(context)
                    val binding = CustomTextClockLayoutBinding.inflate(inflater, this@ComposeClockWeatherWidgetView, false)
                    if (binding.root.parent == null) {
                        binding.root.tag = it
                        childs.add(binding.root)
                        addView(binding.root)
                    }
                    // Each entry restyles a view already in the layout, found by view_id. Failing
                    // that, it inflates a new child by view_type and adds it to the layout root.
                    // Entries with neither are dropped.
                    it.views?.forEach { viewInfo ->
                        var t: View? = null
                        if (viewInfo.view_id.length > 0) {
                            val id = resources.getIdentifier(viewInfo.view_id, "id", context.packageName)
                            if (id > 0) {
                                t = binding.root.findViewById(id)
                            }
                        }

                        if (viewInfo.view_type.length > 0 && t == null) {
                            t = inflaterItemView(viewInfo.view_type, inflater)
                        }
                        if (t != null) {
                            parseViewInfo(viewInfo, t, file)
                            // Added to childs with a ViewInfo tag, so onMeasure sizes it relative
                            // to the layout root.
                            childs.add(t)
                            t.tag = viewInfo
                            if (t.parent == null) (binding.root as ViewGroup).addView(t)

                            if (t.parent is ConstraintLayout) {
                                viewInfo.position?.also { position ->
                                    val params = t.layoutParams as ConstraintLayout.LayoutParams
                                    params.apply {
                                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID

                                        verticalBias = position.y
                                        horizontalBias = position.x

                                        // Percent sizes here need both fractions in (0, 1].
                                        // Otherwise the view keeps its inflated size while the
                                        // biases still place it.
                                        if (position.width > 0 && position.width <= 1 
                                            && position.height > 0 && position.height <= 1) {
                                            matchConstraintPercentWidth = position.width
                                            matchConstraintPercentHeight = position.height
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                "weather_widget_1" -> {
                    val ctx = context
                    // Weather styles read their files from getWeatherWidgetDir rather than the
                    // compose_widget folder.
                    val file = PrefUtils.getWeatherWidgetDir(ctx, mClockFreeStyleBean!!.name)

                    val inflater = LayoutInflater.from(context)
                    val ct = CustomInspectLiuDigitalClock(context)
                    ct.tag = it
                    // All weather entries go into one full-size ConstraintLayout inside the clock
                    // view.
                    val viewGroup  =  ConstraintLayout(context)
                    ct.addView(viewGroup, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    childs.add(ct)
                    addView(ct)

                    // Ends as the default text color of the last TextView in entry order, or white
                    // if there is none. It becomes the clock's mLightColor and the weather icon's
                    // tint.
                    var lightColor = Color.WHITE
                    it.views?.forEach { viewInfo ->
                        var t: View? = null
                        var id: Int = 0
                        if (viewInfo.view_id.length > 0) {
                            id = resources.getIdentifier(viewInfo.view_id, "id", context.packageName)
                        }

                        if (viewInfo.view_type.length > 0) {
                            // Unlike the other layers, every entry here is inflated from
                            // view_type. view_id only supplies the resource id.
                            t = inflaterItemView(viewInfo.view_type, inflater)
                        }
                        if (t != null) {
                            // The resolved id is given to the new view, and stays 0 when view_id
                            // is empty.
                            t.id = id
                            parseViewInfo(viewInfo, t, file)
                            childs.add(t)
                            t.tag = viewInfo
                            viewGroup.addView(t)
                            if (t is TextView) {
                                lightColor = t.textColors.defaultColor
                            }

                            if (t.parent is ConstraintLayout) {
                                viewInfo.position?.also { position ->
                                    val params = t.layoutParams as ConstraintLayout.LayoutParams
                                    params.apply {
                                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                                        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                        verticalBias = position.y
                                        horizontalBias = position.x
                                        // dim_ratio is passed to the constraint dimensionRatio
                                        // unchanged.
                                        dimensionRatio = position.dim_ratio
                                        if (position.width > 0 && position.width <= 1) {
                                            // ConstraintLayout applies a percent size only when
                                            // that size is 0 (match constraint), so each fraction
                                            // in (0, 1] zeroes its size together with setting the
                                            // percent.
                                            width = 0
                                            matchConstraintPercentWidth = position.width
                                        }

                                        if (position.height > 0 && position.height <= 1) {
                                            height = 0
                                            matchConstraintPercentHeight = position.height
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // initViews runs after every child is in place, and the light color is applied
                    // after it.
                    ct.initViews()
                    ct.mLightColor = lightColor
                    ct.weatherIconIv?.setColorFilter(lightColor)

                }
                "quote_widget_1" -> {

                }
                "text_clock_1" -> {
                    // Text-clock layers restyle views of the inflated layout matched by view_id,
                    // as the analog-clock layer does.
                    val binding = ClockFreeStyleTextClockLayoutBinding.inflate(inflater, this@ComposeClockWeatherWidgetView, false)
                    if (binding.root.parent == null) {
                        binding.root.tag = it
                        childs.add(binding.root)
                        addView(binding.root)
                    }

                    // Any failure while styling is swallowed, and the layout root stays added.
                    try {
                        val views = it.views

                        val ctx = context
                        val file = PrefUtils.getWidgetDir(ctx, "compose_widget", mClockFreeStyleBean!!.name)

                        views?.forEach { viewInfo ->
                            val id = resources.getIdentifier(viewInfo.view_id, "id", context.packageName)
                            if (id > 0) {
                                val t = binding.root.findViewById<View>(id)
                                if (t != null) {
                                    parseViewInfo(viewInfo, t, file)
                                }
                            }
                        }
                    } catch (_: Throwable) {
                    }
                }
            }
        }
    }

    /**
     * Loads the color set once and caches it. A null result is not cached, so the next access
     * tries again.
     */
    private val colorSet: IntPreferenceMap?
        get() {
            if (currentColorSet == null) {
                currentColorSet = iconColorRepository.loadColorSet()
            }
            return currentColorSet
        }

    /**
     * Looks up the stored type for this widget id and rebuilds. setupFreeStyleView runs here at
     * once on whatever wrap view exists, and again inside setupView once the new layout is
     * inflated.
     */
    override fun setAppWidget(appWidgetId: Int) {
        super.setAppWidget(appWidgetId)
        this.widgetId = appWidgetId
        val ctx = context
        val widgetType = ColorWidgetBean.getWidgetType(ctx, appWidgetId)
        updateType(widgetType)
        setupFreeStyleView()
    }

    fun getWidgetType(): String = widgetType

    fun getFreeStyleWidgetView(): FreeStyleWidgetView? = freeStyleWidgetView

    fun getClockView(): View? = clockView

    /**
     * A null type becomes empty. setupView is dispatched to the main thread rather than run in
     * place, so the rebuild happens after this call returns.
     */
    override fun updateType(type: String?) {
        widgetType = type ?: ""
        viewScope.launch {
            setupView()
        }
    }

    /**
     * True when either a free_style layer's view or a built-in layout's wrap view exists.
     */
    fun containerFreeStyleView() : Boolean = freeStyleWidgetView != null || freeStyleWrapView != null

    fun getFreeStyleWrapView() : FreeStyleWrapView? {
        return freeStyleWrapView
    }

    /**
     * Clears the Launcher's reference set by pickPhoto, so a later pick can target another widget.
     * Saving the photo runs on IO.
     */
    fun onPhotoSelect(uri: Uri) {
        val ctx = context
        if (ctx is Launcher) {
            ctx.customClockWeatherWidgetView = null
        }
        viewScope.launch(Dispatchers.IO) {
            onPhotoSelectAsync(uri)
        }
    }

    /**
     * Keeps the battery label and clip drawable in step with each ACTION_BATTERY_CHANGED
     * broadcast, using the same mapping as setupView. The views are looked up on each broadcast
     * because setupView may have replaced them.
     */
    private val batteryReceiver = object  : BroadcastReceiver() {
        override fun onReceive(receiverContext: Context?, intent: Intent?) {
            intent?.let {
                val level: Int = it.getIntExtra(BatteryManager.EXTRA_LEVEL, 100)
                val batteryLevel: TextView? = findViewById(R.id.battery_level)
                batteryLevel?.text = "${level}%"
                val batteryIv: ImageView? = findViewById(R.id.battery_iv)
                batteryIv?.let { iv ->
                    val d = iv.drawable
                    if (d is ClipDrawable) {
                        d.level = level * 100
                    }
                }
            }
        }
    }

    /**
     * Each access returns a new scope on the main dispatcher over the same job, so all launches
     * share one point of cancellation. A missing or inactive job is replaced, which lets launches
     * made after a detach run again.
     */
    private val viewScope: CoroutineScope get() {
        if (viewJob == null || viewJob?.isActive != true) {
            val job = Job()
            viewJob = job
        }
        return CoroutineScope(
            Dispatchers.Main + viewJob!!
        )
    }

    /** The Launcher's photo picker chooses the frame's photo; the answer comes to onPhotoSelect. */
    private fun pickPhoto() {
        // Only a Launcher context can pick. The launcher is told which widget asked, so the result
        // comes back here.
        val launcher = context as? Launcher ?: return
        launcher.customClockWeatherWidgetView = this
        launcher.photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /** The frame's photo of this widget, kept in the app's files. */
    private fun framePhotoFile(): File = File(File(context.filesDir, "compose_clock_photo"), "$widgetId.png")

    /** Shows the widget's photo in the frame, if one was picked. */
    private suspend fun setupFrameView(frameIv: ImageView?) {
        // A null frame view means the layout has no photo frame.
        frameIv ?: return
        val bitmap = withContext(Dispatchers.IO) {
            // Decoding runs on IO. A missing or undecodable file gives null, and the frame is left
            // unchanged.
            framePhotoFile().takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.absolutePath) }
        }
        bitmap?.let { frameIv.setImageBitmap(it) }
    }

    /** The purple-love style's dial decoration beats slowly while shown. */
    private fun setupViewAnimation() {
        // Scales between 1 and 1.06 and back, 800 ms each way, with no end. Nothing happens when
        // the layout lacks clock_view_dial.
        val dial = findViewById<View>(R.id.clock_view_dial) ?: return
        ObjectAnimator.ofPropertyValuesHolder(
            dial,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.06f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.06f)
        ).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    /** Applies a view description: font and text colour, text and size, and the background file. */
    private suspend fun parseViewInfoAsync(
        tv: TextView?, viewInfo: ViewInfo, file: File, shapeableImageView: ShapeableImageView?, imageView: ImageView?
    ) {
        // Text styling applies only to TextViews, TextClock included. Each field is skipped when
        // it is empty or zero.
        tv?.let {
            if (viewInfo.text_font.isNotEmpty()) {
                // The font is a file in the style folder. A font that fails to load leaves the
                // current typeface.
                runCatching { Typeface.createFromFile(File(file, viewInfo.text_font)) }.getOrNull()?.let { f -> it.typeface = f }
            }
            if (viewInfo.text_color.isNotEmpty()) {
                // Only the first space-separated token is parsed: "#FF336699 extra" uses
                // #FF336699. A color that cannot be parsed is ignored.
                runCatching { Color.parseColor(viewInfo.text_color.split(" ")[0]) }.getOrNull()?.let { c -> it.setTextColor(c) }
            }
            if (viewInfo.text.isNotEmpty()) {
                if (it is TextClock) {
                    // For a TextClock the text is its format pattern, used for both 12- and
                    // 24-hour modes.
                    it.format12Hour = viewInfo.text
                    it.format24Hour = viewInfo.text
                } else {
                    it.text = viewInfo.text
                }
            }
            // The textSize setter maps to setTextSize(float), which takes scaled pixels.
            if (viewInfo.text_size > 0) it.textSize = viewInfo.text_size
        }
        // Without a bg name the view gets no background or image from the folder.
        if (viewInfo.bg.isEmpty()) return
        val bitmap = withContext(Dispatchers.IO) {
            // The background is the first file in the folder whose name starts with bg, so "bg"
            // matches "bg.png" but also "bg_2.png". The order of listFiles decides which one is
            // used.
            file.listFiles()?.firstOrNull { it.name.startsWith(viewInfo.bg) }?.let { BitmapFactory.decodeFile(it.absolutePath) }
        } ?: return
        // ShapeableImageView is also an ImageView, so it is checked first and gets the picture as
        // its background. A plain ImageView gets it as its image, and a TextView as its
        // background.
        if (shapeableImageView != null) {
            shapeableImageView.background = BitmapDrawable(resources, bitmap)
        } else {
            imageView?.setImageBitmap(bitmap) ?: tv?.setBackground(BitmapDrawable(resources, bitmap))
        }
    }

    /** Puts the analog-clock layer's dial and hand pictures (dial, hour, minute, second) on its clock. */
    private suspend fun parseCfgBinding(layer: ClockFreeStyleLayerBean, binding: LibClockWidgetLayoutBinding, file: File) {
        // Each entry's picture is the first folder file whose name starts with bg, or with view_id
        // when bg is empty, scaled to 600×600. An entry with no picture is skipped on its own.
        layer.views?.forEach { viewInfo ->
            val drawable = withContext(Dispatchers.IO) {
                file.listFiles()?.firstOrNull { it.name.startsWith(viewInfo.bg.ifEmpty { viewInfo.view_id }) }
                    ?.let { BitmapFactory.decodeFile(it.absolutePath) }
                    ?.let { BitmapDrawable(resources, Bitmap.createScaledBitmap(it, 600, 600, true)) }
            } ?: return@forEach
            // The text before the first underscore picks the part: "hour_hand" sets the hour hand
            // and "dial" sets the dial. Other prefixes are ignored.
            when (viewInfo.view_id.substringBefore('_')) {
                "dial" -> setAnalogClockDail(binding.analogClock, drawable)
                "hour" -> setAnalogClockHour(binding.analogClock, drawable)
                "minute" -> setAnalogClockMinute(binding.analogClock, drawable)
                "second" -> setAnalogClockSecond(binding.analogClock, drawable)
            }
        }
    }

    /** Keeps the picked photo as this widget's frame photo and shows it. */
    private suspend fun onPhotoSelectAsync(uri: Uri) {
        val file = framePhotoFile()
        // saved is true only when the stream opened and the copy finished. Any exception gives
        // false, and nothing is shown. The bytes are copied as they are, and BitmapFactory decodes
        // by content whatever the .png name.
        val saved = runCatching {
            file.parentFile?.mkdirs()
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
            } != null
        }.getOrDefault(false)
        if (saved) {
            // Views must be updated on the main thread, while this coroutine runs on IO.
            withContext(Dispatchers.Main) { setupFrameView(findViewById(R.id.frame_iv)) }
        }
    }

    companion object {
        const val ZERO_VALUE = 0
        /**
         * Reads three colors with defaults. It builds a two-layer dial from drawables named after
         * widgetType, tinted surface then primary, and tints all three hands with second. It then
         * sets a single-layer decor dial tinted second. Bitmap work runs on IO, and view changes
         * run on the caller's main dispatcher.
         */
        private suspend fun applyClockColors(view: ComposeClockWeatherWidgetView, colorSet: IntPreferenceMap) {
            val surfaceColor = colorSet.getIntOrDefault(Color.WHITE, "surface")
            val primaryColor = colorSet.getIntOrDefault(Color.parseColor("#6984C0"), "primary")
            val secondColor = colorSet.getIntOrDefault(Color.parseColor("#8e5425"), "second")

            val layeredDial = withContext(Dispatchers.IO) {
                view.loadLayeredDial(
                    view.widgetType,
                    listOf(surfaceColor, primaryColor)
                )
            }
            layeredDial?.let { dial ->
                view.findViewById<AnalogClock>(R.id.clock_view)?.let {
                    view.setAnalogClockDail(it, dial)
                }
            }

            // When WindowUtils.ATLEAST_S holds, hand tint lists are used. Otherwise the private
            // hand drawables get a color filter through reflection, and invalidate redraws the
            // clock.
            view.findViewById<AnalogClock>(R.id.clock_view)?.let {
                if (WindowUtils.ATLEAST_S) {
                    val tint = ColorStateList.valueOf(secondColor)
                    it.setHourHandTintList(tint)
                    it.setMinuteHandTintList(tint)
                    it.setSecondHandTintList(tint)
                } else {
                    tintAnalogClockHand(it, "mHourHand", secondColor)
                    tintAnalogClockHand(it, "mMinuteHand", secondColor)
                    tintAnalogClockHand(it, "mSecondHand", secondColor)
                    it.invalidate()
                }
            }

            // The decor dial uses the drawable named exactly widgetType and goes on
            // clock_view_dial, if the layout has one.
            val decorDial = withContext(Dispatchers.IO) {
                view.loadSingleLayerDial(
                    view.widgetType,
                    secondColor
                )
            }
            decorDial?.let { dial ->
                view.findViewById<AnalogClock>(R.id.clock_view_dial)?.let {
                    view.setAnalogClockDail(it, dial)
                }
            }
        }

        /**
         * Picks black or white text from the luminance of the surface color for time, date,
         * temperature and weather icon, and from the primary color for week time and week number.
         */
        private fun applyTextColors(view: ComposeClockWeatherWidgetView, colorSet: IntPreferenceMap) {
            val surfaceColor = colorSet.getIntOrDefault(Color.parseColor("#D6DFF0"), "surface")
            val textColor = getAdaptiveTextColor(surfaceColor)
            // Update all clock-related TextViews in the view
            view.apply {
                findViewById<TextClock>(R.id.digital_clock_time)?.apply {
                    setTextColor(textColor)
                }

                findViewById<TextClock>(R.id.digital_clock_calendar)?.apply {
                    setTextColor(textColor)
                }

                findViewById<TextView>(R.id.digital_clock_temperature)?.apply {
                    setTextColor(textColor)
                }

                findViewById<ImageView>(R.id.digital_clock_weather)?.apply {
                    setColorFilter(textColor)
                }

                val primaryColor = colorSet.getIntOrDefault(Color.parseColor("#6984C0"), "primary")
                val textColor2 = getAdaptiveTextColor(primaryColor)
                findViewById<TextClock>(R.id.digital_week_time)?.apply {
                    setTextColor(textColor2)
                }

                findViewById<TextView>(R.id.digital_week_wk)?.apply {
                    setTextColor(textColor2)
                }
            }
        }

        /**
         * mutate keeps the filter from spreading to other drawables that share the same state.
         */
        private fun tintAnalogClockHand(analogClock: AnalogClock, fieldName: String, color: Int) {
            try {
                val field = AnalogClock::class.java.getDeclaredField(fieldName)
                field.isAccessible = true
                (field[analogClock] as? Drawable)?.mutate()?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Simple method to determine whether the text should be black or white based on background color
        private fun getAdaptiveTextColor(backgroundColor: Int): Int {
            val luminance = ColorUtils.calculateLuminance(backgroundColor)
            // Worked: the default surface #D6DFF0 has luminance about 0.73 and gets black, and the
            // default primary #6984C0 is about 0.23 and gets white. Exactly 0.5 gives white.
            return if (luminance > 0.5) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        }

        /**
         * SRC_ATOP keeps each pixel's alpha and replaces its color, so the shape becomes a flat
         * silhouette in the given color. The source bitmap is left as it is, and a mutable copy is
         * returned.
         */
        private fun applyColorToBitmap(bitmap: Bitmap, color: Int): Bitmap {
            val newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas(newBitmap)
            val paint = Paint()
            paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
            return newBitmap
        }

        /**
         * When WindowUtils.ATLEAST_S holds, only a BitmapDrawable is applied, and null leaves the
         * hand as it is. Otherwise the private field is set, null included.
         */
        private fun setAnalogClockHour(analogClock: AnalogClock, drawable: Drawable?) {
            if (WindowUtils.ATLEAST_S) {
                if (drawable is BitmapDrawable) {
                    analogClock.setHourHand(Icon.createWithBitmap(drawable.bitmap))
                }
            } else {
                try {
                    val field = AnalogClock::class.java.getDeclaredField("mHourHand")
                    field.isAccessible = true
                    field[analogClock] = drawable
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Same rules as setAnalogClockHour, for the minute hand.
         */
        private fun setAnalogClockMinute(analogClock: AnalogClock, drawable: Drawable?) {
            if (WindowUtils.ATLEAST_S) {
                if (drawable is BitmapDrawable) {
                    analogClock.setMinuteHand(Icon.createWithBitmap(drawable.bitmap))
                }
            } else {
                try {
                    val field = AnalogClock::class.java.getDeclaredField("mMinuteHand")
                    field.isAccessible = true
                    field[analogClock] = drawable
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Unlike the hour and minute hands, a null drawable removes the second hand when
         * WindowUtils.ATLEAST_S holds.
         */
        private fun setAnalogClockSecond(analogClock: AnalogClock, drawable: Drawable?) {
            if (WindowUtils.ATLEAST_S) {
                if (drawable == null) {
                    analogClock.setSecondHand(null)
                    return
                } else if (drawable is BitmapDrawable) {
                    analogClock.setSecondHand(Icon.createWithBitmap(drawable.bitmap))
                }
            } else {
                try {
                    val field = AnalogClock::class.java.getDeclaredField("mSecondHand")
                    field.isAccessible = true
                    field[analogClock] = drawable
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
