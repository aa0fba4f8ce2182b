/*
 * Fills a ChatSupportActivity's injected fields from two providers. injectMembers first sets the
 * inherited LogDao through BaseActivity_MembersInjector. It then sets the ChatViewModelFactory
 * through the static setter below, asking each provider for one value per call.
 */
package com.dravirix.taskidriver.cab.components.chat;

import com.dravirix.taskidriver.base.BaseActivity_MembersInjector;
import com.dravirix.taskidriver.persistance.dao.LogDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatSupportActivity_MembersInjector implements MembersInjector<ChatSupportActivity> {
  private final Provider<LogDao> logDaoProvider;

  private final Provider<ChatViewModelFactory> chatViewModelFactoryProvider;

  public ChatSupportActivity_MembersInjector(Provider<LogDao> logDaoProvider,
      Provider<ChatViewModelFactory> chatViewModelFactoryProvider) {
    this.logDaoProvider = logDaoProvider;
    this.chatViewModelFactoryProvider = chatViewModelFactoryProvider;
  }

  public static MembersInjector<ChatSupportActivity> create(Provider<LogDao> logDaoProvider,
      Provider<ChatViewModelFactory> chatViewModelFactoryProvider) {
    return new ChatSupportActivity_MembersInjector(logDaoProvider, chatViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatSupportActivity instance) {
    BaseActivity_MembersInjector.injectLogDao(instance, logDaoProvider.get());
    injectChatViewModelFactory(instance, chatViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must be visible from this package
   * and whatever value is passed, null included, is stored.
   */
  public static void injectChatViewModelFactory(ChatSupportActivity instance,
      ChatViewModelFactory chatViewModelFactory) {
    instance.chatViewModelFactory = chatViewModelFactory;
  }
}
