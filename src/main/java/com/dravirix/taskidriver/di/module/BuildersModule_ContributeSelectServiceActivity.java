/*
 * Contributes SelectServiceActivity to dagger.android's class-keyed injector map; the bound value
 * is the factory of a subcomponent whose inject call fills the fields of a SelectServiceActivity
 * instance.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.SelectServiceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeSelectServiceActivity.SelectServiceActivitySubcomponent.class)
public abstract class BuildersModule_ContributeSelectServiceActivity {

  private BuildersModule_ContributeSelectServiceActivity() {}

  /**
   * The key is the exact class, so a subclass of SelectServiceActivity does not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectServiceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectServiceActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SelectServiceActivitySubcomponent extends AndroidInjector<SelectServiceActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectServiceActivity> {

    }
  }
}
