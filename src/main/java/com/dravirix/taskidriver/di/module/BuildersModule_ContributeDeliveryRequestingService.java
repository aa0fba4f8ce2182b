/*
 * Makes RequestingService from the delivery dashboard service package injectable through
 * dagger.android. A subcomponent does the injecting, and its factory is placed in the
 * Class-to-factory map under RequestingService.class when this module is part of a component.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.dashboard.service.RequestingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryRequestingService.RequestingServiceSubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryRequestingService {

  private BuildersModule_ContributeDeliveryRequestingService() {}

  @Binds
  @IntoMap
  @ClassKey(RequestingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RequestingServiceSubcomponent.Factory builder);

  /**
   * No modules are declared, so the service's dependencies must be resolvable from the parent
   * component's bindings.
   */
  @Subcomponent
  public interface RequestingServiceSubcomponent extends AndroidInjector<RequestingService> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestingService> {

    }
  }
}
