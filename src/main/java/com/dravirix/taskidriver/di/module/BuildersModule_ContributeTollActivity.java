/*
 * Registers a subcomponent for TollActivity and binds its factory into the class-keyed map of
 * injector factories, so a lookup by TollActivity.class yields an injector for that activity.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.dashboard.activity.TollActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeTollActivity.TollActivitySubcomponent.class)
public abstract class BuildersModule_ContributeTollActivity {

  private BuildersModule_ContributeTollActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TollActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TollActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TollActivitySubcomponent extends AndroidInjector<TollActivity> {

    /**
     * Inherits create(TollActivity) unchanged; the empty body adds no extra inputs to the
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TollActivity> {

    }
  }
}
