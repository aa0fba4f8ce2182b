/*
 * Supplies TollViewModel objects. get pulls a TollRepository from the captured Provider and hands
 * it to newInstance, which invokes the constructor.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodel;

import com.dravirix.taskidriver.cab.components.dashboard.repository.TollRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TollViewModel_Factory implements Factory<TollViewModel> {
    private final Provider<TollRepository> tollRepositoryProvider;

    public TollViewModel_Factory(Provider<TollRepository> tollRepositoryProvider) {
        this.tollRepositoryProvider = tollRepositoryProvider;
    }

    /**
     * Returns a new view model on every call, since nothing is stored between calls.
     */
    @Override
    public TollViewModel get() {
        return newInstance(tollRepositoryProvider.get());
    }

    public static TollViewModel_Factory create(Provider<TollRepository> tollRepositoryProvider) {
        return new TollViewModel_Factory(tollRepositoryProvider);
    }

    /**
     * Bypasses the Provider for callers that already hold a repository.
     */
    public static TollViewModel newInstance(TollRepository tollRepository) {
        return new TollViewModel(tollRepository);
    }
}
