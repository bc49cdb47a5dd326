/*
 * Configures the image loading library for the app. registerComponents adds model loaders that
 * turn the app's asset and model classes into drawables or input streams, and adds a
 * Drawable-to-Drawable decoder. applyOptions sets the disk and memory cache sizes and the default
 * decode format. The library calls both methods while it initialises, so every later request uses
 * these loaders and limits.
 */
package com.android.wallpaper.asset;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

import unnamed.ByteModel;
import unnamed.FactoryAdapter;
import unnamed.ModelLoaderFactory;
import unnamed.ResourceModel;
import unnamed.UriModel;

public class WallpaperGlideModule implements GlideModule {

  @Override
  public final void registerComponents(Context context, Glide glide, Registry registry) {
    // Live wallpaper thumbnails load straight to a Drawable instead of going through an
    // InputStream like the URI and byte models.
    registry.append(LiveWallpaperThumbAsset.class, Drawable.class, new FactoryAdapter(5));
    registry.append(UriModel.class, InputStream.class, new ModelLoaderFactory(2));
    registry.append(ResourceModel.class, Drawable.class, new ModelLoaderFactory(1));
    // Each append call pairs a model class with the output type its factory produces.
    registry.append(ByteModel.class, InputStream.class, new FactoryAdapter(1));
    // Unlike the append calls above, this decoder is added under the named "legacy_append"
    // bucket and goes from Drawable to Drawable.
    registry.append("legacy_append", Drawable.class, Drawable.class, new UnitDrawableDecoder());
  }

  @Override
  public final void applyOptions(final Context context, GlideBuilder glideOptions) {
    // 100 MiB disk cache.
    glideOptions.setDiskCache(new InternalCacheDiskCacheFactory(context, 104857600L));

    // Both sizes are measured in screens, so they scale with the device display: the bitmap pool
    // holds about two full-screen bitmaps' worth and the memory cache about 1.2.
    final MemorySizeCalculator.Builder memCacheSizeBuilder = new MemorySizeCalculator.Builder(context);
    memCacheSizeBuilder.setBitmapPoolScreens(2f);
    memCacheSizeBuilder.setMemoryCacheScreens(1.2f);
    glideOptions.setMemorySizeCalculator(memCacheSizeBuilder.build());

    // ARGB_8888 keeps full alpha and colour depth at four bytes per pixel, for every request that
    // does not pick its own format.
    final RequestOptions brOpts = new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);
    glideOptions.setDefaultRequestOptions(brOpts);
  }
}
