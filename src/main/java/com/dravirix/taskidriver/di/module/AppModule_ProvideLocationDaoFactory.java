/*
 * Routes Dagger's requests for a LocationDao to AppModule. get() fetches the AppDatabase and
 * passes it to the static provideLocationDao, which calls the module's method and turns a null
 * return into an immediate failure.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  private final AppModule module;

  /**
   * The database comes from this provider at call time, not at construction.
   */
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideLocationDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationDao get() {
    return provideLocationDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideLocationDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideLocationDaoFactory(module, databaseProvider);
  }

  public static LocationDao provideLocationDao(AppModule instance, AppDatabase database) {
    // Keeps the non-null rule: a null LocationDao from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDao(database));
  }
}
