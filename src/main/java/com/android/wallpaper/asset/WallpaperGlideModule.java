package com.android.wallpaper.asset;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.io.InputStream;

import unnamed.BitmapFormat;
import unnamed.ByteModel;
import unnamed.ComponentRegistry;
import unnamed.DecoderAdapter;
import unnamed.DiskCache;
import unnamed.DownsampleStrategies;
import unnamed.FactoryAdapter;
import unnamed.GlideModule;
import unnamed.GlideOptions;
import unnamed.MemoryCacheWrapper;
import unnamed.MemorySizeBuilder;
import unnamed.ModelLoaderFactory;
import unnamed.RequestOptions;
import unnamed.ResourceModel;
import unnamed.ToastUtils;
import unnamed.Transformations;
import unnamed.TypedWrapper;
import unnamed.UriModel;

/**
 * Registers this app's model loaders and decoders and sets cache sizes and default request options
 * for Glide.
 */
public class WallpaperGlideModule implements GlideModule {

  @Override
  public final void registerComponents(Context context, Glide glide, ComponentRegistry registry) {
    registry.register(ToastUtils.class, Drawable.class, new FactoryAdapter(5));
    registry.register(UriModel.class, InputStream.class, new ModelLoaderFactory(2));
    registry.register(ResourceModel.class, Drawable.class, new ModelLoaderFactory(1));
    // Each register call pairs a model class with the output type its factory produces.
    registry.register(ByteModel.class, InputStream.class, new FactoryAdapter(1));
    // Unlike the register calls above, this decoder is added under the named "legacy_append"
    // bucket and goes from Drawable to Drawable.
    registry.append("legacy_append", Drawable.class, Drawable.class, new DecoderAdapter(0));
  }

  @Override
  public final void applyOptions(final Context context, GlideOptions glideOptions) {
    // 100 MiB disk cache.
    glideOptions.diskCache = new DiskCache(context, 104857600L);

    final MemorySizeBuilder memCacheSizeBuilder = new MemorySizeBuilder(context);
    // Pool and memory cache are sized in screen multiples, so their byte sizes grow with display
    // resolution.
    memCacheSizeBuilder.bitmapPoolScreens = 2f;
    memCacheSizeBuilder.memoryCacheScreens = 1.2f;
    glideOptions.memoryCache = new MemoryCacheWrapper(memCacheSizeBuilder);

    final RequestOptions brOpts =
        (RequestOptions) new RequestOptions()
            .set(DownsampleStrategies.DEFAULT_OPTION, BitmapFormat.PREFER_ARGB_8888)
            .set(Transformations.CENTER_CROP, BitmapFormat.PREFER_ARGB_8888);
    // These defaults apply to every request that does not set its own options.
    glideOptions.defaultRequestOptions = new TypedWrapper(brOpts, 27);
  }
}
