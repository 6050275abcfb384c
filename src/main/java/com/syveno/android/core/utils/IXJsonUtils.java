/*
 * Wraps one shared Gson instance for serialising objects and parsing JSON. Gson's
 * JsonParseException is rethrown as IXJsonErrorException carrying only the message.
 */
package com.syveno.android.core.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.syveno.android.core.exception.IXJsonErrorException;

import java.lang.reflect.Type;

/**
 * JSON与对象互转（Gson）
 */
public class IXJsonUtils {

    /**
     * A Gson instance can be shared across threads once built, so one static instance serves every
     * caller.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) throws IXJsonErrorException {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            throw new IXJsonErrorException(e.getMessage());
        }
    }

    /**
     * Use this overload for generic targets such as lists, which a Class cannot describe.
     */
    public static <T> T fromJson(String json, Type type) throws IXJsonErrorException {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new IXJsonErrorException(e.getMessage());
        }
    }
}
