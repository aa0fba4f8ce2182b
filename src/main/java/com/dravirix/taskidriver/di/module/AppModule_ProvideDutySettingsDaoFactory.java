/*
 * Lets Dagger obtain a DutySettingsDao through AppModule. get() pulls an AppDatabase from
 * databaseProvider and passes it, with the module, to the static provideDutySettingsDao, which
 * calls the module and refuses a null result.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.persistance.dao.DutySettingsDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDutySettingsDaoFactory implements Factory<DutySettingsDao> {
  private final AppModule module;

  /**
   * Resolved lazily, once for each get() call, so no database is requested until a DAO is needed.
   */
  private final Provider<AppDatabase> databaseProvider;

  public AppModule_ProvideDutySettingsDaoFactory(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DutySettingsDao get() {
    return provideDutySettingsDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideDutySettingsDaoFactory create(AppModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppModule_ProvideDutySettingsDaoFactory(module, databaseProvider);
  }

  public static DutySettingsDao provideDutySettingsDao(AppModule instance, AppDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideDutySettingsDao(database));
  }
}
