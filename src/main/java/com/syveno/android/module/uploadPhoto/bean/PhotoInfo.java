package com.syveno.android.module.uploadPhoto.bean;

import android.os.Environment;

import java.io.File;

/**
 * Where the photos taken for upload are kept.
 */
public class PhotoInfo {
    public static final String PHOTO_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "photo";
}
