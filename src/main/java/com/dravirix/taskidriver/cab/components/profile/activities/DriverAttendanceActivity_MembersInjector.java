/*
 * Fills the four injected fields of a DriverAttendanceActivity from Dagger Providers: the
 * inherited logDao and three view-model factories, for document upload, vehicles and the
 * dashboard. The constructor and the static create take the providers in the same order and keep
 * them unchanged. injectMembers then calls get on each one and stores the results, so a later
 * injectMembers call may hand out different objects, depending on how each provider is bound.
 */
package com.dravirix.taskidriver.cab.components.profile.activities;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.DocumentUploadViewModelFactory;
import com.dravirix.taskidriver.cab.components.vehicles.VehiclesViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverAttendanceActivity_MembersInjector implements MembersInjector<DriverAttendanceActivity> {
  private final Provider<LogDao> logDaoProvider;

  /**
   * Named after the target field documentuploadviewmodelfactory, which
   * injectDocumentuploadviewmodelfactory writes.
   */
  private final Provider<DocumentUploadViewModelFactory> documentuploadviewmodelfactoryProvider;

  private final Provider<VehiclesViewModelFactory> vehiclesViewModelFactoryProvider;

  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  public DriverAttendanceActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<DocumentUploadViewModelFactory> documentuploadviewmodelfactoryProvider,
      Provider<VehiclesViewModelFactory> vehiclesViewModelFactoryProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.documentuploadviewmodelfactoryProvider = documentuploadviewmodelfactoryProvider;
    this.vehiclesViewModelFactoryProvider = vehiclesViewModelFactoryProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<DriverAttendanceActivity> create(Provider<LogDao> logDaoProvider,
      Provider<DocumentUploadViewModelFactory> documentuploadviewmodelfactoryProvider,
      Provider<VehiclesViewModelFactory> vehiclesViewModelFactoryProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider) {
    return new DriverAttendanceActivity_MembersInjector(logDaoProvider,
        documentuploadviewmodelfactoryProvider, vehiclesViewModelFactoryProvider,
        dashboardViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DriverAttendanceActivity instance) {
    // The base-class field comes first, then the three factories in declaration order. None of the
    // setters reads another field, so the order among the last three has no effect here.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectDocumentuploadviewmodelfactory(instance, documentuploadviewmodelfactoryProvider.get());
    injectVehiclesViewModelFactory(instance, vehiclesViewModelFactoryProvider.get());
    injectDashboardViewModelFactory(instance, dashboardViewModelFactoryProvider.get());
  }

  /**
   * The static setters are plain field stores and can also be called on their own, for example
   * from a test, without any Provider.
   */
  public static void injectDocumentuploadviewmodelfactory(DriverAttendanceActivity instance,
      DocumentUploadViewModelFactory documentuploadviewmodelfactory) {
    instance.documentuploadviewmodelfactory = documentuploadviewmodelfactory;
  }

  public static void injectVehiclesViewModelFactory(DriverAttendanceActivity instance,
      VehiclesViewModelFactory vehiclesViewModelFactory) {
    instance.vehiclesViewModelFactory = vehiclesViewModelFactory;
  }

  public static void injectDashboardViewModelFactory(DriverAttendanceActivity instance,
      DashboardViewModelFactory dashboardViewModelFactory) {
    instance.dashboardViewModelFactory = dashboardViewModelFactory;
  }
}
