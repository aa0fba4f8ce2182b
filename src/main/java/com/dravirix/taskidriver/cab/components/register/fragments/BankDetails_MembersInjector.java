/*
 * Fills a BankDetails fragment's single injected field, bankDetailsViewModelFactory, from one
 * Dagger Provider. Unlike the activity injectors, it has no base-class logDao step.
 */
package com.dravirix.taskidriver.cab.components.register.fragments;

import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.BankDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankDetails_MembersInjector implements MembersInjector<BankDetails> {
  private final Provider<BankDetailsViewModelFactory> bankDetailsViewModelFactoryProvider;

  public BankDetails_MembersInjector(
      Provider<BankDetailsViewModelFactory> bankDetailsViewModelFactoryProvider) {
    this.bankDetailsViewModelFactoryProvider = bankDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<BankDetails> create(
      Provider<BankDetailsViewModelFactory> bankDetailsViewModelFactoryProvider) {
    return new BankDetails_MembersInjector(bankDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BankDetails instance) {
    // Fetches from the provider on each call, so a second injection may store a different factory.
    injectBankDetailsViewModelFactory(instance, bankDetailsViewModelFactoryProvider.get());
  }

  public static void injectBankDetailsViewModelFactory(BankDetails instance,
      BankDetailsViewModelFactory bankDetailsViewModelFactory) {
    // This is a direct field store, so the field must stay visible from this package.
    instance.bankDetailsViewModelFactory = bankDetailsViewModelFactory;
  }
}
