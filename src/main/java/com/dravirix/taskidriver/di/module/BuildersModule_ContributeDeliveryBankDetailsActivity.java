/*
 * Supplies dagger.android with an injector for BankDetailsActivity from the delivery profile
 * package. A subcomponent does the injecting, and its factory is registered in the shared map
 * keyed by BankDetailsActivity.class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.profile.activities.BankDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryBankDetailsActivity.BankDetailsActivitySubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryBankDetailsActivity {

  private BuildersModule_ContributeDeliveryBankDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BankDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BankDetailsActivitySubcomponent.Factory builder);

  /**
   * Create must receive the activity before inject can run. The subcomponent declares no modules,
   * so dependencies come from the enclosing component.
   */
  @Subcomponent
  public interface BankDetailsActivitySubcomponent extends AndroidInjector<BankDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankDetailsActivity> {

    }
  }
}
