/*
 * Fills the Retrofit client, database and location DAO of a RequestingService from three
 * providers. The constructor and create take the providers in the order Retrofit, database, DAO,
 * not the order the fields are declared in. Callers must pass them positionally in that order.
 */
package com.dravirix.taskidriver.delivery.components.dashboard.service;

import com.dravirix.taskidriver.persistance.dao.LocationDao;
import com.dravirix.taskidriver.persistance.local.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequestingService_MembersInjector implements MembersInjector<RequestingService> {
    private final Provider<AppDatabase> appDatabaseProvider;

    private final Provider<LocationDao> locationDaoProvider;

    private final Provider<Retrofit> retrofitProvider;

    public RequestingService_MembersInjector(Provider<Retrofit> retrofitProvider,
            Provider<AppDatabase> appDatabaseProvider, Provider<LocationDao> locationDaoProvider) {
        this.retrofitProvider = retrofitProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.locationDaoProvider = locationDaoProvider;
    }

    public static MembersInjector<RequestingService> create(Provider<Retrofit> retrofitProvider,
            Provider<AppDatabase> appDatabaseProvider, Provider<LocationDao> locationDaoProvider) {
        return new RequestingService_MembersInjector(retrofitProvider, appDatabaseProvider, locationDaoProvider);
    }

    @Override
    public void injectMembers(RequestingService instance) {
        injectRetrofit(instance, retrofitProvider.get());
        injectAppDatabase(instance, appDatabaseProvider.get());
        // The DAO comes from its own provider, not from the database injected just before.
        injectLocationDao(instance, locationDaoProvider.get());
    }

    /**
     * The static setters assign the fields directly, so those RequestingService fields must not be
     * private. They also let an instance be filled by hand.
     */
    public static void injectRetrofit(RequestingService instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectAppDatabase(RequestingService instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    public static void injectLocationDao(RequestingService instance, LocationDao locationDao) {
        instance.locationDao = locationDao;
    }
}
