/*
 * Registers how VehicleDocumentsActivity gets its dependencies: the binding puts a subcomponent
 * factory into a map keyed by that class, and the subcomponent's injector fills the activity's
 * fields.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.vehicles.VehicleDocumentsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeSelectVehicleDocumentsActivity.VehicleDocumentsActivitySubcomponent.class)
public abstract class BuildersModule_ContributeSelectVehicleDocumentsActivity {

  private BuildersModule_ContributeSelectVehicleDocumentsActivity() {}

  /**
   * Adds an entry keyed by VehicleDocumentsActivity.class; a second binding with the same key into
   * one map fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(VehicleDocumentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VehicleDocumentsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface VehicleDocumentsActivitySubcomponent extends AndroidInjector<VehicleDocumentsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleDocumentsActivity> {

    }
  }
}
