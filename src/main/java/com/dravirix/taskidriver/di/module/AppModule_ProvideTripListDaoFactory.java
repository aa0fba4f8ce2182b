/*
 * Makes a TripListDao available to Dagger through AppModule. get() resolves the AppDatabase
 * provider and passes the database to the static provideTripListDao, which calls the module and
 * checks the DAO for null.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.persistance.dao.TripListDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTripListDaoFactory implements Factory<TripListDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideTripListDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TripListDao get() {
    // No result is stored, so every call repeats the provider lookup and the module call.
    return provideTripListDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideTripListDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideTripListDaoFactory(module, databaseProvider);
  }

  public static TripListDao provideTripListDao(AppModule instance, AppDatabase database) {
    // Throws if the module returns null, so a null TripListDao never reaches its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideTripListDao(database));
  }
}
