package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

/**
 * Request value object; only callHolder is mutable.
 */
public final class HttpRequest {
    public HttpCall callHolder;
    public final Headers headers;
    public final String method;
    public final Map tags;
    public final HttpUrl url;
    public final RequestBody body;

    public HttpRequest(HttpUrl httpUrl, String str, Headers headers, RequestBody requestBody, Map map) {
        // A null method throws here.
        str.getClass();
        this.url = httpUrl;
        this.method = str;
        this.headers = headers;
        this.body = requestBody;
        this.tags = map;
    }

    public final RequestBuilder toBuilder() {
        RequestBuilder requestBuilder = new RequestBuilder(0);
        requestBuilder.tags = new LinkedHashMap();
        requestBuilder.url = this.url;
        requestBuilder.method = this.method;
        requestBuilder.body = this.body;
        Map map = this.tags;
        // The tags are copied, so changes made through the builder never reach this request.
        requestBuilder.tags = map.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(map);
        // The builder gets its own headers builder to change freely.
        requestBuilder.headers = this.headers.newBuilder();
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
        // The headers part is left out when there are no headers.
        if (headers.size() != 0) {
            sb.append(", headers=[");
            Iterator it = headers.iterator();
            int i = 0;
            while (true) {
                ChildIterator childIterator = (ChildIterator) it;
                if (!childIterator.hasNext()) {
                    break;
                }
                Object next = childIterator.next();
                int i2 = i + 1;
                // Guards against the int counter wrapping after more than Integer.MAX_VALUE
                // headers.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Header header = (Header) next;
                String str = (String) header.name;
                String str2 = (String) header.value;
                // Separator only between entries, e.g. "[a:1, b:2]".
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
        if (!map.isEmpty()) {
            sb.append(", tags=");
            sb.append(map);
        }
        sb.append('}');
        return sb.toString();
    }
}
