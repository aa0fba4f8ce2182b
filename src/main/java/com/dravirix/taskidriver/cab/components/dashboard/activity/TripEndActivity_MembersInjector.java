/*
 * Fills the four injected fields of a TripEndActivity: the logDao it inherits from BaseActivity,
 * plus locationDao, appDatabase and tripEndViewModelFactory. The constructor keeps one Provider
 * per field. injectMembers calls get() on each in turn and hands the result to a static setter, so
 * the activity gets whatever the providers return at injection time. create only wraps the
 * constructor.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.TripEndViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripEndActivity_MembersInjector implements MembersInjector<TripEndActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<TripEndViewModelFactory> tripEndViewModelFactoryProvider;

  public TripEndActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<LocationDao> locationDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<TripEndViewModelFactory> tripEndViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.tripEndViewModelFactoryProvider = tripEndViewModelFactoryProvider;
  }

  public static MembersInjector<TripEndActivity> create(Provider<LogDao> logDaoProvider,
      Provider<LocationDao> locationDaoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<TripEndViewModelFactory> tripEndViewModelFactoryProvider) {
    return new TripEndActivity_MembersInjector(logDaoProvider, locationDaoProvider,
        appDatabaseProvider, tripEndViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TripEndActivity instance) {
    // logDao belongs to BaseActivity, so its setter is reused from BaseActivity_MembersInjector
    // rather than repeated here; it runs before the three fields of this class.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectTripEndViewModelFactory(instance, tripEndViewModelFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so the field must not be private; other code
   * can call it to set or replace that one dependency alone.
   */
  public static void injectLocationDao(TripEndActivity instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectAppDatabase(TripEndActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectTripEndViewModelFactory(TripEndActivity instance,
      TripEndViewModelFactory tripEndViewModelFactory) {
    instance.tripEndViewModelFactory = tripEndViewModelFactory;
  }
}
