/*
 * Fills the two injected fields of a Splash activity: first the base activity's LogDao through
 * BaseActivity_MembersInjector, then the view model factory. The providers are stored at
 * construction and queried only inside injectMembers.
 */
package com.dravirix.taskidriver.cab.components.splash;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Splash_MembersInjector implements MembersInjector<Splash> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<SplashViewModelFactory> splashViewModelFactoryProvider;

  public Splash_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<SplashViewModelFactory> splashViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.splashViewModelFactoryProvider = splashViewModelFactoryProvider;
  }

  public static MembersInjector<Splash> create(Provider<LogDao> logDaoProvider,
      Provider<SplashViewModelFactory> splashViewModelFactoryProvider) {
    return new Splash_MembersInjector(logDaoProvider, splashViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Splash instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectSplashViewModelFactory(instance, splashViewModelFactoryProvider.get());
  }

  /**
   * Splash.onCreate reads this lateinit field to build its ViewModelProvider. This assignment must
   * happen before then, or that read throws UninitializedPropertyAccessException.
   */
  public static void injectSplashViewModelFactory(Splash instance,
      SplashViewModelFactory splashViewModelFactory) {
    instance.splashViewModelFactory = splashViewModelFactory;
  }
}
