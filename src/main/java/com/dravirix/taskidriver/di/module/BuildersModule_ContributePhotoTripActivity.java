/*
 * Lets PhotoTripActivity be injected through dagger.android: the factory of
 * PhotoTripActivitySubcomponent is stored in a map keyed by PhotoTripActivity.class and found
 * there by the runtime class of the object to inject.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.delivery.components.dashboard.activity.PhotoTripActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributePhotoTripActivity.PhotoTripActivitySubcomponent.class)
public abstract class BuildersModule_ContributePhotoTripActivity {

  private BuildersModule_ContributePhotoTripActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoTripActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoTripActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PhotoTripActivitySubcomponent extends AndroidInjector<PhotoTripActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoTripActivity> {

    }
  }
}
