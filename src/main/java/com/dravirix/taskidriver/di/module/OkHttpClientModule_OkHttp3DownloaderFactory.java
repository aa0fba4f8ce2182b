/*
 * Provides a Picasso OkHttp3Downloader built by OkHttpClientModule.okHttp3Downloader from an
 * OkHttpClient supplied by a provider. create() and the constructor are interchangeable, and get()
 * delegates to the static okHttp3Downloader helper, which fails on a null result.
 */
package com.dravirix.taskidriver.di.module;

import com.squareup.picasso.OkHttp3Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientModule_OkHttp3DownloaderFactory implements Factory<OkHttp3Downloader> {
  private final OkHttpClientModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public OkHttpClientModule_OkHttp3DownloaderFactory(OkHttpClientModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OkHttp3Downloader get() {
    // The client is requested from its provider only when get() runs, so constructing this factory
    // does not build an OkHttpClient.
    return okHttp3Downloader(module, okHttpClientProvider.get());
  }

  public static OkHttpClientModule_OkHttp3DownloaderFactory create(OkHttpClientModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new OkHttpClientModule_OkHttp3DownloaderFactory(module, okHttpClientProvider);
  }

  public static OkHttp3Downloader okHttp3Downloader(OkHttpClientModule instance,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.okHttp3Downloader(okHttpClient));
  }
}
