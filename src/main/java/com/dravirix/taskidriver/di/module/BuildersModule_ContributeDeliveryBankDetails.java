/*
 * Contributes a member injector for the BankDetails class imported from the delivery register
 * fragments package. Its subcomponent factory goes into the class-keyed injector map that
 * dagger.android resolves at injection time.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.register.fragments.BankDetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryBankDetails.BankDetailsSubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryBankDetails {

  private BuildersModule_ContributeDeliveryBankDetails() {}

  /**
   * The key is the fully qualified BankDetails class, so a same-named class in another package
   * would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BankDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BankDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface BankDetailsSubcomponent extends AndroidInjector<BankDetails> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankDetails> {

    }
  }
}
