/*
 * Fills a TripDetailsActivity's injected fields. Construction keeps a LogDao provider and a
 * TripDetailsViewModelFactory provider. injectMembers asks each once per call and sets the base
 * activity's LogDao, through its own injector, before the details factory.
 */
package com.dravirix.taskidriver.cab.components.triphistory.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.triphistory.viewmodelfactory.TripDetailsViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailsActivity_MembersInjector implements MembersInjector<TripDetailsActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<TripDetailsViewModelFactory> tripDetailsViewModelFactoryProvider;

  public TripDetailsActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<TripDetailsViewModelFactory> tripDetailsViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.tripDetailsViewModelFactoryProvider = tripDetailsViewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor; no provider is queried here.
   */
  public static MembersInjector<TripDetailsActivity> create(Provider<LogDao> logDaoProvider,
      Provider<TripDetailsViewModelFactory> tripDetailsViewModelFactoryProvider) {
    return new TripDetailsActivity_MembersInjector(logDaoProvider,
        tripDetailsViewModelFactoryProvider);
  }

  /**
   * The first get is evaluated before anything is written, so if it throws, neither field is set.
   * If the second throws, only the LogDao is set.
   */
  @Override
  public void injectMembers(TripDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectTripDetailsViewModelFactory(instance, tripDetailsViewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so it must not be private in TripDetailsActivity.
   */
  public static void injectTripDetailsViewModelFactory(TripDetailsActivity instance,
      TripDetailsViewModelFactory tripDetailsViewModelFactory) {
    instance.tripDetailsViewModelFactory = tripDetailsViewModelFactory;
  }
}
