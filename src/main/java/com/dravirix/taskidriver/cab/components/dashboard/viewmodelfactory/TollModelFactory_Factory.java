/*
 * Wraps a TollViewModel, pulled from a Provider, in a new TollModelFactory. create, the
 * constructor and get only capture and forward values, and newInstance performs the single
 * constructor call.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory;

import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.TollViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TollModelFactory_Factory implements Factory<TollModelFactory> {
    private final Provider<TollViewModel> tollViewModelProvider;

    public TollModelFactory_Factory(Provider<TollViewModel> tollViewModelProvider) {
        this.tollViewModelProvider = tollViewModelProvider;
    }

    /**
     * Resolving the provider here defers building the view model until a wrapper is actually
     * needed.
     */
    @Override
    public TollModelFactory get() {
        return newInstance(tollViewModelProvider.get());
    }

    public static TollModelFactory_Factory create(
            Provider<TollViewModel> tollViewModelProvider) {
        return new TollModelFactory_Factory(tollViewModelProvider);
    }

    public static TollModelFactory newInstance(TollViewModel tollViewModel) {
        return new TollModelFactory(tollViewModel);
    }
}
