/*
 * Binds the factory of a TripHistoryActivity subcomponent into the class-keyed injector map, so
 * injection for that activity is found by its class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.triphistory.activity.TripHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeTripHistoryActivity.TripHistoryActivitySubcomponent.class)
public abstract class BuildersModule_ContributeTripHistoryActivity {

  private BuildersModule_ContributeTripHistoryActivity() {}

  /**
   * The key must match the exact runtime class; an instance of a subclass of TripHistoryActivity
   * would not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TripHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripHistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TripHistoryActivitySubcomponent extends AndroidInjector<TripHistoryActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripHistoryActivity> {

    }
  }
}
