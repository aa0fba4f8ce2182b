/*
 * Registers VehiclesActivity's injector subcomponent and binds its factory into the
 * injector-factory map keyed by VehiclesActivity.class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.vehicles.VehiclesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeVehiclesActivity.VehiclesActivitySubcomponent.class)
public abstract class BuildersModule_ContributeVehiclesActivity {

  private BuildersModule_ContributeVehiclesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VehiclesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VehiclesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VehiclesActivitySubcomponent extends AndroidInjector<VehiclesActivity> {

    /**
     * create(VehiclesActivity) is inherited; calling it builds the subcomponent bound to that one
     * instance, whose inject call then sets the instance's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehiclesActivity> {

    }
  }
}
