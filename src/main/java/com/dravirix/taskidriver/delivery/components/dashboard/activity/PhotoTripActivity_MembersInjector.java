/*
 * Sets the injected fields of a PhotoTripActivity from four providers kept since construction.
 * Each injectMembers call pulls one value from every provider. The log DAO is passed to the base
 * activity's injector, and the database, location DAO and photo-trip view-model factory are
 * assigned directly by the static helpers, which can also be called on their own.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.delivery.components.dashboard.viewmodelfactory.PhotoTripViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class PhotoTripActivity_MembersInjector implements MembersInjector<PhotoTripActivity> {
  // Used only to feed the base activity's injector; this class declares no setter of its own for
  // it.
  private final Provider<LogDao> logDaoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<PhotoTripViewModelFactory> photoTripViewModelFactoryProvider;

  public PhotoTripActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<LocationDao> locationDaoProvider,
      Provider<PhotoTripViewModelFactory> photoTripViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.photoTripViewModelFactoryProvider = photoTripViewModelFactoryProvider;
  }

  public static MembersInjector<PhotoTripActivity> create(Provider<LogDao> logDaoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<LocationDao> locationDaoProvider,
      Provider<PhotoTripViewModelFactory> photoTripViewModelFactoryProvider) {
    return new PhotoTripActivity_MembersInjector(logDaoProvider, appDatabaseProvider, locationDaoProvider, photoTripViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhotoTripActivity instance) {
    // The base-class field is set first, then the three fields declared on PhotoTripActivity; an
    // exception from any get() leaves the later fields unset.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectLocationDao(instance, locationDaoProvider.get());
    injectPhotoTripViewModelFactory(instance, photoTripViewModelFactoryProvider.get());
  }

  // Direct field writes, which need appDatabase, locationDao and photoTripViewModelFactory to be
  // non-private and reachable from this package.
  public static void injectAppDatabase(PhotoTripActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectLocationDao(PhotoTripActivity instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectPhotoTripViewModelFactory(PhotoTripActivity instance,
      PhotoTripViewModelFactory photoTripViewModelFactory) {
    instance.photoTripViewModelFactory = photoTripViewModelFactory;
  }
}
