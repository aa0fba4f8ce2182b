/*
 * Fills the injectable fields of a Welcome screen from two Dagger providers that the constructor
 * or create stores. injectMembers asks each provider for one value per call and writes them in
 * order. The LogDao goes first, through BaseActivity_MembersInjector's static setter. The
 * MobileVerificationViewModelFactory goes second, through this class's own static setter, which
 * can also be called alone to set just that field.
 */
package com.dravirix.taskidriver;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.login.MobileVerificationViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Welcome_MembersInjector implements MembersInjector<Welcome> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<MobileVerificationViewModelFactory> mobileVerificationViewModelFactoryProvider;

  public Welcome_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<MobileVerificationViewModelFactory> mobileVerificationViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.mobileVerificationViewModelFactoryProvider = mobileVerificationViewModelFactoryProvider;
  }

  public static MembersInjector<Welcome> create(Provider<LogDao> logDaoProvider,
      Provider<MobileVerificationViewModelFactory> mobileVerificationViewModelFactoryProvider) {
    return new Welcome_MembersInjector(logDaoProvider, mobileVerificationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Welcome instance) {
    // Welcome can be passed here because it is a BaseActivity, so the inherited LogDao field is
    // filled by the same shared setter every subclass injector uses.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectMobileVerificationViewModelFactory(instance, mobileVerificationViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so the field must be visible from this
   * package.
   */
  public static void injectMobileVerificationViewModelFactory(Welcome instance,
      MobileVerificationViewModelFactory mobileVerificationViewModelFactory) {
    instance.mobileVerificationViewModelFactory = mobileVerificationViewModelFactory;
  }
}
