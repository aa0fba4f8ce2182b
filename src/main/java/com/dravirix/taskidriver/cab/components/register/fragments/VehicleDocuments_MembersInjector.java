/*
 * Injects a VehicleDocuments fragment with a VehicleDocumentViewModelFactory from one Dagger
 * Provider. It is the same factory type that VehicleDocUpload_MembersInjector gives the
 * VehicleDocUpload activity.
 */
package com.dravirix.taskidriver.cab.components.register.fragments;

import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDocumentViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDocuments_MembersInjector implements MembersInjector<VehicleDocuments> {
  private final Provider<VehicleDocumentViewModelFactory> vehicleDocumentViewModelFactoryProvider;

  public VehicleDocuments_MembersInjector(
      Provider<VehicleDocumentViewModelFactory> vehicleDocumentViewModelFactoryProvider) {
    this.vehicleDocumentViewModelFactoryProvider = vehicleDocumentViewModelFactoryProvider;
  }

  public static MembersInjector<VehicleDocuments> create(
      Provider<VehicleDocumentViewModelFactory> vehicleDocumentViewModelFactoryProvider) {
    return new VehicleDocuments_MembersInjector(vehicleDocumentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VehicleDocuments instance) {
    // Reads the provider on each call, so whether both screens receive the same factory depends on
    // its binding, not on this class.
    injectVehicleDocumentViewModelFactory(instance, vehicleDocumentViewModelFactoryProvider.get());
  }

  public static void injectVehicleDocumentViewModelFactory(VehicleDocuments instance,
      VehicleDocumentViewModelFactory vehicleDocumentViewModelFactory) {
    // This is a direct assignment, so the field must stay visible from this package.
    instance.vehicleDocumentViewModelFactory = vehicleDocumentViewModelFactory;
  }
}
