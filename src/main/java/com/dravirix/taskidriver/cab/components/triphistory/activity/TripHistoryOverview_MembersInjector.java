/*
 * Fills a TripHistoryOverview activity's two injected fields from stored providers. injectMembers
 * takes the LogDao first and hands it to the base activity's injector. It then takes a
 * TripDateListViewModelFactory and assigns it. Two other screens in this package,
 * TripDateListActivity and TripHistoryActivity, are given the same factory type.
 */
package com.dravirix.taskidriver.cab.components.triphistory.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDateListViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripHistoryOverview_MembersInjector implements MembersInjector<TripHistoryOverview> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<TripDateListViewModelFactory> tripDateListViewModelFactoryProvider;

  /**
   * Keeps the providers without calling them, so nothing is created until injectMembers.
   */
  public TripHistoryOverview_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<TripDateListViewModelFactory> tripDateListViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.tripDateListViewModelFactoryProvider = tripDateListViewModelFactoryProvider;
  }

  public static MembersInjector<TripHistoryOverview> create(Provider<LogDao> logDaoProvider,
      Provider<TripDateListViewModelFactory> tripDateListViewModelFactoryProvider) {
    return new TripHistoryOverview_MembersInjector(logDaoProvider,
        tripDateListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TripHistoryOverview instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectTripDateListViewModelFactory(instance, tripDateListViewModelFactoryProvider.get());
  }

  /**
   * Sets only tripDateListViewModelFactory and leaves the LogDao alone. It needs the field to be
   * visible from this package.
   */
  public static void injectTripDateListViewModelFactory(TripHistoryOverview instance,
      TripDateListViewModelFactory tripDateListViewModelFactory) {
    instance.tripDateListViewModelFactory = tripDateListViewModelFactory;
  }
}
