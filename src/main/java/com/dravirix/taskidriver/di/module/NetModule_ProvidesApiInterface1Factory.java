/*
 * Provides ApiInterfaceDelivery by calling NetModule.providesApiInterface1 with a Retrofit taken
 * from its provider. get() and the static helper share one path, and the helper rejects a null
 * result.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.data.remote.ApiInterfaceDelivery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvidesApiInterface1Factory implements Factory<ApiInterfaceDelivery> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidesApiInterface1Factory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterfaceDelivery get() {
    // Retrofit is fetched on each get() rather than at construction, and nothing here caches the
    // result, so every call runs the module method again.
    return providesApiInterface1(module, retrofitProvider.get());
  }

  public static NetModule_ProvidesApiInterface1Factory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidesApiInterface1Factory(module, retrofitProvider);
  }

  public static ApiInterfaceDelivery providesApiInterface1(NetModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiInterface1(retrofit));
  }
}
