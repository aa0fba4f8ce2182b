/*
 * Registers BaseActivity with dagger.android. An entry keyed by BaseActivity.class holds the
 * nested subcomponent factory, and the subcomponent listed in @Module injects BaseActivity's
 * members.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.base.BaseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = {
    BuildersModule_ContributeBaseActivity.BaseActivitySubcomponent.class,
  }
)
public abstract class BuildersModule_ContributeBaseActivity {
  private BuildersModule_ContributeBaseActivity() {}

  // Abstract binding: Dagger adds the factory to the map and nothing calls this method.
  @Binds
  @IntoMap
  @ClassKey(BaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseActivity> {}
  }
}
