/*
 * Builds a MeterReadingViewModel from a DashboardRepository obtained through a Provider. get
 * resolves the repository and passes it to newInstance, which calls the constructor.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodel;

import com.dravirix.taskidriver.cab.components.dashboard.repository.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeterReadingViewModel_Factory implements Factory<MeterReadingViewModel> {
    private final Provider<DashboardRepository> dashboardRepositoryProvider;

    public MeterReadingViewModel_Factory(
            Provider<DashboardRepository> dashboardRepositoryProvider) {
        this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    }

    /**
     * No instance is cached here, so each call yields a new view model and a fresh provider
     * lookup.
     */
    @Override
    public MeterReadingViewModel get() {
        return newInstance(dashboardRepositoryProvider.get());
    }

    public static MeterReadingViewModel_Factory create(
            Provider<DashboardRepository> dashboardRepositoryProvider) {
        return new MeterReadingViewModel_Factory(dashboardRepositoryProvider);
    }

    /**
     * Usable directly when a repository is already at hand, skipping the Provider.
     */
    public static MeterReadingViewModel newInstance(DashboardRepository dashboardRepository) {
        return new MeterReadingViewModel(dashboardRepository);
    }
}
