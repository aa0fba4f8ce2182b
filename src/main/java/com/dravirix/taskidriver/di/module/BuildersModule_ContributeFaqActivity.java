/*
 * Lets dagger.android inject FaqActivity. Its subcomponent factory is bound into the map keyed by
 * class, which the dispatching injector looks up with the activity's runtime class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.faq.FaqActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeFaqActivity.FaqActivitySubcomponent.class)
public abstract class BuildersModule_ContributeFaqActivity {

  private BuildersModule_ContributeFaqActivity() {}

  /**
   * The abstract method has no body. Dagger reads it as a declaration that the map value under
   * FaqActivity.class comes from the subcomponent Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FaqActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FaqActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FaqActivitySubcomponent extends AndroidInjector<FaqActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqActivity> {

    }
  }
}
