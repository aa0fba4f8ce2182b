/*
 * Binds a subcomponent factory for PhoneUnlockedReceiver into the class-keyed injector map, so a
 * dagger.android dispatching injector given a PhoneUnlockedReceiver can create that subcomponent
 * and inject the receiver's fields.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.receiver.PhoneUnlockedReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributePhoneUnlockedReceiver.PhoneUnlockedReceiverSubcomponent.class)
public abstract class BuildersModule_ContributePhoneUnlockedReceiver {

  private BuildersModule_ContributePhoneUnlockedReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(PhoneUnlockedReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneUnlockedReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface PhoneUnlockedReceiverSubcomponent extends AndroidInjector<PhoneUnlockedReceiver> {

    /**
     * The Factory declares no methods of its own; its create method comes from
     * AndroidInjector.Factory and takes the instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoneUnlockedReceiver> {

    }
  }
}
