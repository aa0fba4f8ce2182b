/*
 * Makes MarshalOTPActivity injectable through dagger.android by declaring a subcomponent for it.
 * That subcomponent's factory is added to the Class-to-factory multibinding map under
 * MarshalOTPActivity.class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalOTPActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeMarshalOTPActivity.MarshalOTPActivitySubcomponent.class)
public abstract class BuildersModule_ContributeMarshalOTPActivity {

  private BuildersModule_ContributeMarshalOTPActivity() {}

  /**
   * The entry appears only in components that include this module. Without it, injecting
   * MarshalOTPActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MarshalOTPActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarshalOTPActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MarshalOTPActivitySubcomponent extends AndroidInjector<MarshalOTPActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarshalOTPActivity> {

    }
  }
}
