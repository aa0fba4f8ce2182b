/*
 * Hands the Utils made by AppModule.provideUtils to whatever needs it, such as ScheduleRepository;
 * a null from the module fails with a NullPointerException. Each get() calls the module again, so
 * any sharing is up to provideUtils or whatever wraps this factory.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.utils.Utils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUtilsFactory implements Factory<Utils> {
  private final AppModule module;

  public AppModule_ProvideUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Utils get() {
    return provideUtils(module);
  }

  public static AppModule_ProvideUtilsFactory create(AppModule module) {
    return new AppModule_ProvideUtilsFactory(module);
  }

  public static Utils provideUtils(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUtils());
  }
}
