/*
 * Registers AddVehicleActivity with dagger.android. The @Binds method puts the nested
 * subcomponent's factory into a map under the AddVehicleActivity.class key, and that subcomponent,
 * listed in @Module, injects the activity's members.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.vehicles.AddVehicleActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = BuildersModule_ContributeAddVehicleActivity.AddVehicleActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeAddVehicleActivity {
  /**
   * The private constructor stops instantiation. Dagger reads only the annotations.
   */
  private BuildersModule_ContributeAddVehicleActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AddVehicleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddVehicleActivitySubcomponent.Factory builder);

  /**
   * One subcomponent is made for each injected activity, through the nested Factory.
   */
  @Subcomponent
  public interface AddVehicleActivitySubcomponent extends AndroidInjector<AddVehicleActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddVehicleActivity> {}
  }
}
