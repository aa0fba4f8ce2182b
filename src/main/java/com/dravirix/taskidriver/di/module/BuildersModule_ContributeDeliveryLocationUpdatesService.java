/*
 * Registers injection support for the delivery dashboard package's LocationUpdatesService. Its
 * subcomponent factory enters the class-keyed map, distinct from the entry for the
 * LocationUpdatesService in another package because the key is the fully qualified class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.dashboard.service.LocationUpdatesService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryLocationUpdatesService.LocationUpdatesServiceSubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryLocationUpdatesService {

  private BuildersModule_ContributeDeliveryLocationUpdatesService() {}

  /**
   * Duplicate keys are rejected by Dagger, so this works only because the two
   * LocationUpdatesService classes are different types.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationUpdatesService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationUpdatesServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationUpdatesServiceSubcomponent extends AndroidInjector<LocationUpdatesService> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationUpdatesService> {

    }
  }
}
