/*
 * Injects a VehicleDetails fragment's vehicleDetailsViewModelFactory from a single Dagger
 * Provider. No base-class field is filled here.
 */
package com.dravirix.taskidriver.cab.components.register.fragments;

import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDetails_MembersInjector implements MembersInjector<VehicleDetails> {
  private final Provider<VehicleDetailsViewModelFactory> vehicleDetailsViewModelFactoryProvider;

  public VehicleDetails_MembersInjector(
      Provider<VehicleDetailsViewModelFactory> vehicleDetailsViewModelFactoryProvider) {
    this.vehicleDetailsViewModelFactoryProvider = vehicleDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<VehicleDetails> create(
      Provider<VehicleDetailsViewModelFactory> vehicleDetailsViewModelFactoryProvider) {
    // A static factory that returns the interface type, equivalent to calling the constructor.
    return new VehicleDetails_MembersInjector(vehicleDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VehicleDetails instance) {
    // The provider is asked once per call, and the result goes straight to the static setter.
    injectVehicleDetailsViewModelFactory(instance, vehicleDetailsViewModelFactoryProvider.get());
  }

  public static void injectVehicleDetailsViewModelFactory(VehicleDetails instance,
      VehicleDetailsViewModelFactory vehicleDetailsViewModelFactory) {
    // There are no null or state checks: the field is simply overwritten.
    instance.vehicleDetailsViewModelFactory = vehicleDetailsViewModelFactory;
  }
}
