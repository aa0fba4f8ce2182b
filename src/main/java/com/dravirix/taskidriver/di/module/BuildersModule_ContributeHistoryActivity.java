/*
 * Makes HistoryActivity from the cab dashboard package injectable. The subcomponent factory is
 * contributed to the class-keyed AndroidInjector.Factory map that dagger.android resolves at
 * injection time.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.dashboard.activity.HistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeHistoryActivity.HistoryActivitySubcomponent.class)
public abstract class BuildersModule_ContributeHistoryActivity {

  private BuildersModule_ContributeHistoryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HistoryActivitySubcomponent.Factory builder);

  /**
   * Through the type argument, inject accepts only HistoryActivity. The subcomponent adds no
   * modules beyond the parent's bindings.
   */
  @Subcomponent
  public interface HistoryActivitySubcomponent extends AndroidInjector<HistoryActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryActivity> {

    }
  }
}
