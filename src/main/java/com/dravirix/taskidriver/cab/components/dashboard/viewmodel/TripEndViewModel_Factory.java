/*
 * Creates TripEndViewModel instances, each wired to a TripEndRepository taken from the Provider
 * given at construction. get does the lookup and newInstance does the constructor call.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodel;

import com.dravirix.taskidriver.cab.components.dashboard.repository.TripEndRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripEndViewModel_Factory implements Factory<TripEndViewModel> {
    private final Provider<TripEndRepository> tripEndRepositoryProvider;

    public TripEndViewModel_Factory(Provider<TripEndRepository> tripEndRepositoryProvider) {
        this.tripEndRepositoryProvider = tripEndRepositoryProvider;
    }

    /**
     * The repository is requested again on each call, so whether view models share one depends
     * only on the Provider.
     */
    @Override
    public TripEndViewModel get() {
        return newInstance(tripEndRepositoryProvider.get());
    }

    public static TripEndViewModel_Factory create(
            Provider<TripEndRepository> tripEndRepositoryProvider) {
        return new TripEndViewModel_Factory(tripEndRepositoryProvider);
    }

    public static TripEndViewModel newInstance(TripEndRepository tripEndRepository) {
        return new TripEndViewModel(tripEndRepository);
    }
}
