/*
 * Wires injection for FaqQuestionsActivity. The nested subcomponent injects the instance passed to
 * its factory's create, and that factory is added to the class-keyed injector map under
 * FaqQuestionsActivity.class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.faq.FaqQuestionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeFaqQuestionsActivity.FaqQuestionsActivitySubcomponent.class)
public abstract class BuildersModule_ContributeFaqQuestionsActivity {

  private BuildersModule_ContributeFaqQuestionsActivity() {}

  /**
   * A subclass of FaqQuestionsActivity would not match this exact key and would need a separate
   * entry to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(FaqQuestionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FaqQuestionsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FaqQuestionsActivitySubcomponent extends AndroidInjector<FaqQuestionsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqQuestionsActivity> {

    }
  }
}
