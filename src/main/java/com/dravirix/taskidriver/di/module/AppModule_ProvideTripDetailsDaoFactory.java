/*
 * Supplies AppModule's TripDetailsDao to Dagger. get() pulls an AppDatabase from the provider, and
 * the static provideTripDetailsDao hands it to the module's method and rejects a null result.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.persistance.dao.TripDetailsDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTripDetailsDaoFactory implements Factory<TripDetailsDao> {
  private final AppModule module;

  /**
   * Consulted on each get() call, so the database is obtained only when a DAO is requested.
   */
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideTripDetailsDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TripDetailsDao get() {
    return provideTripDetailsDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideTripDetailsDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideTripDetailsDaoFactory(module, databaseProvider);
  }

  public static TripDetailsDao provideTripDetailsDao(AppModule instance, AppDatabase database) {
    // The module's return value must be non-null; otherwise an exception is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.provideTripDetailsDao(database));
  }
}
