// Stand-in for androidx.webkit.WebViewStartUpResult of AndroidX WebKit 1.12, which the registry does not serve
// (webkit 1.4.0 is in the build): what WebView's start-up reports. Nothing in the app reads it.
package androidx.webkit;

/**
 * Reports nothing, unlike the library's result, which carries start-up timings.
 */
public class WebViewStartUpResult {
}
