/*
 * Exposes AppModule's DriverDao binding to Dagger. get() fetches an AppDatabase from the provider,
 * then the static provideDriverDao delegates to the module and checks the result for null.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.persistance.dao.DriverDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDriverDaoFactory implements Factory<DriverDao> {
  /**
   * Supplies the instance method that actually creates the DAO. This class only forwards to it.
   */
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideDriverDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DriverDao get() {
    // The database is looked up on every call, and this class caches nothing.
    return provideDriverDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideDriverDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideDriverDaoFactory(module, databaseProvider);
  }

  public static DriverDao provideDriverDao(AppModule instance, AppDatabase database) {
    // A null from the module fails here with an exception, instead of a null reaching the code
    // that depends on this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideDriverDao(database));
  }
}
