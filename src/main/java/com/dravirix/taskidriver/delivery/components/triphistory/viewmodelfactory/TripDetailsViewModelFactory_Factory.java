/*
 * Creates TripDetailsViewModelFactory objects for Dagger. get() takes a TripDetailsViewModel from
 * the provider and newInstance passes it to the TripDetailsViewModelFactory constructor, so two
 * objects take part in each lookup.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory;

import com.dravirix.taskidriver.delivery.components.triphistory.viewmodel.TripDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailsViewModelFactory_Factory implements Factory<TripDetailsViewModelFactory> {
  /**
   * Kept as a provider so that the view model is requested only when get() runs, not when this
   * factory is built.
   */
  private final Provider<TripDetailsViewModel> tripDetailsViewModelProvider;

  public TripDetailsViewModelFactory_Factory(
      Provider<TripDetailsViewModel> tripDetailsViewModelProvider) {
    this.tripDetailsViewModelProvider = tripDetailsViewModelProvider;
  }

  @Override
  public TripDetailsViewModelFactory get() {
    // No caching: every call yields a new wrapper around the provider's current view model.
    return newInstance(tripDetailsViewModelProvider.get());
  }

  public static TripDetailsViewModelFactory_Factory create(
      Provider<TripDetailsViewModel> tripDetailsViewModelProvider) {
    return new TripDetailsViewModelFactory_Factory(tripDetailsViewModelProvider);
  }

  public static TripDetailsViewModelFactory newInstance(TripDetailsViewModel tripDetailsViewModel) {
    return new TripDetailsViewModelFactory(tripDetailsViewModel);
  }
}
