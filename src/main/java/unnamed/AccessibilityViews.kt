@file:JvmName("AccessibilityViews")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.view.View
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat

/**
 * The Compose view an accessibility delegate serves, as a plain View: javac can't read
 * AndroidComposeView's class file, so Java copies reach the view through here. The delegate is
 * internal to Compose (public in its class files).
 */
fun delegateView(delegate: Any): View = (delegate as AndroidComposeViewAccessibilityDelegateCompat).view
