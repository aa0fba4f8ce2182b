/*
 * Fills a TripHistoryActivity with a LogDao for its BaseActivity part and a
 * TripDateListViewModelFactory, the same factory type TripDateListActivity receives. The providers
 * are fixed at construction, and injectMembers reads each once per call and writes them base field
 * first.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripHistoryActivity_MembersInjector implements MembersInjector<TripHistoryActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<TripDateListViewModelFactory> tripDateListViewModelFactoryProvider;

  public TripHistoryActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<TripDateListViewModelFactory> tripDateListViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.tripDateListViewModelFactoryProvider = tripDateListViewModelFactoryProvider;
  }

  public static MembersInjector<TripHistoryActivity> create(Provider<LogDao> logDaoProvider,
      Provider<TripDateListViewModelFactory> tripDateListViewModelFactoryProvider) {
    return new TripHistoryActivity_MembersInjector(logDaoProvider,
        tripDateListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TripHistoryActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    // Runs only after the LogDao step has returned. An exception from either get() stops injection
    // and leaves the later fields unset.
    injectTripDateListViewModelFactory(instance, tripDateListViewModelFactoryProvider.get());
  }

  public static void injectTripDateListViewModelFactory(TripHistoryActivity instance,
      TripDateListViewModelFactory tripDateListViewModelFactory) {
    // Static, so it can set the factory without a provider. The field must be non-private on
    // TripHistoryActivity.
    instance.tripDateListViewModelFactory = tripDateListViewModelFactory;
  }
}
