/*
 * Fills a VehicleDocumentsActivity's injected fields: a LogDao, written through the base
 * activity's injector, and a VehicleDocumentViewModelFactory, a factory type imported from the
 * register package. Both providers are stored when the injector is built. They are read only
 * inside injectMembers, each once per call.
 */
package com.dravirix.taskidriver.cab.components.vehicles;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.VehicleDocumentViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDocumentsActivity_MembersInjector implements MembersInjector<VehicleDocumentsActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<VehicleDocumentViewModelFactory> vehicleDocumentViewModelFactoryProvider;

  public VehicleDocumentsActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<VehicleDocumentViewModelFactory> vehicleDocumentViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.vehicleDocumentViewModelFactoryProvider = vehicleDocumentViewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor; nothing is fetched yet.
   */
  public static MembersInjector<VehicleDocumentsActivity> create(Provider<LogDao> logDaoProvider,
      Provider<VehicleDocumentViewModelFactory> vehicleDocumentViewModelFactoryProvider) {
    return new VehicleDocumentsActivity_MembersInjector(logDaoProvider,
        vehicleDocumentViewModelFactoryProvider);
  }

  /**
   * The LogDao is set before the documents factory. If the factory's provider throws, the activity
   * keeps the LogDao but not the factory.
   */
  @Override
  public void injectMembers(VehicleDocumentsActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectVehicleDocumentViewModelFactory(instance, vehicleDocumentViewModelFactoryProvider.get());
  }

  /**
   * Direct assignment, so the field cannot be private.
   */
  public static void injectVehicleDocumentViewModelFactory(VehicleDocumentsActivity instance,
      VehicleDocumentViewModelFactory vehicleDocumentViewModelFactory) {
    instance.vehicleDocumentViewModelFactory = vehicleDocumentViewModelFactory;
  }
}
