/*
 * Provides the injector for the cab register package's DriverDocuments. The subcomponent factory
 * enters the class-keyed map, separate from the delivery DriverDocuments entry because keys are
 * full classes.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.register.fragments.DriverDocuments;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDriverDocuments.DriverDocumentsSubcomponent.class)
public abstract class BuildersModule_ContributeDriverDocuments {

  private BuildersModule_ContributeDriverDocuments() {}

  /**
   * A duplicate key within one component would fail Dagger's graph validation, so each target
   * class needs exactly one such binding.
   */
  @Binds
  @IntoMap
  @ClassKey(DriverDocuments.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverDocumentsSubcomponent.Factory builder);

  @Subcomponent
  public interface DriverDocumentsSubcomponent extends AndroidInjector<DriverDocuments> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverDocuments> {

    }
  }
}
