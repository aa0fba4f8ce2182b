/*
 * Contributes member injection for PaymentDetails from the delivery triphistory package, even
 * though the module is named DeliveryDetails. The subcomponent factory is bound into the
 * class-keyed injector map under PaymentDetails.class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryDetails.PaymentDetailsSubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryDetails {

  private BuildersModule_ContributeDeliveryDetails() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentDetailsSubcomponent extends AndroidInjector<PaymentDetails> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentDetails> {

    }
  }
}
