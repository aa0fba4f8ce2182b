/*
 * Hands out TripEndViewModelFactory objects, each built around a TripEndViewModel obtained from
 * the Provider captured at construction.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory;

import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.TripEndViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripEndViewModelFactory_Factory implements Factory<TripEndViewModelFactory> {
    private final Provider<TripEndViewModel> tripEndViewModelProvider;

    public TripEndViewModelFactory_Factory(
            Provider<TripEndViewModel> tripEndViewModelProvider) {
        this.tripEndViewModelProvider = tripEndViewModelProvider;
    }

    /**
     * The view model is fetched per call, so the object returned reflects whatever the Provider
     * yields at that moment.
     */
    @Override
    public TripEndViewModelFactory get() {
        return newInstance(tripEndViewModelProvider.get());
    }

    public static TripEndViewModelFactory_Factory create(
            Provider<TripEndViewModel> tripEndViewModelProvider) {
        return new TripEndViewModelFactory_Factory(tripEndViewModelProvider);
    }

    /**
     * Lets a caller that already has a TripEndViewModel build the wrapper without a Provider.
     */
    public static TripEndViewModelFactory newInstance(TripEndViewModel tripEndViewModel) {
        return new TripEndViewModelFactory(tripEndViewModel);
    }
}
