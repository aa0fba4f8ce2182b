/*
 * Contributes an injector for PaymentActivity from the cab triphistory package. Its subcomponent
 * factory is keyed by that full class, so it is kept apart from the same-named delivery activity's
 * entry.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.triphistory.activity.PaymentActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributePaymentActivity.PaymentActivitySubcomponent.class)
public abstract class BuildersModule_ContributePaymentActivity {

  private BuildersModule_ContributePaymentActivity() {}

  /**
   * The key matches the imported cab PaymentActivity, the same type that the subcomponent's inject
   * accepts.
   */
  @Binds
  @IntoMap
  @ClassKey(PaymentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentActivity> {

    }
  }
}
