/*
 * Registers VehicleDetails for injection by class key, binding the factory of its dedicated
 * subcomponent into the map of injector factories.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeVehicleDetails.VehicleDetailsSubcomponent.class)
public abstract class BuildersModule_ContributeVehicleDetails {

  private BuildersModule_ContributeVehicleDetails() {}

  @Binds
  @IntoMap
  @ClassKey(VehicleDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VehicleDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface VehicleDetailsSubcomponent extends AndroidInjector<VehicleDetails> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleDetails> {

    }
  }
}
