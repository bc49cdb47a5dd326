/*
 * Static pass-throughs to a ContentCaptureSession. Each one forwards its arguments unchanged and
 * returns the session's result. Together they cover the capture lifecycle: creating ids and view
 * structures, reporting that a node appeared, reporting text changes, and reporting that virtual
 * children disappeared.
 */
package unnamed;

import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureHelper {
    public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualChildId) {
        return session.newAutofillId(parentId, virtualChildId);
    }

    public static ViewStructure newViewStructure(ContentCaptureSession session, View view) {
        return session.newViewStructure(view);
    }

    /**
     * A virtual child is addressed by its parent's AutofillId plus a caller-chosen long.
     * notifyViewsDisappeared takes the same parent id with an array of those longs.
     */
    public static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId parentId, long virtualChildId) {
        return session.newVirtualViewStructure(parentId, virtualChildId);
    }

    public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure node) {
        session.notifyViewAppeared(node);
    }

    public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, CharSequence text) {
        session.notifyViewTextChanged(id, text);
    }

    public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId parentId, long[] virtualIds) {
        session.notifyViewsDisappeared(parentId, virtualIds);
    }
}
