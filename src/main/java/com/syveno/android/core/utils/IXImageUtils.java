/*
 * Thin wrappers over Glide that load a URL or GIF into an ImageView with a cross-fade. They differ
 * in fallback image, size override or thumbnail. Two further calls clear Glide's disk cache or
 * memory cache.
 */
package com.syveno.android.core.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syveno.android.R;

/**
 * 图片加载工具类
 */
public class IXImageUtils {
    public static void loadImage(Context mContext, String imgUrl, @NonNull ImageView imageview) {

        // If loading fails, the error drawable is shown in the view.
        Glide.with(mContext).load(imgUrl).crossFade().error(R.mipmap.ic_img_error).into(imageview);
    }

    public static void loadImage(Context mContext, String imgUrl, int width, int height, @NonNull ImageView imageview) {
        // override decodes at the given pixel width and height instead of the view's size; no
        // error image is set on this path.
        Glide.with(mContext).load(imgUrl).crossFade().override(width, height).into(imageview);
    }

    public static void loadImageThumbnail(Context mContext, String imgUrl, @NonNull ImageView imageview) {
        // thumbnail(0.1f) first shows a version at a tenth of full size while the full image
        // loads.
        Glide.with(mContext).load(imgUrl).crossFade().thumbnail(0.1f).into(imageview);
    }

    /**
     * 加载头像，地址或控件为空时不加载
     */
    public static void loadImageAvantar(Context mContext, @Nullable String imgUrl, @Nullable ImageView imageView) {
        // Returns without touching the view, so whatever it already shows stays.
        if (imgUrl == null || imageView == null) {
            return;
        }
        Glide.with(mContext).load(imgUrl).crossFade().error(R.mipmap.ic_default_avatar).into(imageView);
    }

    public static void loadGif(Context mContext, String strip_gif,@NonNull ImageView imageView) {

        // asGif makes Glide decode the source as an animated GIF.
        Glide.with(mContext).load(strip_gif).asGif().crossFade().into(imageView);
    }

    public static void GuideClearDiskCache(Context mContext) {
        // Glide requires clearDiskCache to run off the main thread, so callers must invoke this
        // from a background thread.
        Glide.get(mContext).clearDiskCache();
    }


    public static void GuideClearMemory(Context mContext){
        // Glide requires clearMemory, by contrast, to be called on the main thread.
        Glide.get(mContext).clearMemory();
    }
}
