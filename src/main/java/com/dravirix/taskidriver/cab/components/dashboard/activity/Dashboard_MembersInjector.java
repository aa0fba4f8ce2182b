/*
 * Fills all six injected fields of a Dashboard from six providers held since construction.
 * injectMembers runs the setters in a fixed order, asking each provider for one value per call:
 * LogDao via the base-class injector, then Picasso, AppDatabase, LocationDao,
 * DashboardViewModelFactory and ScheduleViewModelFactory. Each static setter writes one field
 * directly and can be used alone to set just that field.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity;

import com.squareup.picasso.Picasso;
import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory;
import com.dravirix.taskidriver.cab.components.schedule.ScheduleViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Dashboard_MembersInjector implements MembersInjector<Dashboard> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  private final Provider<ScheduleViewModelFactory> scheduleViewModelFactoryProvider;

  /**
   * Providers are only stored here; none is asked for a value until injectMembers runs, so
   * building the injector obtains no dependency.
   */
  public Dashboard_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<ScheduleViewModelFactory> scheduleViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.picassoProvider = picassoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
    this.scheduleViewModelFactoryProvider = scheduleViewModelFactoryProvider;
  }

  /**
   * Argument order matches the constructor; each of the six provider types is distinct, so a
   * misordered call fails to compile rather than cross-wiring fields.
   */
  public static MembersInjector<Dashboard> create(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider,
      Provider<ScheduleViewModelFactory> scheduleViewModelFactoryProvider) {
    return new Dashboard_MembersInjector(logDaoProvider, picassoProvider, appDatabaseProvider, locationDaoProvider, dashboardViewModelFactoryProvider, scheduleViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Dashboard instance) {
    // The inherited field goes first through the shared BaseActivity setter; if any provider
    // throws, the fields after it are left unset.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectDashboardViewModelFactory(instance, dashboardViewModelFactoryProvider.get());
    injectScheduleViewModelFactory(instance, scheduleViewModelFactoryProvider.get());
  }

  public static void injectPicasso(Dashboard instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAppDatabase(Dashboard instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectLocationDao(Dashboard instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectDashboardViewModelFactory(Dashboard instance,
      DashboardViewModelFactory dashboardViewModelFactory) {
    instance.dashboardViewModelFactory = dashboardViewModelFactory;
  }

  /**
   * Like the other setters, assigns without a null check, so a null from the provider is stored as
   * is.
   */
  public static void injectScheduleViewModelFactory(Dashboard instance,
      ScheduleViewModelFactory scheduleViewModelFactory) {
    instance.scheduleViewModelFactory = scheduleViewModelFactory;
  }
}
