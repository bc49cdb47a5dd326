package unnamed;

import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;
import java.util.function.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TranslationHelper {
    public static final TranslationHelper INSTANCE = new TranslationHelper();

    public static void applyTranslationResponses(ViewSemanticsOwner owner, LongSparseArray responses) {
        TranslationResponseValue value;
        CharSequence text;
        // Entries with no response, no "android:text" value or no text are skipped.
        for (int i = 0; i < responses.size(); i++) {
            long jKeyAt = responses.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) responses.get(jKeyAt);
            if (viewTranslationResponse != null && (value = viewTranslationResponse.getValue("android:text")) != null && (text = value.getText()) != null) {
                // Keys are node ids cast to int; ids no longer in the current nodes are ignored.
                SemanticsEntry entry = (SemanticsEntry) owner.getCurrentNodes().get((int) jKeyAt);
                if (entry != null) {
                    SemanticsNodeInfo node = entry.node;
                    if (node != null) {
                        SemanticsConfig config = node.config;
                        PropertyKey key = ActionKeys.SET_TRANSLATED_TEXT;
                        Object found = config.values.get(key);
                        if (found == null) {
                            found = null;
                        }
                        SemanticsAction semanticsAction = (SemanticsAction) found;
                        if (semanticsAction != null) {
                            UnaryCallback callback = (UnaryCallback) semanticsAction.action;
                            // The handler's result is not used, so an unhandled translation is
                            // dropped silently.
                            if (callback != null) {
                                Boolean handled = (Boolean) callback.invoke(new AnnotatedString(text.toString(), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                            }
                        }
                    }
                }
            }
        }
    }

    public final void requestTranslations(ViewSemanticsOwner owner, long[] ids, int[] formats, Consumer<ViewTranslationRequest> consumer) {
        // Ids without a live node or without text produce no request, so the consumer may get
        // fewer requests than ids.
        for (long j : ids) {
            SemanticsEntry entry = (SemanticsEntry) owner.getCurrentNodes().get((int) j);
            if (entry != null) {
                SemanticsNodeInfo node = entry.node;
                if (node != null) {
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(owner.view.getAutofillId(), node.id);
                    Object found = node.config.values.get(PropertyKeys.TEXT);
                    if (found == null) {
                        found = null;
                    }
                    List list = (List) found;
                    if (list != null) {
                        // Text parts are joined with newlines into one request value.
                        TranslationRequestValue translationRequestValueForText = TranslationRequestValue.forText(new AnnotatedString(ThemeUtils.join("\n", list), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                        builder.setValue("android:text", translationRequestValueForText);
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    public final void applyTranslationsOnMainThread(ViewSemanticsOwner owner, LongSparseArray<ViewTranslationResponse> responses) {
        // View translation exists only from API 31, so earlier versions do nothing.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }
        Thread thread = Looper.getMainLooper().getThread();
        Thread threadCurrentThread = Thread.currentThread();
        // Responses change semantics state, so off-main-thread calls are posted to the view's
        // thread.
        if (Intrinsics.areEqual(thread, threadCurrentThread)) {
            applyTranslationResponses(owner, responses);
        } else {
            owner.view.post(new DispatchTask(1, owner, responses));
        }
    }
}
