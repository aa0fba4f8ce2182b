/*
 * Makes Splash injectable by key: its subcomponent factory is stored in a map under Splash.class
 * and looked up when an instance needs injecting.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.splash.Splash;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeSplash.SplashSubcomponent.class)
public abstract class BuildersModule_ContributeSplash {

  /**
   * Private, so the module is never instantiated or subclassed elsewhere; only its annotations
   * matter.
   */
  private BuildersModule_ContributeSplash() {}

  @Binds
  @IntoMap
  @ClassKey(Splash.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashSubcomponent.Factory builder);

  @Subcomponent
  public interface SplashSubcomponent extends AndroidInjector<Splash> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Splash> {

    }
  }
}
