/*
 * Fills the four injected fields of a MarshalOTPActivity from providers stored by the constructor.
 * injectMembers sets the inherited LogDao through BaseActivity_MembersInjector, then
 * DashboardViewModelFactory, AppDatabase and LocationDao through this class's static setters, in
 * that order. It asks each provider for one value per call. These are the fields Dashboard gets,
 * without Picasso and ScheduleViewModelFactory.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarshalOTPActivity_MembersInjector implements MembersInjector<MarshalOTPActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LocationDao> locationDaoProvider;

  /**
   * Only stores the providers; no dependency is obtained until injectMembers runs.
   */
  public MarshalOTPActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<LocationDao> locationDaoProvider) {
    this.logDaoProvider = logDaoProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.locationDaoProvider = locationDaoProvider;
  }

  public static MembersInjector<MarshalOTPActivity> create(Provider<LogDao> logDaoProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<LocationDao> locationDaoProvider) {
    return new MarshalOTPActivity_MembersInjector(logDaoProvider, dashboardViewModelFactoryProvider, appDatabaseProvider, locationDaoProvider);
  }

  @Override
  public void injectMembers(MarshalOTPActivity instance) {
    // Order matters when a provider fails: an exception leaves every later field unset.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectDashboardViewModelFactory(instance, dashboardViewModelFactoryProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
  }

  public static void injectDashboardViewModelFactory(MarshalOTPActivity instance,
      DashboardViewModelFactory dashboardViewModelFactory) {
    instance.dashboardViewModelFactory = dashboardViewModelFactory;
  }

  /**
   * Each setter writes one field directly without a null check, so the fields must be visible from
   * this package.
   */
  public static void injectAppDatabase(MarshalOTPActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  /**
   * Can be called alone to replace just the LocationDao, leaving the other fields as they are.
   */
  public static void injectLocationDao(MarshalOTPActivity instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }
}
