/*
 * Declares the injector subcomponent for TripDetailsActivity and contributes its factory, keyed by
 * TripDetailsActivity.class, to the map that class-keyed injection reads.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.triphistory.activity.TripDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeTripDetailsActivity.TripDetailsActivitySubcomponent.class)
public abstract class BuildersModule_ContributeTripDetailsActivity {

  private BuildersModule_ContributeTripDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TripDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TripDetailsActivitySubcomponent extends AndroidInjector<TripDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripDetailsActivity> {

    }
  }
}
