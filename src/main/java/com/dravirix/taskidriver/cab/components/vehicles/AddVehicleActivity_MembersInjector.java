/*
 * Fills an AddVehicleActivity's injected fields. It holds a LogDao provider and a
 * VehicleDetailsViewModelFactory provider; that factory type is imported from the register
 * package. injectMembers reads each provider once per call and writes the LogDao, through the base
 * activity's injector, before the factory.
 */
package com.dravirix.taskidriver.cab.components.vehicles;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDetailsViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVehicleActivity_MembersInjector implements MembersInjector<AddVehicleActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<VehicleDetailsViewModelFactory> vehicleDetailsViewModelFactoryProvider;

  public AddVehicleActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<VehicleDetailsViewModelFactory> vehicleDetailsViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.vehicleDetailsViewModelFactoryProvider = vehicleDetailsViewModelFactoryProvider;
  }

  /**
   * Static factory matching the constructor; the providers are stored, not called.
   */
  public static MembersInjector<AddVehicleActivity> create(Provider<LogDao> logDaoProvider,
      Provider<VehicleDetailsViewModelFactory> vehicleDetailsViewModelFactoryProvider) {
    return new AddVehicleActivity_MembersInjector(logDaoProvider,
        vehicleDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddVehicleActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectVehicleDetailsViewModelFactory(instance, vehicleDetailsViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private. It sets only this field and leaves the
   * LogDao as it is.
   */
  public static void injectVehicleDetailsViewModelFactory(AddVehicleActivity instance,
      VehicleDetailsViewModelFactory vehicleDetailsViewModelFactory) {
    instance.vehicleDetailsViewModelFactory = vehicleDetailsViewModelFactory;
  }
}
