/*
 * Registers MeterReadingActivity with dagger.android. A subcomponent injects the instance handed
 * to its factory, and @Binds with @IntoMap and @ClassKey places that factory in the class-keyed
 * injector map under MeterReadingActivity.class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.dashboard.activity.MeterReadingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeMeterReadingActivity.MeterReadingActivitySubcomponent.class)
public abstract class BuildersModule_ContributeMeterReadingActivity {

  private BuildersModule_ContributeMeterReadingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MeterReadingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeterReadingActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so MeterReadingActivity's dependencies must already be
   * bound in a parent component.
   */
  @Subcomponent
  public interface MeterReadingActivitySubcomponent extends AndroidInjector<MeterReadingActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MeterReadingActivity> {

    }
  }
}
