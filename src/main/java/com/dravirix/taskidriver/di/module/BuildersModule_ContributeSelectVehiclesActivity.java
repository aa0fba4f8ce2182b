/*
 * Lets SelectVehiclesActivity be injected through a map lookup: the activity's class is the key, a
 * subcomponent factory is the value, and the factory builds an injector for each instance.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.vehicles.SelectVehiclesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeSelectVehiclesActivity.SelectVehiclesActivitySubcomponent.class)
public abstract class BuildersModule_ContributeSelectVehiclesActivity {

  private BuildersModule_ContributeSelectVehiclesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectVehiclesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectVehiclesActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so every binding its injector needs must come from the enclosing
   * component.
   */
  @Subcomponent
  public interface SelectVehiclesActivitySubcomponent extends AndroidInjector<SelectVehiclesActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectVehiclesActivity> {

    }
  }
}
