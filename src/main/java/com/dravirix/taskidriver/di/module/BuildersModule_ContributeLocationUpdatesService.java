/*
 * Registers injection support for the cab dashboard service package's LocationUpdatesService. Its
 * subcomponent factory is keyed by that full class, so it sits next to the delivery
 * LocationUpdatesService entry without a key clash.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.dashboard.service.LocationUpdatesService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeLocationUpdatesService.LocationUpdatesServiceSubcomponent.class)
public abstract class BuildersModule_ContributeLocationUpdatesService {

  private BuildersModule_ContributeLocationUpdatesService() {}

  /**
   * Binding the concrete Factory to AndroidInjector.Factory<?> fits it into the shared map whose
   * values serve different target types.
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
