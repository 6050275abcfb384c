/*
 * Keeps strings and Serializable objects on disk under the app's cache directory, one file per
 * key, named after the key's hashCode. put writes bytes through write, and getAsString and
 * getAsObject read them back through read; both helpers are static synchronized, so file access
 * from every instance is serialised on the class. Errors are printed and swallowed: failed writes
 * are only logged, and failed reads return null.
 */
package com.syveno.android.core.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;

/**
 * 文件缓存：每个 key 存为 cacheDir/ACache 下的一个文件，字符串按 UTF-8 存，对象按 Java 序列化存
 */
public class ACache {

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        // The mkdirs result is ignored; if the directory already exists, nothing changes.
        cacheDir.mkdirs();
    }

    public static ACache get(Context context) {
        // Each call builds a new instance, but all of them use the same directory and share the
        // class-level lock.
        return new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        // A null value throws NullPointerException here, before any file is touched.
        write(file(key), value.getBytes(Charset.forName("UTF-8")));
    }

    public void put(String key, Serializable value) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            // Closing before toByteArray flushes the object stream's buffered bytes into bos.
            oos.close();
            write(file(key), bos.toByteArray());
        } catch (IOException e) {
            // A serialisation failure, such as a non-serialisable field, is only printed, and any
            // earlier file for the key stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * @return 没有缓存时为 null
     */
    public String getAsString(String key) {
        byte[] data = read(file(key));
        // The bytes are decoded as UTF-8, the charset put encodes with.
        return data == null ? null : new String(data, Charset.forName("UTF-8"));
    }

    /**
     * @return 没有缓存或无法读出时为 null
     */
    public Object getAsObject(String key) {
        byte[] data = read(file(key));
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return ois.readObject();
            } finally {
                ois.close();
            }
        } catch (Exception e) {
            // Catching Exception covers both IOException and ClassNotFoundException, so a corrupt
            // entry, or one whose class no longer matches, reads as null.
            e.printStackTrace();
            return null;
        }
    }

    private File file(String key) {
        // Keys map to files by hashCode, so two keys with the same hash share one file and
        // overwrite each other; e.g. "Aa" and "BB" both hash to 2112.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    private static synchronized void write(File file, byte[] data) {
        try {
            // FileOutputStream truncates an existing file, so put replaces the previous value.
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write(data);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static synchronized byte[] read(File file) {
        // A missing file means no entry, and null is returned without logging.
        if (!file.exists()) {
            return null;
        }
        try {
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            try {
                // The whole file is read into one array sized from its length, and readFully
                // throws if fewer bytes arrive.
                byte[] data = new byte[(int) file.length()];
                in.readFully(data);
                return data;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
