/*
 * Fills a SelectVehiclesActivity's three injected fields. The constructor and create keep a LogDao
 * provider, a VehiclesViewModelFactory provider and a Picasso provider. injectMembers reads each
 * once per call. It writes the LogDao through the base activity's injector, then the factory, then
 * Picasso.
 */
package com.dravirix.taskidriver.cab.components.vehicles;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectVehiclesActivity_MembersInjector implements MembersInjector<SelectVehiclesActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<VehiclesViewModelFactory> vehiclesViewModelFactoryProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Here the factory provider comes before the Picasso provider, unlike the injectors of
   * VehiclesActivity and AttendanceVehiclesActivity. The two parameter types differ, so mixing
   * them up is a compile-time type error rather than a silent swap.
   */
  public SelectVehiclesActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<VehiclesViewModelFactory> vehiclesViewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    this.logDaoProvider = logDaoProvider;
    this.vehiclesViewModelFactoryProvider = vehiclesViewModelFactoryProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SelectVehiclesActivity> create(Provider<LogDao> logDaoProvider,
      Provider<VehiclesViewModelFactory> vehiclesViewModelFactoryProvider,
      Provider<Picasso> picassoProvider) {
    return new SelectVehiclesActivity_MembersInjector(logDaoProvider,
        vehiclesViewModelFactoryProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SelectVehiclesActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectVehiclesViewModelFactory(instance, vehiclesViewModelFactoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectVehiclesViewModelFactory(SelectVehiclesActivity instance,
      VehiclesViewModelFactory vehiclesViewModelFactory) {
    instance.vehiclesViewModelFactory = vehiclesViewModelFactory;
  }

  /**
   * Direct field write, so picasso on SelectVehiclesActivity must be visible from this package.
   */
  public static void injectPicasso(SelectVehiclesActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
