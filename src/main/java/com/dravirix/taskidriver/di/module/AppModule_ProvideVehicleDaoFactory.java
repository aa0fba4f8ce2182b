/*
 * Binds VehicleDao for Dagger through AppModule. get() fetches the database from its provider,
 * then the static provideVehicleDao calls the module's method and rejects a null return.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.persistance.dao.VehicleDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideVehicleDaoFactory implements Factory<VehicleDao> {
  private final AppModule module;

  /**
   * Queried for each get() call instead of once, so the database is resolved on demand.
   */
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideVehicleDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VehicleDao get() {
    return provideVehicleDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideVehicleDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideVehicleDaoFactory(module, databaseProvider);
  }

  public static VehicleDao provideVehicleDao(AppModule instance, AppDatabase database) {
    // A null VehicleDao from the module ends in an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleDao(database));
  }
}
