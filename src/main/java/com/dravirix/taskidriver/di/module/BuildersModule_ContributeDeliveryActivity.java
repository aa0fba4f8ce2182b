/*
 * Hooks ScheduleActivity into dagger.android. Going by the code rather than the module name, both
 * the map key and the injected type are ScheduleActivity, so that is the class this entry serves.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.schedule.ScheduleActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryActivity.ScheduleActivitySubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryActivity {

  private BuildersModule_ContributeDeliveryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ScheduleActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScheduleActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ScheduleActivitySubcomponent extends AndroidInjector<ScheduleActivity> {

    /**
     * No methods are added; the inherited create takes the ScheduleActivity instance and returns a
     * subcomponent whose inject populates its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScheduleActivity> {

    }
  }
}
