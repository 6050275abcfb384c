/*
 * Stores byte arrays in files with an expiry time, one file per key, under the "gesture" folder of
 * the app's private files directory, and returns them only until that time passes. put writes each
 * record as the expiry in milliseconds, then the value length, then the value bytes, and
 * getAsBinary reads the same three parts in the same order, so the two methods must change
 * together. Both methods get the file name from the key the same way.
 */
package com.syveno.android.module.me.gesturelock;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手势密码的文件缓存：每个 key 一个文件（files/gesture 下），内容为到期时间（毫秒）加数据，过期后读不到
 */
public class IXGestureCache {

    private final File dir;

    private IXGestureCache(File dir) {
        this.dir = dir;
        // The result of mkdirs is ignored: if the folder already exists, it returns false and
        // nothing changes.
        dir.mkdirs();
    }

    public static IXGestureCache get(Context context) {
        // Each call builds a new instance over the same folder, so all instances share the same
        // files and hold no other state.
        return new IXGestureCache(new File(context.getApplicationContext().getFilesDir(), "gesture"));
    }

    /**
     * @param saveTime 保存时长，秒
     */
    public void put(String key, byte[] value, int saveTime) {
        try {
            // The file name is key.hashCode() written in decimal, and an existing file for that
            // name is overwritten.
            DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(dir, String.valueOf(key.hashCode()))));
            try {
                // saveTime is in seconds, and multiplying by 1000L makes the product a long, so
                // large durations do not overflow int. Example: saveTime 60 at time T stores T +
                // 60000.
                out.writeLong(System.currentTimeMillis() + saveTime * 1000L);
                // value must be non-null here. The length prefix lets the reader allocate an array
                // of exactly the right size.
                out.writeInt(value.length);
                out.write(value);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // Write errors are only printed, and the caller is not told that nothing was stored.
            e.printStackTrace();
        }
    }

    /**
     * @return 没有保存或已过期时为 null
     */
    public byte[] getAsBinary(String key) {
        File file = new File(dir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        try {
            DataInputStream in = new DataInputStream(new FileInputStream(file));
            try {
                // A record counts as expired only when its expiry is strictly before now. Deleting
                // the file means the next lookup stops at the exists check.
                if (in.readLong() < System.currentTimeMillis()) {
                    file.delete();
                    return null;
                }
                // If the file is shorter than the stored length, readFully throws EOFException,
                // which the catch below turns into null.
                byte[] value = new byte[in.readInt()];
                in.readFully(value);
                return value;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
