/*
 * Creates an OkHttp Cache by fetching a File from cacheFileProvider and passing it to
 * OkHttpClientModule.cache; the static cache method does the same step with a File the caller
 * supplies, and a null Cache from the module fails fast.
 */
package com.dravirix.taskidriver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class OkHttpClientModule_CacheFactory implements Factory<Cache> {
  private final OkHttpClientModule module;

  private final Provider<File> cacheFileProvider;

  public OkHttpClientModule_CacheFactory(OkHttpClientModule module,
      Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    // One File is fetched from the provider per get call.
    return cache(module, cacheFileProvider.get());
  }

  public static OkHttpClientModule_CacheFactory create(OkHttpClientModule module,
      Provider<File> cacheFileProvider) {
    return new OkHttpClientModule_CacheFactory(module, cacheFileProvider);
  }

  public static Cache cache(OkHttpClientModule instance, File cacheFile) {
    return Preconditions.checkNotNullFromProvides(instance.cache(cacheFile));
  }
}
