/*
 * Gives TripEndActivity a class-keyed injector: a subcomponent covers just that activity, and its
 * factory goes into the map of injector factories.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.dashboard.activity.TripEndActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeTripEndActivity.TripEndActivitySubcomponent.class)
public abstract class BuildersModule_ContributeTripEndActivity {

  private BuildersModule_ContributeTripEndActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TripEndActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripEndActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TripEndActivitySubcomponent extends AndroidInjector<TripEndActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripEndActivity> {

    }
  }
}
