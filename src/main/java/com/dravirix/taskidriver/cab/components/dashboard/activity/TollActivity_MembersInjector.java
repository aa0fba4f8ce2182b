/*
 * Fills a TollActivity's injected fields from two providers. injectMembers sets the inherited
 * LogDao through BaseActivity_MembersInjector, then the TollModelFactory through
 * injectTollModelFactory, asking each provider for one value per call.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.TollModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TollActivity_MembersInjector implements MembersInjector<TollActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<TollModelFactory> tollModelFactoryProvider;

  public TollActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<TollModelFactory> tollModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.tollModelFactoryProvider = tollModelFactoryProvider;
  }

  public static MembersInjector<TollActivity> create(Provider<LogDao> logDaoProvider,
      Provider<TollModelFactory> tollModelFactoryProvider) {
    return new TollActivity_MembersInjector(logDaoProvider, tollModelFactoryProvider);
  }

  @Override
  public void injectMembers(TollActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectTollModelFactory(instance, tollModelFactoryProvider.get());
  }

  /**
   * Assigns the field without a null check and without needing an injector instance, so
   * TollActivity's field must be visible from this package.
   */
  public static void injectTollModelFactory(TollActivity instance,
      TollModelFactory tollModelFactory) {
    instance.tollModelFactory = tollModelFactory;
  }
}
