/*
 * Sets the three injected fields of a TripEndActivity from providers captured at construction.
 * injectMembers pulls one value from each provider per call. The log DAO goes through the base
 * activity's injector, while the location DAO and the database are written straight into the
 * activity by the static helpers.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class TripEndActivity_MembersInjector implements MembersInjector<TripEndActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public TripEndActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<LocationDao> locationDaoProvider, Provider<AppDatabase> appDatabaseProvider) {
    this.logDaoProvider = logDaoProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<TripEndActivity> create(Provider<LogDao> logDaoProvider,
      Provider<LocationDao> locationDaoProvider, Provider<AppDatabase> appDatabaseProvider) {
    return new TripEndActivity_MembersInjector(logDaoProvider, locationDaoProvider, appDatabaseProvider);
  }

  @Override
  public void injectMembers(TripEndActivity instance) {
    // Writes the base log DAO first, then the location DAO and the database; an exception from any
    // get() leaves the fields after it unset.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  // Direct assignment, so locationDao and appDatabase on TripEndActivity must be visible to this
  // package.
  public static void injectLocationDao(TripEndActivity instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectAppDatabase(TripEndActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
