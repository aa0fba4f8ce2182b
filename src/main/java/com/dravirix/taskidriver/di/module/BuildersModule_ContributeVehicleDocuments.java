/*
 * Wires VehicleDocuments into class-keyed injection; its subcomponent factory becomes the map
 * value for VehicleDocuments.class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.register.fragments.VehicleDocuments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeVehicleDocuments.VehicleDocumentsSubcomponent.class)
public abstract class BuildersModule_ContributeVehicleDocuments {

  private BuildersModule_ContributeVehicleDocuments() {}

  /**
   * A factory is stored rather than an injector, so a new subcomponent, and with it a new
   * injector, can be built for each VehicleDocuments instance.
   */
  @Binds
  @IntoMap
  @ClassKey(VehicleDocuments.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VehicleDocumentsSubcomponent.Factory builder);

  @Subcomponent
  public interface VehicleDocumentsSubcomponent extends AndroidInjector<VehicleDocuments> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleDocuments> {

    }
  }
}
