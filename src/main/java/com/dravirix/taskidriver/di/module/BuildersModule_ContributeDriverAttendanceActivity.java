/*
 * Makes DriverAttendanceActivity injectable through dagger.android. The subcomponent below
 * performs member injection, and @Binds together with @IntoMap and @ClassKey adds its factory to
 * the class-keyed injector map under DriverAttendanceActivity.class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.profile.activities.DriverAttendanceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDriverAttendanceActivity.DriverAttendanceActivitySubcomponent.class)
public abstract class BuildersModule_ContributeDriverAttendanceActivity {

  private BuildersModule_ContributeDriverAttendanceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DriverAttendanceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverAttendanceActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DriverAttendanceActivitySubcomponent extends AndroidInjector<DriverAttendanceActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverAttendanceActivity> {

    }
  }
}
