/*
 * Registers an injector for TripDateListActivity. The name says DeliveryDateListActivity, but the
 * key and the subcomponent both target TripDateListActivity. The factory enters the class-keyed
 * map read by dagger.android.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDateListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryDateListActivity.TripDateListActivitySubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryDateListActivity {

  private BuildersModule_ContributeDeliveryDateListActivity() {}

  /**
   * Binding the subcomponent Factory to the wildcard type lets entries for different target
   * classes share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(TripDateListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripDateListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TripDateListActivitySubcomponent extends AndroidInjector<TripDateListActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripDateListActivity> {

    }
  }
}
