/*
 * Registers TripEndActivity with dagger.android. Its subcomponent factory is contributed to the
 * class-keyed injector map, so the dispatching injector can find it by the activity's runtime
 * class and create a subcomponent that injects it.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.dashboard.activity.TripEndActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryTripEndActivity.TripEndActivitySubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryTripEndActivity {

  private BuildersModule_ContributeDeliveryTripEndActivity() {}

  /**
   * Only components that include this module carry the TripEndActivity entry; in any other
   * component, injecting it has no factory to find.
   */
  @Binds
  @IntoMap
  @ClassKey(TripEndActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripEndActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TripEndActivitySubcomponent extends AndroidInjector<TripEndActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripEndActivity> {

    }
  }
}
