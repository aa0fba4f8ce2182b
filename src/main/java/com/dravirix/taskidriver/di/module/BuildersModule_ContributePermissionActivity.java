/*
 * Makes PermissionActivity injectable: its subcomponent factory is placed into a multibound map
 * keyed by PermissionActivity.class, where a dagger.android dispatching injector finds it by the
 * object's runtime class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.dashboard.permision.PermissionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributePermissionActivity.PermissionActivitySubcomponent.class)
public abstract class BuildersModule_ContributePermissionActivity {

  /**
   * The private constructor on an abstract class means this module only carries binding
   * declarations and cannot be instantiated.
   */
  private BuildersModule_ContributePermissionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PermissionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PermissionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PermissionActivitySubcomponent extends AndroidInjector<PermissionActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PermissionActivity> {

    }
  }
}
