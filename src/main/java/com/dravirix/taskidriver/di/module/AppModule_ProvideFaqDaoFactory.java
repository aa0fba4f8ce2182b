/*
 * Delivers AppModule's FaqDao to Dagger. get() obtains the AppDatabase from the provider and the
 * static provideFaqDao asks the module for the DAO, rejecting null.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.persistance.dao.FaqDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFaqDaoFactory implements Factory<FaqDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideFaqDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FaqDao get() {
    // Runs the whole chain again on each call, because nothing is stored between calls.
    return provideFaqDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideFaqDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideFaqDaoFactory(module, databaseProvider);
  }

  /**
   * Static so that callers holding a module and a database can get the DAO without a factory
   * instance.
   */
  public static FaqDao provideFaqDao(AppModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqDao(database));
  }
}
