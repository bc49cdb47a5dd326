/*
 * Connects Compose semantics to Android view translation. requestTranslations turns each requested
 * node's text into a ViewTranslationRequest. applyTranslationsOnMainThread makes sure
 * applyTranslationResponses runs on the main thread, where each translated text is handed to the
 * node's text substitution action. Both methods look nodes up by id in the owner's current
 * semantics nodes.
 */
package unnamed;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.ui.text.AnnotatedString;
import android.text.TextUtils;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.function.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TranslationHelper {
    public static final TranslationHelper INSTANCE = new TranslationHelper();

    /**
     * Skips any response without an android:text value, any id missing from the current nodes, and
     * any node without a text substitution action; the action's Boolean result is not used.
     */
    public static void applyTranslationResponses(AndroidContentCaptureManager owner, LongSparseArray responses) {
        TranslationResponseValue value;
        CharSequence text;
        for (int i = 0; i < responses.size(); i++) {
            long jKeyAt = responses.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) responses.get(jKeyAt);
            if (viewTranslationResponse != null && (value = viewTranslationResponse.getValue("android:text")) != null && (text = value.getText()) != null) {
                // The response key is the node id, narrowed to int for the lookup.
                SemanticsNodeWithAdjustedBounds entry = owner.getCurrentSemanticsNodes$ui_release().get((int) jKeyAt);
                if (entry != null) {
                    SemanticsNode node = entry.getSemanticsNode();
                    if (node != null) {
                        SemanticsConfiguration config = node.getUnmergedConfig$ui_release();
                        SemanticsPropertyKey key = SemanticsActions.INSTANCE.getSetTextSubstitution();
                        Object found = SemanticsConfigurationKt.getOrNull(config, key);
                        if (found == null) {
                            found = null;
                        }
                        AccessibilityAction semanticsAction = (AccessibilityAction) found;
                        if (semanticsAction != null) {
                            Function1 callback = (Function1) semanticsAction.getAction();
                            if (callback != null) {
                                // The translated text is passed as a plain AnnotatedString with
                                // empty span and paragraph style lists.
                                Boolean handled = (Boolean) callback.invoke(new AnnotatedString(text.toString(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes one request to consumer for each id whose node has a Text property; ids not in the
     * current nodes and nodes without text produce nothing.
     */
    public final void requestTranslations(AndroidContentCaptureManager owner, long[] ids, int[] formats, Consumer<ViewTranslationRequest> consumer) {
        for (long j : ids) {
            SemanticsNodeWithAdjustedBounds entry = owner.getCurrentSemanticsNodes$ui_release().get((int) j);
            if (entry != null) {
                SemanticsNode node = entry.getSemanticsNode();
                if (node != null) {
                    // The request is addressed by the host view's autofill id, with the node id as
                    // the virtual child id.
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(ContentCaptureViews.hostView(owner).getAutofillId(), node.getId());
                    Object found = SemanticsConfigurationKt.getOrNull(node.getUnmergedConfig$ui_release(), SemanticsProperties.INSTANCE.getText());
                    if (found == null) {
                        found = null;
                    }
                    List list = (List) found;
                    if (list != null) {
                        // All text entries are joined with newlines, so a Text list of Hello and
                        // World is sent as Hello, a newline, then World under the android:text
                        // key.
                        TranslationRequestValue translationRequestValueForText = TranslationRequestValue.forText(new AnnotatedString(TextUtils.join("\n", list), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                        builder.setValue("android:text", translationRequestValueForText);
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    public final void applyTranslationsOnMainThread(AndroidContentCaptureManager owner, LongSparseArray<ViewTranslationResponse> responses) {
        // Below API 31 nothing is applied, since the ViewTranslationResponse types used downstream
        // exist only from API 31.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        Thread thread = Looper.getMainLooper().getThread();
        Thread threadCurrentThread = Thread.currentThread();
        if (Intrinsics.areEqual(thread, threadCurrentThread)) {
            applyTranslationResponses(owner, responses);
        } else {
            // Off the main thread, a DispatchTask holding owner and responses is posted to the
            // host view, whose message queue runs on the main thread.
            ContentCaptureViews.hostView(owner).post(new DispatchTask(1, owner, responses));
        }
    }
}
