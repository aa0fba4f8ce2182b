/*
 * Wires PersonalDetails into dagger.android injection by mapping PersonalDetails.class to the
 * factory of a dedicated subcomponent, which injects the members of the PersonalDetails instance
 * handed to it.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.register.fragments.PersonalDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributePersonalDetails.PersonalDetailsSubcomponent.class)
public abstract class BuildersModule_ContributePersonalDetails {

  private BuildersModule_ContributePersonalDetails() {}

  @Binds
  @IntoMap
  @ClassKey(PersonalDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalDetailsSubcomponent.Factory builder);

  /**
   * Each inject call on this subcomponent fills the injectable members of the PersonalDetails
   * passed to it.
   */
  @Subcomponent
  public interface PersonalDetailsSubcomponent extends AndroidInjector<PersonalDetails> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalDetails> {

    }
  }
}
