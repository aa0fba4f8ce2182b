/*
 * Provides the injector for Dashboard: a subcomponent whose factory is contributed to the
 * class-keyed AndroidInjector.Factory map. At runtime the lookup uses Dashboard's exact class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.dashboard.activity.Dashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDashboard.DashboardSubcomponent.class)
public abstract class BuildersModule_ContributeDashboard {

  /**
   * The private constructor keeps the module from being instantiated, since it holds only abstract
   * binding declarations.
   */
  private BuildersModule_ContributeDashboard() {}

  @Binds
  @IntoMap
  @ClassKey(Dashboard.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DashboardSubcomponent.Factory builder);

  @Subcomponent
  public interface DashboardSubcomponent extends AndroidInjector<Dashboard> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Dashboard> {

    }
  }
}
