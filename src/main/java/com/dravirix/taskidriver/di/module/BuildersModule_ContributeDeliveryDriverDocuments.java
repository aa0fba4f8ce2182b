/*
 * Registers a subcomponent that injects the delivery register package's DriverDocuments, and
 * places its factory in the class-keyed injector map. Another DriverDocuments class in a different
 * package keeps a separate key here.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.register.fragments.DriverDocuments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryDriverDocuments.DriverDocumentsSubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryDriverDocuments {

  private BuildersModule_ContributeDeliveryDriverDocuments() {}

  @Binds
  @IntoMap
  @ClassKey(DriverDocuments.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverDocumentsSubcomponent.Factory builder);

  /**
   * Create binds the DriverDocuments instance first, then inject fills its fields; the
   * subcomponent adds no modules of its own.
   */
  @Subcomponent
  public interface DriverDocumentsSubcomponent extends AndroidInjector<DriverDocuments> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverDocuments> {

    }
  }
}
