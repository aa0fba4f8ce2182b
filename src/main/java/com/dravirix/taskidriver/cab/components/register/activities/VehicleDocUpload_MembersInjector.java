/*
 * Fills the injected fields of a VehicleDocUpload from three providers. The log DAO goes through
 * the base activity's injector, and the Picasso loader and view-model factory go through this
 * class's own static setters. Each injectMembers call asks every provider for its value at that
 * moment.
 */
package com.dravirix.taskidriver.cab.components.register.activities;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDocumentViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDocUpload_MembersInjector implements MembersInjector<VehicleDocUpload> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<VehicleDocumentViewModelFactory> vehicleDocumentViewModelFactoryProvider;

  public VehicleDocUpload_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider,
      Provider<VehicleDocumentViewModelFactory> vehicleDocumentViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.picassoProvider = picassoProvider;
    this.vehicleDocumentViewModelFactoryProvider = vehicleDocumentViewModelFactoryProvider;
  }

  public static MembersInjector<VehicleDocUpload> create(Provider<LogDao> logDaoProvider,
      Provider<Picasso> picassoProvider,
      Provider<VehicleDocumentViewModelFactory> vehicleDocumentViewModelFactoryProvider) {
    // Takes the providers in the same order as the constructor, so they must be passed
    // positionally in that order.
    return new VehicleDocUpload_MembersInjector(logDaoProvider, picassoProvider,
        vehicleDocumentViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VehicleDocUpload instance) {
    // The inherited base-class field is set first, through the base injector, before this
    // activity's own fields.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectVehicleDocumentViewModelFactory(instance, vehicleDocumentViewModelFactoryProvider.get());
  }

  /**
   * Static, so any injector can reuse it, as this class reuses
   * BaseActivity_MembersInjector.injectLogDao. The direct assignment needs the target field to
   * stay visible here, not private.
   */
  public static void injectPicasso(VehicleDocUpload instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectVehicleDocumentViewModelFactory(VehicleDocUpload instance,
      VehicleDocumentViewModelFactory vehicleDocumentViewModelFactory) {
    instance.vehicleDocumentViewModelFactory = vehicleDocumentViewModelFactory;
  }
}
