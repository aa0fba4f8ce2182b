/*
 * Registers injection support for ChatSupportActivity. Dagger builds the subcomponent below, and
 * the factory that creates it is added to the Class-to-factory multibinding map under
 * ChatSupportActivity.class.
 */
package com.dravirix.taskidriver.di.module;

import com.dravirix.taskidriver.cab.components.chat.ChatSupportActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        BuildersModule_ContributeChatSupportActivity.ChatSupportActivitySubcomponent.class)
public abstract class BuildersModule_ContributeChatSupportActivity {

  private BuildersModule_ContributeChatSupportActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ChatSupportActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatSupportActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ChatSupportActivitySubcomponent extends AndroidInjector<ChatSupportActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatSupportActivity> {

    }
  }
}
