/*
 * Registers AttendanceUpload with dagger.android. Its @Binds method maps the
 * AttendanceUpload.class key to the nested subcomponent factory, and that subcomponent, declared
 * in @Module, performs member injection on AttendanceUpload.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.register.activities.AttendanceUpload;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = BuildersModule_ContributeAttendanceUpload.AttendanceUploadSubcomponent.class
)
public abstract class BuildersModule_ContributeAttendanceUpload {
  private BuildersModule_ContributeAttendanceUpload() {}

  /**
   * Abstract and never called. Dagger uses the declaration alone to add the map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AttendanceUpload.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttendanceUploadSubcomponent.Factory builder);

  @Subcomponent
  public interface AttendanceUploadSubcomponent extends AndroidInjector<AttendanceUpload> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttendanceUpload> {}
  }
}
