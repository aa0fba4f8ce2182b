/*
 * Fills a HistoryActivity's injected fields from two providers, which the constructor and create
 * only store. injectMembers sets the inherited LogDao through BaseActivity_MembersInjector first,
 * then the TripDateListViewModelFactory through injectTripDateListViewModelFactory. It asks each
 * provider for one value per call.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDateListViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<TripDateListViewModelFactory> tripDateListViewModelFactoryProvider;

  public HistoryActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<TripDateListViewModelFactory> tripDateListViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.tripDateListViewModelFactoryProvider = tripDateListViewModelFactoryProvider;
  }

  public static MembersInjector<HistoryActivity> create(Provider<LogDao> logDaoProvider,
      Provider<TripDateListViewModelFactory> tripDateListViewModelFactoryProvider) {
    return new HistoryActivity_MembersInjector(logDaoProvider, tripDateListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryActivity instance) {
    // If the LogDao provider throws, the view model factory field is never set, since the second
    // setter runs only after the first returns.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectTripDateListViewModelFactory(instance, tripDateListViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be reachable from this package.
   */
  public static void injectTripDateListViewModelFactory(HistoryActivity instance,
      TripDateListViewModelFactory tripDateListViewModelFactory) {
    instance.tripDateListViewModelFactory = tripDateListViewModelFactory;
  }
}
