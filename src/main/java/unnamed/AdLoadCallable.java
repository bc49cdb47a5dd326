/*
 * Bundles a signal source, context, payload string, view and activity into a Callable so that one
 * call can run later, for example on an executor. The int mode decides which call runs on the
 * source and which type the source is cast to.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

public final class AdLoadCallable implements Callable {
    public final int mode;
    public final AdSignalSource source;
    public final Context context;
    public final String payload;
    public final View view;
    public final Activity activity;

    public AdLoadCallable(AdSignalSource source, Context context, String payload, View view, Activity activity, int mode) {
        this.mode = mode;
        this.source = source;
        this.context = context;
        this.payload = payload;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object call() throws AdRequestException, AdSignalException {
        int mode = this.mode;
        Activity activity = this.activity;
        View view = this.view;
        String str = payload;
        Context context = this.context;
        AdSignalSource signalSource = source;
        // Modes 0 and 1 cast the source to m03 and call e or f. Every other mode, negative values
        // included, casts it to i03 and calls d. A source of the wrong type therefore fails here
        // with ClassCastException.
        switch (mode) {
            case 0:
                return ((ads_mobile_sdk.m03) signalSource).e(context, str, view, activity);
            case 1:
                return ((ads_mobile_sdk.m03) signalSource).f(context, str, view, activity);
            default:
                return ((ads_mobile_sdk.i03) signalSource).d(context, str, view, activity);
        }
    }
}
