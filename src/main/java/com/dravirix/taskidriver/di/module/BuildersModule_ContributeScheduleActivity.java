/*
 * Maps ScheduleActivity.class to the factory of ScheduleActivitySubcomponent, letting a
 * dagger.android dispatching injector build that subcomponent and fill a ScheduleActivity's
 * injectable members.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.schedule.ScheduleActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.class)
public abstract class BuildersModule_ContributeScheduleActivity {

  private BuildersModule_ContributeScheduleActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ScheduleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleActivitySubcomponent.Factory builder);

  /**
   * As a subcomponent it is a child of whichever component installs this module, so it can use
   * that component's bindings.
   */
  @Subcomponent
  public interface ScheduleActivitySubcomponent extends AndroidInjector<ScheduleActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduleActivity> {

    }
  }
}
