/*
 * Registers a subcomponent that injects the cab profile package's DriverDocumentsActivity, and
 * binds its factory into the class-keyed AndroidInjector.Factory map. A different class with the
 * same simple name in the delivery package has its own key.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.profile.activities.DriverDocumentsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.class)
public abstract class BuildersModule_ContributeDriverDocumentsActivity {

  private BuildersModule_ContributeDriverDocumentsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DriverDocumentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverDocumentsActivitySubcomponent.Factory builder);

  /**
   * No modules are listed. Create binds the activity instance, and inject then resolves its
   * members from the enclosing component.
   */
  @Subcomponent
  public interface DriverDocumentsActivitySubcomponent extends AndroidInjector<DriverDocumentsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverDocumentsActivity> {

    }
  }
}
