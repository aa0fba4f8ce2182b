/*
 * Fills the four injected fields of a MeterReadingActivity. injectMembers first sets the inherited
 * LogDao through BaseActivity_MembersInjector, then AppDatabase, LocationDao and
 * MeterReadingViewModelFactory through this class's static setters, asking each provider for one
 * value per call. The constructor and create only store the four providers, in the same positional
 * order, so building the injector obtains no dependency.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.MeterReadingViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeterReadingActivity_MembersInjector implements MembersInjector<MeterReadingActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<MeterReadingViewModelFactory> meterReadingViewModelFactoryProvider;

  public MeterReadingActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<LocationDao> locationDaoProvider,
      Provider<MeterReadingViewModelFactory> meterReadingViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.meterReadingViewModelFactoryProvider = meterReadingViewModelFactoryProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the MembersInjector interface
   * type, not this class.
   */
  public static MembersInjector<MeterReadingActivity> create(Provider<LogDao> logDaoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<LocationDao> locationDaoProvider,
      Provider<MeterReadingViewModelFactory> meterReadingViewModelFactoryProvider) {
    return new MeterReadingActivity_MembersInjector(logDaoProvider, appDatabaseProvider, locationDaoProvider, meterReadingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeterReadingActivity instance) {
    // If a provider throws, later setters do not run; for example, a failing AppDatabase provider
    // leaves LocationDao and the view model factory unset while LogDao is already assigned.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectMeterReadingViewModelFactory(instance, meterReadingViewModelFactoryProvider.get());
  }

  public static void injectAppDatabase(MeterReadingActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectLocationDao(MeterReadingActivity instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  /**
   * Writes the field directly with no null check, so a null from the provider is stored as is.
   */
  public static void injectMeterReadingViewModelFactory(MeterReadingActivity instance,
      MeterReadingViewModelFactory meterReadingViewModelFactory) {
    instance.meterReadingViewModelFactory = meterReadingViewModelFactory;
  }
}
