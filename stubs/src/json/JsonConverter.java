package json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/** Stand-in for the app's JSON converter: hands on to Gson. */
public final class JsonConverter {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
