// Stand-in for androidx.webkit.WebViewStartUpConfig of AndroidX WebKit 1.12, which the registry does not serve
// (webkit 1.4.0 is in the build): how WebView's start-up runs.
package androidx.webkit;

public class WebViewStartUpConfig {
    private final boolean runUiThreadStartUpTasks;

    public WebViewStartUpConfig(boolean runUiThreadStartUpTasks) {
        this.runUiThreadStartUpTasks = runUiThreadStartUpTasks;
    }

    public boolean shouldRunUiThreadStartUpTasks() {
        return runUiThreadStartUpTasks;
    }
}
