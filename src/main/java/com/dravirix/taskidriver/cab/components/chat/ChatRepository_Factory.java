/*
 * Builds ChatRepository objects for Dagger from three providers: a Context, an ApiInterface and a
 * Utils. get asks each provider for a value in that order and passes them to newInstance, which
 * calls the ChatRepository constructor. Nothing is cached here, so each get call constructs a new
 * repository.
 */
package com.dravirix.taskidriver.cab.components.chat;

import android.content.Context;

import com.dravirix.taskidriver.data.remote.ApiInterface;
import com.dravirix.taskidriver.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<Utils> utilsProvider;

  public ChatRepository_Factory(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider, Provider<Utils> utilsProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ChatRepository get() {
    // Argument order must match the ChatRepository constructor: context, API interface, utils.
    return newInstance(contextProvider.get(), apiInterfaceProvider.get(), utilsProvider.get());
  }

  public static ChatRepository_Factory create(Provider<Context> contextProvider,
      Provider<ApiInterface> apiInterfaceProvider, Provider<Utils> utilsProvider) {
    return new ChatRepository_Factory(contextProvider, apiInterfaceProvider, utilsProvider);
  }

  public static ChatRepository newInstance(Context context, ApiInterface apiInterface,
      Utils utils) {
    return new ChatRepository(context, apiInterface, utils);
  }
}
