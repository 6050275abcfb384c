/*
 * Prepares a photo for upload: read its EXIF rotation, rotate the bitmap by that angle,
 * Base64-encode the compressed bytes, and free bitmaps no longer needed.
 */
package com.syveno.android.module.uploadPhoto;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.owtelse.codec.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 上传图片用的位图工具
 */
public class BitmapUtil {

    /**
     * 照片的旋转角度，读自EXIF；读不到时为0
     */
    public static int calculatePhotoDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotations map to an angle; flipped or transposed orientations
            // fall through to 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 返回旋转degree度后的新位图，原图不变
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering smooths the rotated pixels; at 90 or 270 width and height swap, e.g. 4000x3000
        // becomes 3000x4000. With degree 0 the platform may return the source itself, so recycling
        // the source then also frees the result.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 图片字节转Base64，与上传页预览所用的Base64.decode对应
     */
    public static String convert2Base64(ByteArrayOutputStream baos) {
        try {
            return Base64.encode(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            // An empty string on failure looks the same as the encoding of zero bytes.
            return "";
        }
    }

    /**
     * Accepts null and an already recycled bitmap, so cleanup paths can call it more than once.
     */
    public static void recycled(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
