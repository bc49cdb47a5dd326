/*
 * Kotlin helpers that Java composables call as static methods: a dp padding, a node updater, and
 * the screen's scaffold, top bar, image and icon grid. Java passes plain Float and Long values,
 * which these turn into Dp and Color before calling Compose.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp

/**
 * The Compose calls of IconPreviewComposables (the change-icon screen) that Java can't make: Dp
 * and Color values, node updates, and the Material3 composables of the screen.
 */
object IconPreviewScreens {
    /**
     * The Float is read as dp, so 8f pads every side by 8.dp.
     */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Sets a value on the node being composed, when it is new or changed. */
    @JvmStatic
    fun <T, V> update(composer: Composer, block: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, block)

    /** The screen: a top bar over the content, on the given colour. */
    @JvmStatic
    @Composable
    fun Screen(topBar: @Composable () -> Unit, containerColor: Long, insets: WindowInsets, content: @Composable (PaddingValues) -> Unit) {
        // The Long carries a Color's packed bits; toULong keeps those bits, so Java can pass a
        // Color's value unchanged.
        Scaffold(topBar = topBar, containerColor = Color(containerColor.toULong()), contentWindowInsets = insets, content = content)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TopBar(title: String, onBack: () -> Unit) {
        // The navigation slot holds a text button labelled by a single character; tapping it runs
        // onBack.
        TopAppBar(title = { Text(title) }, navigationIcon = { TextButton(onClick = onBack) { Text("\u2190") } })
    }

    @JvmStatic
    @Composable
    fun IconImage(image: ImageBitmap?) {
        // A null image draws nothing and leaves no 56.dp gap.
        if (image != null) {
            Image(bitmap = image, contentDescription = null, modifier = Modifier.size(56.dp))
        }
    }

    /** The icons to choose from, in a grid; a tap picks one by its index. */
    @JvmStatic
    @Composable
    fun IconGrid(padding: PaddingValues, icons: List<Bitmap>, onPick: (Int) -> Unit) {
        // Adaptive columns fit as many columns of at least 80.dp as the width allows, e.g. 4 of
        // 90.dp on a 360.dp width; the given padding becomes the grid's content padding.
        LazyVerticalGrid(columns = GridCells.Adaptive(80.dp), contentPadding = padding) {
            itemsIndexed(icons) { index, icon ->
                IconPreviewComposables.BitmapPreview(icon, { onPick(index) }, currentComposer, 0)
            }
        }
    }
}
