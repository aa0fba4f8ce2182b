/*
 * Fills the injected fields of a DashboardDelivery from five providers stored at construction.
 * injectMembers calls get() on each provider during that call, not when the injector is built. The
 * log DAO goes through the base activity's injector, and then the Picasso, database, location DAO
 * and view-model factory values are written straight into the activity's fields, in that order.
 * The static inject methods perform the same single-field writes and can be called without an
 * injector instance.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity;

import com.squareup.picasso.Picasso;
import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodelfactory.DashboardViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class DashboardDelivery_MembersInjector implements MembersInjector<DashboardDelivery> {
  // Not assigned by this class; injectMembers hands its value to the base activity's injector.
  private final Provider<LogDao> logDaoProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  public DashboardDelivery_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.picassoProvider = picassoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
  }

  // Static factory taking the same arguments as the constructor and returning the result as the
  // MembersInjector interface type.
  public static MembersInjector<DashboardDelivery> create(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<LocationDao> locationDaoProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider) {
    return new DashboardDelivery_MembersInjector(logDaoProvider, picassoProvider, appDatabaseProvider, locationDaoProvider, dashboardViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardDelivery instance) {
    // The base activity's log DAO is written first through that class's own injector, then this
    // activity's four fields; if a get() throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectDashboardViewModelFactory(instance, dashboardViewModelFactoryProvider.get());
  }

  // Assigns the field directly, so the activity's picasso, appDatabase, locationDao and
  // dashboardViewModelFactory fields must stay non-private and visible within this package.
  public static void injectPicasso(DashboardDelivery instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectAppDatabase(DashboardDelivery instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectLocationDao(DashboardDelivery instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectDashboardViewModelFactory(DashboardDelivery instance,
      DashboardViewModelFactory dashboardViewModelFactory) {
    instance.dashboardViewModelFactory = dashboardViewModelFactory;
  }
}
