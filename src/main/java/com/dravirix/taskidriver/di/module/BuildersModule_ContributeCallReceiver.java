/*
 * Lets dagger.android inject CallReceiver by binding a dedicated subcomponent's factory into the
 * map of injector factories keyed by class. The dispatching injector looks that map up with the
 * receiver's runtime class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.receiver.CallReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeCallReceiver.CallReceiverSubcomponent.class)
public abstract class BuildersModule_ContributeCallReceiver {

  private BuildersModule_ContributeCallReceiver() {}

  /**
   * The map entry exists only in components that include this module, and a second binding under
   * CallReceiver.class would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(CallReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CallReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface CallReceiverSubcomponent extends AndroidInjector<CallReceiver> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CallReceiver> {

    }
  }
}
