/*
 * Produces a DashboardViewModelFactory that wraps one DashboardViewModel obtained from a Provider.
 * The wrapped view model is resolved at the moment get runs, not when this factory is created.
 */
package com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory;

import com.dravirix.taskidriver.cab.components.dashboard.viewmodel.DashboardViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModelFactory_Factory implements Factory<DashboardViewModelFactory> {
    private final Provider<DashboardViewModel> dashboardViewModelProvider;

    public DashboardViewModelFactory_Factory(
            Provider<DashboardViewModel> dashboardViewModelProvider) {
        this.dashboardViewModelProvider = dashboardViewModelProvider;
    }

    /**
     * Each call asks the provider again, so two objects returned here may hold different view
     * models unless the Provider is scoped.
     */
    @Override
    public DashboardViewModelFactory get() {
        return newInstance(dashboardViewModelProvider.get());
    }

    public static DashboardViewModelFactory_Factory create(
            Provider<DashboardViewModel> dashboardViewModelProvider) {
        return new DashboardViewModelFactory_Factory(dashboardViewModelProvider);
    }

    public static DashboardViewModelFactory newInstance(DashboardViewModel dashboardViewModel) {
        return new DashboardViewModelFactory(dashboardViewModel);
    }
}
