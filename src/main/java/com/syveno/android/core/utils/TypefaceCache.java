/*
 * Loads Typeface objects from the app's assets and keeps each one keyed by asset name, so repeated
 * lookups reuse the same object. One process-wide instance holds the Application, and both get and
 * getInstance are synchronized.
 */
package com.syveno.android.core.utils;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;

import java.util.Hashtable;

final class TypefaceCache {
    private final Application mApplication;
    private final Hashtable<String, Typeface> mCache = new Hashtable<>();

    private static TypefaceCache sInstance;

    private TypefaceCache(Application application) {
        mApplication = application;
    }

    public synchronized Typeface get(String assetName) {
        Typeface typeface = mCache.get(assetName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(mApplication.getAssets(), assetName);
            } catch (Exception ex) {
                // A load failure returns null and caches nothing, so a later call with the same
                // name tries again.
                return null;
            }
            mCache.put(assetName, typeface);
        }
        return typeface;
    }

    public static synchronized TypefaceCache getInstance(@NonNull Context context) {
        if (sInstance == null) {
            // Keeps the application context, not the caller's context, so an Activity passed in is
            // not held.
            sInstance = new TypefaceCache((Application) context.getApplicationContext());
        }
        return sInstance;
    }
}
