/*
 * Makes CameraActivity injectable through dagger.android. The nested subcomponent performs the
 * member injection, and its factory is stored in the class-keyed map that the dispatching injector
 * reads when a CameraActivity asks to be injected.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.dashboard.activity.CameraActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeCameraActivity.CameraActivitySubcomponent.class)
public abstract class BuildersModule_ContributeCameraActivity {

  private BuildersModule_ContributeCameraActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CameraActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraActivitySubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<CameraActivity> supplies the inject method. No modules are listed,
   * so injected values come from the parent graph plus the instance given to create.
   */
  @Subcomponent
  public interface CameraActivitySubcomponent extends AndroidInjector<CameraActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CameraActivity> {

    }
  }
}
