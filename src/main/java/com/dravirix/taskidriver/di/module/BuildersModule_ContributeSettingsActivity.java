/*
 * Wires SettingsActivity into class-keyed injection by binding its subcomponent factory into a
 * multibound map of injector factories.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.profile.activities.SettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.class)
public abstract class BuildersModule_ContributeSettingsActivity {

  private BuildersModule_ContributeSettingsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {

    }
  }
}
