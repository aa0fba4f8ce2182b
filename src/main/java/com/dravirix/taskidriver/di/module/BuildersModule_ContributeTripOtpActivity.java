/*
 * Adds TripOtpActivity to class-keyed injection: a subcomponent injects that activity, and its
 * factory is stored in the injector-factory map under the activity's class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.dashboard.activity.TripOtpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeTripOtpActivity.TripOtpActivitySubcomponent.class)
public abstract class BuildersModule_ContributeTripOtpActivity {

  private BuildersModule_ContributeTripOtpActivity() {}

  /**
   * Two modules binding TripOtpActivity.class into the same map would be a duplicate-key error at
   * build time.
   */
  @Binds
  @IntoMap
  @ClassKey(TripOtpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripOtpActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TripOtpActivitySubcomponent extends AndroidInjector<TripOtpActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripOtpActivity> {

    }
  }
}
