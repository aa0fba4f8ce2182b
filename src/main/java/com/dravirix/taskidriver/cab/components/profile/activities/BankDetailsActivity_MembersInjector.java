/*
 * Fills the injected fields of a BankDetailsActivity from two Dagger Providers. injectMembers
 * first sets the inherited logDao through BaseActivity_MembersInjector and then the screen's own
 * view-model factory. Each call asks the providers again, so whether objects are shared between
 * calls depends on how the providers are bound.
 */
package com.dravirix.taskidriver.cab.components.profile.activities;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.BankDetailsViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankDetailsActivity_MembersInjector implements MembersInjector<BankDetailsActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<BankDetailsViewModelFactory> bankDetailsViewModelFactoryProvider;

  public BankDetailsActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<BankDetailsViewModelFactory> bankDetailsViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.bankDetailsViewModelFactoryProvider = bankDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<BankDetailsActivity> create(Provider<LogDao> logDaoProvider,
      Provider<BankDetailsViewModelFactory> bankDetailsViewModelFactoryProvider) {
    return new BankDetailsActivity_MembersInjector(logDaoProvider,
        bankDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BankDetailsActivity instance) {
    // The inherited field is filled before the subclass field, following the class hierarchy.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectBankDetailsViewModelFactory(instance, bankDetailsViewModelFactoryProvider.get());
  }

  public static void injectBankDetailsViewModelFactory(BankDetailsActivity instance,
      BankDetailsViewModelFactory bankDetailsViewModelFactory) {
    // This is a direct field store, so the field must stay visible from this package.
    instance.bankDetailsViewModelFactory = bankDetailsViewModelFactory;
  }
}
