/*
 * Provides a LogDao from AppModule. get() resolves the AppDatabase provider, then the static
 * provideLogDao calls the module with that database and checks that the DAO returned is not null.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLogDaoFactory implements Factory<LogDao> {
  private final AppModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideLogDaoFactory(AppModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LogDao get() {
    // This class holds no instance, so any reuse of a DAO depends on the module and the providers.
    return provideLogDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideLogDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideLogDaoFactory(module, databaseProvider);
  }

  public static LogDao provideLogDao(AppModule instance, AppDatabase database) {
    // A null from the module raises an exception at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLogDao(database));
  }
}
