/*
 * Makes DashboardDelivery injectable. The abstract @Binds method places this subcomponent's
 * factory in the map keyed by class, and dagger.android uses that entry when the dispatching
 * injector is given a DashboardDelivery instance.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.dashboard.activity.DashboardDelivery;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryDashboard.DashboardDeliverySubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryDashboard {

  private BuildersModule_ContributeDeliveryDashboard() {}

  /**
   * If this module is left out of a component, that component has no factory for
   * DashboardDelivery, and injecting one fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(DashboardDelivery.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardDeliverySubcomponent.Factory builder);

  @Subcomponent
  public interface DashboardDeliverySubcomponent extends AndroidInjector<DashboardDelivery> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardDelivery> {

    }
  }
}
