/*
 * Yields the HttpLoggingInterceptor that OkHttpClientModule creates; it has no dependencies, so
 * get just calls the static okhttpInterceptor, which rejects a null result with an exception.
 */
package com.dravirix.taskidriver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_OkhttpInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final OkHttpClientModule module;

  public OkHttpClientModule_OkhttpInterceptorFactory(OkHttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return okhttpInterceptor(module);
  }

  /**
   * create simply wraps the constructor and keeps no instance of its own.
   */
  public static OkHttpClientModule_OkhttpInterceptorFactory create(OkHttpClientModule module) {
    return new OkHttpClientModule_OkhttpInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor okhttpInterceptor(OkHttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.okhttpInterceptor());
  }
}
