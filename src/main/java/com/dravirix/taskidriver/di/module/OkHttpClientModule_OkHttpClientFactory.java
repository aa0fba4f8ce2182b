/*
 * Assembles an OkHttpClient from four dependencies, a Context, a Cache, an AppDatabase and an
 * HttpLoggingInterceptor, each drawn from its own provider and handed to
 * OkHttpClientModule.okHttpClient. Providers are held from construction but resolved only inside
 * get, so nothing is built until a client is requested.
 */
package com.dravirix.taskidriver.di.module;

import android.content.Context;

import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<AppDatabase> appdatabaseProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpClientModule_OkHttpClientFactory(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<Cache> cacheProvider,
      Provider<AppDatabase> appdatabaseProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.appdatabaseProvider = appdatabaseProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The four providers are resolved left to right before the module method runs, so a failure in
    // any one of them, for example while building the Cache, means okHttpClient is never called.
    return okHttpClient(module, contextProvider.get(), cacheProvider.get(),
        appdatabaseProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static OkHttpClientModule_OkHttpClientFactory create(OkHttpClientModule module,
      Provider<Context> contextProvider, Provider<Cache> cacheProvider,
      Provider<AppDatabase> appdatabaseProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new OkHttpClientModule_OkHttpClientFactory(module, contextProvider, cacheProvider,
        appdatabaseProvider, httpLoggingInterceptorProvider);
  }

  /**
   * Static entry point that skips the providers; a null client returned by the module raises an
   * exception instead of being injected.
   */
  public static OkHttpClient okHttpClient(OkHttpClientModule instance, Context context,
      Cache cache, AppDatabase appdatabase, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(context, cache,
        appdatabase, httpLoggingInterceptor));
  }
}
