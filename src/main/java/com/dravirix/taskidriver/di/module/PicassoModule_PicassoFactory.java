/*
 * Produces the Picasso instance from PicassoModule by combining a Context with an
 * OkHttp3Downloader. Both dependencies come from providers resolved on each get call, the Context
 * first, then the downloader, before the module method runs.
 */
package com.dravirix.taskidriver.di.module;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PicassoModule_PicassoFactory implements Factory<Picasso> {
  private final PicassoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

  public PicassoModule_PicassoFactory(PicassoModule module, Provider<Context> contextProvider,
      Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttp3DownloaderProvider = okHttp3DownloaderProvider;
  }

  @Override
  public Picasso get() {
    return picasso(module, contextProvider.get(), okHttp3DownloaderProvider.get());
  }

  public static PicassoModule_PicassoFactory create(PicassoModule module,
      Provider<Context> contextProvider, Provider<OkHttp3Downloader> okHttp3DownloaderProvider) {
    return new PicassoModule_PicassoFactory(module, contextProvider, okHttp3DownloaderProvider);
  }

  public static Picasso picasso(PicassoModule instance, Context context,
      OkHttp3Downloader okHttp3Downloader) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so an
    // injected field never receives a null Picasso.
    return Preconditions.checkNotNullFromProvides(instance.picasso(context, okHttp3Downloader));
  }
}
