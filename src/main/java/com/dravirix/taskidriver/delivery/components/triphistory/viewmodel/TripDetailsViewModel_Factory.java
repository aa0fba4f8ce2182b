/*
 * Supplies TripDetailsViewModel objects to Dagger. get() pulls a TripHistoryRepository from the
 * provider and hands it to newInstance, which passes it to the view model constructor.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.viewmodel;

import com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailsViewModel_Factory implements Factory<TripDetailsViewModel> {
  /**
   * Read once for each get() call, never at construction, so whatever repository the provider
   * returns at that moment is used.
   */
  private final Provider<TripHistoryRepository> tripHistoryRepositoryProvider;

  public TripDetailsViewModel_Factory(
      Provider<TripHistoryRepository> tripHistoryRepositoryProvider) {
    this.tripHistoryRepositoryProvider = tripHistoryRepositoryProvider;
  }

  @Override
  public TripDetailsViewModel get() {
    // Each call builds a separate view model, because this factory keeps none of its own.
    return newInstance(tripHistoryRepositoryProvider.get());
  }

  public static TripDetailsViewModel_Factory create(
      Provider<TripHistoryRepository> tripHistoryRepositoryProvider) {
    return new TripDetailsViewModel_Factory(tripHistoryRepositoryProvider);
  }

  public static TripDetailsViewModel newInstance(TripHistoryRepository tripHistoryRepository) {
    return new TripDetailsViewModel(tripHistoryRepository);
  }
}
