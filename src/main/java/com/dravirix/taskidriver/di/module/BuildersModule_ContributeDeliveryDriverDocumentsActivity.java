/*
 * Lets dagger.android inject the DriverDocumentsActivity from the delivery profile activities
 * package. Its subcomponent factory is contributed to the class-keyed map, separate from the entry
 * for the same-named activity in another package, because keys are full classes.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.profile.activities.DriverDocumentsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeDeliveryDriverDocumentsActivity.DriverDocumentsActivitySubcomponent.class)
public abstract class BuildersModule_ContributeDeliveryDriverDocumentsActivity {

  private BuildersModule_ContributeDeliveryDriverDocumentsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DriverDocumentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriverDocumentsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DriverDocumentsActivitySubcomponent extends AndroidInjector<DriverDocumentsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverDocumentsActivity> {

    }
  }
}
