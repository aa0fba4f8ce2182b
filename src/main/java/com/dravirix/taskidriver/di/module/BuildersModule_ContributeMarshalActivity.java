/*
 * Supplies dagger.android with an injector for MarshalActivity. The subcomponent performs member
 * injection, and its factory is stored in the class-keyed map under MarshalActivity.class for
 * lookup by runtime class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.dashboard.activity.MarshalActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeMarshalActivity.MarshalActivitySubcomponent.class)
public abstract class BuildersModule_ContributeMarshalActivity {

  private BuildersModule_ContributeMarshalActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MarshalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MarshalActivitySubcomponent.Factory builder);

  /**
   * Create receives the MarshalActivity instance, and the returned subcomponent's inject fills its
   * fields from the parent graph.
   */
  @Subcomponent
  public interface MarshalActivitySubcomponent extends AndroidInjector<MarshalActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MarshalActivity> {

    }
  }
}
