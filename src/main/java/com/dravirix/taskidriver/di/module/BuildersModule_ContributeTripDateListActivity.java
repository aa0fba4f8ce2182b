/*
 * Connects TripDateListActivity to its own injector subcomponent; the binding places that
 * subcomponent's factory in a map keyed by the activity class, from which an injector is created
 * per instance.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDateListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeTripDateListActivity.TripDateListActivitySubcomponent.class)
public abstract class BuildersModule_ContributeTripDateListActivity {

  private BuildersModule_ContributeTripDateListActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TripDateListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripDateListActivitySubcomponent.Factory builder);

  /**
   * Empty subcomponent: it adds no bindings, so it resolves everything from its parent component.
   */
  @Subcomponent
  public interface TripDateListActivitySubcomponent extends AndroidInjector<TripDateListActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripDateListActivity> {

    }
  }
}
