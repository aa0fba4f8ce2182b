/*
 * Supplies ChatViewModelFactory objects for Dagger. get takes one ChatViewModel from its provider
 * and wraps it in a new factory through newInstance. Nothing is cached, so each get call builds a
 * new ChatViewModelFactory.
 */
package com.dravirix.taskidriver.cab.components.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModelFactory_Factory implements Factory<ChatViewModelFactory> {
  private final Provider<ChatViewModel> chatViewModelProvider;

  public ChatViewModelFactory_Factory(Provider<ChatViewModel> chatViewModelProvider) {
    this.chatViewModelProvider = chatViewModelProvider;
  }

  @Override
  public ChatViewModelFactory get() {
    return newInstance(chatViewModelProvider.get());
  }

  public static ChatViewModelFactory_Factory create(
      Provider<ChatViewModel> chatViewModelProvider) {
    return new ChatViewModelFactory_Factory(chatViewModelProvider);
  }

  public static ChatViewModelFactory newInstance(ChatViewModel chatViewModel) {
    return new ChatViewModelFactory(chatViewModel);
  }
}
