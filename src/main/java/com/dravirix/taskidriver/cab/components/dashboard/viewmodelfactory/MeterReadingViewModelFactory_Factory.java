/*
 * Builds a MeterReadingViewModelFactory around a MeterReadingViewModel resolved through a
 * Provider. This keeps the whole chain, from repository to view model to wrapper, unbuilt until
 * get is called.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory;

import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.MeterReadingViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeterReadingViewModelFactory_Factory implements Factory<MeterReadingViewModelFactory> {
    private final Provider<MeterReadingViewModel> meterReadingViewModelProvider;

    public MeterReadingViewModelFactory_Factory(
            Provider<MeterReadingViewModel> meterReadingViewModelProvider) {
        this.meterReadingViewModelProvider = meterReadingViewModelProvider;
    }

    /**
     * Creates a new wrapper and triggers a fresh view model lookup on every call. Nothing besides
     * the provider is kept in this object.
     */
    @Override
    public MeterReadingViewModelFactory get() {
        return newInstance(meterReadingViewModelProvider.get());
    }

    public static MeterReadingViewModelFactory_Factory create(
            Provider<MeterReadingViewModel> meterReadingViewModelProvider) {
        return new MeterReadingViewModelFactory_Factory(meterReadingViewModelProvider);
    }

    public static MeterReadingViewModelFactory newInstance(
            MeterReadingViewModel meterReadingViewModel) {
        return new MeterReadingViewModelFactory(meterReadingViewModel);
    }
}
