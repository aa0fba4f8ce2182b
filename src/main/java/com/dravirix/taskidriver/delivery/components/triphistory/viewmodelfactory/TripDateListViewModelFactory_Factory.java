/*
 * Produces TripDateListViewModelFactory objects for Dagger by chaining two lookups. get() asks the
 * provider for a TripDateListViewModel, and newInstance wraps that view model in a new
 * TripDateListViewModelFactory.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory;

import com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDateListViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDateListViewModelFactory_Factory implements Factory<TripDateListViewModelFactory> {
  /**
   * Holding the provider defers creating the view model until get() is first called.
   */
  private final Provider<TripDateListViewModel> tripDateListViewModelProvider;

  public TripDateListViewModelFactory_Factory(
      Provider<TripDateListViewModel> tripDateListViewModelProvider) {
    this.tripDateListViewModelProvider = tripDateListViewModelProvider;
  }

  @Override
  public TripDateListViewModelFactory get() {
    // Each call builds a new wrapper. Whether the view model inside is also new depends on the
    // provider.
    return newInstance(tripDateListViewModelProvider.get());
  }

  public static TripDateListViewModelFactory_Factory create(
      Provider<TripDateListViewModel> tripDateListViewModelProvider) {
    return new TripDateListViewModelFactory_Factory(tripDateListViewModelProvider);
  }

  /**
   * Static shortcut that wraps an existing view model without going through a provider.
   */
  public static TripDateListViewModelFactory newInstance(TripDateListViewModel tripDateListViewModel) {
    return new TripDateListViewModelFactory(tripDateListViewModel);
  }
}
