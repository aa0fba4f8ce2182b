/*
 * Connects AttendanceVehiclesActivity to dagger.android injection. @Binds with @IntoMap and
 * @ClassKey places the nested subcomponent's factory in a map under
 * AttendanceVehiclesActivity.class, and the subcomponent listed in @Module injects that activity.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.vehicles.AttendanceVehiclesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = BuildersModule_ContributeAttendanceVehiclesActivity.AttendanceVehiclesActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeAttendanceVehiclesActivity {
  /**
   * Prevents instances. The class only carries module metadata.
   */
  private BuildersModule_ContributeAttendanceVehiclesActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AttendanceVehiclesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttendanceVehiclesActivitySubcomponent.Factory builder);

  /**
   * The nested Factory creates a subcomponent, and its inject method fills the activity's members.
   */
  @Subcomponent
  public interface AttendanceVehiclesActivitySubcomponent extends AndroidInjector<AttendanceVehiclesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttendanceVehiclesActivity> {}
  }
}
