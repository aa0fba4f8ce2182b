/*
 * Registers Register for dagger.android injection by binding RegisterSubcomponent's factory into
 * the injector map under Register.class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.register.activities.Register;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeRegister.RegisterSubcomponent.class)
public abstract class BuildersModule_ContributeRegister {

  private BuildersModule_ContributeRegister() {}

  /**
   * The value type is the wildcard AndroidInjector.Factory, so factories for different classes
   * share one map; the class key tells them apart.
   */
  @Binds
  @IntoMap
  @ClassKey(Register.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterSubcomponent.Factory builder);

  @Subcomponent
  public interface RegisterSubcomponent extends AndroidInjector<Register> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Register> {

    }
  }
}
