/*
 * Fills App's androidInjector field with a DispatchingAndroidInjector from a Provider.
 * injectMembers calls get() on the provider at each injection and hands the result to the static
 * injectAndroidInjector, which can also be called alone with a value already in hand.
 */
package com.dravirix.taskidriver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new App_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(App instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // The field is written directly, so it cannot be private in App.
    instance.androidInjector = androidInjector;
  }
}
