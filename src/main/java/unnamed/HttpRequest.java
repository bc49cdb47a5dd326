/*
 * Holds an OkHttp request's URL, method, headers, optional body and tag map. toBuilder copies
 * these into a new Request.Builder with its own tags map and header builder, so edits made through
 * the builder leave this object's tags unchanged. toString writes a compact summary of method,
 * URL, headers and tags.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class HttpRequest {
    public Call callHolder;
    public final Headers headers;
    public final String method;
    public final Map tags;
    public final HttpUrl url;
    public final RequestBody body;

    public HttpRequest(HttpUrl httpUrl, String str, Headers headers, RequestBody requestBody, Map map) {
        // Only method is null-checked here. A null headers or tags value fails later, in toBuilder
        // or toString.
        str.getClass();
        this.url = httpUrl;
        this.method = str;
        this.headers = headers;
        this.body = requestBody;
        this.tags = map;
    }

    public final Request.Builder toBuilder() {
        Request.Builder requestBuilder = new Request.Builder();
        // This first tags map is replaced below. The builder always ends up with a new
        // LinkedHashMap, either empty or a copy of this.tags.
        requestBuilder.setTags$okhttp(new LinkedHashMap());
        requestBuilder.setUrl$okhttp(this.url);
        requestBuilder.setMethod$okhttp(this.method);
        requestBuilder.setBody$okhttp(this.body);
        Map map = this.tags;
        requestBuilder.setTags$okhttp(map.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(map));
        requestBuilder.setHeaders$okhttp(this.headers.newBuilder());
        return requestBuilder;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        Headers headers = this.headers;
        // The headers section is left out when there are none. Two headers give ",
        // headers=[Accept:a, Host:b]".
        if (headers.size() != 0) {
            sb.append(", headers=[");
            Iterator it = headers.iterator();
            int i = 0;
            while (true) {
                Iterator childIterator = it;
                if (!childIterator.hasNext()) {
                    break;
                }
                Object next = childIterator.next();
                int i2 = i + 1;
                // Guards against the counter wrapping past Integer.MAX_VALUE, which would make it
                // negative.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair header = (Pair) next;
                String str = (String) header.getFirst();
                String str2 = (String) header.getSecond();
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(str);
                sb.append(':');
                sb.append(str2);
                i = i2;
            }
            sb.append(']');
        }
        Map map = this.tags;
        // Tags appear only when present and are printed with the map's own toString, giving for
        // example "Request{method=GET, url=..., tags={...}}".
        if (!map.isEmpty()) {
            sb.append(", tags=");
            sb.append(map);
        }
        sb.append('}');
        return sb.toString();
    }
}
