/*
 * Registers BankDetails for dagger.android member injection. The nested subcomponent's factory is
 * bound into a map under the BankDetails.class key, and the subcomponent is declared in @Module so
 * that Dagger builds it.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.register.fragments.BankDetails;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = BuildersModule_ContributeBankDetails.BankDetailsSubcomponent.class
)
public abstract class BuildersModule_ContributeBankDetails {
  private BuildersModule_ContributeBankDetails() {}

  /**
   * The parameter type picks the factory that is bound. The method itself is never invoked.
   */
  @Binds
  @IntoMap
  @ClassKey(BankDetails.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankDetailsSubcomponent.Factory builder);

  @Subcomponent
  public interface BankDetailsSubcomponent extends AndroidInjector<BankDetails> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankDetails> {}
  }
}
