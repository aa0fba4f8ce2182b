/*
 * Sets a TripDateListActivity's LogDao, through the BaseActivity step, and its
 * TripDateListViewModelFactory, the factory type that TripHistoryActivity and TripHistoryOverview
 * also receive. The constructor or create stores both providers, and each injectMembers call reads
 * them once, base field first.
 */
package com.dravirix.taskidriver.delivery.components.triphistory.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.delivery.components.triphistory.viewmodelfactory.TripDateListViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDateListActivity_MembersInjector implements MembersInjector<TripDateListActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<TripDateListViewModelFactory> tripDateListViewModelFactoryProvider;

  public TripDateListActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<TripDateListViewModelFactory> tripDateListViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.tripDateListViewModelFactoryProvider = tripDateListViewModelFactoryProvider;
  }

  public static MembersInjector<TripDateListActivity> create(Provider<LogDao> logDaoProvider,
      Provider<TripDateListViewModelFactory> tripDateListViewModelFactoryProvider) {
    return new TripDateListActivity_MembersInjector(logDaoProvider,
        tripDateListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TripDateListActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    // The factory comes from a fresh get() on each injection. Whether the three activities that
    // take this type share one factory depends on the provider's binding, not on this class.
    injectTripDateListViewModelFactory(instance, tripDateListViewModelFactoryProvider.get());
  }

  public static void injectTripDateListViewModelFactory(TripDateListActivity instance,
      TripDateListViewModelFactory tripDateListViewModelFactory) {
    // This writes the field from outside the class, so tripDateListViewModelFactory must not be
    // private.
    instance.tripDateListViewModelFactory = tripDateListViewModelFactory;
  }
}
