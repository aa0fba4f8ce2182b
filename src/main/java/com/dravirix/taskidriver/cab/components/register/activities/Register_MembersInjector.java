/*
 * Injects a Register screen. The inherited logDao goes through BaseActivity_MembersInjector and
 * the RegistrationViewModelFactory through its own static setter, each value taken from its Dagger
 * Provider on every injectMembers call.
 */
package com.dravirix.taskidriver.cab.components.register.activities;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.cab.components.register.viewmodelfactory.RegistrationViewModelFactory;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Register_MembersInjector implements MembersInjector<Register> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<RegistrationViewModelFactory> registrationViewModelFactoryProvider;

  public Register_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<RegistrationViewModelFactory> registrationViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.registrationViewModelFactoryProvider = registrationViewModelFactoryProvider;
  }

  public static MembersInjector<Register> create(Provider<LogDao> logDaoProvider,
      Provider<RegistrationViewModelFactory> registrationViewModelFactoryProvider) {
    // Returns the interface type, which hides which concrete injector does the work.
    return new Register_MembersInjector(logDaoProvider, registrationViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Register instance) {
    // The base-class field is set before the subclass field.
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectRegistrationViewModelFactory(instance, registrationViewModelFactoryProvider.get());
  }

  public static void injectRegistrationViewModelFactory(Register instance,
      RegistrationViewModelFactory registrationViewModelFactory) {
    // This is a direct field store with no checks, and the field has to stay reachable from this
    // package for this line to compile.
    instance.registrationViewModelFactory = registrationViewModelFactory;
  }
}
