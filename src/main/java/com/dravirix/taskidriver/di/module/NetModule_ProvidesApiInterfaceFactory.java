/*
 * Builds an ApiInterface from NetModule: each get asks the Retrofit provider for a Retrofit and
 * hands it to providesApiInterface, and the static form lets a caller pass a Retrofit directly. A
 * null result from the module is rejected with an exception.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.data.remote.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvidesApiInterfaceFactory implements Factory<ApiInterface> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvidesApiInterfaceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // Whether repeated calls reuse one Retrofit depends on how retrofitProvider is scoped.
    return providesApiInterface(module, retrofitProvider.get());
  }

  public static NetModule_ProvidesApiInterfaceFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvidesApiInterfaceFactory(module, retrofitProvider);
  }

  public static ApiInterface providesApiInterface(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesApiInterface(retrofit));
  }
}
