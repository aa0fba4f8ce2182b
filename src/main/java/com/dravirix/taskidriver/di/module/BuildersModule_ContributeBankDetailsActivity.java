/*
 * Links BankDetailsActivity to dagger.android. A @Binds @IntoMap entry keyed by
 * BankDetailsActivity.class maps to the nested subcomponent's factory, and that subcomponent,
 * named in @Module, injects the activity's members.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.profile.activities.BankDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = BuildersModule_ContributeBankDetailsActivity.BankDetailsActivitySubcomponent.class
)
public abstract class BuildersModule_ContributeBankDetailsActivity {
  /**
   * Never instantiated. Only the annotations are used.
   */
  private BuildersModule_ContributeBankDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BankDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BankDetailsActivitySubcomponent.Factory builder);

  /**
   * The factory nested here is the value stored under the BankDetailsActivity key.
   */
  @Subcomponent
  public interface BankDetailsActivitySubcomponent extends AndroidInjector<BankDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankDetailsActivity> {}
  }
}
