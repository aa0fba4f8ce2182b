/*
 * Builds TripDateListViewModel objects for Dagger. get() takes a TripHistoryRepository from the
 * stored provider and passes it to newInstance, which calls the view model constructor.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.viewmodel;

import com.dravirix.taskidriver.delivery.components.triphistory.repository.TripHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDateListViewModel_Factory implements Factory<TripDateListViewModel> {
  /**
   * A provider is stored, not a repository, so the repository is requested again on every get()
   * call.
   */
  private final Provider<TripHistoryRepository> tripHistoryRepositoryProvider;

  public TripDateListViewModel_Factory(
      Provider<TripHistoryRepository> tripHistoryRepositoryProvider) {
    this.tripHistoryRepositoryProvider = tripHistoryRepositoryProvider;
  }

  @Override
  public TripDateListViewModel get() {
    // Nothing is cached here, so each call returns a new view model.
    return newInstance(tripHistoryRepositoryProvider.get());
  }

  public static TripDateListViewModel_Factory create(
      Provider<TripHistoryRepository> tripHistoryRepositoryProvider) {
    return new TripDateListViewModel_Factory(tripHistoryRepositoryProvider);
  }

  /**
   * Static entry point that callers can use to build the view model directly, without a factory
   * object.
   */
  public static TripDateListViewModel newInstance(TripHistoryRepository tripHistoryRepository) {
    return new TripDateListViewModel(tripHistoryRepository);
  }
}
