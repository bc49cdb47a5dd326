@file:JvmName("ContentCaptureViews")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.view.View
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager

/**
 * The Compose view a content-capture manager serves, as a plain View: javac can't read
 * AndroidComposeView's class file (a signature with an undeclared type variable), so Java copies
 * reach the view through here. The manager is internal to Compose (public in its class files).
 */
fun hostView(owner: Any): View = (owner as AndroidContentCaptureManager).view
