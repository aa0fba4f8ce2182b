/*
 * Dagger members injector that fills a LocationUpdatesService's locationDao, logDao and retrofit
 * fields from three providers. create and the constructor take the providers in the same order
 * that injectMembers uses them. injectMembers asks each provider once per call and stores the
 * result. Each static inject method does one such assignment and can be called on its own.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.service;

import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LocationUpdatesService_MembersInjector implements MembersInjector<LocationUpdatesService> {
  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<LogDao> logDaoProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LocationUpdatesService_MembersInjector(Provider<LocationDao> locationDaoProvider,
      Provider<LogDao> logDaoProvider, Provider<Retrofit> retrofitProvider) {
    this.locationDaoProvider = locationDaoProvider;
    this.logDaoProvider = logDaoProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<LocationUpdatesService> create(
      Provider<LocationDao> locationDaoProvider, Provider<LogDao> logDaoProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LocationUpdatesService_MembersInjector(locationDaoProvider, logDaoProvider,
        retrofitProvider);
  }

  @Override
  public void injectMembers(LocationUpdatesService instance) {
    // Fields are set in this order; if a provider throws, the fields after it keep whatever values
    // they had.
    injectLocationDao(instance, locationDaoProvider.get());
    injectLogDao(instance, logDaoProvider.get());
    injectRetrofit(instance, retrofitProvider.get());
  }

  /**
   * A plain field write with no check, so a null argument is stored as is.
   */
  public static void injectLocationDao(LocationUpdatesService instance, LocationDao locationDao) {
    instance.locationDao = locationDao;
  }

  public static void injectLogDao(LocationUpdatesService instance, LogDao logDao) {
    instance.logDao = logDao;
  }

  public static void injectRetrofit(LocationUpdatesService instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
