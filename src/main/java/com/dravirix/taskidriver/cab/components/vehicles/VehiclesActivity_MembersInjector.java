/*
 * Fills a VehiclesActivity's three injected fields from providers kept since construction. Each
 * injectMembers call reads every provider once and writes, in order, the LogDao (through the base
 * activity's injector), the Picasso instance and the VehiclesViewModelFactory. The argument order
 * matches AttendanceVehiclesActivity's injector and differs from SelectVehiclesActivity's.
 */
package com.dravirix.taskidriver.cab.components.vehicles;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclesActivity_MembersInjector implements MembersInjector<VehiclesActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<VehiclesViewModelFactory> vehiclesViewModelFactoryProvider;

  public VehiclesActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider,
      Provider<VehiclesViewModelFactory> vehiclesViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.picassoProvider = picassoProvider;
    this.vehiclesViewModelFactoryProvider = vehiclesViewModelFactoryProvider;
  }

  public static MembersInjector<VehiclesActivity> create(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider,
      Provider<VehiclesViewModelFactory> vehiclesViewModelFactoryProvider) {
    return new VehiclesActivity_MembersInjector(logDaoProvider, picassoProvider,
        vehiclesViewModelFactoryProvider);
  }

  /**
   * Calling it again overwrites all three fields with fresh provider results.
   */
  @Override
  public void injectMembers(VehiclesActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectVehiclesViewModelFactory(instance, vehiclesViewModelFactoryProvider.get());
  }

  /**
   * These static setters write the fields directly, so picasso and vehiclesViewModelFactory on
   * VehiclesActivity must not be private. Either field can be set alone.
   */
  public static void injectPicasso(VehiclesActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectVehiclesViewModelFactory(VehiclesActivity instance,
      VehiclesViewModelFactory vehiclesViewModelFactory) {
    instance.vehiclesViewModelFactory = vehiclesViewModelFactory;
  }
}
