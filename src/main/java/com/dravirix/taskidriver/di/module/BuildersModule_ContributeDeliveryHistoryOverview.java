/*
 * Makes TripHistoryOverview injectable through dagger.android. The nested subcomponent performs
 * member injection, and its factory is published into the class-keyed injector map under
 * TripHistoryOverview.class when a component includes this module.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryOverview;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryHistoryOverview.TripHistoryOverviewSubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryHistoryOverview {

  private BuildersModule_ContributeDeliveryHistoryOverview() {}

  @Binds
  @IntoMap
  @ClassKey(TripHistoryOverview.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripHistoryOverviewSubcomponent.Factory builder);

  @Subcomponent
  public interface TripHistoryOverviewSubcomponent extends AndroidInjector<TripHistoryOverview> {

    /**
     * Factory inherits create(TripHistoryOverview) unchanged, which returns the subcomponent used
     * for a single inject call.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripHistoryOverview> {

    }
  }
}
