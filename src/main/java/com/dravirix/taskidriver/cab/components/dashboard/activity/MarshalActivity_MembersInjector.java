/*
 * Fills a MarshalActivity's injected fields. injectMembers sets the inherited LogDao through
 * BaseActivity_MembersInjector, then a DashboardViewModelFactory through the static setter below;
 * this is the same factory type Dashboard receives. Each provider is asked for one value per
 * injectMembers call, and whether two activities share one factory depends on the provider, not on
 * this class.
 */
package com.dravirix.taskidriver.cab.components.dashboard.activity;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.dashboard.viewmodelfactory.DashboardViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarshalActivity_MembersInjector implements MembersInjector<MarshalActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider;

  public MarshalActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.dashboardViewModelFactoryProvider = dashboardViewModelFactoryProvider;
  }

  public static MembersInjector<MarshalActivity> create(Provider<LogDao> logDaoProvider,
      Provider<DashboardViewModelFactory> dashboardViewModelFactoryProvider) {
    return new MarshalActivity_MembersInjector(logDaoProvider, dashboardViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MarshalActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectDashboardViewModelFactory(instance, dashboardViewModelFactoryProvider.get());
  }

  /**
   * Assigns directly with no null check and can be called on its own to replace only this field.
   */
  public static void injectDashboardViewModelFactory(MarshalActivity instance,
      DashboardViewModelFactory dashboardViewModelFactory) {
    instance.dashboardViewModelFactory = dashboardViewModelFactory;
  }
}
