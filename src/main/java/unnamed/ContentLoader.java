/*
 * Declares loading by key from JSON, given as a parsed object or as text, with a coroutine
 * continuation.
 */
package unnamed;

import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;

public interface ContentLoader {
    Object load(JsonObject json, String key, Continuation context);

    Object load(String json, String key, Continuation context);
}
