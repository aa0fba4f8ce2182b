/*
 * Adds TripDetailsActivity to the dagger.android injector map. The nested subcomponent handles
 * injection, and @Binds with @IntoMap and @ClassKey publishes its factory under
 * TripDetailsActivity.class for the dispatching injector.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.triphistory.activity.TripDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryDetailsActivity.TripDetailsActivitySubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryDetailsActivity {

  private BuildersModule_ContributeDeliveryDetailsActivity() {}

  /**
   * The entry is found by exact class, so a subclass of TripDetailsActivity would not match this
   * key and would need its own registration.
   */
  @Binds
  @IntoMap
  @ClassKey(TripDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TripDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TripDetailsActivitySubcomponent extends AndroidInjector<TripDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripDetailsActivity> {

    }
  }
}
