/*
 * Wires dagger.android injection for PersonalDetails from the delivery register fragments package.
 * The subcomponent handles injection, and its factory is bound into the multibinding map keyed by
 * PersonalDetails.class for runtime lookup by class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.register.fragments.PersonalDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryPersonalDetails.PersonalDetailsSubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryPersonalDetails {

  private BuildersModule_ContributeDeliveryPersonalDetails() {}

  /**
   * Retyping to AndroidInjector.Factory<?> lets the map hold factories for many unrelated target
   * types.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonalDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonalDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface PersonalDetailsSubcomponent extends AndroidInjector<PersonalDetails> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalDetails> {

    }
  }
}
