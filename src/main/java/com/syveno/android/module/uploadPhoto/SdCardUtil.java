/*
 * Makes sure a directory exists, creating any missing parent directories with mkdirs.
 */
package com.syveno.android.module.uploadPhoto;

import java.io.File;

/**
 * 存储卡目录工具
 */
public class SdCardUtil {

    /**
     * 目录不存在时创建，包括上级目录
     */
    public static void createPath(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
