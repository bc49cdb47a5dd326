package unnamed;

import com.google.gson.JsonObject;

public interface ContentLoader {
    Object load(JsonObject json, String key, ContextKey context);

    Object load(String json, String key, ContextKey context);
}
