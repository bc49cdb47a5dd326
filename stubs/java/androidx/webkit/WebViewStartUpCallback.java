// Stand-in for androidx.webkit.WebViewCompat.WebViewStartUpCallback of AndroidX WebKit 1.12, which the registry
// does not serve (webkit 1.4.0 is in the build; a stand-in can't nest inside the real WebViewCompat).
package androidx.webkit;

/**
 * Same as the library interface.
 */
public interface WebViewStartUpCallback {
    void onSuccess(WebViewStartUpResult result);
}
