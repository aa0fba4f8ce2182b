/*
 * Contributes an injector for PaymentDetails to a class-keyed map, which a dagger.android
 * dispatching injector searches by the runtime class of the object being injected.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributePaymentDetails.PaymentDetailsSubcomponent.class)
public abstract class BuildersModule_ContributePaymentDetails {

  private BuildersModule_ContributePaymentDetails() {}

  /**
   * Adds the subcomponent's Factory to that map under PaymentDetails.class, widened to the
   * wildcard factory type the map holds.
   */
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
