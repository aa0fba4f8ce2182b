/*
 * Supplies an injector for Register from the delivery register activities package. The
 * subcomponent factory is bound under Register.class in the class-keyed map that dagger.android
 * consults.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.register.activities.Register;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryRegister.RegisterSubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryRegister {

  private BuildersModule_ContributeDeliveryRegister() {}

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
