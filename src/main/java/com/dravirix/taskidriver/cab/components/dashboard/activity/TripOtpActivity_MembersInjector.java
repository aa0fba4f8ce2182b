/*
 * Fills the four injected fields of a TripOtpActivity in a fixed order: the inherited logDao, then
 * appDatabase, locationDao and dashboardViewModelFactory. Each field has its own Provider, fetched
 * with get() only when injectMembers runs, so nothing is resolved when the injector is built. The
 * screen gets the DashboardViewModelFactory, the same factory type used for the dashboard, not one
 * of its own.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripOtpActivity_MembersInjector implements MembersInjector<TripOtpActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  public TripOtpActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<LocationDao> locationDaoProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
  }

  public static MembersInjector<TripOtpActivity> create(Provider<LogDao> logDaoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<LocationDao> locationDaoProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider) {
    return new TripOtpActivity_MembersInjector(logDaoProvider, appDatabaseProvider,
        locationDaoProvider, dashboardViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TripOtpActivity instance) {
    // The BaseActivity field is set by BaseActivity's own injector, before any field declared in
    // TripOtpActivity.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectDashboardViewModelFactory(instance, dashboardViewModelFactoryProvider.get());
  }

  public static void injectAppDatabase(TripOtpActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectLocationDao(TripOtpActivity instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  /**
   * Like the other setters, this writes the field straight onto the instance; it needs an object
   * that already exists and does not create one.
   */
  public static void injectDashboardViewModelFactory(TripOtpActivity instance,
      DashboardViewModelFactory dashboardViewModelFactory) {
    instance.dashboardViewModelFactory = dashboardViewModelFactory;
  }
}
