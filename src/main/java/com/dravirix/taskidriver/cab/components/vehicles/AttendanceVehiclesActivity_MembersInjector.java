/*
 * Fills an AttendanceVehiclesActivity's three injected fields from providers stored at
 * construction. injectMembers reads each provider once per call in a fixed order: the LogDao
 * through the base activity's injector, then the Picasso instance, then the
 * VehiclesViewModelFactory. The same Picasso and factory types also serve VehiclesActivity and
 * SelectVehiclesActivity.
 */
package com.dravirix.taskidriver.cab.components.vehicles;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceVehiclesActivity_MembersInjector implements MembersInjector<AttendanceVehiclesActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<VehiclesViewModelFactory> vehiclesViewModelFactoryProvider;

  /**
   * The arguments go LogDao, Picasso, factory. SelectVehiclesActivity's injector takes the factory
   * before Picasso, so each call must follow its own class's signature.
   */
  public AttendanceVehiclesActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider,
      Provider<VehiclesViewModelFactory> vehiclesViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.picassoProvider = picassoProvider;
    this.vehiclesViewModelFactoryProvider = vehiclesViewModelFactoryProvider;
  }

  public static MembersInjector<AttendanceVehiclesActivity> create(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider,
      Provider<VehiclesViewModelFactory> vehiclesViewModelFactoryProvider) {
    return new AttendanceVehiclesActivity_MembersInjector(logDaoProvider, picassoProvider,
        vehiclesViewModelFactoryProvider);
  }

  /**
   * A provider that throws stops the sequence there: fields set by earlier calls stay set, and
   * later ones are not written.
   */
  @Override
  public void injectMembers(AttendanceVehiclesActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectVehiclesViewModelFactory(instance, vehiclesViewModelFactoryProvider.get());
  }

  public static void injectPicasso(AttendanceVehiclesActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectVehiclesViewModelFactory(AttendanceVehiclesActivity instance,
      VehiclesViewModelFactory vehiclesViewModelFactory) {
    instance.vehiclesViewModelFactory = vehiclesViewModelFactory;
  }
}
