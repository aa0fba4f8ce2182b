/*
 * Supplies TollListActivity's entry in the map of injector factories, pairing
 * TollListActivity.class with the factory of a subcomponent that injects that activity.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.dashboard.activity.TollListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeTollListActivity.TollListActivitySubcomponent.class)
public abstract class BuildersModule_ContributeTollListActivity {

  private BuildersModule_ContributeTollListActivity() {}

  /**
   * Bound as the wildcard AndroidInjector.Factory<?> so it fits into one map shared with factories
   * for other classes, each told apart only by its class key.
   */
  @Binds
  @IntoMap
  @ClassKey(TollListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TollListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TollListActivitySubcomponent extends AndroidInjector<TollListActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TollListActivity> {

    }
  }
}
