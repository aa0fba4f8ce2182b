/*
 * Provides the dagger.android injector for TripHistoryActivity. The module declares the
 * subcomponent, and its factory is bound into the Class-keyed AndroidInjector.Factory map that the
 * dispatching injector queries with the activity's runtime class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryHistoryActivity.TripHistoryActivitySubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryHistoryActivity {

  private BuildersModule_ContributeDeliveryHistoryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TripHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripHistoryActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so anything injected into TripHistoryActivity must already
   * be bound in a parent component.
   */
  @Subcomponent
  public interface TripHistoryActivitySubcomponent extends AndroidInjector<TripHistoryActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripHistoryActivity> {

    }
  }
}
