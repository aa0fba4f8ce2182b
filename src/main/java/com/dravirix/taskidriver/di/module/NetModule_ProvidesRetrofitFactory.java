/*
 * Produces a Retrofit by taking an OkHttpClient from its provider and passing it to
 * NetModule.providesRetrofit; create builds the factory from the module and provider, and a null
 * Retrofit from the module is turned into an exception.
 */
package com.dravirix.taskidriver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvidesRetrofitFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched at call time, not at construction, so creating this factory does not
    // build an OkHttpClient.
    return providesRetrofit(module, okHttpClientProvider.get());
  }

  public static NetModule_ProvidesRetrofitFactory create(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvidesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit providesRetrofit(NetModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(okHttpClient));
  }
}
