/*
 * Converts between JSON text and objects through one shared Gson instance.
 */
package com.landavo.account.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    /** Null for a null or empty text, or one that does not parse into clazz. */
    public static <T> T toObject(String json, Class<T> clazz) {
        try {
            // Syntax errors arrive as JsonSyntaxException, a subclass of JsonParseException, and
            // are logged with the target class name.
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            LogUtil.e("GsonUtil", "toObject " + clazz.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
