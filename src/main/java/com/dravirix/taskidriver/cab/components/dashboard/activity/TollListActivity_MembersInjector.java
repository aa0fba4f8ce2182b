/*
 * Fills a TollListActivity's injected fields from two providers. injectMembers first sets the
 * logDao inherited from BaseActivity through BaseActivity_MembersInjector, then tollModelFactory,
 * calling get() on each provider at that moment. The static setters write one field each and can
 * be called alone on an existing instance. create does nothing beyond calling the constructor.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.TollModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TollListActivity_MembersInjector implements MembersInjector<TollListActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<TollModelFactory> tollModelFactoryProvider;

  public TollListActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<TollModelFactory> tollModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.tollModelFactoryProvider = tollModelFactoryProvider;
  }

  public static MembersInjector<TollListActivity> create(Provider<LogDao> logDaoProvider,
      Provider<TollModelFactory> tollModelFactoryProvider) {
    return new TollListActivity_MembersInjector(logDaoProvider, tollModelFactoryProvider);
  }

  @Override
  public void injectMembers(TollListActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectTollModelFactory(instance, tollModelFactoryProvider.get());
  }

  public static void injectTollModelFactory(TollListActivity instance,
      TollModelFactory tollModelFactory) {
    instance.tollModelFactory = tollModelFactory;
  }
}
