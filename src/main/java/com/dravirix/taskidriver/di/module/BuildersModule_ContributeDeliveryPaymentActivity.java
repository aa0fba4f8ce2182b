/*
 * Contributes an injector for the delivery triphistory PaymentActivity. The factory of the
 * subcomponent below is added to the class-keyed AndroidInjector.Factory map, and a separately
 * keyed entry exists for the same-named activity in another package.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.triphistory.activity.PaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryPaymentActivity.PaymentActivitySubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryPaymentActivity {

  private BuildersModule_ContributeDeliveryPaymentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentActivitySubcomponent.Factory builder);

  /**
   * Because of the type parameter, this subcomponent's inject accepts only the delivery
   * PaymentActivity.
   */
  @Subcomponent
  public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentActivity> {

    }
  }
}
