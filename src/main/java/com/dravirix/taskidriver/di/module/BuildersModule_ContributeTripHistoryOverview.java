/*
 * Contributes TripHistoryOverview's injector factory to the map of injector factories under
 * TripHistoryOverview.class, backed by a subcomponent dedicated to that type.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryOverview;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeTripHistoryOverview.TripHistoryOverviewSubcomponent.class)
public abstract class BuildersModule_ContributeTripHistoryOverview {

  private BuildersModule_ContributeTripHistoryOverview() {}

  @Binds
  @IntoMap
  @ClassKey(TripHistoryOverview.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripHistoryOverviewSubcomponent.Factory builder);

  /**
   * Lists no modules, so all bindings come from the component that includes this module.
   */
  @Subcomponent
  public interface TripHistoryOverviewSubcomponent extends AndroidInjector<TripHistoryOverview> {

    /**
     * This nested factory is the way the subcomponent is built, taking the one instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripHistoryOverview> {

    }
  }
}
