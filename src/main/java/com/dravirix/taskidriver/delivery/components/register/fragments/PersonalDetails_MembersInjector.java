/*
 * Writes a PersonalDetailsViewModelFactory into a PersonalDetails fragment, with no BaseActivity
 * LogDao step, unlike the activity injectors here. injectMembers reads the provider once per call
 * and delegates to the static setter.
 */
package com.dravirix.taskidriver.delivery.components.register.fragments;

import com.dravirix.taskidriver.delivery.components.register.viewmodelfactory.PersonalDetailsViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetails_MembersInjector implements MembersInjector<PersonalDetails> {
  private final Provider<PersonalDetailsViewModelFactory> personalDetailsViewModelFactoryProvider;

  public PersonalDetails_MembersInjector(
      Provider<PersonalDetailsViewModelFactory> personalDetailsViewModelFactoryProvider) {
    this.personalDetailsViewModelFactoryProvider = personalDetailsViewModelFactoryProvider;
  }

  public static MembersInjector<PersonalDetails> create(
      Provider<PersonalDetailsViewModelFactory> personalDetailsViewModelFactoryProvider) {
    return new PersonalDetails_MembersInjector(personalDetailsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalDetails instance) {
    // Each injection makes a fresh get(), so whether it returns a shared factory depends on the
    // provider's binding.
    injectPersonalDetailsViewModelFactory(instance, personalDetailsViewModelFactoryProvider.get());
  }

  public static void injectPersonalDetailsViewModelFactory(PersonalDetails instance,
      PersonalDetailsViewModelFactory personalDetailsViewModelFactory) {
    // This writes the field from outside the class, so personalDetailsViewModelFactory must stay
    // non-private.
    instance.personalDetailsViewModelFactory = personalDetailsViewModelFactory;
  }
}
