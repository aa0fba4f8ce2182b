/*
 * Makes Welcome injectable by class key: a subcomponent for Welcome is declared and its factory is
 * bound into the map of injector factories.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.Welcome;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeWelcome.WelcomeSubcomponent.class)
public abstract class BuildersModule_ContributeWelcome {

  private BuildersModule_ContributeWelcome() {}

  /**
   * Keyed by Welcome.class, so only an instance of exactly that class finds this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(Welcome.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeSubcomponent.Factory builder);

  @Subcomponent
  public interface WelcomeSubcomponent extends AndroidInjector<Welcome> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Welcome> {

    }
  }
}
