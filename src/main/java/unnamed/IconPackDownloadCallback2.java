/*
 * Receives download callbacks from the request library and logs each event under the tag
 * IconPackComposeUtils. Only a successful download goes further: it runs the stored
 * WidgetConfigBroadcaster action. Errors and progress are logged and trigger nothing else.
 */
package unnamed;

import com.lib.request.Request;

public final class IconPackDownloadCallback2 implements Request.DownloadCallback {
    public final WidgetConfigBroadcaster action;

    public IconPackDownloadCallback2(WidgetConfigBroadcaster action) {
        this.action = action;
    }

    @Override
    public void onError() {
        Loggers.instance.tag("IconPackComposeUtils");
        Loggers.instance.debug("onError");
    }

    @Override
    public void onProgress(long j, long j2) {
        Loggers.instance.tag("IconPackComposeUtils");
        // Logs the two raw numbers joined by a slash, for example onProgress 512/2048.
        Loggers.instance.debug("onProgress " + j + "/" + j2);
    }

    @Override
    public void onSuc() {
        Loggers.instance.tag("IconPackComposeUtils");
        Loggers.instance.debug("onSuc");
        this.action.invoke();
    }
}
