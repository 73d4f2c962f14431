/*
 * Static wrappers that load an image into an ImageView with Glide, each bypassing the memory cache
 * and differing in disk caching strategy, in image source (URL, path string or resource id) and in
 * how the fallback drawable is used. None of them return anything; Glide performs the load and
 * sets the view itself.
 */
package com.quaveto.bosshr.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideUtils {

    /*  不缓存加载网络图片  */
    public static void loadNoCacheImg(Context context, ImageView img, String url, int ErrorIn) {
        // The given drawable is only a placeholder shown while loading; no error image is set, so
        // a failed load leaves the placeholder in place.
        Glide.with(context)
                .load(url)
                .placeholder(ErrorIn)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(img);
    }
    // 不在内存中加载
    public static void noMemeryLoad(Context context, String URl, ImageView img, int drawblIn) {
        // Unlike the other loaders, dontAnimate turns off Glide's default fade-in, so the image
        // appears at once.
        Glide.with(context).load(URl).error(drawblIn)
                .skipMemoryCache(true)//不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//使用Resource缓存，但不使用源文件缓存
                .dontAnimate()
                .into(img);

    }
    // 不在内存中加载
    public static void noMemeryLocalLoad(Context context, int drawIn, ImageView img, int drawblIn) {
        // Loads a drawable resource id rather than a URL, with the same memory and disk settings
        // as noMemeryLoad.
        Glide.with(context).load(drawIn).error(drawblIn)
                .skipMemoryCache(true)//不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//使用Resource缓存，但不使用源文件缓存
                .into(img);

    }


    // 不在内存中加载
    public static void noMemeryLoadSource(Context context, String URl, ImageView img, int drawblIn) {
        // Keeps the original downloaded data on disk, so a later load can decode it again at
        // another size without fetching it from the network.
        Glide.with(context).load(URl).error(drawblIn)
                .skipMemoryCache(true)//不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)//只缓存源文件
                .into(img);

    }

    // 不在内存中加载本地图片
    public static void noMemeryLocalSourceLoad(Context context, String drawIn, ImageView img, int drawblIn) {
        // Nothing is cached at all, so every call decodes the source again; the error drawable is
        // set after the cache options, which has the same effect in the builder chain.
        Glide.with(context).load(drawIn)
                .skipMemoryCache(true)//不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不使用磁盘缓存
                .error(drawblIn)
                .into(img);

    }
}
