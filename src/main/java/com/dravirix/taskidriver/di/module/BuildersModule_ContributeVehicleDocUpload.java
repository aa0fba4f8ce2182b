/*
 * Puts the factory of a VehicleDocUpload subcomponent into the class-keyed map, so a
 * VehicleDocUpload instance can get an injector by its class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.register.activities.VehicleDocUpload;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeVehicleDocUpload.VehicleDocUploadSubcomponent.class)
public abstract class BuildersModule_ContributeVehicleDocUpload {

  /**
   * Private constructor: the module is used only through its abstract binding and nested
   * declarations, never as an object.
   */
  private BuildersModule_ContributeVehicleDocUpload() {}

  @Binds
  @IntoMap
  @ClassKey(VehicleDocUpload.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VehicleDocUploadSubcomponent.Factory builder);

  @Subcomponent
  public interface VehicleDocUploadSubcomponent extends AndroidInjector<VehicleDocUpload> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleDocUpload> {

    }
  }
}
